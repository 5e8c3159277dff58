/*
 * Draws a progress ring with the percentage in its middle. setProgress and setTotalProgress keep
 * progress within 0..totalProgress and totalProgress at least 1, then trigger a redraw. onDraw
 * reads both values to paint a full background ring, an arc from the top, and the whole-number
 * percent text. Stroke width and text size scale with screen density and are set once in the
 * constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 换电进度圆环：灰色底环上自顶部顺时针画出 progress / totalProgress 的蓝色弧，中间显示百分比。
 */
public class CompletedView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Ring thickness in pixels (6 dp); onDraw insets the oval by half of it so the stroke stays
     * inside the view.
     */
    private final float strokeWidth;
    private int totalProgress = 100;
    private int progress;

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 6 * density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(0xFFE5E5E5);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFF0028AA);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(0xFF333333);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..totalProgress.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, totalProgress));
        invalidate();
    }

    public void setTotalProgress(int totalProgress) {
        // At least 1 so onDraw never divides by zero; calling setProgress again clamps the current
        // value to the new total and redraws.
        this.totalProgress = Math.max(1, totalProgress);
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the shorter side, centred: a 200x120 px view gives size 120, so left = 40
        // + half the stroke.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + strokeWidth / 2f;
        float top = (getHeight() - size) / 2f + strokeWidth / 2f;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // -90 degrees is the top, and the sweep runs clockwise: 30 of 120 gives 360 * 30 / 120 =
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / totalProgress, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so subtracting the mean of ascent and
        // descent puts the baseline half a glyph height below the middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        // Integer division truncates, so progress 2 of 3 shows 200 / 3 = 66%.
        canvas.drawText(progress * 100 / totalProgress + "%", getWidth() / 2f, baseline, textPaint);
    }
}
