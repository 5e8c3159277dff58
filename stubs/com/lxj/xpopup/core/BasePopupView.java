// Stand-in for XPopup (com.lxj.xpopup): a popup is a FrameLayout shown as the content of a plain
// android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    /** The window holding this popup; set by the first show() and kept after dismiss. */
    public Dialog dialog;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Window gravity: CENTER, or BOTTOM for a full-width bottom sheet. */
    int gravity = Gravity.CENTER;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show(), after getImplLayoutId() has been inflated into the popup. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext()) {
                @Override
                public void onBackPressed() {
                    // The popup sees the back key first (PayDialog overrides onKeyDown).
                    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                    if (!BasePopupView.this.onKeyDown(KeyEvent.KEYCODE_BACK, back) && dismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            // Also covers dialog.dismiss() called directly by subclasses and outside touches.
            dialog.setOnDismissListener(d -> dismissed());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            int width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : getMaxWidth() > 0 ? getMaxWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!showing) {
            showing = true;
            dialog.show();
            // This runs as soon as dialog.show() returns, whereas XPopup calls onShow only after
            // its show animation has finished.
            onShow();
        }
        return this;
    }

    /** As in XPopup, onDismiss() comes afterwards (the dialog's dismiss listener runs from the main looper). */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dismissed() {
        if (showing) {
            showing = false;
            onDismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
