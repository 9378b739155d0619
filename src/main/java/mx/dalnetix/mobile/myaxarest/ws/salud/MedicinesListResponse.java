package mx.dalnetix.mobile.myaxarest.ws.salud;

import j5.c_2;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.salud.MedicineData;

import v7.l_2;

public final class MedicinesListResponse {
    /**
     * Final field with no setter; the list is set once in the constructor.
     */
    @c_2("medicamentos")
    private final ArrayList<MedicineData> items;

    public MedicinesListResponse(ArrayList<MedicineData> items) {
        // A null list throws here, so getItems never returns null.
        l_2.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final ArrayList<MedicineData> getItems() {
        return this.items;
    }
}
