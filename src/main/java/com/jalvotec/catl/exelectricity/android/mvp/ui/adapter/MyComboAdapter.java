/*
 * Binds the user's packages: the name, total and remaining power in KWH, and an image. When no
 * power remains, the image switches to the abnormal icon and a used-up marker appears. The rule
 * text is registered for child clicks.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;

import java.util.List;

public class MyComboAdapter extends BaseQuickAdapter<MyPackageBean, BaseViewHolder> {
    private Context context;
    public MyComboAdapter(Context context, List<MyPackageBean> data) {
        super(R.layout.item_my_combo, data);
        this.context = context;
        addChildClickViewIds(R.id.combo_tv_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackageBean item) {
        helper.setText(R.id.combo_tv_limit_desc,item.getName());
        // The number is concatenated as is, so a total of 60 shows "电量: 60KWH".
        helper.setText(R.id.combo_tv_electricity,"电量: "+item.getTotalPower()+"KWH");
        helper.setText(R.id.combo_tv_left_electricity,"剩余电量: "+item.getLeftPower()+"KWH");
        ImageView imageView = helper.getView(R.id.combo_used);
        ImageView comboImage = helper.getView(R.id.combo_image);
        // Only a remaining power of exactly 0 shows the used marker and the abnormal image; any
        // other value hides the marker and loads the normal image.
        if (item.getLeftPower() == 0){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_combo_abnormal).into(comboImage);
        }else {
            imageView.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_combo).into(comboImage);
        }

    }
}
