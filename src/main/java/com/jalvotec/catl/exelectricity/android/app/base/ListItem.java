/*
 * Wrapper around a single rows list; getRows returns null when no rows were set.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import java.util.List;

/**
 * Page wrapper inside BaseResponse.data: {"rows":[...]}.
 */
public class ListItem<T> {
    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
