/*
 * Exercises the message screens against the seeded backend store, after MineTests.setUp and a
 * login as 13800000001. A chat is opened in one of two ways: by tapping a row of the restaurant
 * chat list and building ResChatActivity from the intent it started, or directly with a
 * ResMessageEntity parsed from a stored row with Gson. Sending is checked in three places: the
 * chat's adapter, the resMessages table and the input field. Official account messages are opened
 * by tapping rows of MessageActivity. An order number starts the order screen, and a text message
 * opens a dialog.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.lastToast;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.message.ui.activity.MessageActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResChatActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The messages of the official account, the restaurants' chats and a message sent in a
 * chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void aSentMessageShowsInTheChat() {
        ResMessageActivity chats = Robolectric.buildActivity(ResMessageActivity.class).setup().get();
        idle();
        RecyclerView list = chats.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // the newest conversation first: Noodle House, then Green Bowl
        Intent open = tapRow(list, 1);
        // Row 1, the older conversation, is Green Bowl, whose chat holds two messages.
        ResChatActivity chat = Robolectric.buildActivity(ResChatActivity.class, open).setup().get();
        idle();
        assertEquals("Green Bowl", ((TextView) chat.findViewById(R.id.tv_resname)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        assertEquals(2, messages.getAdapter().getItemCount());

        ((EditText) chat.findViewById(R.id.et_chat)).setText("  On my way  ");
        // The text goes out with its surrounding spaces. The chat grows from 2 to 3 messages, the
        // stored content is trimmed and the field is cleared.
        chat.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals(3, messages.getAdapter().getItemCount());
        // Green Bowl's messages are the rows with resId 101; the last of them is read as the one
        // just sent.
        List<JsonObject> stored = BackendServer.get().store().where("resMessages", "resId", 101);
        assertEquals("On my way", stored.get(stored.size() - 1).get("content").getAsString());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());
    }

    @Test
    public void blankTextIsNotSent() {
        JsonObject item = BackendServer.get().store().find("resMessages", 1);
        // Builds the entity the chat expects in its item extra from resMessages row 1, with the
        // restaurant name set on it.
        com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity entity =
                new com.google.gson.Gson().fromJson(item, com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity.class);
        entity.setResName("Green Bowl");
        ResChatActivity chat = Robolectric.buildActivity(ResChatActivity.class,
                new Intent().putExtra("item", entity)).setup().get();
        idle();
        ((EditText) chat.findViewById(R.id.et_chat)).setText("   ");
        chat.findViewById(R.id.tv_send).performClick();
        idle();
        // Text of spaces only is refused with a toast, and resMessages keeps its 4 seeded rows.
        assertEquals("请输入要发送的内容", lastToast());
        assertEquals(4, BackendServer.get().store().table("resMessages").size());
    }

    @Test
    public void officialAccountMessagesOpenTheirTextAndTheirOrder() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // the newest is about a deleted delivery order: its number opens the order
        list.measure(0, 0);
        // The intent tapRow answers is not used here. The row is looked up again so that its order
        // number view can be clicked, and that click starts the order screen with deliveryOrderId
        // 502.
        tapRow(list, 0);
        RecyclerView.ViewHolder order = list.findViewHolderForAdapterPosition(0);
        order.itemView.findViewById(R.id.tv_order_sn).performClick();
        Intent open = org.robolectric.Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(502, open.getIntExtra("deliveryOrderId", -1));

        // a text message opens its text
        tapRow(list, 1);
        // Tapping the text message row opens a dialog whose content view shows the whole text.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("Please bring 10 more cups tomorrow.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }
}
