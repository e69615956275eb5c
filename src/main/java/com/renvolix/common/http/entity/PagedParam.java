package com.renvolix.common.http.entity;

import android.text.TextUtils;

/**
 * Parameters of a paged list request: the page number is sent as currPage and the page size as
 * pageSize. Neither is sent until set, so the server's defaults apply to a fresh object.
 */
public class PagedParam extends RequestParam {

    /**
     * Key names the server reads; renaming them changes the request.
     */
    private static final String KEY_PAGE_INDEX = "currPage";
    private static final String KEY_PAGE_SIZE = "pageSize";

    /**
     * Sets the page number, counted from 1.
     */
    public PagedParam pageIndex(int pageIndex) {
        return put(KEY_PAGE_INDEX, pageIndex);
    }

    /**
     * Sets the number of rows per page.
     */
    public PagedParam pageCount(int pageCount) {
        return put(KEY_PAGE_SIZE, pageCount);
    }

    /**
     * Moves to the page after the current one; with no page set yet the current one is page 1.
     */
    public PagedParam nextPage() {
        String pageIndex = get(KEY_PAGE_INDEX);
        // Values are stored as text and parsed back here. With no page set, the current page
        // counts as 1, so the first call sets page 2. A stored value that is not a number makes
        // parseInt throw NumberFormatException.
        int current = TextUtils.isEmpty(pageIndex) ? 1 : Integer.parseInt(pageIndex);
        return put(KEY_PAGE_INDEX, current + 1);
    }

    /**
     * Unlike put, a null value is still sent under its key, as an empty text.
     */
    protected PagedParam putNullVal(String key, String value) {
        return put(key, value == null ? "" : value);
    }
}
