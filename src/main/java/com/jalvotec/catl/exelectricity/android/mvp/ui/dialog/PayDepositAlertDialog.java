/*
 * Centred prompt whose text and button label are set in code, overriding the layout. Its button
 * closes the popup and then runs the caller's callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.listener.OnSimpleClickListener;

/**
 * 缴纳保证金提示：租电池前须先缴纳保证金；按钮关闭弹窗后回调 onClick。
 */
public class PayDepositAlertDialog extends CenterPopupView {

    /**
     * May be null; the button then only dismisses the popup.
     */
    private OnSimpleClickListener onClickListener;

    public PayDepositAlertDialog(@NonNull Context context, OnSimpleClickListener onClickListener) {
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
        TextView btnPay = findViewById(R.id.btn_pay);
        TextView tvContent = findViewById(R.id.tv_content);
        btnPay.setText("前往缴纳保证金");
        tvContent.setText("请先缴纳电池保证金\n成功后租赁电池");
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the popup is already closing when the callback runs.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 80% of the window; for example, 1080 px gives 864 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }
}
