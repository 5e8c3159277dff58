/*
 * Lists the user's package cards for the my-packages page. listMyPackages shows loading, runs the
 * model request on the IO scheduler, delivers on the main thread and hides loading in doFinally.
 * The subscription is tracked by addDispose, and errors go through the injected mErrorHandler,
 * which onDestroy clears.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyComboListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的套餐卡
 */
@ActivityScope
public class MyComboListPresenter extends BasePresenter<MyComboListContract.Model, MyComboListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyComboListPresenter(MyComboListContract.Model model, MyComboListContract.View rootView) {
        super(model, rootView);
    }

    public void listMyPackages(String userId) {
        mRootView.showLoading();
        // doFinally runs on completion, error or disposal alike, so it replaces separate hide
        // calls in onNext and onError and also clears the indicator if the page goes away
        // mid-request.
        mModel.listMyPackages(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyPackageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyPackageBean>> response) {
                        // Code 200 passes the list, which may be null, to onListOnSalePackages,
                        // and any other code shows the server message.
                        if (response.getCode() == 200) {
                            mRootView.onListOnSalePackages(response.getData());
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
