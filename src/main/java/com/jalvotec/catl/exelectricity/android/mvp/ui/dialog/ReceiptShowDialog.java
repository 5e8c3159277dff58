/*
 * Centred popup that loads one image from the given address into its image view when the popup is
 * created, and closes from a separate close icon.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

/**
 * 查看已开具的发票图片；点图片外的关闭图标关闭。
 */
public class ReceiptShowDialog extends CenterPopupView {
    private String invoiceImgUrl;

    public ReceiptShowDialog(@NonNull Context context, String invoiceImgUrl) {
        super(context);
        this.invoiceImgUrl = invoiceImgUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receipt_show;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivReceipt = findViewById(R.id.iv_receipt);
        // Glide loads the image off the main thread and ties the request to this context's
        // lifecycle, so the image appears once the load completes.
        Glide.with(getContext()).load(invoiceImgUrl).into(ivReceipt);
        findViewById(R.id.iv_receipt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at 90% of the window width and, below, 80% of its height; for example, a
        // 1080×1920 px window gives at most 972×1536 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .9f);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }
}
