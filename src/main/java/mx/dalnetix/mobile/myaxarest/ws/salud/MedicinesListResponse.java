/*
 * Wraps the list of MedicineData that Gson reads from the medicamentos key; the list is final and
 * getItems exposes it directly.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.salud.MedicineData;

import kotlin.jvm.internal.Intrinsics;

public final class MedicinesListResponse {
    @SerializedName("medicamentos")
    private final ArrayList<MedicineData> items;

    public MedicinesListResponse(ArrayList<MedicineData> items) {
        // Rejects a null list by throwing an exception.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final ArrayList<MedicineData> getItems() {
        return this.items;
    }
}
