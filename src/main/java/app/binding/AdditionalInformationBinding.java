/*
 * Base for the additional information screen's binding. It holds the next button, the RecyclerView
 * list and the bindable viewmodel field, and leaves setViewmodel to a subclass. Inflation builds
 * fragment_additional_information with no parent and without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import claims2.AdditionalInformationViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class AdditionalInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RecyclerView list;
    // variables
    @Bindable
    protected AdditionalInformationViewModel mViewmodel;
    protected AdditionalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.list = list;
    }
    public abstract void setViewmodel(@Nullable AdditionalInformationViewModel viewmodel);

    @NonNull
    public static AdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up but its value is not used; the call below passes null
        // as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static AdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is cast, so the layout must inflate to a subclass of this type.
        return (AdditionalInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_additional_information, null, false, component);
    }
}
