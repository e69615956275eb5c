/*
 * Robolectric tests of collecting money from restaurants, checked against the rows that
 * BackendServer's store holds for psOrders, settlementOrders and collections. Each test first
 * drops the EventBus default instance, then sets up and logs in user 1. The non-private static
 * helpers are shared with RefundAndHistoryTest: param builds the order selection, confirm opens a
 * confirmation screen of a given class with it, enter types the amounts and presses next, and
 * checkBill inspects a finished bill screen. Before each collection tested here the collections
 * table holds two rows, so an unchanged count of 2 shows a refusal stored nothing.
 */
package com.renvolix.delivery.mvp.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.mvp.my.restaurant.RestTestSupport;
import com.renvolix.delivery.mvp.settlement.ui.activity.CollectionMoneyActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionMoneyConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionPrintPreviewActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionSignatureActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.RestDetailsCollectionListFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Collecting money from a restaurant. Its orders awaiting collection are picked on the
 * restaurant collection screen; the confirmation takes their amount from the server, refuses more
 * than is owed, and the collection is stored, signed, previewed and shown as a result.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectMoneyTest {

    @Before
    public void setUp() throws Exception {
        // The bus is cleared before any screen of this test is built, so only this test's screens
        // subscribe to the fresh instance.
        resetEvents();
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Forgets the event subscribers earlier tests left registered (their screens are never
     * destroyed), so their lists don't reload on this test's events.
     */
    public static void resetEvents() throws ReflectiveOperationException {
        // The field is static, so null is passed as the target. If the field is absent,
        // getDeclaredField throws and setUp fails.
        java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each inner array is {orderId, orderType}. For example, param(101, {{501, 1}, {502, 1}})
     * selects two type-1 orders of restaurant 101. An inner array with fewer than two entries
     * throws ArrayIndexOutOfBoundsException.
     */
    static GetSettleInfoParam param(int resId, int[][] orders) {
        GetSettleInfoParam param = new GetSettleInfoParam();
        param.setResId(resId);
        List<GetSettleInfoParam.OrderListBean> list = new ArrayList<>();
        for (int[] o : orders) {
            GetSettleInfoParam.OrderListBean bean = new GetSettleInfoParam.OrderListBean();
            bean.setOrderId(o[0]);
            bean.setOrderType(o[1]);
            list.add(bean);
        }
        param.setOrderList(list);
        return param;
    }

    /**
     * Takes a subclass type so RefundConfirmActivity can be opened the same way. The selection is
     * passed as the "getSettleInfoParam" extra.
     */
    static CollectionMoneyConfirmActivity confirm(Class<? extends CollectionMoneyConfirmActivity> type, GetSettleInfoParam param) {
        Intent intent = new Intent().putExtra("getSettleInfoParam", param);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idles only the tasks already due. The reply to the next press is processed here, and either
     * a started activity or a popup is left for the caller to inspect.
     */
    static void enter(CollectionMoneyConfirmActivity activity, String collected, String discount) {
        ((EditText) activity.findViewById(R.id.id_actual_get_money)).setText(collected);
        ((EditText) activity.findViewById(R.id.id_tv_discount_money)).setText(discount);
        activity.findViewById(R.id.id_to_next).performClick();
        idle();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the image that Glide loads on its own threads shows (5 s at most). */
    public static void waitForImage(ImageView image) throws InterruptedException {
        // Glide decodes off the main thread, so each round both runs the main looper and sleeps 50
        // ms of real time: at most 100 rounds, about 5 s. The loop returns quietly on timeout, so
        // callers must assert the drawable themselves.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * A bill screen's table_box holds its header row, one row per order and 合计, each row's cells
     * side by side under the header's, and its goods counts list kinds; once its QR code (if it
     * has one) shows, 保存图片 saves the bill (保存成功) and 分享给付款人 hands one picture of it to
     * the share SDK.
     */
    public static void checkBill(android.app.Activity bill, int orders) throws InterruptedException {
        // Only some bill layouts contain a QR code.
        if (bill.findViewById(R.id.qrcode) != null) {
            waitForImage(bill.findViewById(R.id.qrcode));
        }
        // Gives layout 100 ms to settle so the cell positions checked below are final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup table = bill.findViewById(R.id.table_box);
        // For example, 4 orders give 6 children: the header at index 0, orders at 1 to 4, and 合计
        // at index 5.
        assertEquals(orders + 2, table.getChildCount());
        assertEquals("合计", ((TextView) table.getChildAt(orders + 1).findViewById(R.id.column_1)).getText().toString());
        // The first order row's second cell must be laid out and must line up with the header's
        // second cell.
        View delivered = table.getChildAt(1).findViewById(R.id.column_2);
        assertTrue(delivered.getLeft() > 0);
        assertEquals(((ViewGroup) table.getChildAt(0)).getChildAt(1).getLeft(), delivered.getLeft());
        // the goods counts list the kinds delivered
        assertTrue(((RecyclerView) bill.findViewById(R.id.recyclerView_hptj)).getAdapter().getItemCount() > 0);
        bill.findViewById(R.id.button_save_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", RestTestSupport.lastToast());
        // Clears the static record so a share left over from another test cannot satisfy the
        // assertion.
        ShareAction.lastShare = null;
        bill.findViewById(R.id.button_notify_payer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((UMImage) ShareAction.lastShare.getMedia()).getBitmap());
    }

    @Test
    public void collectingPickedOrdersStoresTheCollectionAndShowsItsResult() throws Exception {
        Intent open = new Intent().putExtra("resId", 101).putExtra("resName", "Green Bowl").putExtra("fastDate", -1);
        RestaurantDetailsCollectionActivity screen = Robolectric.buildActivity(RestaurantDetailsCollectionActivity.class, open).setup().get();
        idle();
        RestDetailsCollectionListFragment page = null;
        // Keeps the last page with status 0. If none matches, page stays null and the lookup below
        // throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RestDetailsCollectionListFragment && f.getArguments().getInt("status") == 0) {
                page = (RestDetailsCollectionListFragment) f;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Green Bowl owes on three delivery orders and one settlement order
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Three delivery orders plus one settlement order make 4 rows.
        assertEquals(4, list.getAdapter().getItemCount());
        // ll_all selects every order, so the footer shows all 4 of them and their 237.70 total.
        page.getView().findViewById(R.id.ll_all).performClick();
        idle();
        assertEquals("4", ((TextView) page.getView().findViewById(R.id.tv_ordernum)).getText().toString());
        assertEquals("237.70", ((TextView) page.getView().findViewById(R.id.tv_uncollected_money)).getText().toString());
        page.getView().findViewById(R.id.tv_collection).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectionMoneyConfirmActivity.class.getName(), next.getComponent().getClassName());

        CollectionMoneyConfirmActivity confirm = Robolectric.buildActivity(CollectionMoneyConfirmActivity.class, next).setup().get();
        assertEquals("237.70", text(confirm, R.id.id_tv_ys_money));
        // more than is owed is refused and nothing is stored
        enter(confirm, "237.00", "1.00");
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals(2, BackendServer.get().store().table("collections").size());
        // what is owed, part of it as a discount
        enter(confirm, "232.70", "5.00");
        Intent result = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CollectionResultActivity.class.getName(), result.getComponent().getClassName());
        // The result Intent carries the stored collection's id as "skId".
        JsonObject stored = BackendServer.get().store().get("collections", result.getIntExtra("skId", -1));
        assertEquals("232.70", Rows.str(stored, "ssAllPrice"));
        assertEquals("0.00", Rows.str(BackendServer.get().store().get("psOrders", 501), "wsAllPrice"));
        assertEquals("0.00", Rows.str(BackendServer.get().store().get("settlementOrders", 1), "wsAllPrice"));

        CollectionResultActivity shown = Robolectric.buildActivity(CollectionResultActivity.class, result).setup().get();
        // The result screen prints its amounts without trailing zeros, so 237.70 shows as 237.7.
        assertEquals("整单 237.7", text(shown, R.id.total_money));
        assertEquals("实收 232.7", text(shown, R.id.final_money));
        checkBill(shown, 4);
    }

    @Test
    public void lessThanOwedLeavesTheRestUnpaidOnTheLastOrders() {
        CollectionMoneyConfirmActivity confirm = confirm(CollectionMoneyConfirmActivity.class,
                param(101, new int[][]{{501, 1}, {502, 1}}));
        // Order 501 owes 50.00 (see the preview check in RefundAndHistoryTest) and 502 owes 30.50,
        // together 80.50.
        assertEquals("80.50", text(confirm, R.id.id_tv_ys_money));
        enter(confirm, "60.00", "0");
        // less than owed asks first
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // The partial payment is accepted only after pressing sure in the confirmation popup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        assertTrue(confirm.isFinishing());
        assertEquals("0.00", Rows.str(BackendServer.get().store().get("psOrders", 501), "wsAllPrice"));
        // The 60.00 clears 501's 50.00 first, and the remaining 10.00 goes to 502: 30.50 - 10.00 =
        // 20.50.
        assertEquals("20.50", Rows.str(BackendServer.get().store().get("psOrders", 502), "wsAllPrice"));
    }

    @Test
    public void aSignedCollectionIsSignedThenPreviewedBeforeItsResult() throws Exception {
        CollectionMoneyConfirmActivity confirm = confirm(CollectionMoneyConfirmActivity.class,
                param(103, new int[][]{{503, 1}}));
        ((androidx.appcompat.widget.SwitchCompat) confirm.findViewById(R.id.id_sign_state)).setChecked(true);
        enter(confirm, "45.00", "0");
        Intent sign = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CollectionSignatureActivity.class.getName(), sign.getComponent().getClassName());
        int skId = sign.getIntExtra("skId", -1);
        // The collection is stored with qs 1 before anything has been signed.
        assertEquals(1, Rows.integer(BackendServer.get().store().get("collections", skId), "qs"));

        CollectionSignatureActivity signature = Robolectric.buildActivity(CollectionSignatureActivity.class, sign).setup().get();
        idle();
        // the signature is uploaded and stored on the collection
        signature.findViewById(R.id.id_tv_complete).performClick();
        idle();
        assertFalse(Rows.str(BackendServer.get().store().get("collections", skId), "signImg").isEmpty());
        Intent preview = shadowOf(signature).getNextStartedActivity();
        assertEquals(CollectionPrintPreviewActivity.class.getName(), preview.getComponent().getClassName());

        CollectionPrintPreviewActivity print = Robolectric.buildActivity(CollectionPrintPreviewActivity.class, preview).setup().get();
        // The print preview shows the 45.00 collected and 0.00 still owed.
        assertEquals("45.00", text(print, R.id.final_money));
        assertEquals("0.00", text(print, R.id.ws_money));
        // once the signature shows, 打印 and 完成 keep their room below it
        ImageView signImg = print.findViewById(R.id.id_img_sign);
        waitForImage(signImg);
        assertNotNull(signImg.getDrawable());
        idle();
        // Both buttons must keep a non-zero height once the signature image has loaded above them.
        assertTrue(print.findViewById(R.id.id_tv_print).getHeight() > 0);
        assertTrue(print.findViewById(R.id.id_tv_complete).getHeight() > 0);
        print.findViewById(R.id.id_tv_complete).performClick();
        Intent result = shadowOf(print).getNextStartedActivity();
        assertEquals(CollectionResultActivity.class.getName(), result.getComponent().getClassName());
        // The same collection id is passed from the signature screen to the result screen.
        assertEquals(skId, result.getIntExtra("skId", -1));
        assertFalse(BackendServer.get().store().table("collections").isEmpty());
    }

    @Test
    public void aSettlementOrderTakesNoMoreThanItOwes() {
        // Settlement order 1, which owes 120.00, is opened by its "id".
        CollectionMoneyActivity collect = Robolectric.buildActivity(CollectionMoneyActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        assertEquals("120.00", text(collect, R.id.id_tv_no_money));
        ((EditText) collect.findViewById(R.id.id_actual_get_money)).setText("130");
        collect.findViewById(R.id.id_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // 130 is more than the 120.00 owed, so the count stays at 2.
        assertEquals(2, BackendServer.get().store().table("collections").size());

        ((EditText) collect.findViewById(R.id.id_actual_get_money)).setText("120");
        collect.findViewById(R.id.id_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("0.00", Rows.str(BackendServer.get().store().get("settlementOrders", 1), "wsAllPrice"));
        assertTrue(collect.isFinishing());
    }
}
