/*
 * Base fragment that gets a FirebaseAnalytics instance in onViewCreated and offers helpers to log
 * an event and to show a Material alert that cannot be cancelled. The analytics field is set only
 * in onViewCreated, and getAnalytics throws while it is unset. So sendEventGoogleAnalytics must
 * not be called before the view exists, or after a subclass skips the super call. A Spanish
 * (Mexico) locale is exposed through the static Companion.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class BaseAnalyticsFragment extends Fragment {
    public static final BaseFragmentCompanion Companion = new BaseFragmentCompanion(null);
    /**
     * Read only through Companion.getMEXICO_LOCALE().
     */
    private static final Locale MEXICO_LOCALE = new Locale("es", "MX");
    protected FirebaseAnalytics analytics;

    protected final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireActivity() throws if the fragment is not attached, which cannot happen while its
        // view is being created.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(requireActivity())");
        setAnalytics(firebaseAnalytics);
    }

    /**
     * Only the label is sent, as "item_id" of a "view_item" event; category and action must be
     * non-null but are not put in the bundle. Nothing is logged when the fragment has no activity.
     */
    protected final void sendEventGoogleAnalytics(String iCategoryId, String iActionId, String iLabelId) {
        Intrinsics.checkNotNullParameter(iCategoryId, "iCategoryId");
        Intrinsics.checkNotNullParameter(iActionId, "iActionId");
        Intrinsics.checkNotNullParameter(iLabelId, "iLabelId");
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", iLabelId);
            getAnalytics().logEvent("view_item", bundle);
        }
    }

    protected final void setAnalytics(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "<set-?>");
        this.analytics = firebaseAnalytics;
    }

    protected final void showAlertDialog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // With every option null, the dialog has a single accept button that only closes it.
        showAlertDialog(message, null, null, null, null);
    }

    protected final void showAlertDialog(String message, String positiveText, String negativeText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(message);
        // The positive button is always added, falling back to the aceptar string.
        if (positiveText == null) {
            positiveText = getString(R.string.aceptar);
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.aceptar)");
        }
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                if (positiveListener != null) {
                    // The View.OnClickListener receives null, because dialog button clicks carry
                    // no view; callers must not use the argument.
                    positiveListener.onClick(null);
                }
            }
        });
        // Without negative text there is no negative button, and any negative listener passed is
        // ignored.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    if (negativeListener != null) {
                        negativeListener.onClick(null);
                    }
                }
            });
        }
        // Back press and outside taps do not close the dialog; the user must press one of its
        // buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    public static final class BaseFragmentCompanion {
        public BaseFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BaseFragmentCompanion() {
        }

        public final Locale getMEXICO_LOCALE() {
            return MEXICO_LOCALE;
        }
    }
}
