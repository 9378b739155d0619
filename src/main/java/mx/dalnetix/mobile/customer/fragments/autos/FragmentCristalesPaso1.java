/*
 * Runs the first step of a glass-damage claim. It shows the vehicle and policy, lets the user pick
 * the claim date and time through dialogs, and pre-fills a mobile number from the stored personal
 * info. On "next" it checks the phone number and sends a combined "yyyy-MM-dd HH:mm" timestamp,
 * the phone and "2" to the step listener. Instances must come from Companion.init, which sets the
 * fields the screen reads. onCreateView must set the binding before onActivityCreated fills the
 * views.
 */
package mx.dalnetix.mobile.customer.fragments.autos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.binding.ReporteCristales1Binding;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.autos.ClaimStepListener;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectFechaCompat;
import mx.dalnetix.mobile.customer.util.dialog.TimePickerDialogFragment;
import mx.dalnetix.mobile.customer.util.tasks.ConsultaListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType;
import mx.dalnetix.myaxa.myaxacore.ws.bup.Telefono;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCristalesPaso1 extends BaseFragment implements View.OnClickListener {

    /**
     * Shared factory instance, and the entry point for creating this fragment with its policy,
     * vehicle and listener.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Set only in onActivityCreated to one day before now, so the date dialog depends on that call
     * having run first.
     */
    private Calendar fechaDefault;
    /**
     * Used both to show the chosen date and to parse it back in siguiente, so the date label must
     * always hold dd/MM/yyyy text.
     */
    private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
    private final SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm");
    private String marca;
    private ClaimStepListener callback;
    private String modelo;
    private String poliza;
    private ReporteCristales1Binding binding;

    private final void seleccionarFechaSiniestro() {
        // The dialog always opens on fechaDefault, not on the last picked date, because a pick
        // only rewrites the label and never updates fechaDefault.
        DialogSelectFechaCompat.show(getFragmentManager(),
                getString(R.string.lblFechaDelSiniestro), "", null,
                this.fechaDefault.getTime(), 0, new DialogSelectFechaCompat.DateSelectListener() {

                    @Override
                    public void fechaSeleccionada(long date, int seleccionadaCod) {
                        binding.lblFechaSiniestro.setText(formatoFecha.format(new Date(date)));
                    }
                });
    }

    private final void seleccionarHoraSiniestro() {
        TimePickerDialogFragment.openDialog(getFragmentManager(), R.string.lblHoraSiniestro, 0, new TimePickerDialogFragment.OnTimeSelectedListener() {

            @Override
            public void onTimeSelected(int hourOfDay, int minuteOfHour, int rightNow) {
                // Pads hour and minute to two digits, so 9 and 5 become "09:05". This matches
                // formatoHora's HH:mm, so the label has the same shape whether it came from the
                // default or from the picker.
                String txtHora;
                if (hourOfDay < 10) {
                    txtHora = "0" + hourOfDay;
                } else {
                    txtHora = String.valueOf(hourOfDay);
                }

                String txtMinuto;
                if (minuteOfHour < 10) {
                    txtMinuto = "0" + minuteOfHour;
                } else {
                    txtMinuto = String.valueOf(minuteOfHour);
                }

                binding.lblHoraSiniestro.setText(txtHora + ":" + txtMinuto);
            }
        });
    }

    private final void siguiente() {

        String telefono = binding.txtTelefono.getText().toString();
        // An empty field is checked first, then anything shorter than 10 characters, so "55123"
        // gets the incomplete-number message. Ten or more characters pass.
        if (telefono.length() == 0) {
            Utilities.mostrarSnackbar(getView(), getString(R.string.errorInidicaTelefono));
        } else if (telefono.length() < 10) {
            Utilities.mostrarSnackbar(getView(), getString(R.string.alertErrorTelefonoIncompleto));
        } else {
            // Reformats the label from day/month/year to year-month-day by parsing with
            // formatoFecha and then formatting with this pattern.
            SimpleDateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd");
            String fechaSiniestro;
            try {
                fechaSiniestro = toFormat.format(this.formatoFecha.parse(binding.lblFechaSiniestro.getText().toString()));
            } catch (ParseException e) {
                // La ParseException se relanza sin declararla
                throw sneakyThrow(e);
            }
            // When no listener is set, a valid step completes without any effect.
            ClaimStepListener l = this.callback;
            if (l != null) {
                l.onPasoUnoCompletado(fechaSiniestro + " " + binding.lblHoraSiniestro.getText(), telefono, "2");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.lblNombre.setText(this.marca + " " + this.modelo);
        binding.lblPoliza.setText("Poliza: " + this.poliza);
        // Both labels start from the same instant, one day back, so they show yesterday's date
        // with the current time of day.
        this.fechaDefault = Calendar.getInstance();
        this.fechaDefault.add(Calendar.DATE, -1);
        binding.lblFechaSiniestro.setText(this.formatoFecha.format(this.fechaDefault.getTime()));
        binding.lblHoraSiniestro.setText(this.formatoHora.format(this.fechaDefault.getTime()));

        // Obtenemos el telefono celular de la informacion personal
        InfoLocalTask.Companion companion = InfoLocalTask.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The lookup is asynchronous. onPreExecute shows a progress dialog and onComplete hides
        // it, and both check fragmentVisible first so a fragment that is no longer shown is not
        // touched.
        companion.getPersonalInfo(requireActivity, new ConsultaListener() {

            @Override
            public void onComplete(ConsultaResponse data) {
                if (fragmentVisible()) {
                    ocultarProgressDialog();
                    if (data != null) {
                        if (data.getPersonas() != null) {
                            // Only the first persona's phone list is read.
                            if (data.getPersonas().getPersona().get(0).getTelefonos() != null) {
                                List<Telefono> telefonoFiltrado = new ArrayList<>();
                                List<Telefono> telefonos = data.getPersonas().getPersona().get(0).getTelefonos().getTelefono();

                                // Keeps entries whose contact type is exactly "TELEFONO CELULAR".
                                // The first match fills the field, and with no match the field
                                // keeps whatever the user typed.
                                for (Telefono telefono : telefonos) {
                                    if ("TELEFONO CELULAR".equals(telefono.getPuntoContactoTelefono().getTipoContacto())) {
                                        telefonoFiltrado.add(telefono);
                                    }
                                }

                                if (!telefonoFiltrado.isEmpty()) {
                                    binding.txtTelefono.setText(telefonoFiltrado.get(0).getTelefono());
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onPreExecute() {
                if (fragmentVisible())
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
            }
        });

        // All three clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        binding.lblFechaSiniestro.setOnClickListener(this);
        binding.lblHoraSiniestro.setOnClickListener(this);
        binding.btnSiguiente.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment container attaches the returned
        // root itself.
        binding = ReporteCristales1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSiguiente) {
            siguiente();
        } else if (id == R.id.lblFechaSiniestro) {
            seleccionarFechaSiniestro();
        } else if (id == R.id.lblHoraSiniestro) {
            seleccionarHoraSiniestro();
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unwrapped. The
     * declared return type lets callers write "throw sneakyThrow(e)", and the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final static class Factory {

        /**
         * The marker argument is ignored. This constructor only forwards to the private
         * no-argument one, which Companion reaches by passing null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All four arguments must be non-null, or checkNotNullParameter throws. The values are
         * assigned directly to the new instance's fields rather than placed in an arguments
         * Bundle.
         */
        public final FragmentCristalesPaso1 init(String poliza, String modelo, String marca, ClaimStepListener callback) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            Intrinsics.checkNotNullParameter(modelo, "modelo");
            Intrinsics.checkNotNullParameter(marca, "marca");
            Intrinsics.checkNotNullParameter(callback, "callback");
            FragmentCristalesPaso1 fragment = new FragmentCristalesPaso1();
            fragment.poliza = poliza;
            fragment.marca = marca;
            fragment.modelo = modelo;
            fragment.callback = callback;
            return fragment;
        }

        private Factory() {
        }
    }
}
