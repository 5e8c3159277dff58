/*
 * Loads the saved invoice headers for a fragment list. getReceiptHeaders runs the model request on
 * the IO scheduler, delivers on the main thread and registers the subscription for disposal,
 * without showing a loading indicator.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 发票抬头列表
 * </pre>
 */
@FragmentScope
public class ReceiptThirdPresenter extends BasePresenter<ReceiptThirdContract.Model, ReceiptThirdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReceiptThirdPresenter(ReceiptThirdContract.Model model, ReceiptThirdContract.View rootView) {
        super(model, rootView);
    }

    public void getReceiptHeaders() {
        mModel.getReceiptHeaders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReceiptHeaderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReceiptHeaderBean>> response) {
                        // Only the code is checked here: a 200 response hands its data to
                        // onGetReceiptHeaders even when that data is null, so the view must accept
                        // a null list as well as an empty one.
                        if (response.getCode() == 200) {
                            mRootView.onGetReceiptHeaders(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
