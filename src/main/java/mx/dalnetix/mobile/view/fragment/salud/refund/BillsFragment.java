/*
 * Shows the bills step of a refund flow: it inflates a data-bound layout, binds it to a
 * RefundBillViewModel, and wires info buttons to explanatory dialogs. The view model is created
 * lazily in this fragment's own ViewModelStore. Its factory is a RefundSummaryViewModelFactory
 * built from the refund data returned by the inherited getRefundViewModel() and from the
 * Application. onCreateView registers three view-lifecycle observers whose callbacks open the
 * add-bill dialog, pop the back stack, or show an error snackbar. The nested Function0 classes
 * supply the store, owner, creation extras and factory that createViewModelLazy asks for.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.RefundBillsFragmentBinding;
import app.loading.RefundSummaryViewModelFactory;
import app.medic.RefundBillViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.EventObserver;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.view.adapter.common.OnlyImageAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class BillsFragment extends RefundBaseFragment {

    /**
     * Resolved on the first getValue(), and later reads return the same instance. The factory runs
     * only when the fragment's ViewModelStore does not already hold a RefundBillViewModel.
     */
    private final Lazy viewmodel$delegate;
    /**
     * Assigned in onCreateView and replaced each time a new view is created.
     */
    private RefundBillsFragmentBinding binding;

    public BillsFragment() {
        BillsFragment.ViewModelInitializer initializer = new BillsFragment.ViewModelInitializer();

        Fragment owner = this;
        Function0 extrasProvider = new FragmentProvider(owner);
        // The fragment itself is the ViewModelStoreOwner; LazyThreadSafetyMode.NONE resolves it on
        // first use without any locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(extrasProvider));
        // CreationExtrasProvider gets a null producer, so the extras come from the fragment's
        // default creation extras.
        viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            owner, Reflection.getOrCreateKotlinClass(RefundBillViewModel.class),
            new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), initializer
        );
    }

    /**
     * Triggers lazy creation on the first call; the cast is needed because the Lazy field is
     * untyped.
     */
    private @NonNull RefundBillViewModel getViewmodel() {
        return (RefundBillViewModel) viewmodel$delegate.getValue();
    }

    private void nextStep() {
        // Returns to the previous destination; popBackStack does nothing and returns false when
        // there is nothing left to pop.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * Observers are bound to getViewLifecycleOwner(), so they stop when the view is destroyed and
     * are registered again with each new view. EventObserver passes each payload to the matching
     * nested callback.
     */
    private void observe() {
        getViewmodel()
            .getShowAddBillDialog()
            .observe(getViewLifecycleOwner(), new EventObserver<>(new BillsFragment.ShowAddBillDialogObserver()));
        getViewmodel()
            .getGoNextStep()
            .observe(getViewLifecycleOwner(), new EventObserver<>(new BillsFragment.NextStepObserver()));
        getViewmodel()
            .getErrorEvent()
            .observe(getViewLifecycleOwner(), new EventObserver<>(new BillsFragment.ErrorObserver()));
    }

    @Override
    public @NonNull View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // A fresh binding is inflated on every onCreateView call, replacing the one from any
        // earlier view.
        binding = RefundBillsFragmentBinding.inflate(inflater);
        binding.list.setAdapter(new OnlyImageAdapter());
        binding.setViewmodel(getViewmodel());
        // Lets LiveData expressions in the layout update while the view lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must run inside onCreateView or later, because getViewLifecycleOwner() throws
        // IllegalStateException before the view lifecycle exists.
        observe();

        binding.next.setOnClickListener(v -> validiate());
        binding.infoAmount.setOnClickListener(
            v -> showDialogInfo(R.string.lblMontoReclamado, R.string.alertInfoMontoReclamado, R.drawable.img_monto_reclamado)
        );
        // Shows the same claimed-amount text and image as infoAmount.
        binding.infoAmountMXN.setOnClickListener(
            v -> showDialogInfo(R.string.lblMontoReclamado, R.string.alertInfoMontoReclamado, R.drawable.img_monto_reclamado)
        );
        binding.infoBill.setOnClickListener(
            v -> showDialogInfo(R.string.lblFacturaElectronica, R.string.alertInfoFacturaElectronica,
                                R.drawable.img_factura
            )
        );
        return binding.getRoot();
    }

    private void openAddBillDialog() {
    }

    private void validiate() {
    }

    /**
     * Returns the producer's extras when it yields a non-null value. Otherwise it returns the
     * owner's default extras, or CreationExtras.Empty when the owner offers none. A Fragment
     * implements HasDefaultViewModelProviderFactory, so with this fragment as owner the defaults
     * branch is taken.
     */
    static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 extrasProvider;
        final Lazy ownerLazy;

        CreationExtrasProvider(Function0 extrasProvider, Lazy ownerLazy) {
            super(0);
            this.extrasProvider = extrasProvider;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 producer = extrasProvider;
            CreationExtras extras;
            if (producer != null) {
                extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
        }
    }

    /**
     * The store it returns is where the view model is cached across configuration changes.
     */
    static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerLazy;

        ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Casts whatever the wrapped producer returns, so that producer must return a
     * ViewModelStoreOwner.
     */
    static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        final Function0 provider;

        ViewModelStoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    /**
     * Always returns the fragment it was given, so the owner chain resolves to this fragment.
     */
    static final class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * The untyped invoke casts the payload to String and delegates, returning Unit as Function1
     * requires.
     */
    private final class ErrorObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            this.invoke((String) value);
            return Unit.INSTANCE;
        }

        public final void invoke(@NonNull String it) {
            // Throws if the payload is null, so showSnackBarErrorMessage never receives a null
            // message.
            Intrinsics.checkNotNullParameter(it, "it");
            showSnackBarErrorMessage(it);
        }

        ErrorObserver() {
            super(1);
        }
    }

    /**
     * Runs on each go-next-step event and calls nextStep(), which pops the back stack.
     */
    private final class NextStepObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            this.invoke((Unit) value);
            return Unit.INSTANCE;
        }

        public final void invoke(@NonNull Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            nextStep();
        }

        NextStepObserver() {
            super(1);
        }
    }

    /**
     * Runs on each show-add-bill-dialog event and calls openAddBillDialog().
     */
    private final class ShowAddBillDialogObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            this.invoke((Unit) value);
            return Unit.INSTANCE;
        }

        public final void invoke(@NonNull Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            openAddBillDialog();
        }

        ShowAddBillDialogObserver() {
            super(1);
        }
    }

    /**
     * Builds the factory only when the view model must be created. requireActivity() throws
     * IllegalStateException if the fragment is not attached at that point.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // The refund data is read once, when the factory is built, so the view model starts
            // from the data held at that moment.
            RefundModel refundData = getRefundViewModel().getRefundData();

            Application application = requireActivity().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            return new RefundSummaryViewModelFactory(refundData, application);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
