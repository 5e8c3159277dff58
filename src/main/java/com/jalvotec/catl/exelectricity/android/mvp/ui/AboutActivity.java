/*
 * About screen that shows the app version and opens the user agreement or privacy policy in
 * WebActivity. Layout setup styles the status bar and returns the layout id, and initView fills
 * the title and version. The annotated onViewClicked routes the back arrow and the two document
 * rows.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.data.H5PagePath;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;

/**
 * 关于我们：版本号与用户协议、隐私政策（WebActivity 打开）
 */
public class AboutActivity extends LzBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.about_tv_version)
    TextView aboutTvVersion;

    @Override
    protected int initLayout() {
        // Status bar styling is applied before the layout id is returned: a white bar with dark
        // icons, with content kept clear of system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        tvTitle.setText("关于我们");
        // The version name gets a V prefix, so a version name of 1.2.0 is shown as V1.2.0.
        aboutTvVersion.setText("V" + CommonUtil.getVersionName(this));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.about_ll_agreement, R.id.about_ll_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.about_ll_agreement:
                toWeb(H5PagePath.AGREEMENT.H5PAGE_AGREEMENT);
                break;
            case R.id.about_ll_privacy:
                toWeb(H5PagePath.AGREEMENT.H5PAGE_PRIVATE_POLICE);
                break;
            default:
                break;
        }
    }

    private void toWeb(String url) {
        // The address travels in the extra webUrl, so WebActivity has to read that same key.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }
}
