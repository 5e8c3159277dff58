/*
 * Binds vehicle records for choosing a car. VIN, vehicle category, brand and creation time each
 * get a fixed label, with an empty value when the field is missing. A confirmed or unconfirmed tag
 * image follows the vehicle flag, and the default marker reflects the default flag. The marker is
 * registered for child clicks so the host screen can react to taps; this adapter only displays the
 * flag and never changes it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;

import java.util.List;

public class LicenseCarChooseAdapter extends BaseQuickAdapter<CarChooseBean, BaseViewHolder> {
    public LicenseCarChooseAdapter(List<CarChooseBean> data) {
        super(R.layout.item_license_choose_car, data);
        // Taps on tv_default reach the host through the child-click callback.
        addChildClickViewIds(R.id.tv_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarChooseBean bean) {
        ImageView image_confirmed_status = holder.getView(R.id.traffic_iv_confirm_status);

        // TextUtils.isEmpty treats null and "" alike, so a missing VIN shows only the label rather
        // than the text "null".
        holder.setText(R.id.tv_vin, "车辆VIN码：" + (TextUtils.isEmpty(bean.getVin()) ? "" : bean.getVin()));
        holder.setText(R.id.tv_carType, "车型：" + (TextUtils.isEmpty(bean.getCarCategory()) ? "" : bean.getCarCategory()));
        holder.setText(R.id.tv_carSpecial, "品牌：" + (TextUtils.isEmpty(bean.getBrand()) ? "" : bean.getBrand()));
        holder.setText(R.id.tv_time, "添加时间：" + (!TextUtils.isEmpty(bean.getCreateTime()) ? bean.getCreateTime() : ""));

        // Glide is tied to AppManager's current activity, not to the row's own context.
        if (bean.isVehicleFlag()) {
            Glide.with(AppManager.getAppManager().getCurrentActivity()).load(R.mipmap.tag_confirmed).into(image_confirmed_status);
        } else {
            Glide.with(AppManager.getAppManager().getCurrentActivity()).load(R.mipmap.tag_unconfirmed).into(image_confirmed_status);
        }

        TextView tv_default = holder.getView(R.id.tv_default);
        // Text, colour and left drawable are all set in both branches, so a reused row shows only
        // this bean's default state.
        if (bean.isDefaultFlag()) {
            tv_default.setText("已设为默认");
            tv_default.setTextColor(getContext().getResources().getColor(R.color.color_0028AA));
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_checked);
            tv_default.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tv_default.setText("设为默认");
            tv_default.setTextColor(getContext().getResources().getColor(R.color.text_lightest_color));
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_unchecked);
            tv_default.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
