/*
 * Bottom sheet for choosing among three payment options and confirming payment of a given amount.
 * payMethod holds the choice: 1 for the alipay views, 2 for the wxpay views and 3 for the wallet
 * views. Every click lands in onClick, which updates payMethod and has setUIStyle move the
 * selected check icon. initViewStyle picks the starting option through performClick: the wallet
 * when walletPayEnable is true, the alipay row otherwise. Confirming calls OnPayListener with
 * payMethod. Closing by the icon or the back key posts an AndroidToJSEvent only when
 * cancelCallBack is set.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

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
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;

import org.simple.eventbus.EventBus;

public class PayDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose, ivWxPay, ivAliPay, iv4, ivWalletPay;
    private RelativeLayout rlWxPay, rlAliPay, rlWalletPay;
    private TextView tv4;
    private Button btnPay;
    private TextView combo_tv_money;
    private TextView combo_tv_total_money;
    /**
     * Starts at 1, but initViewStyle always overwrites it through its performClick call.
     */
    private int payMethod = 1;
    private OnPayListener onPayListener;
    private boolean cancelCallBack = false;
    private boolean walletPayEnable = false;
    private String payMoney;
    private Context context;
    private String walletMoney;


    public PayDialog(@NonNull Context context, boolean cancelCallBack, String payMoney, String walletMoney, boolean walletPayEnable, OnPayListener onPayListener) {
        super(context);
        this.context = context;
        this.onPayListener = onPayListener;
        this.cancelCallBack = cancelCallBack;
        this.walletPayEnable = walletPayEnable;
        this.payMoney = payMoney;
        this.walletMoney = walletMoney;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViewStyle();
    }

    private void initViewStyle() {
        ivClose = findViewById(R.id.iv_close);
        ivWxPay = findViewById(R.id.iv_wxpay);
        ivAliPay = findViewById(R.id.iv_alipay);
        ivWalletPay = findViewById(R.id.iv_wallet_pay);
        iv4 = findViewById(R.id.iv4);
        rlWxPay = findViewById(R.id.rl_wxpay);
        rlAliPay = findViewById(R.id.rl_alipay);
        rlWalletPay = findViewById(R.id.rl_wallet_pay);
        tv4 = findViewById(R.id.tv4);
        combo_tv_total_money = findViewById(R.id.combo_tv_total_money);
        combo_tv_money = findViewById(R.id.combo_tv_money);
        btnPay = findViewById(R.id.btn_nowPay);
        ivClose.setOnClickListener(this);
        ivWxPay.setOnClickListener(this);
        ivAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlWalletPay.setOnClickListener(this);
        ivWalletPay.setOnClickListener(this);
        btnPay.setOnClickListener(this);

        // performClick runs onClick at once, so payMethod and the check icons are already set when
        // initViewStyle returns. iv4 gets a coloured or a gray wallet icon depending on the flag.
        if (walletPayEnable) {
            rlWalletPay.setEnabled(true);
            ivWalletPay.setEnabled(true);
            Glide.with(this).load(R.mipmap.icon_wallet_pay).into(iv4);
            rlWalletPay.performClick();
        } else {
            rlAliPay.performClick();
            Glide.with(this).load(R.mipmap.icon_wallet_gray_pay).into(iv4);
        }
        combo_tv_money.setText(payMoney);
        combo_tv_total_money.setText(payMoney);
        // Shows the wallet balance string exactly as it was passed in.
        tv4.setText("钱包  (余额¥ " + walletMoney + " )");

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
        switch (v.getId()) {
            case R.id.iv_close: {
                dialog.dismiss();
                // Posts event code 4 with an empty payload only when cancelCallBack is set; the
                // back key does the same.
                if (cancelCallBack) {
                    EventBus.getDefault().post(new AndroidToJSEvent(4, ""));
                }
            }
            break;
            case R.id.btn_nowPay: {
                // Passes the current payMethod, 1, 2 or 3, before closing.
                onPayListener.onPay(payMethod);
                dialog.dismiss();
            }
            break;
            case R.id.iv_wxpay:
            case R.id.rl_wxpay: {
                payMethod = 2;
                setUIStyle();
            }
            break;
            case R.id.iv_alipay:
            case R.id.rl_alipay: {
                payMethod = 1;
                setUIStyle();
            }
            break;
            case R.id.rl_wallet_pay:
            case R.id.iv_wallet_pay: {
                // With the wallet disabled, a click only shows a toast and leaves the previous
                // choice selected.
                if (walletPayEnable) {
                    payMethod = 3;
                    setUIStyle();
                } else {
                    ToastUtil.normal(context, "余额不足，请更换其他方式支付");
                }

            }
            break;
        }
    }

    private void setUIStyle() {
        // Exactly one check icon gets selectedIcon, the one matching payMethod; a value outside 1
        // to 3 changes no icon.
        int selectedIcon = R.mipmap.yuangougou;
        int normalIcon = R.mipmap.yuanhuigougou;
        if (payMethod == 1) {
            Glide.with(this).load(normalIcon).into(ivWxPay);
            Glide.with(this).load(normalIcon).into(ivWalletPay);
            Glide.with(this).load(selectedIcon).into(ivAliPay);
        } else if (payMethod == 2) {
            Glide.with(this).load(selectedIcon).into(ivWxPay);
            Glide.with(this).load(normalIcon).into(ivAliPay);
            Glide.with(this).load(normalIcon).into(ivWalletPay);
        } else if (payMethod == 3) {
            Glide.with(this).load(normalIcon).into(ivWxPay);
            Glide.with(this).load(normalIcon).into(ivAliPay);
            Glide.with(this).load(selectedIcon).into(ivWalletPay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            if (cancelCallBack) {
                EventBus.getDefault().post(new AndroidToJSEvent(4, ""));
            }
        }
        // Returns false even after handling back, so the key is not reported as consumed.
        return false;
    }

    public interface OnPayListener {
        void onPay(int payMethod);
    }
}
