/*
 * Bottom popup that only displays its layout's text; the close icon and the acknowledge button
 * share one listener that dismisses it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

/**
 * 增值税专用发票抬头确认书（底部弹窗，只读说明，点"我知道了"或关闭图标关闭）。
 */
public class ReceiptHeaderBZBottomDialog extends BottomPopupView {

    public ReceiptHeaderBZBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receipt_header_bz;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // One listener instance serves both views, since both of them only close the popup.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_bz_close).setOnClickListener(close);
        findViewById(R.id.btn_bz_known).setOnClickListener(close);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 80% of the window; for example, 2000 px gives 1600 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }
}
