/*
 * Works like BaseListObserver but for any response type. Only a BaseResponse value is handled, and
 * other values are ignored. The rows come from the data only when the data is a ListItem, so a 200
 * response whose data is something else counts as no data. Success callbacks get the whole
 * response rather than the row list, and any other code becomes an error.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class BaseListObserver2<T> extends ErrorHandleSubscriber<T> implements IBaseListObserver<T> {

    private int mPage;

    public BaseListObserver2(RxErrorHandler rxErrorHandler, int page) {
        super(rxErrorHandler);
        this.mPage = page;
    }


    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse){
            BaseResponse response = (BaseResponse) t;
            List list = null;
            // Stays null when the data is not a ListItem, which leads to the no-data path below.
            if (response.getData() instanceof ListItem){
                list = ((ListItem)response.getData()).getRows();
            }
            if (response.getCode()==200){
                if (list==null||list.isEmpty()){
                    if (mPage==1){
                        onRefreshNoData();
                    }else {
                        onLoadMoreNoData();
                    }
                }else {
                    if (mPage==1){
                        // Passes the whole response, so the handler has to read the rows from it
                        // again.
                        onRefreshSuccess(t);
                    }else {
                        onLoadMoreSuccess(t);
                    }
                }
            }else {
                onError(new Throwable(response.getMsg()));
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The page number was fixed at construction and chooses the callback, as in onNext.
        if (mPage==1){
            onRefreshError("网络异常");
        }else {
            onLoadMoreError("网络异常");
        }
    }
}
