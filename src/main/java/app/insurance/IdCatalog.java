/*
 * Plain mutable holder for four string identifiers, with a no-argument constructor and one getter
 * and setter per field. Nothing is validated or defaulted, so each identifier stays null until its
 * setter runs, and a setter accepts null or empty strings as given.
 */
package app.insurance;

public class IdCatalog {

    private String idCatalogDiagnostic;
    private String idCatalogFile;
    private String idCatalogServices;
    private String idCatalogTypeAssistance;

    public IdCatalog() {
    }

    public String getIdCatalogDiagnostic() {
        return idCatalogDiagnostic;
    }

    public String getIdCatalogFile() {
        return idCatalogFile;
    }

    public String getIdCatalogServices() {
        return idCatalogServices;
    }

    public String getIdCatalogTypeAssistance() {
        return idCatalogTypeAssistance;
    }

    public void setIdCatalogDiagnostic(String idCatalogDiagnostic) {
        this.idCatalogDiagnostic = idCatalogDiagnostic;
    }

    public void setIdCatalogFile(String idCatalogFile) {
        this.idCatalogFile = idCatalogFile;
    }

    public void setIdCatalogServices(String idCatalogServices) {
        this.idCatalogServices = idCatalogServices;
    }

    public void setIdCatalogTypeAssistance(String idCatalogTypeAssistance) {
        this.idCatalogTypeAssistance = idCatalogTypeAssistance;
    }
}
