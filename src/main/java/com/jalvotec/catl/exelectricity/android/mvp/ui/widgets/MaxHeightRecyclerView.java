/*
 * Caps a RecyclerView's height by rewriting the height measure spec before normal measuring.
 * maxHeight starts at half the display height in pixels. setMaxHeight changes it and requests a
 * new layout.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to maxHeight (default: half the screen height),
 * then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * @param maxHeight in pixels; 0 or less removes the cap
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap applies when the parent leaves the height open (UNSPECIFIED, as inside a
        // ScrollView) or offers more than maxHeight. AT_MOST lets short content stay smaller. For
        // example, with maxHeight 900 an EXACTLY 1200 spec becomes AT_MOST 900, while an EXACTLY
        // 600 spec is left unchanged.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
