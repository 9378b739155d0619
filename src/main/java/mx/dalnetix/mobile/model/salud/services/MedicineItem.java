/*
 * Describes one prescribed medicine as a list row, with an id, name, number of days and dosing
 * frequency, all held as optional strings.
 */
package mx.dalnetix.mobile.model.salud.services;

import mx.dalnetix.mobile.model.common.ListElement;

public final class MedicineItem implements ListElement {

    public String getDays() {
        return days;
    }

    private String days;

    public String getFrequency() {
        return frequency;
    }

    private String frequency;

    public String getId() {
        return id;
    }

    private String id;

    public String getName() {
        return name;
    }

    private String name;

    public MedicineItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public MedicineItem() {
    }

    public String getLabelText() {
        String label = this.name;
        // A missing name shows as an empty label instead of null.
        if (label == null) {
            label = "";
        }

        return label;
    }

    public String getDescriptionText() {
        // Days "7" and frequency "8 horas" give "7 días", a line break, then "Cada: 8 horas";
        // unset values appear as the text "null".
        return this.days + " días \nCada: " + this.frequency;
    }

    public String getElementId() {
        String elementId = this.id;
        // An unset id becomes an empty string, so all items without ids share that same id.
        if (elementId == null) {
            elementId = "";
        }

        return elementId;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MedicineItem(String id, String name, String days, String frequency) {
        // Chains to the no-argument constructor, then sets all four fields.
        this();
        this.id = id;
        this.name = name;
        this.days = days;
        this.frequency = frequency;
    }

}
