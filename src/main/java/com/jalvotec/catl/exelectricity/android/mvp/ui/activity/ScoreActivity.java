/*
 * Shows the points screen. On start it sets the title, underlines the operation link and fills the
 * list with three fixed MallBean entries through a GoodsAdapter. The back icon finishes the
 * screen, and the operation link opens ScoreExplainActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.MallBean;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerScoreComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScoreContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ScorePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ScoreExplainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.GoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends BaseActivity<ScorePresenter> implements ScoreContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wallet_tv_money)
    TextView walletTvMoney;
    @BindView(R.id.wallet_tv_coupon_desc)
    TextView walletTvCouponDesc;
    @BindView(R.id.wallet_rl_coupon)
    RelativeLayout walletRlCoupon;
    @BindView(R.id.mall_tv_earn_score)
    TextView mallTvEarnScore;
    @BindView(R.id.mall_tv_desc)
    TextView mallTvDesc;
    @BindView(R.id.mall_rl_activity)
    RelativeLayout mallRlActivity;
    @BindView(R.id.mall_tv_activity)
    TextView mallTvActivity;
    @BindView(R.id.mall_rv_list)
    RecyclerView mallRvList;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    /**
     * Backing list for the adapter; generateDatas clears it before adding, so the list holds three
     * entries however often it runs.
     */
    private List<MallBean> mallBeans = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //状态栏配置
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_score;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分");

        // Underlines the operation text so it reads as a link; onViewClicked opens the explanation
        // screen when it is tapped.
        tvOperation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        initAdapter();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Attaches a new adapter and a vertical LinearLayoutManager to the list, then gives the
     * adapter the entries from generateDatas.
     */
    private void initAdapter() {
        goodsAdapter = new GoodsAdapter();
        mallRvList.setAdapter(goodsAdapter);
        mallRvList.setLayoutManager(new LinearLayoutManager(this));

        goodsAdapter.setList(generateDatas());

    }

    /**
     * Returns the mallBeans field itself, filled with the three entries below.
     */
    private List<MallBean> generateDatas() { //生成模拟数据
        mallBeans.clear();
        mallBeans.add(new MallBean(57, "", 1,
                "积分兑换", "", "2020-09-09  09:00"));
        mallBeans.add(new MallBean(100, "", 1,
                "优惠券兑换", "", "2020-09-09  09:00"));
        mallBeans.add(new MallBean(60, "", 2,
                "换电赠送", "", "2020-09-09  09:00"));

        return mallBeans;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is made.
        Preconditions.checkNotNull(message);
        // Unlike ResetPwdActivity, which shows messages as toasts, this screen shows them in a
        // snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only the back icon and the operation link are wired; other views are not handled.
     */
    @OnClick({R.id.iv_back, R.id.tv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                killMyself();

                break;
            case R.id.tv_operation:

                // Goes through launchActivity, so the intent is checked for null before it is
                // started.
                Intent intent = new Intent(ScoreActivity.this, ScoreExplainActivity.class);
                launchActivity(intent);

                break;
        }
    }
}
