/*
 * Policy identification inside a claim request: a policy number that is empty by default and an mx
 * clause number that defaults to "0". Both are Gson-exposed strings, so the numbers are sent as
 * JSON text.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import com.google.gson.annotations.Expose;

public class Policy {
    @Expose
    private String mxClauseNumber = "0";
    @Expose
    private String policyNumber = "";

    public String getMxClauseNumber() {
        return mxClauseNumber;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }


    public void setMxClauseNumber(String mxClauseNumber) {
        this.mxClauseNumber = mxClauseNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
}
