/*
 * Data-binding glue for a list screen. It fills a RecyclerView from the view model's items
 * LiveData, sets the visible flag of an included loading layout from the loading LiveData, and
 * sends the add button's click to the view model. The included loadingLayout is a child binding,
 * so invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 * Bits in mDirtyFlags: 0x1 loading changed, 0x2 items changed, 0x4 view model replaced, 0x8 full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.ViewBindings;
import app.health.viewmodel.DocumentUploadViewModel;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class ItemListFragmentBinding extends FabListBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included z_loading_layout sits inside the root (slot 0) and its binding lands in
        // slot 3 of the 6-slot bindings array; appbar and toolbar get slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"z_loading_layout"},
                new int[]{3},
                new int[]{R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LoadingLayoutBinding loadingLayout;
    private final View.OnClickListener addCallback;

    public ItemListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                );
        this.add.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[3];
        // Links the child binding to this one as its container.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // listeners
        addCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because its bindings are executed only through
        // executeBindingsOn at the end of this class's pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData observers use the same lifecycle owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable DocumentUploadViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentUploadViewModel viewmodel = mViewmodel;
        Boolean viewmodelLoadingValue = null;
        java.util.ArrayList<mx.dalnetix.mobile.model.common.ListImageElement> viewmodelItemsValue = null;
        LiveData<Boolean> viewmodelLoading = null;
        LiveData<java.util.ArrayList<mx.dalnetix.mobile.model.common.ListImageElement>> viewmodelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8|0x4|0x1 covers loading and 0xe = 0x8|0x4|0x2 covers items; a loading
            // change alone (0x1) skips re-reading items and leaves the list adapter untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                // Registering null when there is no view model drops the observer on any earlier
                // LiveData in slot 0.
                updateLiveDataRegistration(0, viewmodelLoading);


                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingValue = viewmodelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                updateLiveDataRegistration(1, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsValue = viewmodelItems.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindings.setListImageElementAdapter(this.list, viewmodelItemsValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.add.setOnClickListener(this.addCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw Boolean is passed, so a null loading value reaches setVisible as null.
            this.loadingLayout.setVisible(viewmodelLoadingValue);
        }
        // Runs the child's pending bindings in the same pass, after its visible flag has been set
        // above.
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DocumentUploadViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A null view model makes the click a no-op.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.openTakePictureDialog();
        }
    }

}
