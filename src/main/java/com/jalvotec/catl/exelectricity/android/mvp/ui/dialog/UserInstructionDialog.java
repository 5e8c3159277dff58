/*
 * Centered popup that shows a prepared styled text with clickable parts, plus two buttons that
 * report agree or cancel. The caller builds the SpannableStringBuilder and passes it in with a
 * listener. onCreate sets the text on tvMessage and wires btnOK and btnCancel; both buttons
 * dismiss first and then report their choice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvotec.catl.exelectricity.android.R;

public class UserInstructionDialog extends CenterPopupView {
    TextView tvContent;
    Button btnAgree;
    Button btnCancel;
    OnDialogClickListener onDialogClickListener;
    SpannableStringBuilder spannableString;

    public UserInstructionDialog(@NonNull Context context, OnDialogClickListener onDialogClickListener, SpannableStringBuilder spannableString) {
        super(context);
        this.onDialogClickListener = onDialogClickListener;
        this.spannableString = spannableString;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_user_instruction;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvMessage);
        btnAgree = findViewById(R.id.btnOK);
        btnCancel = findViewById(R.id.btnCancel);
        tvContent.setText(spannableString);
        // Pressed link spans are highlighted with color_transparent00 instead of the default
        // highlight color.
        tvContent.setHighlightColor(getResources().getColor(R.color.color_transparent00));
        // Without LinkMovementMethod, clickable spans in the text would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        btnAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets a caller pass no listener and still have either button close
                // the popup.
                dismiss();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClick(1);
                }
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClick(0);
                }
            }
        });
    }

    public interface OnDialogClickListener {
        /**
         * which is 1 from btnOK and 0 from btnCancel.
         */
        void onClick(int which);
    }

}
