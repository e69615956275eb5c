/*
 * Hosts the Mine tab fragments in a bare activity through MineTests.host. Each test checks what a
 * fragment shows for the logged-in account and which screens its entries open. Each test logs in
 * itself, because the entries depend on the account's company. One test swaps the stored token for
 * that of users row 4 before the fragment is created. Screens a fragment starts are read from the
 * application-level queue, since the hosting activity is not kept.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.host;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderListActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MyDisActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.my.ui.fragment.MyListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine tab shows the user and the entries the company allows, and opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheUserAndOpensItsEntries() {
        TestSupport.logIn("13800000001");
        MineFragment mine = host(new MineFragment());
        View root = mine.getView();
        assertEquals("Zhang Wei", text(root, R.id.user_name));
        assertEquals("有效期至2099-12-31", text(root, R.id.user_vip_state));
        // The membership line is activated for this account's membership and not for the expired
        // one checked in the next test.
        assertEquals(true, root.findViewById(R.id.user_vip_state).isActivated());

        // the company shows tableware orders: "门店订单" is the 14th entry, at the 4th place
        RecyclerView entries = root.findViewById(R.id.recyclerView);
        // This company has fourteen entries, and the one at adapter position 11 opens the mall
        // order list.
        assertEquals(14, entries.getAdapter().getItemCount());
        assertEquals(MallOrderListActivity.class.getName(), tapRow(entries, 11).getComponent().getClassName());

        root.findViewById(R.id.setting).performClick();
        assertEquals(MySettingActivity.class.getName(), next().getComponent().getClassName());
        // Runs the posted task that re-enables clicks after the settings click, so the click on
        // change_company is not swallowed by the debouncing.
        MineTests.idle();
        root.findViewById(R.id.change_company).performClick();
        assertEquals(MyDisActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCompanyWithoutTablewareOrdersHasThirteenEntriesAndAnExpiredMembership() {
        TestSupport.logIn("13800000003");
        // account 3 is in company 1: log in as account 4 of company 2
        com.renvolix.delivery.SharePreUtils.SpUtil.put(com.renvolix.delivery.config.Constant.USER_TOKEN,
                com.renvolix.backend.BackendServer.get().auth().login(MineTests.row("users", 4)).token);
        // The fragment is created after the token swap, so it loads the data of users row 4 and
        // shows 13 entries.
        MineFragment mine = host(new MineFragment());
        RecyclerView entries = mine.getView().findViewById(R.id.recyclerView);
        assertEquals(13, entries.getAdapter().getItemCount());
        assertEquals(false, mine.getView().findViewById(R.id.user_vip_state).isActivated());
    }

    @Test
    public void theListVersionShowsTheUserAndOpensItsRows() {
        TestSupport.logIn("13800000001");
        MyListFragment list = host(new MyListFragment());
        assertEquals("Zhang Wei", text(list.getView(), R.id.id_tv_delivery_name));
        RecyclerView rows = list.getView().findViewById(R.id.id_recyclerView);
        // The list version has 12 rows, and the first opens the mall order list.
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals(MallOrderListActivity.class.getName(), tapRow(rows, 0).getComponent().getClassName());
    }

    /**
     * Reads the next started activity from the application's shadow rather than from a screen, as
     * the fragments live in a host activity the tests do not keep.
     */
    private static android.content.Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
