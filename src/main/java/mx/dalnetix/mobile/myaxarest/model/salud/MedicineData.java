/*
 * Bean that pairs a medicine's id with its name; both are strings and stay null until their
 * setters are called.
 */
package mx.dalnetix.mobile.myaxarest.model.salud;

/**
 * A medicine of the medicines catalogue.
 */
public class MedicineData {

    private String id;
    private String name;

    public MedicineData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
