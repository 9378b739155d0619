/*
 * Shows the detail of one car claim. The Siniestro given to Factory.init supplies only its number;
 * a full copy is then fetched asynchronously from SiniestrosAutoWs, and mostrarDatos fills the
 * bound layout from that response, with showLoading and showData switching panels around the
 * request. What mostrarDatos adds depends on the claim type: collisions get status, indemnity,
 * valuation and repair-stage progress; thefts get located status and elapsed days; glass claims
 * get the service address and glass pieces; other types keep the common fields and show a message.
 * The host must implement SiniestroClickListener, which receives the claim when btnAccion is
 * tapped.
 */
package mx.dalnetix.mobile.customer.fragments.autos;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.AutosDetalleSiniestroBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.auto.SiniestrosAutoWs;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Contacto;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Cristal;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Direccion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.EtapaReparacion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.VehiculoIncidente;

/**
 * Views are reached only through binding, which onCreateView sets, so every method that touches
 * the layout must run after that callback.
 */
public final class FragmentDetalleSiniestro extends BaseFragment
    implements View.OnClickListener {
    /**
     * Holds the claim given to Factory.init until the fetched response replaces it in
     * mostrarDatos, so onClick passes on the detailed object once it has arrived.
     */
    private Siniestro siniestro;
    /**
     * Set only by Factory.init and read only by the null check in onActivityCreated, which closes
     * the activity when it is missing.
     */
    private Poliza poliza;

    /**
     * Assigned in onAttach by casting the host; a host that does not implement the interface makes
     * attachment fail.
     */
    private SiniestroClickListener callback;
    private final String TAG = FragmentDetalleSiniestro.class.getSimpleName();
    private AutosDetalleSiniestroBinding binding;

    /**
     * Single shared Factory; callers build the fragment with Companion.init(poliza, siniestro).
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

    /**
     * Each true flag turns that stage's label green and shows its check image. Nothing is ever
     * reset to grey, so repeated calls only add highlights; with all three flags false the call
     * changes nothing.
     */
    private final void cambiarColor(boolean pintura, boolean mecanica, boolean hojalateria) {

        if (pintura) {
            binding.lblPintura.setTextColor(this.getResources().getColor(R.color.estatusverde));
            binding.imgPintura.setVisibility(View.VISIBLE);
        }

        if (mecanica) {
            binding.lblMecanica.setTextColor(this.getResources().getColor(R.color.estatusverde));
            binding.imgMecanica.setVisibility(View.VISIBLE);
        }

        if (hojalateria) {
            binding.lblHojalateria.setTextColor(this.getResources().getColor(R.color.estatusverde));
            binding.imgHojalateria.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the layout from the fetched claim. Everything runs inside one try block, so the first
     * exception (an empty vehicle or phone list, a non-numeric percentage, an unparseable date)
     * stops filling and leaves the remaining labels with their layout defaults.
     */
    private final void mostrarDatos(Siniestro siniestro) {
        String direccion;
        // Stored first, so onClick hands the fetched detail to the listener even if the filling
        // below fails part way.
        this.siniestro = siniestro;

        try {
            // Only the first involved vehicle is used; an empty list throws here and nothing below
            // is shown.
            VehiculoIncidente vehiculo = siniestro.getVehiculoIncidentes().get(0);
            TextView label = binding.lblSiniestro;

            String formatoSiniestro = this.getString(R.string.textoSiniestro);
            Intrinsics.checkNotNullExpressionValue(formatoSiniestro, "getString(R.string.textoSiniestro)");
            // The wrapped one-element array is the varargs argument for the single placeholder in
            // the resource format.
            String texto = String.format(formatoSiniestro, Arrays.copyOf(new Object[]{siniestro.getNumeroSiniestro()}, 1));
            Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
            label.setText(texto);
            label = binding.lblFechaSiniestro;
            Number fecha = siniestro.getFechaSiniestro();

            // Unlike fechaReporte below, this date gets no null check, so a claim without one ends
            // the filling here.
            Intrinsics.checkNotNullExpressionValue(fecha, "siniestro.fechaSiniestro");
            label.setText(Utilities.formatDate(fecha.longValue()));
            binding.lblTipoSiniestro.setText(siniestro.getCausaSiniestro());
            binding.lblVehiculoSiniestro.setText(vehiculo.getVehiculo().getDescripcion());
            label = binding.lblPoliza;

            String formatoPoliza = getString(R.string.textoPoliza);
            Intrinsics.checkNotNullExpressionValue(formatoPoliza, "getString(R.string.textoPoliza)");
            texto = String.format(formatoPoliza, Arrays.copyOf(new Object[]{siniestro.getPoliza().getNumeroPoliza()}, 1));
            Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
            label.setText(texto);
            label = binding.lblInciso;

            String formatoInciso = getString(R.string.textoInciso);
            Intrinsics.checkNotNullExpressionValue(formatoInciso, "getString(R.string.textoInciso)");
            texto = String.format(formatoInciso, Arrays.copyOf(new Object[]{siniestro.getPoliza().getInciso()}, 1));
            Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
            label.setText(texto);

            // When fechaReporte is null the report-date label keeps its layout text, and the theft
            // branch later reads that label back.
            if (siniestro.getFechaReporte() != null) {
                label = binding.lblFechaReporteSiniestro;
                fecha = siniestro.getFechaReporte();
                Intrinsics.checkNotNullExpressionValue(fecha, "siniestro.fechaReporte");
                label.setText(Utilities.formatDate(fecha.longValue()));
            }
            label = binding.lblPagoDeducible;
            String formatoDeducible = getString(R.string.textoPagoDeducible);
            Intrinsics.checkNotNullExpressionValue(formatoDeducible, "getString(R.string.textoPagoDeducible)");
            texto = String.format(formatoDeducible, Arrays.copyOf(new Object[]{vehiculo.getCobrarDeducible()}, 1));
            Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
            label.setText(texto);
            // A null percentage hides the row; otherwise the value is read as a plain number such
            // as "5".
            if (vehiculo.getPorcentajeDeducible() != null) {
                DecimalFormat percent = new DecimalFormat("##.##%");
                // The value is divided by 100 because the % pattern multiplies by 100 again: "5"
                // gives 0.05, shown as "5%", and "12.5" gives 0.125, shown as "12.5%".
                String porcentaje = percent.format(Double.parseDouble(vehiculo.getPorcentajeDeducible()) / 100);
                binding.lblPorcentajeDeducible.setText("Porcentaje deducible: " + porcentaje);
            } else {
                binding.lblPorcentajeDeducible.setVisibility(View.GONE);
            }
            String tipoSiniestro = siniestro.getTipoSiniestro();
            // Claim types are matched against fixed Spanish literals exactly, accent and case
            // included; any other spelling falls through to the final message.
            if (Intrinsics.areEqual("Colisión", tipoSiniestro)) {
                binding.lblEstatus.setText(siniestro.getEstatus());
                texto = siniestro.getEstatus();
                Intrinsics.checkNotNullExpressionValue(texto, "siniestro.estatus");
                texto = texto.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(texto, "this as java.lang.String).toUpperCase()");
                // The status is compared in upper case, so "Terminado" and "TERMINADO" both count
                // as finished. The raw status set just above is then replaced by the open or
                // finished resource text.
                if (!Intrinsics.areEqual(texto, "TERMINADO")) {
                    binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusverde));
                    binding.lblEstatus.setText(R.string.textoSiniestroAbierto);
                    binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_01));
                } else {
                    binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusrojo));
                    binding.lblEstatus.setText(R.string.textoSiniestroTerminado);
                    binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_04));
                }

                String tipoImdemnizacion = vehiculo.getTipoImdemnizacion();
                boolean conIndemnizacion;

                // TextUtils.isEmpty treats both null and "" as absent. Any non-empty value counts
                // as indemnity for llEvaluacion below, even when it is not the repair type.
                if (TextUtils.isEmpty(tipoImdemnizacion)) {
                    binding.lblTipoImdem.setVisibility(View.GONE);
                    conIndemnizacion = false;
                } else {
                    // Only the repair type reveals the repair and promise sections and hides
                    // btnAccion; any other non-empty type just leaves lblTipoImdem as it is in the
                    // layout.
                    if (Intrinsics.areEqual(tipoImdemnizacion, this.getString(R.string.Siniestroreparacion))) {
                        String formatoSolucion = getString(R.string.solucion);
                        Intrinsics.checkNotNullExpressionValue(formatoSolucion, "getString(R.string.solucion)");
                        label = binding.lblTipoImdem;
                        texto = String.format(formatoSolucion, Arrays.copyOf(new Object[]{tipoImdemnizacion}, 1));
                        Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
                        label.setText(texto);
                        binding.llReparacion.setVisibility(View.VISIBLE);
                        binding.llPromesa.setVisibility(View.VISIBLE);
                        binding.btnAccion.setVisibility(View.GONE);

                        // A missing promise date shows the "not available" text instead of being
                        // left blank.
                        if (vehiculo.getValuacion().getFechaPromesa() == null) {
                            binding.lblFechaPromesa.setText(this.getString(R.string.datonodis));
                        } else {
                            label = binding.lblFechaPromesa;
                            fecha = vehiculo.getValuacion().getFechaPromesa();
                            Intrinsics.checkNotNullExpressionValue(fecha, "vehiculo.valuacion.fechaPromesa");
                            label.setText(Utilities.formatDate(fecha.longValue()));
                        }

                        // Without a workshop contact only the place gets the "not available" text;
                        // the phone label stays as it is in the layout. With a contact, an empty
                        // phone list throws and ends the filling.
                        Contacto contacto = vehiculo.getValuacion().getAgenciaTaller();
                        if (contacto != null) {
                            Direccion dir = contacto.getDireccion();
                            // Each null address part is written as the text "null"; this branch
                            // does not strip those, unlike the glass branch below.
                            direccion = String.format("%1$s %2$s %3$s %4$s %5$s %6$s", Arrays.copyOf(new Object[]{dir.getCalle(), dir.getColonia(), dir.getDelegacion(), dir.getEstado(), dir.getPais(), dir.getCp()}, 6));
                            Intrinsics.checkNotNullExpressionValue(direccion, "format(format, *args)");
                            binding.lblLugarRep.setText(direccion);

                            binding.lblTelTaller.setText(contacto.getTelefonos().get(0).getNumero());
                            binding.lblTelTaller.setText(contacto.getTelefonos().get(0).getNumero());
                        } else {
                            binding.lblLugarRep.setText(R.string.datonodis);
                        }
                        TextView lblFechaArribo = binding.lblFechaArribo;
                        // A missing arrival date gets the same "not available" text as the promise
                        // date.
                        texto = vehiculo.getValuacion().getFechaIngreso() != null ? Utilities.formatDate(vehiculo.getValuacion().getFechaIngreso().longValue()) : this.getString(R.string.datonodis);
                        lblFechaArribo.setText(texto);
                        // The resource array gives the stage names in the order they are searched;
                        // each name is matched exactly against the descriptions of the valuation's
                        // repair stages.
                        String[] etapas = getResources().getStringArray(R.array.ordenReparacion);
                        Intrinsics.checkNotNullExpressionValue(etapas, "resources.getStringArray(R.array.ordenReparacion)");
                        for (int i = 0; i < etapas.length; i++) {
                            // A fresh iterator for each stage name rescans the whole stage list,
                            // so the list order does not matter; only the resource order does.
                            Iterator iterator = vehiculo.getValuacion().getEtapasReparacions().iterator();
                            while (iterator.hasNext()) {
                                EtapaReparacion etapaReparacionRecorrer = (EtapaReparacion) iterator.next();
                                if (Intrinsics.areEqual(etapas[i], etapaReparacionRecorrer.getDescripcion())) {
                                    // recorre nombre etapas reparacion
                                    String str = etapaReparacionRecorrer.getDescripcion();
                                    Intrinsics.checkNotNullExpressionValue(str, "etapaReparacionRecorrer.getDescripcion()");
                                    Integer porcentaje;
                                    // The first branch runs only for the assembly stage at exactly
                                    // 100, which lights all three stages. Every other stage name,
                                    // or assembly below 100 or null, goes on to the checks below.
                                    if (!Intrinsics.areEqual(str, getString(R.string.armado)) || etapaReparacionRecorrer.getPorcentaje() == null || (porcentaje = etapaReparacionRecorrer.getPorcentaje()) == null || porcentaje != 100) {

                                        // Each finished stage also lights the stages listed after
                                        // it: paint 100 lights paint, mechanics and bodywork;
                                        // mechanics 100 lights mechanics and bodywork; bodywork
                                        // 100 lights bodywork only.
                                        if (Intrinsics.areEqual(str, getString(R.string.pintura)) && etapaReparacionRecorrer.getPorcentaje() != null &&
                                                etapaReparacionRecorrer.getPorcentaje() == 100) {
                                            this.cambiarColor(true, true, true);
                                        } else if (Intrinsics.areEqual(str, getString(R.string.mecanica)) && etapaReparacionRecorrer.getPorcentaje() != null &&
                                                etapaReparacionRecorrer.getPorcentaje() == 100) {

                                            this.cambiarColor(false, true, true);
                                        } else if (Intrinsics.areEqual(str, getString(R.string.holatareria)) && etapaReparacionRecorrer.getPorcentaje() != null &&
                                                etapaReparacionRecorrer.getPorcentaje() == 100) {

                                            this.cambiarColor(false, false, true);
                                        } else if (Intrinsics.areEqual(str, getString(R.string.desarmado)) && etapaReparacionRecorrer.getPorcentaje() != null &&
                                                etapaReparacionRecorrer.getPorcentaje() == 100) {

                                            // Disassembly at 100 lights nothing, but it still
                                            // reaches the break below and ends the scan like any
                                            // other finished stage.
                                            this.cambiarColor(false, false, false);
                                        } else {
                                            // This continues the inner while loop: a matching
                                            // stage that is not at 100 is skipped, and later list
                                            // entries with the same name are still checked.
                                            continue;
                                        }
                                    } else {
                                        this.cambiarColor(true, true, true);
                                    }
                                    // etapa completa: adelanta el indice del orden de reparacion
                                    i = 6;
                                    // With i set to 6 just before, the break leaves the inner loop
                                    // and the for loop then raises i to 7, so later stage names
                                    // are looked at only if the resource array holds more than
                                    // seven entries.
                                    break;
                                }
                            }
                        }
                    }
                    conIndemnizacion = true;
                }

                String valuado = vehiculo.getValuado();
                boolean conValuacion;
                if (TextUtils.isEmpty(valuado)) {
                    binding.lblFechaValuacion.setVisibility(View.GONE);
                    conValuacion = false;
                } else {
                    // Converts the service's day/month/year text to a full month name, unpadded
                    // day, comma and four-digit year, using the device's default locale. Text that
                    // does not fit the pattern throws and ends the filling.
                    binding.lblFechaValuacion.setText((new SimpleDateFormat("MMMM d, yyyy")).format((new SimpleDateFormat("dd/MM/yyyy")).parse(valuado)));
                    conValuacion = true;
                }
                LinearLayout llEvaluacion = binding.llEvaluacion;

                // The valuation block is shown when at least one of its two rows has data and
                // hidden only when both are empty.
                llEvaluacion.setVisibility(conIndemnizacion || conValuacion ? View.VISIBLE : View.GONE);
            } else {
                if (Intrinsics.areEqual(siniestro.getTipoSiniestro(), "Robo")) {
                    label = binding.lblEstatus;
                    String estatusRobo = vehiculo.getEstatusRobo();
                    label.setText(estatusRobo);
                    binding.llDiasTranscurridos.setVisibility(View.VISIBLE);
                    // Only the two exact status texts "No Localizado" and "Localizado" get an
                    // icon, colour and day count; any other text is shown as is, and the days row
                    // stays visible with its layout text.
                    if (Intrinsics.areEqual("No Localizado", estatusRobo)) {
                        binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_04));
                        binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusrojo));
                        // Days are counted from the report date to today. The report date is read
                        // back from its label, so this depends on that label having been filled
                        // above and on minusDates accepting the text Utilities.formatDate
                        // produced.
                        binding.lblDiasTranscurridos.setText(String.valueOf(Utilities.minusDates(binding.lblFechaReporteSiniestro.getText().toString(), (new SimpleDateFormat("MMMM d, yyyy")).format(Calendar.getInstance().getTime()))));
                    } else if (Intrinsics.areEqual("Localizado", estatusRobo)) {
                        binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_01));
                        binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusverde));
                        binding.lblDiasTranscurridos.setTextColor(this.getResources().getColor(R.color.estatusverde));
                        // Here the location date comes first and the report date second, the
                        // reverse of the order used for vehicles not found.
                        binding.lblDiasTranscurridos.setText(String.valueOf(Utilities.minusDates((new SimpleDateFormat("MMMM d, yyyy")).format((new SimpleDateFormat("dd/MM/yyyy")).parse(vehiculo.getFechaLocalizacion())), binding.lblFechaReporteSiniestro.getText().toString())));
                    }

                } else if (Intrinsics.areEqual(siniestro.getTipoSiniestro(), "Cristales")) {
                    // The action button is hidden for glass claims, so onClick can't be triggered
                    // from this view.
                    binding.lblEstatus.setText(siniestro.getEstatus());
                    binding.btnAccion.setVisibility(View.GONE);
                    String estatus = siniestro.getEstatus();
                    Intrinsics.checkNotNullExpressionValue(estatus, "siniestro.estatus");
                    texto = estatus.toUpperCase();
                    Intrinsics.checkNotNullExpressionValue(texto, "this as java.lang.String).toUpperCase()");
                    // Both "TERMINADO" and "CERRADO", in any case, show the closed text and icon;
                    // every other status shows as open.
                    if (!Intrinsics.areEqual(texto, "TERMINADO")) {
                        estatus = this.siniestro.getEstatus();
                        Intrinsics.checkNotNullExpressionValue(estatus, "siniestro.estatus");
                        texto = estatus.toUpperCase();
                        Intrinsics.checkNotNullExpressionValue(texto, "this as java.lang.String).toUpperCase()");
                        if (!Intrinsics.areEqual(texto, "CERRADO")) {
                            binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusverde));
                            binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_01));
                            binding.lblEstatus.setText(R.string.textoSiniestroAbierto);
                        } else {
                            binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusrojo));
                            binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_04));
                            binding.lblEstatus.setText(R.string.textoSiniestroCerrado);
                        }
                    } else {
                        binding.lblEstatus.setTextColor(this.getResources().getColor(R.color.estatusrojo));
                        binding.imgEstatus.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_status_04));
                        binding.lblEstatus.setText(R.string.textoSiniestroCerrado);
                    }

                    binding.llCristales.setVisibility(View.VISIBLE);
                    // Views added by an earlier call are cleared, so refilling does not duplicate
                    // the glass entries.
                    binding.llCristales.removeAllViews();
                    Direccion dir = siniestro.getLugarAtencion();

                    texto = String.format("%1$s %2$s %3$s %4$s %5$s %6$s", Arrays.copyOf(new Object[]{dir.getCalle(), dir.getColonia(), dir.getDelegacion(), dir.getEstado(), dir.getPais(), dir.getCp()}, 6));
                    Intrinsics.checkNotNullExpressionValue(texto, "format(format, *args)");
                    binding.lblDireccionCristal.setText(texto);
                    // String.format writes each null address part as "null"; every occurrence of
                    // that text is removed, leaving only the spaces between parts.
                    Regex nullReg = new Regex("null");
                    String resNoNull = nullReg.replace(texto, "");
                    binding.lblDireccionCristal.setText(resNoNull);
                    if (siniestro.getSiniestroCristales() != null) {
                        TextView txtCristal;
                        // Each glass piece becomes its own TextView appended to llCristales, in
                        // list order.
                        for (Cristal cristal : siniestro.getSiniestroCristales()) {
                            txtCristal = new TextView(getContext());
                            // -2 is WRAP_CONTENT for both width and height; the top margin of 20
                            // pixels spaces the entries apart.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                            params.setMargins(0, 20, 0, 0);
                            txtCristal.setLayoutParams(params);

                            binding.llCristales.addView(txtCristal);
                            txtCristal.setText(cristal.getTipoCristal());
                            // The colour is ARGB: black with 0x66 alpha, so the entries show as
                            // light grey text.
                            txtCristal.setTextColor(Color.parseColor("#66000000"));
                        }
                    } else {
                        // A null glass list leaves the container empty and shows a message
                        // instead; an empty list shows neither entries nor the message.
                        Utilities.mostrarSnackbar(this.getView(), R.string.mensajeNoCristalesRegistrados, 0, R.string.btnAceptar, null);
                    }
                } else {
                    // Claim types other than the three matched above keep only the common fields
                    // filled earlier and show this message.
                    Utilities.mostrarSnackbar(this.getView(), R.string.mensajeNoInfoSiniestroSeleccionado, 0, R.string.btnAceptar, null);
                }
            }

        } catch (Exception e) {
            // Any failure above ends up here; it is logged only, and the caller still calls
            // showData, revealing whatever was filled.
            Log.e(this.TAG, "Error", e);
        }

    }

    /**
     * Shows the loading panel, then requests the full claim by number. The response arrives later
     * through the listener, which fills the data and switches back to the data panel.
     */
    private final void obtenerDetalleSiniestro(String numero) {
        this.showLoading();
        SiniestrosAutoWs siniestrosWs = new SiniestrosAutoWs();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        siniestrosWs.getAsync(activity, numero, (SiniestrosAutoWs.SiniestrosAutoListener) (new SiniestrosAutoWs.SiniestrosAutoListener() {
            @Override
            public void onSiniestroResponse(Siniestro siniestro) {
                Intrinsics.checkNotNullParameter(siniestro, "siniestro");

                // The reply can come after the fragment has left its activity; checking both
                // getActivity and isAdded keeps mostrarDatos from touching resources or views
                // then.
                if (FragmentDetalleSiniestro.this.getActivity() != null && FragmentDetalleSiniestro.this.isAdded()) {
                    FragmentDetalleSiniestro.this.mostrarDatos(siniestro);
                    FragmentDetalleSiniestro.this.showData();
                }

            }

            @Override
            public void onError() {
                // On failure the data panel is still revealed, holding only the layout's default
                // texts, together with a server-error message.
                if (FragmentDetalleSiniestro.this.getActivity() != null && FragmentDetalleSiniestro.this.isAdded()) {
                    Utilities.mostrarSnackbar(FragmentDetalleSiniestro.this.getView(), R.string.serviceservererror, 0, R.string.btnAceptar, null);
                    FragmentDetalleSiniestro.this.showData();
                }

            }
        }));
    }

    /**
     * Both panel toggles animate layoutGeneral first, then swap which of loading and data is
     * visible.
     */
    private final void showData() {
        Utilities.setScaleAnimation(binding.layoutGeneral);
        binding.layoutLoading.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.VISIBLE);
    }

    private final void showLoading() {
        Utilities.setScaleAnimation(binding.layoutGeneral);
        binding.layoutLoading.setVisibility(View.VISIBLE);
        binding.layoutData.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The two fields are set only by Factory.init, so an instance created any other way, with
        // both still null, closes its activity instead of showing an empty screen.
        if (this.poliza == null || this.siniestro == null) {
            this.requireActivity().finish();
            return;
        }

        Siniestro actual = this.siniestro;
        Intrinsics.checkNotNull(actual);
        String numeroSiniestro = actual.getNumeroSiniestro();
        Intrinsics.checkNotNullExpressionValue(numeroSiniestro, "siniestro!!.numeroSiniestro");
        // Runs after onCreateView, so binding is ready for showLoading and for the listener
        // registration below.
        this.obtenerDetalleSiniestro(numeroSiniestro);
        // The loading panel is registered too, but onClick reacts only to btnAccion, so taps on it
        // do nothing.
        binding.layoutLoading.setOnClickListener(this);
        binding.btnAccion.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // A host that is not a SiniestroClickListener fails the cast and is reported as a
            // RuntimeException, so attachment fails at once rather than at the first click.
            this.callback = (SiniestroClickListener) context;
        } catch (Exception e) {
            throw new RuntimeException("Implementar interface");
        }
    }

    /**
     * This overload applies the same cast and failure rule for hosts attached through an Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onAttach(activity);

        try {
            this.callback = (SiniestroClickListener) activity;
        } catch (Exception e) {
            throw new RuntimeException("Implementar interface");
        }
    }

    @Override
    public void onClick(View v) {
        // Only btnAccion is handled, and only when a host listener exists. The request code is
        // fixed at 1, and the claim sent is the fetched detail once mostrarDatos has run, or the
        // one from init before that.
        if (v != null && v.getId() == R.id.btnAccion && this.callback != null) {
            SiniestroClickListener listener = this.callback;
            if (listener != null) {
                listener.detalleSiniestroClick(1, this.siniestro);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without attaching to the container; the framework adds the
        // returned root view itself.
        binding = AutosDetalleSiniestroBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }


    public static final class Factory {
        private Factory() {
        }

        /**
         * Both arguments must be non-null; they are stored directly on the new instance rather
         * than in a Bundle.
         */
        public final FragmentDetalleSiniestro init(Poliza poliza, Siniestro siniestro) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            Intrinsics.checkNotNullParameter(siniestro, "siniestro");
            FragmentDetalleSiniestro fragment = new FragmentDetalleSiniestro();
            fragment.poliza = poliza;
            fragment.siniestro = siniestro;
            return fragment;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * that Companion can be created.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The requestCode lets the host tell this detail screen apart from its other callers; here it
     * is always 1.
     */
    public interface SiniestroClickListener {
        void detalleSiniestroClick(int requestCode, Object siniestro);
    }
}
