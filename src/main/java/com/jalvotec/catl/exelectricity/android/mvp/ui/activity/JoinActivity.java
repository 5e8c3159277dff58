/*
 * Runs the shift-handover screen. It shows the current month, a clock and the stored address, and
 * labels a single punch button from a numeric handover status. A tap on the button asks the
 * presenter to query the status again, and the answer arrives through the JoinContract.View
 * callbacks. Status 3 only shows a waiting toast. Status 4 shows either a RemindDialog or the
 * no-vehicle prompt, and any other value requests a car list. A car picked on the list screen,
 * picked in the dialog callback or returned as a single car goes through jumpJoinDetail, and the
 * detail reply opens JoinDetailActivity with the same status, which the label, car lookup and
 * detail launch all read.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.JoinCarChooseActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.JoinCarChooseDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RemindDialog;

import java.io.Serializable;
import java.util.List;

public class JoinActivity extends BaseActivity<JoinPresenter> implements JoinContract.View, JoinCarChooseDialog.OnClickCarListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.join_tv_join_type)
    Button joinTvJoinType;
    @BindView(R.id.join_tv_date_condition)
    TextView joinTvDateCondition;
    @BindView(R.id.join_tv_current_time)
    TextClock joinTvCurrentTime;
    @BindView(R.id.join_tv_current_address)
    TextView joinTvCurrentAddress;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * Built once in initDialog and reused for every status-4 reply.
     */
    private CommonDialog bindCarDialog;
    /**
     * Handover code from the intent or the latest presenter callback, compared against 1 to 4 as a
     * double and truncated to int (2.0 becomes 2) when sent back to the presenter.
     */
    private double status;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        return R.layout.activity_join;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // Without a double "status" extra this falls back to 1.0, so the button starts with the
        // hand-over label; an extra stored as an int also yields this default.
        status = getIntent().getDoubleExtra("status", 1.0);
        tvTitle.setText("交接班");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("交接记录");
        joinTvDateCondition.setText(SimpleDateUtil.getCurDate("yyyy-MM"));
        // Read from the MMKV "address" key, the same key JoinDetailActivity sends as changeAddr.
        joinTvCurrentAddress.setText(MmkvHelper.getInstance().getMmkv().decodeString("address"));
        // The dialog must exist before any status callback can reach the status-4 branch that
        // shows it.
        initDialog();
        setStatus();
    }

    /**
     * 初始化弹窗(检测车辆)
     */
    private void initDialog() {
        // Prompt titled "takeover failed", telling the user that no vehicle is registered under
        // their name.
        bindCarDialog = new CommonDialog(this, "接班失败",
                "您名下未添加车辆\n请先添加车辆",
                "取消", "去添加", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                // A verify_status of 0 shows RemindDialog instead of opening the add-vehicle
                // screen; any other value opens AddTrafficActivity.
                if (MmkvHelper.getInstance().getMmkv().decodeInt("verify_status") == 0) {
                    RemindDialog remindDialog = new RemindDialog(JoinActivity.this);
                    remindDialog.show();
                } else {
                    Intent intent = new Intent(JoinActivity.this, AddTrafficActivity.class);
                    launchActivity(intent);
                }
            }
        });
    }

    /**
     * 设置按钮状态
     */
    private void setStatus() {
        // Status 1 gets the hand-over label, and 2, 3 and 4 all get the take-over label. Any other
        // value keeps the previous text.
        if (status == 1) {
            joinTvJoinType.setText("交班打卡");
        } else if (status == 2) {
            joinTvJoinType.setText("接班打卡");
        } else if (status == 3) {
            joinTvJoinType.setText("接班打卡");
        } else if (status == 4) {
            joinTvJoinType.setText("接班打卡");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Queries the status again whenever the screen comes back to the foreground, so the label
        // reflects changes made while another screen was on top.
        if (mPresenter != null) {
            mPresenter.queryJoinStatus();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {

        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A bound view whose id matches no case below is ignored.
     */
    @OnClick({2131298252, 2131300249, 2131298338, 2131298339})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_right_text:
                Intent intent = new Intent(JoinActivity.this, JoinRecordListActivity.class);
                launchActivity(intent);
                break;
            case R.id.join_tv_join_type:
                if (mPresenter != null) {
                    // The cached status is not used here; the tap only starts a fresh status
                    // query.
                    mPresenter.queryJoinStatus2();
                }
                break;
        }
    }

    @Override
    public void onQueryJoinStatus(double status) {
        this.status = status;
        setStatus();
    }

    @Override
    public void onQueryJoinStatusByButton(double status) {
        // Stored first so that jumpJoinDetail and onGetHandoverDetail later use this value.
        this.status = status;
        setStatus();
        if (status == 3) {// 等待对方接交班
            showMessage("交班中，请耐心等待");
        } else if (status == 4) {
            // Applies the same verify_status check as bindCarDialog's OK path. A value of 0 shows
            // RemindDialog; anything else shows the no-vehicle dialog.
            if (MmkvHelper.getInstance().getMmkv().decodeInt("verify_status") == 0) {
                RemindDialog remindDialog = new RemindDialog(JoinActivity.this);
                remindDialog.show();
            } else {
                bindCarDialog.show();
            }
        } else {// 查询车辆列表
            if (mPresenter != null) {
                // Reached for 1, 2 or any value other than 3 and 4; the double is truncated, so
                // 1.0 is sent as 1.
                mPresenter.getJoinCarList((int) status);
            }
        }
    }

    @Override
    public void onGetHandoverDetail(JoinDetailBean joinDetailBean) {
        Intent intent = new Intent(JoinActivity.this, JoinDetailActivity.class);
        intent.putExtra("joinDetailBean", joinDetailBean);
        // Put as a double to match JoinDetailActivity's getDoubleExtra("type", 2.0). With status
        // 1.0 the detail screen opens in hand-over mode.
        intent.putExtra("type", status);
        launchActivity(intent);
    }

    @Override
    public void onGetJiebanCarList(List<JoinCarBean> joinCarBeanList) {
        Intent intent = new Intent(JoinActivity.this, JoinCarChooseActivity.class);
        // The cast succeeds only when the list's runtime class implements Serializable. Request
        // code 1000 tags this launch.
        intent.putExtra("list", (Serializable) joinCarBeanList);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClickCar(JoinCarBean joinCarBean) {
        jumpJoinDetail(joinCarBean);
    }

    @Override
    public void onGetJiaobanCar(JoinCarBean joinCarBean) {
        jumpJoinDetail(joinCarBean);
    }

    private void jumpJoinDetail(JoinCarBean joinCarBean) {
        if (mPresenter != null) {
            // Status is read at call time, so it must already hold the latest callback's value.
            // The VIN selects the car whose handover detail is fetched.
            mPresenter.getHandoverDetail(joinCarBean.getVin(), (int) status);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 proceeds, whatever the request code. The picked car is read from
        // the serializable "bean" extra.
        if (resultCode == 200) {
            JoinCarBean bean = (JoinCarBean) data.getSerializableExtra("bean");
            jumpJoinDetail(bean);
        }
    }
}
