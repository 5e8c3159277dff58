/*
 * Sends one list response to the IBaseListObserver callbacks. Page 1 goes to the refresh callbacks
 * and any other page goes to the load-more ones. A code of 200 with rows counts as success, 200
 * with null or empty data counts as no data, and any other code becomes an error that carries the
 * response message.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class BaseListObserver<T extends BaseListResponse> extends ErrorHandleSubscriber<T> implements IBaseListObserver<T> {

    private int mPage;

    public BaseListObserver(RxErrorHandler rxErrorHandler, int page) {
        super(rxErrorHandler);
        this.mPage = page;
    }


    @Override
    public void onNext(T t) {
        if (t.getCode()==200){
            if (t.getData()==null||t.getData().isEmpty()){
                if (mPage==1){
                    onRefreshNoData();
                }else {
                    onLoadMoreNoData();
                }
            }else {
                if (mPage==1){
                    onRefreshSuccess(t);
                }else {
                    onLoadMoreSuccess(t);
                }
            }
        }else {
            // Sending non-200 codes through onError means they reach the error handler and the
            // same error callback as a network failure.
            onError(new Throwable(t.getMsg()));
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (mPage==1){
            // The tip is the same fixed text whatever the cause of the error.
            onRefreshError("网络异常");
        }else {
            onLoadMoreError("网络异常");
        }
    }
}
