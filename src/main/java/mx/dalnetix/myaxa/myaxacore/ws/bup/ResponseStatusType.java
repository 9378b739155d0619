package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Serializable holder for the status fields of a response. All three are plain strings with no
 * default and no validation.
 */
public class ResponseStatusType implements Serializable{

	protected String descError;
	protected String detailError;
	/**
	 * Kept as a String, so codes compare by text; a leading zero or blank makes a different code.
	 */
	protected String errorCode;

	/**
	 * @return the descError
	 */
	public String getDescError() {
		return descError;
	}

	/**
	 * @return the detailError
	 */
	public String getDetailError() {
		return detailError;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param descError the descError to set
	 */
	public void setDescError(String descError) {
		this.descError = descError;
	}

	/**
	 * @param detailError the detailError to set
	 */
	public void setDetailError(String detailError) {
		this.detailError = detailError;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

}
