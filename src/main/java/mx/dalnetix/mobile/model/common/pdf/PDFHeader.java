/*
 * Wraps a single nullable content string for a PDF header.
 */
package mx.dalnetix.mobile.model.common.pdf;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PDFHeader {
    private String content;

    public PDFHeader() {
        this(null, 1, null);
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public PDFHeader(String str) {
        this.content = str;
    }

    /**
     * Uses the Kotlin default-argument form: when bit 0 of i is set, str is replaced with null.
     * The no-arg constructor passes mask 1, so content starts null.
     */
    public PDFHeader(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }
}
