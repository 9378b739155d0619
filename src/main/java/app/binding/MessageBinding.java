/*
 * Binds a BasicMessage to a layout made of a title, an optional image and a message text. setItem
 * stores the message, marks it dirty and asks for a rebind; executeBindings later takes the dirty
 * bits under a lock, reads the three strings from the item and writes them to the views. The image
 * is shown only when its URL text is non-null and longer than zero. Two dirty bits are used, 0x1
 * for a new item and 0x2 for a full invalidation, and either one rebinds every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.model.common.BasicMessage;

public class MessageBinding extends MessageDialogBinding  {

    /**
     * Both stay null: the layout has no included layouts and no extra id-only views, so
     * mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final LinearLayout contentLayout;
    private final TextView titleView;
    private final ImageView imageView;
    private final TextView messageView;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four view slots, which the private
        // constructor casts in order: layout, title, image, message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0);
        this.contentLayout = ((LinearLayout) bindings[0]);
        // Clears the tag mapBindings used to find this view; the same is done for each of the four
        // views.
        this.contentLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.imageView = ((ImageView) bindings[2]);
        this.imageView.setTag(null);
        this.messageView = ((TextView) bindings[3]);
        this.messageView.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them; 0x2 alone falls inside the 0x3 mask, so
            // the next pass rebinds all four values.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setItem or 0x2 from invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BasicMessage Item) {
        // The field is written before the flag is raised, so the next pass reads the new item; a
        // null item leaves all three strings null when bound.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, then schedules the
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setItem that races with this
        // pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicMessage item = mItem;
        java.lang.String itemImageUrlText = null;
        java.lang.String itemMessageText = null;
        java.lang.String itemTitleText = null;
        boolean itemImageUrlTextJavaLangStringNull = false;
        boolean itemImageUrlTextJavaLangStringLengthInt0 = false;
        boolean imageVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.messageText
                    itemMessageText = item.getMessageText();
                    // read item.imageUrlText
                    itemImageUrlText = item.getImageUrlText();
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                }


                // read item.imageUrlText != null
                itemImageUrlTextJavaLangStringNull = (itemImageUrlText) != (null);
            // Records which way the null test went: 0x8 when the URL exists, 0x4 when it is null;
            // 0x8 then gates the length check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlTextJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read item.imageUrlText.length() > 0, only evaluated when item.imageUrlText != null
        itemImageUrlTextJavaLangStringLengthInt0 = (dirtyFlags & 0x8L) != 0
                && (itemImageUrlText != null ? itemImageUrlText.length() : 0) > 0;
        // Example: a 25-character URL is non-null, takes bit 0x8 and has length 25 > 0, so
        // imageVisible becomes true; a null URL takes bit 0x4 and imageVisible keeps its false
        // default.
        if ((dirtyFlags & 0x3L) != 0 && itemImageUrlTextJavaLangStringNull) {
            imageVisible = itemImageUrlTextJavaLangStringLengthInt0;
        }

        // All four views are written together whenever either dirty bit is set; the URL reaches
        // fromUrl before the image's visibility is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleText);
            ViewBindings.fromUrl(this.imageView, itemImageUrlText);
            ViewBindings.setVisible(this.imageView, imageVisible);
            TextViewBindingAdapter.setText(this.messageView, itemMessageText);
        }
    }
}
