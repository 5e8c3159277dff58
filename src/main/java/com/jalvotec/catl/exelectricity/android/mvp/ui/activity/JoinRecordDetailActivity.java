/*
 * Shows one handover record. The activity reads a handoverId and a type from its launching Intent,
 * asks the presenter for that record, and fills a process list and four time/value labels when the
 * presenter calls back onGetHandoverRecordsInfo. Dagger, in setupActivityComponent, supplies the
 * presenter. The cancel control is shown only for type 3. Tapping it sends the same handoverId to
 * the presenter, and the success callback opens MainActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinRecordDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinRecordDetailPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinRecordProcessAdapter;

/**
 * 交接记录详情
 */
public class JoinRecordDetailActivity extends BaseActivity<JoinRecordDetailPresenter> implements JoinRecordDetailContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.join_detail_recyclerview)
    RecyclerView joinDetailRecyclerview;
    @BindView(R.id.tv_jieban_time)
    TextView mTvJiebanTime;
    @BindView(R.id.tv_jieban_soc)
    TextView mTvJiebanSoc;
    @BindView(R.id.tv_jiaoban_time)
    TextView mTvJiaobanTime;
    @BindView(R.id.tv_jiaoban_soc)
    TextView mTvJiaobanSoc;
    @BindView(R.id.btn_cancel_jiaoban)
    TextView mBtnCancelJiaoban;
    /**
     * Created with no data in initAdapter and filled only by onGetHandoverRecordsInfo.
     */
    private JoinRecordProcessAdapter joinRecordProcessAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Read once from the "handoverId" extra and null if that extra is absent, a case the cancel
     * click checks for.
     */
    private String handoverId;
    /**
     * The "type" extra, 0 when missing; the list screen fills it from the tapped row's handover
     * status.
     */
    private int mType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // White status bar with dark icons, and fitsSystemWindows keeps content below it; the
        // returned id names this screen's layout.
        ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        return R.layout.activity_join_record_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(JoinRecordDetailActivity.this);
        tvTitle.setText("交接记录");

        handoverId = getIntent().getStringExtra("handoverId");
        mType = getIntent().getIntExtra("type", 0);
        // Only type 3 shows the cancel control. A row opened with status 3 gets it; any other
        // status, or a missing extra (default 0), hides it.
        mBtnCancelJiaoban.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);

        // The adapter is attached before the request, so the callback always has an adapter to
        // fill.
        initAdapter();
        // With no presenter nothing is requested, and the list and labels stay at their layout
        // defaults.
        if (mPresenter != null) {
            mPresenter.getHandoverRecordsInfo(handoverId);
        }
    }

    private void initAdapter() {
        // A null data list, so the list stays empty until the detail arrives.
        joinRecordProcessAdapter = new JoinRecordProcessAdapter(this, null);
        joinDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        joinDetailRecyclerview.setAdapter(joinRecordProcessAdapter);
    }

    @Override
    public void showLoading() {
        // The guard covers calls made before initData has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetHandoverRecordsInfo(JoinRecordDetailBean joinRecordDetailBean) {
        // 获取交接详情
        if (joinRecordDetailBean != null && joinRecordDetailBean.getHandoverRecords() != null) {
            // Runs only when both the bean and its record list are non-null; otherwise the list
            // and labels keep what they showed. setNewInstance swaps in the rows and
            // notifyDataSetChanged redraws them.
            joinRecordProcessAdapter.setNewInstance(joinRecordDetailBean.getHandoverRecords());
            joinRecordProcessAdapter.notifyDataSetChanged();

            // The "jieban" labels take the receive-side time and value, and the "jiaoban" labels
            // take the give-side ones.
            mTvJiebanTime.setText(joinRecordDetailBean.getReceiveChangeTime());
            mTvJiebanSoc.setText(joinRecordDetailBean.getReceiveCarSurplusEndurance());
            mTvJiaobanTime.setText(joinRecordDetailBean.getGiveChangeTime());
            mTvJiaobanSoc.setText(joinRecordDetailBean.getGiveCarSurplusEndurance());
        }
    }

    @Override
    public void onCancelJiaobanSuccess() {
        // Opens MainActivity through launchActivity; this activity is not finished here.
        Intent intent = new Intent(this, MainActivity.class);
        launchActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.btn_cancel_jiaoban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_cancel_jiaoban:
                // TextUtils.isEmpty treats null and "" alike, so no cancel request goes out
                // without an id.
                if (mPresenter != null && !TextUtils.isEmpty(handoverId)) {
                    mPresenter.cancelJiaoban(handoverId);
                }
                break;
        }
    }
}
