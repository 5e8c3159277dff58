/*
 * Turns an EditText into six password boxes. init() limits input to six digits, hides the cursor,
 * background and long-press menu, and prepares the paints. onDraw skips the EditText's own drawing
 * and paints the box grid plus one dot per typed character. The real digits stay in the text
 * buffer.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字支付密码输入框：画 6 个格子，已输入的位显示圆点，文字本身不显示。
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Final, so each constructor assigns the density value that init() returns.
     */
    private final float density;

    public PayPsdInputView(Context context) {
        super(context);
        density = init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = init();
    }

    private float init() {
        float density = getResources().getDisplayMetrics().density;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        // At least 1 px so the border stays visible on screens with density below 1.
        borderPaint.setStrokeWidth(Math.max(1, density));
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        return density;
    }

    /**
     * The digits typed so far (same as getText().toString()).
     */
    public String getPasswordString() {
        // Returns an empty string rather than null when there is no text.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the typed text itself is not painted. The rectangle is
        // inset by half the stroke so the outer border lies fully inside the view.
        float half = borderPaint.getStrokeWidth() / 2f;
        float width = getWidth() - 2 * half;
        float height = getHeight() - 2 * half;
        // For example, 300 px wide with a 2 px stroke gives width 298, and each box is about 49.7
        // px.
        float boxWidth = width / MAX_COUNT;
        canvas.drawRect(half, half, half + width, half + height, borderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = half + boxWidth * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = 5 * density;
        for (int i = 0; i < length; i++) {
            // Dot i sits at the centre of box i, at the view's vertical middle; the length filter
            // keeps length at 6 or below, so dots never pass the last box.
            canvas.drawCircle(half + boxWidth * (i + 0.5f), getHeight() / 2f, radius, dotPaint);
        }
    }
}
