package mx.dalnetix.mobile.customer.fragments.gmm;

/**
 * Step-two form of a programmed surgery for a maternity event (event type "Z"). It asks the same
 * service data as the surgery form (start date, symptoms, hospital, doctor, surgery date and
 * e-mail) and hands them on the same way.
 */
public class FragmentDatosServicioMaternidad extends FragmentDatosServicioCirugia {
}
