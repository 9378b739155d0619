/*
 * Base for the refund screens. It gives each subclass a RefundPolicyViewModel held in the host
 * activity's store, so all refund fragments of one activity see the same instance. It also adds
 * helpers for an info dialog and a short error snackbar.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.medic.RefundPolicyViewModel;
import app.ui.BaseAnalyticsFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class RefundBaseFragment extends BaseAnalyticsFragment {
    private final Lazy refundViewModelDelegate;

    public RefundBaseFragment() {
        // Only builds the lazy here; the activity is first touched on the first getRefundViewModel
        // call, which must come after the fragment is attached.
        this.refundViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RefundPolicyViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(null, this), new ActivityProviderFactorySupplier(this));
    }

    protected final RefundPolicyViewModel getRefundViewModel() {
        return (RefundPolicyViewModel) this.refundViewModelDelegate.getValue();
    }

    protected final void showDialogInfo(int imageRes, int messageRes, int titleRes) {
        Utilities.abrirDialogInfo(requireActivity(), imageRes, getString(messageRes), titleRes, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getParentFragmentManager());
    }

    protected final void showSnackBarErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // -1 is Snackbar.LENGTH_SHORT. requireView throws IllegalStateException when the fragment
        // has no view.
        Snackbar.make(requireView(), message, -1).show();
    }
}
