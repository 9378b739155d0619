/*
 * Second step of a payment flow for a Siniestro. It shows the Siniestro's policy, insured driver
 * and deductible, and prefills the email from the session user and a mobile number from stored
 * personal data. It then checks the contact fields and hands a Data object to the host through
 * StepCallback as step 2. init must set the Siniestro before the fragment is shown, onAttach
 * supplies the callback, and onCreateView creates the binding that onActivityCreated fills.
 */
package mx.dalnetix.mobile.customer.fragments.autos

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentPagoSiniestroPaso2Binding
import app.drawer.StepCallback
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro
import session.SessionManager

class FragmentPagoSiniestroPaso2 : BaseFragment(), View.OnClickListener
{
	private lateinit var binding : FragmentPagoSiniestroPaso2Binding
	
	private var callback : StepCallback? = null
	private var siniestro : Siniestro? = null
	
	private val TAG = FragmentPagoSiniestroPaso2::class.java.simpleName
	private val EMAIL_REGEX = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"

	companion object
	{
		// The Siniestro is kept in a plain field, not in arguments, so a fragment rebuilt through
		// the no-arg constructor has it null and onActivityCreated skips all prefilling.
		fun init(siniestro : Siniestro) : FragmentPagoSiniestroPaso2
		{
			val paso1 = FragmentPagoSiniestroPaso2()
			paso1.siniestro = siniestro
			return paso1
		}
	}
	
	override fun onAttach(context: Context)
	{
		super.onAttach(context)
		try
		{
			// A host that does not implement StepCallback fails attachment with a
			// RuntimeException, so the callback is non-null once attached.
			callback = context as StepCallback
		}
		catch (e : Exception)
		{
			throw RuntimeException("Implementar interface")
		}
	}
	
	override fun onAttach(activity: Activity)
	{
		super.onAttach(activity)
		try
		{
			callback = activity as StepCallback
		}
		catch (e : Exception)
		{
			throw RuntimeException("Implementar interface")
		}
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?)
	{
		super.onActivityCreated(savedInstanceState)
		siniestro?.let {
			binding.lblPoliza.text = "Póliza: ${it.poliza.numeroPoliza}     Inciso: ${it.poliza.inciso}"
			// Only the first vehicle incident is used for the driver name and deductible; an empty
			// list throws here, outside the try block.
			binding.lblAsegurado.text = "Asegurado: ${it.vehiculoIncidentes[0].conductor.nombre} ${it.vehiculoIncidentes[0].conductor.apellidoPaterno} ${it.vehiculoIncidentes[0].conductor.apellidoMaterno}"
			// The first "$" is literal and the second starts the template, so a deductible of 5000
			// shows as "$5000".
			binding.lblDeducible.text = "$${it.vehiculoIncidentes[0].deducible}"
			binding.txtEmail.setText(SessionManager.getInstance().user.correoElectronico)
			try
			{
				// Any failure from here on, such as a missing "DatosPersonales" entry, a failed
				// cast or an empty persona list, is only logged and leaves the phone field blank.
				val consulta = JsonDocumentDao.getInstance(activity).getByKey("DatosPersonales").getValueObject(ConsultaResponse::class.java) as ConsultaResponse
				// Picks the first phone whose contact type is exactly "TELEFONO CELULAR"; if none
				// matches, the field keeps whatever it held.
				val telefono = consulta.personas.persona[0].telefonos.telefono.find { it.puntoContactoTelefono.tipoContacto == "TELEFONO CELULAR" }
				
				if (telefono != null)
					binding.txtTelefono.setText(telefono.telefono)
			}
			catch (e : Exception)
			{
				Log.e(TAG, "Error", e)
			}
		}
		// Listeners are attached even when no Siniestro was set.
		binding.btnRegresar.setOnClickListener(this)
		binding.btnContinuar.setOnClickListener(this)
	}
	
	override fun onClick(v: View)
	{
		when(v.id)
		{
			R.id.btnRegresar -> requireActivity().onBackPressed()
			R.id.btnContinuar -> continuar()
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		binding = FragmentPagoSiniestroPaso2Binding.inflate(inflater, container, false)
		return binding.root
	}
	
	private fun continuar()
	{
		val telefono = binding.txtTelefono.text.toString()
		val telefonoOpcional = binding.txtTelefonoOpcional.text.toString()
		val email = binding.txtEmail.text.toString()
		
		// The main phone is checked before the email, so only the first empty field gets an error.
		// The optional phone is never checked and may be passed as an empty string.
		if (telefono.isEmpty())
		{
			binding.txtTelefono.error = getString(R.string.alertErrorTelefonoIncompleto)
			binding.txtTelefono.requestFocus()
		}
		else if (email.isEmpty())
		{
			binding.txtEmail.error = getString(R.string.alertErrorEmailInvalido1)
			binding.txtEmail.requestFocus()
		}
		else
		{
			val data =
			Data(
				telefono = telefono,
				telefonoOpcional = telefonoOpcional,
				email = email
			)
			// Step number 2 tells the host which step finished; the callback was set in onAttach.
			callback!!.onContinueStep(data, 2)
		}
	}
	
	data class Data(val telefono : String, val telefonoOpcional : String, val email : String)
}
