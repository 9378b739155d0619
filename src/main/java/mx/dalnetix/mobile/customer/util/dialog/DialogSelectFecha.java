/*
 * Date-picker dialog fragment that returns the chosen day as a dd/MM/yyyy string. The caller
 * configures it through the setters before showing it. onCreateDialog reads those fields once to
 * inflate dialog_fecha, apply the optional minimum and maximum dates, and fill or hide the labels.
 * The accept button formats the picker's date and passes it with the request code to
 * dialogElementoSeleccionado, then dismisses; cancel only dismisses.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mx.dalnetix.mobile.customer.R;

public class DialogSelectFecha extends DialogFragment implements View.OnClickListener {

    private final String
            tag = this.getClass().toString();
    /**
     * Kept from onCreateDialog so the button handler can dismiss the dialog built there.
     */
    private AlertDialog dialog;

    private String
            titulo,
            descripcion;

    private StringListSelectListener
            callback;

    private CustomDatePicker
            dpFecha;

    private Date
            fechaInicial,
            fechaFinal;

    /**
     * request is handed back unchanged with the result, so one listener can tell several date
     * dialogs apart; it defaults to 0.
     */
    private int
            request,
            color = R.color.colorsalud;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAceptar:
                Calendar calendar = Calendar.getInstance();
                // Only year, month and day are replaced, so the time of day stays the current one,
                // which the day-only format then drops. The month value goes straight to
                // Calendar.set, which counts months from zero.
                calendar.set(dpFecha.getYear(), dpFecha.getMonth(), dpFecha.getDayOfMonth());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                String strFecha = sdf.format(calendar.getTime());
                // A null listener makes accept behave like cancel apart from the formatting work.
                if (callback != null)
                    callback.dialogElementoSeleccionado(strFecha, request);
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
        View dialogLayout = inflater.inflate(R.layout.dialog_fecha, null, false);
        dpFecha = (CustomDatePicker) dialogLayout.findViewById(R.id.dpFecha);
        TextView
                lblTitulo = (TextView) dialogLayout.findViewById(R.id.lblTitulo),
                lblDescripcion = (TextView) dialogLayout.findViewById(R.id.lblDescripcion);

        dialogLayout.findViewById(R.id.btnAceptar).setOnClickListener(this);
        dialogLayout.findViewById(R.id.btnCancelar).setOnClickListener(this);

        // A null bound leaves that side of the picker open; the bounds are passed as epoch
        // milliseconds.
        if (fechaInicial != null) dpFecha.setMinDate(fechaInicial.getTime());
        if (fechaFinal != null) dpFecha.setMaxDate(fechaFinal.getTime());

        // A null or empty description hides its label with GONE, so the label takes no space in
        // the layout.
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

    public void setColor(int color) {
        this.color = color;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setDialogListSelectStringListener(StringListSelectListener callback) {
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

}
