/*
 * Describes one explanation view for the guide overlay. Guide calls getView once per show, and
 * MaskView.onLayout places the view from its anchor and fit before shifting it by the offsets.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上显示在高亮区域旁的说明控件
 */
public interface Component {
    /** 位于高亮区域的左边 */
    int ANCHOR_LEFT = 1;
    /** 上边 */
    int ANCHOR_TOP = 2;
    /** 右边 */
    int ANCHOR_RIGHT = 3;
    /** 下边 */
    int ANCHOR_BOTTOM = 4;
    /** 覆盖在高亮区域上 */
    int ANCHOR_OVER = 5;

    /** 与高亮区域起始边对齐 */
    int FIT_START = 16;
    /** 与高亮区域居中对齐 */
    int FIT_CENTER = 32;
    /** 与高亮区域结束边对齐 */
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    /**
     * Anchor values other than the first four are laid out as ANCHOR_OVER; fit values other than
     * FIT_START and FIT_END are centred.
     */
    int getAnchor();

    int getFitPosition();

    /** x 方向偏移（px） */
    int getXOffset();

    /** y 方向偏移（px） */
    int getYOffset();
}
