/*
 * Pairs a callback with one GMM claim as a plain response object; it is neither Parcelable nor
 * Serializable.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;

public class ReclamacionResponse {

	private Callback callback;

	private ReclamacionGmm reclamacionGmm;

	public ReclamacionResponse() {

	}

	public Callback getCallback() {
		return callback;
	}

	public ReclamacionGmm getReclamacionGmm() {
		return reclamacionGmm;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setReclamacionGmm(ReclamacionGmm reclamacionGmm) {
		this.reclamacionGmm = reclamacionGmm;
	}

	/**
	 * Relies on the toString of Callback and ReclamacionGmm; a null field appears as the text
	 * null.
	 */
	@Override
	public String toString() {
		return "ReclamacionResponse [callback=" + callback + ", reclamacionGmm=" + reclamacionGmm + "]";
	}
}
