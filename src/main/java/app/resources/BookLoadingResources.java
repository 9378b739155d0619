/*
 * Groups three int constants named book_loading_*; the class is abstract with nothing else.
 */
package app.resources;

public abstract class BookLoadingResources {
    public static final int book_loading_background = 2131099695;

    public static final int book_loading_book = 2131099696;

    public static final int book_loading_page = 2131099697;
}
