/*
 * Serializable bean with a single type string, set and read through its accessors and null until
 * set.
 */
package mx.dalnetix.mobile.model.salud.services;

import java.io.Serializable;

/**
 * The type of a programmed health service.
 */
public class ServiceType implements Serializable {

    private String type;

    public ServiceType() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
