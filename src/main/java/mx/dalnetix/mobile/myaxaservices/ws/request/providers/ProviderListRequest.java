/*
 * Mutable Gson body that wraps ProvidersParams under the key prestadoresArgs, together with two
 * boolean flags that control the listing request.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.providers;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.mobile.myaxaservices.model.providers.ProvidersParams;

public final class ProviderListRequest {

    @SerializedName("prestadoresArgs")
    private ProvidersParams args;
    /**
     * Starts true, so conEspecialidad is sent as true unless setWithSpeciality(false) is called.
     */
    @SerializedName("conEspecialidad")
    private boolean withSpeciality = true;
    /**
     * Defaults to false, Java's default for boolean; it is read through isAgent and written
     * through setAgent.
     */
    @SerializedName("esAgentes")
    private boolean isAgent;

    public final ProvidersParams getArgs() {
        return this.args;
    }

    public final boolean getWithSpeciality() {
        return this.withSpeciality;
    }

    public final boolean isAgent() {
        return this.isAgent;
    }

    public final void setAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public final void setArgs(ProvidersParams args) {
        this.args = args;
    }

    public final void setWithSpeciality(boolean withSpeciality) {
        this.withSpeciality = withSpeciality;
    }
}
