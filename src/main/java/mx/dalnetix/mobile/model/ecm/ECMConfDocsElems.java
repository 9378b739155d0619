/*
 * Gives each constant an integer code equal to ordinal() plus one, from 1 for CREDENCIAL_ELECTOR
 * to 5 for NA.
 */
package mx.dalnetix.mobile.model.ecm;

public enum ECMConfDocsElems {
    CREDENCIAL_ELECTOR(1),
    LICENCIA_CONDUCIR(2),
    PASAPORTE(3),
    CEDULA_PROFESIONAL(4),
    NA(5);

    private final int type;

    ECMConfDocsElems(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
