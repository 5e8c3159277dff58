/*
 * ClickableSpan base class whose click only redraws the widget and whose paint drops the
 * underline.
 */
package com.jalvotec.catl.exelectricity.android.app.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span without underline; subclasses override onClick.
 */
public class TextClick extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        // 点击后去掉 TextView 的高亮背景
        widget.invalidate();
    }

    /**
     * ClickableSpan's own updateDrawState is not called, so the link colour is not applied either.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // keep the text colour set by other spans, only drop the underline
        ds.setUnderlineText(false);
    }
}
