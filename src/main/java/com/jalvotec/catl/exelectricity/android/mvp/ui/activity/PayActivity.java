/*
 * Runs the checkout screen for an unpaid swap order. It asks the presenter for the order
 * parameters, picks a default payment method from the wallet balance and the package flag, and
 * sends a pay request built in the shared map. The presenter answers through the View callbacks,
 * and onGetChargePayOrder branches on which sign keys the response holds: it hands off to the
 * AliPay or WXPay SDK, or finishes at once. After an SDK success, payStatusRunnable polls
 * queryPayStatus every 2 seconds until onPaySuccess or the 10-second countdown removes it. Wallet
 * payment first checks that a payment password exists and is correct, then builds the same
 * request.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.pay.EasyPay;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AliPay;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AlipayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPay;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.MyTimeCountRefresh;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerPayComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.PayPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.pay_tv_money)
    TextView payTvMoney;
    @BindView(R.id.pay_tv_combo)
    TextView payTvCombo;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compo_buy)
    TextView tvCompoBuy;
    @BindView(R.id.pay_tv_desc)
    TextView payTvDesc;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_combo_pay)
    RelativeLayout rlComboPay;
    @BindView(R.id.iv_combo)
    ImageView ivCombo;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_wallet_pay)
    RelativeLayout rlWalletPay;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;

    @BindView(R.id.iv_combo_pay)
    ImageView ivComboPay;

    @BindView(R.id.iv_wallet_pay)
    ImageView ivWalletPay;

    private int payMethod;  // 付款方式： 1支付宝，2 微信，3，钱包，4套餐
    private double payMoney;
    private String outTradeNo,from;
    private String subject, topDesc;
    /**
     * Request map shared by every presenter call. Each builder clears it first, so no keys from an
     * earlier request reach the next one.
     */
    private Map<String, Object> map = new HashMap<>();
    private JSONObject json, jsonObject;
    /**
     * Built by payDialog. onCheckPayPassword dismisses it or clears its digits, so that callback
     * expects payDialog to have run first.
     */
    private PayPassDialog dialog;
    private LoadingDialog loadingDialog;
    private String response;
    private NoPaidBean noPaidBean;
    private int rewardPoints;
    private boolean comboPayEnable;
    /**
     * True only when the balance covers payMoney. onViewClicked refuses the wallet choice while it
     * is false.
     */
    private boolean walletPayEnable;
    /**
     * Set just before ComboActivity opens, so onResume reloads the order parameters once on return
     * and then resets it.
     */
    private boolean buyComboClicked;

    /**
     * Handler for the status poll, created on the main thread with the activity. onDestroy and
     * onPaySuccess set it to null, after which startPayStatusPolling does nothing.
     */
    private Handler handler = new Handler();
    /**
     * Countdown of 10 000 ms with 1 000 ms ticks that limits how long polling runs. onPaySuccess
     * nulls it.
     */
    private MyTimeCountRefresh timeCount;

    private int sourceType = 1;
    /**
     * Never reassigned here, so every pay request and status query sends orderType 1.
     */
    private int orderType = 1;

    /**
     * Queries once and then reposts itself 2000 ms later. Once posted, it repeats until
     * removeCallbacks removes it.
     */
    private Runnable payStatusRunnable = new Runnable() {

        @Override
        public void run() {
            queryPayStatus();
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Uses the outTradeNo set by onGetChargePayOrder or onCheckPayPassword. The answer arrives
     * through the presenter, which calls onPaySuccess for a paid order.
     */
    private void queryPayStatus(){
        map.clear();
        map.put("outTradeNo",outTradeNo);
        map.put("tradeNo", "");
        map.put("orderType",orderType);
        mPresenter.queryPayStatus(map);
    }

    /**
     * Builds the Dagger component with this activity as the View and injects it, which sets
     * mPresenter for the calls below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a white status bar with dark icons and fitted system windows, then returns the layout
     * for the base class to use.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_pay;
    }

    /**
     * The 'from' extra later decides whether the phone field is sent and what the back key does.
     * The screen stays empty until onQueryOrderParam answers the request made here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText("请支付");
        from = getIntent().getStringExtra("from");
        getNoPayInfo();
        initMyTimeCount();
    }

    /**
     * 初始化套餐和钱包的默认点击状态
     */
    private void setPayMethodUI(){
        // The wallet is usable only when the balance minus payMoney is at least zero: a balance of
        // 30.00 against 30.00 enables it, while 29.99 greys the icon.
        if (BigDecimalUtils.subtract(noPaidBean.getWalletBalance(),payMoney) >= 0){
            walletPayEnable = true;
            Glide.with(this)
                    .load(R.mipmap.icon_wallet_pay)
                    .into(iv4);
        }else {
            walletPayEnable = false;
            Glide.with(this)
                    .load(R.mipmap.icon_wallet_gray_pay)
                    .into(iv4);
        }
        // When buyFlag is true, onViewClicked refuses the package, so the buy link shows and the
        // default falls to the wallet, or to AliPay if the wallet can't cover the total. When
        // buyFlag is false, the package is the default.
        if (noPaidBean.getPackagePayInfoVo().isBuyFlag()){
            tvCompoBuy.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.mipmap.icon_gray_combo_pay)
                    .into(ivCombo);
            if (walletPayEnable){
                // performClick goes through onViewClicked, which sets payMethod and redraws the
                // check marks.
                rlWalletPay.performClick();
            }else {
                rlAlipay.performClick();
            }
        }else {
            tvCompoBuy.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.icon_combo_pay)
                    .into(ivCombo);
            rlComboPay.performClick();
        }
        tvCombo.setText("套餐  " + "(电量: " + noPaidBean.getPackagePayInfoVo().getTotalPower() + "kwh)");
        // The balance is shown rounded to 2 decimal places by BigDecimalUtils.
        tv4.setText("钱包  " + "(余额¥ "+ BigDecimalUtils.roundByScale(noPaidBean.getWalletBalance(),2)+" )");
    }

    /**
     * 第三方支付返回成功后轮询支付状态，倒计时结束时停止
     */
    private void startPayStatusPolling() {
        // Does nothing once onPaySuccess or onDestroy has nulled handler or timeCount. Otherwise
        // the first query runs at once, and the countdown starts that later cancels polling.
        if (handler != null && timeCount != null) {
            handler.post(payStatusRunnable);
            timeCount.start();
        }
    }

    /**
     * 初始化计时器
     */
    private void initMyTimeCount(){
       // When the countdown ends, polling is removed and the user is told to retry. The handler
       // stays, so a retried payment polls again.
       timeCount = new MyTimeCountRefresh(10 * 1000, 1000, () -> {
           if (payStatusRunnable != null && handler != null){
               handler.removeCallbacks(payStatusRunnable);
           }
           showMessage("支付异常,请稍后重新支付");
       });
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
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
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
     * Coming back from ComboActivity reloads the order so the package and wallet choices reflect
     * the purchase. Any known outTradeNo is re-queried, so a payment finished in another app is
     * checked as soon as this screen shows again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (buyComboClicked){
            buyComboClicked = false;
            getNoPayInfo();
        }

        if (!TextUtils.isEmpty(outTradeNo)){
            queryPayStatus();
        }
    }
    /**
     * 获取订单参数
     */
    private void getNoPayInfo() {
        // Only userId is sent. The result arrives in onQueryOrderParam.
        map.clear();
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        mPresenter.queryOrderParam(map);
    }

    @OnClick({2131300133, 2131299424, 2131299435, 2131298312, 2131298313, 2131298251, 2131298252, 2131299414,
            2131299436, 2131299177})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
            case R.id.iv_alipay:
                payMethod = 1;
                setUIStyle();
                break;

            case R.id.rl_wxpay:
            case R.id.iv_wxpay:
                payMethod = 2;
                setUIStyle();
                break;

            case R.id.rl_wallet_pay:
            case R.id.iv_wallet_pay:
                // When the balance is short, only a message is shown and the earlier payMethod
                // stays selected.
                if (walletPayEnable){
                    payMethod = 3;
                    setUIStyle();
                }else {
                    showMessage("余额不足，请更换其他方式支付");
                }
                break;
            case R.id.rl_combo_pay:
            case R.id.iv_combo_pay:
                // The package can be chosen only while buyFlag is false.
                if (!noPaidBean.getPackagePayInfoVo().isBuyFlag()){
                    payMethod = 4;
                    setUIStyle();
                }else {
                    showMessage("套餐电量不足，请更换其他方式支付");
                }
                break;

            // Pays with the current payMethod. getPayOrder ignores any value outside 1 to 4.
            case R.id.pay_btn:
               getPayOrder();
                break;
            case R.id.tv_compo_buy:
                // The flag makes onResume reload the order after ComboActivity returns.
                buyComboClicked = true;
                Intent intent = new Intent(this, ComboActivity.class);
                intent.putExtra("from","1");
                launchActivity(intent);
                break;
            case R.id.iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the yuangougou image on the chosen method's icon and yuanhuigougou on the other three.
     * Any payMethod outside 1 to 4 leaves all four unchanged.
     */
    private void setUIStyle(){
        Integer yuangougou = R.mipmap.yuangougou;
        Integer yuanhuigougou = R.mipmap.yuanhuigougou;
        if (payMethod == 1){
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWxpay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWalletPay);
            Glide.with(this)
                    .load(yuangougou)
                    .into(ivAlipay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivComboPay);
        }else if (payMethod == 2){
            Glide.with(this)
                    .load(yuangougou)
                    .into(ivWxpay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivAlipay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWalletPay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivComboPay);
        }else if (payMethod == 3){
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWxpay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivAlipay);
            Glide.with(this)
                    .load(yuangougou)
                    .into(ivWalletPay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivComboPay);
        }else if (payMethod == 4){
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWxpay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivAlipay);
            Glide.with(this)
                    .load(yuanhuigougou)
                    .into(ivWalletPay);
            Glide.with(this)
                    .load(yuangougou)
                    .into(ivComboPay);
        }
    }

    /**
     * 发起支付
     */
    private void getPayOrder() {
        // Clears the shared map before either branch fills it.
        map.clear();
        switch (payMethod) {
            case 1:
            case 2:
            case 4:
                doPayOption();
                break;
            case 3: // 钱包支付
                // The wallet waits for two presenter answers, onCheckPayPwdStatus and then
                // onCheckPayPassword. Only a correct password reaches doPayOption.
                mPresenter.checkPayPwdStatus();
                break;
            default:
                break;
        }
    }

    /**
     * 套餐,支付方式支付
     */
    private void doPayOption() {
        // Only an h5Page caller adds the stored login phone.
        if (TextUtils.equals(from, "h5Page")){
            map.put("phone",MmkvHelper.getInstance().getMmkv().decodeString("login_mobile"));
        }
        // The trade number and rewardPoints come from noPaidBean, and totalAmount is payMoney, so
        // onQueryOrderParam must have run first.
        map.put("outTradeNo", noPaidBean.getOutTradeNo());
        map.put("totalAmount", payMoney);
        map.put("subject", subject);
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("rewardPoints", noPaidBean.getRewardPoints());
        map.put("sourceType", noPaidBean.getSourceType());
        map.put("orderType", orderType);
        map.put("payType", payMethod);
        // Package payment also sends the package items, swap power and package pay type.
        if (payMethod == 4){
            map.put("packagePayInfoList", noPaidBean.getPackagePayInfoVo().getPackagePayItemInfos());
            map.put("swapPower",noPaidBean.getSwapPower());
            map.put("packagePayType",noPaidBean.getPackagePayType());
        }
        mPresenter.getChargePayOrder(map);
    }

    /**
     * 支付密码 Dialog 封装
     */
    private void payDialog(){
        // Makes a new dialog on each call. A finished password goes to the presenter, close
        // dismisses the dialog, and forget opens AuthenticationActivity.
        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                doCheckPayPassword(passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                Intent intent = new Intent(PayActivity.this, AuthenticationActivity.class);
                launchActivity(intent);
            }
        });
    }

    private void doCheckPayPassword(String passContent) {
        mPresenter.checkPayPassword(passContent);
    }


    /**
     * Acts on every sign key present, not just the first. orderNo becomes outTradeNo and is saved
     * under out_trade_no. A non-empty aliSign opens AliPay, while an empty one sends the user to
     * the home tab. wxSign opens WXPay. walletSign, packageSign and zeroSign each finish at once
     * through onPaySuccess.
     */
    @Override
    public void onGetChargePayOrder(Object charging) {
        JSONObject object = JSONObject.parseObject(JSON.toJSONString(charging));
        if (object.containsKey("orderNo")){
            outTradeNo = object.getString("orderNo");
            MmkvHelper.getInstance().getMmkv().encode("out_trade_no",outTradeNo);
        }
        if (object.containsKey("aliSign")) { // 支付宝
            if (!TextUtils.isEmpty(object.getString("aliSign"))) {
                toAliPay(object.getString("aliSign"));
            }else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", 0);
                launchActivity(intent);
            }
        }
        if (object.containsKey("wxSign")){ // 微信
            toWxPay(object.getJSONObject("wxSign"));
        }
        if (object.containsKey("walletSign")){ // 钱包支付
            showMessage("支付成功");
            onPaySuccess();

        }

        if (object.containsKey("packageSign")){ // 套餐支付
            showMessage("支付成功");
            onPaySuccess();
        }

        if (object.containsKey("zeroSign")){ // 支付订单金额为0 直接成功
            showMessage("支付成功");
            onPaySuccess();
        }
    }

    /**
     * 微信支付
     * @param wxSign
     */
    private void toWxPay(JSONObject wxSign) {
        // Copies the server's wxSign fields one to one into the order info passed to the WXPay
        // SDK.
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli orderInfo = new WXPayInfoImpli();
        orderInfo.setTimestamp(wxSign.getString("timestamp"));
        orderInfo.setSign(wxSign.getString("sign"));
        orderInfo.setPrepayId(wxSign.getString("prepayId"));
        orderInfo.setPartnerid(wxSign.getString("partnerId"));
        orderInfo.setAppid(wxSign.getString("appId"));
        orderInfo.setNonceStr(wxSign.getString("nonceStr"));
        orderInfo.setPackageValue(wxSign.getString("packageValue"));
        // Success starts the status polling; onPaySuccess follows once the server reports the order paid.
        EasyPay.pay(wxPay, this, orderInfo, new IPayCallback() {
            @Override
            public void success(String result) {
                showMessage("支付成功");
                startPayStatusPolling();
            }

            @Override
            public void failed(int errCode, String errInfo) {
                showMessage("支付失败");
            }

            @Override
            public void cancel() {
                showMessage("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     * @param alipay
     */
    private void toAliPay(String alipay) {
        // aliSign is passed whole as the order string. As with WXPay, an SDK success starts status
        // polling instead of finishing directly.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli orderInfo = new AlipayInfoImpli();
        orderInfo.setOrderInfo(alipay);
        EasyPay.pay(aliPay,this,orderInfo, new IPayCallback() {
            @Override
            public void success(String result) {
                showMessage("支付成功");
                startPayStatusPolling();
            }

            @Override
            public void failed(int errCode, String errInfo) {
                // Failure and cancel only show a message. No polling starts, so the pay button can
                // be pressed again.
                showMessage("支付失败");
            }

            @Override
            public void cancel() {
                showMessage("支付取消");
            }
        });
    }

    /**
     * Stops the poll and the countdown so neither runs after the screen is gone. Nulling handler
     * also keeps startPayStatusPolling from restarting them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(payStatusRunnable);
            handler = null;
        }
        if (timeCount != null){
            timeCount.cancel();
        }
    }

    /**
     * Opens MainActivity on index 0 but does not finish this activity.
     */
    private void toHomePage(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    /**
     * For keyCode 4, an h5Page caller just closes this screen, and any other caller is sent to the
     * home tab. Every key returns false, and super is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == 4){
            if (TextUtils.equals(from, "h5Page")){
                killMyself();
            }else {
                toHomePage();
            }
        }
        return false;
    }

    /**
     * Applies the same balance test as setPayMethodUI to a separate wallet answer. It also
     * re-enables the wallet views and makes the wallet, or AliPay when the balance is short, the
     * default choice.
     */
    @Override
    public void onGetWalletAmount(WalletBean walletBean) {
        if (walletBean != null){
            if (BigDecimalUtils.subtract(walletBean.getWalletBalance(),payMoney) >= 0){
                rlWalletPay.setEnabled(true);
                ivWalletPay.setEnabled(true);
                walletPayEnable = true;
                Glide.with(this)
                        .load(R.mipmap.icon_wallet_pay)
                        .into(iv4);
                rlWalletPay.performClick();
            }else {
                rlAlipay.performClick();
                walletPayEnable = false;
                Glide.with(this)
                        .load(R.mipmap.icon_wallet_gray_pay)
                        .into(iv4);
            }
            tv4.setText("钱包  " + "(余额¥ "+ BigDecimalUtils.roundByScale(walletBean.getWalletBalance(),2)+" )");
        }
    }

    /**
     * True means a payment password exists, so the entry dialog is built. Otherwise the user is
     * sent to SetPayPwdActivity to create one.
     */
    @Override
    public void onCheckPayPwdStatus(boolean status) {
        if (status){
            payDialog();
        }else {
            Intent intent = new Intent(this, SetPayPwdActivity.class);
            intent.putExtra("from","1");
            launchActivity(intent);
        }
    }

    /**
     * On a correct password, outTradeNo is taken from the order before the request is built, so
     * PaySuccessActivity gets it. A wrong password clears the entered digits so the user can try
     * again.
     */
    @Override
    public void onCheckPayPassword(boolean check) {
        if (check){
            dialog.dismiss();
            map.clear();
            outTradeNo = noPaidBean.getOutTradeNo();
            doPayOption();
        }else {
            dialog.getPayViewPass().cleanAllTv();
            showMessage("支付密码输入错误,请重新输入");
        }
    }

    /**
     * Nulls the handler and countdown after stopping them, so no later poll or countdown can
     * restart. PaySuccessActivity gets the trade number, swap order type and source type, plus the
     * package details when payMethod is 4.
     */
    @Override
    public void onPaySuccess() {
        if (handler != null) {
            handler.removeCallbacks(payStatusRunnable);
            handler = null;
        }
        if (timeCount != null){
            timeCount.cancel();
            timeCount = null;
        }
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("out_trade_no", outTradeNo);
        if (payMethod == 4){
            intent.putExtra("operationType",4);
            intent.putExtra("swapPower",noPaidBean.getSwapPower());
        }
        intent.putExtra("swapOrderType",noPaidBean.getSwapOrderType());
        intent.putExtra("sourceType",noPaidBean.getSourceType());
        launchActivity(intent);
    }

    /**
     * payMoney must be set before setPayMethodUI, which compares it with the wallet balance. With
     * a total of 25.00 and a balance of 20.00, the wallet is greyed and is not the default.
     */
    @Override
    public void onQueryOrderParam(NoPaidBean noPaidBean) {
        this.noPaidBean = noPaidBean;
        payMoney = noPaidBean.getTotalAmount();
        setPayMethodUI();
        subject = "换电交易";
        payTvMoney.setText("¥" + noPaidBean.getTotalAmount());
        payTvCombo.setText("(" + noPaidBean.getSwapPower() + "kwh)");
    }
}
