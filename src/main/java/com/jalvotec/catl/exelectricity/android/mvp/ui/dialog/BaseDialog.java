/*
 * Touching outside the window does not close this dialog; setCanceledOnTouchOutside leaves it
 * cancelable, so the back key still closes it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog whose content is set in the constructor, so callers can look up its views right away
 * (used for the version-update prompt).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        setCanceledOnTouchOutside(false);
    }
}
