/*
 * Second step of a home incident report: it shows the chosen report type and the insured location,
 * lets the user pick a date and a time, and passes them with a phone number to a callback.
 * onCreate rebuilds the report type and policy detail from the arguments that the nested factory
 * writes. onViewCreated fills the views with those values and with the current date and time, then
 * wires every clickable view to onClick. onClick dispatches to the date picker, the time picker or
 * the next step.
 */
package mx.dalnetix.mobile.customer.fragments.hogar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.home.policy.HomeSelectionCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.binding.FragmentReporteHogar2Binding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.DateSelectionListener;
import mx.dalnetix.mobile.customer.util.dialog.DialogDatePicker;
import mx.dalnetix.mobile.customer.util.dialog.TimePickerDialogFragment;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;

import session.ResourcePair;

public final class FragmentReporteHogar2 extends BaseFragment implements View.OnClickListener {

    /**
     * Month-name pattern using the default locale; the picked date is shown in this form and later
     * sent to the callback as that same text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private ResourcePair report;
    private DetalleHogarEntity policyDetail;

    /**
     * Set only by the factory's init; when it is null, the next step still checks the phone but
     * passes nothing onward.
     */
    private HomeSelectionCallback callback;
    private FragmentReporteHogar2Binding binding;

    /**
     * Needs at least 10 characters in the phone field. For example, a 7-character entry such as
     * 5512345 shows the snackbar and the callback is not called. Date and time are sent as the
     * text currently displayed, not as parsed values.
     */
    private void next() {
        String phone = String.valueOf(binding.txtPhone.getText());
        if (phone.length() < 10) {
            Utilities.mostrarSnackbar(getView(), R.string.ingresecelular, -1, R.string.btnAceptar, null);
        } else if (callback != null) {
            callback.onDateTimePhoneSelected(phone, binding.txtDate.getText().toString(), binding.txtTime.getText().toString());
        }
    }

    /**
     * Opens the picker starting at the current moment; the chosen millis replace the date text,
     * formatted with dateFormat.
     */
    private void selectDate() {
        DialogDatePicker.openDialog(getFragmentManager(),
                R.string.fecha,
                Calendar.getInstance().getTimeInMillis(),
                0,
                0,
                new DateSelectionListener() {
                    @Override
                    public void onDateSelection(long selectedDate, int type) {
                        binding.txtDate.setText(dateFormat.format(new Date(selectedDate)));
                    }
                });
    }

    private void selectTime() {
        TimePickerDialogFragment.openDialog(getFragmentManager(), R.string.time, 0, new TimePickerDialogFragment.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hourOfDay, int minute, int second) {
                // Pads hour and minute to two digits to match the HH:mm text set at startup, so 9
                // and 5 become 09:05; the seconds value is ignored.
                var h = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                var m = minute < 10 ? "0" + minute : String.valueOf(minute);
                binding.txtTime.setText(h + ":" + m);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutDate:
            case R.id.txtDate:
                selectDate();
                break;
            case R.id.layoutTime:
            case R.id.txtTime:
                selectTime();
                break;
            case R.id.btnNext:
                next();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 is the text resource and index 1 the icon resource, matching the order in which
        // init writes them; swapping either side would show the wrong label and image.
        int[] tipo = requireArguments().getIntArray(AppConstants.DataKeys.DATA_TIPO);
        report = new ResourcePair(tipo[0], tipo[1]);
        policyDetail = requireArguments().getParcelable(AppConstants.DataKeys.DATA_DETALLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReporteHogar2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgReport.setImageResource(report.getIconResource());
        binding.lblReportType.setText(getString(report.getTextResource()));
        // Both fields start at the current moment, so pressing next without opening a picker
        // reports the present date and time.
        binding.txtDate.setText(dateFormat.format(Calendar.getInstance().getTime()));
        binding.txtTime.setText(timeFormat.format(Calendar.getInstance().getTime()));
        // The location line is the address followed by a space and the town, both read from the
        // policy's location detail.
        binding.lblLocation.setText(policyDetail.getDetalleUbicacion().getDireccionUbicacion()
                + " " + policyDetail.getDetalleUbicacion().getPoblacion());
        binding.layoutDate.setOnClickListener(this);
        binding.layoutTime.setOnClickListener(this);
        binding.txtDate.setOnClickListener(this);
        binding.txtTime.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    /**
     * Builder that puts the report type and the policy detail the view setup needs in the
     * arguments, so a fragment recreated by the system reads them back in onCreate.
     */
    public static final class ReporteHogarFactory {

        private ReporteHogarFactory() {
        }

        public final FragmentReporteHogar2 init(ResourcePair report, DetalleHogarEntity policyDetail, HomeSelectionCallback callback) {
            FragmentReporteHogar2 fragment = new FragmentReporteHogar2();
            Bundle arguments = new Bundle();
            // This text-then-icon order must stay in step with the read in onCreate.
            arguments.putIntArray(AppConstants.DataKeys.DATA_TIPO, new int[]{report.getTextResource(), report.getIconResource()});
            arguments.putParcelable(AppConstants.DataKeys.DATA_DETALLE, policyDetail);
            fragment.setArguments(arguments);
            // The callback is held only in the field, not in the arguments bundle.
            fragment.callback = callback;
            return fragment;
        }
    }

    public static final ReporteHogarFactory Companion = new ReporteHogarFactory();
}
