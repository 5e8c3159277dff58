/*
 * Renders orders that can be picked for invoicing. Each bind sets a checkbox icon, the order name,
 * the amount and a time line, and a row counts as selectable only when its total amount is
 * positive.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;

public class ReceiptOrderAdapter extends BaseQuickAdapter<ReceiptOrderBean.RowsBean, BaseViewHolder> {

    public ReceiptOrderAdapter() {
        super(R.layout.item_receipt_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptOrderBean.RowsBean receiptOrderBean) {
        ImageView imageView = holder.getView(R.id.iv_choose_state);
        // Zero or negative amounts get the disabled icon regardless of isSelected; positive
        // amounts show checked or unchecked from the bean's selected flag.
        if (receiptOrderBean.getTotalAmount() > 0) {
            if (receiptOrderBean.isSelected()) {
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

        holder.setText(R.id.tv_name, receiptOrderBean.getOrderName());
        // The amount is formatted with roundByScale at scale 2, with no currency prefix, unlike
        // the history list.
        holder.setText(R.id.tv_amount, BigDecimalUtils.roundByScale(receiptOrderBean.getTotalAmount(), 2));
        // Joins date, weekday string and time with single spaces; by Java string concatenation, a
        // null part prints as the text null.
        holder.setText(R.id.tv_time, receiptOrderBean.getCreateDate()+" "+receiptOrderBean.getWeekStr()+" "+receiptOrderBean.getCreateTime());

    }
}
