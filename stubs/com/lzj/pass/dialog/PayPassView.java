// Stand-in for PayPassDialog (com.lzj.pass.dialog): close button, a 6-digit password field and a
// "forgot password" link; the 6th digit reports the password.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    private static final int PASS_LENGTH = 6;
    private final EditText passInput;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        LinearLayout titleRow = new LinearLayout(context);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding(0, 0, padding, 0);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayClose();
            }
        });
        titleRow.addView(close);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(18);
        titleRow.addView(title);
        addView(titleRow);

        // This stub uses an EditText typed with the system keyboard, whereas the library's view
        // takes digits from its own on-screen number pad and shows them in six boxes.
        passInput = new EditText(context);
        passInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASS_LENGTH)});
        passInput.setGravity(Gravity.CENTER);
        passInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASS_LENGTH && listener != null) {
                    listener.onPassFinish(s.toString());
                }
            }
        });
        addView(passInput);

        TextView forget = new TextView(context);
        forget.setText("忘记密码?");
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayForget();
            }
        });
        addView(forget);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /** Clears the digits entered so far. */
    public void cleanAllTv() {
        passInput.setText("");
    }

    /** The password field; typing the 6th digit calls OnPayClickListener.onPassFinish. */
    public EditText getPassInput() {
        return passInput;
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }
}
