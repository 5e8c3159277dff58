/*
 * Binds purchasable packages into rows showing name, energy, validity, per-person limit, purchase
 * window, price, a stock counter and a sold-out tag and image. When the constructor's type is 1,
 * the limit, purchase-time and counter views are unhidden. The rule text view is registered as a
 * child-click target for the host.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;

import java.util.List;

public class ComboAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    private int type;

    public ComboAdapter(List<PackageBean> list, int type) {
        super(R.layout.item_combo, list);
        this.type = type;
        addChildClickViewIds(R.id.combo_tv_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {

        // This branch only shows views; other types leave them as the layout inflates them.
        if (type == 1) {
            helper.setVisible(R.id.combo_tv_valid_count, true);
            helper.setVisible(R.id.combo_tv_buy_time, true);
            helper.setVisible(R.id.combo_tv_left_count, true);
        }

        ImageView imageView = helper.getView(R.id.combo_image);

        helper.setText(R.id.combo_tv_limit_desc, item.getName());
        helper.setText(R.id.combo_tv_electricity, "电量: " + item.getTotalPower() + "KWH");
        // A set time-limit flag shows limitTime in days, e.g. 30 becomes "有效期: 30天"; otherwise the
        // row shows 不限.
        helper.setText(R.id.combo_tv_valid_date, item.isLimitTimeFlag() ? "有效期: " + item.getLimitTime() + "天" : "有效期: 不限");
        if (item.isPurchaseLimitFlag()) {//是否限制每人购买份数
            helper.setText(R.id.combo_tv_valid_count, "每人限购: " + item.getPurchaseLimit() + "张");
        } else {
            helper.setText(R.id.combo_tv_valid_count, "每人限购: 不限");
        }
        helper.setText(R.id.combo_tv_buy_time, "购买时间: " + item.getStartBuyTime() + "-" + item.getEndBuyTime());

        helper.setText(R.id.combo_tv_money, item.getPrice());

        // This runs after the type check, so a package's quantity flag decides the counter's
        // visibility whatever the type is. The counter reads totalCount/limitQuantity, e.g.
        // "3/10".
        if (item.isLimitQuantityFlag()) {//是否限购
            helper.setVisible(R.id.combo_tv_left_count, true);
            helper.setText(R.id.combo_tv_left_count, item.getTotalCount() + "/" + item.getLimitQuantity());
        } else {
            helper.setVisible(R.id.combo_tv_left_count, false);
        }

        if (item.isLimitQuantityFlag()) {//是否限购
            // Equal counts mean sold out: e.g. 10/10 shows combo_tag (setGone false means visible)
            // and the abnormal icon. Glide is bound to the top activity from AppManager. When the
            // quantity flag is false, neither the tag nor the image is set here.
            if (item.getTotalCount() == item.getLimitQuantity()) {//已售罄
                helper.setGone(R.id.combo_tag, false);
                Glide.with(AppManager.getAppManager().getTopActivity()).load(R.mipmap.icon_combo_abnormal).into(imageView);
            } else {
                helper.setGone(R.id.combo_tag, true);
                Glide.with(AppManager.getAppManager().getTopActivity()).load(R.mipmap.icon_combo).into(imageView);
            }
        }
    }
}
