/*
 * Pairs a display text with a refund operation category so that the category can be picked from a
 * list; the text serves as label, description and element id alike.
 */
package mx.dalnetix.mobile.model.salud.refund;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

public final class OperationType implements ListElement {

    public String getText() {
        return text;
    }

    private final String text;

    public RefundOperationType getType() {
        return type;
    }

    private final RefundOperationType type;

    public OperationType(String text, RefundOperationType type) {
        // Both arguments must be non-null; the Kotlin check throws before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
    }

    public String getLabelText() {
        return this.text;
    }

    public String getDescriptionText() {
        return this.text;
    }

    public String getElementId() {
        return this.text;
    }
}
