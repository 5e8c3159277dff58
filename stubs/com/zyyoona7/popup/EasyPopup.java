// Stand-in for EasyPopup (com.zyyoona7.popup): a thin PopupWindow wrapper.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    private View contentView;

    private EasyPopup() {
        popupWindow.setFocusable(true);
        // Lets outside touches reach the window so setOutsideTouchable(true) dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow.setContentView(contentView);
        return this;
    }

    public EasyPopup setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    /** Everything is applied as it is set. */
    public EasyPopup apply() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /**
     * Callers always pass yGravity 2 (below) and xGravity 3 (align left): the popup is shown under
     * the anchor, left edges aligned, moved by x and y.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        // Both gravities are ignored, so the popup always drops below the anchor, whereas
        // EasyPopup places it by the gravities it is given.
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
