/*
 * Holds the parts of a PDF document model: a header, a title, named sections and a footer. Each
 * part is set through the full constructor or the setters and read back through the getters.
 */
package mx.dalnetix.mobile.model.common.pdf;

import java.util.LinkedHashMap;

public final class PDFBody {

    private PDFHeader header;
    private PDFTitle title;
    /**
     * Sections are keyed by a string, and a LinkedHashMap iterates them in insertion order. The
     * getter hands out this same map, not a copy.
     */
    private LinkedHashMap<String, PDFSection> sections;
    private PDFFooter footer;

    public PDFBody(PDFHeader header, PDFTitle title, LinkedHashMap<String, PDFSection> sections, PDFFooter footer) {
        this.header = header;
        this.title = title;
        this.sections = sections;
        this.footer = footer;
    }

    public final PDFFooter getFooter() {
        return this.footer;
    }

    public final PDFHeader getHeader() {
        return this.header;
    }

    public final LinkedHashMap<String, PDFSection> getSections() {
        return this.sections;
    }

    public final PDFTitle getTitle() {
        return this.title;
    }

    public final void setFooter(PDFFooter pdfFooter) {
        this.footer = pdfFooter;
    }

    public final void setHeader(PDFHeader pdfHeader) {
        this.header = pdfHeader;
    }

    public final void setSections(LinkedHashMap<String, PDFSection> linkedHashMap) {
        this.sections = linkedHashMap;
    }

    public final void setTitle(PDFTitle pdfTitle) {
        this.title = pdfTitle;
    }

    public PDFBody() {
    }
}
