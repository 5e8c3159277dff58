/*
 * Binds station entries into the item_charge_spots layout, showing a status badge, name, address,
 * distance, opening hours and available battery count. The battery count area, phone icon and
 * navigation icon are child-click targets that the host handles. The constructor's Context serves
 * the Glide loads and the status backgrounds. The divider view is not touched, so it keeps its
 * inflated visibility.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;

import java.util.List;

public class FindChargeSpotsAdapter extends BaseQuickAdapter<ChargeSpotsBean, BaseViewHolder> {

    private Context context;

    public FindChargeSpotsAdapter(Context context, List<ChargeSpotsBean> list) {
        super(R.layout.item_charge_spots, list);
        this.context = context;
        addChildClickViewIds(R.id. ll_battery_quantity,R.id.iv_phone, R.id.iv_navigation);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeSpotsBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_tag = helper.getView(R.id.iv_charge_spot_tag);


        // Status 0 is open and shows the busy/free tag, 1 shows 维护 with the pause background, and
        // 2 shows 歇业 with the stop background. Any other value leaves the recycled view's badge
        // and tag unchanged.
        if (item.getStationStatus()==0) {
            tv_status.setText("营业");
            iv_tag.setVisibility(View.VISIBLE);
            if (item.isBusyFlag()) {
                Glide.with(context).load(R.mipmap.bg_in_manage_busy).into(iv_tag);
            } else {
                Glide.with(context).load(R.mipmap.bg_in_manage_free).into(iv_tag);
            }
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_manage));
        } else if (item.getStationStatus()==1) {
            iv_tag.setVisibility(View.GONE);
            tv_status.setText("维护");
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_pause));
        } else if ( item.getStationStatus()==2) {
            iv_tag.setVisibility(View.GONE);
            tv_status.setText("歇业");
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_stop));
        }

        helper.setText(R.id.tv_charge_spot_name, item.getStationName());
        helper.setText(R.id.tv_address, "地址: " + item.getAreaLocation());
        // BigDecimalUtils rounds the distance to scale 0 before "km" is appended.
        helper.setText(R.id.tv_distance, BigDecimalUtils.roundByScale(item.getDistance(),0)  + "km");
        helper.setText(R.id.tv_manage_time, "营业时间: " +item.getRunStartTime() + "-" + item.getRunEndTime());
        // The "" prefix makes the count a string, so setText does not treat the int as a resource
        // id.
        helper.setText(R.id.tv_battery_quantity, "" + item.getSurplusBatteryCount());

    }
}
