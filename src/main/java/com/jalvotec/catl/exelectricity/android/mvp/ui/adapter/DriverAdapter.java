/*
 * Lists the drivers attached to a vehicle, showing avatar, name, car number and creation time. The
 * phone and unbind views are child-click targets handled by the host. The constructor's Context
 * drives the Glide avatar loads.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;

import java.util.List;

public class DriverAdapter extends BaseQuickAdapter<TrafficDetailBean.DriversBean, BaseViewHolder> {

    private Context context;

    public DriverAdapter(Context context, List<TrafficDetailBean.DriversBean> list) {
        super(R.layout.item_driver_simple, list);
        this.context = context;
        addChildClickViewIds(R.id.traffic_iv_phone, R.id.traffic_tv_unbind);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrafficDetailBean.DriversBean driver) {
        ImageView iv_head = holder.getView(R.id.iv_driver_head);
        // An empty avatar falls back to the bundled head image; otherwise Glide loads the avatar
        // string.
        if (TextUtils.isEmpty(driver.getAvatar())) {
            Glide.with(context).load(R.mipmap.icon_head).into(iv_head);
        } else {
            Glide.with(context).load("" + driver.getAvatar()).into(iv_head);
        }
        holder.setText(R.id.traffic_tv_driver_name, TextUtils.isEmpty(driver.getRealName()) ? "" : driver.getRealName());
        holder.setText(R.id.traffic_tv_carType, driver.getCarNo());
        holder.setText(R.id.traffic_tv_time, driver.getCreateTime());

        // Hides the divider on the last row only, and re-shows it on holders recycled elsewhere.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.v_divider, false);
        } else {
            holder.setVisible(R.id.v_divider, true);
        }

    }
}
