/*
 * Shared steps for the invoice tests. They set up server state through AppTest (a login, a paid
 * package order, an invoice under a saved header) and drive screens in Robolectric. Every activity
 * is built through build, which records its controller in OPEN, so closeAll can destroy all of
 * them newest first after each test. openMyReceipt and open follow the intents the app actually
 * starts. clickText finds a visible text, climbs to its clickable ancestor, clicks it, then runs
 * the main looper so the click's posted work is done before the next step.
 */
package com.jalvotec.catl.exelectricity.android.receipt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps the invoice tests share: a paid order, an invoice header, and the way the app opens 我的发票. */
final class ReceiptSteps {
    /** Screens built by a test, newest last; closed after it so their fragments leave the EventBus. */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private ReceiptSteps() {
    }

    /**
     * The controller is recorded before setup, so closeAll covers this screen. setup takes the
     * activity from create through resume until it is visible.
     */
    static <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPEN.add(controller);
        return controller.setup().get();
    }

    /** Destroys the screens a test opened, newest first, as leaving them would. */
    static void closeAll() {
        // Newest first, like a back stack: child screens are torn down before the screen that
        // opened them.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        // Cleared so the next test, which shares this static list, starts with no screens.
        OPEN.clear();
    }

    /** Logs the phone in and lets the main screen locate. */
    static void login(String phone) {
        // The fixed location is set before openMyReceipt builds the main screen, which locates.
        System.setProperty("baidu.location.lat", "31.23");
        System.setProperty("baidu.location.lng", "121.47");
        // The permissions are granted on the application shadow, so permission checks pass without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTest.login(phone);
    }

    /** Buys the 269-yuan package and has the payment confirmed: an order that can be invoiced. */
    static String paidOrder() {
        JSONObject buy = new JSONObject();
        // The user id is read from MMKV, so this only works after a login has stored it.
        buy.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        buy.put("packageCode", "PKG300");
        buy.put("totalAmount", "269.00");
        // The data field holds the new order number. markPaid then confirms the payment on the
        // server, so the order counts as paid and can be invoiced.
        String no = AppTest.call("POST", "/market/package/buy", buy, AppTest.token()).getString("data");
        AppTest.server().markPaid(no);
        return no;
    }

    /** Saves a personal header with that name and requests a common invoice for the order under it. */
    static void invoice(String order, String name) {
        JSONObject header = new JSONObject();
        header.put("name", name);
        header.put("invoiceType", 1);
        header.put("type", 2);
        AppTest.call("POST", "/pay/invoiceHeader/add", header, AppTest.token());
        JSONObject invoice = new JSONObject();
        invoice.put("outTradeNos", order);
        // The same header object is nested into the request, so the invoice carries exactly the
        // fields that were saved.
        invoice.put("invoiceHeader", header);
        invoice.put("email", "a@b.cn");
        // The amount is the fixed package price from paidOrder; nothing here derives it from the
        // order.
        invoice.put("totalAmount", "269.00");
        AppTest.call("POST", "/pay/userInvoice/addInvoice", invoice, AppTest.token());
    }

    /** The main screen, its mine tab, then 我的发票 — the way the app reaches the invoices. */
    static MyReceiptActivity openMyReceipt() {
        MainActivity main = build(MainActivity.class, null);
        // Running the looper lets the main screen finish its posted start-up work before the tab
        // is switched.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationBar) main.findViewById(R.id.bottomBar)).selectTab(3);
        // Tab 3 is the mine tab. Idling again lays out its menu list, so the 我的发票 row can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = main.findViewById(R.id.mine_rv_bottom);
        clickText(menu, "我的发票");
        // The screen is built from the intent the click started, so it receives the same extras
        // the app passes.
        return build(MyReceiptActivity.class, AppTest.nextStarted(main));
    }

    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = AppTest.nextStarted(from);
        // Fails with the actual intent in the message when nothing was started or a different
        // screen was started.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return build(type, next);
    }

    /** Clicks the nearest clickable ancestor of the first visible text equal to the given one. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            // The message lists every text under the root, which shows what was on screen when the
            // search failed.
            throw new AssertionError("no \"" + text + "\" in " + AppTest.texts(root));
        }
        // Climbs until it reaches a clickable view or runs out of View parents. If none is
        // clickable, the topmost View reached is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The click's posted work runs here, so the next step sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // An invisible view hides its whole subtree, so texts inside gone or invisible parents
        // never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares the whole text, not a substring; the first match in depth-first child order
        // wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        // True only when some text equals the given one exactly; for example, "269.00" does not
        // match "¥269.00".
        return AppTest.texts(a.getWindow().getDecorView()).contains(text);
    }
}
