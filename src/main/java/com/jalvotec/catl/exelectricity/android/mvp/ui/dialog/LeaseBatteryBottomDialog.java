/*
 * Bottom sheet for choosing how many units of a LeaseBatteryBean.Item to lease, showing the unit
 * price, a period label and a running total. initView fills the texts from the item. It wires plus
 * and minus buttons that keep the count in tv_number at 1 or more and recompute the total as price
 * times count. The count is read back from the TextView rather than kept in a field. onDismiss
 * reports it to OnNumberListener only when the pay button caused the dismissal; any other close
 * reports nothing.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;

public class LeaseBatteryBottomDialog extends BottomPopupView {
    private TextView name, zujin, zuqi, money, number;
    private Button btn_add, btn_reduce, btn_cancel, btn_pay;
    private LeaseBatteryBean.Item bean;
    /**
     * Set only by the pay button; onDismiss checks it to tell a pay from any other close.
     */
    private boolean payClicked;
    private LeaseBatteryBottomDialog.OnNumberListener onNumberListener;

    public LeaseBatteryBottomDialog(@NonNull Context context, LeaseBatteryBean.Item bean,
                                    LeaseBatteryBottomDialog.OnNumberListener onNumberListener) {
        super(context);
        this.bean = bean;
        this.onNumberListener = onNumberListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lease_battery;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

        name = findViewById(R.id.tv_limit_desc);
        zujin = findViewById(R.id.tv_zujin);
        zuqi = findViewById(R.id.tv_zuqi);
        money = findViewById(R.id.tv_money);
        number = findViewById(R.id.tv_number);
        btn_add = findViewById(R.id.btn_add);
        btn_reduce = findViewById(R.id.btn_reduce);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_pay = findViewById(R.id.btn_pay);
        if (bean != null) {
            zujin.setText("租金： ¥" + bean.getBuyMoney());
            // The starting total is the unit price alone, before any plus or minus click.
            money.setText(BigDecimalUtils.format(bean.getBuyMoney().doubleValue(), 2).toString());
            name.setText(bean.getName());
            // Types 1, 2 and 3 select period labels of 1, 30 and 365 days. Any other type leaves
            // zuqi with its layout text.
            switch (bean.getType()) {
                case 1:
                    zuqi.setText("租期： 1天");
                    break;
                case 2:
                    zuqi.setText("租期： 30天");
                    break;
                case 3:
                    zuqi.setText("租期： 365天");
                    break;
                default:
            }
        }

        btn_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count lives only in the TextView, so each click parses it, adds one and
                // writes it back. For a price of 12.5 and a new count of 3, the product passed to
                // format is 37.5.
                int numberStr = Integer.parseInt(number.getText().toString()) + 1;
                number.setText(String.valueOf(numberStr));
                if (bean != null) {
                    money.setText(String.valueOf(BigDecimalUtils.format(BigDecimalUtils.multiply(bean.getBuyMoney().doubleValue(), numberStr).doubleValue(), 2)));
                }
            }
        });
        btn_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int numberStr = Integer.parseInt(number.getText().toString());
                // The count never drops below 1: at 1 the click changes nothing, and the total
                // also stays as it is.
                if (numberStr > 1) {
                    numberStr -= 1;
                    number.setText(String.valueOf(numberStr));
                    if (bean != null) {
                        money.setText(String.valueOf(BigDecimalUtils.format(BigDecimalUtils.multiply(bean.getBuyMoney().doubleValue(), numberStr).doubleValue(), 2)));
                    }

                }

            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        btn_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before dismiss so that onDismiss sees the pay choice.
                payClicked = true;
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        if (payClicked && onNumberListener != null) {
            // Reads the count from tv_number, the same text the plus and minus buttons update.
            onNumberListener.onNumber(Integer.parseInt(number.getText().toString()));
        }
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    public interface OnNumberListener {
        void onNumber(int number);
    }
}
