/*
 * Holds the claim-status steps that Gson reads from the "steps" key, on top of what
 * CommonAxaResponse carries; the list starts empty and the setter rejects null, so getSteps never
 * returns null.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.CommonAxaResponse;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusSteps;

import kotlin.jvm.internal.Intrinsics;

public final class FolioTimelineResponse extends CommonAxaResponse {
	@SerializedName("steps")
	private ArrayList<ClaimStatusSteps> steps = new ArrayList<>();

	public final ArrayList<ClaimStatusSteps> getSteps() {
		return this.steps;
	}

	public final void setSteps(ArrayList<ClaimStatusSteps> steps) {
		Intrinsics.checkNotNullParameter(steps, "<set-?>");
		this.steps = steps;
	}
}
