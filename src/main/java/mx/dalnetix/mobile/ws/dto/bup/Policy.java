package mx.dalnetix.mobile.ws.dto.bup;

import json.JsonField;

/**
 * mxClauseNumber defaults to the text "0"; policyNumber starts empty.
 */
public class Policy {
    @JsonField
    private String mxClauseNumber = "0";
    @JsonField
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
