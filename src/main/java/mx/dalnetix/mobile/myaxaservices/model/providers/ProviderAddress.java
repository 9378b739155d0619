/*
 * Holds one street address of a provider and the phone numbers listed for it, mapped from JSON by
 * Gson; it is the element type of a provider's address list.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderAddress {
    @SerializedName("numeroExterior")
    private final String extNum;

    @SerializedName("calle")
    private final String street;

    @SerializedName("colonia")
    private final String suburb;

    @SerializedName("telefonos")
    private final ArrayList<ProviderPhone> phones;

    /**
     * All four arguments must be non-null, so an address built in code always has a phone list,
     * though that list may be empty.
     */
    public ProviderAddress(String street, String extNum, String suburb, ArrayList<ProviderPhone> phones) {
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(extNum, "extNum");
        Intrinsics.checkNotNullParameter(suburb, "suburb");
        Intrinsics.checkNotNullParameter(phones, "phones");
        this.street = street;
        this.extNum = extNum;
        this.suburb = suburb;
        this.phones = phones;
    }

    public final String getExtNum() {
        return this.extNum;
    }

    public final ArrayList<ProviderPhone> getPhones() {
        return this.phones;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getSuburb() {
        return this.suburb;
    }
}
