/*
 * Wraps a single nullable content string for a PDF title.
 */
package mx.dalnetix.mobile.model.common.pdf;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PDFTitle {
    private String content;

    public PDFTitle() {
        this(null, 1, null);
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public PDFTitle(String str) {
        this.content = str;
    }

    /**
     * Uses the Kotlin default-argument form: with bit 0 of i set, str becomes null. The no-arg
     * constructor passes 1, so content starts null.
     */
    public PDFTitle(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }
}
