/*
 * Bottom sheet that shows an amount and lets the user pick one of two payment methods before
 * paying. The constructor stores the amount, a cancel flag and the listener. onCreate binds the
 * views, writes the amount into two text views and simulates a click on rl_alipay, so payMethod
 * and the check icons start out matching. Each row or icon click goes through onClick, which sets
 * payMethod to 1 or 2 and calls setUIStyle to swap the icons. The pay button hands payMethod to
 * OnPayListener and closes the sheet; closing by the icon or the back key can also post an
 * AndroidToJSEvent when cancelCallBack is true.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.AndroidToJSEvent;

import org.simple.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class PayWithoutWalletDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    private ImageView ivWxPay;
    private ImageView ivAliPay;
    private RelativeLayout rlWxPay;
    private RelativeLayout rlAliPay;
    private Button btnPay;
    private Context context;
    private OnPayListener onPayListener;
    /**
     * The rl_alipay/iv_alipay views select 1 and the rl_wxpay/iv_wxpay views select 2; any other
     * value makes setUIStyle do nothing.
     */
    private int payMethod = 1;

    private TextView combo_tv_money, combo_tv_total_money;
    private String payMoney;
    /**
     * When true, dismissing through the close icon or the back key also posts AndroidToJSEvent(4,
     * "") on the default EventBus; the pay button never posts it.
     */
    private boolean cancelCallBack = false;

    public PayWithoutWalletDialog(@NonNull Context context,boolean cancelCallBack, String payMoney, OnPayListener onPayListener) {
        super(context);
        this.context = context;
        this.onPayListener = onPayListener;
        this.cancelCallBack = cancelCallBack;
        this.payMoney = payMoney;

    }

    public interface OnPayListener {
        void onPay(int payMethod);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_without_wallet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViewStyle();
    }

    private void initViewStyle() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivWxPay = (ImageView) findViewById(R.id.iv_wxpay);
        ivAliPay = (ImageView) findViewById(R.id.iv_alipay);
        rlWxPay = (RelativeLayout) findViewById(R.id.rl_wxpay);
        rlAliPay = (RelativeLayout) findViewById(R.id.rl_alipay);
        combo_tv_total_money = (TextView) findViewById(R.id.combo_tv_total_money);
        combo_tv_money = (TextView) findViewById(R.id.combo_tv_money);
        btnPay = (Button) findViewById(R.id.btn_nowPay);

        ivClose.setOnClickListener(this);
        ivWxPay.setOnClickListener(this);
        ivAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        btnPay.setOnClickListener(this);

        // The click goes through onClick, so payMethod becomes 1 and setUIStyle draws both icons;
        // without it the icons keep their layout state until the first tap.
        rlAliPay.performClick();

        // payMoney is shown exactly as given in both fields, with no formatting.
        combo_tv_money.setText(payMoney);
        combo_tv_total_money.setText(payMoney);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    public void onClick(View v) {
        // A method's icon and its row share one case, so tapping either one selects the same
        // method.
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                if (cancelCallBack)
                    EventBus.getDefault().post(new AndroidToJSEvent(4, ""));
                break;
            case R.id.iv_wxpay:
            case R.id.rl_wxpay:
                payMethod = 2;
                setUIStyle();
                break;
            case R.id.iv_alipay:
            case R.id.rl_alipay:
                payMethod = 1;
                setUIStyle();
                break;
            case R.id.btn_nowPay:
                // onPayListener must be non-null; it receives the last selected method before the
                // sheet is dismissed.
                onPayListener.onPay(payMethod);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void setUIStyle() {
        // For 1, ivAliPay gets yuangougou and ivWxPay gets yuanhuigougou; for 2 the two drawables
        // swap, so each icon shows a different one.
        if (payMethod == 1) {
            Glide.with(this).load(R.mipmap.yuanhuigougou).into(ivWxPay);
            Glide.with(this).load(R.mipmap.yuangougou).into(ivAliPay);
        } else if (payMethod == 2) {
            Glide.with(this).load(R.mipmap.yuangougou).into(ivWxPay);
            Glide.with(this).load(R.mipmap.yuanhuigougou).into(ivAliPay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dialog.dismiss();
                if (cancelCallBack)
                    EventBus.getDefault().post(new AndroidToJSEvent(4, ""));
                break;
        }
        return false;
    }
}
