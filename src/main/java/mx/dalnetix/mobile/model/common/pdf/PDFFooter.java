/*
 * Mutable holder of one HTML string, set through the constructor or setContent and read with
 * getContent.
 */
package mx.dalnetix.mobile.model.common.pdf;

/**
 * Holds the HTML that closes the document (PdfFileBuilder appends it last); content may be null.
 */
public final class PDFFooter {
    private String content;

    public PDFFooter() {
    }

    public PDFFooter(String str) {
        this.content = str;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        this.content = str;
    }
}
