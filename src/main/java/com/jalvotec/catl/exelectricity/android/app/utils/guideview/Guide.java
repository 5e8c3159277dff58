/*
 * Shows a guide overlay. show builds a MaskView, adds one view per Component tagged with that
 * component, attaches the mask full-size to the decor view and notifies the listener; dismiss
 * detaches it and notifies again. The mask draws a dim layer with the padded target cut out and
 * places each child by its anchor and fit. Only one mask is live per Guide, and a later show
 * builds a fresh mask from the builder's current values.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导层：在 Activity 的 DecorView 上盖一层半透明遮罩，挖出高亮区域并在旁边显示说明控件，点击任意处消失
 */
public class Guide {
    /**
     * The builder is shared, not copied, so changes made to it after createGuide still apply to
     * the next show.
     */
    private final GuideBuilder builder;

    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        // Calling show again while the mask is visible does nothing, and so does calling it on a
        // finishing activity.
        if (maskView != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity, builder);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            // The tag carries the Component so that onLayout can read its anchor, fit and offsets.
            view.setTag(component);
            maskView.addView(view);
        }
        // Any click on the mask dismisses it; because the mask is clickable it takes the touch, so
        // views beneath it don't receive it.
        maskView.setOnClickListener(v -> dismiss());
        // Filling the decor view lines up the mask's coordinates with targetArea, which is given
        // relative to the decor view.
        decorView.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        // maskView is cleared before onDismiss runs, so show works again even when it is called
        // from the listener.
        maskView = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /**
     * 遮罩：绘制半透明背景并清出圆角高亮区域，按 Component 的锚点与对齐方式摆放子控件
     */
    private static class MaskView extends ViewGroup {
        private final RectF target = new RectF();
        private final int alpha;
        private final int corner;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, GuideBuilder builder) {
            super(context);
            // Copies the rect so the inset leaves the builder's rect alone; a negative inset grows
            // it, e.g. (100,200,300,260) with padding 10 becomes (90,190,310,270).
            Rect area = new Rect(builder.targetArea);
            area.inset(-builder.padding, -builder.padding);
            target.set(area);
            alpha = builder.alpha;
            corner = builder.corner;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // ViewGroups skip onDraw by default; this turns it on.
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Children are measured at most as large as the mask, while the mask itself takes the
            // full size it is offered.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                // e.g. ANCHOR_BOTTOM with FIT_CENTER, a target with left 90, right 310 and bottom
                // 270, and a child 100 px wide: x = (90 + 310 - 100) / 2 = 150 and y = 270.
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        // Left and top anchors subtract the child's size so that its right or
                        // bottom edge touches the target; nothing clamps the result to the screen.
                        x = (int) target.left - w;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = (int) target.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = (int) target.right;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = (int) target.bottom;
                        break;
                    default: // ANCHOR_OVER
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                }
                // Offsets are added after anchoring, for every anchor.
                x += c.getXOffset();
                y += c.getYOffset();
                child.layout(x, y, x + w, y + h);
            }
        }

        private static int fit(int fitPosition, float start, float end, int size) {
            switch (fitPosition) {
                case Component.FIT_START:
                    return (int) start;
                case Component.FIT_END:
                    return (int) end - size;
                default: // FIT_CENTER
                    return (int) ((start + end - size) / 2);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Draws into an offscreen layer so that CLEAR wipes only the dim fill drawn into this
            // layer; the cleared hole then shows the activity below when the layer is composited
            // back.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.drawRoundRect(target, corner, corner, clearPaint);
            canvas.restoreToCount(layer);
        }
    }
}
