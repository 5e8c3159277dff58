/*
 * Collects guide settings in package-private fields that Guide and its MaskView read directly.
 * Every setter returns the builder for chaining, and createGuide wraps this same builder without
 * copying it.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.guideview;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层配置：高亮区域、遮罩透明度、高亮圆角与内边距、说明控件
 */
public class GuideBuilder {
    /**
     * Empty by default, so without setTargetArea the hole is just the padding around the origin.
     */
    final Rect targetArea = new Rect();
    /** 遮罩透明度 0-255 */
    int alpha = 150;
    /** 高亮区域圆角（px） */
    int corner;
    /** 高亮区域向外扩展（px） */
    int padding;
    final List<Component> components = new ArrayList<>();
    /**
     * Optional; Guide checks it for null before each call.
     */
    OnVisibilityChangedListener listener;

    /**
     * 高亮区域，坐标相对 DecorView
     */
    public GuideBuilder setTargetArea(Rect rect) {
        // Copies the values, so later changes to the caller's Rect have no effect.
        targetArea.set(rect);
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
