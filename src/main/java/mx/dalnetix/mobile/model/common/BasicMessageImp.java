/*
 * Holds a message decoded by Gson from the JSON keys visible, title, message and imageUrl, and
 * exposes it through BasicMessage. Each text field has two getters that return the same value, and
 * visible is reachable only through getVisible.
 */
package mx.dalnetix.mobile.model.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BasicMessageImp implements BasicMessage {

    @SerializedName("visible")
    private final boolean visible;

    @SerializedName("title")
    private final String title;

    @SerializedName("message")
    private final String message;

    @SerializedName("imageUrl")
    private final String imageUrl;

    /**
     * Rejects a null title or message with an exception, while imageUrl may be null, so
     * getImageUrlText can return null.
     */
    public BasicMessageImp(boolean visible, String title, String message, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");

        this.visible = visible;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getImageUrlText() {
        return imageUrl;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String getMessageText() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    public final boolean getVisible() {
        return visible;
    }
}
