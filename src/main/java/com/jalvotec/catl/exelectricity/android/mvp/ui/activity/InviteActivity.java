/*
 * Shows the invite screen. Dagger injects the presenter, initView styles the status bar and
 * returns the layout id, and initData sets the title. A tap on the invite button opens a
 * ShareDialog through XPopup, and back closes the screen. Messages sent to the view become toasts,
 * and intents are started through ArmsUtils.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerInviteComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.InviteContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.InvitePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ShareDialog;
import com.lxj.xpopup.XPopup;

/**
 * 邀请页面：通过分享弹窗把邀请链接分享到微信好友或朋友圈
 */
public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component, with this activity as
        // the contract view, and then injects the presenter. The presenter is not available until
        // this runs.
        DaggerInviteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // fitsSystemWindows keeps content out from under the status bar. The dark font keeps
        // status icons visible on the white bar colour.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The layout id returned here holds tv_title, iv_back and btn_invite, which the binding
        // and the click handler rely on.
        return R.layout.activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Depends on tvTitle already being bound to the layout supplied by initView.
        tvTitle.setText("邀请好友");
    }

    @OnClick({R.id.iv_back, R.id.btn_invite})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch. The default branch is there only
        // for completeness and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_invite:
                // Each tap builds a new ShareDialog with this activity as its context, so no
                // dialog state carries over between taps.
                new XPopup.Builder(this)
                        .asCustom(new ShareDialog(this))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent stops here with an exception before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
