/*
 * Describes a provider as a list element: name, address, schedules, contact lists and
 * classification strings, plus a preference number that defaults to 5. The ListElement methods
 * derive display text and id from name, address and id, with null fallbacks. toString returns the
 * same text as getLabelText.
 */
package mx.dalnetix.mobile.model.providers;

import java.io.Serializable;
import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.common.ListElement;

public final class ProviderItem implements ListElement, Serializable {
    private Address address;
    private String attentionSchedule1;
    private String attentionSchedule2;
    private ArrayList<String> email;
    private String gama;
    private String id;
    private String level;
    private String name;
    private String network;
    private ArrayList<String> phones;
    private String plan;
    /**
     * This default is used by the no-arg and name-only constructors. The full constructor also
     * falls back to 5 for zero or negative input.
     */
    private int preference = 5;
    private String speciality;

    public ProviderItem() {
    }

    public final Address getAddress() {
        return this.address;
    }

    public final String getAttentionSchedule1() {
        return this.attentionSchedule1;
    }

    public final String getAttentionSchedule2() {
        return this.attentionSchedule2;
    }

    @Override
    public String getDescriptionText() {
        // Built from the address's own label text and passed through String.valueOf, with no
        // empty-string fallback like the one in getElementId and getLabelText.
        Address address = this.address;
        return String.valueOf(address != null ? address.getLabelText() : null);
    }

    @Override
    public String getElementId() {
        // Both the name-only and the full constructor leave id null, and a null id is reported as
        // an empty string. setId is the only way to give an item an id.
        String str = this.id;
        return str == null ? "" : str;
    }

    public final ArrayList<String> getEmail() {
        return this.email;
    }

    public final String getGama() {
        return this.gama;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String getLabelText() {
        // A null name is returned as an empty string.
        String str = this.name;
        return str == null ? "" : str;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final ArrayList<String> getPhones() {
        return this.phones;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final int getPreference() {
        return this.preference;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setAttentionSchedule1(String str) {
        this.attentionSchedule1 = str;
    }

    public final void setAttentionSchedule2(String str) {
        this.attentionSchedule2 = str;
    }

    public final void setEmail(ArrayList<String> arrayList) {
        this.email = arrayList;
    }

    public final void setGama(String str) {
        this.gama = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLevel(String str) {
        this.level = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNetwork(String str) {
        this.network = str;
    }

    public final void setPhones(ArrayList<String> arrayList) {
        this.phones = arrayList;
    }

    public final void setPlan(String str) {
        this.plan = str;
    }

    /**
     * Stores i unchanged, without the non-positive fallback that the full constructor applies.
     */
    public final void setPreference(int i) {
        this.preference = i;
    }

    public final void setSpeciality(String str) {
        this.speciality = str;
    }

    public ProviderItem(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        // Gives the same result as getLabelText, so code that displays an item through toString
        // shows its name or "".
        String str = this.name;
        return str == null ? "" : str;
    }

    /**
     * Leaves id and network null; they can only be set afterwards through setId and setNetwork.
     */
    public ProviderItem(String name, Address address, String attentionSchedule1, String attentionSchedule2, String gama, String level, String plan, String speciality, ArrayList<String> phones, ArrayList<String> email, int i) {
        this.name = name;
        this.address = address;
        this.attentionSchedule1 = attentionSchedule1;
        this.attentionSchedule2 = attentionSchedule2;
        this.gama = gama;
        this.level = level;
        this.plan = plan;
        this.speciality = speciality;
        this.phones = phones;
        this.email = email;
        // Replaces zero or negative values with 5: i = 0 or -2 gives 5, and i = 3 keeps 3.
        this.preference = i <= 0 ? 5 : i;
    }
}
