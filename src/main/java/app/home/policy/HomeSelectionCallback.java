/*
 * Receives selection results; HomeLocationFragment calls onPolicySelected with the chosen policy,
 * its loaded detail and the tapped list entry.
 */
package app.home.policy;

import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import session.ResourcePair;

public interface HomeSelectionCallback {

    void onDateTimePhoneSelected(String date, String time, String phone);

    void onPolicySelected(Poliza poliza, DetalleHogarEntity detalleHogarEntity, ResourcePair resourcePair);
}
