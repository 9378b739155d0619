/*
 * Wraps a single phone number string of a provider address, bound to the JSON key numero; the
 * constructor rejects a null number.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderPhone {
    @SerializedName("numero")
    private final String number;

    public ProviderPhone(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }
}
