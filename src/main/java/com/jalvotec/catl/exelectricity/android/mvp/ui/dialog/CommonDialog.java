/*
 * Shows a centred, non-cancellable confirm dialog that is 85% of the screen width and offers
 * either a two-button row or a single acknowledge button. The constructor used picks the mode and
 * stores the texts and callbacks. onCreate sizes the window, then initView binds the views, hides
 * the button group that is not used and wires each button to its callback. Every callback receives
 * the dialog itself. Only the cancel button dismisses before calling back, so OK and single-button
 * callers must close the dialog themselves.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.R;

public class CommonDialog extends Dialog {
    private Button btnOK;
    private Button btnCancel;
    private Button btnKnown;
    private LinearLayout llTwoBtn;
    private Activity context;
    private String title;
    private TextView tvTitle;
    private String message;
    private TextView tvMessage;
    private String leftText;
    private String rightText;
    /**
     * Left false by the two-button constructor, so that form always shows llTwoBtn and hides
     * btnKnown.
     */
    private boolean showSingleBtn;
    private OnCancelClick onCancelListener;
    private OnOKClick onOKListener;
    private OnKnownClick onKnownClick;

    public interface OnCancelClick {
        void onClick(Dialog dialog);
    }

    public interface OnOKClick {
        void onClick(Dialog dialog);
    }

    /**
     * Two-button form; it leaves onKnownClick null, so the hidden single button would do nothing.
     */
    public CommonDialog(Activity context, String title, String message, String leftText, String rightText,
                        OnCancelClick onCancelListener, OnOKClick onOKListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.onCancelListener = onCancelListener;
        this.onOKListener = onOKListener;
    }
    /**
     * Single-button form; leftText, rightText and both two-button listeners stay null. If
     * showSingleBtn is false, the two buttons keep their layout labels, and a click on them only
     * runs the cancel button's dismiss.
     */
    public CommonDialog(Activity context, String title, String message, OnKnownClick onKnownClick,boolean showSingleBtn) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.onKnownClick = onKnownClick;
        this.showSingleBtn = showSingleBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // The back key and taps outside cannot close the dialog, so a button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide display gives a window width of 918 px.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85);
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);
        btnKnown = findViewById(R.id.btn_konwn);
        llTwoBtn = findViewById(R.id.llbottom);
        if (showSingleBtn){
            btnKnown.setVisibility(View.VISIBLE);
            llTwoBtn.setVisibility(View.GONE);
        }else {
            btnKnown.setVisibility(View.GONE);
            llTwoBtn.setVisibility(View.VISIBLE);
        }
        // An empty or null title hides the title view. An empty message or button text instead
        // keeps whatever text the layout sets.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        if (!TextUtils.isEmpty(leftText)) {
            btnCancel.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            btnOK.setText(rightText);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.onClick(CommonDialog.this);
                }
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; the listener gets the dialog and decides when to close it.
                if (onOKListener != null) {
                    onOKListener.onClick(CommonDialog.this);
                }
            }
        });

        btnKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKnownClick != null) {
                    onKnownClick.onClick(CommonDialog.this);
                }
            }
        });
    }
    public interface OnKnownClick {
        void onClick(Dialog dialog);
    }
}
