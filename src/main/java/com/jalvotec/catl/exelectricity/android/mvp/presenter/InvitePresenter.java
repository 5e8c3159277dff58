/*
 * Binds the invite screen's injected model and view through the base presenter and adds no
 * behaviour of its own, so every call the screen makes is handled by the base class.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.InviteContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 邀请页面（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {

    @Inject
    public InvitePresenter(InviteContract.Model model, InviteContract.View rootView) {
        super(model, rootView);
    }
}
