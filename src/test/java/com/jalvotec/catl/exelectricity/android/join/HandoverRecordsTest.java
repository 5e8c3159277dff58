/*
 * Tests the handover record screens against the server. The handover helper posts records through
 * insertAccept so the screens have data. The first test finds the pending hand-over in
 * JoinRecordListActivity, cancels it from JoinRecordDetailActivity, then moves the list's date
 * filter away from today and back. The second test logs in as a second user who applies as driver
 * on the owner's car and refuses to take over. Both tests check the outcome through
 * HandoverTest.status.
 */
package com.jalvotec.catl.exelectricity.android.join;

import static com.jalvotec.catl.exelectricity.android.join.HandoverTest.status;
import static com.jalvotec.catl.exelectricity.android.join.HandoverTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinRecordDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinRecordListActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel.WheelView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 交接记录：列表、详情与取消交班；接班人拒绝接班。 */
@RunWith(RobolectricTestRunner.class)
public class HandoverRecordsTest {

    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void aPendingHandoverIsFoundInTheRecordsAndCancelled() {
        AppTest.login("13900001011");
        AppTest.addCar("LJOIN000000001011", "沪D01011");
        handover(2, "LJOIN000000001011", "");
        // A take-over (type 2, no SOC) followed by a hand-over (type 1, SOC 80) gives one record
        // of each, and 80 reappears on the detail screen.
        handover(1, "LJOIN000000001011", "80");
        // Status 3.0 matches the handover type the server reports after a hand-over in
        // HandoverTest.
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, new Intent().putExtra("status", 3.0)).setup().get();

        join.findViewById(R.id.tv_right_text).performClick();
        JoinRecordListActivity list = Robolectric.buildActivity(JoinRecordListActivity.class, AppTest.started(JoinRecordListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.join_rv_record);
        // 接班与交班各一条记录，交班那条在“交接中”
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The two records may come in either order, so the row showing 交接中 is chosen.
        if (!"交接中".equals(((TextView) row.findViewById(R.id.tv_state)).getText().toString())) {
            row = rows.findViewHolderForAdapterPosition(1).itemView;
        }
        assertEquals("交接中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        row.performClick();
        Intent detailIntent = AppTest.started(JoinRecordDetailActivity.class);
        // The pending hand-over opens its detail with type 3.
        assertEquals(3, detailIntent.getIntExtra("type", 0));
        JoinRecordDetailActivity detail = Robolectric.buildActivity(JoinRecordDetailActivity.class, detailIntent).setup().get();
        AppTest.waitFor(() -> "80".equals(text(detail, R.id.tv_jiaoban_soc)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancel_jiaoban).getVisibility());
        RecyclerView events = detail.findViewById(R.id.join_detail_recyclerview);
        AppTest.waitFor(() -> events.getChildCount() == 1);
        assertTrue(AppTest.texts(events).toString(), AppTest.texts(events).get(0).matches("交班 \\d\\d:\\d\\d"));   // 时间线：操作名 时:分

        detail.findViewById(R.id.btn_cancel_jiaoban).performClick();
        AppTest.started(MainActivity.class);
        // Cancelling sets the server's handover type back to 1, the value it has after a
        // take-over.
        assertEquals(1, status());

        list.findViewById(R.id.join_tv_date_condition).performClick();        // 换到 1994 年的同一月份
        // The same dialog reference is used again for the second date choice, so this relies on
        // the picker reopening the same instance.
        Dialog months = ShadowDialog.getLatestDialog();
        ((WheelView) months.findViewById(R.id.wv_wheel_year)).setCurrentItem(0);
        months.findViewById(R.id.tv_wheel_sure).performClick();
        assertTrue(text(list, R.id.join_tv_date_condition).startsWith("1994-"));
        // No records exist in 1994, so the list shows its empty view.
        AppTest.waitFor(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.join_tv_date_condition).performClick();        // 按日：回到今天，两条记录再次列出
        ((WheelView) months.findViewById(R.id.wv_wheel_year)).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 1994);
        ((CheckBox) months.findViewById(R.id.cb_wheel_day)).setChecked(true);
        months.findViewById(R.id.tv_wheel_sure).performClick();
        assertTrue(text(list, R.id.join_tv_date_condition).endsWith("日"));
        // In day mode for today, both records made above are listed again.
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theDriverTakingOverMustGiveAReasonToRefuse() {
        AppTest.login("13900001012");
        // The owner's token is kept because the next login switches AppTest.token() to the second
        // user.
        String owner = AppTest.token();
        AppTest.addCar("LJOIN000000001012", "沪D01012");
        handover(2, "LJOIN000000001012", "");
        handover(1, "LJOIN000000001012", "60");
        AppTest.login("13900001013");
        JSONObject apply = new JSONObject();
        apply.put("vin", "LJOIN000000001012");
        apply.put("phone", "13900001013");
        // The driver application is sent with the owner's token, naming the second user's phone
        // and the owner's vin.
        AppTest.call("POST", "/exchange/appUserDriver/apply", apply, owner);
        JoinDetailBean bean = AppTest.call("GET", "/exchange/handoverRecord/getHandoverDetail?vin=LJOIN000000001012&handoverType=2",
                null, AppTest.token()).getObject("data", JoinDetailBean.class);
        JoinDetailActivity detail = Robolectric.buildActivity(JoinDetailActivity.class,
                new Intent().putExtra("joinDetailBean", bean).putExtra("type", 2.0)).setup().get();

        detail.findViewById(R.id.btn_refuse_jieban).performClick();
        // A refusal without a reason is rejected with this toast and the screen stays open.
        assertEquals("请您填写拒绝原因", ShadowToast.getTextOfLatestToast());
        // Idling finishes the work of the first click before the reason is typed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextView) detail.findViewById(R.id.edit_remark)).setText("车辆电量不足");
        detail.findViewById(R.id.btn_refuse_jieban).performClick();
        AppTest.started(MainActivity.class);
        assertEquals("已拒绝，请等待对方交接", ShadowToast.getTextOfLatestToast());
        // After the refusal the server reports handover type 2.
        assertEquals(2, status());
    }

    private static void handover(int type, String vin, String soc) {
        JSONObject body = new JSONObject();
        body.put("handoverType", type);
        body.put("vin", vin);
        body.put("carSurplusEndurance", soc);
        // Each record must be accepted with code 200, so a failed setup stops the test here.
        assertEquals(200, (int) AppTest.call("POST", "/exchange/handoverRecord/insertAccept", body, AppTest.token()).getInteger("code"));
    }
}
