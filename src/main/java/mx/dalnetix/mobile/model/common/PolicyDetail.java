/*
 * Declares the values read from a policy's details, all as strings except the PolicyType,
 * including preformatted start and end dates.
 */
package mx.dalnetix.mobile.model.common;

public interface PolicyDetail {

    String getPolicyNumber();

    String getPolicyStatus();

    PolicyType getPolicyType();

    String getStartDateFormated();

    String getEndDateFormated();

    String getClauseNumber();

    String getPolicyDeducible();

    String getPolicyCoInsurance();

    String getPolicyAgentId();


    String getCurrencyType();

    String getPolicySumAssured();

}
