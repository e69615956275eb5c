/*
 * Creates a supplement end to end. It inserts a restaurant of the company with its own tableware
 * line, then takes the home popup's third button to the restaurant list in supplement mode. There
 * it picks the new restaurant, counts three bowl sets, enters the money and submits. It then
 * checks the backend store directly: the slip has no out order, today's date and the counted
 * number. The restaurant's held number rises by three, and the collection is recorded under the
 * receipt the print entity names.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.idle;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Store;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryDayEditMoneyActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a supplement (补单), tableware delivered without an out order, is entered from the home
 * popup: any restaurant of the company, its counts dated today, the money taken; the backend keeps
 * it as a delivery order of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplementJobTest {

    @Before
    public void setUp() throws Exception {
        OutOrderTests.setUp();
    }

    @Test
    public void aSupplementFromTheHomePopupIsKeptAsADeliveryOrder() {
        // a day-settled restaurant on no route, holding 5 bowl sets at 2.0
        Store store = BackendServer.get().store();
        // disId 1 places the new restaurant in the logged-in company, and the coordinates give it
        // a position.
        store.insert("restaurants", JsonParser.parseString("{\"id\":104,\"disId\":1,\"simpleName\":\"Pho Corner\","
                + "\"settType\":0,\"state\":1,\"labels\":[],\"bindGzh\":1,\"lat\":\"31.2290\",\"lon\":\"121.4720\"}").getAsJsonObject());
        // The line that insert returns is kept so its haveTbNum can be checked after the delivery:
        // 5 held plus 3 counted gives 8.
        JsonObject line = store.insert("restTypes", JsonParser.parseString(
                "{\"resId\":104,\"tbTypeId\":1,\"tbPrice\":\"2\",\"haveTbNum\":5}").getAsJsonObject());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.startFabu();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_layout_button3));
        Intent toRestaurants = next(home, SelectRestActivity.class);
        // The list has to be opened in supplement mode, which the IsSupplement extra flags.
        assertTrue(toRestaurants.getBooleanExtra("IsSupplement", false));

        SelectRestActivity select = Robolectric.buildActivity(SelectRestActivity.class, toRestaurants).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // all of the company's: G Green Bowl, N Noodle House, P Pho Corner, S Sunny Dumplings
        assertEquals(8, list.getAdapter().getItemCount());
        // With a letter row before each of the four restaurants (G, Green Bowl, N, Noodle House,
        // P, Pho Corner, ...), position 5 is Pho Corner.
        click(row(list, 5));
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                next(select, AddTablewareNumActivity.class)).setup().get();
        // Three sets are entered in the first kind's actual-send editor.
        DeliverOrderJobTest.plus(row(count.findViewById(R.id.id_recyclerView), 0), R.id.editor_actual_send, 3);
        click(count, R.id.id_to_next);

        DeliveryDayEditMoneyActivity money = Robolectric.buildActivity(DeliveryDayEditMoneyActivity.class,
                next(count, DeliveryDayEditMoneyActivity.class)).setup().get();
        // Work posted while the money screen was set up runs before the amount is entered.
        idle();
        ((EditText) money.findViewById(R.id.id_actual_get_money)).setText("6");
        // The amount 6 is the 3 sets at price 2. It is stored as the slip's ssAllPrice and as
        // "6.00" in the collection.
        click(money, R.id.id_to_next);
        // Submitting returns to the restaurant list with a PrintHelpEntity, whose receipt order id
        // is later used to find the collection.
        PrintHelpEntity done = (PrintHelpEntity) next(money, SelectRestActivity.class).getSerializableExtra("PrintHelpEntity");

        // The slip is looked up by restaurant, since it has no outOrderId to look it up by.
        JsonObject slip = store.first("deliverySlips", "resId", 104);
        assertFalse(slip.has("outOrderId"));
        assertEquals(40, slip.get("state").getAsInt());
        assertEquals(6.0, slip.get("ssAllPrice").getAsDouble(), 0);
        // Locale.ROOT keeps the formatted date independent of the device locale, so the prefix
        // check compares the same yyyy-MM-dd digits.
        assertTrue(slip.get("receivingTime").getAsString().startsWith(
                new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        assertEquals(3, slip.getAsJsonArray("types").get(0).getAsJsonObject().get("actualCountNum").getAsInt());
        // counted like any delivery: the restaurant now holds the 3 more, the money is collected
        assertEquals(8, line.get("haveTbNum").getAsInt());
        assertEquals("6.00", store.get("collections", done.getReceiptOrderId()).get("ssAllPrice").getAsString());
    }
}
