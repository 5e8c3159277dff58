/*
 * Transparent-styled dialog with two actions: cancel closes it, and go closes it and opens
 * CertificationActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationActivity;

/**
 * 实名认证提醒：未实名认证时代替添加车辆/交接班弹出；"去认证"打开实名认证页。
 */
public class RemindDialog extends Dialog {

    public RemindDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, not in the constructor, so its views exist only once the dialog
        // has been shown.
        setContentView(R.layout.dialog_remind);
        findViewById(R.id.tv_remind_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_remind_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the activity so the dialog is not left over the
                // previous screen when the user returns.
                dismiss();
                getContext().startActivity(new Intent(getContext(), CertificationActivity.class));
            }
        });
    }
}
