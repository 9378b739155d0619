/*
 * Reply to the mail call that adds nothing to CommonResponse, so callers read only its status
 * block.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.common;

import mx.dalnetix.mobile.myaxaservices.ws.common.CommonResponse;

public final class SendMailResponse extends CommonResponse {
}
