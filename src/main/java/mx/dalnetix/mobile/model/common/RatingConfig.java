/*
 * Holds four string lists read by Gson from the JSON keys gmm, auto, vida and danos. The getters
 * return the stored lists themselves, so a change made through one holder is seen by all.
 */
package mx.dalnetix.mobile.model.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RatingConfig {
    @SerializedName("gmm")
    private final ArrayList<String> gmm;

    @SerializedName("auto")
    private final ArrayList<String> auto;

    @SerializedName("vida")
    private final ArrayList<String> vida;

    @SerializedName("danos")
    private final ArrayList<String> danos;

    /**
     * The null checks cover direct construction only. Gson creates the object without calling this
     * constructor, so a key absent from the JSON leaves its list null.
     */
    public RatingConfig(ArrayList<String> gmm, ArrayList<String> auto, ArrayList<String> vida, ArrayList<String> danos) {
        Intrinsics.checkNotNullParameter(gmm, "gmm");
        Intrinsics.checkNotNullParameter(auto, "auto");
        Intrinsics.checkNotNullParameter(vida, "vida");
        Intrinsics.checkNotNullParameter(danos, "danos");

        this.gmm = gmm;
        this.auto = auto;
        this.vida = vida;
        this.danos = danos;
    }

    public final ArrayList<String> getAuto() {
        return auto;
    }

    public final ArrayList<String> getDanos() {
        return danos;
    }

    public final ArrayList<String> getGmm() {
        return gmm;
    }

    public final ArrayList<String> getVida() {
        return vida;
    }
}
