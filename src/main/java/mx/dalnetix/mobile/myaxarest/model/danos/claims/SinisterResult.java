/*
 * Same shape as the auto version, but it holds the SinisterDetail type from the danos claims
 * package. The data field remains null until setData is called.
 */
package mx.dalnetix.mobile.myaxarest.model.danos.claims;

import mx.dalnetix.mobile.myaxarest.model.common.TaskResult;
import mx.dalnetix.mobile.myaxarest.ws.danos.claims.SinisterDetail;

public final class SinisterResult extends TaskResult {
    private SinisterDetail data;

    public SinisterResult(String errorMessage, boolean success) {
        super(errorMessage, success);
    }

    public final SinisterDetail getData() {
        return this.data;
    }

    public final void setData(SinisterDetail sinisterDetail) {
        this.data = sinisterDetail;
    }
}
