/*
 * Vertical picker that lays out the visibleItems rows centred on currentItem and rebuilds them
 * from the adapter after every item or data change. onTouchEvent turns vertical drags into
 * one-item moves. It accumulates movement in dragOffset and calls step once for each full row
 * height. step goes through setCurrentItem, which clamps the index, rebuilds the rows and then
 * tells the change listeners. dispatchDraw frames the middle row with two lines.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直显示 visibleItems 行（当前项居中，上下各一半），手指每拖动一行高度就移动一项。
 * 行视图由 WheelViewAdapter 提供，每次换项重建。
 */
public class WheelView extends LinearLayout {
    /**
     * Row height in dp, converted to pixels in init. The same pixel value sizes each row and sets
     * how far a drag must travel for one step.
     */
    private static final int ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * rebuild always lays out 2 * (visibleItems / 2) + 1 rows. With 5 that is the current row plus
     * two above and two below.
     */
    private int visibleItems = 5;
    /**
     * Called in the order they were added, once for each index change made through setCurrentItem.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint linePaint = new Paint();
    private int itemHeight;
    private int touchSlop;
    /**
     * downY anchors the slop check, lastY gives the movement since the previous event, and
     * dragOffset holds movement not yet turned into steps.
     */
    private float downY, lastY, dragOffset;
    private boolean scrolling;

    /**
     * Any data change reported by the adapter rebuilds the rows. That rebuild also pulls
     * currentItem back into range.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 each row is 120 px high.
        itemHeight = (int) (ITEM_HEIGHT_DP * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFDDDDDD);
        // The lines are at least 1 px thick and one dp thick on denser screens.
        linePaint.setStrokeWidth(Math.max(1, density));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Detaching from the old adapter stops its later changes from rebuilding this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // currentItem carries over to the new adapter. rebuild clamps it if the new adapter has
        // fewer items.
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are clamped.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no adapter or no items, the index is left untouched.
        if (count == 0) {
            return;
        }
        // With 10 items, -3 becomes 0 and 15 becomes 9.
        index = Math.max(0, Math.min(index, count - 1));
        // Setting the index the wheel already shows neither rebuilds nor notifies.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The rows are rebuilt before listeners run, so getCurrentItem and the visible rows
            // already match the new index.
            rebuild();
            notifyChangingListeners(old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterating over a copy lets a listener add listeners during its callback without breaking
        // the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Recreates the rows around the current item; rows outside the data get the adapter's empty
     * item. Rows other than the current one are dimmed.
     */
    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        // This clamp fires no listener. An empty adapter leaves currentItem at 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        int half = visibleItems / 2;
        // With visibleItems 5 and currentItem 0, i runs from -2 to 2, so the top two rows are
        // empty items.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = i >= 0 && i < count
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            // A plain View fills the slot when the adapter returns null, so the middle row stays
            // centred.
            if (view == null) {
                view = new View(getContext());
            }
            view.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Lines above and below the current (middle) row.
        int top = (visibleItems / 2) * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every gesture from the rows keeps child views from consuming drags.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are still consumed when the wheel is disabled or empty, so they never pass to
        // views behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the gesture that started on the
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop of the press is ignored, so a tap never moves the
                // wheel.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                }
                if (scrolling) {
                    // Dragging down brings earlier items into the middle.
                    dragOffset += event.getY() - lastY;
                    // Each full row of movement steps once and keeps the remainder. With 120 px
                    // rows, a 260 px downward drag steps back twice and leaves 20 px.
                    while (dragOffset >= itemHeight) {
                        dragOffset -= itemHeight;
                        step(-1);
                    }
                    while (dragOffset <= -itemHeight) {
                        dragOffset += itemHeight;
                        step(1);
                    }
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragOffset is not cleared here; the next ACTION_DOWN resets it.
                scrolling = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void step(int delta) {
        int next = currentItem + delta;
        // At either end the pending drag is dropped. Reversing direction then needs only one row
        // height, not the overshoot plus a row.
        if (next < 0 || next >= getItemsCount()) {
            dragOffset = 0;
            return;
        }
        setCurrentItem(next);
    }
}
