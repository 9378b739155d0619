package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.health.viewmodel.MedicinesViewModel;
import mx.dalnetix.mobile.customer.R;

/**
 * Binding for the fragment_medicines_programming_step_2 layout.
 */
public abstract class MedicinesProgrammingStep2Binding extends ViewDataBinding {

    @NonNull
    public final Button button2;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final ImageView newMedicine;
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * Null until setViewmodel is called, and may be reset to null.
     */
    @Nullable
    protected MedicinesViewModel mViewmodel;

    protected MedicinesProgrammingStep2Binding(@NonNull final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final Button button2
            , @NonNull final RecyclerView list
            , @NonNull final TextInputEditText name
            , @NonNull final ImageView newMedicine
            , @NonNull final SwipeRefreshLayout swipe) {
        // localFieldCount is the number of observable fields the subclass tracks, sized by the
        // subclass.
        super(bindingComponent, root, localFieldCount );
        this.button2 = button2;
        this.list = list;
        this.name = name;
        this.newMedicine = newMedicine;
        this.swipe = swipe;
    }

    public abstract void setViewmodel(@Nullable MedicinesViewModel viewmodel);

    /**
     * Inflates the layout without a binding component.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the binding layout.
     * @return The instance of the binding set for the inflated view hierarchy.
     */
    @NonNull
    public static MedicinesProgrammingStep2Binding inflate(@NonNull final LayoutInflater inflater) {
        // The default component returned here is not used; this overload passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The component used to create the binding.
     * @return The instance of the binding set for the inflated view hierarchy.
     */
    @NonNull
    @Deprecated
    public static MedicinesProgrammingStep2Binding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final Object bindingComponent) {
        // Inflates unattached with no parent; inflateInternal builds the binding registered for
        // this layout and the cast assumes that binding is this type.
        return (MedicinesProgrammingStep2Binding) ViewDataBinding.<MedicinesProgrammingStep2Binding>inflateInternal(inflater
                , R.layout.fragment_medicines_programming_step_2
                , null
                , false
                , bindingComponent);
    }

}
