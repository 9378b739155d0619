/*
 * Binds a ProviderSearchViewModel to a provider search screen: state, city and speciality
 * spinners, a provider list, a search button, a filter toggle, an error panel and an included
 * loading layout. setViewmodel, invalidateAll and change reports from ten observed LiveData values
 * set bits in mDirtyFlags; executeBindings then re-reads only the LiveData whose bits are set and
 * writes their values to the matching views. A click on the filter toggle goes through
 * filterClickListener into _internalCallbackOnClick, which asks the view model to show or hide the
 * filters. The included loading binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import app.providersearch.ProviderSearchViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ProviderSearchBinding extends ProvidersListBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots in total; the root layout at index 0 includes the loading layout,
        // and mapBindings places that included binding in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"z_loading_layout"}
                , new int[]{12}
                , new int[]{R.layout.z_loading_layout});
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Binding of the included loading layout; its invalidation, pending state, lifecycle owner and
     * execution all follow this binding's.
     */
    private final LoadingLayoutBinding loadingLayout;
    private final LinearLayout controlsLayout;
    private final LinearLayout errorLayout;
    private final TextView messageView;
    private final LinearLayout filtersLayout;
    private final ImageView filterIcon;

    /**
     * Bits 0x1 to 0x200 each mark one changed LiveData (observer slots 0 to 9), 0x400 marks a new
     * view model and 0x800 a full invalidation; starting at -1 keeps the binding pending until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener filterClickListener;

    public ProviderSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirteen slots from the inflated tree and resolves the include
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProviderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of LiveData observer slots, matching the ids 0 to 9 handled in
        // onFieldChange; the six casts hand the views in slots 6, 4, 9, 8, 5 and 3 to the parent
        // constructor, which owns those inherited fields.
        super(bindingComponent, root, 10
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Button) bindings[8]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        );
        LlExpandFoot.setTag(null);
        city.setTag(null);
        list.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[12];
        // Links the included loading binding to this one as its container, so the two are driven
        // together.
        setContainedBinding(this.loadingLayout);
        this.controlsLayout = (LinearLayout) bindings[1];
        this.controlsLayout.setTag(null);
        this.errorLayout = (LinearLayout) bindings[10];
        this.errorLayout.setTag(null);
        this.messageView = (TextView) bindings[11];
        this.messageView.setTag(null);
        this.filtersLayout = (LinearLayout) bindings[2];
        this.filtersLayout.setTag(null);
        this.filterIcon = (ImageView) bindings[7];
        this.filterIcon.setTag(null);
        search.setTag(null);
        speciality.setTag(null);
        state.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        filterClickListener = new OnClickListener(this, 1);
        // Runs last, after every view and filterClickListener (source id 1) exist, because the
        // first pass attaches that listener and reads the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x800, which lies inside every block mask in
            // executeBindings and also reattaches the click listener, so the next pass rebinds
            // everything.
            mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well, so its views are redone when
        // executeBindingsOn runs it at the end of the pass.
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
        // Work still owed by the included layout counts as pending here too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable ProviderSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x400 is part of every LiveData mask, so a new view model makes the next pass move
            // all ten observers to the new LiveData and read every value again.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the view model property changed before
        // scheduling the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loading layout observes its own LiveData under the same lifecycle owner
        // as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case routes to the handler that raises that slot's bit, e.g. slot 4 (cities) raises 0x10
        // and slot 9 (states) raises 0x200.
        switch (localFieldId) {
        case 0 :
            return onChangeViewmodelSpecialities((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewmodelShowFilters((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewmodelShowError((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewmodelProviders((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewmodelCities((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewmodelShowControls((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewmodelShowSpecialities((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onChangeViewmodelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8 :
            return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onChangeViewmodelStates((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows from them.
        return false;
    }
    private boolean onChangeViewmodelSpecialities(androidx.lifecycle.MutableLiveData ViewmodelSpecialities, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; returning true lets the
        // base class schedule a rebind, while any other id is ignored and returns false. The other
        // nine handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowFilters(androidx.lifecycle.MutableLiveData ViewmodelShowFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(androidx.lifecycle.MutableLiveData ViewmodelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProviders(androidx.lifecycle.MutableLiveData ViewmodelProviders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCities(androidx.lifecycle.MutableLiveData ViewmodelCities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowControls(androidx.lifecycle.MutableLiveData ViewmodelShowControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowSpecialities(androidx.lifecycle.MutableLiveData ViewmodelShowSpecialities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMessage(androidx.lifecycle.MutableLiveData ViewmodelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStates(androidx.lifecycle.MutableLiveData ViewmodelStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a LiveData change that arrives during this
        // pass raises a new bit for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowFiltersGetValue = null;
        // Read once into a local so the whole pass works with one view model even if setViewmodel
        // runs meanwhile.
        ProviderSearchViewModel viewmodel = mViewmodel;
        LiveData viewmodelShowFilters = null;
        LiveData viewmodelSpecialities = null;
        java.lang.String viewmodelMessageGetValue = null;
        boolean viewmodelShowErrorGetValueBooleanFalse = false;
        boolean viewmodelShowFiltersGetValueBooleanTrue = false;
        Drawable viewmodelShowFiltersGetValueViewDrawableIcoProveedoresFind3ViewDrawableIcoProveedoresFind4 = null;
        LiveData viewmodelShowError = null;
        java.lang.Boolean viewmodelShowControlsGetValue = null;
        LiveData viewmodelShowSpecialities = null;
        LiveData viewmodelLoading = null;
        java.lang.Boolean viewmodelShowErrorGetValue = null;
        LiveData viewmodelProviders = null;
        ArrayList viewmodelCitiesGetValue = null;
        LiveData viewmodelCities = null;
        java.lang.Boolean viewmodelShowSpecialitiesGetValue = null;
        LiveData viewmodelShowControls = null;
        ArrayList viewmodelSpecialitiesGetValue = null;
        ArrayList viewmodelProvidersGetValue = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        LiveData viewmodelMessage = null;
        ArrayList viewmodelStatesGetValue = null;
        LiveData viewmodelStates = null;

        // 0xfff covers bits 0x1 through 0x800; when none of them is set, no LiveData needs
        // reading.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block mask is its own LiveData bit plus 0x400 and 0x800, here 0xc01; a
            // cities-only change (0x10) skips this block and runs only the 0xc10 one, while a new
            // view model (0x400) runs all ten.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.specialities
                        viewmodelSpecialities = viewmodel.getSpecialities();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the view
                    // model or LiveData is null, so later value changes come back through
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewmodelSpecialities);


                    // With a null view model or LiveData the value stays null and the speciality
                    // spinner is bound to a null list.
                    if (viewmodelSpecialities != null) {
                        // read viewmodel.specialities.getValue()
                        viewmodelSpecialitiesGetValue = (ArrayList) viewmodelSpecialities.getValue();
                    }
            }
            // showFilters drives the filter panel, the search button and the icon; safeUnbox turns
            // a null Boolean into false, so null or false selects ico_proveedores_find_4 and true
            // selects ico_proveedores_find_3.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showFilters
                        viewmodelShowFilters = viewmodel.getShowFilters();
                    }
                    updateLiveDataRegistration(1, viewmodelShowFilters);


                    if (viewmodelShowFilters != null) {
                        // read viewmodel.showFilters.getValue()
                        viewmodelShowFiltersGetValue = (java.lang.Boolean) viewmodelShowFilters.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.showFilters.getValue())
                    viewmodelShowFiltersGetValueBooleanTrue = ViewDataBinding.safeUnbox(viewmodelShowFiltersGetValue);
                // Records which branch the unboxed value took, 0x2000 for true and 0x1000 for
                // false, in the local copy of the flags only.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewmodelShowFiltersGetValueBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.showFilters.getValue()) ? viewDrawable(filterIcon.context, R.drawable.ico_proveedores_find_3) : viewDrawable(filterIcon.context, R.drawable.ico_proveedores_find_4)
                    viewmodelShowFiltersGetValueViewDrawableIcoProveedoresFind3ViewDrawableIcoProveedoresFind4 = viewmodelShowFiltersGetValueBooleanTrue
                            ? AppCompatResources.getDrawable(filterIcon.getContext(), R.drawable.ico_proveedores_find_3)
                            : AppCompatResources.getDrawable(filterIcon.getContext(), R.drawable.ico_proveedores_find_4);
            }
            // The list's visibility is the negation of showError: true hides the list, while false
            // or null (unboxed to false) shows it; the error panel receives the raw Boolean
            // instead.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showError
                        viewmodelShowError = viewmodel.getShowError();
                    }
                    updateLiveDataRegistration(2, viewmodelShowError);


                    if (viewmodelShowError != null) {
                        // read viewmodel.showError.getValue()
                        viewmodelShowErrorGetValue = (java.lang.Boolean) viewmodelShowError.getValue();
                    }


                    // read !(ViewDataBinding.safeUnbox(viewmodel.showError.getValue()))
                    viewmodelShowErrorGetValueBooleanFalse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowErrorGetValue));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.providers
                        viewmodelProviders = viewmodel.getProviders();
                    }
                    updateLiveDataRegistration(3, viewmodelProviders);


                    if (viewmodelProviders != null) {
                        // read viewmodel.providers.getValue()
                        viewmodelProvidersGetValue = (ArrayList) viewmodelProviders.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cities
                        viewmodelCities = viewmodel.getCities();
                    }
                    updateLiveDataRegistration(4, viewmodelCities);


                    if (viewmodelCities != null) {
                        // read viewmodel.cities.getValue()
                        viewmodelCitiesGetValue = (ArrayList) viewmodelCities.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showControls
                        viewmodelShowControls = viewmodel.getShowControls();
                    }
                    updateLiveDataRegistration(5, viewmodelShowControls);


                    if (viewmodelShowControls != null) {
                        // read viewmodel.showControls.getValue()
                        viewmodelShowControlsGetValue = (java.lang.Boolean) viewmodelShowControls.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showSpecialities
                        viewmodelShowSpecialities = viewmodel.getShowSpecialities();
                    }
                    updateLiveDataRegistration(6, viewmodelShowSpecialities);


                    if (viewmodelShowSpecialities != null) {
                        // read viewmodel.showSpecialities.getValue()
                        viewmodelShowSpecialitiesGetValue = (java.lang.Boolean) viewmodelShowSpecialities.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.message
                        viewmodelMessage = viewmodel.getMessage();
                    }
                    updateLiveDataRegistration(7, viewmodelMessage);


                    if (viewmodelMessage != null) {
                        // read viewmodel.message.getValue()
                        viewmodelMessageGetValue = (java.lang.String) viewmodelMessage.getValue();
                    }
            }
            // Mask 0xd00 is the loading bit 0x100 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(8, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = (java.lang.Boolean) viewmodelLoading.getValue();
                    }
            }
            // Mask 0xe00 is the states bit 0x200 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.states
                        viewmodelStates = viewmodel.getStates();
                    }
                    updateLiveDataRegistration(9, viewmodelStates);


                    if (viewmodelStates != null) {
                        // read viewmodel.states.getValue()
                        viewmodelStatesGetValue = (ArrayList) viewmodelStates.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the click listener; a new view model alone does not
        // need it, because the callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.LlExpandFoot.setOnClickListener(filterClickListener);
        }
        // The view writes below reuse the masks of the read blocks above, so each view is touched
        // only when its source value was re-read in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindings.setAutocompleteListElements(this.city, viewmodelCitiesGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewBindings.setListElementAdapter(this.list, viewmodelProvidersGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The list and the error panel share one mask, so they always change visibility in the
            // same pass.
            ViewBindings.setVisible(this.list, viewmodelShowErrorGetValueBooleanFalse);
            ViewBindings.setVisible(this.errorLayout, viewmodelShowErrorGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Hands the loading flag to the included binding; the flag is null when the view model
            // or its LiveData is missing.
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindings.setVisible(this.controlsLayout, viewmodelShowControlsGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, viewmodelMessageGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBindings.setVisible(this.filtersLayout, viewmodelShowFiltersGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.filterIcon, viewmodelShowFiltersGetValueViewDrawableIcoProveedoresFind3ViewDrawableIcoProveedoresFind4);
            // The search button's visibility follows the same showFilters value as the filter
            // panel.
            ViewBindings.setVisible(this.search, viewmodelShowFiltersGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The speciality spinner takes its items and its visibility from two separate LiveData
            // values with separate masks, so either can update without the other.
            ViewBindings.setAutocompleteListElements(this.speciality, viewmodelSpecialitiesGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ViewBindings.setVisible(this.speciality, viewmodelShowSpecialitiesGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindings.setAutocompleteListElements(this.state, viewmodelStatesGetValue);
        }
        // Runs the included loading binding's pending work at the end of every pass, after its
        // flag was handed over above.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ProviderSearchViewModel viewmodel = mViewmodel;



        // mViewmodel is copied to a local and null-checked, so a click before setViewmodel, or
        // after it was set to null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // sourceId is not checked; filterClickListener, created with id 1, is the only
            // listener in this binding that calls back here.
            viewmodel.showHideFilters();
        }
    }
}
