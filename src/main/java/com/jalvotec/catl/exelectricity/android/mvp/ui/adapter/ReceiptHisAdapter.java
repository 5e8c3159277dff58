/*
 * Renders invoice-history rows that can show a selection checkbox. The host turns the checkbox on
 * or off for all rows through setShowSelected, and changes a row's selected flag from child clicks
 * on that checkbox. Each bind picks the checkbox and invoice-type icons from the row's invoice
 * type and selected state, then shows the header name, creation time and amount.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;

public class ReceiptHisAdapter extends BaseQuickAdapter<ReceiptHisBean.RowsBean, BaseViewHolder> {

    /**
     * Read on every bind to show or hide the checkbox, so a change reaches the screen only after
     * the rows are rebound.
     */
    private boolean showSelected;

    public boolean isShowSelected() {
        return showSelected;
    }

    /**
     * Rebinds every row, because only convert applies the flag to the views.
     */
    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
        notifyDataSetChanged();
    }

    public ReceiptHisAdapter() {
        super(R.layout.item_receipt_history);
        // Registers the checkbox as a child-click target, so the host's item-child-click listener
        // receives taps on it.
        addChildClickViewIds(R.id.iv_selected);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptHisBean.RowsBean receiptHisBean) {
        ImageView imageView = holder.getView(R.id.iv_selected);
        ImageView iv_receipt_type = holder.getView(R.id.iv_receipt_type);

        if (showSelected) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Only invoice type 1 rows are selectable and show checked or unchecked from isSelected;
        // other types always get the disabled icon, whatever their flag says.
        if (receiptHisBean.getInvoiceType() == 1) {
            if (receiptHisBean.isSelected()) {
                Glide.with(AppManager.getAppManager().getCurrentActivity())
                        .load(R.mipmap.ic_checked)
                        .into(imageView);
            } else {
                Glide.with(AppManager.getAppManager().getCurrentActivity())
                        .load(R.mipmap.ic_unchecked)
                        .into(imageView);
            }
        } else {
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(R.mipmap.ic_unenable)
                    .into(imageView);
        }

        holder.setText(R.id.tv_receipt_head, receiptHisBean.getName());
        holder.setText(R.id.tv_receipt_time, receiptHisBean.getCreateTime());
        // The amount gets a yuan-sign prefix and is passed to roundByScale with scale 2.
        holder.setText(R.id.tv_receipt_money, "¥" + BigDecimalUtils.roundByScale(receiptHisBean.getTotalAmount(), 2));

        if (receiptHisBean.getInvoiceType() == 1) {
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(R.mipmap.ic_common_receipt)
                    .into(iv_receipt_type);
        } else {
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(R.mipmap.ic_special_receipt)
                    .into(iv_receipt_type);
        }
    }
}
