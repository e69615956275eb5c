/*
 * Drives the add-restaurant screen and checks what ends up in the backend store. Each test builds
 * the screen and fills its rows through the app's own list adapter. Text rows are filled through
 * views the adapter creates, and choice rows through their click callbacks. The tableware and
 * login-phone rows are filled by answering, with a hand-made result, the activity they start. A
 * submit then either shows a toast and leaves the store unchanged, or starts the completion screen
 * and adds rows. Rows are looked up by view type and title on every call, never by a cached index.
 */
package com.renvolix.delivery.mvp.my.restaurant;

import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.clickSheetItem;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.idle;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailNewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.AddContractActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddCompleteActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddNewActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestEditLoginActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.TablewareListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a restaurant. A missing required field is refused on the screen; a complete one
 * is saved and the completion screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RestAddJobTest {

    /**
     * Each test starts from a reset state, logged in as the user whose company the tests' comments
     * call company 1. The restaurants and contacts the tests count belong to that company.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /** Runs what the last clicks posted (ButterKnife re-enables clicks that way). */
    @After
    public void tearDown() {
        // The one simulated second of looper time also lets any request started by the last submit
        // finish inside this test.
        RestTestSupport.idle();
    }

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter once header or footer views exist.
     * getWrappedAdapter reaches the app's adapter, whose items are RestDetailEntity rows.
     */
    private static RestDetailNewAdapter adapter(RestAddNewActivity add) {
        ListView list = add.findViewById(R.id.id_listview);
        return (RestDetailNewAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Returns the first index whose view type matches and, unless title is null, whose title is
     * equal too. A null title therefore takes the first row of that type. With no match it throws
     * an AssertionError; for a null title its message ends in "null".
     */
    private static int position(RestAddNewActivity add, int viewType, String title) {
        RestDetailNewAdapter adapter = adapter(add);
        for (int i = 0; i < adapter.getCount(); i++) {
            RestDetailEntity entity = (RestDetailEntity) adapter.getItem(i);
            if (entity.getViewType() == viewType && (title == null || title.equals(entity.getTitle()))) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Types the name into the name row, as the user would. */
    private static void typeName(RestAddNewActivity add, String name) {
        ListView list = add.findViewById(R.id.id_listview);
        // View type 0 rows are matched by title; the title used here is the name row's.
        int row = position(add, 0, "门店名称");
        // getView is called with no view to recycle, so a fresh row view is built. The test relies
        // on the screen reading the text typed into it: the toast changes once the name is set.
        EditText input = adapter(add).getView(row, null, list).findViewById(R.id.id_et_content);
        input.setText(name);
    }

    private static void submit(RestAddNewActivity add) {
        // Idling after the click runs what the submit posted, including any request and its reply,
        // before the caller checks toasts, started screens or the store.
        add.findViewById(R.id.id_add_submit).performClick();
        idle();
    }

    /** Chooses the settlement type on its sheet and hands back the tableware screen's list. */
    private static void fillRequiredChoices(RestAddNewActivity add) {
        ((RestDetailEntity) adapter(add).getItem(position(add, 0, "结算方式"))).getItemOnClick().onItemClick();
        // The sheet item is found by the resource string, so the test follows whatever text the
        // weekly settlement option shows.
        clickSheetItem(add.getString(R.string.settlement_week));

        ((RestDetailEntity) adapter(add).getItem(position(add, 3, null))).getItemOnClick().onItemClick();
        // getNextStartedActivity removes the intent from the queue. Later checks for "nothing
        // started" therefore see only what happens after this.
        Intent tableware = shadowOf(add).getNextStartedActivity();
        assertEquals(TablewareListActivity.class.getName(), tableware.getComponent().getClassName());
        // The result the tableware screen would return: one type with id 1 priced "1.5", and cost
        // type 0. receiveResult pairs it with the intent the screen started, so the screen treats
        // it as that request's reply.
        TablewareTypeEntity bowl = new TablewareTypeEntity();
        bowl.setTbTypeId(1);
        bowl.setTbPrice("1.5");
        ArrayList<TablewareTypeEntity> types = new ArrayList<>();
        types.add(bowl);
        shadowOf(add).receiveResult(tableware, Activity.RESULT_OK,
                new Intent().putExtra("list", types).putExtra("costType", 0));
    }

    /** Edits the login phone from the contacts row and hands the new phone back. */
    private static void setLoginPhone(RestAddNewActivity add, String phone) {
        // The contacts row is the first row of view type 2. Its mp_edit button starts
        // RestEditLoginActivity, and the new phone comes back under "Phone".
        ListView list = add.findViewById(R.id.id_listview);
        adapter(add).getView(position(add, 2, null), null, list).findViewById(R.id.mp_edit).performClick();
        idle();
        Intent edit = shadowOf(add).getNextStartedActivity();
        assertEquals(RestEditLoginActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(add).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("Phone", phone));
    }

    /**
     * Checks that submitting is refused step by step until every required field is filled, then
     * checks what is saved.
     */
    @Test
    public void aRestaurantIsAddedOnceEveryRequiredFieldIsFilled() {
        // the list's add button opens the add screen at once: company 1 doesn't audit new restaurants
        RestListActivity list = Robolectric.buildActivity(RestListActivity.class).setup().get();
        idle();
        list.findViewById(R.id.id_tv_right1).performClick();
        idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(RestAddNewActivity.class.getName(), open.getComponent().getClassName());
        assertFalse(open.getBooleanExtra("needCheck", false));
        RestAddNewActivity add = Robolectric.buildActivity(RestAddNewActivity.class, open).setup().get();
        idle();
        // The count taken before any submit lets the refused submits be shown to add nothing.
        int before = BackendServer.get().store().table("restaurants").size();

        submit(add);
        // With nothing filled the toast is notice2. With only the name set it becomes
        // tb_num_notice, so the name is checked before the tableware list.
        assertEquals(add.getString(R.string.notice2), lastToast());

        typeName(add, "Tea Corner");
        submit(add);
        assertEquals(add.getString(R.string.tb_num_notice), lastToast());
        assertEquals(before, BackendServer.get().store().table("restaurants").size());

        fillRequiredChoices(add);
        submit(add);
        Intent complete = shadowOf(add).getNextStartedActivity();
        assertEquals(RestAddCompleteActivity.class.getName(), complete.getComponent().getClassName());
        // The completion screen gets the new row's id as resId. If it were missing, the default -1
        // would be looked up instead and the next line would fail.
        JsonObject saved = BackendServer.get().store().find("restaurants", complete.getIntExtra("resId", -1));
        assertEquals("Tea Corner", saved.get("simpleName").getAsString());
        // The weekly settlement chosen on the sheet is stored as settType 10.
        assertEquals(10, saved.get("settType").getAsInt());
        // One restTypes row for the restaurant, matching the single tableware type handed back in
        // fillRequiredChoices.
        assertEquals(1, BackendServer.get().store().where("restTypes", "resId", saved.get("id").getAsLong()).size());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aLoginPhoneOfThisCompanyIsRefusedAndAnotherCompanysIsConfirmed() {
        // The helpers have already taken every intent they caused off the queue. So the null below
        // shows that the refused submit started no screen.
        RestAddNewActivity add = Robolectric.buildActivity(RestAddNewActivity.class).setup().get();
        idle();
        typeName(add, "Tea Corner");
        fillRequiredChoices(add);
        setLoginPhone(add, "13900000102");
        int before = BackendServer.get().store().table("restaurants").size();
        submit(add);
        // Noodle House of this company logs in with that phone: only a notice
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(before, BackendServer.get().store().table("restaurants").size());

        // Harbour Grill of company 2 uses this one: adding needs a confirmation
        setLoginPhone(add, "13900000201");
        submit(add);
        // The confirmation is a PopupWindow, not a Dialog, so it is reached through the
        // application shadow rather than clickSheetItem.
        android.widget.PopupWindow confirm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        // Only the confirmed submit adds a row: one more than before, not two. The refused submit
        // before it added none.
        assertEquals(before + 1, BackendServer.get().store().table("restaurants").size());
        assertNotNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void aContactNeedsANameAndAValidPhone() {
        // The contact screen is opened for restaurant 101 with index 2. Its right-hand title
        // button saves.
        Intent intent = new Intent().putExtra(AddContractActivity.EXTRA_RES_ID, 101L).putExtra(AddContractActivity.EXTRA_INDEX, 2);
        AddContractActivity contact = Robolectric.buildActivity(AddContractActivity.class, intent).setup().get();
        contact.findViewById(R.id.id_tv_right).performClick();
        idle();
        // Saving with both fields empty leaves the screen open.
        assertFalse(contact.isFinishing());

        ((EditText) contact.findViewById(R.id.input_name)).setText("Wu Min");
        ((EditText) contact.findViewById(R.id.input_phone)).setText("1391111");
        // A seven-digit phone is refused as well; only the eleven-digit one below closes the
        // screen.
        contact.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertFalse(contact.isFinishing());

        ((EditText) contact.findViewById(R.id.input_phone)).setText("13911110003");
        contact.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertTrue(contact.isFinishing());
        // Three contacts means one was added to the two already stored. The get(2) check relies on
        // where returning rows in store order, with the new one last.
        List<JsonObject> contacts = BackendServer.get().store().where("restContacts", "resId", 101);
        assertEquals(3, contacts.size());
        assertEquals("Wu Min", contacts.get(2).get("contactsName").getAsString());
    }
}
