/*
 * A help screen with three buttons: one places a phone call and two open an in-app web page whose
 * address is decrypted from a string. Companion.init builds the fragment and stores whether the
 * policies button is shown, and onActivityCreated reads that flag after onCreateView has filled
 * the binding. The call button goes through a permission check tied to REQUEST_CALL. When the
 * permission result comes back granted for that code, onRequestPermissionsResult retries the call.
 */
package mx.dalnetix.mobile.customer.fragments.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentServiceNowBinding;

public final class FragmentServiceNowHome extends BaseFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private FragmentServiceNowBinding binding;
    /**
     * The same code is handed to the permission check and compared in onRequestPermissionsResult,
     * so a result carrying any other code never starts a call.
     */
    private final int REQUEST_CALL = 101;
    /**
     * Defaults to false, so the policies button stays hidden unless the fragment was built with
     * init(true).
     */
    private boolean mostrarBotonPolizas;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentServiceNowBinding fragmentServiceNowBinding = this.binding;
        FragmentServiceNowBinding fragmentServiceNowBinding2 = null;
        if (fragmentServiceNowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentServiceNowBinding = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its space in the
        // layout.
        fragmentServiceNowBinding.btnPolizas.setVisibility(this.mostrarBotonPolizas ? 0 : 8);
        FragmentServiceNowBinding fragmentServiceNowBinding3 = this.binding;
        if (fragmentServiceNowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentServiceNowBinding3 = null;
        }
        fragmentServiceNowBinding3.btnLlamar.setOnClickListener(this);
        FragmentServiceNowBinding fragmentServiceNowBinding4 = this.binding;
        if (fragmentServiceNowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentServiceNowBinding4 = null;
        }
        fragmentServiceNowBinding4.btnProblemas.setOnClickListener(this);
        FragmentServiceNowBinding fragmentServiceNowBinding5 = this.binding;
        if (fragmentServiceNowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentServiceNowBinding2 = fragmentServiceNowBinding5;
        }
        fragmentServiceNowBinding2.btnPolizas.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        switch (view.getId()) {
            case R.id.btnLlamar:
                llamarEjecutivo();
                return;
            case R.id.btnPolizas:
                // The two web buttons differ only in the encrypted address, and both screens get
                // the same help title.
                abrirTicket("myyux?44r~f}f3htr3r}4utqn\u007ff");
                return;
            case R.id.btnProblemas:
                abrirTicket("myyux?44r~f}f3htr3r}4r~2f}f");
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentServiceNowBinding inflate = FragmentServiceNowBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int length = permissions.length;
        // Permissions and results are paired by index, so the loop relies on both arrays having
        // the same length. For example, with one CALL_PHONE entry granted under code 101,
        // llamarEjecutivo runs once.
        for (int index = 0; index < length; index++) {
            String permission = permissions[index];
            // A toast appears only when the system will not show a rationale again, and the loop
            // stops there.
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (this.REQUEST_CALL == requestCode) {
                llamarEjecutivo();
            }
        }
    }

    // Opens the decrypted address in the in-app web view
    private final void abrirTicket(String encrypted) {
        // The address is decrypted with key 5 and sent under the extra "URL_I", and the title goes
        // under "titulo". WebViewActivity reads both.
        Intent putExtra = new Intent(requireActivity(), WebViewActivity.class).putExtra("URL_I", SCC.decrypt(encrypted, 5));
        String string = getString(R.string.titleAyuda);
        startActivity(putExtra.putExtra("titulo", string));
    }

    private final void llamarEjecutivo() {
        // The call starts only when the Utilities check returns true. If it returns false, nothing
        // happens here, and a later granted result for REQUEST_CALL calls this method again.
        if (Utilities.isGenericPermissionGrantedFragment(requireActivity(), this, this.REQUEST_CALL, new String[]{"android.permission.CALL_PHONE"})) {
            // ACTION_CALL dials right away without the dialer's confirmation, which is why the
            // CALL_PHONE check comes first.
            startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:5550000000")));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the fragment and sets the flag before any view exists, so onActivityCreated sees
         * the value when it sets the button's visibility.
         */
        public final FragmentServiceNowHome init(boolean mostrarBotonPolizas) {
            FragmentServiceNowHome fragmentServiceNowHome = new FragmentServiceNowHome();
            fragmentServiceNowHome.mostrarBotonPolizas = mostrarBotonPolizas;
            return fragmentServiceNowHome;
        }
    }
}
