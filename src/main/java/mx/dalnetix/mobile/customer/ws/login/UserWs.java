/*
 * Sends a password change as JSON and parses the reply into a ChangePasswordResponse, returning
 * null when anything fails.
 */
package mx.dalnetix.mobile.customer.ws.login;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.authentication.vo.ChangePasswordRequest;
import mx.dalnetix.myaxa.myaxacore.authentication.vo.ChangePasswordResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserWs {

	public final ChangePasswordResponse changePassword(String email, String newPassword) {
		// Null arguments throw here, before any request is built.
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(newPassword, "newPassword");
		ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(email, newPassword);
		try {
			String string = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsy4hmfsljdufxx|twi", 5), new Gson().toJson(changePasswordRequest), true, true);
			return (ChangePasswordResponse) new Gson().fromJson(string, ChangePasswordResponse.class);
		} catch (Exception e) {
			return null;
		}
	}
}
