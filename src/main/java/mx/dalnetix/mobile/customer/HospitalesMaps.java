package mx.dalnetix.mobile.customer;

/**
 * Hospital picker of the treatment forms (hemodialysis, lab, chemotherapy, radiotherapy,
 * rehabilitation). It is the network hospital search by state, and answers like it: the chosen
 * hospital as JSON under FindHospitalActivity.EXTRA_HOSPITAL. Each hospital's address opens in the
 * maps app from the list.
 */
public class HospitalesMaps extends FindHospitalActivity {
}
