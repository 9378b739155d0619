/*
 * Runs the first form of the refund flow. It links the layout to a per-fragment
 * RefundFormViewModel, which is built from the refund data of the activity-wide
 * RefundPolicyViewModel. onCreateView binds both view models to the layout, then observe()
 * subscribes to six events: four open a dialog or the medic screen, one shows an error and one
 * moves on to step 2. Dialog choices go back through the view model's setters, and the next button
 * hands the typed text to performValidation. onResume asks the view model to update the selected
 * medic.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentRefundStep1Binding;
import app.loading.RefundReceiptViewModelFactory;
import app.medic.RefundFormViewModel;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectFechaCompat;
import mx.dalnetix.mobile.model.common.EventObserver;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.ListSelectionType;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.OperationType;
import mx.dalnetix.mobile.view.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RefundStep1Fragment extends RefundBaseFragment {
    /**
     * Assigned in onCreateView. Every reader checks it first and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    private FragmentRefundStep1Binding binding;
    /**
     * Lazily yields a RefundFormViewModel kept in this fragment's own store, created the first
     * time getViewmodel runs.
     */
    private final Lazy viewmodelDelegate;

    public RefundStep1Fragment() {
        // The form view model is built from the refund data held by the shared refund view model
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final ViewModelProvider.Factory invoke() {
                RefundModel refundData = RefundStep1Fragment.this.getRefundViewModel().getRefundData();
                Application application = RefundStep1Fragment.this.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                return new RefundReceiptViewModelFactory(refundData, application);
            }

            ViewModelFactoryProvider() {
                // Arity 0: the producer takes no arguments.
                super(0);
            }
        }

        // The fragment is wrapped as its own store owner. The Lazy uses LazyThreadSafetyMode.NONE,
        // so it has no locking and must be read from one thread.
        Function0 fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        // Store and extras both come from ownerDelegate, so they describe the same owner. With a
        // null extras producer, CreationExtrasSupplier falls back to this fragment's default
        // extras.
        this.viewmodelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RefundFormViewModel.class), new ViewModelStoreSupplier(ownerDelegate), new CreationExtrasSupplier(null, ownerDelegate), new ViewModelFactoryProvider());
    }

    private final RefundFormViewModel getViewmodel() {
        // The first call creates the view model through ViewModelFactoryProvider; later calls
        // return the instance already in the store.
        return (RefundFormViewModel) this.viewmodelDelegate.getValue();
    }

    private final void nextStep() {
        // Reached only through the go-next event subscribed in observe, never directly from the
        // next button.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(RefundStep1NavDirections.Companion.actionRefundStep1FragmentToRefoundStep2Fragment());
    }

    /**
     * Subscribes one handler per view model event, each wrapped in EventObserver and tied to the
     * view lifecycle owner. It is called from onCreateView, so it runs again for every new view.
     */
    private final void observe() {
        final class ShowRefundTypeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((ArrayList) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ArrayList<OperationType> items) {
                // Rejects a null list with an exception instead of opening an empty dialog.
                Intrinsics.checkNotNullParameter(items, "it");
                RefundStep1Fragment.this.openRefundTypeDialog(items);
            }

            ShowRefundTypeObserver() {
                // Arity 1: the single argument is the event's content.
                super(1);
            }
        }
        // Refund type choices arrive as a list of OperationType, which openRefundTypeDialog shows.
        getViewmodel().getShowRefundTypeDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new ShowRefundTypeObserver()));
        final class ShowMedicSelectionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // The event carries only Unit. The handler saves the typed form before leaving for
                // the medic selection screen.
                RefundStep1Fragment.this.openRefundMedicScreen();
            }

            ShowMedicSelectionObserver() {
                super(1);
            }
        }
        getViewmodel().getShowMedicSelectionScreen().observe(getViewLifecycleOwner(), new EventObserver<>(new ShowMedicSelectionObserver()));
        final class ShowDateSelectionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                RefundStep1Fragment.this.openDateSelectionDialog();
            }

            ShowDateSelectionObserver() {
                super(1);
            }
        }
        getViewmodel().getShowDateSelectionDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new ShowDateSelectionObserver()));
        final class ShowCarCrashObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((ArrayList) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ArrayList<SimpleListElement> items) {
                Intrinsics.checkNotNullParameter(items, "it");
                // Car crash options arrive as SimpleListElement items, and only the chosen label
                // goes back to the view model.
                RefundStep1Fragment.this.openCarCrashDialog(items);
            }

            ShowCarCrashObserver() {
                super(1);
            }
        }
        getViewmodel().getShowCarCrashDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new ShowCarCrashObserver()));
        final class ErrorEventObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                // Messages from the error event are shown as a short snackbar on this fragment's
                // view.
                RefundStep1Fragment.this.showError(message);
            }

            ErrorEventObserver() {
                super(1);
            }
        }
        getViewmodel().getErrorEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new ErrorEventObserver()));
        final class GoNextStepObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // The only path to step 2: navigation waits for the view model to emit this event.
                RefundStep1Fragment.this.nextStep();
            }

            GoNextStepObserver() {
                super(1);
            }
        }
        getViewmodel().getGoNextStep().observe(getViewLifecycleOwner(), new EventObserver<>(new GoNextStepObserver()));
    }

    /**
     * Click handler for the next button. It only forwards the typed text to performValidation and
     * leaves navigation to the go-next event.
     */
    private static final void onCreateView$lambda$0(RefundStep1Fragment refundStep1Fragment, View view) {
        Intrinsics.checkNotNullParameter(refundStep1Fragment, "this$0");
        refundStep1Fragment.performValidation();
    }

    /**
     * Opens a single-choice list dialog titled with refund_step_1_t20. A selection stores its
     * label text through setCarCrashSelection.
     */
    private final void openCarCrashDialog(ArrayList<SimpleListElement> items) {
        DialogHelper.Companion companion = DialogHelper.Companion;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        String string = getString(R.string.refund_step_1_t20);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.refund_step_1_t20)");
        companion.showDialog(parentFragmentManager, string, items, null, ListSelectionType.SIMPLE, null, new DialogHelper.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListElement item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Only the label text is passed, not the item itself.
                RefundStep1Fragment.this.getViewmodel().setCarCrashSelection(item.getLabelText());
            }
        });
    }

    /**
     * Opens the date picker, and the chosen date, as a long, goes to setSelectedDate.
     */
    private final void openDateSelectionDialog() {
        DialogSelectFechaCompat.show(getParentFragmentManager(), getString(R.string.refund_step_1_t22), null, null, null, 0, new DialogSelectFechaCompat.DateSelectListener() {
            @Override
            public void fechaSeleccionada(long selectedDate, int requestCode) {
                RefundStep1Fragment.this.getViewmodel().setSelectedDate(selectedDate);
            }
        });
    }

    /**
     * Hands symptoms, accident details, date and email to saveProgress before navigating to medic
     * selection, so the typed text reaches the view model before this screen is left.
     */
    private final void openRefundMedicScreen() {
        RefundFormViewModel viewmodel = getViewmodel();
        FragmentRefundStep1Binding symptomsBinding = this.binding;
        FragmentRefundStep1Binding emailBinding = null;
        if (symptomsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            symptomsBinding = null;
        }
        // String.valueOf turns a null text into the string "null" instead of throwing. The same
        // holds for each field read below.
        String symptoms = String.valueOf(symptomsBinding.symptoms.getText());
        FragmentRefundStep1Binding detailsBinding = this.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailsBinding = null;
        }
        String accidentDetails = String.valueOf(detailsBinding.accidentDetails.getText());
        FragmentRefundStep1Binding dateBinding = this.binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dateBinding = null;
        }
        String date = String.valueOf(dateBinding.date.getText());
        FragmentRefundStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            emailBinding = currentBinding;
        }
        viewmodel.saveProgress(symptoms, accidentDetails, date, String.valueOf(emailBinding.email.getText()));
        // Runs after saveProgress, so the values are handed over before the screen changes.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(RefundStep1NavDirections.Companion.actionRefoundStep1FragmentToMedicSelectionFragment());
    }

    /**
     * Opens a single-choice list of refund types, and the chosen element goes back as an
     * OperationType.
     */
    private final void openRefundTypeDialog(ArrayList<OperationType> items) {
        DialogHelper.Companion companion = DialogHelper.Companion;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        String string = getString(R.string.title_refund_selection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_refund_selection)");
        companion.showDialog(parentFragmentManager, string, items, null, ListSelectionType.SIMPLE, null, new DialogHelper.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListElement item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The cast holds only if the dialog returns one of the OperationType items it was
                // given.
                RefundStep1Fragment.this.getViewmodel().setRefundType((OperationType) item);
            }
        });
    }

    /**
     * Reads the symptoms, accident details, accident location, email and medic fields from the
     * views. The date reaches the view model through setSelectedDate instead.
     */
    private final void performValidation() {
        RefundFormViewModel viewmodel = getViewmodel();
        FragmentRefundStep1Binding symptomsBinding = this.binding;
        FragmentRefundStep1Binding medicBinding = null;
        if (symptomsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            symptomsBinding = null;
        }
        String symptoms = String.valueOf(symptomsBinding.symptoms.getText());
        FragmentRefundStep1Binding detailsBinding = this.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailsBinding = null;
        }
        String accidentDetails = String.valueOf(detailsBinding.accidentDetails.getText());
        FragmentRefundStep1Binding locationBinding = this.binding;
        if (locationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            locationBinding = null;
        }
        String accidentLocation = String.valueOf(locationBinding.accidentLocation.getText());
        FragmentRefundStep1Binding emailBinding = this.binding;
        if (emailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            emailBinding = null;
        }
        String email = String.valueOf(emailBinding.email.getText());
        FragmentRefundStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            medicBinding = currentBinding;
        }
        // Arguments are positional, so their order must match the view model's performValidation
        // parameters.
        viewmodel.performValidation(symptoms, accidentDetails, accidentLocation, email, String.valueOf(medicBinding.medic.getText()));
    }

    /**
     * Shows the message as a short snackbar (-1 is Snackbar.LENGTH_SHORT). Unlike the inherited
     * showSnackBarErrorMessage, it has no null check on the message.
     */
    private final void showError(String message) {
        Snackbar.make(requireView(), message, -1).show();
    }

    /**
     * Inflates the binding, connects both view models and the lifecycle owner, subscribes to
     * events and wires the next button. The binding must be assigned first, because every later
     * step reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflate with no parent attaches nothing; the fragment manager adds the returned root as
        // this fragment's view.
        FragmentRefundStep1Binding inflatedBinding = FragmentRefundStep1Binding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        FragmentRefundStep1Binding rootBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        // The first getViewmodel call happens here and may create the form view model, reading the
        // shared refund data at that point.
        inflatedBinding.setViewmodel(getViewmodel());
        FragmentRefundStep1Binding parentBinding = this.binding;
        if (parentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            parentBinding = null;
        }
        // The layout also binds to the activity-wide RefundPolicyViewModel as its parent.
        parentBinding.setParent(getRefundViewModel());
        FragmentRefundStep1Binding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lifecycleBinding = null;
        }
        // Lets the binding observe lifecycle-aware data and update the layout while the view's
        // lifecycle is active.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        observe();
        FragmentRefundStep1Binding nextBinding = this.binding;
        if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            nextBinding = null;
        }
        // The next button only triggers validation; it does not navigate.
        nextBinding.next.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        FragmentRefundStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = currentBinding;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the medic selection screen opened by
        // openRefundMedicScreen.
        getViewmodel().updateSelectedMedic();
    }
}
