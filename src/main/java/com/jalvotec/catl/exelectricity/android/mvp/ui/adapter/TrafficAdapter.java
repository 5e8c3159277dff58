/*
 * Lists the user's vehicles in a generic adapter that only draws items of type MyCarBean.RowsBean;
 * other item types leave the inflated layout as it is. Each bind shows VIN, creation time, brand
 * and category, plus a confirmation tag and a default-vehicle toggle. The bind flag switches
 * between an unbind button and the status and default controls. Taps on the unbind button and on
 * the default row reach the host as child clicks.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;

import java.util.List;

public class TrafficAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    /**
     * Used as the Glide lifecycle owner and for colour lookups, for as long as the adapter lives.
     */
    private Context context;

    public TrafficAdapter(Context context,List<T> data) {
        super(R.layout.item_traffic, data);
        this.context = context;
        // The host's child-click listener decides what unbinding and setting the default do.
        addChildClickViewIds(R.id.traffic_tv_unbind,R.id.ll_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, T t) {
        if(t instanceof MyCarBean.RowsBean){
            ImageView imageView ;
            imageView = holder.getView(R.id.traffic_iv_confirm_status);

            // 绑定默认 car
            ImageView  imageDefault= holder.getView(R.id.iv_default);
            TextView textDefault = holder.getView(R.id.tv_default);

            holder.setText(R.id.traffic_tv_vin, ((MyCarBean.RowsBean)t).getVin());

            holder.setText(R.id.traffic_tv_time, ((MyCarBean.RowsBean)t).getCreateTime());
            holder.setText(R.id.traffic_tv_carSpecial,((MyCarBean.RowsBean) t).getBrand());
            holder.setText(R.id.traffic_tv_carType, ((MyCarBean.RowsBean)t).getCarCategory());


            // isVehicleFlag picks the confirmed or the unconfirmed tag image.
            if(((MyCarBean.RowsBean)t).isVehicleFlag()){
                Glide.with(context)
                        .load(R.mipmap.tag_confirmed)
                        .into(imageView);
            }else{
                Glide.with(context)
                        .load(R.mipmap.tag_unconfirmed)
                        .into(imageView);
            }

            // The default vehicle shows a checked icon, already-default text and the primary text
            // colour; the others show an unchecked icon, a set-as-default prompt and the lightest
            // text colour.
            if(((MyCarBean.RowsBean)t).isDefaultFlag()){
                Glide.with(context)
                        .load(R.mipmap.ic_checked)
                        .into(imageDefault);
                textDefault.setText("已设为默认");
                textDefault.setTextColor(ArmsUtils.getColor(context,R.color.primary_text_color));
            }else{
                Glide.with(context)
                        .load(R.mipmap.ic_unchecked)
                        .into(imageDefault);
                textDefault.setText("设为默认");
                textDefault.setTextColor(ArmsUtils.getColor(context,R.color.text_lightest_color));
            }

            // Bind flag "0" shows only the unbind button and hides the status tag, default row and
            // divider; any other value, null included, does the reverse, and TextUtils.equals
            // accepts a null flag without throwing.
            if(TextUtils.equals( ((MyCarBean.RowsBean)t).getBindFlag(), "0")){
                holder.setGone(R.id.traffic_tv_unbind,false);
                holder.setGone(R.id.traffic_iv_confirm_status,true);
                holder.setGone(R.id.ll_default,true);
                holder.setGone(R.id.v_line,true);
            }else{
                holder.setGone(R.id.traffic_tv_unbind,true);
                holder.setGone(R.id.traffic_iv_confirm_status,false);
                holder.setGone(R.id.ll_default,false);
                holder.setGone(R.id.v_line,false);
            }
        }


    }
}
