// Stand-in for XBanner (com.stx.xhb.xbanner): one inflated item view per data element, the first one
// shown; no paging or autoplay.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    private List<?> models = Collections.emptyList();
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the items: inflates layoutResId once per model. */
    public void setBannerData(int layoutResId, List<?> models) {
        removeAllViews();
        this.models = models == null ? Collections.emptyList() : models;
        for (int i = 0; i < this.models.size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            int position = i;
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, this.models.get(position), v, position);
                }
            });
            item.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(item);
        }
        bindItems();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        bindItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every item is bound in one pass, whichever of setBannerData and loadImage is called last.
     * XBanner instead binds each page when its ViewPager creates it.
     */
    private void bindItems() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            adapter.loadBanner(this, models.get(i), getChildAt(i), i);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
