/*
 * Holds an immutable message configuration read from JSON by Gson, with a title, message text,
 * image URL, an active flag and product keys to exclude. It implements BasicMessage by returning
 * the same title, message and image URL through its text accessors.
 */
package mx.dalnetix.mobile.model.vida;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.mobile.model.common.BasicMessage;

import kotlin.jvm.internal.Intrinsics;

public final class LanreLorConfiguration implements BasicMessage {

    public final boolean getActive() {
        return active;
    }

    /**
     * Each field's JSON key is given explicitly and matches its name, so renaming a field leaves
     * the JSON mapping intact.
     */
    @SerializedName("active")
    private final boolean active;

    public final Integer[] getExcludedProductKeys() {
        // Returns the stored array itself, so callers share it and can modify its elements.
        return excludedProductKeys;
    }

    @SerializedName("excludedProductKeys")
    private final Integer[] excludedProductKeys;

    public final String getImageUrl() {
        return imageUrl;
    }

    @SerializedName("imageUrl")
    private final String imageUrl;

    public final String getMessage() {
        return message;
    }

    @SerializedName("message")
    private final String message;

    public final String getTitle() {
        return title;
    }

    @SerializedName("title")
    private final String title;

    public String getImageUrlText() {
        return this.imageUrl;
    }

    public String getMessageText() {
        return this.message;
    }

    public String getTitleText() {
        return this.title;
    }

    public LanreLorConfiguration(String title, String message, String imageUrl, boolean active, Integer[] excludedProductKeys) {
        // The null checks cover the three strings and the array; the boolean needs none.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(excludedProductKeys, "excludedProductKeys");
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.active = active;
        this.excludedProductKeys = excludedProductKeys;
    }

}
