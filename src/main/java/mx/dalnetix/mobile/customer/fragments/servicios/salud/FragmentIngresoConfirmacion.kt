/*
 * Shows the admission or discharge confirmation and, when accepted, closes the host activity with
 * a positive result.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.IngresoConfirmationBinding
import mx.dalnetix.mobile.customer.R

/**
 * Last screen of the hospital admission / discharge wizard, shown once the notice was sent.
 * "Aceptar" closes the wizard with RESULT_OK, which its host (ActivityGmmHome) receives under
 * REQUEST_ASISTENCIA.
 */
class FragmentIngresoConfirmacion : Fragment() {

    private lateinit var binding: IngresoConfirmationBinding
    /**
     * Chooses between the admission and discharge texts. It is set only through init and not kept
     * in the arguments, so a recreated fragment falls back to admission.
     */
    var esIngreso = true

    companion object {
        fun init(esIngreso: Boolean): FragmentIngresoConfirmacion {
            val fragment = FragmentIngresoConfirmacion()
            fragment.esIngreso = esIngreso
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngresoConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lblTitulo.setText(if (esIngreso) R.string.tituloIngresoHospitalario else R.string.tituloAltaHospitalaria)
        binding.lblDescripcion.setText(if (esIngreso) R.string.textoConfirmacionIngresoHospital else R.string.textoConfirmacionAltaHospital)
        binding.btnAceptar.setOnClickListener {
            // The result is set before finish so that the caller receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
