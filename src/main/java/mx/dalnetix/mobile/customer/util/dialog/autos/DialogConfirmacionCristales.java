/*
 * Shows a dialog that cannot be cancelled, with three text labels, and lets the user either open a
 * map view at stored coordinates or place a phone call. Callers go through Companion.show, which
 * fills the fields before showing the fragment. onSaveInstanceState writes those fields to the
 * bundle and onCreateDialog reads them back, so they must use the same keys. Calling depends on
 * the CALL_PHONE runtime permission: if it is missing, llamar requests it and
 * onRequestPermissionsResult calls llamar again once it is granted.
 */
package mx.dalnetix.mobile.customer.util.dialog.autos;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import mx.dalnetix.mobile.customer.R;

/**
 * Diálogo de confirmación que muestra clave, descripción y dirección, y permite navegar a la ubicación o llamar
 */
public final class DialogConfirmacionCristales extends DialogFragment implements View.OnClickListener{

    /**
     * These fields are filled only by CristalesDialogFactory.show and are saved in the instance
     * state bundle, so a recreated dialog restores them.
     */
    private String direccion;
    private String descripcion;
    private String clave;
    private String telefono;
    private double longitud;
    private double latitud;
    /**
     * Request code that links requestPermissions in llamar to its result in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_PERMISSION_LLAMAR = 5;

    /**
     * The factory's constructor is private, so this static instance is the only way to reach show.
     */
    public static final CristalesDialogFactory Companion = new CristalesDialogFactory();

    /**
     * Public no-argument constructor, which the fragment framework uses to recreate the dialog;
     * the state then comes from the saved bundle, not from the factory.
     */
    public DialogConfirmacionCristales() {
        super();
    }

    private void abrirNavegacion() {
        try {
            // Builds a map query from the coordinates, for example latitud 19.43 and longitud
            // -99.13 give "...q=loc:19.43,-99.13".
            String url = "http://maps.google.com/maps?q=loc:" + latitud + "," + longitud;
            // Any exception, such as no installed app handling the intent, is swallowed and the
            // dialog stays open.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    private void llamar() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL dials directly rather than opening the dialer, which is why the
            // permission check above is needed.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+telefono)));
        } else {
            // The fragment's own requestPermissions sends the result to this fragment's
            // onRequestPermissionsResult rather than the activity's.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE},REQUEST_PERMISSION_LLAMAR);
        }
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches neither button id, so nothing happens.
        int id = v != null ? v.getId() : -1;
        if (id == R.id.btnInstrucciones) {
            abrirNavegacion();
        } else if (id == R.id.btnLlamar) {
            llamar();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only set after recreation; on first creation the fields already hold what the factory
        // assigned.
        if (savedInstanceState != null) {
            clave = savedInstanceState.getString("clave");
            descripcion = savedInstanceState.getString("descripcion");
            direccion = savedInstanceState.getString("direccion");
            telefono = savedInstanceState.getString("telefono");
            latitud = savedInstanceState.getDouble("latitud");
            longitud = savedInstanceState.getDouble("longitud");
        }
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.confirmacion, null, false);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireActivity());

        mBuilder.setView(view);
        ((TextView) view.findViewById(R.id.lblClave)).setText(clave);
        ((TextView) view.findViewById(R.id.lblDescripcion)).setText(descripcion);
        ((TextView) view.findViewById(R.id.lblDireccion)).setText(direccion);

        (view.findViewById(R.id.btnInstrucciones)).setOnClickListener(v -> {
            try {
                String url="http://maps.google.com/maps?q=loc:"+latitud+","+longitud;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) { }
        });

        (view.findViewById(R.id.btnLlamar)).setOnClickListener(this);
        (view.findViewById(R.id.btnInstrucciones)).setOnClickListener(this);

        // setCancelable on the DialogFragment is what stops back presses and outside taps from
        // dismissing it.
        mBuilder.setCancelable(false);
        setCancelable(false);

        AlertDialog mDialog = mBuilder.create();

        return mDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreateDialog, or the restored dialog shows nulls and
        // zero coordinates.
        outState.putString("clave", clave);
        outState.putString("descripcion", descripcion);
        outState.putString("direccion", direccion);
        outState.putString("telefono", telefono);
        outState.putDouble("latitud", latitud);
        outState.putDouble("longitud", longitud);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_LLAMAR) {
            // An empty grantResults array, for example when the request is interrupted, is treated
            // as a denial and shows the toast.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                llamar();
            } else {
                Toast.makeText(requireActivity(), R.string.mensajePermisosdenegados, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static final class CristalesDialogFactory{

        private CristalesDialogFactory(){}

        public void show(@NonNull FragmentManager fragmentManager,
                                @NonNull String clave,
                                @NonNull String descripcion,
                                @NonNull String direccion,
                                @NonNull String telefono,
                                double latitud,
                                double longitud){
            // Fields are assigned directly on the new instance before show, so onCreateDialog sees
            // them on first creation.
            DialogConfirmacionCristales cristales = new DialogConfirmacionCristales();
            cristales.direccion = direccion;
            cristales.descripcion = descripcion;
            cristales.clave = clave;
            cristales.telefono = telefono;
            cristales.longitud = longitud;
            cristales.latitud = latitud;
            cristales.show(fragmentManager,null);
        }

    }

}
