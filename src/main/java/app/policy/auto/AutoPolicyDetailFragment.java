/*
 * Shows the detail of one auto policy: the vehicle's description, brand, model, serial number and
 * plates, the policy and item numbers, the end-of-coverage date and a status label. Data arrives
 * in one of two ways. The host can pass it through actualizarDatos. Otherwise, when the fragment
 * is independent and has no detail yet, onActivityCreated loads a local copy and then asks the web
 * service for a replacement. Every path stores the Policy in detalle and then calls updateView,
 * which draws nothing until corporate detail has also been set. Instances come from
 * Companion.init, which stores the policy and the independence flag before the fragment is
 * attached.
 */
package app.policy.auto;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.binding.AutoDetallePolizaBinding;
import app.tabs.BaseDetailFragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.PolicyListener;
import mx.dalnetix.mobile.customer.ws.auto.DetallePolizaAutoTask;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.SocioComercialVo;

public final class AutoPolicyDetailFragment extends BaseDetailFragment {
    /**
     * Log tag used by the catch blocks in obtenerDetallePoliza and updateView.
     */
    private final String TAG = AutoPolicyDetailFragment.class.getSimpleName();

    private AutoDetallePolizaBinding binding;

    /**
     * Last loaded policy. It stays null until actualizarDatos, the local lookup or the web call
     * supplies one, and updateView returns early while it is null.
     */
    private Policy detalle;

    /**
     * Shows the status in upper case using the default locale, so "vigente" shows as "VIGENTE". A
     * null status throws here, and the catch in updateView logs it.
     */
    private void pintarEstatus(String estatus) {
        switch (estatus.toUpperCase()) {
            case "VIGENTE":
            case "EN VIGOR":
                break;

            case "VENCIDA":
            case "POR INICIAR":
                break;

            case "CANCELADA":
                break;
        }

        binding.lblEstatus.setText(estatus.toUpperCase());
        binding.lblEstatus.setTextColor(ContextCompat.getColor(requireActivity(), 0));
    }

    @Override
    public void actualizarDatos(Object detalle, RelacionSocioComercial detalleCorporate) {
        // The cast is unchecked, so callers must pass a Policy or a ClassCastException is thrown.
        // Corporate detail is stored before updateView runs because updateView draws nothing while
        // getDetalleCorporate() is null.
        this.detalle = (Policy) detalle;
        setDetalleCorporate(detalleCorporate);
        configuracionesCorporate();
        updateView();
    }

    /**
     * MÉTODO PARA OBTENER EL DETALLE DE MI POLIZA;
     *
     * @param poliza NÚMERO DE PÓLIZA;
     * @param inciso INCISO DE LA PÓLIZA;
     */
    protected void obtenerDetallePoliza(String poliza, String inciso) {
        // Only independent instances query the service; for any other instance this method does
        // nothing.
        if (!getIndependiente()) return;

        // VERIFICAMOS SI CUENTA CON CONEXIÓN A INTERNET
        if (!ConnectionUtil.isNetworkConnected(getActivity())) {
            // Without a network connection the user sees a long snackbar and no request is made.
            Utilities.mostrarSnackbar(getView(),
                R.string.sinconexion, BaseTransientBottomBar.LENGTH_LONG,
                R.string.btnAceptar, null);
            return;
        }

        // The try covers only starting the task. An exception there is logged, and the screen
        // keeps whatever detail it already shows.
        try {

            // OBTENEMOS EL DETALLE DEL AUTO;
            new DetallePolizaAutoTask(getActivity()).obtenerDetalle(poliza, inciso,
                new AsynctaskListener() {
                    @Override
                    public void onCorrect(Bundle args) {
                        // Records a success event, then replaces detalle with the Policy stored
                        // under DETALLE_AUTO in the result Bundle. This overwrites any local copy
                        // loaded in onActivityCreated, and the view is redrawn.
                        sendEventGoogleAnalytics(R.string.analytics_detalle_poliza_auto_ok);

                        // OBTENEMOS EL DETALLE DEL AUTO;
                        detalle = args.getParcelable("DETALLE_AUTO");

                        // ACTUALIZAR VISTA;
                        updateView();
                    }

                    @Override
                    public void onError() {
                        // On failure the earlier detail stays on screen; the event is recorded and
                        // a fixed not-found message is shown.
                        sendEventGoogleAnalytics(R.string.analytics_detalle_poliza_auto_error);

                        // MOSTRAMOS SnackBar
                        Utilities.mostrarSnackbar(getView(),
                            "No se encontró la poliza",
                            BaseTransientBottomBar.LENGTH_LONG,
                            R.string.btnAceptar, null);
                    }
                });
        } catch (Exception e) {
            Log.e(TAG, "An error occurred", e);
        }
    }

    /**
     * MÉTODO EJECUTADO AL TERMINAR DE CARGAR EL FRAGMENTO; SI ES INDEPENDIENTE Y NO HAY DETALLE, SE
     * OBTIENE EL DETALLE LOCAL Y DESPUÉS SE CONSULTA VÍA WEB SERVICE CON LA PÓLIZA E INCISO;
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // CONFIGURACIÓN DE BARRA Y COLOR DE ENCABEZADO;
        setRamo("auto");
        // Sets the auto line and its header colour before any detail is drawn.
        configurarDatos("auto", R.color.colorauto);


        // VALIDAMOS SI ES INDEPENDIENTE;
        if (getIndependiente() && detalle == null) {
            // OBTENEMOS EL DETALLE DEL AUTO;
            InfoLocalTask.Companion.getDetalleAuto(requireActivity(), getPoliza().getPoliza(),
                getPoliza().getInciso(),
                new PolicyListener() {
                    @Override
                    public void onComplete(Policy result) {
                        // The local result is drawn first so the screen fills without waiting for
                        // the network. The server is asked only afterwards, so its newer copy
                        // arrives last and replaces the local one.
                        detalle = result;

                        // ACTUALIZAR VISTA;
                        updateView();

                        // BUSCAMOS POR WS LA INFORMACIÓN SI HAY UNA ACTUALIZADA EN EL SERVIDOR
                        obtenerDetallePoliza(getPoliza().getPoliza(), getPoliza().getInciso());
                    }

                    @Override
                    public void onPreExecute() {

                    }
                });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // binding is null until this runs, and updateView and pintarEstatus both write through it.
        binding = AutoDetallePolizaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void updateView() {
        // VALIDAMOS QUE ESTÉ AGREGADA A LA ACTIVIDAD LA CLASE;
        if (detalle == null || !isAdded()) {
            // Drawing needs a loaded detail and an attached fragment, since it calls getString and
            // requireActivity.
            return;
        }

        // Any exception while drawing is logged and can leave the labels partly filled, for
        // example from an empty vehicle list or missing general data.
        try {
            // VALIDAMOS SI NO ES NULO EL DETALLE;
            if (detalle != null && getDetalleCorporate() != null) {
                // VALIDAMOS SI ES UNA POLIZA CORPORATIVO;
                if (getSocioComercial() != null && !getSocioComercial().equals("AXA")) {
                    // The contracting party row appears only when a partner name is set and
                    // differs from the hard-coded one. If the partner detail is missing, the label
                    // is set to null and shows empty.
                    final SocioComercialVo socioComercialVo = getDetalleCorporate().getDetalle();
                    binding.lblContratante.setText(socioComercialVo != null
                        ? socioComercialVo.getContratante() : null);
                    binding.layoutContratante.setVisibility(View.VISIBLE);
                }

                // OBTENEMOS EL PRIMER VEHICULO DEL OBJETO VEHICULOS
                final Vehiculo vehiculo = detalle.getVehiculos().getVehiculos().get(0);

                // ASIGNAMOS EN VISTA LA INFORMACIÓN;
                binding.lblVechiculo.setText(vehiculo.getDatosGenerales().getSubmarca());
                // Only the first vehicle is shown. get(0) throws on an empty vehicle list, and the
                // surrounding catch logs that.
                binding.lblMarca.setText(vehiculo.getDatosGenerales().getMarca());
                // A null model shows as an empty string rather than as the word null.
                binding.lblModelo.setText(vehiculo.getDatosGenerales().getModelo() != null ?
                    vehiculo.getDatosGenerales().getModelo().toString() : "");
                // Serial number and plates are placed into resource format strings using the
                // locale kept by BaseFragment.
                binding.lblSerie.setText(String.format(BaseFragment.Companion.getMEXICO_LOCALE(),
                    getString(R.string.numSerieFormat),
                    vehiculo.getDatosGenerales().getNoSerie()));

                binding.lblPlacas.setText(String.format(BaseFragment.Companion.getMEXICO_LOCALE(),
                    getString(R.string.placasFormat),
                    vehiculo.getDatosGenerales().getPlacas()));

                // ASIGNAMOS DATOS DE CORPORATIVO;
                if (getDetalleCorporate() != null) {
                    final SocioComercialVo socioComercialVo = getDetalleCorporate().getDetalle();
                    // String.format prints a null argument as "null", so a missing partner detail
                    // or policy section shows the label followed by ": null".
                    binding.lblPoliza.setText(String.format("%s: %s",
                        getString(R.string.msg_poliza),
                        socioComercialVo != null ? socioComercialVo.getPolizaSocioComercial() : null));
                    binding.lblInciso.setText(String.format("%s: %s",
                        getString(R.string.msg_inciso),
                        detalle.getDetallesPoliza() != null
                            ? detalle.getDetallesPoliza().getInciso() : null));
                }

                // ASIGNAMOS LA FECHA DE FIN DE VIGENCIA;
                binding.lblFechaFinVigencia.setText(Utilities.formatDate(String.valueOf(
                    detalle.getDetallesPoliza() != null
                        ? detalle.getDetallesPoliza().getVigenciaHasta() : null)));

                // DEFINIMOS COLOR DE ESTATUS
                final String tipoPoliza = detalle.getDetallesPoliza() != null
                    ? detalle.getDetallesPoliza().getTipoPoliza() : null;
                if (tipoPoliza != null) {
                    switch (tipoPoliza) {
                        case "C":
                        case "I":
                            pintarEstatus(detalle.getDetallesPoliza().getEstatusVigencia());
                            break;
                        case "F":
                            pintarEstatus(detalle.getDetallesPoliza().getEstatusInciso());
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error", e);
        }
    }

    public static final class AutoPolicyDetailFactory {
        /**
         * The constructor is private, so Companion below is the only factory instance.
         */
        private AutoPolicyDetailFactory() {

        }

        /**
         * Stores the policy and the independence flag on a new fragment. onActivityCreated reads
         * both to decide whether to load the detail itself.
         */
        public AutoPolicyDetailFragment init(Poliza poliza,
                                    boolean isIndependiente) {

            final AutoPolicyDetailFragment autoPolicyDetailFragment =
                new AutoPolicyDetailFragment();
            autoPolicyDetailFragment.setPoliza(poliza);
            autoPolicyDetailFragment.setIndependiente(isIndependiente);

            return autoPolicyDetailFragment;
        }
    }

    public static final AutoPolicyDetailFactory Companion = new AutoPolicyDetailFactory();
}
