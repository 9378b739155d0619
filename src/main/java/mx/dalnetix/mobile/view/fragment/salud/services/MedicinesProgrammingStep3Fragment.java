/*
 * Drives the third step of the medicines programming flow, where the user enters delivery contact
 * data and picks an address and a medic. Text edits and the results from the address map and medic
 * selection screens all feed AddressMedicViewModel through makeValidation. Events from the view
 * model open those two screens or, with completed form data, pass the delivery info to the parent
 * view model and navigate to step four. The two result launchers are registered in the
 * constructor, and the binding must exist before any validation runs, since makeValidation reads
 * the text fields from it.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.MedicinesProgrammingStep3Binding;
import app.health.viewmodel.AddressMedicViewModel;
import app.health.viewmodel.ServiceProgrammingViewModel;
import app.medic.Doctor;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.common.EventObserver;
import mx.dalnetix.mobile.view.activity.salud.AddressMapActivity;
import mx.dalnetix.mobile.view.activity.salud.MedicSelectionActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MedicinesProgrammingStep3Fragment extends ParentViewmodelFragment {
    private final Lazy viewmodel$delegate;
    private MedicinesProgrammingStep3Binding binding;
    /**
     * Opens the address map screen with no input and delivers the chosen Address, or null, to the
     * callback registered in the constructor.
     */
    private final ActivityResultLauncher addressLauncher;
    /**
     * Opens the medic selection screen with the currently selected medic as input and delivers the
     * chosen Doctor, or null.
     */
    private final ActivityResultLauncher medicLauncher;

    public MedicinesProgrammingStep3Fragment() {

        // The view model is wired as in the confirmation screen: the store owner is this fragment,
        // resolved once through an unsynchronized Lazy.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        this.viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressMedicViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

        // Registered in the constructor because a fragment that has moved past CREATED throws
        // IllegalStateException when asked to register a result launcher.
        ActivityResultLauncher addressResult = registerForActivityResult(new AddressMapActivity.AddressMapContract(), (ActivityResultCallback<Address>)result -> {
            Address address = (Address) result;
            // A null result leaves the view model untouched and skips validation; otherwise the
            // address is stored and the form is revalidated so its state reflects the new address.
            if (address != null) {
                getViewmodel().placeAddress(address);
                makeValidation();
            }
        });

        Intrinsics.checkNotNullExpressionValue(addressResult, "registerForActivityResul\u2026idation()\n        }\n    }");
        this.addressLauncher = addressResult;

        ActivityResultLauncher medicResult = registerForActivityResult(new MedicSelectionActivity.MedicSelectionResultContract(),(ActivityResultCallback<Doctor> )result -> {

            Doctor medic = (Doctor) result;
            // Same pattern as the address: only a non-null Doctor is placed, then the form is
            // revalidated.
            if(medic != null) {
                getViewmodel().placeMedic(medic);
                makeValidation();
            }
        });

        Intrinsics.checkNotNullExpressionValue(medicResult, "registerForActivityResul\u2026idation()\n        }\n    }");
        this.medicLauncher = medicResult;
    }

    private final AddressMedicViewModel getViewmodel() {
        return (AddressMedicViewModel) this.viewmodel$delegate.getValue();
    }

    /**
     * Runs from the go-next event with the form data the view model emitted; the address and medic
     * must be set, while the phones, name and email are passed on as given.
     */
    private final void goNextStep(final AddressMedicViewModel.FormData formData) {

        ServiceProgrammingViewModel parentViewmodel = getParentViewmodel();
        Address address = formData.getAddress();
        // Throws NullPointerException if the form data has no address, so the event must only be
        // sent once an address has been placed; the medic check below works the same way.
        Intrinsics.checkNotNull(address);

        String phone = formData.getPhone();
        String phone2 = formData.getPhone2();
        String name = formData.getName();
        String email = formData.getEmail();
        Doctor medic = formData.getMedic();
        Intrinsics.checkNotNull(medic);

        // The parent view model is updated before navigating, so the shared delivery info is in
        // place when step four is shown.
        parentViewmodel.updateDeliveryInfo(address, phone, phone2, name, email, medic);
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(MedicinesProgrammingStep3Directions.Companion.actionMedicinesProgrammingStep3FragmentToMedicinesProgrammingStep4Fragment());
    }

    /**
     * Reads the current text of the four fields and hands it to validateFields in the order phone,
     * receiver phone, name, email; it throws UninitializedPropertyAccessException if called before
     * onCreateView has set the binding.
     */
    private final void makeValidation() {
        AddressMedicViewModel viewmodel = getViewmodel();
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding = this.binding;
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding2 = null;
        if (medicinesProgrammingStep3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding = null;
        }
        String strValueOf = String.valueOf(medicinesProgrammingStep3Binding.phone.getText());
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding3 = this.binding;
        if (medicinesProgrammingStep3Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding3 = null;
        }
        String strValueOf2 = String.valueOf(medicinesProgrammingStep3Binding3.phoneReceiver.getText());
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding4 = this.binding;
        if (medicinesProgrammingStep3Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding4 = null;
        }
        String strValueOf3 = String.valueOf(medicinesProgrammingStep3Binding4.name.getText());
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding5 = this.binding;
        if (medicinesProgrammingStep3Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            medicinesProgrammingStep3Binding2 = medicinesProgrammingStep3Binding5;
        }
        viewmodel.validateFields(strValueOf, strValueOf2, strValueOf3, String.valueOf(medicinesProgrammingStep3Binding2.email.getText()));
    }

    /**
     * All three observers are tied to the view lifecycle, so they are removed with the view; this
     * needs getViewLifecycleOwner to be available, as it is from onCreateView.
     */
    private final void observe() {

        getViewmodel().getShowAddressScreen().observe(getViewLifecycleOwner(), new EventObserver(new OpenAddressAction()));

        getViewmodel().getShowMedicScreen().observe(getViewLifecycleOwner(), new EventObserver(new OpenMedicAction()));

        // The go-next event carries the FormData that goNextStep needs.
        getViewmodel().getGoNext().observe(getViewLifecycleOwner(), new EventObserver(new GoNextAction()));
    }

    private final void openAddressScreen() {
        // The address contract takes no input, so Unit is passed.
        this.addressLauncher.launch(Unit.INSTANCE);
    }

    private final void openMedicScreen() {
        // Passing the current medic hands the selection screen the existing choice as its input.
        this.medicLauncher.launch(getViewmodel().getSelectedMedic());
    }

    /**
     * Revalidates after every edit of the given field; the before and on-change callbacks are
     * empty because only the final text is needed.
     */
    private final void setupTextFieldsValidation(TextInputEditText textInputEditText) {
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                makeValidation();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MedicinesProgrammingStep3Binding binding = MedicinesProgrammingStep3Binding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        MedicinesProgrammingStep3Binding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding = this.binding;
        if (medicinesProgrammingStep3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding = null;
        }
        medicinesProgrammingStep3Binding.setViewmodel(getViewmodel());
        // Reports step 3 to the parent view model each time the view is created.
        getParentViewmodel().setStep(3);
        observe();
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding2 = this.binding;
        if (medicinesProgrammingStep3Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding2 = null;
        }
        TextInputEditText phone = medicinesProgrammingStep3Binding2.phone;
        Intrinsics.checkNotNullExpressionValue(phone, "binding.phone");
        // Watchers are added to all four validated fields, matching the four values makeValidation
        // reads.
        setupTextFieldsValidation(phone);
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding3 = this.binding;
        if (medicinesProgrammingStep3Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding3 = null;
        }
        TextInputEditText phoneReceiver = medicinesProgrammingStep3Binding3.phoneReceiver;
        Intrinsics.checkNotNullExpressionValue(phoneReceiver, "binding.phoneReceiver");
        setupTextFieldsValidation(phoneReceiver);
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding4 = this.binding;
        if (medicinesProgrammingStep3Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding4 = null;
        }
        TextInputEditText name = medicinesProgrammingStep3Binding4.name;
        Intrinsics.checkNotNullExpressionValue(name, "binding.name");
        setupTextFieldsValidation(name);
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding5 = this.binding;
        if (medicinesProgrammingStep3Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicinesProgrammingStep3Binding5 = null;
        }
        TextInputEditText email = medicinesProgrammingStep3Binding5.email;
        Intrinsics.checkNotNullExpressionValue(email, "binding.email");
        setupTextFieldsValidation(email);
        MedicinesProgrammingStep3Binding medicinesProgrammingStep3Binding6 = this.binding;
        if (medicinesProgrammingStep3Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = medicinesProgrammingStep3Binding6;
        }
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Turns the view model's show-address event into a launch of the address map screen.
     */
    final class OpenAddressAction extends Lambda implements Function1 {
        OpenAddressAction() {
            super(1);
        }

        /**
         * Function1 bridge: casts the payload to Unit and returns Unit.INSTANCE; any other payload
         * type throws ClassCastException.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "it");
            openAddressScreen();
        }
    }

    /**
     * Turns the show-medic event into a launch of the medic selection screen with the current
     * medic.
     */
    final class OpenMedicAction extends Lambda implements Function1 {
        OpenMedicAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "it");
            openMedicScreen();
        }
    }

    /**
     * Receives FormData rather than Unit, so the bridge casts to AddressMedicViewModel.FormData
     * before moving to the next step.
     */
    final class GoNextAction extends Lambda implements Function1 {
        GoNextAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((AddressMedicViewModel.FormData) o);
            return Unit.INSTANCE;
        }

        public final void invoke(AddressMedicViewModel.FormData formData) {
            // A null payload fails this check before goNextStep runs.
            Intrinsics.checkNotNullParameter(formData, "it");
            goNextStep(formData);
        }
    }

}
