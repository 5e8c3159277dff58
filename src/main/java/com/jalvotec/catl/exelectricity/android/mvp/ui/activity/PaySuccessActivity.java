/*
 * Shows the outcome screen after a payment, with the layout and navigation picked by an integer
 * operation type passed in the launching Intent. initData reads every extra into fields, removes
 * the stored trade number from MMKV, and then calls refreshUI. refreshUI switches between the
 * deposit, no-combo, combo and rent sections and fills in their text. The click handler and the
 * back key read the same operation type to decide whether to close, go to MainActivity or open
 * another screen. The rule dialogs are built from the serialized lease item or package bean, which
 * arrive as extras.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.HideDataUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LeaseBatteryRuleDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.SimpleRuleDialog;

/**
 * 支付成功页面
 */

public class PaySuccessActivity extends LzBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindView(R.id.view_1)
    View view1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_placeHolder)
    TextView tvPlaceHolder;

    @BindView(R.id.result_combo_image)
    ImageView resultComboImage;

    @BindView(R.id.tv_ex_desc)
    TextView tvExDesc;

    @BindView(R.id.tv_combo_desc)
    TextView tvComboDesc;

    @BindView(R.id.tv_wallet_detail_money)
    TextView tvWalletDetailMoney;

    @BindView(R.id.pay_success_btn_back)
    Button paySuccessBtnBack;

    @BindView(R.id.pay_success_btn_order_detail)
    Button paySuccessBtnOrderDetail;

    @BindView(R.id.pay_success_type)
    TextView paySuccessType;

    @BindView(R.id.rl_qianggou)
    RelativeLayout rlQiangGou;

    @BindView(R.id.paySuccess_ll_combo)
    LinearLayout paySuccessLlCombo;

    @BindView(R.id.paySuccess_no_combo)
    LinearLayout paySuccessNoCombo;


    @BindView(R.id.combo_image)
    ImageView comboImage;

    @BindView(R.id.combo_tv_limit_desc)
    TextView comboTvLimitDesc;

    @BindView(R.id.combo_tv_rule)
    TextView comboTvRule;

    @BindView(R.id.combo_tv_valid_date)
    TextView comboTvValidDate;

    @BindView(R.id.combo_tv_valid_count)
    TextView comboTvValidCount;


    @BindView(R.id.combo_tv_electricity)
    TextView comboTvElectricity;

    @BindView(R.id.combo_tv_money_mark)
    TextView comboTvMoneyMark;
    @BindView(R.id.cl_zulin)
    ConstraintLayout mClZulin;
    @BindView(R.id.tv_zujin)
    TextView mTvZujin;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_result_word)
    TextView mTvResultWord;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_zuqi)
    TextView mTvZuqi;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.paySuccess_ll_deposit)
    LinearLayout paySuccessLlDeposit;
    /**
     * Drives both the section layout in refreshUI and the navigation in the click and key
     * handlers. It defaults to 0 when the extra is missing, so such a launch renders as case 0.
     */
    private int operationType;
    /**
     * Only compared against 6. That value hides the order-detail button in cases 0 and 4.
     */
    private int sourceType;
    /**
     * leftMoney is shown only in case 1 and swapPower only in case 4. Both stay null when their
     * extras are absent, and string concatenation then prints "null".
     */
    private String leftMoney, swapPower;
    //扫码来源
    private int swapOrderType;
    /**
     * Multiplies both the rent price and the lease period in case 3. The default of 0 gives a
     * total of 0 and a period of 0 days.
     */
    private int leaseNum;
    @BindView(R.id.combo_tv_money)
    TextView comboTvMoney;

    /**
     * Read in case 3 of refreshUI and by the tv_rule click, which returns early when it is null.
     */
    private LeaseBatteryBean.Item item;
    private String outTradeNo;
    /**
     * Read in case 2 of refreshUI and by the combo_tv_rule click.
     */
    private PackageBean packageBean;

    @Override
    protected int initLayout() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The status bar is set up before the layout id is returned: a white bar with dark icons,
        // fitted to system windows so content sits below it.
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 for the ints, null for the strings and null for the two
        // serializable casts.
        this.operationType = getIntent().getIntExtra("operationType", 0);
        this.sourceType = getIntent().getIntExtra("sourceType", 0);
        this.leftMoney = getIntent().getStringExtra("leftMoney");
        this.swapPower = getIntent().getStringExtra("swapPower");
        this.swapOrderType = getIntent().getIntExtra("swapOrderType", 0);
        this.leaseNum = getIntent().getIntExtra("leaseNum", 0);
        this.outTradeNo = getIntent().getStringExtra("out_trade_no");
        this.item = (LeaseBatteryBean.Item) getIntent().getSerializableExtra("bean");
        this.packageBean = (PackageBean) getIntent().getSerializableExtra("comboBean");
        // Drops the pending trade number from MMKV once this page is reached. The same value still
        // arrives as an extra and is kept in outTradeNo for the order-detail jump.
        MmkvHelper.getInstance().getMmkv().remove("out_trade_no");
        // Runs only after every field is assigned, because the branches read them.
        refreshUI();
    }

    /**
     * Each case sets the visibility of the deposit, no-combo and combo sections plus the rent
     * block. An operationType outside 0 to 5 hits default and leaves the XML visibility untouched.
     */
    private void refreshUI() {
        switch (operationType) {
            case 0://支付续期
                //隐民押金布局
                paySuccessLlDeposit.setVisibility(View.GONE);
                paySuccessNoCombo.setVisibility(View.VISIBLE);
                paySuccessLlCombo.setVisibility(View.GONE);
                tvPlaceHolder.setVisibility(View.VISIBLE);
                paySuccessBtnOrderDetail.setVisibility(View.VISIBLE);

                //隐民租金布局
                mClZulin.setVisibility(View.GONE);

                tvTitle.setText("支付成功");
                tvExDesc.setVisibility(View.VISIBLE);
                tvWalletDetailMoney.setVisibility(View.GONE);
                paySuccessType.setText("支付成功");
                paySuccessBtnBack.setText("回到首页");
                // sourceType 6 hides the order-detail button; any other value shows it. Case 4
                // repeats this rule.
                if (sourceType == 6) {
                    paySuccessBtnOrderDetail.setVisibility(View.GONE);
                } else {
                    paySuccessBtnOrderDetail.setVisibility(View.VISIBLE);
                }
                paySuccessBtnOrderDetail.setText("订单详情");
                break;
            case 1://充值
                //隐民押金布局
                paySuccessLlDeposit.setVisibility(View.GONE);
                paySuccessNoCombo.setVisibility(View.VISIBLE);
                paySuccessLlCombo.setVisibility(View.GONE);
                //隐民租金布局
                mClZulin.setVisibility(View.GONE);

                tvPlaceHolder.setVisibility(View.VISIBLE);
                paySuccessBtnOrderDetail.setVisibility(View.VISIBLE);
                tvTitle.setText("充值结果");
                tvExDesc.setVisibility(View.GONE);
                tvWalletDetailMoney.setVisibility(View.VISIBLE);
                paySuccessType.setText("充值成功");
                paySuccessBtnBack.setText("我的钱包");
                paySuccessBtnOrderDetail.setText("继续充值");
                // Example: a leftMoney of "12.50" yields "钱包余额:12.50元".
                tvWalletDetailMoney.setText("钱包余额:" + leftMoney + "元");
                break;
            case 2://购买换电套餐
                //隐民押金布局
                paySuccessLlDeposit.setVisibility(View.GONE);
                tvTitle.setText("购买结果");
                paySuccessNoCombo.setVisibility(View.GONE);
                paySuccessLlCombo.setVisibility(View.VISIBLE);
                //隐民租金布局
                mClZulin.setVisibility(View.GONE);
                // The login mobile read from MMKV is masked by HideDataUtil.hidePhoneNo before it
                // is put into the sentence.
                tvComboDesc.setText("换电套餐已发放到您" + HideDataUtil.hidePhoneNo(MmkvHelper.getInstance().getMmkv().decodeString("login_mobile")) + "的账户中");
                comboTvLimitDesc.setText(packageBean.getName());
                comboTvElectricity.setText("电量: " + packageBean.getTotalPower() + "KWH");
                // A time-limited package shows its day count, for example "有效期: 30天". Otherwise it
                // shows the unlimited text.
                comboTvValidDate.setText(packageBean.isLimitTimeFlag() ? "有效期: " + packageBean.getLimitTime() + "天" : "有效期: 不限");
                comboTvMoney.setText(packageBean.getPrice());
                break;
            case 3://购买租金套餐
                //隐民押金布局
                paySuccessLlDeposit.setVisibility(View.GONE);
                tvTitle.setText("购买结果");
                paySuccessNoCombo.setVisibility(View.GONE);
                rlQiangGou.setVisibility(View.GONE);
                paySuccessLlCombo.setVisibility(View.VISIBLE);
                //隐民租金布局
                mClZulin.setVisibility(View.VISIBLE);
                tvComboDesc.setText("电池租赁套餐已发放到您" + HideDataUtil.hidePhoneNo(MmkvHelper.getInstance().getMmkv().decodeString("login_mobile")) + "的账户中");
                mTvResultWord.setText("租赁成功");
                mTvZujin.setText("租金： ¥" + item.getBuyMoney());

                // Total rent is buyMoney times leaseNum, formatted to two decimals through
                // BigDecimalUtils. For example, 9.9 × 3 gives 29.7 before formatting.
                mTvMoney.setText(String.valueOf(BigDecimalUtils.format(BigDecimalUtils.multiply(item.getBuyMoney().doubleValue(), leaseNum).doubleValue(), 2)));
                mTvName.setText(item.getName());
                // Converts the lease count to days: type 1 uses leaseNum, type 2 uses 30 per unit
                // and type 3 uses 365 per unit. For example, type 2 with leaseNum 2 shows "租期：
                // 60天". Other type values leave the text as laid out.
                switch (item.getType()) {
                    case 1: //日租
                        mTvZuqi.setText(String.format("租期： %d天", leaseNum));
                        break;
                    case 2: //月租
                        mTvZuqi.setText(String.format("租期： %d天", 30 * leaseNum));
                        break;
                    case 3: //年租
                        mTvZuqi.setText(String.format("租期： %d天", 365 * leaseNum));
                        break;
                }
                break;
            case 4://不换电套餐抵扣
                //隐民押金布局
                paySuccessLlDeposit.setVisibility(View.GONE);
                paySuccessNoCombo.setVisibility(View.VISIBLE);
                paySuccessLlCombo.setVisibility(View.GONE);
                //隐民租金布局
                mClZulin.setVisibility(View.GONE);

                tvPlaceHolder.setVisibility(View.GONE);

                tvTitle.setText("支付成功");
                tvExDesc.setVisibility(View.VISIBLE);
                // Fills the combo_text resource with swapPower plus a "kwh" suffix. For example,
                // "20" becomes "20kwh".
                tvExDesc.setText(String.format(getResources().getString(R.string.combo_text), swapPower + "kwh"));
                tvWalletDetailMoney.setVisibility(View.GONE);
                paySuccessType.setText("套餐抵扣成功");
                paySuccessBtnBack.setText("回到首页");

                //根据来源显示订单详情按钮
                if (sourceType == 6) {
                    paySuccessBtnOrderDetail.setVisibility(View.GONE);
                } else {
                    paySuccessBtnOrderDetail.setVisibility(View.VISIBLE);
                }
                paySuccessBtnOrderDetail.setText("订单详情");
                break;
            // Java switch matching does not depend on case order, so operationType 5 still reaches
            // the case placed after default.
            default:
                break;
            // Only toggles sections. It sets no title, button text or amounts.
            case 5://租金押金
                paySuccessLlDeposit.setVisibility(View.VISIBLE);
                paySuccessLlCombo.setVisibility(View.GONE);
                paySuccessNoCombo.setVisibility(View.GONE);

                //隐民租金布局
                mClZulin.setVisibility(View.GONE);

                break;
        }

    }

    /**
     * A single ButterKnife handler serves all seven listed view ids, and the branch is chosen by
     * view id.
     */
    @OnClick({R.id.pay_success_btn_back, R.id.pay_success_btn_order_detail, R.id.iv_back, R.id.combo_tv_rule, R.id.tv_rule, R.id.pay_success_deposit_back, R.id.pay_success_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_success_deposit:
                // Opens the lease screen and closes this page, so back from there does not return
                // here.
                Intent intent = new Intent(this, LeaseBatteryActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.pay_success_deposit_back:
                finish();
                break;
            case R.id.pay_success_btn_back:
                toHomePage();
                break;
            case R.id.iv_back:
                // Types 2, 3 and 5 just close this page, and the others go to MainActivity.
                // onKeyDown applies the same rule to the hardware back key.
                if (operationType == 2 || operationType == 3 || operationType == 5) {
                    finish();
                } else {
                    toHomePage();
                }
                break;
            case R.id.tv_rule:
                // With no lease item there is nothing to describe, so no dialog opens.
                if (item == null) {
                    return;
                }
                // The text is built with font color tags and <br> breaks, so it is markup. The
                // combo rule text further down uses plain newlines instead.
                StringBuffer s = new StringBuffer();
                s.append("<font color = '#999999'>购买规则</font>");
                s.append("<br>");
                // A refundRule of 0 selects the non-refundable line; any other value selects the
                // refund-allowed line.
                s.append(item.getRefundRule() == 0 ? "　<font color = '#666666'>购买后不可退款</font>" : "　<font color = '#666666'>为购买后未消费支持退款</font>");
                s.append("<br>");
                s.append("　<font color = '#666666'>多次购买租赁套餐租期累加</font>");
                s.append("<br><br>");

                s.append("<font color = '#999999'>使用规则</font>");
                s.append("<br>");
                // A null or empty city list shows "不限" (unlimited).
                s.append("　<font color = '#666666'>限制城市：" + (TextUtils.isEmpty(item.getLimitCityNames()) ? "不限" : item.getLimitCityNames()) + "</font>");
                s.append("<br>");
                s.append(item.isSupportCouponFlag() ? "　<font color = '#666666'>使用优惠券：不限</font>" : "　<font color = '#666666'>使用优惠券：不可使用优惠券</font>");

                s.append("<br>");
                s.append("　<font color = '#666666'>按日收费电池租赁最小收费单位为：日，不满一日为一日</font>");
                s.append("<br><br>");

                s.append("<font color = '#999999'>失效规则</font>");
                s.append("<br>");
                s.append("　<font color = '#666666'>1.若您当前无生效中的套餐，套餐在购买时立即生效，并于生效最后一日的23:59:59用尽后失效</font>");
                s.append("<br>");
                s.append("　<font color = '#666666'>2.若您当前有生效中的套餐，套餐将会在前一张卡失效后立即生效，并于生效日最后一日的23:59:59用尽后失效</font>");

                // Dragging is disabled and the popup is destroyed on dismiss, so each tap builds a
                // fresh dialog.
                new XPopup.Builder(PaySuccessActivity.this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LeaseBatteryRuleDialog(PaySuccessActivity.this, "使用规则", s.toString()))
                        .show();
                break;
            case R.id.combo_tv_rule:
                StringBuffer s2 = new StringBuffer();
                // City names appear only when isLimitCitiesFlag is true; otherwise the unlimited
                // text is used whatever the names hold.
                s2.append(packageBean.isLimitCitiesFlag() ? "限制城市：" + packageBean.getLimitCityNames() : "限制城市：不限");
                s2.append("\n");
                s2.append(packageBean.isSupportCouponFlag() ? "使用优惠券：不限" : "使用优惠券：不可使用优惠券");
                s2.append("\n");
                s2.append(packageBean.getRefundRule() == 0 ? "退款规则：购买后不可退款" : "退款规则：购买后未消费支持退款");
                new XPopup.Builder(PaySuccessActivity.this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SimpleRuleDialog(PaySuccessActivity.this, "使用规则", s2.toString()))
                        .show();
                break;
            default:
                break;
            case R.id.pay_success_btn_order_detail: //订单详情
                // Every type except 0 and 4 opens DepositActivity and closes this page. Case 1
                // labels this button "继续充值". The early return skips the swapOrderType check.
                if (operationType != 0 && operationType != 4) {//跳原来地方
                    startActivity(new Intent(PaySuccessActivity.this, DepositActivity.class));
                    finish();
                    return;
                }
                // swapOrderType 1 opens OrderDetailActivity with orderStatus 4, from "1" and the
                // trade number as orderId, then finishes. Any other value only shows a toast and
                // stays on this page.
                if (swapOrderType == 1) {
                    Intent intent1 = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                    intent1.putExtra("orderStatus", 4);
                    intent1.putExtra("from", "1");
                    intent1.putExtra("orderId", outTradeNo);
                    startActivity(intent1);
                    finish();
                } else {
                    ToastUtil.normal(PaySuccessActivity.this, "敬请期待...");
                }
                break;
        }
    }

    /**
     * Passes tab index 0 for types 0 and 4 and 2 for all others. This method does not finish the
     * current activity itself.
     */
    private void toHomePage() {
        Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
        intent.putExtra("index", (operationType == 0 || operationType == 4) ? 0 : 2);
        startActivity(intent);
    }

    /**
     * Mirrors the iv_back rule for the back key. Both branches return false, and super.onKeyDown
     * is not called for any key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (operationType == 2 || operationType == 3 || operationType == 5) {
                finish();
            } else {
                toHomePage();
            }
            return false;
        }
        return false;
    }
}
