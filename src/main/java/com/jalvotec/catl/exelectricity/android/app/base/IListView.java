/*
 * Callbacks for an MVP view that receives typed row lists instead of raw responses. Every method
 * does nothing by default, so a view implements only the ones it needs.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface IListView<T> extends IView {

    default void onRefreshSuccess(List<T> t) {
    }

    default void onRefreshError(String noDataTip) {
    }

    default void onRefreshNoData() {
    }


    default void onLoadMoreSuccess(List<T> t) {
    }

    default void onLoadMoreError(String errorTip) {
    }

    default void onLoadMoreNoData() {
    }
}
