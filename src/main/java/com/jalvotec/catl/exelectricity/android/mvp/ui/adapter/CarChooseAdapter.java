/*
 * Binds the user's vehicles into rows showing VIN, model, brand and time added as labelled text,
 * plus a default-car toggle. The toggle is registered as a child-click target, so taps on it go to
 * the host's child-click listener. Here, convert only shows the item's default flag as checked or
 * unchecked text, color and icon.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;

import java.util.List;

public class CarChooseAdapter extends BaseQuickAdapter<CarChooseBean, BaseViewHolder> {

    public CarChooseAdapter(List<CarChooseBean> list) {
        super(R.layout.item_choose_car, list);
        // Taps on the default toggle are delivered to the host's child-click listener, not handled
        // in this adapter.
        addChildClickViewIds(R.id.tv_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarChooseBean item) {
        // Empty or null fields become an empty string, so a missing VIN shows the label alone
        // rather than "null".
        helper.setText(R.id.tv_vin, "车辆VIN码：" + (TextUtils.isEmpty(item.getVin()) ? "" : item.getVin()));
        helper.setText(R.id.tv_carType, "车型：" + (TextUtils.isEmpty(item.getCarCategory()) ? "" : item.getCarCategory()));
        helper.setText(R.id.tv_carSpecial, "品牌：" + (TextUtils.isEmpty(item.getBrand()) ? "" : item.getBrand()));
        helper.setText(R.id.tv_time, "添加时间：" + (TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime()));


        TextView tv_default = helper.getView(R.id.tv_default);
        // Both states set text, color and icon, so a recycled row never keeps the previous car's
        // default styling.
        if (item.isDefaultFlag()) {
            tv_default.setText("已设为默认");
            tv_default.setTextColor(getContext().getResources().getColor(R.color.color_0028AA));
            Drawable leftIcon = getContext().getResources().getDrawable(R.mipmap.ic_checked);
            tv_default.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        } else {
            tv_default.setText("设为默认");
            tv_default.setTextColor(getContext().getResources().getColor(R.color.text_lightest_color));
            Drawable leftIcon = getContext().getResources().getDrawable(R.mipmap.ic_unchecked);
            tv_default.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        }
    }
}
