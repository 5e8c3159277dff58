/*
 * Binds invoice-header rows: each row gets a type label chosen from the bean's invoice type and
 * subtype, and shows the header name as its content.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

public class ReceiptHeadAdapter extends BaseQuickAdapter<ReceiptHeaderBean, BaseViewHolder> {

    public ReceiptHeadAdapter() {
        super(R.layout.item_receipt_head);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptHeaderBean bean) {
        // Invoice type 1 is an ordinary invoice, labelled personal for type 2 and organisation
        // otherwise; every other invoice type gets the VAT special-invoice label.
        if (bean.getInvoiceType() == 1) {
            if (bean.getType() == 2) {
                holder.setText(R.id.tv_receipt_head_type, "普通发票抬头-个人");
            } else {
                holder.setText(R.id.tv_receipt_head_type, "普通发票抬头-单位");
            }
        } else {
            holder.setText(R.id.tv_receipt_head_type, "增值税专用发票");
        }
        holder.setText(R.id.tv_receipt_head_content, bean.getName());
    }
}
