/*
 * Shows one claim folio and the actions its status allows. onActivityCreated sets the header from
 * the procedure-type code in the arguments. When no claim object was passed, it fetches the claim
 * by folio number, renders it with updateView, and only then fetches the status steps and builds
 * the timeline. That order matters because generarTimeline reads the type label that updateView
 * wrote. While building the timeline it reveals the letter, additional-information and
 * clarification panels from the step descriptions and leaves showIndicator set for the click
 * handlers, which lead to a PDF letter download, a web view, the clarification screen or the
 * additional-information screen.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DetailFolioBinding;
import app.timeline.TimelineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityCass;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleFolio;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.common.AdapterTimelineSiniestros;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.mobile.view.activity.salud.AdditionalInformationActivity;
import mx.dalnetix.myaxa.myaxacore.gmm.model.ReclamacionResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusSteps;

/**
 * Detail screen for one claim folio, built by Companion.init into its arguments; it loads the
 * claim when none is passed, then its status timeline, and shows the letter, clarification and
 * extra-information actions the statuses allow.
 */
public final class FragmentDetalleFolio extends BaseFragment implements View.OnClickListener, AdapterTimelineSiniestros.TimelineCallback {
    /**
     * Sole Factory instance, since Factory's constructor is private; callers build the fragment
     * through Companion.init.
     */
    public static final Factory Companion = new Factory();

    /**
     * Assigned in onCreateView; every view access below goes through it, including the
     * asynchronous callbacks, which check fragmentVisible() first.
     */
    private DetailFolioBinding binding;

    private String poliza;

    private String inciso;

    private String numeroFolio;

    private String nombreAsegurado;

    private Insured insured;

    private Tramite tramite;

    private SiniestroGmm siniestro;

    private ReclamacionGmm reclamacion;

    /**
     * Procedure code from the arguments; onActivityCreated maps 100, 101 and 102 to title strings
     * and hides the payment-method row for 100 and 102. getInt returns 0 when the key is absent,
     * which matches no case.
     */
    private int tipoTramite;

    /**
     * Rewritten for every step by generarTimeline, so after the loop it holds the value computed
     * for the last step; solicitarAclaracion reads it to choose between the additional-information
     * screen and the clarification screen.
     */
    private boolean showIndicator;

    /**
     * Set from the fetched claim's procedure type; true only when that type is "reembolso" in any
     * letter case, and left unchanged when the type is null.
     */
    private boolean isRefund;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments, so it must be built through
        // Companion.init.
        Bundle arguments = requireArguments();
        numeroFolio = arguments.getString(ActivityDetalleFolio.Companion.getEXTRA_NUMERO_RECLAMACION());
        tramite = arguments.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        tipoTramite = arguments.getInt(AppConstants.DataKeys.DATA_GMM_TRAMITE);
        reclamacion = arguments.getParcelable(ActivityDetalleFolio.Companion.getEXTRA_RECLAMACION());
        siniestro = arguments.getParcelable(AppConstants.DataKeys.DATA_SINIESTRO);
        poliza = arguments.getString(AppConstants.DataKeys.DATA_POLIZA);
        inciso = arguments.getString(AppConstants.DataKeys.DATA_INCISO);
        nombreAsegurado = arguments.getString(AppConstants.DataKeys.DATA_ASEGURADO);
        insured = (Insured) arguments.getSerializable(AppConstants.DataKeys.DATA_GMM_ASEGURADO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailFolioBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        switch (tipoTramite) {
            case 100:
                binding.lblTipoTramite.setText(getString(R.string.fragmentTitleGmmProgramacionServicios));
                break;
            case 101:
                binding.lblTipoTramite.setText(getString(R.string.titulo_actividad_reembolso));
                break;
            case 102:
                binding.lblTipoTramite.setText(getString(R.string.tituloProgramacionCirugia));
                break;
            // Other codes leave the label with the text from the layout.
            default:
        }

        if (tipoTramite == 100 || tipoTramite == 102) {
            binding.layoutFormaPago.setVisibility(View.GONE);
        }

        // The null checks come first, so a missing tramite or a null flag skips the hide instead
        // of failing when the flag is unboxed for the comparison with 1.
        if (tramite != null && tramite.getInicialComplementario() != null && tramite.getInicialComplementario() == 1) {
            binding.layoutInfoSiniestro.setVisibility(View.GONE);
        }

        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only a missing claim triggers the network load that also fills the labels and the
        // timeline; a claim passed in the arguments is kept as it is.
        if (reclamacion == null) {
            obtenerInformacionReclamacion(numeroFolio);
        }

        // All three views share onClick, which dispatches by view id.
        binding.layoutCarta.setOnClickListener(this);
        binding.btnInformacionAdicional.setOnClickListener(this);
        binding.btnAclaracion.setOnClickListener(this);
    }

    private void updateView() {
        // If reclamacion is null or a getter fails, the exception is swallowed and these two
        // labels keep their layout text; the null-guarded block below still runs.
        try {
            binding.lblNumeroSiniestro.setText(String.format(getString(R.string.lblGmmNumeroSiniestroReclamacion), String.valueOf(reclamacion.getNumeroSiniestro())));
            Date dateRecla = new Date(reclamacion.getFechaRegistroRecla());
            binding.lblFechaSiniestro.setText(String.format(getString(R.string.lblGmmFechaSiniestroReclamacion), Utilities.formatDate(dateRecla)));
        } catch (Exception ignore) {
        }

        if (reclamacion != null) {
            // Exact, case-sensitive match. A scheduled surgery shows its type as the title and
            // hides the payment row; anything else shows the claim description, which
            // generarTimeline later compares with "pago directo total".
            if ("Cirugía Programada".equals(reclamacion.getTpoTranite())) {
                binding.lblTipoTramite.setText(reclamacion.getTpoTranite());
                binding.layoutFormaPago.setVisibility(View.GONE);
            } else {
                binding.lblTipoTramite.setText(reclamacion.getDescripRecla());
            }

            // siniestro comes only from the arguments, so a claim loaded by folio alone hides the
            // incident section.
            if (siniestro == null) {
                binding.layoutInfoSiniestro.setVisibility(View.GONE);
            }

            Date dateRegistro = new Date(reclamacion.getFechaRegistroRecla());

            Date dateResponse = new Date(reclamacion.getFechaRespuesta());

            binding.lblReclamacion.setText(String.format(getString(R.string.lblGmmNumeroReclamacionReembolso), String.valueOf(reclamacion.getNumRecla())));
            binding.lblFormaPago.setText(reclamacion.getFormaPago());
            binding.lblFechaRegistroTramite.setText(Utilities.formatDate(dateRegistro));
            binding.lblFechaRespuestaTramite.setText(Utilities.formatDate(dateResponse));
        }
    }

    private void generarTimeline(ArrayList<ClaimStatusSteps> data) {
        ArrayList<TimelineItem> itemsTimeline = new ArrayList<>();

        // Descriptions listed in this resource array reveal the clarification panel.
        String[] estatusBoton = getResources().getStringArray(R.array.estatusBotonCass);

        for (int i = 0; i < data.size(); ++i) {
            ClaimStatusSteps item = data.get(i);

            // Reset for every step, so only a qualifying RESPUESTA step turns it on and any later
            // step turns it off again.
            showIndicator = false;

            String msgHorario = item.getDescription();

            // Steps that are done or current get the active circle; pending ones get the inactive
            // circle.
            int icono = (item.getDone() || item.getCurrent()) ? R.drawable.circle_timeline_salud : R.drawable.circle_timeline_inactive;

            // A response step that asks for more information is highlighted and offers the additional-information flow
            if (item.getTitle().equals("RESPUESTA")) {
                // Uppercased with Locale.ROOT so the accented comparison does not depend on the
                // device language; for example "Falta información adicional" becomes "FALTA
                // INFORMACIÓN ADICIONAL" and matches, but only when the step is also done or
                // current.
                String desc = item.getDescription() != null ? item.getDescription().toUpperCase(Locale.ROOT) : null;

                if ("FALTA INFORMACIÓN ADICIONAL".equals(desc) && (item.getDone() || item.getCurrent())) {
                    msgHorario = getString(R.string.additional_information_t2);
                    icono = R.drawable.circle_timeline_salud_yellow;

                    showIndicator = true;
                }
            }

            // Titles not listed below keep this registry icon.
            int iconoEstatus = R.drawable.ic_folio_status_registry;

            switch (item.getTitle()) {
                case "REGISTRANDO":
                    iconoEstatus = R.drawable.ic_folio_status_registry;
                    break;
                case "EN CAPTURA":
                    iconoEstatus = R.drawable.ic_folio_status_capture;
                    break;
                case "EN DICTAMINACIÓN":
                    iconoEstatus = R.drawable.ic_folio_status_resolve;
                    break;
                case "RESPUESTA":
                    iconoEstatus = R.drawable.ic_folio_status_response;
                    break;
                default:
                    break;
            }

            // False only for the step at index 0.
            boolean encendido = i > 0;

            // The connecting line follows the same done-or-current rule as the circle.
            int icono_linea = item.getDone() || item.getCurrent() ? R.drawable.line_timeline_hogar : R.drawable.line_timeline_inactive;

            // The item is added before the null check below, so steps without a description still
            // appear in the timeline.
            itemsTimeline.add(new TimelineItem(item.getTitle(),
                                               iconoEstatus,
                                               icono,
                                               encendido,
                                               icono_linea,
                                               false,
                                               0,
                                               item.getTitle(),
                                               R.drawable.ic_calendar_white,
                                               msgHorario,
                                               showIndicator));

            // Uses the default locale, unlike the Locale.ROOT call above; a null description skips
            // all the panel checks for this step.
            String upperCase = item.getDescription() != null ? item.getDescription().toUpperCase() : null;

            if (upperCase == null) {
                continue;
            }

            // These checks only ever make panels visible and never hide them, so a panel shown by
            // any step stays shown for the whole timeline.
            switch (upperCase) {
                case "PAGADO":
                case "FALTA INFORMACIÓN ADICIONAL":
                case "RECHAZADO":
                case "NO AUTORIZADO":
                case "AUTORIZADO":
                    binding.layoutCarta.setVisibility(View.VISIBLE);
                    break;
                case "PAGADO PARCIAL":
                    // Partial payment shows the letter unless the title label, as set by
                    // updateView or onActivityCreated, reads "pago directo total" in any letter
                    // case.
                    if (!binding.lblTipoTramite.getText().toString().toLowerCase(Locale.ROOT).equals("pago directo total")) {
                        binding.layoutCarta.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
            }

            if (upperCase.equals("FALTA INFORMACIÓN ADICIONAL")) {
                binding.layoutInformacionAdicional.setVisibility(View.VISIBLE);
            }

            if (Arrays.asList(estatusBoton).contains(upperCase)) {
                binding.layoutAclaracion.setVisibility(View.VISIBLE);
            }

            // Relabels the clarification button for a step that asked for more information;
            // solicitarAclaracion then routes by the final showIndicator value.
            if (showIndicator) {
                binding.btnAclaracion.setText(getString(R.string.additional_information_t3));
            }
        }

        // The fragment is passed as the adapter's TimelineCallback, whose onViewInfo is
        // implemented below.
        binding.list.setAdapter(new AdapterTimelineSiniestros(itemsTimeline, this));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.layoutCarta:
                verCartaFiniquito();
                break;
            case R.id.btnAclaracion:
                solicitarAclaracion();
                break;
            case R.id.btnInformacionAdicional:
                enviarInformacionAdicional();
                break;
        }
    }

    private void enviarInformacionAdicional() {
        // Opens the same decrypted address as ChatAlertListener, but with the fixed title "Chat"
        // instead of the string resource.
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL_I", SCC.decrypt("myyux?44fqn{j:3htr4}<zUizh", 5)).putExtra("titulo", "Chat"));
    }

    private void solicitarAclaracion() {
        // showIndicator holds whatever the last timeline step left; before any timeline is built
        // it is false.
        if (showIndicator) {
            openAdditionalInformation();
        } else {
            // Passes the claim, which is still null if no claim was passed and the load has not
            // finished, together with policy, item and insured name.
            startActivity(new Intent(getActivity(), ActivityCass.class).putExtra(AppConstants.DataKeys.DATA_FOLIO, reclamacion).putExtra(AppConstants.DataKeys.DATA_POLIZA, poliza).putExtra(AppConstants.DataKeys.DATA_INCISO, inciso).putExtra(AppConstants.DataKeys.DATA_ASEGURADO, nombreAsegurado));
        }

    }

    private void verCartaFiniquito() {
        // Fixed prefix decrypted with key 5; the encoded folio is appended to it below.
        String urlDes = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4tgyjsjwUIKDwjhqfrfhntsB", 5);

        String idRecla;

        idRecla = numeroFolio;

        // The folio is encrypted and Base64-encoded before being appended to the letter URL
        byte[] encodedSendMessage = Base64.encode(aes.encodes(idRecla).getBytes(UTF_8), Base64.NO_WRAP);

        // NO_WRAP keeps the Base64 text on one line, so the result is a single continuous URL
        // string.
        String url = urlDes + new String(encodedSendMessage, UTF_8);

        // The file is named cartaFiniquito_ plus the folio. The lambda passed to descargarPDF
        // builds an alert with the no-letter message, whose contact button is handled by
        // ChatAlertListener.
        Utilities.descargarPDF(getActivity(), url, getString(R.string.titleCartaRespuesta), "cartaFiniquito_" + idRecla, "pdfTransversal", R.style.SaludAppCompatTheme, () -> new Alert(requireActivity(), 1, getString(R.string.alertAtencion), getString(R.string.alertSinCartaFiniquito), getString(R.string.btnContactar), getString(R.string.cerrar), new ChatAlertListener(FragmentDetalleFolio.this)));
    }

    /**
     * An empty or null folio closes the hosting activity because there is nothing to load; without
     * a network connection only a toast is shown and nothing is requested.
     */
    private void obtenerInformacionReclamacion(final String string) {
        if (TextUtils.isEmpty(string)) {
            requireActivity().finish();
        } else if (ConnectionUtil.isNetworkConnected(getActivity())) {
            DetalleSaludUtils.Companion.getDetalleReclamacion(string, new DetalleSaludUtils.SaludReclamacionDetalleCallback() {
                @Override
                public void onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }

                @Override
                public void onComplete(ReclamacionResponse data) {
                    // Results that arrive while fragmentVisible() is false are dropped, including
                    // the progress-dialog hide.
                    if (fragmentVisible()) {
                        ocultarProgressDialog();

                        // Stored before updateView, which reads it.
                        reclamacion = data.getReclamacionGmm();

                        String tipoTramite = data.getReclamacionGmm().getTpoTranite();

                        if (tipoTramite != null) {
                            isRefund = tipoTramite.toLowerCase(Locale.ROOT).equals("reembolso");
                        }

                        updateView();

                        // Requested only after updateView, because generarTimeline compares
                        // against the title label updateView sets.
                        obtenerTimeLine(string);
                    }
                }

                @Override
                public void onError(String idError, String error) {
                    if (fragmentVisible()) {
                        ocultarProgressDialog();
                        // Falls back to a generic message when the service gives none; the
                        // timeline is not requested after an error.
                        Utilities.mostrarSnackbar(getView(), error != null ? error : getString(R.string.serviceservererror));
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), R.string.error_no_connection_internet, Toast.LENGTH_LONG).show();
        }
    }

    private void obtenerTimeLine(String string) {
        DetalleSaludUtils.Companion.getTimelineSiniestro(string, new DetalleSaludUtils.SaludTimelineCallback() {
            @Override
            public void onPreExecute() {
                if (fragmentVisible()) {
                    // Swaps the progress and timeline layouts while loading; onComplete swaps them
                    // back with the arguments reversed.
                    showHideView(binding.layoutProgress, binding.layoutTimeline);
                }
            }

            @Override
            public void onComplete(ArrayList<ClaimStatusSteps> data) {
                if (fragmentVisible()) {
                    showHideView(binding.layoutTimeline, binding.layoutProgress);

                    generarTimeline(data);
                }
            }

            @Override
            public void onError(String idError, String error) {
                if (fragmentVisible()) {
                    Utilities.mostrarSnackbar(getView(), error != null ? error : getString(R.string.serviceservererror));

                    // Hides the spinner but leaves the timeline layout as the pre-execute step
                    // left it.
                    binding.layoutProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onViewInfo(TimelineItem data) {
        // The tapped item is not used; every view-info request opens the same screen.
        openAdditionalInformation();
    }

    private void openAdditionalInformation() {
        // Without insured data nothing happens, so both the clarification button and the timeline
        // action do nothing in that case.
        if (insured != null) {
            Intent intent = new Intent(requireActivity(), AdditionalInformationActivity.class);

            intent.putExtra(AppConstants.DataKeys.DATA_FOLIO, reclamacion);
            intent.putExtra(AppConstants.DataKeys.DATA_POLIZA, poliza);
            intent.putExtra(AppConstants.DataKeys.DATA_INCISO, inciso);
            intent.putExtra(AppConstants.DataKeys.DATA_ASEGURADO, nombreAsegurado);
            intent.putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, insured);

            startActivity(intent);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts the values in the arguments, which onCreate reads back, so a fragment recreated by
         * the system has them too.
         */
        public final FragmentDetalleFolio init(String numeroFolio, Tramite tramite, int tipoTramite, ReclamacionGmm reclamacion, SiniestroGmm siniestro, String poliza, String inciso, String nombre, Insured insured) {
            FragmentDetalleFolio fragment = new FragmentDetalleFolio();
            Bundle arguments = new Bundle();
            arguments.putString(ActivityDetalleFolio.Companion.getEXTRA_NUMERO_RECLAMACION(), numeroFolio);
            arguments.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
            arguments.putInt(AppConstants.DataKeys.DATA_GMM_TRAMITE, tipoTramite);
            arguments.putParcelable(ActivityDetalleFolio.Companion.getEXTRA_RECLAMACION(), reclamacion);
            arguments.putParcelable(AppConstants.DataKeys.DATA_SINIESTRO, siniestro);
            arguments.putString(AppConstants.DataKeys.DATA_POLIZA, poliza);
            arguments.putString(AppConstants.DataKeys.DATA_INCISO, inciso);
            arguments.putString(AppConstants.DataKeys.DATA_ASEGURADO, nombre);
            arguments.putSerializable(AppConstants.DataKeys.DATA_GMM_ASEGURADO, insured);
            fragment.setArguments(arguments);

            return fragment;
        }
    }
}
