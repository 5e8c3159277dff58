/*
 * Shows the points explanation page. initLayout sets a white status bar with dark icons and
 * returns the layout, initView sets the title, and the back icon closes the page.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;

/**
 * Description：积分说明（积分页、积分 tab 的“积分说明”进入）
 */
public class ScoreExplainActivity extends LzBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_score_explain;
    }

    @Override
    protected void initView() {
        // tvTitle must already be bound when initView runs; otherwise this call throws a
        // NullPointerException.
        tvTitle.setText("积分说明");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
