/*
 * Sends the confirm-or-abandon request for a battery swap. The view passes a body and an allow
 * flag, and the model call runs on the io scheduler. On the main thread, code 200 calls
 * onScanToCharge and any other code shows the server message. The flag only decides whether a
 * loading indicator is shown and hidden; the body is sent unchanged either way.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepForthContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 确认开始换电
 * </pre>
 */
@ActivityScope
public class StepForthPresenter extends BasePresenter<StepForthContract.Model, StepForthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StepForthPresenter(StepForthContract.Model model, StepForthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * allow 1 确认换电（等待应答），0 放弃换电（页面已离开，不再显示加载框）
     */
    public void scanToCharge(RequestBody body, int allow) {
        // Any value other than 1 is treated like 0. For allow 0 or 2 nothing is shown, and the
        // matching hide calls below are skipped too.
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
                        // Runs for both flags. With allow 0, a 200 reply still calls
                        // onScanToCharge and a rejection still shows its message, so the view gets
                        // these callbacks even when no loading was shown.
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
