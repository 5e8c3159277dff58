/*
 * Checks a plate number and, if the server accepts it, looks up the vehicle type. verifyCarNo
 * sends the body and reports the verdict to the view; on a true verdict it starts the private type
 * lookup with the plain plate string. Both requests run on the io scheduler, answer on the main
 * thread and are registered through addDispose. Only verifyCarNo shows a loading indicator.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 添加车牌号：校验车牌，校验通过后查询车型
 * </pre>
 */
@ActivityScope
public class StepFirstPresenter extends BasePresenter<StepFirstContract.Model, StepFirstContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StepFirstPresenter(StepFirstContract.Model model, StepFirstContract.View rootView) {
        super(model, rootView);
    }

    /**
     * carNo is not part of the verification request; it is used only for the follow-up type
     * lookup.
     */
    public void verifyCarNo(RequestBody body, String carNo) {
        mRootView.showLoading();
        mModel.verifyCarNo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // Only a Boolean true counts. Data of "true" as a string, 1, or null
                            // all give false, so no type lookup starts and the view is told the
                            // plate failed.
                            boolean success = Boolean.TRUE.equals(response.getData());
                            if (success) {
                                // Started before verifyCarNoResult, but its answer is delivered in
                                // a later main-thread turn, so the view always gets the verdict
                                // before onGetCarTypeByCarNo.
                                getCarTypeByCarNo(carNo);
                            }
                            mRootView.verifyCarNoResult(success);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private void getCarTypeByCarNo(String carNo) {
        mModel.getCarTypeByCarNo(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarBean> response) {
                        // A non-200 reply or missing data is dropped without any message, so the
                        // view keeps whatever type it already shows; transport errors still go to
                        // the handler.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetCarTypeByCarNo(response.getData().getCarType());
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
