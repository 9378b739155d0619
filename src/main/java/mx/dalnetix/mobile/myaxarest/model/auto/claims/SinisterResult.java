/*
 * Task outcome carrying a SinisterDetail from the auto claims package. The data field stays null
 * until setData is called, even when success is true.
 */
package mx.dalnetix.mobile.myaxarest.model.auto.claims;

import mx.dalnetix.mobile.myaxarest.model.common.TaskResult;
import mx.dalnetix.mobile.myaxarest.ws.auto.claims.SinisterDetail;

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
