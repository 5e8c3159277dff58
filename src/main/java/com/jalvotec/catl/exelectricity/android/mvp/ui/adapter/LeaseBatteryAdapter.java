/*
 * Binds battery lease packages. Each row shows the pack configuration, the price formatted to two
 * places through BigDecimalUtils.format, the name, a lease-term label chosen by type, and a fixed
 * rental image. Taps on the rule text are reported through the adapter's child-click callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;

import java.util.List;

public class LeaseBatteryAdapter extends BaseQuickAdapter<LeaseBatteryBean.Item, BaseViewHolder> {
    public LeaseBatteryAdapter(List<LeaseBatteryBean.Item> data) {
        super(R.layout.item_lease_battery, data);
        // Registering tv_rule here sends taps on it to the child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.tv_rule);

    }

    @Override
    protected void convert(BaseViewHolder holder, LeaseBatteryBean.Item bean) {
        ImageView rentImageView = holder.getView(R.id.combo_image);

        // Only a count of exactly 1 reads single pack; every other count, 0 included, reads dual
        // pack.
        holder.setText(R.id.tv_peizhi, bean.getInCarBatteryCount() == 1 ? "配置：单包" : "配置：双包");
        holder.setText(R.id.tv_money, BigDecimalUtils.format(bean.getBuyMoney().doubleValue(), 2).toString());
        holder.setText(R.id.tv_name, bean.getName());

        // Types 1, 2 and 3 map to 1, 30 and 365 days; other types write no term text.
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
        // Glide is bound to the top activity from AppManager, not to the row's context.
        Glide.with(AppManager.getAppManager().getTopActivity()).load(R.mipmap.icon_battery_rental).into(rentImageView);
    }
}
