/*
 * Builds a bottom, full-width picker with year, month and optional day wheels. Year positions are
 * offsets from beginYear, month positions are zero-based like Calendar.MONTH, and day positions
 * are the day minus one. updateDays rebuilds the day wheel whenever the year or month changes, so
 * the day count matches that month. The getters turn positions back into strings, and callers read
 * the checkbox to know whether the day applies.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel.NumericWheelAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel.OnWheelChangedListener;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel.WheelView;

import java.util.Calendar;

/**
 * 年/月(/日) 滚轮选择框，贴底全宽。视图在构造时就建好，调用方可立即给确定/取消设置监听。
 * 初始选中今天（限制在 beginYear..endYear 内）；勾选"按日"才显示日滚轮。
 * 选中值以字符串返回：年 "yyyy"，月/日两位 ("03")，可直接拼成 yyyy-MM。
 */
public class RxDialogWheelYearMonthDay extends Dialog {
    /**
     * Kept to turn year-wheel positions into years and back.
     */
    private final int beginYear;
    private final WheelView yearView;
    private final WheelView monthView;
    private final WheelView dayView;
    private final CheckBox checkBoxDay;
    private final TextView sureView;
    private final TextView cancleView;

    /**
     * @param showDay whether the day wheel is shown (and "按日" checked) at first
     */
    public RxDialogWheelYearMonthDay(Context context, int beginYear, int endYear, boolean showDay) {
        super(context, R.style.dialogTransparent);
        this.beginYear = beginYear;
        setContentView(R.layout.dialog_wheel_year_month_day);
        Window window = getWindow();
        // These window changes pin the dialog to the bottom edge at full width, with its height
        // following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        yearView = findViewById(R.id.wv_wheel_year);
        monthView = findViewById(R.id.wv_wheel_month);
        dayView = findViewById(R.id.wv_wheel_day);
        checkBoxDay = findViewById(R.id.cb_wheel_day);
        sureView = findViewById(R.id.tv_wheel_sure);
        cancleView = findViewById(R.id.tv_wheel_cancel);

        Calendar today = Calendar.getInstance();
        // Clamps today's year into range; for example, beginYear 2018 and endYear 2022 in 2024
        // give 2022 at index 4, while the month and day still come from today.
        int year = Math.max(beginYear, Math.min(today.get(Calendar.YEAR), endYear));
        yearView.setViewAdapter(new NumericWheelAdapter(context, beginYear, endYear));
        yearView.setCurrentItem(year - beginYear);
        monthView.setViewAdapter(new NumericWheelAdapter(context, 1, 12, "%02d"));
        monthView.setCurrentItem(today.get(Calendar.MONTH));
        // The day wheel gets its adapter before today's day is selected, so that index falls
        // within this month's length.
        updateDays();
        dayView.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);

        OnWheelChangedListener dateChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        yearView.addChangingListener(dateChanged);
        monthView.addChangingListener(dateChanged);

        // Hiding the day wheel does not reset it; getSelectorDay still returns its value, so
        // callers check getCheckBoxDay.
        checkBoxDay.setChecked(showDay);
        dayView.setVisibility(showDay ? View.VISIBLE : View.GONE);
        checkBoxDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dayView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Fits the day wheel to the selected month, keeping the day unless the month is shorter.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next decide
        // the month length.
        calendar.clear();
        calendar.set(beginYear + yearView.getCurrentItem(), monthView.getCurrentItem(), 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the day index, lowered to the last day if needed; for example, index 30 (the 31st)
        // moving to February 2023 gives 27, the 28th.
        int day = Math.min(dayView.getCurrentItem(), maxDays - 1);
        dayView.setViewAdapter(new NumericWheelAdapter(getContext(), 1, maxDays, "%02d"));
        dayView.setCurrentItem(day);
    }

    public View getSureView() {
        return sureView;
    }

    public View getCancleView() {
        return cancleView;
    }

    public CheckBox getCheckBoxDay() {
        return checkBoxDay;
    }

    public String getSelectorYear() {
        // For example, beginYear 2018 and index 4 give "2022".
        return String.valueOf(beginYear + yearView.getCurrentItem());
    }

    public String getSelectorMonth() {
        // Positions are zero-based, hence the +1; index 2 gives "03".
        return String.format("%02d", monthView.getCurrentItem() + 1);
    }

    public String getSelectorDay() {
        return String.format("%02d", dayView.getCurrentItem() + 1);
    }
}
