/*
 * Shows the user-type choice before registration. The personal and company rows each open
 * RegisterActivity with a fixed type code and close this screen, while the back icon just closes
 * it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;

/**
 * Description：注册前选择用户类型，再进入注册页。
 * 类型以 "type" 传给 RegisterActivity，注册时作为 sourceType 提交；登录后它就是个人中心的
 * user_type（2 个人用户，3 企业用户：临时车牌、行驶证认证、电池租赁与押金）。
 */
public class PreLoginActivity extends LzBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_pre_login;
    }

    @Override
    protected void initView() {
        // The title is set in code; the layout text for tv_title is overwritten.
        tvTitle.setText("选择用户类型");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.pre_login_ll_personal, R.id.pre_login_ll_company})
    public void onViewClicked(View view) {
        // Only the three ids in @OnClick ever reach here, so the default branch is a no-op.
        // Personal sends the string "2" and company sends "3", both as strings rather than
        // numbers.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pre_login_ll_personal:
                toRegister("2");
                break;
            case R.id.pre_login_ll_company:
                toRegister("3");
                break;
            default:
                break;
        }
    }

    /**
     * 选定后关闭本页，注册页返回时回到登录页
     */
    private void toRegister(String type) {
        // finish() runs after startActivity, so this screen leaves the back stack and pressing
        // back from registration skips it.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }
}
