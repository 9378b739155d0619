package mx.dalnetix.mobile.myaxaservices.model.providers;

import j5.SerializedName;

import v7.Intrinsics;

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
