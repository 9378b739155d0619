/*
 * One glass item of a glass services request. It holds a glass type that is empty by default and
 * an armored flag stored as the string "false", so Gson writes the flag as JSON text rather than
 * as a boolean.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import com.google.gson.annotations.Expose;

public class ServicesArr {
    @Expose
    private String armored = "false";
    @Expose
    private String typeOfGlass = "";

    public String getArmored() {
        return armored;
    }

    public String getTypeOfGlass() {
        return typeOfGlass;
    }

    public void setArmored(String armored) {
        this.armored = armored;
    }

    public void setTypeOfGlass(String typeOfGlass) {
        this.typeOfGlass = typeOfGlass;
    }
}
