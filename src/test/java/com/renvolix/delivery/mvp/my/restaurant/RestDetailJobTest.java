/*
 * Drives the restaurant screens the way a user would under Robolectric, then checks both what the
 * screens show and what the in-process backend stored. Most tests open a screen with a built
 * intent, click its views, and call idle() so that posted work runs before anything is asserted.
 * When an edit screen started by the detail returns a result, the test passes that result back
 * through receiveResult, because Robolectric does not deliver it by itself. Some tests swap the
 * RxJava io or main-thread scheduler so they control when network answers arrive. The static
 * helpers find rows, the footer and the logo header.
 */
package com.renvolix.delivery.mvp.my.restaurant;

import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.idle;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.lastToast;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailNewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.PreviewRestBillListActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddressEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.AddressSearchActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateAddressActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestBindListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestEditLoginActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantLabelActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.TablewareListActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RouteListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateFixedDiscountActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateReMarkActivity;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.PrintDeliverySlipTest;
import com.renvolix.delivery.mvp.settlement.CollectMoneyTest;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateRestaurantActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A restaurant's detail and its edits. An edit made on an edit screen is saved at the
 * backend and shown again when the detail reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class RestDetailJobTest {

    @Before
    public void setUp() throws Exception {
        // Resets the shared test environment before each test. Tests change backend rows directly
        // through row(...), so they depend on this reset to start from the same seeded data.
        TestSupport.setUp();
        // Logs in before any screen is built, because every screen here loads data for the
        // logged-in account.
        TestSupport.logIn("13800000001");
    }

    /** Runs what the last clicks posted (ButterKnife re-enables clicks that way). */
    @After
    public void tearDown() {
        RestTestSupport.idle();
    }

    /**
     * The restaurant id is put as an int extra under Constant.RestaurantId. setup() runs the
     * lifecycle through resume, and idle() lets the first load finish, so the rows are filled when
     * this returns.
     */
    static RestDetailNewActivity openDetail(int resId) {
        Intent intent = new Intent().putExtra(Constant.RestaurantId, resId);
        RestDetailNewActivity detail = Robolectric.buildActivity(RestDetailNewActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * The list has header and footer views, so ListView wraps the adapter in a
     * HeaderViewListAdapter. Unwrapping it gives positions that count only the detail rows.
     */
    static RestDetailNewAdapter adapter(RestDetailNewActivity detail) {
        ListView list = detail.findViewById(R.id.id_listview);
        return (RestDetailNewAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The row titled title, after the "more" rows were opened. */
    static RestDetailEntity rowTitled(RestDetailNewActivity detail, String title) {
        // Searches the wrapped adapter, so header and footer views are never matched. Rows that
        // stay hidden until showAll are not found, and this returns null, which makes a caller's
        // getContent() or getItemOnClick() throw NullPointerException.
        RestDetailNewAdapter adapter = adapter(detail);
        for (int i = 0; i < adapter.getCount(); i++) {
            RestDetailEntity entity = (RestDetailEntity) adapter.getItem(i);
            if (title.equals(entity.getTitle())) {
                return entity;
            }
        }
        return null;
    }

    /** Taps the contacts row's expand button, which shows every row of the detail. */
    static void showAll(RestDetailNewActivity detail) {
        // Looks for the first row whose view type is 2. Its expand button is reached by inflating
        // a fresh row view with getView(i, null, list), because the click listener is set when the
        // adapter binds the row.
        RestDetailNewAdapter adapter = adapter(detail);
        ListView list = detail.findViewById(R.id.id_listview);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((RestDetailEntity) adapter.getItem(i)).getViewType() == 2) {
                adapter.getView(i, null, list).findViewById(R.id.rest_contract_expand).performClick();
                // Runs the work posted by the click so the adapter holds the extra rows before
                // rowTitled is called again.
                idle();
                return;
            }
        }
        // Fails the test at once when the detail has no row of view type 2, instead of letting a
        // later lookup return null.
        throw new AssertionError("no contacts row");
    }

    @Test
    public void editsAreSavedAndShownAgain() {
        RestDetailNewActivity detail = openDetail(101);
        // Compares the name row with the seeded name of restaurant 101 before anything is edited,
        // so the later assertions show a change.
        assertEquals("Green Bowl", rowTitled(detail, "门店名称").getContent());

        // the name is edited on UpdateRestaurantActivity and saved at once
        rowTitled(detail, "门店名称").getItemOnClick().onItemClick();
        // Robolectric records the intent without starting the screen, so the test reads it and
        // builds the edit screen from that same intent.
        Intent rename = shadowOf(detail).getNextStartedActivity();
        assertEquals(UpdateRestaurantActivity.class.getName(), rename.getComponent().getClassName());
        UpdateRestaurantActivity edit = Robolectric.buildActivity(UpdateRestaurantActivity.class, rename).setup().get();
        ((EditText) edit.findViewById(R.id.id_edit)).setText("Green Bowl Deli");
        // The right-hand title button saves. idle() then lets the save request and the detail's
        // reload finish.
        edit.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertTrue(edit.isFinishing());
        // The name is checked twice: first in the backend row, then on the detail. The detail
        // shows the new name without receiveResult, unlike the remark and the discount below.
        assertEquals("Green Bowl Deli", row("restaurants", 101).get("simpleName").getAsString());
        assertEquals("Green Bowl Deli", rowTitled(detail, "门店名称").getContent());

        // the remark comes back from UpdateReMarkActivity; the detail saves it and reloads
        showAll(detail);
        rowTitled(detail, "备注").getItemOnClick().onItemClick();
        Intent remarkIntent = shadowOf(detail).getNextStartedActivity();
        UpdateReMarkActivity remark = Robolectric.buildActivity(UpdateReMarkActivity.class, remarkIntent).setup().get();
        ((EditText) remark.findViewById(R.id.id_edit)).setText("Deliver to the back door");
        remark.findViewById(R.id.id_tv_right).performClick();
        idle();
        // Passes the edit screen's result intent to the detail's onActivityResult. The remark
        // reaches the backend only after this step, which is why the backend row is checked
        // afterwards.
        shadowOf(detail).receiveResult(remarkIntent, Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        idle();
        assertEquals("Deliver to the back door", row("restaurants", 101).get("remark").getAsString());
        assertEquals("Deliver to the back door", rowTitled(detail, "备注").getContent());

        // the fixed discount comes back the same way
        rowTitled(detail, "固定优惠").getItemOnClick().onItemClick();
        Intent discountIntent = shadowOf(detail).getNextStartedActivity();
        UpdateFixedDiscountActivity discount = Robolectric.buildActivity(UpdateFixedDiscountActivity.class, discountIntent).setup().get();
        ((EditText) discount.findViewById(R.id.input_gdyh)).setText("5");
        discount.findViewById(R.id.id_tv_right).performClick();
        idle();
        shadowOf(detail).receiveResult(discountIntent, Activity.RESULT_OK, shadowOf(discount).getResultIntent());
        idle();
        assertEquals("5", rowTitled(detail, "固定优惠").getContent());
    }

    /** The footer of the detail list (freeze switch and bill button). */
    static android.view.View footer(RestDetailNewActivity detail) {
        // In a HeaderViewListAdapter the footer is the last position. For header and footer
        // positions getView returns the view that was added, not a new inflation, so views taken
        // from it stay the live ones on screen.
        ListView list = detail.findViewById(R.id.id_listview);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        return adapter.getView(adapter.getCount() - 1, null, list);
    }

    @Test
    public void freezingIsConfirmedSavedAndShown() {
        RestDetailNewActivity detail = openDetail(101);
        // The switch is looked up once and read again after the click. This only works because
        // footer() returns the same footer view each time.
        androidx.appcompat.widget.SwitchCompat state = footer(detail).findViewById(R.id.id_switch_rest_state);
        // the switch is on while the restaurant is frozen
        assertFalse(state.isChecked());
        footer(detail).findViewById(R.id.id_layout_switch_rest_state).performClick();
        idle();
        // The confirmation is a PopupWindow, so it is read from the application's shadow rather
        // than from the activity.
        android.widget.PopupWindow confirm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        // After the confirmation the backend stores freezeState 0 and the same switch is checked.
        assertEquals(0, row("restaurants", 101).get("freezeState").getAsInt());
        assertTrue(state.isChecked());
    }

    @Test
    public void aLoginPhoneOfAnotherRestaurantIsRefused() {
        // The restaurant id goes in as a long and the current login phone is passed in as an
        // extra.
        Intent intent = new Intent().putExtra(RestEditLoginActivity.EXTRA_RES_ID, 101L).putExtra(RestEditLoginActivity.EXTRA_PHONE, "13900000101");
        RestEditLoginActivity login = Robolectric.buildActivity(RestEditLoginActivity.class, intent).setup().get();
        EditText phone = login.findViewById(R.id.input_phone);
        // This number is taken to belong to another restaurant in the seeded data, so the save is
        // refused. The screen stays open and the stored phone does not change.
        phone.setText("13900000102");
        login.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertFalse(login.isFinishing());
        assertEquals("13900000101", row("restaurants", 101).get("phone").getAsString());

        // This number is not used by any other restaurant, so the save goes through and the screen
        // finishes.
        phone.setText("13900009999");
        login.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertTrue(login.isFinishing());
        assertEquals("13900009999", row("restaurants", 101).get("phone").getAsString());
    }

    @Test
    public void theFixedDiscountTakesNumbersOnly() {
        // An empty entity is enough here, because the input is refused before any request needs a
        // restaurant id.
        RestaurantEntity bean = new RestaurantEntity();
        UpdateFixedDiscountActivity discount = Robolectric.buildActivity(UpdateFixedDiscountActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        ((EditText) discount.findViewById(R.id.input_gdyh)).setText("5元");
        discount.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertFalse(discount.isFinishing());
        // The refusal is shown as a toast with the fixed_discount_number_notice string, and the
        // screen stays open.
        assertEquals(discount.getString(R.string.fixed_discount_number_notice), lastToast());
    }

    /** Opens UpdateRestaurantActivity on restaurant 101's field of the given type, clears it and saves. */
    static UpdateRestaurantActivity saveCleared(int type, String restaurant) {
        // The bean is parsed from JSON with Gson, so a test sets only the fields the chosen type
        // reads. The type extra picks the field being edited.
        RestaurantEntity bean = new com.google.gson.Gson().fromJson(restaurant, RestaurantEntity.class);
        UpdateRestaurantActivity edit = Robolectric.buildActivity(UpdateRestaurantActivity.class,
                new Intent().putExtra("type", type).putExtra("bean", bean)).setup().get();
        ((EditText) edit.findViewById(R.id.id_edit)).setText("");
        edit.findViewById(R.id.id_tv_right).performClick();
        idle();
        return edit;
    }

    @Test
    public void aClearedDepositSavesNoDeposit() {
        // The backend row is given a deposit of 50 first, so that reading 0 afterwards shows the
        // cleared field was saved as zero.
        row("restaurants", 101).addProperty("depositMoney", 50);
        // Type 4 edits the deposit. The screen finishes, which means the empty field was accepted.
        assertTrue(saveCleared(4, "{\"id\":101,\"depositMoney\":50}").isFinishing());
        // A delta of 0 asks for exactly 0.0.
        assertEquals(0, row("restaurants", 101).get("depositMoney").getAsDouble(), 0);
    }

    @Test
    public void theDepositIsTypedOnANumberKeyboard() {
        UpdateRestaurantActivity edit = Robolectric.buildActivity(UpdateRestaurantActivity.class, new Intent().putExtra("type", 4)
                .putExtra("bean", new com.google.gson.Gson().fromJson("{\"id\":101}", RestaurantEntity.class))).setup().get();
        int inputType = ((EditText) edit.findViewById(R.id.id_edit)).getInputType();
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as decimal or
        // signed do not affect the check. For example, TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_FLAG_DECIMAL is 0x2002, which masked with 0xF gives 2, the number class.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, inputType & android.text.InputType.TYPE_MASK_CLASS);
    }

    @Test
    public void aClearedBoxCountSavesNoBoxes() {
        // The seeded count of 24 makes the later 0 a real change.
        row("restaurants", 101).addProperty("haveTbNum", 24);
        assertTrue(saveCleared(6, "{\"id\":101,\"haveTbNum\":24}").isFinishing());
        assertEquals(0, row("restaurants", 101).get("haveTbNum").getAsInt());
        // a new restaurant's count is handed back instead
        UpdateRestaurantActivity add = saveCleared(7, "{\"haveTbNum\":24}");
        assertEquals("0", shadowOf(add).getResultIntent().getStringExtra("DC"));
    }

    @Test
    public void theOrdersOfARestaurantLeadToItsBill() throws Exception {
        RestDetailNewActivity detail = openDetail(101);
        // The bill button in the footer starts DelOrderListActivity. The test reads the started
        // intent rather than letting it open.
        footer(detail).findViewById(R.id.button_print_bill).performClick();
        idle();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(DelOrderListActivity.class.getName(), open.getComponent().getClassName());

        // The date range is added to the started intent before the order list is built from it, so
        // the list loads only orders inside that range.
        open.putExtra("StartDate", "2024-05-01").putExtra("EndDate", "2024-05-31");
        DelOrderListActivity orders = Robolectric.buildActivity(DelOrderListActivity.class, open).setup().get();
        idle();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Three orders of restaurant 101 fall inside the range.
        assertEquals(3, list.getAdapter().getItemCount());

        orders.findViewById(R.id.button_preview).performClick();
        idle();
        Intent preview = shadowOf(orders).getNextStartedActivity();
        assertEquals(PreviewRestBillListActivity.class.getName(), preview.getComponent().getClassName());
        PreviewRestBillListActivity bill = Robolectric.buildActivity(PreviewRestBillListActivity.class, preview).setup().get();
        idle();
        // the bill sums the three orders of May: 20 bowl sets with 25 cups, 15 with 10 and 20 with 10
        assertEquals("合计金额 118.5", ((android.widget.TextView) bill.findViewById(R.id.tv_hjje)).getText().toString());
        // The shared bill check from the settlement tests is given the expected count of 3 rows.
        CollectMoneyTest.checkBill(bill, 3);

        // printing it starts from the short bill: sums, what the restaurant keeps, one row a day
        orders.findViewById(R.id.button_print).performClick();
        idle();
        DeliveryPrintPreviewActivity printing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        // The preview text is what the print screen would send. Each contains() call gets the
        // whole text as its failure message.
        String text = PrintDeliverySlipTest.previewText(printing);
        // The delivered count adds up the quantities of the three orders: 20 + 25 + 15 + 10 + 20 +
        // 10 = 100.
        assertTrue(text, text.contains("配送：100(0)") && text.contains("回收：84(0)") && text.contains("应付：118.5元"));
        assertTrue(text, text.contains("Bowl set：24(0)") && text.contains("2024-05-06|30|38.0"));
    }

    @Test
    public void aRestaurantsRoutesAreSavedButAFrozenRouteIsNotOffered() {
        // Route 3 is given disId 1 and state 0 so that it is listed with the other routes as the
        // frozen one.
        RestTestSupport.row("routes", 3).addProperty("disId", 1);
        RestTestSupport.row("routes", 3).addProperty("state", 0);
        ArrayList<String> routeIds = new ArrayList<>();
        // Route ids are passed as strings. Route 1 starts checked because it is already in this
        // list.
        routeIds.add("1");
        Intent intent = new Intent().putExtra("routeIds", routeIds).putExtra("resId", 101);
        RouteListActivity routes = Robolectric.buildActivity(RouteListActivity.class, intent).setup().get();
        idle();
        android.widget.LinearLayout rows = routes.findViewById(R.id.route_list);
        // Three rows, one per route. The clicks below depend on the frozen route being the third
        // child and a free route the second.
        assertEquals(3, rows.getChildCount());
        // the frozen Harbour route can't be checked
        rows.getChildAt(2).performClick();
        idle();
        assertEquals("该路线已冻结，无法关联。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Checks the second route as well, so the save below links the restaurant to two routes.
        rows.getChildAt(1).performClick();
        idle();
        routes.findViewById(R.id.id_sure).performClick();
        idle();
        assertTrue(routes.isFinishing());
        // The restaurant's own routeId stays 1, while the resIds lists of both checked routes now
        // contain 101.
        assertEquals(1, row("restaurants", 101).get("routeId").getAsLong());
        assertTrue(row("routes", 2).getAsJsonArray("resIds").toString().contains("101"));
        assertTrue(row("routes", 1).getAsJsonArray("resIds").toString().contains("101"));
    }

    @Test
    public void aLabelIsLinkedUntilTheLimitIsReached() {
        // answers arrive through the main looper, as on a device: the screen asks for its labels
        // before its lists are set up
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(
                scheduler -> io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper()));
        RestaurantEntity restaurant = new com.google.gson.Gson().fromJson("{\"id\":101}", RestaurantEntity.class);
        RestaurantLabelActivity labels = Robolectric.buildActivity(RestaurantLabelActivity.class,
                new Intent().putExtra("restaurant", restaurant)).setup().get();
        idle();
        RecyclerView all = labels.findViewById(R.id.all_label_box);
        // A view holder of type 0 is created and bound by hand to position 1, without any layout
        // pass. Clicking its container links that label.
        RecyclerView.ViewHolder night = all.getAdapter().createViewHolder(all, 0);
        all.getAdapter().bindViewHolder(night, 1);
        night.itemView.findViewById(R.id.item_container).performClick();
        idle();
        // Two links for restaurant 101 exist after the click.
        assertEquals(2, BackendServer.get().store().where("restLabelLinks", "resId", 101).size());
        labels.onBackPressed();
        // The count of linked labels goes back as labelNum. The default of -1 makes a missing
        // extra fail the test.
        assertEquals(2, shadowOf(labels).getResultIntent().getIntExtra("labelNum", -1));
    }

    @Test
    public void goingBackBeforeTheLabelsHaveLoadedSendsNoCount() {
        // the request for the labels is still on its way when back is pressed
        io.reactivex.schedulers.TestScheduler network = new io.reactivex.schedulers.TestScheduler();
        // A TestScheduler that is never advanced keeps the label request pending for the whole
        // test.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        RestaurantEntity restaurant = new com.google.gson.Gson().fromJson("{\"id\":101}", RestaurantEntity.class);
        RestaurantLabelActivity labels = Robolectric.buildActivity(RestaurantLabelActivity.class,
                new Intent().putExtra("restaurant", restaurant)).setup().get();
        idle();
        // Back is pressed while the request is still pending.
        labels.onBackPressed();
        assertTrue(labels.isFinishing());
        // The screen finishes with RESULT_CANCELED, so it sends no label count.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(labels).getResultCode());
    }

    @Test
    public void theTablewareOfARestaurantIsSaved() {
        RestDetailNewActivity detail = openDetail(101);
        ((RestDetailEntity) adapter(detail).getItem(3)).getItemOnClick().onItemClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(TablewareListActivity.class.getName(), open.getComponent().getClassName());
        TablewareListActivity tableware = Robolectric.buildActivity(TablewareListActivity.class, open).setup().get();
        idle();
        ListView rows = tableware.findViewById(R.id.listView);
        // Restaurant 101 has two tableware types in the seeded data.
        assertEquals(2, rows.getAdapter().getCount());
        ((TablewareTypeEntity) rows.getAdapter().getItem(0)).setTbPrice("2.5");
        tableware.findViewById(R.id.button_save).performClick();
        idle();
        assertTrue(tableware.isFinishing());
        // The first restTypes row of restaurant 101 now holds the price, stored as the string
        // "2.5".
        assertEquals("2.5", BackendServer.get().store().where("restTypes", "resId", 101).get(0).get("tbPrice").getAsString());
    }

    @Test
    public void aPriceTypedOnATemporaryTablewareRowOutlastsARebind() {
        // Marks the first tableware type of restaurant 101 as temporary in the backend before the
        // detail loads it.
        BackendServer.get().store().where("restTypes", "resId", 101).get(0).addProperty("tempFlag", 1);
        RestDetailNewActivity detail = openDetail(101);
        ((RestDetailEntity) adapter(detail).getItem(3)).getItemOnClick().onItemClick();
        TablewareListActivity tableware = Robolectric.buildActivity(TablewareListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
        ListView rows = tableware.findViewById(R.id.listView);
        // Inflates the row once and keeps the view, so the second getView call below rebinds this
        // same view.
        View row = rows.getAdapter().getView(0, null, rows);
        EditText price = row.findViewById(R.id.id_tb_price);
        // The price field of a temporary row starts empty.
        assertEquals("", price.getText().toString());
        price.setText("3.5");
        // Passing the old row as convertView rebinds it the way list scrolling does. The typed
        // price must survive this rebind and also reach the entity.
        rows.getAdapter().getView(0, row, rows);
        assertEquals("3.5", price.getText().toString());
        assertEquals("3.5", ((TablewareTypeEntity) rows.getAdapter().getItem(0)).getTbPrice());
    }

    @Test
    public void theOlderScreensShowTheSameRestaurant() {
        // Restaurant 102 opened on the older detail screen.
        Intent intent = new Intent().putExtra(Constant.RestaurantId, 102);
        RestDetailActivity older = Robolectric.buildActivity(RestDetailActivity.class, intent).setup().get();
        idle();
        ListView list = older.findViewById(R.id.id_listview);
        // Only checks that rows are present. The row contents are not checked here.
        assertTrue(list.getAdapter().getCount() > 0);
        RestAddActivity add = Robolectric.buildActivity(RestAddActivity.class).setup().get();
        idle();
        // Submitting the add form without filling it in is refused with the notice2 toast.
        add.findViewById(R.id.id_add_submit).performClick();
        idle();
        assertEquals(add.getString(R.string.notice2), lastToast());
    }

    @Test
    public void aChargeTypeIsChosenForARestaurantThatHasNone() {
        // Sets inCostType to JSON null so the restaurant has no charge type when the older detail
        // loads.
        row("restaurants", 102).add("inCostType", com.google.gson.JsonNull.INSTANCE);
        RestDetailActivity older = Robolectric.buildActivity(RestDetailActivity.class,
                new Intent().putExtra(Constant.RestaurantId, 102)).setup().get();
        idle();
        ListView list = older.findViewById(R.id.id_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // The instanceof check skips header items, whose getItem result is not a
            // RestDetailEntity and may be null.
            if (item instanceof RestDetailEntity && "收费方式".equals(((RestDetailEntity) item).getTitle())) {
                ((RestDetailEntity) item).getItemOnClick().onItemClick();
            }
        }
        // Chooses an option in the sheet, then confirms it. The stored charge type then becomes
        // 10.
        RestTestSupport.clickSheetItem("按套");
        RestTestSupport.clickSheetItem("确认修改");
        assertEquals(10, row("restaurants", 102).get("inCostType").getAsInt());
    }

    /**
     * Taps the logo at the top of an older screen's list, picks a picture from the gallery and lets
     * the network answer. The main thread must not wait for the upload, as that freezes the screen.
     */
    static void pickLogo(androidx.fragment.app.FragmentActivity screen) throws Exception {
        java.util.concurrent.atomic.AtomicBoolean waited = new java.util.concurrent.atomic.AtomicBoolean();
        // With this flag on, every blocking RxJava operator first calls the onBeforeBlocking hook,
        // and throws IllegalStateException when the hook returns true.
        io.reactivex.plugins.RxJavaPlugins.setFailOnNonBlockingScheduler(true);
        io.reactivex.plugins.RxJavaPlugins.setOnBeforeBlocking(() -> {
            // compareAndSet latches true the first time anything blocks on the main looper. Later
            // calls from other threads cannot clear it.
            waited.compareAndSet(false, android.os.Looper.myLooper() == android.os.Looper.getMainLooper());
            // Returning the latched value makes a wait on the main thread throw, and also fails
            // the final assertion.
            return waited.get();
        });
        io.reactivex.schedulers.TestScheduler network = new io.reactivex.schedulers.TestScheduler();
        // io work is queued on the TestScheduler and runs only when triggerActions is called,
        // which happens after the picture has been handed in.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            ListView list = screen.findViewById(R.id.id_listview);
            // Position 0 of the older screens' list is the logo header. Clicking it opens the
            // photo popup.
            list.getAdapter().getView(0, null, list).performClick();
            idle();
            android.widget.PopupWindow photo = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Chooses the gallery option. No gallery runs under Robolectric, so the answer is
            // handed in by hand below.
            photo.getContentView().findViewById(R.id.icon_btn_select).performClick();
            java.io.File picture = java.io.File.createTempFile("logo", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
                // A real 2 by 2 PNG is written so that the upload has a decodable image file.
                android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picked file is delivered straight to the picker's result fragment with request
            // code 1 and RESULT_OK, as if the gallery had answered.
            screen.getSupportFragmentManager().findFragmentByTag("PicSelector.ResultFragment")
                    .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
            // Runs the queued upload, then lets its answer reach the main thread.
            network.triggerActions();
            idle();
            assertFalse(waited.get());
        } finally {
            // Clears both blocking hooks and sets io to trampoline even when an assertion fails.
            // That way the rest of the test, and the second call to pickLogo, run with io work
            // done inline.
            io.reactivex.plugins.RxJavaPlugins.setFailOnNonBlockingScheduler(false);
            io.reactivex.plugins.RxJavaPlugins.setOnBeforeBlocking(null);
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        }
    }

    @Test
    public void aPickedLogoIsUploadedWithoutBlockingTheScreen() throws Exception {
        RestDetailActivity older = Robolectric.buildActivity(RestDetailActivity.class,
                new Intent().putExtra(Constant.RestaurantId, 102)).setup().get();
        idle();
        pickLogo(older);
        // After the upload, restaurant 102's headImg is no longer empty.
        assertFalse(row("restaurants", 102).get("headImg").getAsString().isEmpty());

        RestAddActivity add = Robolectric.buildActivity(RestAddActivity.class).setup().get();
        idle();
        // On the add screen nothing is stored yet, so only the check inside pickLogo that nothing
        // blocked applies.
        pickLogo(add);
    }

    @Test
    public void theHelperListsAndUnbindsWeChatUsers() throws Exception {
        RestBindListActivity bindList = Robolectric.buildActivity(RestBindListActivity.class).setup().get();
        idle();
        // Green Bowl is bound; Noodle House and Sunny Dumplings are not
        assertEquals("1", ((android.widget.TextView) bindList.findViewById(R.id.tv_bd_num)).getText().toString());
        // One restaurant is bound and two are not.
        assertEquals("2", ((android.widget.TextView) bindList.findViewById(R.id.tv_wbd_num)).getText().toString());

        Intent intent = new Intent().putExtra("resId", 101).putExtra("bind", true);
        RestHelpActivity help = Robolectric.buildActivity(RestHelpActivity.class, intent).setup().get();
        idle();
        // the card shows the restaurant's QR code; 分享 shares the card as one picture
        android.widget.ImageView code = help.findViewById(R.id.id_img_code);
        // The QR code is loaded asynchronously, so the test waits for it before checking the
        // drawable.
        CollectMoneyTest.waitForImage(code);
        assertTrue(code.getDrawable() != null);
        // Clears the last recorded share, so the assertion below can only see the share made by
        // this click.
        com.umeng.socialize.ShareAction.lastShare = null;
        help.findViewById(R.id.id_tv_share).performClick();
        // The shared media is an image with a bitmap, which means the card was rendered to one
        // picture.
        assertTrue(((com.umeng.socialize.media.UMImage) com.umeng.socialize.ShareAction.lastShare.getMedia()).getBitmap() != null);
        ListView users = help.findViewById(R.id.id_user_list);
        assertEquals(1, users.getAdapter().getCount());
        // Restaurant 101 has one bound user. Unbinding it asks for confirmation in a popup.
        users.getAdapter().getView(0, null, users).findViewById(R.id.tv_unbind).performClick();
        idle();
        android.widget.PopupWindow confirm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        assertTrue(BackendServer.get().store().where("restWxUsers", "resId", 101).isEmpty());
        // The unbind removes the user link and also sets bindGzh on the restaurant to 0.
        assertEquals(0, row("restaurants", 101).get("bindGzh").getAsInt());
    }

    @Test
    public void anAddressFoundOnTheMapIsHandedBackAndTheDetailAddressSaved() throws Exception {
        AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class, new Intent().putExtra("addressEntity",
                new AddressEntity("Restaurant address", null, null, "Shanghai"))).setup().get();
        android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
        place.setLatitude(31.2);
        place.setLongitude(121.5);
        place.setAdminArea("Shanghai");
        place.setLocality("Shanghai");
        place.setSubLocality("Huangpu");
        place.setAddressLine(0, "99 Bund Road");
        // geocoder() is private, so it is reached by reflection. Its result is the Geocoder whose
        // shadow is then given one canned place.
        java.lang.reflect.Method geocoder = AddressSearchActivity.class.getDeclaredMethod("geocoder");
        geocoder.setAccessible(true);
        ((org.robolectric.shadows.ShadowGeocoder) org.robolectric.shadow.api.Shadow.extract(geocoder.invoke(search)))
                .setFromLocation(java.util.Collections.singletonList(place));
        ((android.widget.SearchView) search.findViewById(R.id.id_search)).setQuery("Bund", true);
        idle();
        search.findViewById(R.id.id_sure).performClick();
        idle();
        Intent result = shadowOf(search).getResultIntent();
        // The latitude goes back as a string. address1 is the admin area, locality and
        // sub-locality joined by single spaces, and address2 is the first address line.
        assertEquals("31.2", result.getStringExtra("lat"));
        assertEquals("Shanghai Shanghai Huangpu", result.getStringExtra("address1"));
        assertEquals("99 Bund Road", result.getStringExtra("address2"));

        // State 1 and an existing address let the detail address be edited and saved.
        RestaurantEntity restaurant = new com.google.gson.Gson().fromJson("{\"id\":101,\"state\":1,\"address\":\"12 Park Road\"}", RestaurantEntity.class);
        UpdateAddressActivity address = Robolectric.buildActivity(UpdateAddressActivity.class, new Intent().putExtra("bean", restaurant)).setup().get();
        ((EditText) address.findViewById(R.id.id_edit)).setText("14 Park Road");
        address.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertEquals("14 Park Road", row("restaurants", 101).get("address").getAsString());
    }
}
