/*
 * Shows a bottom sheet describing a purchasable package from a PackageBean: name, price, energy,
 * validity, per-person limit, city rule, purchase window and a three-line rules summary. The views
 * are filled once in initView, which onCreate runs. Cancel only closes the sheet. The pay button
 * sets a flag, and onDismiss posts CommonEvent(0) on the default EventBus only when that flag is
 * set, so whoever subscribes to that event carries the purchase on.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;

import org.simple.eventbus.EventBus;

public class ComboBottomDialog extends BottomPopupView {


    private PackageBean comboBean;

    private TextView combo_tv_limit_desc, combo_tv_money, combo_tv_electricity, combo_tv_valid_date,
            combo_tv_valid_count,
            combo_tv_buy_time, combo_tv_rule_content,
            combo_tv_desc1;
    private Button btn_cancel, btn_pay;

    /**
     * Set only by the pay button and read in onDismiss; it stays false for cancel or any other
     * kind of dismissal, so no event is posted then.
     */
    private boolean payClicked;

    public ComboBottomDialog(Context context, PackageBean comboBean) {
        super(context);
        this.comboBean = comboBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_combo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        combo_tv_limit_desc = (TextView) findViewById(R.id.combo_tv_limit_desc);
        combo_tv_money = (TextView) findViewById(R.id.combo_tv_money);
        combo_tv_electricity = (TextView) findViewById(R.id.combo_tv_electricity);
        combo_tv_valid_date = (TextView) findViewById(R.id.combo_tv_valid_date);
        combo_tv_valid_count = (TextView) findViewById(R.id.combo_tv_valid_count);
        combo_tv_buy_time = (TextView) findViewById(R.id.combo_tv_buy_time);
        combo_tv_rule_content = (TextView) findViewById(R.id.combo_tv_rule_content);
        combo_tv_desc1 = (TextView) findViewById(R.id.combo_tv_desc1);

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_pay = (Button) findViewById(R.id.btn_pay);

        combo_tv_limit_desc.setText(comboBean.getName());
        combo_tv_money.setText(comboBean.getPrice());
        // Energy is shown with a KWH suffix.
        combo_tv_electricity.setText("电量: " + comboBean.getTotalPower() + "KWH");
        // Each limit flag chooses between the bean's value and an unlimited text; e.g.
        // limitTimeFlag true with limitTime 30 shows a validity of 30 days, and purchase limits
        // count in cards per person.
        combo_tv_valid_date.setText(comboBean.isLimitTimeFlag() ? "有效期: " + comboBean.getLimitTime() + "天" : "有效期: 不限");
        combo_tv_rule_content.setText(comboBean.isLimitCitiesFlag() ? comboBean.getLimitCityNames() : "不限");
        combo_tv_valid_count.setText(comboBean.isPurchaseLimitFlag() ? "每人限购: " + comboBean.getPurchaseLimit() + "张" : "每人限购: 不限");

        // The summary holds the city limit, coupon use and refund rule, one per line: coupons are
        // allowed when supportCouponFlag is true, and a refund rule of 0 means no refund after
        // purchase, while any other value allows a refund while unused.
        StringBuffer ruleCombo = new StringBuffer();
        ruleCombo.append(comboBean.isLimitCitiesFlag() ? "限制城市：" + comboBean.getLimitCityNames() : "限制城市：不限")
                .append("\n");
        ruleCombo.append(comboBean.isSupportCouponFlag() ? "使用优惠券：不限" : "使用优惠券：不可使用优惠券").append("\n");
        ruleCombo.append(comboBean.getRefundRule()==0?"退款规则：购买后不可退款":"退款规则：购买后未消费支持退款");

        combo_tv_desc1.setText(ruleCombo.toString());

        // Prints the purchase window as the start and end values joined by a hyphen, exactly as
        // the bean returns them.
        combo_tv_buy_time.setText("购买时间: " + comboBean.getStartBuyTime() + "-" + comboBean.getEndBuyTime());

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                payClicked = true;

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        if(payClicked){
            EventBus.getDefault().post(new CommonEvent(0));
        }
    }

    @Override
    protected int getMaxHeight() {
        // The maximum height is the full window height, so the sheet is never capped below the
        // screen size.
        return XPopupUtils.getWindowHeight(getContext());
    }

}
