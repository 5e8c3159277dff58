/*
 * Binds wallet records into the wallet detail row, showing subject, update time and a signed
 * amount. The constructor takes no list, so the data must be supplied through the base adapter
 * afterwards.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.MallBean;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;

public class GoodsAdapter extends BaseQuickAdapter<MallBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_wallet_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean item) {
        TextView tv_money = helper.getView(R.id.tv_wallet_detail_money);
        helper.setText(R.id.tv_wallet_detail_name, item.getSubject());
        helper.setText(R.id.tv_wallet_detail_time, item.getUpdateTime());
        // Source type 2 is shown with "+" and any other type with "-"; the amount is rounded by
        // BigDecimalUtils to scale 2.
        if (item.getSourceType() == 2) {
            tv_money.setText("+" + BigDecimalUtils.roundByScale(item.getTotalAmount(), 2));
        } else {
            tv_money.setText("-" + BigDecimalUtils.roundByScale(item.getTotalAmount(), 2));
        }
        // Hides the divider on the last row only.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.v_divider, false);
        } else {
            helper.setVisible(R.id.v_divider, true);
        }
    }
}
