/*
 * Six optional list callbacks, three for refresh and three for load more, each a no-op unless
 * overridden.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

public interface IBaseListObserver<T> {

    default void onRefreshSuccess(T t) {
    }

    default void onRefreshError(String noDataTip) {
    }

    default void onRefreshNoData() {
    }


    default void onLoadMoreSuccess(T t) {
    }

    default void onLoadMoreError(String errorTip) {
    }

    default void onLoadMoreNoData() {
    }
}
