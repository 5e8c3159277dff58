/*
 * Loads personal-center data for the "mine" fragment. getPersonalCenterInfo runs the model request
 * on the IO scheduler, hands the result to the view on the main thread and registers the
 * subscription through addDispose. Failures go through the injected mErrorHandler, which onDestroy
 * clears.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MineContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PersonalCenterBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * This field is injected after construction and passed to each subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    public void getPersonalCenterInfo() {
        mModel.getPersonalCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonalCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonalCenterBean> response) {
                        // Only the code is checked, so onGetPersonCenter can receive null data,
                        // and any other code shows the server message.
                        if (response.getCode() == 200) {
                            mRootView.onGetPersonCenter(response.getData());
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
