/*
 * Searches swap stations. The view supplies a ready-made request body, and the model call runs on
 * the io scheduler. The reply comes back on the main thread as either the row list or the server
 * message. A loading indicator brackets the request, and the subscription is registered through
 * addDispose so the presenter can drop it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SearchStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.FindChargeSpotsBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 搜索换电站
 * </pre>
 */
@ActivityScope
public class SearchStationPresenter extends BasePresenter<SearchStationContract.Model, SearchStationContract.View> {
    /**
     * Error handler handed to each subscriber; network and parse failures go to it rather than to
     * the view callbacks.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchStationPresenter(SearchStationContract.Model model, SearchStationContract.View rootView) {
        super(model, rootView);
    }

    public void findExchangeList(RequestBody body) {
        mRootView.showLoading();
        mModel.findExchangeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindChargeSpotsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindChargeSpotsBean> response) {
                        mRootView.hideLoading();
                        // Only code 200 counts as success. A 200 with no data body reaches the
                        // view as a null list, so onFindExchangeList must accept null.
                        if (response.getCode() == 200) {
                            mRootView.onFindExchangeList(response.getData() == null ? null : response.getData().getRows());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected handler reports the failure first, then the loading
                        // indicator is closed, since onNext never ran to close it.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
