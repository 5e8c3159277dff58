/*
 * Collects and submits one shift handover for a car. Type 1 means handing over and type 2 means
 * taking over, and the type selects the title, which fields are prefilled or editable, and which
 * buttons are shown. initData reads the detail bean and the type from the intent, and
 * initViewStyle then applies filters, prefilled values and watchers. Confirming or agreeing fills
 * the shared map and passes it to insertAccept; refusing requires a remark and calls
 * refuseReceive. onSuccess shows a toast for the returned code and opens MainActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.DecimalDigitsInputFilter;
import com.jalvotec.catl.exelectricity.android.app.utils.InputFilterMinMax;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinDetailPresenter;

import java.util.HashMap;
import java.util.Map;

public class JoinDetailActivity extends BaseActivity<JoinDetailPresenter> implements JoinDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.join_detail_tv_total_miles)
    EditText mJoinDetailTvTotalMiles;
    @BindView(R.id.join_detail_tv_left_soc)
    EditText mJoinDetailTvLeftSoc;
    @BindView(R.id.join_detail_tv_left_electricity)
    TextView mJoinDetailTvLeftElectricity;
    @BindView(R.id.join_detail_tv_time)
    TextView mJoinDetailTvTime;
    @BindView(R.id.btn_confirm_jiaoban)
    Button mBtnConfirmJiaoban;
    @BindView(R.id.ll_jieban)
    LinearLayout mLlJieban;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    /**
     * Detail passed by JoinActivity. When it is null, no prefill, filters or watchers are set,
     * though button visibility still follows type.
     */
    private JoinDetailBean joinDetailBean;
    /**
     * 1 means handing over and 2 means taking over; the value is sent unchanged as handoverType.
     */
    private double type;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        return R.layout.activity_join_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        joinDetailBean = (JoinDetailBean) getIntent().getSerializableExtra("joinDetailBean");
        // A missing or non-double extra gives 2.0, which is take-over mode.
        type = getIntent().getDoubleExtra("type", 2.0);
        // Any value other than 2, including 1, gets the hand-over title.
        tvTitle.setText(type == 2 ? "接班" : "交班");
        mJoinDetailTvTime.setText(SimpleDateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        // The mileage field keeps this single filter for both types.
        mJoinDetailTvTotalMiles.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1)});
        initViewStyle();
    }

    private void initViewStyle() {
        if (joinDetailBean != null) {
            // Hand-over: the user types the SOC, bounded by InputFilterMinMax(0, 100), and the
            // attached watchers keep the electricity field in step with it.
            if (type == 1) {
                mJoinDetailTvLeftSoc.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                setElectricity();
            } else if (type == 2) {
                mJoinDetailTvTotalMiles.setText(joinDetailBean.getCarTotalMileage());
                mJoinDetailTvLeftSoc.setText(joinDetailBean.getCarSurplusEndurance());
                mJoinDetailTvLeftElectricity.setText(joinDetailBean.getCarSurplusPower());
                // Each prefilled field stays editable only when the bean has no value for it. For
                // example, a stored mileage locks the mileage field while an empty SOC leaves the
                // SOC field open.
                mJoinDetailTvTotalMiles.setEnabled(TextUtils.isEmpty(joinDetailBean.getCarTotalMileage()));
                mJoinDetailTvLeftSoc.setEnabled(TextUtils.isEmpty(joinDetailBean.getCarSurplusEndurance()));
                // Watchers are attached only when the SOC is blank and can be typed; a prefilled
                // SOC leaves the electricity value from the bean.
                if (TextUtils.isEmpty(joinDetailBean.getCarSurplusEndurance())) {
                    setElectricity();
                } else {
                    mJoinDetailTvLeftSoc.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                }
            }
        }
        // The take-over panel and the confirm button are never both shown. Types other than 1 and
        // 2 leave both as the layout defines them.
        if (type == 2) {
            mLlJieban.setVisibility(View.VISIBLE);
            mBtnConfirmJiaoban.setVisibility(View.GONE);
        } else if (type == 1) {
            mLlJieban.setVisibility(View.GONE);
            mBtnConfirmJiaoban.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initViewStyle calls this at most once, and initData calls initViewStyle once, so each
     * watcher is attached a single time.
     */
    private void setElectricity() {
        mJoinDetailTvLeftSoc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Clearing the SOC also clears the electricity value, before parseInt would
                    // fail on an empty string.
                    if (TextUtils.isEmpty(s.toString())) {
                        mJoinDetailTvLeftElectricity.setText("");
                        return;
                    }
                    // 以0开头时去除其中的0
                    if (s.toString().startsWith("0") && s.toString().length() > 1) {
                        // Setting the text here re-enters this watcher with the stripped value, so
                        // "05" becomes "5" and "00" becomes "0". The cursor is then moved to the
                        // end.
                        String str = s.toString().replaceAll("0", "");
                        mJoinDetailTvLeftSoc.setText(TextUtils.isEmpty(str) ? "0" : str);
                        mJoinDetailTvLeftSoc.setSelection(TextUtils.isEmpty(str) ? 1 : str.length());
                    }
                    // A non-numeric or out-of-int-range value throws here and the exception is
                    // swallowed below, which leaves the previous electricity text in place.
                    int soc = Integer.parseInt(s.toString());
                    // Worked example: SOC 50 gives 50 * 2 * 1 * 26.5 / 100 = 26.5, shown as
                    // "26.5". SOC 100 gives "53.0", because String.valueOf formats a double.
                    String electricity = String.valueOf(soc * 2 * 1 * 26.5 / 100);
                    mJoinDetailTvLeftElectricity.setText(electricity);
                } catch (Exception e) {
                }
            }
        });
        mJoinDetailTvTotalMiles.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Uses the same leading-zero trim as the SOC field, so "007" becomes "7"; no
                    // value is derived from mileage.
                    if (s.toString().startsWith("0") && s.toString().length() > 1) {
                        String str = s.toString().replaceAll("0", "");
                        mJoinDetailTvTotalMiles.setText(TextUtils.isEmpty(str) ? "0" : str);
                        mJoinDetailTvTotalMiles.setSelection(TextUtils.isEmpty(str) ? 1 : str.length());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Guarded because loadingDialog is created only in initData.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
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
     * Confirm and agree share one path, so the type field, not the button pressed, decides
     * handoverType.
     */
    @OnClick({R.id.iv_back, R.id.tv_right_text, R.id.btn_confirm_jiaoban, R.id.btn_agree_jieban, R.id.btn_refuse_jieban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            // 交班记录
            case R.id.tv_right_text:
                Intent intent = new Intent(JoinDetailActivity.this, JoinRecordListActivity.class);
                launchActivity(intent);
                break;
            // 确认交班
            case R.id.btn_confirm_jiaoban:
                doJoinOperation();
                break;
            // 提交接班信息
            case R.id.btn_agree_jieban:
                doJoinOperation();
                break;
            // 拒绝接班
            case R.id.btn_refuse_jieban:
                // A refusal requires a remark, which is sent with the VIN as the reason.
                if (TextUtils.isEmpty(mEditRemark.getText().toString())) {
                    showMessage("请您填写拒绝原因");
                    return;
                }
                if (mPresenter != null) {
                    // Without a bean or a VIN the refusal is skipped with no message.
                    if (joinDetailBean != null && joinDetailBean.getVin() != null)
                        mPresenter.refuseReceive(joinDetailBean.getVin(), mEditRemark.getText().toString());
                }
                break;

        }
    }

    /**
     * Reused across submissions. Every key is overwritten on each call, so no value from an
     * earlier attempt survives.
     */
    private Map<String, Object> map = new HashMap<>();

    private void doJoinOperation() {
        if (doCommitJudge()) {
            // Autoboxed to a Double, so take-over is sent as 2.0, not as the integer 2.
            map.put("handoverType", type);
            map.put("vin", joinDetailBean.getVin());
            map.put("changeTime", SimpleDateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
            map.put("changeAddr", MmkvHelper.getInstance().getMmkv().decodeString("address"));
            map.put("changeUserId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
            // Mileage and SOC are sent as the typed strings. Mileage may be empty, because only
            // the SOC is checked.
            map.put("carTotalMileage", mJoinDetailTvTotalMiles.getText().toString());
            map.put("carSurplusEndurance", mJoinDetailTvLeftSoc.getText().toString());
            map.put("remark", mEditRemark.getText().toString());
            // 请求交接班
            if (mPresenter != null) mPresenter.insertAccept(map);
        }
    }

    @Override
    public void onSuccess(String type) {
        if (TextUtils.equals(type, "1")) {
            showMessage("交班成功");
        } else if (TextUtils.equals(type, "2")) {
            showMessage("接班成功");
        } else if (TextUtils.equals(type, "3")) {
            showMessage("已拒绝，请等待对方交接");
        }
        // Opened after every success, whatever the code.
        Intent intent = new Intent(this, MainActivity.class);
        launchActivity(intent);
    }

    private boolean doCommitJudge() {
        // Only the SOC is required; mileage and remark may be blank.
        if (TextUtils.isEmpty(mJoinDetailTvLeftSoc.getText().toString())) {
            showMessage("请填写车辆剩余SOC");
            return false;
        }
        return true;
    }
}
