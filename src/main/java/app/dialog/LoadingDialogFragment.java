/*
 * Shows a progress dialog with a spinning RotateLoading view and an optional message label. The
 * companion's init stores the message in a plain field, and onCreateView inflates the layout,
 * finds both views and fills the label when the message is non-empty. onPause and onResume stop
 * and start the animation. The dialog is set non-cancellable and nothing here dismisses it, so the
 * caller must.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.victor.loading.rotate.RotateLoading;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {
    public static final LoadingDialogCreator Companion = new LoadingDialogCreator(null);
    private TextView lblMensaje;
    private RotateLoading loading;
    /**
     * Only init sets this, and it is not saved in arguments, so an instance the framework
     * recreates has a null message and shows no text.
     */
    private String mensaje;

    public static final class LoadingDialogCreator {
        private LoadingDialogCreator() {
        }

        public LoadingDialogCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LoadingDialogFragment init(String mensaje) {
            Intrinsics.checkNotNullParameter(mensaje, "mensaje");
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.mensaje = mensaje;
            return loadingDialogFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_progress_axa, container, false);
        // getDialog can be null when the fragment is shown as an embedded view. The feature is
        // requested here because a window feature must be requested before the dialog gets its
        // content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }
        View view = null;
        // Both lookups stay null when inflation gives null, and every later use of lblMensaje and
        // loading is null-guarded.
        this.lblMensaje = inflate != null ? (TextView) inflate.findViewById(R.id.lblMensaje) : null;
        if (inflate != null) {
            view = inflate.findViewById(R.id.loading);
        }
        this.loading = (RotateLoading) view;
        String str = this.mensaje;
        if (str != null) {
            Intrinsics.checkNotNull(str);
            boolean hasMessage = false;
            if (str.length() > 0) {
                hasMessage = true;
            }
            if (hasMessage) {
                TextView textView = this.lblMensaje;
                if (textView != null) {
                    textView.setText(this.mensaje);
                }
                setCancelable(false);
                return inflate;
            }
        }
        // Reached when mensaje is null or empty, e.g. init(""); the label then gets visibility 8
        // instead of text.
        TextView textView2 = this.lblMensaje;
        if (textView2 != null) {
            textView2.setVisibility(8);
        }
        setCancelable(false);
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animation while paused. onResume restarts it, and it also starts it the first
        // time, since onResume follows onCreateView.
        RotateLoading rotateLoading = this.loading;
        if (rotateLoading != null) {
            rotateLoading.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RotateLoading rotateLoading = this.loading;
        if (rotateLoading != null) {
            rotateLoading.start();
        }
    }
}
