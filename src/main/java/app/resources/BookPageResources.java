/*
 * Groups three int constants named book_border, book_padding and page_border; abstract, with
 * nothing else.
 */
package app.resources;

public abstract class BookPageResources {
    public static final int book_border = 2131166035;

    public static final int book_padding = 2131166036;

    public static final int page_border = 2131166789;
}
