// Stand-in for the Baidu search SDK's SearchResult: base of every search answer, with its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * The Baidu SDK's ERRORNO has more codes than these two, such as RESULT_NOT_FOUND.
     */
    public enum ERRORNO {
        NO_ERROR,
        /** The search was asked without a start or an end node. */
        SEARCH_OPTION_ERROR
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
