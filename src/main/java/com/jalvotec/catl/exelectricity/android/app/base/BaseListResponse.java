/*
 * BaseResponse specialised so that data is a List<T>; getData only delegates to the superclass
 * getter and adds no state of its own.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import java.util.List;

/**
 * Envelope whose data is a plain list, used as the bound of BaseListObserver.
 */
public class BaseListResponse<T> extends BaseResponse<List<T>> {

    /**
     * Re-declared so that the raw type (as BaseListObserver uses it) still sees a List.
     */
    @Override
    public List<T> getData() {
        return super.getData();
    }
}
