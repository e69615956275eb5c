/*
 * Drives the my-section data and warning screens through Robolectric against the in-process
 * BackendServer, whose store each test seeds or reads before building an activity. Every test runs
 * the shared MineTests setup and logs in the first account, then builds an activity, calls idle()
 * before its checks and reads views or store rows. The company switch goes through a password
 * dialog whose field is found by walking its view tree with find. The delivery-order filters start
 * from the Mine tab's entry and go through pick. Advance payments go from the unreceived tab to
 * one shop's orders, which are then marked received.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.host;
import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.laidOut;
import static com.renvolix.delivery.mvp.my.MineTests.lastToast;
import static com.renvolix.delivery.mvp.my.MineTests.pick;
import static com.renvolix.delivery.mvp.my.MineTests.row;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentListActivity;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentOrderListActivity;
import com.renvolix.delivery.mvp.my.ui.activity.ComplainActivity;
import com.renvolix.delivery.mvp.my.ui.activity.DistributionWarnActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MyDataActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MyDisActivity;
import com.renvolix.delivery.mvp.my.ui.activity.SupplementOrderListActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.AdvancePaymentListFragment;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.outorder.status.DelOrderStatusHelper;
import com.renvolix.delivery.view.UniversalLoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My data and warnings: today's statistics, switching company, delivery warnings,
 * complaints, the delivery orders of the month (narrowed by the filter's 签收与结算 and 订单状态) and
 * the advance payments marked received.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDataJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs the shared setup of the my-section tests first; the login after it makes the first
        // account's session current, though the company-switch tests log in again as another
        // account.
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Reads a TextView's text as a String; a view of another type throws ClassCastException and a
     * missing id throws NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows the adapter holds, not the children laid out, so it works before any layout
     * pass; a list with no adapter throws NullPointerException.
     */
    private static int count(android.app.Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void myDataShowsTodaysCounts() {
        // Seeds an out order of company 1 created this morning, so it counts as today's, with one
        // type line of 12, the number the stock-out field must show.
        JsonObject out = new JsonObject();
        out.addProperty("disId", 1);
        out.addProperty("userId", 1);
        out.addProperty("createTime", TimeUtil.getToday() + " 07:00:00");
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("num", 12);
        types.add(type);
        out.add("types", types);
        BackendServer.get().store().insert("outOrders", out);
        // The expected settlement count comes from the store itself, as the psOrders rows of
        // company 1 with jsId 0, so the check holds however many such rows the seed data has.
        long unsettled = BackendServer.get().store().filter("psOrders",
                r -> r.get("disId").getAsLong() == 1 && r.get("jsId").getAsLong() == 0).size();

        MyDataActivity data = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        idle();
        assertEquals("Zhang Wei", text(data, R.id.id_tv_name));
        // 12 is the num of the single type line seeded above.
        assertEquals("12", text(data, R.id.id_tv_number_ck));
        assertEquals(String.valueOf(unsettled), text(data, R.id.id_tv_today_settlement));
    }

    @Test
    public void theCompanyIsSwitchedWithThePassword() {
        // Replaces the setUp login with a third account, whose company list holds one entry that
        // asks for the password on this device.
        TestSupport.logIn("13800000003");
        MyDisActivity dis = Robolectric.buildActivity(MyDisActivity.class).setup().get();
        idle();
        RecyclerView list = dis.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Kept to prove afterwards that a new session replaced it.
        String before = SpUtil.getString(Constant.USER_TOKEN, "");
        tapRow(list, 0);
        idle();
        // Harbour Tableware Service wants a check and this device is not known: the password
        Dialog modal = ShadowDialog.getLatestDialog();
        assertNotNull(modal);
        // The dialog's password field is looked up by type through its decor view.
        EditText password = find(modal.getWindow().getDecorView(), EditText.class);
        password.setText("123456");
        modal.findViewById(R.id.cjh_modal_confirm).performClick();
        idle();

        String token = SpUtil.getString(Constant.USER_TOKEN, "");
        assertTrue(!token.equals(before));
        // The new token's session belongs to user 4, the account of the chosen company.
        assertEquals(4L, BackendServer.get().auth().session(token).userId);
        // After a switch the next started activity is the home screen, matched by its class-name
        // suffix.
        assertTrue(shadowOf(dis).getNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));
    }

    @Test
    public void aWrongPasswordKeepsTheCompany() {
        TestSupport.logIn("13800000003");
        String before = SpUtil.getString(Constant.USER_TOKEN, "");
        MyDisActivity dis = Robolectric.buildActivity(MyDisActivity.class).setup().get();
        idle();
        tapRow(dis.findViewById(R.id.recyclerView), 0);
        idle();
        Dialog modal = ShadowDialog.getLatestDialog();
        // A password other than the one accepted in the switch test.
        find(modal.getWindow().getDecorView(), EditText.class).setText("999999");
        modal.findViewById(R.id.cjh_modal_confirm).performClick();
        idle();
        // The stored token and its session for user 3 are both unchanged.
        assertEquals(before, SpUtil.getString(Constant.USER_TOKEN, ""));
        assertEquals(3L, BackendServer.get().auth().session(before).userId);
    }

    @Test
    public void warningsComplaintsAndDeliveryOrdersAreListed() {
        DistributionWarnActivity warn = Robolectric.buildActivity(DistributionWarnActivity.class).setup().get();
        idle();
        // Every restaurant of company 1 is expected as a warning row, and the title ends with that
        // count in parentheses, so 5 restaurants give a title ending in (5).
        int restaurants = BackendServer.get().store().where("restaurants", "disId", 1).size();
        assertEquals(restaurants, count(warn, R.id.recycler_view));
        assertTrue(text(warn, R.id.id_title).endsWith("(" + restaurants + ")"));

        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        idle();
        assertEquals(2, count(complain, R.id.recycler_view));
        // the rows are drawn, the newest first
        RecyclerView complaints = complain.findViewById(R.id.recycler_view);
        // getChildAt reads a drawn row, so this checks the first laid-out row is the newest
        // complaint.
        assertEquals("Noodle House owner", ((TextView) complaints.getChildAt(0).findViewById(R.id.user_name)).getText().toString());

        // the list starts at this month: only an order of today is in it
        deliveredToday(101, "PS-TODAY", 0);
        // Built with no intent, the list covers this month, so only the order seeded today appears
        // among the store's delivery orders.
        SupplementOrderListActivity orders = Robolectric.buildActivity(SupplementOrderListActivity.class).setup().get();
        idle();
        assertEquals(1, count(orders, R.id.id_recyclerView));
    }

    /** A delivery order of today to a restaurant of company 1, signed (confirmType 1) or not (0). */
    private static JsonObject deliveredToday(long resId, String orderSn, int confirmType) {
        // psTime today keeps the order inside this month's list; jsId 0 leaves it unsettled, and
        // wsAllPrice equal to allPrice leaves the whole 25.00 owing.
        JsonObject ps = new JsonObject();
        ps.addProperty("disId", 1);
        ps.addProperty("resId", resId);
        ps.addProperty("orderSn", orderSn);
        ps.addProperty("psTime", TimeUtil.getToday() + " 08:00:00");
        ps.addProperty("allPrice", "25.00");
        ps.addProperty("wsAllPrice", "25.00");
        ps.addProperty("jsId", 0);
        ps.addProperty("confirmType", confirmType);
        // The complete-orders test edits wsAllPrice on the returned object after insertion and
        // expects the list to see it, so that test relies on insert handing back the stored row.
        return BackendServer.get().store().insert("psOrders", ps);
    }

    /** Mine → 配送单, as the tab starts it, with both of today's orders listed. */
    private static SupplementOrderListActivity deliveryOrders() {
        // Hosts the Mine fragment and taps its entry at position 2, whose intent must name the
        // delivery order list.
        RecyclerView entries = host(new MineFragment()).getView().findViewById(R.id.recyclerView);
        Intent open = tapRow(entries, 2);
        assertEquals(SupplementOrderListActivity.class.getName(), open.getComponent().getClassName());
        // Built with that intent so the list starts as the tab starts it.
        SupplementOrderListActivity orders = Robolectric.buildActivity(SupplementOrderListActivity.class, open).setup().get();
        idle();
        // Expects exactly two rows, so each caller must seed two orders of today first.
        assertEquals(2, count(orders, R.id.id_recyclerView));
        return orders;
    }

    @Test
    public void theFilterNarrowsTheDeliveryOrdersToTheSignedOnes() {
        deliveredToday(101, "PS-UNSIGNED", 0);
        deliveredToday(102, "PS-SIGNED", 1);
        SupplementOrderListActivity orders = deliveryOrders();
        RecyclerView rows = orders.findViewById(R.id.id_recyclerView);
        // Index 1 under 签收与结算 is 已签收; of the two seeded orders only the one with confirmType 1
        // stays.
        pick(orders, "签收与结算", 1, "已签收");

        // only the signed order is left
        assertEquals(1, rows.getAdapter().getItemCount());
        // laidOut makes the rows children before getChildAt; the row left is restaurant 102's, the
        // one seeded signed.
        assertEquals("Noodle House", ((TextView) laidOut(rows).getChildAt(0).findViewById(R.id.id_restaurant_name)).getText().toString());
    }

    @Test
    public void theFilterNarrowsTheDeliveryOrdersToTheCompleteOnes() {
        deliveredToday(101, "PS-OWING", 0);
        // A wsAllPrice of 0.00 makes this order owe nothing, which is what puts it among the
        // complete ones.
        deliveredToday(102, "PS-PAID", 0).addProperty("wsAllPrice", "0.00");
        SupplementOrderListActivity orders = deliveryOrders();
        // Index 3 under 订单状态 is 已完成.
        pick(orders, "订单状态", 3, "已完成");

        // only the order that owes nothing is left, and it reads 已完成
        RecyclerView rows = laidOut(orders.findViewById(R.id.id_recyclerView));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Noodle House", ((TextView) rows.getChildAt(0).findViewById(R.id.id_restaurant_name)).getText().toString());
        // The remaining row's status label reads 已完成 as well.
        assertEquals("已完成", ((TextView) rows.getChildAt(0).findViewById(R.id.id_tv_order_status)).getText().toString());
    }

    @Test
    public void aDeliveryOrderWhoseSettlementFailedReadsSo() {
        // the delivery orders' rows are labelled by this helper
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The labels are read from the helper with the application context; no screen is built.
        assertEquals("结算失败", DelOrderStatusHelper.getStatusName(app, DelOrderStatusHelper.OUT_ORDER_DETAIL_SETTLE_FAIL));
        assertEquals("待结算", DelOrderStatusHelper.getStatusName(app, DelOrderStatusHelper.OUT_ORDER_DETAIL_TO_BE_SETTLE));
    }

    /** Opens the advance payments and hands back their unreceived tab. */
    private static AdvancePaymentListFragment unreceivedTab() {
        // Builds the list and scans its fragments for the one whose status argument is
        // ADVANCE_UNRECEIVED; if several match the last one wins, and if none does null comes
        // back.
        AdvancePaymentListActivity list = Robolectric.buildActivity(AdvancePaymentListActivity.class).setup().get();
        idle();
        AdvancePaymentListFragment unreceived = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Any AdvancePaymentListFragment without arguments makes this throw
            // NullPointerException.
            if (f instanceof AdvancePaymentListFragment && f.getArguments().getInt("status") == Constant.ADVANCE_UNRECEIVED) {
                unreceived = (AdvancePaymentListFragment) f;
            }
        }
        return unreceived;
    }

    @Test
    public void advancePaymentsAreMarkedReceived() {
        AdvancePaymentListFragment unreceived = unreceivedTab();
        RecyclerView shops = unreceived.getView().findViewById(R.id.recyclerView);
        // One shop has unreceived advances, and the total reads 70.50.
        assertEquals(1, shops.getAdapter().getItemCount());
        assertEquals("70.50", ((TextView) unreceived.getView().findViewById(R.id.tv_total_account)).getText().toString());

        // Tapping the row's content view yields the intent that opens that shop's orders.
        Intent open = tapRow(shops, 0, R.id.content);
        AdvancePaymentOrderListActivity orders = Robolectric.buildActivity(AdvancePaymentOrderListActivity.class, open).setup().get();
        idle();
        assertEquals(2, count(orders, R.id.recyclerView));
        // Marking with nothing selected only shows the notice toast and changes no row.
        orders.findViewById(R.id.tv_mark).performClick();
        idle();
        assertEquals(orders.getString(R.string.notice_advacepaymentorder), lastToast());
        // fl_all selects every order, so the second mark sets yiShou to 1 on both advance orders,
        // 1 and 2, and closes the screen.
        orders.findViewById(R.id.fl_all).performClick();
        idle();
        orders.findViewById(R.id.tv_mark).performClick();
        idle();
        assertEquals(1, row("advanceOrders", 1).get("yiShou").getAsInt());
        assertEquals(1, row("advanceOrders", 2).get("yiShou").getAsInt());
        assertTrue(orders.isFinishing());
    }

    @Test
    public void advancePaymentOrdersThatFailToLoadShowTheFailure() {
        AdvancePaymentListFragment unreceived = unreceivedTab();
        Intent open = tapRow(unreceived.getView().findViewById(R.id.recyclerView), 0, R.id.content);

        // the network is gone when the shop's orders are asked for
        BackendServer.stop();
        AdvancePaymentOrderListActivity orders = Robolectric.buildActivity(AdvancePaymentOrderListActivity.class, open).setup().get();
        idle();
        assertTrue(((UniversalLoadingView) orders.findViewById(R.id.loadingView)).isEmptyOrFailState());
    }

    /**
     * Depth-first search: returns the root when it is of the type, else the first match among the
     * children in order, descending into each; null when none matches.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
