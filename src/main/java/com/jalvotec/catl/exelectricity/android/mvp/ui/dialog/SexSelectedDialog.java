/*
 * Plain Dialog pinned to the bottom of the screen, offering two choices that are reported as "1"
 * or "2". onCreate sets the layout, stretches the window to the screen width, anchors it at the
 * bottom and then wires the two text views. Neither click closes the dialog; the listener receives
 * the dialog itself and decides whether to dismiss it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.R;

public class SexSelectedDialog extends Dialog {

    private TextView textMale;
    private TextView textFeMale;
    /**
     * Kept as an Activity so that onCreate can read the display metrics for the window width.
     */
    private Activity context;
    private OnSelectedSexListener onSelectedSexListener;

    public SexSelectedDialog(Activity context, OnSelectedSexListener onSelectedSexListener) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        this.onSelectedSexListener = onSelectedSexListener;
    }

    public interface OnSelectedSexListener{
        /**
         * sex is "1" from tv_sex_male and "2" from tv_sex_female.
         */
        void onSelectedSex(Dialog dialog, String sex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sex);
        Window dialogWindow = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数
        // Takes the full display width.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        // Together with the full width, this makes the dialog span the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        textMale = findViewById(R.id.tv_sex_male);
        textFeMale = findViewById(R.id.tv_sex_female);
        textMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; the dialog stays open after this call.
                onSelectedSexListener.onSelectedSex(SexSelectedDialog.this,"1");
            }
        });
        textFeMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择女
                onSelectedSexListener.onSelectedSex(SexSelectedDialog.this,"2");

            }
        });
    }
}
