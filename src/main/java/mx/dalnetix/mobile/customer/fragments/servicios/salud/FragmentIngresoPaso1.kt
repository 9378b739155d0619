/*
 * Runs the first step of a hospital wizard: when the view is created it loads a state catalogue
 * into a spinner, and choosing a state loads that state's providers into an autocomplete field.
 * Picking a provider from the dropdown stores it and shows its first address. A text watcher keeps
 * the next button enabled only while the typed text equals a loaded provider name. The next button
 * checks the state and hospital, packs policy and hospital data into parameters and hands them to
 * the host through the StepContinueListener that onAttach requires. A separate link opens the
 * reimbursement screen instead and finishes the host activity.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.binding.HospitalStep1Binding
import app.wizard.StepContinueListener
import com.google.gson.Gson
import java.util.Collections
import java.util.Locale
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteReembolso
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener
import mx.dalnetix.mobile.customer.ws.proveedores.ProveedoresTask
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.gmm.vo.AltaHospitalParams
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosResponse
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresResponse
import mx.dalnetix.prestadoresaxa.services.ws.objects.Catalogo
import mx.dalnetix.prestadoresaxa.services.ws.objects.DireccionVo
import mx.dalnetix.prestadoresaxa.services.ws.objects.LabelValueBean
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo
import autocomplete.ProviderAutocompleteAdapter as PrestadorAdapter

/**
 * First step of the hospital admission/discharge flow: the user picks a state and a hospital.
 */
class FragmentIngresoPaso1 : BaseFragment(), View.OnClickListener {

    private lateinit var binding: HospitalStep1Binding
    /**
     * Host activity cast in onAttach; continuar dereferences it with !!, so it must be set before
     * the next button is pressed.
     */
    var callback: StepContinueListener? = null
    private var detalle: PolizaAseguradosGmm? = null
    private var poliza: Poliza? = null
    /**
     * Only decides which analytics label resource (ingreso or alta) is sent by the next button and
     * the reimbursement link.
     */
    private var esIngreso: Boolean = false
    /**
     * Null until the catalogue arrives; afterwards it is sorted with a placeholder at index 0, and
     * spinner positions index straight into it.
     */
    private var listaEstados: ArrayList<LabelValueBean>? = null
    /**
     * Replaced on every state selection with the providers returned for that state.
     */
    private var listaHospitales: ArrayList<PrestadorVo>? = null
    private var adapter: PrestadorAdapter? = null
    private var asegurado: AseguradoGmm? = null
    /**
     * Set by a dropdown click and cleared by a state change or by text that matches no provider;
     * continuar refuses to proceed while it is null.
     */
    private var hospitalSeleccionado: PrestadorVo? = null
    private val TAG = FragmentIngresoPaso1::class.java.canonicalName

    companion object {
        /**
         * Sets policy, detail and mode on the instance directly rather than through arguments;
         * only the insured person is read from arguments later, in onViewCreated.
         */
        fun init(poliza: Poliza, detalle: PolizaAseguradosGmm, esIngreso: Boolean): FragmentIngresoPaso1 {
            val fragmentIngresoPaso1 = FragmentIngresoPaso1()
            fragmentIngresoPaso1.setDetalle(detalle)
            fragmentIngresoPaso1.setPoliza(poliza)
            fragmentIngresoPaso1.setEsIngreso(esIngreso)
            return fragmentIngresoPaso1
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = HospitalStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null)
            // Kept only to forward it as JSON when the reimbursement screen is opened.
            asegurado = arguments!!.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO)

        // Starts the asynchronous catalogue request; the spinner has no adapter until onCorrect
        // runs.
        obtenerEstados()

        // The selection is stored before setText because setText fires the text watcher; the name
        // comes from the adapter's own list, so the watcher finds a match and does not clear it.
        binding.txtHospital.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            hospitalSeleccionado = adapter?.getItemAtIndex(position)

            binding.layoutDireccion.visibility = View.VISIBLE
            binding.txtHospital.setText(hospitalSeleccionado?.nombre)

            Utilities.ocultarTeclado(activity)

            // The address panel stays visible only if there is at least one address, and only the
            // first is shown; for example, an empty direccion list hides the panel.
            if (hospitalSeleccionado?.direccion != null) {
                if (hospitalSeleccionado?.direccion!!.size > 0) {
                    binding.layoutDireccion.visibility = View.VISIBLE
                    val direccionVo: DireccionVo = hospitalSeleccionado?.direccion!!.get(0)

                    binding.lblDireccion.text = direccionVo.calle + " " + direccionVo.numeroExterior + ", " +
                            direccionVo.colonia + ", " + direccionVo.municipio + ", " +
                            direccionVo.estado
                    binding.lblPlanGama.text = "Nivel: " + hospitalSeleccionado?.nivel + " - Gama: " +
                            hospitalSeleccionado?.gama + " - Plan: " + (hospitalSeleccionado?.plan)
                } else {
                    binding.layoutDireccion.visibility = View.GONE
                }
            } else {
                binding.layoutDireccion.visibility = View.GONE
            }
        }

        // Enables "next" only when the typed text matches a hospital name exactly
        binding.txtHospital.addTextChangedListener(object : TextWatcher {
            // The comparison is case-insensitive under the default locale, so "hospital central"
            // matches "Hospital Central". Nothing happens until a provider adapter exists.
            override fun afterTextChanged(s: Editable?) {
                val texto = s.toString()
                if (adapter != null && adapter?.listaElementos != null) {
                    var encontrado = false
                    for (t in adapter!!.listaElementos) {
                        if (t.nombre.lowercase(Locale.getDefault()) == texto.lowercase(Locale.getDefault())) {
                            encontrado = true
                            break
                        }
                    }
                    // No match hides the address, shows the no-provider link and drops any stored
                    // selection.
                    if (!encontrado) {
                        binding.btnSiguiente.isEnabled = false
                        setHospitalSeleccionado(null)
                        binding.layoutDireccion.visibility = View.GONE
                        binding.layoutNoMedico.visibility = View.VISIBLE
                    } else {
                        binding.btnSiguiente.isEnabled = true
                        binding.layoutDireccion.visibility = View.VISIBLE
                        binding.layoutNoMedico.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.lblInformacionPoliza.text = "Plan: " + detalle?.detallePolizaGmm?.nombrePlan +
                ", Nivel: " + detalle?.detallePolizaGmm?.nivel

        binding.spEstado.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Position 0 is the placeholder inserted in obtenerEstados, so any other position
                // maps directly to a real state in listaEstados.
                if (pos != 0) {
                    val item = listaEstados!![pos]
                    obtenerHospitales(item)
                    binding.layoutHospital.visibility = View.VISIBLE
                    binding.layoutDireccion.visibility = View.GONE

                    // Fades the hospital section in each time a real state is chosen.
                    val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.registro_text_fadein)
                    binding.layoutHospital.startAnimation(animation)
                } else {
                    binding.layoutHospital.visibility = View.GONE
                    binding.layoutDireccion.visibility = View.GONE
                }

                // Runs for every selection, including the placeholder; clearing the text also
                // triggers the watcher, which disables next whenever a provider list is loaded and
                // no name is empty.
                binding.txtHospital.setText("")
                hospitalSeleccionado = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.layoutNoMedico.setOnClickListener(this)
        binding.btnSiguiente.setOnClickListener(this)
        binding.btnRegresar.setOnClickListener(this)
    }

    /**
     * Requests providers for the state's value and, on success, builds a new adapter for the
     * autocomplete field; without a network connection it only shows a toast.
     */
    private fun obtenerHospitales(item: LabelValueBean) {
        if (ConnectionUtil.isNetworkConnected(activity)) {
            val task = ProveedoresTask(activity)
            task.getListaProveedores(item.value, "", "", "29", false, false, object : AsynctaskListener {
                override fun onCorrect(bundle: Bundle) {
                    // The response may arrive after the fragment has left its activity, so views
                    // are touched only while it is still added.
                    if (activity != null && isAdded) {
                        val response: GetPrestadoresResponse? = bundle.getParcelable(AppConstants.DataKeys.DATA_RESPONSE)
                        if (response!!.estatus.success!!) {
                            // Replaces the previous state's list and adapter, so the watcher and
                            // dropdown see only providers for the current state.
                            listaHospitales = response.prestadorServicio as ArrayList<PrestadorVo>
                            adapter = PrestadorAdapter(activity!!, android.R.layout.simple_spinner_item, listaHospitales!!)
                            adapter!!.setDropDownViewResource(R.layout.row_aoutocomplete_proveedor)
                            binding.txtHospital.setAdapter<PrestadorAdapter>(adapter)
                            binding.txtHospital.threshold = 1 //will start working from first character
                        } else {
                            // A response that reports failure gets the same snackbar as a
                            // transport error.
                            Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null)
                        }
                    }
                }

                override fun onError() {
                    if (activity != null && isAdded) {
                        Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null)
                    }
                }
            })

        } else {
            Toast.makeText(activity, R.string.error_no_connection_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Also public; it calls requireActivity, so it must run while the fragment is attached.
     */
    fun obtenerEstados() {
        if (ConnectionUtil.isNetworkConnected(requireActivity())) {
            try {
                val task = ProveedoresTask(activity)
                task.getListaCatalogos(Catalogo.CATESTADO, "", object : AsynctaskListener {
                    override fun onCorrect(bundle: Bundle) {
                        if (activity != null && isAdded) {
                            val response: GetCatalogosResponse? = bundle.getParcelable(AppConstants.DataKeys.DATA_RESPONSE)
                            if (response!!.estatus.success!!) {
                                listaEstados = response.listaCatalogos as ArrayList<LabelValueBean>
                                // Relies on LabelValueBean's natural ordering; the sort runs
                                // before the placeholder is inserted so the placeholder stays at
                                // position 0.
                                Collections.sort(listaEstados)
                                listaEstados?.add(0, LabelValueBean("", "Selecciona un estado..."))
                                // Built over the same list instance, so spinner positions and
                                // listaEstados indices stay aligned.
                                val arrayEstados = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, listaEstados!!)
                                arrayEstados.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                binding.spEstado.adapter = arrayEstados
                            } else {
                                Utilities.mostrarSnackbar(view, R.string.serviceservererror, 0, R.string.btnAceptar, null)
                            }
                        }
                    }

                    override fun onError() {
                        if (activity != null && isAdded) {
                            Utilities.mostrarSnackbar(view, R.string.serviceservererror, 0, R.string.btnAceptar, null)
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Error", e)
            }

        } else {
            Toast.makeText(activity, R.string.error_no_connection_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both onAttach overloads cast the host, so a host that does not implement
     * StepContinueListener fails at attach time rather than when next is pressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as StepContinueListener
        } catch (e: Exception) {
            throw RuntimeException("Implementar interface")
        } }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            callback = activity as StepContinueListener
        } catch (e: Exception) {
            throw RuntimeException("Implementar interface")
        }
    }

    /**
     * Checks run in order: a missing state is reported before a missing hospital, and only one
     * snackbar is shown.
     */
    fun continuar() {
        if (binding.spEstado.selectedItemPosition == 0) {
            Utilities.mostrarSnackbar(view, "Indica el estado", 0, R.string.btnAceptar, null)
        } else if (hospitalSeleccionado == null) {
            Utilities.mostrarSnackbar(view, "Indica el hospital", 0, R.string.btnAceptar, null)
        } else {
            sendEventGoogleAnalytics("Button", "Click", getString(if (esIngreso) R.string.analytics_boton_siguiente_ingreso_hospital_paso1 else R.string.analytics_boton_siguiente_alta_hospital_paso1))
            val params = AltaHospitalParams()
            // certificado comes from the policy's inciso, while numeroPoliza comes from its policy
            // number; both need poliza to have been set through init.
            params.certificado = poliza!!.getInciso()
            params.hospital = hospitalSeleccionado!!.nombre
            params.numeroPoliza = poliza!!.getPoliza()
            val b = Bundle()
            b.putParcelable(AppConstants.DataKeys.DATA_PARAMS, params)
            // Hands the parameters to the host together with the value 1 as the step argument.
            callback!!.onContinueStep(b, 1)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSiguiente -> continuar()
            R.id.btnRegresar -> requireActivity().onBackPressed()
            // Leaves the wizard: the policy travels as a Serializable and the insured person as
            // Gson JSON, then the host activity is finished so the back button does not return
            // here.
            R.id.layoutNoMedico -> {
                sendEventGoogleAnalytics("Button","Click",getString(if (esIngreso) R.string.analytics_boton_pulsa_aqui_ingreso_hospital else R.string.analytics_boton_pulsa_aqui_alta_hospital))
                val intent = Intent(activity,ActivityTramiteReembolso::class.java)

                val args = Bundle()
                args.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza)
                args.putString(AppConstants.DataKeys.DATA_ASEGURADO, Gson().toJson(asegurado))

                intent.putExtras(args)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * @param detalle the detalle to set
     */
    fun setDetalle(detalle: PolizaAseguradosGmm?) {
        this.detalle = detalle
    }

    /**
     * @param poliza the poliza to set
     */
    fun setPoliza(poliza: Poliza?) {
        this.poliza = poliza
    }

    /**
     * @param esIngreso the esIngreso to set
     */
    fun setEsIngreso(esIngreso: Boolean) {
        this.esIngreso = esIngreso
    }

    /**
     * @return the listaEstados
     */
    fun getListaEstados(): ArrayList<LabelValueBean>? {
        return listaEstados
    }

    /**
     * @param listaEstados the listaEstados to set
     */
    fun setListaEstados(listaEstados: ArrayList<LabelValueBean>?) {
        this.listaEstados = listaEstados
    }

    /**
     * @return the listaHospitales
     */
    fun getListaHospitales(): ArrayList<PrestadorVo>? {
        return listaHospitales
    }

    /**
     * @param listaHospitales the listaHospitales to set
     */
    fun setListaHospitales(listaHospitales: ArrayList<PrestadorVo>?) {
        this.listaHospitales = listaHospitales
    }

    /**
     * @return the adapter
     */
    fun getAdapter(): PrestadorAdapter? {
        return adapter
    }

    /**
     * @param adapter the adapter to set
     */
    fun setAdapter(adapter: PrestadorAdapter?) {
        this.adapter = adapter
    }

    /**
     * @return the hospitalSeleccionado
     */
    fun getHospitalSeleccionado(): PrestadorVo? {
        return hospitalSeleccionado
    }

    /**
     * @param hospitalSeleccionado the hospitalSeleccionado to set
     */
    fun setHospitalSeleccionado(hospitalSeleccionado: PrestadorVo?) {
        this.hospitalSeleccionado = hospitalSeleccionado
    }
}
