/*
 * Generic list adapter whose binding depends on the layout it was built with. It shows plain
 * strings for the pop list and history layouts, NormalDataBean content for the centred pop layout,
 * and price strings with a selected style for the price layout. The selected index is kept in
 * position; setPosition stores it and redraws every row, so both the old and the new selection
 * restyle.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NormalDataBean;

import java.util.List;

public class NormalAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private Context context;
    /**
     * Kept because convert branches on the layout this instance inflates.
     */
    private int layoutId;
    /**
     * Starts at 0, so the first price shows as selected until setPosition is called.
     */
    private int position = 0;

    public NormalAdapter(Context context, int layoutId, List<T> data) {
        super(layoutId, data);
        this.layoutId = layoutId;
        this.context = context;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T s) {
        if (layoutId == R.layout.pop_list_item) {
            // Items must be Strings for this layout, because the cast throws ClassCastException
            // otherwise.
            baseViewHolder.setText(R.id.tv_name, (String) s);
        } else if (layoutId == R.layout.pop_list_center_item) {
            if (s instanceof NormalDataBean) {
                baseViewHolder.setText(R.id.tv_content, ((NormalDataBean) s).getContent());
            }
        } else if (layoutId == R.layout.item_history) {
            baseViewHolder.setText(R.id.tv_name, (String) s);
        } else if (layoutId == R.layout.item_price) {
            TextView textView = baseViewHolder.getView(R.id.tv_price);
            textView.setText((String) s + " 元");
            // For prices ["50","100"] with position 1, "100 元" gets the selected background and
            // white text, while "50 元" keeps the normal look.
            if (position == baseViewHolder.getAdapterPosition()) {
                textView.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_charge_selected));
                textView.setTextColor(ArmsUtils.getColor(context, R.color.white));
            } else {
                textView.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_charge_normal));
                textView.setTextColor(ArmsUtils.getColor(context, R.color.text_deep_color));
            }
        }
    }
}
