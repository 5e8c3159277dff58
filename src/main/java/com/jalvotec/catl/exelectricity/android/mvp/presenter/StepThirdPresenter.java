/*
 * Drives the vehicle-in-position step with two independent requests: getCarTypeByCarNo fetches the
 * type for a plate, and scanToCharge sends the swap confirmation. Each runs on the io scheduler,
 * answers on the main thread, is registered via addDispose and routes transport failures to the
 * injected RxErrorHandler. The view receives either a success callback or the server message.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 车辆到位 / 确认车牌号：查询车型，确认后扫码换电
 * </pre>
 */
@ActivityScope
public class StepThirdPresenter extends BasePresenter<StepThirdContract.Model, StepThirdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StepThirdPresenter(StepThirdContract.Model model, StepThirdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator is shown for this lookup, so the view gets no hide call from it either.
     */
    public void getCarTypeByCarNo(String carNo) {
        mModel.getCarTypeByCarNo(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarBean> response) {
                        // Unlike the silent lookup in StepFirstPresenter, failure here is
                        // reported. A 200 with no data also falls to the else branch, and whatever
                        // getMsg holds is shown.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetCarTypeByCarNo(response.getData().getCarType());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * allow 1 确认换电（等待应答），0 放弃换电（页面已离开，不再显示加载框）
     */
    public void scanToCharge(RequestBody body, int allow) {
        // Only allow 1 shows the loading indicator. For 0 or any other value, both the show and
        // the hide calls are skipped, though the body is still sent.
        if (allow == 1) {
            mRootView.showLoading();
        }
        mModel.scanToCharge(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (allow == 1) {
                            mRootView.hideLoading();
                        }
                        // The outcome is reported for either flag, so a reply to an abandon
                        // request with allow 0 still reaches onScanToCharge or showMessage.
                        if (response.getCode() == 200) {
                            mRootView.onScanToCharge();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (allow == 1) {
                            mRootView.hideLoading();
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
