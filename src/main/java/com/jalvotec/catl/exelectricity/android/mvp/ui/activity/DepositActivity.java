/*
 * Runs the wallet top-up screen. The user picks a preset amount from a grid or types one, chooses
 * Alipay or WeChat, and the pay button sends a charge-order request through the presenter. The
 * presenter answers in onGetChargePayOrder, which stores the order number and hands the server's
 * signature to the matching payment SDK. A successful SDK callback starts polling the order status
 * every 2 s under a 10 s countdown, and onResume queries once whenever an order number is held.
 * When the presenter reports the charge done, polling stops, the balance is fetched, and
 * onGetLeftMoney opens the success screen and closes this one.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.pay.EasyPay;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AliPay;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AlipayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPay;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.MyTimeCountRefresh;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerDepositComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.DepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.DepositPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositActivity extends BaseActivity<DepositPresenter> implements DepositContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.deposit_rv)
    RecyclerView depositRv;

    @BindView(R.id.deposit_et_amount)
    EditText depositEtAmount;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.tv6)
    TextView tv6;

    private NormalAdapter normalAdapter;
    private List<String> priceList;
    /**
     * Index of the last grid item picked. afterTextChanged compares the typed text with priceList
     * at this index, so it must stay within 0..5 while priceList holds its six prices.
     */
    private int position = 0;//选中充值金额的位置

    /**
     * Sent as payType in the charge order and read by setUIStyle; only the values 1 and 2 change
     * the check icons.
     */
    private int payMethod = 1; // 1:支付宝 2:微信

    private LoadingDialog loadingDialog;

    private JSONObject jsonObject;

    /**
     * Set from the orderNo of the charge-order reply. Once it is set, every status query and every
     * onResume sends it as outTradeNo.
     */
    private String outTradeNo; //商户订单号

    /**
     * Main-thread handler that drives payStatusRunnable. onChargeSuccess sets it to null, after
     * which startPayStatusPolling no longer posts anything.
     */
    private Handler handler = new Handler();

    private MyTimeCountRefresh timeCount;

    /**
     * Shared request map. queryPayStatus and getChargePayOrder each clear it before filling it, so
     * the fields of one request never carry into the other.
     */
    private Map<String, Object> map = new HashMap();

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the payment app lands here, so an order that is already known gets one
        // status check even when no polling is running.
        if (!TextUtils.isEmpty(outTradeNo)) {
           queryPayStatus();
        }
    }

    private void queryPayStatus() {
        map.clear();
        map.put("outTradeNo", outTradeNo);
        map.put("tradeNo", "");
        // orderType 3 matches the value sent when the charge order is created.
        map.put("orderType", 3);
        mPresenter.queryPayStatus(map);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        return R.layout.activity_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("余额充值");
        loadingDialog = new LoadingDialog(this);
        // Goes through onViewClicked, so Alipay (payMethod 1) is the starting choice and its icon
        // is drawn checked.
        rlAlipay.performClick();
        initAdapter();

        depositEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" passes. Calling setText inside the watcher re-enters it, which is why each
                // rewrite is followed by an early return.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        depositEtAmount.setText(s.subSequence(0, 1));
                        depositEtAmount.setSelection(1);
                        return;
                    }
                }
                // A dot typed first becomes "0." with the cursor placed after it.
                if (s.toString().startsWith(".")) {
                    depositEtAmount.setText("0.");
                    depositEtAmount.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2
                    // = 3 exceeds 2, so the text is cut to subSequence(0, 5), giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence subSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        depositEtAmount.setText(subSequence);
                        depositEtAmount.setSelection(subSequence.length());

                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that is not the price at the remembered index clears the grid highlight
                // with -1, so a hand-typed amount never shows as a preset one.
                if (!TextUtils.equals(priceList.get(position), s.toString())) {
                    normalAdapter.setPosition(-1);
                }
            }
        });

        initMyTimeCount();
    }

    /**
     * 第三方支付返回成功后轮询支付状态，倒计时结束时停止
     */
    private void startPayStatusPolling() {
        // Both fields are null after onChargeSuccess, so a later success callback cannot restart
        // polling.
        if (handler != null && timeCount != null) {
            handler.post(payStatusRunnable);
            timeCount.start();
        }
    }

    private void initMyTimeCount() {
        // 10 s countdown with 1 s ticks. On finish it stops the polling and tells the user to
        // retry; handler stays, so a retried payment polls again.
        timeCount = new MyTimeCountRefresh(10 * 1000, 1000, new MyTimeCountRefresh.onFinishListener() {
            @Override
            public void onFinish() {
                if (payStatusRunnable != null && handler != null) {
                    handler.removeCallbacks(payStatusRunnable);
                }
                showMessage("支付异常,请稍后重新支付");
            }
        });
    }

    private void initAdapter() {

        priceList = new ArrayList<>();
        // Preset amounts, shown three per row by the GridLayoutManager below; a tapped string is
        // copied into the amount field.
        priceList.add("100");
        priceList.add("300");
        priceList.add("500");
        priceList.add("800");
        priceList.add("1000");
        priceList.add("2000");
        normalAdapter = new NormalAdapter<String>(this, R.layout.item_price, priceList);
        depositRv.setLayoutManager(new GridLayoutManager(this, 3));
        depositRv.setAdapter(normalAdapter);
        normalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is stored before setText because setText fires afterTextChanged,
                // which compares against priceList at this index. In the other order the highlight
                // would be cleared at once.
                DepositActivity.this.normalAdapter.setPosition(position);
                DepositActivity.this.position = position;
                depositEtAmount.setText(priceList.get(position));
                depositEtAmount.setSelection(priceList.get(position).length());
            }
        });
    }

   private Runnable payStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Queries first, then reposts itself 2 s later. Polling therefore goes on until the
            // countdown's onFinish or onChargeSuccess removes the callback, which comes to about
            // five or six queries in the 10 s window.
            queryPayStatus();
            handler.postDelayed(this, 2 * 1000);
        }
    };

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

    @OnClick({R.id.iv_back, R.id.rl_wxpay, R.id.rl_alipay, R.id.pay_btn, R.id.iv3, R.id.iv6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.rl_wxpay:
                payMethod = 2;
                setUIStyle();
                break;
            case R.id.rl_alipay:
                payMethod = 1;
                setUIStyle();
                break;
            case R.id.pay_btn:
                // Payment is blocked only when the field is empty and no grid item is selected;
                // otherwise the field's text goes out as the amount.
                if (TextUtils.isEmpty(depositEtAmount.getText().toString()) && normalAdapter.getPosition() == -1) {
                    showMessage("请您先确定充值金额");
                    return;
                }
                getChargePayOrder();
                break;
            case R.id.iv3:
                break;
            case R.id.iv6:
                break;
        }
    }

    private void getChargePayOrder() {
        map.clear();
        // The amount is sent as the raw text of the field, which the watcher has already limited
        // to at most two decimals.
        map.put("totalAmount", depositEtAmount.getText().toString());
        map.put("subject", "钱包充值");
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("rewardPoints", 0);
        map.put("sourceType", 2);
        map.put("orderType", 3);
        // Either 1 or 2, as chosen by tapping the Alipay or WeChat row.
        map.put("payType", payMethod);
        mPresenter.getChargePayOrder(map);
    }

    @Override
    public void onGetChargePayOrder(Object Object) {
        // Converts the presenter's untyped result to a fastjson object by serializing it and
        // parsing it again.
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(Object));
        if (jsonObject.containsKey("orderNo")) {
            outTradeNo = jsonObject.getString("orderNo");
        }
        // The SDK is picked by which signature key the reply holds, not by payMethod. An aliSign
        // string goes to Alipay; otherwise the wxSign object goes to WeChat.
        if (jsonObject.containsKey("aliSign")) {
            toAliPay(jsonObject.getString("aliSign"));
        } else {
            toWxPay(jsonObject.getJSONObject("wxSign"));
        }
    }

    /**
     * Copies the server's wxSign fields into the WeChat request. Key names must match the response
     * exactly. Success starts the status polling; the balance is refreshed through the status
     * query path.
     */
    private void toWxPay(JSONObject json) {

        WXPay wXPay = WXPay.getInstance();
        WXPayInfoImpli info = new WXPayInfoImpli();

        info.setTimestamp(json.getString("timestamp"));
        info.setSign(json.getString("sign"));
        info.setPrepayId(json.getString("prepayId"));
        info.setPartnerid(json.getString("partnerId"));
        info.setAppid(json.getString("appId"));
        info.setNonceStr(json.getString("nonceStr"));
        info.setPackageValue(json.getString("packageValue"));

        EasyPay.pay(wXPay, DepositActivity.this, info, new IPayCallback() {
            @Override
            public void success(String payResult) {
                showMessage("支付成功");
                startPayStatusPolling();
            }

            @Override
            public void failed(int code, String message) {
                showMessage("支付失败");
            }

            @Override
            public void cancel() {
                showMessage("支付取消");
            }
        });
    }

    private void toAliPay(String aliSign) {
        // aliSign is passed as the whole order-info string. Success starts the same status polling
        // as WeChat, while failure and cancel only show a toast and leave outTradeNo set for
        // onResume.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli info = new AlipayInfoImpli();
        info.setOrderInfo(aliSign);
        EasyPay.pay(aliPay, DepositActivity.this, info, new IPayCallback() {
            @Override
            public void success(String payResult) {
                showMessage("支付成功");
                startPayStatusPolling();
            }

            @Override
            public void failed(int code, String message) {
                showMessage("支付失败");
            }

            @Override
            public void cancel() {
                showMessage("支付取消");
            }
        });
    }



    
    /**
     * Stops the countdown and the pending status query without nulling either, so both can be
     * started again.
     */
    private void resetCondition() {
        //timer定时器还原
        timeCount.cancel();
        handler.removeCallbacks(payStatusRunnable);
    }


    @Override
    public void onGetLeftMoney(String leftMoney) {
        // operationType 1 and the returned balance tell PaySuccessActivity what to show; this
        // screen finishes right after launching it.
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("operationType", 1);
        intent.putExtra("leftMoney", leftMoney);
        launchActivity(intent);
        killMyself();
         //退出
    }

    @Override
    public void onChargeSuccess() {
        // Removing the callback and nulling handler and timeCount ends polling for good on this
        // screen, because startPayStatusPolling checks both for null.
        if (handler != null) {
            handler.removeCallbacks(payStatusRunnable);
            handler = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        // Fetches the wallet balance for the stored userId; the reply arrives in onGetLeftMoney.
        mPresenter.getWalletAmount(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
    }


    private void setUIStyle() {
        Integer checkedIcon = R.mipmap.yuangougou;    //选中的图标
        Integer uncheckedIcon = R.mipmap.yuanhuigougou;   //未选中的图标


        // Both rows use the same two resources; only which view gets the checked one changes.
        if (payMethod == 1) {
            /**支付宝*/

            Glide.with(this).load(uncheckedIcon).into(ivWxpay);
            Glide.with(this).load(checkedIcon).into(ivAlipay);

        } else if (payMethod == 2) {
            /**微信*/
            Glide.with(this).load(checkedIcon).into(ivWxpay);
            Glide.with(this).load(uncheckedIcon).into(ivAlipay);

        }


    }

}
