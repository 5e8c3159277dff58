/*
 * Signs the user in and sets up the local session in two chained requests. login sends the
 * prepared body. On a 200 reply whose data is a map, it stores the token and credentials in MMKV,
 * then calls getUserInfo. getUserInfo fetches the profile, stores the user id, the profile object
 * and the logged-in flag, and opens the main screen. The loading indicator stays on across both
 * requests and is hidden only when the chain ends. sendMsgCode is independent and only shows the
 * server's reply.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LoginContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Shared by all three requests. Each overridden onError calls super first, so errors still
     * reach this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only as the context for the intent that opens the main screen; cleared in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录成功后保存会话（token、账号、密码；验证码登录时 pwd 为 null，不保存），再取用户信息并进入首页
     */
    public void login(RequestBody body, String account, String pwdOrCode) {
        mRootView.showLoading();
        mModel.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The data must be a map; any other 200 payload takes the failure branch
                        // and hides the loader.
                        if (response.getCode() == 200 && response.getData() instanceof Map) {
                            Object token = ((Map<?, ?>) response.getData()).get("token");
                            // Token and account are written before the profile request starts.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.TOKEN, String.valueOf(token));
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINMOBILE, account);
                            if (pwdOrCode != null) {
                                MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINPWD, pwdOrCode);
                            }
                            // The loader is not hidden here; getUserInfo hides it once the profile
                            // reply or error arrives.
                            getUserInfo();
                        } else {
                            mRootView.hideLoading();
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

    private void getUserInfo() {
        mModel.getNewPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            // The login flag is written only after the id and profile are stored.
                            // A failed profile fetch therefore leaves it unset even though the
                            // token is already saved.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.USERID, response.getData().getUserId());
                            MmkvHelper.getInstance().putObject(Constants.USERINFO, response.getData());
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGIN, true);
                            Intent intent = new Intent(mApplication, MainActivity.class);
                            // The extra marks this start of the main screen as coming from the
                            // login screen.
                            intent.putExtra(Constants.LOGIN_FROM, Constants.LOGIN_FROM_LOGIN);
                            mRootView.launchActivity(intent);
                            // The login screen finishes right after launching the main screen, so
                            // it is removed from the back stack.
                            mRootView.killMyself();
                        } else {
                            // On failure the loader is already hidden. The user stays on the login
                            // screen with the session data from login still stored.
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

    public void sendMsgCode(String phone) {
        mModel.sendMsgCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The server message is shown whatever the code, so this presenter treats
                        // success and failure the same.
                        mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
