/*
 * Binds lease order rows: pack configuration, remaining rent days followed by 天, the name, and a
 * term label chosen by type. The rule text is registered for child clicks.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import java.util.List;

/**
 * 租赁订单
 */
public class LeaseOrderAdapter extends BaseQuickAdapter<LeaseOrderBean, BaseViewHolder> {
    public LeaseOrderAdapter(List<LeaseOrderBean> data) {
        super(R.layout.item_lease_order_list, data);
        addChildClickViewIds(R.id.tv_rule);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaseOrderBean bean) {
        // A count of 1 reads single pack; any other count reads dual pack.
        holder.setText(R.id.tv_peizhi, bean.getInCarBatteryCount() == 1 ? "配置：单包" : "配置：双包");
        // For 12 remaining days this shows "12天".
        holder.setText(R.id.tv_last_rentday, bean.getLastRentDay() + "天");
        holder.setText(R.id.tv_name, bean.getName());

        // Types 1, 2 and 3 give 1, 30 and 365 days; any other type writes no term text.
        switch (bean.getType()) {
            case 1:
                holder.setText(R.id.tv_zuqi, "租期：1天");
                break;
            case 2:
                holder.setText(R.id.tv_zuqi, "租期：30天");
                break;
            case 3:
                holder.setText(R.id.tv_zuqi, "租期：365天");
                break;
        }
    }
}
