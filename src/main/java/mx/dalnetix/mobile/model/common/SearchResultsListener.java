/*
 * Callback that receives the number of search results.
 */
package mx.dalnetix.mobile.model.common;

public interface SearchResultsListener {

    void getSearchResultsCount(int searchResultsCount);
}
