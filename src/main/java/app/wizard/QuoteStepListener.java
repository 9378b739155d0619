/*
 * Callbacks a quote wizard step uses to report the chosen vehicle, contact details and home and
 * work addresses.
 */
package app.wizard;

import app.insurance.PolicyVehicleInfo;
import mx.dalnetix.mobile.customer.vo.servicios.Address;

public interface QuoteStepListener {
    void vehicleSelected(PolicyVehicleInfo vehicle);
    void contactInfoIndicated(String phone, String email);
    void addressesIndicated(Address address, Address addressWork);
}
