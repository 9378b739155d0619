/*
 * Task outcome holding a list of ClaimData. Only the three-argument constructor or setData fills
 * the list; otherwise getData returns null. The two argument-taking constructors accept success
 * and errorMessage in opposite orders.
 */
package mx.dalnetix.mobile.myaxarest.model.common.claims;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.common.TaskResult;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;

public final class ClaimsSearchResult extends TaskResult {
    public ClaimsSearchResult(boolean success, String errorMessage, ArrayList<ClaimData> data) {
        super(errorMessage, success);
        this.data = data;
    }

    public ClaimsSearchResult(String errorMessage, boolean success) {
        super(errorMessage, success);
    }

    public ClaimsSearchResult() {
    }

    public final ArrayList<ClaimData> getData() {
        return this.data;
    }

    public final void setData(ArrayList<ClaimData> arrayList) {
        this.data = arrayList;
    }

    private ArrayList<ClaimData> data;
}
