/*
 * Collects the bank account data for a health refund: the form takes an RFC, bank, CLABE and
 * account number, and three info icons open explanatory dialogs. Next hands the four texts to
 * BankAccountViewModel.validate, and the view model answers through events. onCreateView wires the
 * views, then observe registers handlers for these events against the view lifecycle: a bank list
 * opens a selection dialog whose choice goes back to the view model, the next-step event pops the
 * back stack, and an error shows a snackbar. The view model is created lazily in this fragment's
 * own ViewModelStore by a factory built from the shared refund data and the application.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.FragmentKt;

import app.loading.RefundDetailViewModelFactory;
import app.medic.BankAccountViewModel;
import app.binding.BankAccountFragmentBinding;
import filepicker.AbstractFilePickerFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.EventObserver;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.ListSelectionType;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.view.adapter.common.OnlyImageAdapter;
import mx.dalnetix.mobile.view.dialog.DialogHelper;

public final class BankAccountFragment extends AbstractFilePickerFragment {

    private BankAccountFragmentBinding binding;
    private final Lazy viewmodelLazy;

    public BankAccountFragment() {

        // Builds the view model factory from the shared refund data
        Function0<ViewModelProvider.Factory> factoryProducer = () -> {
            RefundModel data = getRefundViewModel().getRefundData();
            Application app = requireActivity().getApplication();
            return new RefundDetailViewModelFactory(data, app);
        };

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment itself, resolved once; LazyThreadSafetyMode.NONE adds no
        // locking, so it assumes access from one thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        // The view model is looked up or created in the owner's store on the first getViewmodel
        // call; later calls, and a recreated view, reuse the same instance for as long as the
        // fragment's store lives.
        this.viewmodelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BankAccountViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new CreationExtrasProvider(null, ownerProducer),
                factoryProducer);

    }

    /**
     * Returns the fragment it wraps, so the view model is scoped to this fragment rather than to
     * the activity or a navigation graph.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {

        final Fragment fragment;

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    private static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        final Function0 producer;

        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast holds because a Fragment implements ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.producer.invoke();
        }

        ViewModelStoreOwnerProvider(Function0 producer) {
            super(0);
            this.producer = producer;
        }
    }

    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy $owner$delegate;

        @Override
        public final ViewModelStore invoke() {
            // Getting the store forces the owner lazy, so the owner is resolved only when the view
            // model is first needed.
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }

        ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.$owner$delegate = ownerLazy;
        }
    }

    /**
     * Built here with a null producer, so invoke always takes the fallback branch and uses the
     * fragment's default creation extras, since Fragment implements
     * HasDefaultViewModelProviderFactory.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 $extrasProducer;
        final Lazy $owner$delegate;

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 producer = this.$extrasProducer;
            if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
                return extras;
            } else {
                // Falls back to the owner's default extras, or empty ones
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaults;
                if (factoryOwner != null) {
                    defaults = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    defaults = CreationExtras.Empty.INSTANCE;
                }
                return defaults;
            }
        }

        CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.$extrasProducer = extrasProducer;
            this.$owner$delegate = ownerLazy;
        }
    }

    private final BankAccountViewModel getViewmodel() {
        // The first call creates the view model through the factory above.
        return (BankAccountViewModel) this.viewmodelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BankAccountFragmentBinding currentBinding = BankAccountFragmentBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(inflater)");
        this.binding = currentBinding;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.list.setAdapter(new OnlyImageAdapter());
        // Binding the view model here triggers its creation.
        currentBinding.setViewmodel(this.getViewmodel());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Needed so the layout's bound observable data updates with the view's lifecycle.
        currentBinding.setLifecycleOwner(getViewLifecycleOwner());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.infoRfc.setOnClickListener((v) -> {
            // Each of the three info icons calls showDialogInfo with its own two strings and
            // drawable; nothing is validated or saved.
            showDialogInfo(R.string.lblTituloRFCBeneficiario, R.string.lblInfoRFCBeneficiario, R.drawable.img_sat);
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.infoBank.setOnClickListener((v) -> {
            showDialogInfo(R.string.transfBanco, R.string.tooltipBanco, R.drawable.img_banco);
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.infoClabe.setOnClickListener((v) -> {
            showDialogInfo(R.string.lblTituloCLABE, R.string.tooltipCveInterbancaria, R.drawable.img_clabe);
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.next.setOnClickListener((v) -> {
            // Next does not navigate by itself; it only asks the view model to validate, and
            // navigation waits for the goNextStep event.
            this.validiate();
        });

        // Called after the binding is set; because observers use the view lifecycle owner, they
        // are dropped when the view is destroyed and registered again on recreation without
        // duplicates.
        this.observe();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        View view = currentBinding.getRoot();
        return view;
    }

    private final void observe() {
        final class OnBankListObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                // The generic invoke casts the value and delegates to the typed overload,
                // returning Unit as Function1 requires; the other three observers follow the same
                // pattern.
                this.invoke((ArrayList) value);
                return Unit.INSTANCE;
            }

            public final void invoke(ArrayList<SimpleListElement> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showBankListDialog(it);
            }

            OnBankListObserver() {
                super(1);
            }
        }
        // Each handler is wrapped in EventObserver before registration, so the view model's event
        // payload, not the raw LiveData value, reaches the typed invoke.
        this.getViewmodel().getShowBankSelectionDialog().observe(this.getViewLifecycleOwner(), new EventObserver<>(new OnBankListObserver()));
        final class OnImageSelectorObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showImageSelectorDialog();
            }

            OnImageSelectorObserver() {
                super(1);
            }
        }
        this.getViewmodel().getShowImageSelectorDialog().observe(this.getViewLifecycleOwner(), new EventObserver<>(new OnImageSelectorObserver()));
        final class OnNextStepObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                nextStep();
            }

            OnNextStepObserver() {
                super(1);
            }
        }
        // Moving on is driven only by this event, so the screen advances only when the view model
        // emits goNextStep.
        this.getViewmodel().getGoNextStep().observe(this.getViewLifecycleOwner(), new EventObserver<>(new OnNextStepObserver()));
        final class OnErrorObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                this.invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The view model's error text goes straight into a snackbar.
                BankAccountFragment.this.showSnackBarErrorMessage(it);
            }

            OnErrorObserver() {
                super(1);
            }
        }
        this.getViewmodel().getErrorEvent().observe(this.getViewLifecycleOwner(), new EventObserver<>(new OnErrorObserver()));
    }

    /**
     * Reads the four fields at click time and converts each Editable to a String; no checks happen
     * in the fragment.
     */
    private final void validiate() {
        BankAccountViewModel viewmodel = this.getViewmodel();

        BankAccountFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        String rfc_text = String.valueOf(currentBinding.rfc.getText());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        String bank_text = String.valueOf(currentBinding.bank.getText());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        String clabe_text = String.valueOf(currentBinding.clabe.getText());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        String number_text = String.valueOf(currentBinding.accountNumber.getText());
        // Argument order is RFC, bank, CLABE, account number; the outcome arrives later through
        // the error or next-step events.
        viewmodel.validate(rfc_text, bank_text, clabe_text, number_text);
    }

    private final void showBankListDialog(ArrayList<SimpleListElement> item_list) {
        DialogHelper.Companion selection = DialogHelper.Companion;
        FragmentManager fragmentManager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        String title = this.getString(R.string.refund_bank_account_t3);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.refund_bank_account_t3)");
        // Opens a single-choice list titled with refund_bank_account_t3, built from the elements
        // the view model emitted.
        selection.showDialog(fragmentManager, title, item_list, null, ListSelectionType.SIMPLE, null, new DialogHelper.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListElement item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Only the label text of the picked element goes back to the view model, not the
                // element itself.
                BankAccountFragment.this.getViewmodel().setBankSelected(item.getLabelText());
            }
        });
    }

    private final void showImageSelectorDialog() {
    }

    private final void nextStep() {
        // Returns to the previous destination on the back stack instead of opening a new one.
        FragmentKt.findNavController(this).popBackStack();
    }

    @Override
    public void copiedImagesResult(ArrayList<File> listaImagenes) {
        Intrinsics.checkNotNullParameter(listaImagenes, "listaImagenes");
    }
}
