/*
 * Lets the user pick an auto policy from a dialog, loads that policy's Siniestro list
 * asynchronously into an autocomplete field, and opens ActivityPagos once both are chosen. The two
 * selections live in polizaSeleccionada and siniestroSeleccionado. Choosing a policy clears the
 * claim selection and the old adapter, so a claim from an earlier policy cannot be carried
 * forward. Async callbacks check that the fragment is still added before touching views.
 * Continuing passes both objects as parcelable extras and finishes the current activity.
 */
package mx.dalnetix.mobile.customer.fragments.autos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.binding.FragmentAutosPolizaSiniestroBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.autos.ActivityPagos
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.AdapterAutocompleteText
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectPolicy
import mx.dalnetix.mobile.customer.ws.auto.ClaimsTracking
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro
import java.text.SimpleDateFormat
import java.util.Date

class FragmentPolizaSiniestro : Fragment(), View.OnClickListener
{
	lateinit var binding : FragmentAutosPolizaSiniestroBinding
	// Rebuilt from scratch on each non-empty claims response.
	var listaElementos : ArrayList<AdapterAutocompleteText.AdapterData>? = null
	private var polizaSeleccionada : Poliza? = null
	private var siniestroSeleccionado : Siniestro? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		binding = FragmentAutosPolizaSiniestroBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?)
	{
		super.onActivityCreated(savedInstanceState)
		
		binding.layoutPoliza.setOnClickListener(this)
		// The claim is taken from the adapter item's data, so it is set only by picking a
		// suggestion; typing a claim number alone leaves it null.
		binding.txtSiniestro.onItemClickListener =
		AdapterView.OnItemClickListener { arg0, arg1, position, arg3 -> siniestroSeleccionado = (binding.txtSiniestro.adapter.getItem(position) as AdapterAutocompleteText.AdapterData).data as Siniestro }
		binding.btnContinuar.setOnClickListener(this)
	}
	
	override fun onClick(v: View)
	{
		when(v.id)
		{
			R.id.layoutPoliza -> seleccionarPoliza()
			R.id.btnContinuar -> continuar()
		}
	}
	
	private fun continuar()
	{
		// The policy is validated before the claim, and each missing selection gets its own
		// snackbar message.
		if (polizaSeleccionada == null)
			Utilities.mostrarSnackbar(view, R.string.alertErrorAutosPolizaSiniestroE1, 0, R.string.btnAceptar, null)
		else if (siniestroSeleccionado == null)
			Utilities.mostrarSnackbar(view, R.string.alertErrorAutosPolizaSiniestroE2, 0, R.string.btnAceptar, null)
		else
		{
			val bundle = Bundle()
			bundle.putParcelable(AppConstants.DataKeys.DATA_POLIZA, polizaSeleccionada)
			bundle.putParcelable(AppConstants.DataKeys.DATA_SINIESTRO, siniestroSeleccionado)
			
			val intent = Intent(activity, ActivityPagos::class.java)
			intent.putExtras(bundle)
			startActivity(intent)
			
			// Finishing the activity after starting the payments screen takes this screen off the
			// back stack.
			requireActivity().finish()
		}
	}
	
	private fun seleccionarPoliza()
	{
		// The claim is cleared before the dialog opens, so even if no policy is picked the earlier
		// claim choice is gone.
		binding.txtSiniestro.setText("")
		siniestroSeleccionado = null
		
		DialogSelectPolicy.Companion.openDialog(childFragmentManager, "auto", object : DialogSelectPolicy.PolicySelectListener
		{
			override fun onPolicySelected(poliza: Poliza)
			{
				polizaSeleccionada = poliza
				binding.txtSiniestro.dismissDropDown()
				// Dropping the adapter stops the previous policy's claims from being suggested
				// while the new list loads.
				binding.txtSiniestro.setAdapter(null as AdapterAutocompleteText?)
				binding.txtSiniestro.setText("")
				siniestroSeleccionado = null
				binding.lblPoliza.text = poliza.poliza
				Utilities.setScaleAnimation(binding.layoutGeneral)
				binding.progressSiniestro.visibility = View.VISIBLE
				
				ClaimsTracking.listaSiniestrosAsync(activity!!, poliza.poliza, poliza.inciso, object : ClaimsTracking.ClaimsListener
				{
					override fun onClaimsResponse(listaSiniestros : ArrayList<Siniestro>, fullList : Boolean)
					{
						// The response can arrive after the fragment is detached, and this check
						// skips all view updates in that case.
						if (activity != null && isAdded)
						{
							// An empty list goes through onClaimsError, showing the no-claims
							// layout instead of an empty dropdown.
							if (listaSiniestros.size > 0)
							{
								Utilities.setScaleAnimation(binding.layoutGeneral)
								binding.progressSiniestro.visibility = View.GONE
								binding.layoutSiniestro.visibility = View.VISIBLE
								binding.layoutNoSiniestro.visibility = View.GONE
								
								listaElementos = ArrayList()
								// fechaSiniestro is read as epoch milliseconds and formatted with
								// a spelled-out month name in the Mexican locale.
								val dateFormat = SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO)
								for (siniestro in listaSiniestros)
								{
									// Each suggestion shows the claim number as its title and
									// "tipo - date" as its subtitle, and carries the Siniestro
									// itself as data for the item click listener.
									listaElementos!!.add(
									AdapterAutocompleteText.AdapterData(
									siniestro.numeroSiniestro,
									siniestro.tipoSiniestro + " - " + dateFormat.format(Date(siniestro.fechaSiniestro.toLong())),
									R.drawable.icon_claim_history,
									siniestro
									)
									)
								}
								
								val adapter = AdapterAutocompleteText(activity!!, 0, listaElementos!!)
								
								binding.txtSiniestro.setAdapter(adapter)
								// A threshold of 1 makes suggestions appear after a single typed
								// character.
								binding.txtSiniestro.threshold = 1
							}
							else
								onClaimsError()
						}
					}
					
					override fun onClaimsError()
					{
						if (activity != null && isAdded)
						{
							Utilities.setScaleAnimation(binding.layoutGeneral)
							binding.progressSiniestro.visibility = View.GONE
							binding.layoutSiniestro.visibility = View.GONE
							binding.layoutNoSiniestro.visibility = View.VISIBLE
						}
					}
					
					override fun onPreExecute() {}
				})
			}
		})
	}
}
