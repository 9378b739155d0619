/*
 * Date-picker dialog fragment that reports the chosen day as epoch milliseconds through its own
 * DateSelectListener. The static show method creates an instance, passes every argument in through
 * the setters and hands it to the FragmentManager. The fields are read when the framework calls
 * onCreateDialog, which inflates dialog_fecha_compat and applies the bounds and labels. Accept
 * sends the picker's date and the request code to the listener; cancel only dismisses.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

import mx.dalnetix.mobile.customer.R;

public class DialogSelectFechaCompat extends DialogFragment implements View.OnClickListener {

    private final String
            tag = this.getClass().toString();
    private AlertDialog dialog;

    private String
            titulo,
            descripcion;

    private DateSelectListener
            callback;

    private CustomDatePicker
            dpFecha;

    private Date
            fechaInicial,
            fechaFinal;

    private int
            request;

    /**
     * The fragment is added without a tag, so it cannot be looked up by tag through the manager
     * afterwards. Null dates leave the picker unbounded, and a null listener makes accept just
     * close the dialog.
     */
    public static void show(
            FragmentManager fragmentManager,
            String titulo, String descripcion,
            Date fechaInicial, Date fechaFinal,
            int request, DateSelectListener listener
    ) {
        DialogSelectFechaCompat dialog = new DialogSelectFechaCompat();
        dialog.setTitulo(titulo);
        dialog.setDescripcion(descripcion);
        dialog.setFechaInicial(fechaInicial);
        dialog.setFechaFinal(fechaFinal);
        dialog.setRequest(request);
        dialog.setDialogListSelectStringListener(listener);

        dialog.show(fragmentManager, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAceptar:
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance starts at the current moment and only year, month and day
                // are replaced. The milliseconds passed on therefore carry the current hours,
                // minutes, seconds and milliseconds on the chosen day. The month goes to
                // Calendar.set unchanged, which counts months from zero.
                calendar.set(dpFecha.getYear(), dpFecha.getMonth(), dpFecha.getDayOfMonth());

                if (callback != null)
                    callback.fechaSeleccionada(calendar.getTimeInMillis(), request);
                // Dismisses after the listener returns, so the listener runs while the dialog is
                // still showing.
                dialog.dismiss();
                break;
            case R.id.btnCancelar:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_fecha_compat, null, false);
        dpFecha = (CustomDatePicker) dialogLayout.findViewById(R.id.dpFecha);
        TextView
                lblTitulo = (TextView) dialogLayout.findViewById(R.id.lblTitulo),
                lblDescripcion = (TextView) dialogLayout.findViewById(R.id.lblDescripcion);

        dialogLayout.findViewById(R.id.btnAceptar).setOnClickListener(this);
        dialogLayout.findViewById(R.id.btnCancelar).setOnClickListener(this);

        // Bounds are copied as epoch milliseconds; a null date leaves that side open.
        if (fechaInicial != null) dpFecha.setMinDate(fechaInicial.getTime());
        if (fechaFinal != null) dpFecha.setMaxDate(fechaFinal.getTime());

        // A null or empty description hides its label with GONE instead of showing a blank line.
        if (descripcion != null && descripcion.length() != 0) {
            lblDescripcion.setText(descripcion);
        } else {
            lblDescripcion.setVisibility(View.GONE);
        }

        lblTitulo.setText(titulo);

        builder.setView(dialogLayout);
        dialog = builder.create();
        return dialog;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setDialogListSelectStringListener(DateSelectListener callback) {
        this.callback = callback;
    }

    public void setFechaFinal(Date fechaFinal) {
        this.fechaFinal = fechaFinal;
    }

    public void setFechaInicial(Date fechaInicial) {
        this.fechaInicial = fechaInicial;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Implemented by callers of show to receive the result. The selected value is epoch
     * milliseconds for the chosen day in the device's default time zone, and request is the code
     * given to show or setRequest.
     */
    public interface DateSelectListener {

        void fechaSeleccionada(long selected, int request);

    }

}
