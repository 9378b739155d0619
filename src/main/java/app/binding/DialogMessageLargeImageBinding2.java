/*
 * Binds a BasicMessage to a dialog layout of four views. The title and message texts go to two
 * TextViews, and the image URL is both loaded into the ImageView and used to decide whether that
 * ImageView is shown. setItem stores the item and sets a dirty bit. executeBindings later reads
 * and clears the bits under the object lock and rewrites the views. invalidateAll, run once from
 * the constructor, forces the first full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMessageLargeImageBinding2 extends DialogMessageLargeImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogMessageLargeImageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into slots 0 to 3. There are no included
        // layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageLargeImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in;
                // executeBindings treats this bit like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable mx.dalnetix.mobile.model.common.BasicMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change
        // callback can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under one lock. A setItem that races with this run
            // therefore sets fresh bits and is rebound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.dalnetix.mobile.model.common.BasicMessage item = mItem;
        java.lang.String itemMessageText = null;
        java.lang.String itemImageUrlText = null;
        boolean oneitemTitleTextItemImageUrlTextNotNull = false;

        java.lang.String itemTitleText = null;
        boolean imageUrlTextLengthZero = false;

        // Mask 0x3 covers an item change and a full rebind; with neither bit set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.messageText
                    itemMessageText = item.getMessageText();
                    // read item.imageUrlText
                    itemImageUrlText = item.getImageUrlText();
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                }


                // read (item.imageUrlText) != (null)
                oneitemTitleTextItemImageUrlTextNotNull = (itemImageUrlText) != (null);
            // Records which null branch was taken: 0x8 when the URL is non-null, otherwise 0x4.
            // Only 0x8 lets the length be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(oneitemTitleTextItemImageUrlTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemImageUrlText != null) {
                    // read item.imageUrlText.length()
                    imageUrlTextLengthZero = (itemImageUrlText.length()) > (0);
                }
        }

        boolean oneitemTitleTextItemImageUrlTextNotNullImageUrlTextLengthZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read (item.imageUrlText) != (null) && (item.imageUrlText.length()) > (0)
                if ((oneitemTitleTextItemImageUrlTextNotNull) && (imageUrlTextLengthZero)) {
                        // A null URL takes the 0x4 branch and leaves this false. A non-null URL of
                        // length 0 also gives false. Only a URL of length 1 or more makes the
                        // image visible.
                        oneitemTitleTextItemImageUrlTextNotNullImageUrlTextLengthZero = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleText);
            // fromUrl receives the URL even when it is null or has no characters; visibility is
            // set separately on the next line.
            app.adapters.ViewBindings.fromUrl(this.mboundView2, itemImageUrlText);
            app.adapters.ViewBindings.setVisible(this.mboundView2, oneitemTitleTextItemImageUrlTextNotNullImageUrlTextLengthZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.imageUrlText) == (null)
        flag 3 (0x8L): (item.imageUrlText) != (null)
    flag mapping end*/
}
