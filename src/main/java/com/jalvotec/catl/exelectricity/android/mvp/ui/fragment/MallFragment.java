/*
 * Shows a fragment with a toolbar, several info rows and a list. initView inflates fragment_mall.
 * initData then sets the title, underlines tvOperation, hides the back icon and fills the
 * RecyclerView with a fixed three-entry list through GoodsAdapter. setupFragmentComponent builds
 * DaggerMallComponent with this fragment as the view, which supplies the presenter. Clicks on the
 * coupon and activity rows show a toast, tvOperation opens ScoreExplainActivity, and the loading
 * and setData callbacks do nothing.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.MallBean;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMallComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MallContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MallPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ScoreExplainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.GoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MallContract.View so MallPresenter can send messages and navigation requests back
 * here. The presenter field itself lives in BaseFragment.
 */
public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {


    /**
     * MallFragment_ViewBinding assigns these fields directly by id, so they must stay non-private,
     * and each id must exist in fragment_mall or binding throws.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mall_tv_desc)
    TextView mallTvDesc;
    @BindView(R.id.wallet_tv_money)
    TextView walletTvMoney;
    @BindView(R.id.mall_tv_earn_score)
    TextView mallTvEarnScore;
    @BindView(R.id.wallet_tv_coupon_desc)
    TextView walletTvCouponDesc;
    @BindView(R.id.wallet_rl_coupon)
    RelativeLayout walletRlCoupon;
    @BindView(R.id.mall_tv_activity)
    TextView mallTvActivity;
    @BindView(R.id.mall_rl_activity)
    RelativeLayout mallRlActivity;
    @BindView(R.id.mall_rv_list)
    RecyclerView mallRvList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    /**
     * Created in initAdapter, so it stays null until initData has run.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * This list is reused: generateDatas clears and refills it, then returns this same instance
     * every time.
     */
    private List<MallBean> mallBeans = new ArrayList<>();

    /**
     * The fragment is created without arguments, so it carries no Bundle.
     */
    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph with this fragment as the
        // MallContract.View, then inject fills the presenter field.
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("积分");
        tvOperation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ivBack.setVisibility(View.GONE);
        initAdapter();
    }

    private void initAdapter() {
        goodsAdapter = new GoodsAdapter();
        mallRvList.setAdapter(goodsAdapter);
        mallRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The items come from generateDatas, not from the presenter, so every initData shows the
        // same three entries.
        goodsAdapter.setList(generateDatas());
    }

    private List<MallBean> generateDatas() {
        // Clearing first keeps repeated calls from stacking up entries: two calls still leave
        // three items, not six.
        mallBeans.clear();
        mallBeans.add(new MallBean(57.0, "", 1, "积分兑换", "", "2020-09-09  09:00"));
        mallBeans.add(new MallBean(100.0, "", 1, "优惠券兑换", "", "2020-09-09  09:00"));
        mallBeans.add(new MallBean(60.0, "", 2, "换电赠送", "", "2020-09-09  09:00"));
        return mallBeans;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before it ever reaches ToastUtil.
        Preconditions.checkNotNull(message);
        ToastUtil.normal(mContext, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails this check first. The start itself goes through ArmsUtils, not
        // through the fragment's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * MallFragment_ViewBinding attaches the listener for each of these ids and sends every click
     * here. The switch then picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.mall_rl_activity, R.id.tv_operation, R.id.wallet_rl_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both rows fall through to the same toast.
            case R.id.mall_rl_activity:
            case R.id.wallet_rl_coupon:
                showMessage("敬请期待...");
                break;
            case R.id.tv_operation:
                // Going through launchActivity means the null check and the ArmsUtils start path
                // both apply.
                launchActivity(new Intent(mContext, ScoreExplainActivity.class));
                break;
        }
    }
}
