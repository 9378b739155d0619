/*
 * Runs the second step of a hospital admission or discharge wizard: the patient's phone, an
 * optional relative's name and phone, the admission date, and whether to copy the agent. init sets
 * the policy and the admission flag. onViewCreated then takes the AltaHospitalParams from the
 * arguments, fills in the cell phone from cached personal data and, when a policy is present,
 * looks up the agent's email. The contact picker and the date dialog fill in fields. continuar
 * checks the fields, writes them into params, puts params back into the same arguments bundle and
 * passes it to the host's StepContinueListener as step 2.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.HospitalIngresoStep2Binding
import app.wizard.StepContinueListener
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.ws.common.AgenteUtils
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.gmm.vo.AltaHospitalParams
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType
import java.text.SimpleDateFormat
import java.util.Calendar

class FragmentIngresoPaso2 : BaseFragment(), View.OnClickListener {

    /**
     * Holds a default object until onViewCreated replaces it with the one in the arguments; if
     * that read throws, this default is what continuar fills and forwards.
     */
    private var params: AltaHospitalParams = AltaHospitalParams()
    /**
     * Two separate request codes keep the permission callback and the picker result apart.
     */
    private val REQUEST_READ_CONTACT = 100
    private val REQUEST_SELECT_CONTACT = 101
    var detallePoliza: PolizaAseguradosGmm? = null
    /**
     * Stays null unless the agent lookup returns a non-empty mail, and is only forwarded when rbSi
     * is checked.
     */
    var correoAgente: String? = null
    /**
     * Only picks which analytics label continuar sends; validation is the same for both flows.
     */
    var esIngreso = false
    var callback: StepContinueListener? = null
    private lateinit var binding: HospitalIngresoStep2Binding
    private val TAG = FragmentIngresoPaso2::class.java.canonicalName

    companion object {
        fun init(detallePoliza: PolizaAseguradosGmm, esIngreso: Boolean): FragmentIngresoPaso2 {
            val paso2 = FragmentIngresoPaso2()
            paso2.detallePoliza = detallePoliza
            paso2.esIngreso = esIngreso
            return paso2
        }
    }

    private fun seleccionarContacto() {
        // When the permission check fails, nothing opens here; onRequestPermissionsResult handles
        // REQUEST_READ_CONTACT and calls this method again once a grant comes back.
        if (Utilities.isGenericPermissionGrantedFragment(
                activity,
                this,
                Manifest.permission.READ_CONTACTS,
                REQUEST_READ_CONTACT
            )
        ) {
            val i = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            i.type = ContactsContract.Contacts.CONTENT_TYPE
            // If no installed app can handle the pick, the tap does nothing.
            if (i.resolveActivity(requireActivity().packageManager) != null)
                startActivityForResult(i, REQUEST_SELECT_CONTACT)
        }
    }

    private fun seleccionarFecha() {
        val range = Calendar.getInstance()

        // range ends up one month before now and is passed together with the current time to bound
        // the dialog.
        range.add(Calendar.MONTH,-1)
        Utilities.openDateDialog(fragmentManager,R.string.lblFechaIngreso, Calendar.getInstance().timeInMillis,range.timeInMillis,0) { timeMillis, _ ->
            val fecha = Calendar.getInstance()
            fecha.timeInMillis = timeMillis
            // continuar reads this label text back as the date, so the label stays empty until a
            // date is chosen and that blocks continuing.
            binding.lblFecha.text =
                SimpleDateFormat("dd/MM/yyyy").format(fecha.time)
        }
    }

    /**
     * Checks run in this order and the first failure stops: empty date shows a snackbar, a patient
     * phone shorter than 10 characters, a relative phone shorter than 10, then a relative phone
     * with no name. Only length is checked, so "55123" fails and any string of 10 or more
     * characters passes.
     */
    fun continuar() {
        val nombre = binding.txtNombre.text.toString()
        val telefonoFamiliar = binding.txtTelefonoAmigo.text.toString()
        val telefono = binding.txtTelefono.text.toString()
        val fecha = binding.lblFecha.text.toString()
        if (fecha.isEmpty()) {
            Utilities.mostrarSnackbar(
                binding.layoutGeneral,
                "Indica la fecha",
                0,
                R.string.btnAceptar,
                null
            )
        } else if (telefono.length >= 10) {
            // The relative's phone is optional: empty passes both this check and the name check
            // below.
            if (telefonoFamiliar.isNotEmpty() && telefonoFamiliar.length < 10) {
                binding.txtTelefonoAmigo.error = "Ingresa un número a 10 dígitos"
                binding.txtTelefonoAmigo.requestFocus()
            } else if (telefonoFamiliar.isNotEmpty() && nombre.isEmpty()) {
                binding.txtNombre.error = getString(R.string.alertErrorAltaHospitalPaso2T1)
                binding.txtNombre.requestFocus()
            } else {

                if (esIngreso) {
                    sendEventGoogleAnalytics(
                        "Button",
                        "Click",
                        getString(R.string.analytics_boton_siguiente_ingreso_hospital_paso2)
                    )
                } else {
                    sendEventGoogleAnalytics(
                        "Button",
                        "Click",
                        getString(R.string.analytics_boton_siguiente_alta_hospital_paso2)
                    )
                }

                params.nombreFamiliar = nombre
                params.telefono = telefono
                params.telefonoFamiliar = telefonoFamiliar
                params.fechaIngreso = fecha
                // The agent email is attached only when rbSi is checked; otherwise null is sent
                // even if the lookup found one.
                params.correoAgente = if (binding.rbSi.isChecked) correoAgente else null

                val b = arguments
                // The params go back into this fragment's own arguments bundle, and that same
                // bundle is handed to the host for the next step.
                b!!.putParcelable(AppConstants.DataKeys.DATA_PARAMS, params)
                // 2 identifies this step to the host.
                callback!!.onContinueStep(b, 2)
            }
        } else {
            binding.txtTelefono.error = "Ingresa un número a 10 dígitos"
            binding.txtTelefono.requestFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_CONTACT) {
            val contactData = data!!.data

            if (null != contactData) {
                var cursor: Cursor? = null
                try {
                    // The last path segment of the picked contact URI is used as the contact ID.
                    // If the contact has several numbers, only the first phone row is used.
                    val contactId: String = contactData.getLastPathSegment()!!
                    cursor = requireActivity().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        arrayOf(contactId), null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        val phone =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // Removes separators first, then "+521" only when exactly 10 digits
                        // follow, then "+52". For example, "+52 1 (55) 1234-5678" becomes
                        // "+5215512345678" and the regex leaves "5512345678"; "+52 55 1234 5678"
                        // becomes "+525512345678", the regex does not match, and removing "+52"
                        // gives "5512345678".
                        binding.txtTelefonoAmigo.setText(
                            phone.replace("-", "")
                                .replace("(", "")
                                .replace(")", "")
                                .replace(" ", "")
                                .replace(Regex("^\\+521(?=\\d{10}$)"), "")
                                .replace("+52", "")
                                .replace("+52 1", "")
                        )
                        binding.txtNombre.setText(
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Any failure is only logged, and the fields keep what they had.
                    Log.e(TAG, "Error", e)
                } finally {
                    // Closed on success and on failure alike.
                    cursor?.close()
                }
            }
        }
    }

    /**
     * Throws when the host does not implement StepContinueListener, so callback is non-null
     * afterwards.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as StepContinueListener
        } catch (e: Exception) {
            throw RuntimeException("Implementar interface")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgContactos -> seleccionarContacto()
            R.id.btnRegresar -> requireActivity().onBackPressed()
            R.id.btnSiguiente -> continuar()
            R.id.layoutFecha -> seleccionarFecha()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HospitalIngresoStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For each result, a grant reopens the picker. A denial where the system will show no
        // rationale shows a toast and stops the loop. A denial that still allows a rationale does
        // nothing.
        if (requestCode == REQUEST_READ_CONTACT) {
            for (j in permissions.indices) {
                val permission = permissions[j]
                if (grantResults[j] == PackageManager.PERMISSION_DENIED) {

                    val showRationale = shouldShowRequestPermissionRationale(permission)

                    // Permission Denied
                    if (showRationale == false) {

                        Toast.makeText(
                            activity,
                            resources.getString(R.string.mensajePermisosdenegados),
                            Toast.LENGTH_LONG
                        ).show()
                        break
                    }
                } else {
                    if (requestCode == REQUEST_READ_CONTACT) {
                        seleccionarContacto()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val b = arguments

                // A failure anywhere in this block, including a missing DATA_PARAMS, is logged and
                // only skips filling in the phone.
                params = b!!.getParcelable(AppConstants.DataKeys.DATA_PARAMS)!!
            // Reads the cached "DatosPersonales" document and uses the first person's first phone
            // whose contact type is "TELEFONO CELULAR"; with no match the field is left as it is.
            val consultaResponse =
                JsonDocumentDao.getInstance(activity).getByKey("DatosPersonales").getValueObject(
                    ConsultaResponse::class.java
                ) as ConsultaResponse

            val persona =
                (consultaResponse.personas.persona.get(0) as PersonaType)
            val telefono = persona.telefonos.telefono.firstOrNull {
                it.puntoContactoTelefono.tipoContacto == "TELEFONO CELULAR"
            }
            if (telefono != null) {
                binding.txtTelefono.setText(telefono.telefono)
            }

        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Error", e)
        }

        // The agent lookup runs only when a policy was given to init. The progress dialog is shown
        // in onPreExecute and hidden in the response.
        if (detallePoliza != null) {
            try {
                val agenteUtils = AgenteUtils.Companion
                agenteUtils.obtenerDatosAgente(
                    requireActivity(),
                    detallePoliza!!.detallePolizaGmm.numeroAgente,
                    object : AgenteUtils.AgenteCallback {
                        override fun onPreExecute() {
                            mostrarProgressDialog(R.string.msg_welcomeinformation)
                        }

                        override fun onAgenteResponse(consultaAgenteResponse: ConsultaAgenteResponse?) {
                            // Skips all UI work, including hiding the dialog, when the fragment is
                            // no longer visible by the time the response arrives.
                            if (fragmentVisible()) {
                                ocultarProgressDialog()

                                // The agent section is shown and the email is stored only for a
                                // non-null, non-empty mail; otherwise both are left as they were.
                                if (consultaAgenteResponse != null && consultaAgenteResponse.agenteVO != null && consultaAgenteResponse.agenteVO.mail != null && consultaAgenteResponse.agenteVO.mail.length > 0) {
                                    binding.layoutAgente.setVisibility(View.VISIBLE)
                                    correoAgente = consultaAgenteResponse.agenteVO.mail
                                }
                            }
                        }
                    })
            } catch (ex: Exception) {
                Log.e(FragmentIngresoPaso2::class.java.simpleName, "Error", ex)
            }
        }


        // All four views route to onClick, which dispatches on the view id.
        binding.imgContactos.setOnClickListener(this)
        binding.layoutFecha.setOnClickListener(this)
        binding.btnRegresar.setOnClickListener(this)
        binding.btnSiguiente.setOnClickListener(this)
    }

    /**
     * Activity overload with the same check as the Context one, so the host must implement
     * StepContinueListener through either path.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            callback = activity as StepContinueListener
        } catch (e: Exception) {
            throw RuntimeException("Implementar interface")
        }
    }
}
