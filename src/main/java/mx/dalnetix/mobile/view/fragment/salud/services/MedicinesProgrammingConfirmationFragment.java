/*
 * Shows the confirmation screen that ends the medicines programming flow, bound to a
 * TicketViewModel scoped to this fragment. When the view is created, the layout binding gets the
 * view model, the view model is initialised with the ticket from the navigation arguments, and an
 * observer waits for the view model's next-step event. When that event fires, the host activity is
 * finished. The view model and the arguments are both resolved lazily, on their first use inside
 * onCreateView.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.binding.MedicinesProgrammingConfirmationBinding;
import app.health.viewmodel.TicketViewModel;
import medicines.MedicinesProgrammingConfirmationFragmentArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import mx.dalnetix.mobile.model.common.EventObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MedicinesProgrammingConfirmationFragment extends ParentViewmodelFragment {
    /**
     * Built by createViewModelLazy from the store, extras and factory producers; the view model is
     * created or fetched from the fragment's store on the first getViewmodel call.
     */
    private final Lazy viewmodel$delegate;
    /**
     * Reads the arguments Bundle through FragmentArgumentsProvider on first access, so a fragment
     * shown without arguments throws IllegalStateException in getArgs.
     */
    private final NavArgsLazy args$delegate;
    private MedicinesProgrammingConfirmationBinding binding;

    public MedicinesProgrammingConfirmationFragment() {

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner Lazy is shared by the three producers below, so they all resolve the same
        // owner, this fragment; mode NONE means no locking, which relies on access from a single
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        this.viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TicketViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MedicinesProgrammingConfirmationFragmentArgs.class), new FragmentArgumentsProvider(this));
    }

    private final MedicinesProgrammingConfirmationFragmentArgs getArgs() {
        return (MedicinesProgrammingConfirmationFragmentArgs) this.args$delegate.getValue();
    }

    private final TicketViewModel getViewmodel() {
        return (TicketViewModel) this.viewmodel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MedicinesProgrammingConfirmationBinding inflate = MedicinesProgrammingConfirmationBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        MedicinesProgrammingConfirmationBinding medicinesProgrammingConfirmationBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The lifecycle owner must be set before the view model is bound, so LiveData in the
        // layout updates while the fragment's view is active.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        MedicinesProgrammingConfirmationBinding medicinesProgrammingConfirmationBinding2 = this.binding;
        if (medicinesProgrammingConfirmationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingConfirmationBinding2 = null;
        }
        medicinesProgrammingConfirmationBinding2.setViewmodel(getViewmodel());

        // Runs on every view creation, so when the view is rebuilt while the view model is
        // retained, init receives the ticket again.
        getViewmodel().init(getArgs().getTicket());

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a rebuilt view registers a fresh one rather than a duplicate.
        getViewmodel().getGoNextStep().observe(getViewLifecycleOwner(), new EventObserver(new FinishAction()));

        MedicinesProgrammingConfirmationBinding medicinesProgrammingConfirmationBinding3 = this.binding;
        if (medicinesProgrammingConfirmationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            medicinesProgrammingConfirmationBinding = medicinesProgrammingConfirmationBinding3;
        }
        View root = medicinesProgrammingConfirmationBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Bridges the event into Kotlin's Function1: the generic invoke casts its argument to Unit,
     * which throws ClassCastException for any other payload.
     */
    final class FinishAction extends Lambda implements Function1 {
        FinishAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "it");
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the event arrives.
            requireActivity().finish();
        }
    }
}
