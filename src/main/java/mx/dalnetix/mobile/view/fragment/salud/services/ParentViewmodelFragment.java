/*
 * Gives every subclass fragment access to one ServiceProgrammingViewModel that is owned by the
 * host activity rather than by the fragment. The lazy delegate is created together with the
 * fragment object. It resolves the store, creation extras and factory only on the first
 * getParentViewmodel call, and returns that same instance afterwards. Sibling fragments in the
 * same activity therefore share one view model across the programming steps.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.BaseAnalyticsFragment;
import app.health.viewmodel.ServiceProgrammingViewModel;

public abstract class ParentViewmodelFragment extends BaseAnalyticsFragment {

    // View model shared with the host activity
    private final Lazy parentViewmodelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServiceProgrammingViewModel.class), new Function0() {
        @Override
        public final ViewModelStore invoke() {
            // requireActivity throws if the fragment is not attached. The first getParentViewmodel
            // call must therefore come after attachment, for example from onViewCreated.
            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }, new Function0() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // With the activity's default factory and extras, the view model is created the same
            // way as if the activity had requested it itself.
            ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    protected final ServiceProgrammingViewModel getParentViewmodel() {
        return (ServiceProgrammingViewModel) this.parentViewmodelDelegate.getValue();
    }
}
