package mx.dalnetix.mobile.customer.ws.oauth;

import j5.c_2;

/**
 * oauth common response.
 */
public class OAuthCommonResponse {
	/**
	 * The annotation maps this field to the key AxaHeaderRes; the getter is final and there is no
	 * setter.
	 */
	@c_2("AxaHeaderRes")
	private AxaHeaderRes axaHeaderRes;

	public final AxaHeaderRes getAxaHeaderRes() {
		return axaHeaderRes;
	}
}
