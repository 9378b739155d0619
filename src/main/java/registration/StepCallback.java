/*
 * Callback that reports a registration step number with its beneficiary and document list.
 */
package registration;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.BeneficiarioAmex;

public interface StepCallback {
    void registrarPaso(int paso, BeneficiarioAmex bene, ArrayList<DocumentoEnt> lista);
}
