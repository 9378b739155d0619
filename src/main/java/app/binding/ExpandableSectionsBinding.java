/*
 * Binds an ExpandableSectionsViewModel to a layout with a name text and two collapsible sections.
 * Each section has a clickable header row, an arrow icon and a body text whose visibility follows
 * a LiveData<Boolean>. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Header clicks come back through _internalCallbackOnClick
 * with source id 1 or 2 and are forwarded to the view model's section actions. The second
 * section's LiveData is watched in slot 0 and the first section's in slot 1.
 */
package app.binding;

import android.view.View;

/**
 * The superclass receives the scroll view and the button found by id. This class keeps the
 * remaining bound views and the click listeners itself.
 */
public class ExpandableSectionsBinding extends app.binding.RefundStartInfoBinding implements mx.dalnetix.mobile.customer.generated.callback.OnClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views reached only by id to their slot in the bindings array. next goes
        // to slot 8 and nestedScrollView to slot 9, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.next, 8);
        sViewsWithIds.put(mx.dalnetix.mobile.customer.R.id.nestedScrollView, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Header row of the first section; it receives mCallback1 on the initial pass.
     */
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Arrow of the first section, switched between the up and down drawables by
     * firstSectionExpanded.
     */
    private final android.widget.ImageView mboundView3;
    /**
     * Body of the first section, shown or hidden from the boxed firstSectionExpanded value.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Header row of the second section; it receives mCallback2, and mboundView6 and mboundView7
     * play the arrow and body roles for this section.
     */
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor with ids 1 and 2. That id is the value
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ExpandableSectionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the total slot count: eight tagged views plus the two located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExpandableSectionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag was only needed so the bindings array could locate it. It is reset to
        // null once the reference is stored, and the same is done for the other bound views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new mx.dalnetix.mobile.customer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new mx.dalnetix.mobile.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The 0x8 bit lies inside every mask that
                // executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8), so this one bit forces a
                // full refresh.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for
        // secondSectionExpanded and 1 for firstSectionExpanded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSecondSectionExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelFirstSectionExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSecondSectionExpanded(androidx.lifecycle.MutableLiveData ViewmodelSecondSectionExpanded, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFirstSectionExpanded(androidx.lifecycle.MutableLiveData ViewmodelFirstSectionExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(app.medic.ExpandableSectionsViewModel Viewmodel) {
        // Flag 0x4 lies inside the 0xd, 0xe and 0xc masks. A new view model therefore makes
        // executeBindings read both LiveData objects and the name again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this property id, then schedules a rebind instead of binding at
        // once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are
        // updating then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelFirstSectionExpandedValue = null;
        app.medic.ExpandableSectionsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelSecondSectionExpandedValue = null;
        java.lang.String viewmodelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFirstSectionExpanded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSecondSectionExpanded = null;
        android.graphics.drawable.Drawable viewmodelFirstSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp = null;
        android.graphics.drawable.Drawable viewmodelSecondSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp = null;

        // 0xf covers every input flag. When none is set, all reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the second-section LiveData changed (0x1), a new view model was set (0x4),
            // or this is the initial pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.secondSectionExpanded
                        viewmodelSecondSectionExpanded = viewmodel.getSecondSectionExpanded();
                    }
                    // Registers slot 0 even when the LiveData is null, which drops the observer on
                    // any previous LiveData. A later change to the new one comes back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelSecondSectionExpanded);


                    if (viewmodelSecondSectionExpanded != null) {
                        // read viewmodel.secondSectionExpanded.getValue()
                        viewmodelSecondSectionExpandedValue = viewmodelSecondSectionExpanded.getValue();
                    }


                    // read safeUnbox(viewmodel.secondSectionExpanded.getValue())
                    boolean viewmodelSecondSectionExpandedViewmodelSecondSectionExpandedGetValueJavaLangObjectNull        = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSecondSectionExpandedValue);
                // Unboxing through safeUnbox turns a null value into false, so with no view model
                // or an unset value the down arrow is shown. The 0x80 and 0x40 bits record which
                // branch was taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelSecondSectionExpandedViewmodelSecondSectionExpandedGetValueJavaLangObjectNull        ) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(viewmodel.secondSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
                viewmodelSecondSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp = viewmodelSecondSectionExpandedViewmodelSecondSectionExpandedGetValueJavaLangObjectNull         ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), mx.dalnetix.mobile.customer.R.drawable.ic_keyboard_arrow_up_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), mx.dalnetix.mobile.customer.R.drawable.ic_keyboard_arrow_down_24dp);
            }
            // 0xe means the first-section LiveData changed (0x2), a new view model was set (0x4),
            // or this is the initial pass (0x8). This block mirrors the one above with slot 1 and
            // the bits 0x20 and 0x10.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.firstSectionExpanded
                        viewmodelFirstSectionExpanded = viewmodel.getFirstSectionExpanded();
                    }
                    // Slot 1 ties this LiveData to onChangeViewmodelFirstSectionExpanded.
                    updateLiveDataRegistration(1, viewmodelFirstSectionExpanded);


                    if (viewmodelFirstSectionExpanded != null) {
                        // read viewmodel.firstSectionExpanded.getValue()
                        viewmodelFirstSectionExpandedValue = viewmodelFirstSectionExpanded.getValue();
                    }


                    // read safeUnbox(viewmodel.firstSectionExpanded.getValue())
                    boolean viewmodelFirstSectionExpandedViewmodelFirstSectionExpandedGetValueJavaLangObjectNull        = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFirstSectionExpandedValue);
                // Example: firstSectionExpanded holds true, so 0x20 is set and the up arrow is
                // loaded using the context of mboundView3.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelFirstSectionExpandedViewmodelFirstSectionExpandedGetValueJavaLangObjectNull        ) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(viewmodel.firstSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
                viewmodelFirstSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp = viewmodelFirstSectionExpandedViewmodelFirstSectionExpandedGetValueJavaLangObjectNull         ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), mx.dalnetix.mobile.customer.R.drawable.ic_keyboard_arrow_up_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), mx.dalnetix.mobile.customer.R.drawable.ic_keyboard_arrow_down_24dp);
            }
            // 0xc means a new view model (0x4) or the initial pass (0x8). The name comes from a
            // plain getter with no observer, so it refreshes only when a view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, viewmodelName stays null and null is passed to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelName);
        }
        // Click listeners are attached only on the initial or full pass. They read mViewmodel at
        // click time, so swapping view models needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The arrow and the body visibility come from the same read, so they change together.
        // setVisible receives the boxed Boolean, not the unboxed value used for the arrow.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelFirstSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp);
            app.adapters.ViewBindings.setVisible(this.mboundView4, viewmodelFirstSectionExpandedValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewmodelSecondSectionExpandedViewAndroidDrawableDrawableIcKeyboardArrowUp24dpViewAndroidDrawableDrawableIcKeyboardArrowDown24dp);
            app.adapters.ViewBindings.setVisible(this.mboundView7, viewmodelSecondSectionExpandedValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelSecondSectionActionJavaLangObjectNull = false;
        app.medic.ExpandableSectionsViewModel viewmodel = mViewmodel;
        boolean viewmodelFirstSectionActionJavaLangObjectNull = false;



        // sourceId 1 comes from the first header's listener and 2 from the second's. With no view
        // model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelSecondSectionActionJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelSecondSectionActionJavaLangObjectNull) {


                    viewmodel.secondSectionAction();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelFirstSectionActionJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelFirstSectionActionJavaLangObjectNull) {


                    viewmodel.firstSectionAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.secondSectionExpanded
        flag 1 (0x2L): viewmodel.firstSectionExpanded
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewmodel.firstSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
        flag 5 (0x20L): safeUnbox(viewmodel.firstSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
        flag 6 (0x40L): safeUnbox(viewmodel.secondSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
        flag 7 (0x80L): safeUnbox(viewmodel.secondSectionExpanded.getValue()) ? @drawable/ic_keyboard_arrow_up_24dp : @drawable/ic_keyboard_arrow_down_24dp
    flag mapping end*/
}
