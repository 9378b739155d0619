/*
 * Describes one PDF section: title, subtitle and paragraph text, plus a table given as ordered
 * string pairs with a column count and column names. All fields are mutable and can be set through
 * the constructor or the setters. The no-arg constructor leaves the strings and table null and the
 * column count at 0.
 */
package mx.dalnetix.mobile.model.common.pdf;

import java.util.LinkedHashMap;

public final class PDFSection {
    private String title;
    private String subTitle;
    private String paragraph;
    /**
     * LinkedHashMap keeps rows in insertion order; nothing in this class ties its size to
     * columnNumber.
     */
    private LinkedHashMap<String, String> table;
    private int columnNumber;
    private String columnNames;

    /**
     * Parameter order differs from field order: columnNames comes before columnNumber, and table
     * comes last.
     */
    public PDFSection(String title, String subTitle, String paragraph, String columnNames, int columnNumber, LinkedHashMap<String, String> table) {
        this.title = title;
        this.subTitle = subTitle;
        this.paragraph = paragraph;
        this.columnNames = columnNames;
        this.columnNumber = columnNumber;
        this.table = table;
    }

    public final String getColumnNames() {
        return this.columnNames;
    }

    public final int getColumnNumber() {
        return this.columnNumber;
    }

    public final String getParagraph() {
        return this.paragraph;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final LinkedHashMap<String, String> getTable() {
        return this.table;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColumnNames(String str) {
        this.columnNames = str;
    }

    public final void setColumnNumber(int i) {
        this.columnNumber = i;
    }

    public final void setParagraph(String str) {
        this.paragraph = str;
    }

    public final void setSubTitle(String str) {
        this.subTitle = str;
    }

    public final void setTable(LinkedHashMap<String, String> linkedHashMap) {
        this.table = linkedHashMap;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public PDFSection() {
    }
}
