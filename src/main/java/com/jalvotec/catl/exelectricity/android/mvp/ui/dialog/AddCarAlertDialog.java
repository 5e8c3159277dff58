/*
 * Shows a centred popup asking the user to add a vehicle before renting a battery. Its single
 * button closes the popup and then runs the caller's callback. It reuses the deposit-alert layout
 * and overwrites that layout's button and message text in initView, which onCreate runs after
 * calling super.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.listener.OnSimpleClickListener;

public class AddCarAlertDialog extends CenterPopupView {

    private TextView btnPay,tvContent;

    private OnSimpleClickListener onClickListener;

    public AddCarAlertDialog(Activity context, OnSimpleClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_deposit_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80% of the window width, e.g. 864 px on a 1080 px wide window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    private void initView() {
        btnPay = findViewById(R.id.btn_pay);
        tvContent = findViewById(R.id.tv_content);

        // The button reads as a prompt to go add a vehicle, and the two-line message tells the
        // user to add one first and then rent a battery.
        btnPay.setText("前往添加车辆");
        tvContent.setText("请先添加车辆\n成功后租赁电池");
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener may be null; in that case the popup still dismisses.
                if(onClickListener != null){
                    onClickListener.onClick();
                }
            }
        });


    }

}
