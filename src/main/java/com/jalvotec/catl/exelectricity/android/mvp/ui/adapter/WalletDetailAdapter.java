/*
 * Renders wallet transaction rows: the subject, update time and a signed amount, plus a divider
 * that is hidden on the last row.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;

import java.util.List;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailBean.RowsBean, BaseViewHolder> {

    private Context context;

    public WalletDetailAdapter(Context context, List<WalletDetailBean.RowsBean> data) {
        super(R.layout.item_wallet_detail , data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletDetailBean.RowsBean walletDetailBean) {
        TextView money = holder.getView(R.id.tv_wallet_detail_money);

        holder.setText(R.id.tv_wallet_detail_name , walletDetailBean.getSubject());
        holder.setText(R.id.tv_wallet_detail_time , walletDetailBean.getUpdateTime());

        // Source type 2 is shown as income with a plus sign, and every other source type with a
        // minus sign; the amount itself goes through roundByScale with scale 2.
        if (walletDetailBean.getSourceType() == 2) {
            money.setText("+" + BigDecimalUtils.roundByScale(walletDetailBean.getTotalAmount(), 2));
        } else {
            money.setText("-" + BigDecimalUtils.roundByScale(walletDetailBean.getTotalAmount(), 2));
        }

        // Compares the holder's position with the last index of the data list, so only the final
        // row drops its divider; for a 5-item list, that is position 4.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.v_divider, false);
        } else {
            holder.setVisible(R.id.v_divider, true);
        }
    }
}
