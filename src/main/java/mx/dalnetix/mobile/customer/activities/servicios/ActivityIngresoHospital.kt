/*
 * Runs a four-step wizard that reports a hospital admission or discharge for the insured chosen on
 * a policy, then emails the collected data. onCreate reads the policy, folio photos, flags and the
 * chosen insured from the intent extras, and loads the policy detail from the JSON document store.
 * It then shows step 1, or jumps to step 3 when the procedure was already done in the app. Each
 * step fragment calls onContinueStep, which moves the step counter on, takes the
 * AltaHospitalParams from the bundle and shows the next fragment. At step 4 it reads the document
 * list and calls enviarInformacion, which builds and sends the email and then shows a confirmation
 * or an error snackbar.
 */
package mx.dalnetix.mobile.customer.activities.servicios

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import app.wizard.StepContinueListener
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.StepActivity
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentIngresoConfirmacion
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentIngresoPaso1
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentIngresoPaso2
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentIngresoPaso3
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion
import mx.dalnetix.mobile.customer.ws.common.EmailUtils
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.gmm.vo.AltaHospitalParams
import session.SessionManager

class ActivityIngresoHospital : StepActivity(), StepContinueListener {

    // Constants
    private val TAG = ActivityIngresoHospital::class.java.getSimpleName()

    /**
     * Loaded in onCreate from JsonDocumentDao; if loading fails the error is only logged, and
     * steps 1 and 2 then throw on detalle!!.
     */
    private var detalle: PolizaAseguradosGmm? = null
    private var poliza: Poliza? = null
    private var documentos: ArrayList<TipoDocumentacion>? = null
    private var documentoFolio: ArrayList<DocumentoEnt>? = null
    private var tieneSiniestro = false
    /**
     * Replaced by the copy in each step's bundle while the step is below 4, then completed in
     * enviarInformacion just before sending.
     */
    private var params: AltaHospitalParams = AltaHospitalParams()
    /**
     * True for admission, false for discharge; it picks the title, recipient, subject prefix,
     * template, confirmation fragment and analytics strings.
     */
    private var esIngresoHospital = true
    private var hizoTramiteApp = false
    /**
     * Claim number from the intent, empty when absent; a non-empty value sends programacionCirugia
     * "SI" and is passed to step 3 as a flag.
     */
    private var siniestro = ""
    private var aseguradoSeleccionado: AseguradoGmm? = null

    /**
     * Needs poliza to be non-null and documentos to have been set by step 4; the callbacks run the
     * progress dialog, confirmation and analytics.
     */
    private fun enviarInformacion() {
        val request = EmailRequest()

        params.numeroPoliza = poliza!!.poliza
        params.certificado = poliza!!.inciso
        params.socioComercial = poliza!!.getSocioComercial()

        // Turns a null hospital into an empty string, so the subject ends with nothing instead of
        // the text "null".
        if (params.hospital.isNullOrEmpty())
            params.hospital = ""

        params.esIngresoHospitalario = esIngresoHospital
        params.nombre = aseguradoSeleccionado?.nombre.toString() + " " + aseguradoSeleccionado?.getaPaterno().toString() + " " + aseguradoSeleccionado?.getaMaterno().toString() + " "
        params.programacionCirugia = if (siniestro.isNotEmpty()) "SI" else "NO"
        params.siniestro = siniestro

        request.setEmailTo(if (esIngresoHospital) "ingresos@aseguradora.example" else "egresos@aseguradora.example")

        // The agent address is added to CC only when it is present, after the customer address and
        // the fixed copy address, all joined by ", ".
        if (params.correoAgente != null)
            request
                .setEmailCC(
                    params.correo + ", " +
                            "copia@aseguradora.example" + ", " +
                            params.correoAgente
                )
        else
            request
                .setEmailCC(
                    params.correo + ", " +
                            "copia@aseguradora.example"
                )

        // For an admission the result has the shape "INGRESO [socio] - poliza/inciso - nombre
        // aPaterno aMaterno - hospital"; for a discharge it starts with "ALTA".
        val asunto = "${if (esIngresoHospital) "INGRESO" else "ALTA"} [${poliza?.getSocioComercial()}] - ${poliza?.getPoliza()}/${poliza?.getInciso()} - ${aseguradoSeleccionado?.nombre} ${aseguradoSeleccionado?.getaPaterno()} ${aseguradoSeleccionado?.getaMaterno()} - ${params.hospital}"
        request.setSubject(asunto)

        // The template URL comes from passing one of two fixed strings, chosen by
        // esIngresoHospital, through SCC.decrypt.
        val template = SCC.decrypt(
            if (esIngresoHospital)
                "myyux?44r~f}f3htr3r}4ithzrjsyx479<:8764679=;=><4htwwjtdnslwjxtdmtxunyfqfwntdlrr3myrq"
            else
                "myyux?44r~f}f3htr3r}4ithzrjsyx479<:8764679=;=><4htwwjtdfqyfdmtxunyfqfwnfdlrr3myrq", 5
        )
        request.setTemplateUrl(template)
        // This runs after the CC line is built, so CC uses the correo that came from the step
        // bundles, while the params sent carry the session user's address.
        params.correo = SessionManager.getInstance().user.correoElectronico
        request.params = params

        // Wraps each folio photo from the intent as a DocumentoWrapper and appends one "Folio"
        // group to documentos; the append happens only when documentos is non-null.
        if (documentoFolio != null) {
            val documentacionList = ArrayList<DocumentoWrapper>()
            documentoFolio!!.forEach { documento ->
                documentacionList.add(
                    DocumentoWrapper(
                        documento.nombre, documento.ruta, documento.fecha, false
                    )
                )
            }

            val documentacion =
                TipoDocumentacion(
                    "Folio", 4, 0,0,0, true, true, documentacionList
                )
            documentos?.add(documentacion)
        }
        EmailUtils.enviarEmailGenerico(
            this@ActivityIngresoHospital,
            request,
            documentos,
            object : EmailUtils.EmailCallback {
                override fun onPreExecute() {
                    mostrarProgressDialog(R.string.alertEnviandoInformacion)
                }

                override fun onComplete() {
                    // A finishing activity may already have lost its views, so the callback
                    // returns without touching the UI.
                    if (isFinishing)
                        return

                    ocultarProgressDialog()
                    // Pops the last step fragment, then shows the confirmation without adding it
                    // to the back stack, so Back cannot return to the form.
                    supportFragmentManager.popBackStack()
                    mostrarFragment(
                        FragmentIngresoConfirmacion.init(esIngresoHospital), null, false
                    )
                    sendEventGoogleAnalytics(
                        "Button",
                        "Click",
                        getString(
                            if (esIngresoHospital) R.string.analytics_boton_siguiente_ingreso_hospital_exitoso
                            else R.string.analytics_boton_siguiente_alta_hospital_exitoso
                        )
                    )
                    sendEventGoogleAnalytics(if (esIngresoHospital)
                        String.format(
                            getString(R.string.analytics_ingreso_hospitalario_contratante_ok),
                            getPoliza()!!.getSocioComercial()
                        )
                    else
                        String.format(
                            getString(R.string.analytics_alta_hospitalaria_contratante_ok),
                            getPoliza()!!.getSocioComercial()
                        )
                    )
                }

                override fun onError(error: String?) {
                    if (isFinishing)
                        return

                    ocultarProgressDialog()
                    // Shows a generic not-available snackbar and leaves the user on the current
                    // step, so they can retry.
                    Utilities.mostrarSnackbar(
                        mTransitionsContainer, R.string.nodisponible, 0, R.string.btnAceptar, null
                    )
                    sendEventGoogleAnalytics(if (esIngresoHospital)
                        String.format(
                            getString(R.string.analytics_ingreso_hospitalario_contratante_error),
                            getPoliza()!!.getSocioComercial()
                        )
                    else
                        String.format(
                            getString(R.string.analytics_alta_hospitalaria_contratante_error),
                            getPoliza()!!.getSocioComercial()
                        )
                    )
                }
            })
    }

    protected fun getPoliza(): Poliza? {
        return poliza
    }

    /**
     * The step number reported is one less than the step to show. For example, step 3 calls with
     * step 3, so currentStep becomes 4; the currentStep < 4 check leaves params alone, and the
     * branch for 4 reads the files and sends.
     */
    override fun onContinueStep(bundle: Bundle?, step: Int) {
        setCurrentStep(step + 1)
        if (null != bundle && bundle.containsKey(AppConstants.DataKeys.DATA_PARAMS) && currentStep < 4) {
            params = bundle.getParcelable<Parcelable>(AppConstants.DataKeys.DATA_PARAMS)!! as AltaHospitalParams
        }
        showCurrentProgress()
        when (currentStep) {
            1 -> mostrarFragment(
                FragmentIngresoPaso1.init(poliza!!, detalle!!, esIngresoHospital), bundle, true
            )
            2 -> mostrarFragment(FragmentIngresoPaso2.init(detalle!!, esIngresoHospital), bundle, true)
            3 -> mostrarFragment(
                FragmentIngresoPaso3.init(esIngresoHospital, siniestro.isNotEmpty()),
                bundle,
                true
            )
            4 -> {
                documentos =
                    bundle?.getParcelableArrayList<TipoDocumentacion>(AppConstants.DataKeys.DATA_FILES)
                enviarInformacion()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the step count used by showCurrentProgress; step 4 sends the data and has no
        // fragment of its own.
        setTotalPasos(4)
        poliza = intent.getParcelableExtra<Poliza>(AppConstants.DataKeys.DATA_POLIZA)
        documentoFolio =
            intent.extras!!.getParcelableArrayList<DocumentoEnt>(AppConstants.DataKeys.DATA_FOTOS);

        // The cache key is "Detalles_" + poliza + "_" + inciso. Any failure, including a missing
        // entry or a failed cast, is logged and leaves detalle null.
        try {
            val portfolio =
                JsonDocumentDao.getInstance(this@ActivityIngresoHospital).getByKey("Detalles_" + poliza!!.poliza + "_" + poliza!!.inciso).getValueObject(
                    PolizaAseguradosGmm::class.java
                )
            detalle = portfolio as PolizaAseguradosGmm
        } catch (je: Exception) {
            Log.e(TAG, "Error", je)
        }

        hizoTramiteApp = intent.extras!!.getBoolean(AppConstants.DataKeys.DATA_TRAMITE_APP, false)
        // Read with no default, so a missing key gives false and the flow runs as a discharge.
        esIngresoHospital = intent.extras!!.getBoolean(AppConstants.DataKeys.DATA_TIPO)
        siniestro = intent.extras!!.getString(AppConstants.DataKeys.DATA_GMM_SINIESTRO, "")
        tieneSiniestro = siniestro.isNotEmpty()
        aseguradoSeleccionado =
            intent.extras!!.getParcelable<AseguradoGmm>(AppConstants.DataKeys.DATA_ASEGURADO)

        supportActionBar!!.setTitle(if (esIngresoHospital) R.string.tituloIngresoHospitalario else R.string.tituloAltaHospitalaria)

        var fragment: Fragment

        // When the procedure was already done in the app, steps 1 and 2 are skipped; setting step
        // 3 keeps the progress bar and the next onContinueStep in line.
        if (hizoTramiteApp) {
            fragment = FragmentIngresoPaso3.init(esIngresoHospital, siniestro.length > 0)
            setCurrentStep(3)
        } else {
            fragment = FragmentIngresoPaso1.init(poliza!!, detalle!!, esIngresoHospital)
        }
        // Each starting fragment gets all the intent extras as its arguments, in addition to the
        // values passed to init.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.frameFragment, fragment).commit()
        showCurrentProgress()
    }
}
