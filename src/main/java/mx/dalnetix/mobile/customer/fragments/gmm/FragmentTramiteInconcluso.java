package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * Base for trámite screens that can be resumed. It asks whether to save progress and closes the
 * activity when the user declines.
 */
public abstract class FragmentTramiteInconcluso extends BaseFragment implements DialogInterface.OnClickListener{

    /**Dialog*/
    protected AlertDialog confirmacionGuardadoDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        /*Inicializar dialogos*/
        confirmacionGuardadoDialog = new AlertDialog.Builder(getActivity())
                .setMessage("¿Deseas guardar tu avance?")
                .setPositiveButton("Si",this)
                .setNegativeButton("No",this)
                .setCancelable(false)
                .create();

    }//--onActivityCreated

    @Override
    public void onClick(DialogInterface dialog, int option) {

        // Only this dialog's buttons are handled. "No" finishes the activity, and "Si" does
        // nothing here.
        if(dialog.equals(confirmacionGuardadoDialog)){
            if(option == DialogInterface.BUTTON_NEGATIVE){
                getActivity().finish();
            }
        }
    }//--onClick


    /**
     * Se encarga de cargar toda la información a usar
     * @param data recibido desde el bundle
     */
    public void cargarInformacion(Bundle data){}

    /** Se invoca antes de ejecutar la tarea. */
    public abstract void antesEjecucionTarea();

    /** Se invoca al terminar la tarea con los documentos, facturas y transferencias obtenidos. */
    public abstract void despuesEjecucionTarea(List<Documento> listaDocumentos , List<ComprobantesFiscalesVo> listaFacturas, List<DatosTransferenciaVo> listaTransferencias);


    /**
     * Obliga a implementar esta función para poder invocar el guardado del trámite actual (solicitado por usuario o no)
     */
    public interface GuardarTramiteListener{
        /**
         * esGuardadoManual separates a save the user requested from one triggered another way.
         * paso is the step reached in the trámite.
         */
        public void guardarTramite(FragmentTramiteInconcluso fragment ,  DatosPoliza datosPoliza, Asegurado asegurado, Tramite tramiteCargado, Parametros parametros, int paso, ComprobantesFiscalesVo[] listaFacturasAgregadas, DatosTransferenciaVo[] transferenciasAgregadas , List<TipoDocumentacion> listaDocumentos , boolean esGuardadoManual);
    }

}
