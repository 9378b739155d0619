/*
 * Holds one header object, read from the JSON key named in SerializedName; it has only a final
 * getter.
 */
package mx.dalnetix.mobile.customer.ws.oauth;

import com.google.gson.annotations.SerializedName;

/**
 * oauth common request.
 */
public class OAuthCommonRequest {
	@SerializedName ("AxaHeaderRes")
	private AxaHeaderRes axaHeaderRes;

	public final AxaHeaderRes getAxaHeaderRes() {
		return axaHeaderRes;
	}
}
