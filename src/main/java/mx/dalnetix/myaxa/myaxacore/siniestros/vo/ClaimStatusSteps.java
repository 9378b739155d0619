/*
 * Holds one step as two primitive boolean flags and two strings, with final get and set accessors.
 * A missing key leaves a flag false and a string null.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One step in a claim's progress, with its keys mapped through SerializedName.
 */
public final class ClaimStatusSteps {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    @SerializedName("current")
    private boolean current;

    /**
     * Plain text as received. Nothing here trims it or checks it for null.
     */
    @SerializedName("description")
    private String description;

    /**
     * done and current are separate flags. Nothing here stops both from being true, or from both
     * being false, for the same step.
     */
    @SerializedName("done")
    private boolean done;

    @SerializedName("title")
    private String title;

    // ----------------------------------------------------------------------------------------
    // Setters & Getters
    // ----------------------------------------------------------------------------------------

    public final boolean getCurrent() {
        // Boolean accessors are named getCurrent and getDone rather than isCurrent and isDone.
        // Code that looks accessors up by bean naming must expect the get prefix.
        return this.current;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getDone() {
        return this.done;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCurrent(boolean current) {
        this.current = current;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDone(boolean done) {
        this.done = done;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
