/*
 * Builds its own views in the constructor: a row of six equal-width bordered TextViews and, on
 * top, a transparent EditText that fills the view, so a tap anywhere focuses the hidden field.
 * Each text change redraws all boxes from the field and then notifies the listener, so the boxes
 * hold no state of their own. clearCode() empties the field; that change goes through the same
 * watcher and reports invalidContent.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位短信验证码输入：一个透明的数字输入框盖在 6 个格子上，每输入一位显示在对应格子里。
 * 每次输入变化都回调：满 6 位 inputComplete()，否则 invalidContent()。
 */
public class VerifyCodeView extends FrameLayout {
    private static final int MAX_COUNT = 6;
    /**
     * For display only: box i shows character i of the hidden field.
     */
    private final TextView[] boxes = new TextView[MAX_COUNT];
    private EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            // At least 1 px so the border shows on screens with density below 1.
            border.setStroke((int) Math.max(1, density), 0xFFCCCCCC);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the six boxes. Each box is 44 dp
            // tall with a 4 dp margin on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // Added first, so it lies underneath: FrameLayout draws later children on top and gives
        // them touches first.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text hides the digits in the field; they appear only in the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the field at six characters, so boxes is never indexed past its end and
        // a length of 6 means the code is complete.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites every box and clears those past the current length, so deletions and
                // pasted text both display correctly.
                for (int i = 0; i < MAX_COUNT; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Runs on every change, including deletions and clearCode(): any text shorter than
                // six characters reports invalidContent.
                if (inputCompleteListener != null) {
                    if (s.length() == MAX_COUNT) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits typed so far.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearCode() {
        editText.setText("");
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
