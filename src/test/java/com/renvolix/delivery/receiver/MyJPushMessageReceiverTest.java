/*
 * Sends JPush broadcasts to the app and checks what the manifest-declared receiver makes of them.
 * The effects checked are EventBus events recorded by Listener, text spoken through the shadowed
 * TextToSpeech, started activities, and alias requests from TagAliasOperatorHelper. push builds an
 * ACTION_RECEIVER_MESSAGE broadcast with the event name and message under JPushMessageReceiver's
 * extra keys, sends it to the app's own package and idles the main looper before the asserts.
 * Listener is registered on the default EventBus before each test and unregistered after it, so
 * events holds only what one test caused.
 */
package com.renvolix.delivery.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.speech.tts.TextToSpeech;

import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Job: push. A pushed notification reaches the app's receiver (declared in the manifest) and
 * becomes the event its text names, is read aloud or opens the matching tab; logging in binds the
 * account's push alias.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    /**
     * Tags of the events received, in arrival order. Because it is a list, both duplicates and
     * order show up in the equality checks.
     */
    private final List<String> events = new ArrayList<>();
    private Application app;

    /**
     * A non-static inner class, so its methods can add to this test's events list. Each subscriber
     * records its own tag string and ignores the String payload.
     */
    public class Listener {
        @Subscriber(tag = "out_order_notify")
        public void outOrder(String s) {
            events.add("out_order_notify");
        }

        @Subscriber(tag = "back_tb_notify")
        public void backTableware(String s) {
            events.add("back_tb_notify");
        }

        @Subscriber(tag = "settlement_confirm_update")
        public void settlement(String s) {
            events.add("settlement_confirm_update");
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    private void push(String event, Serializable message) {
        Intent intent = new Intent(JPushInterface.ACTION_RECEIVER_MESSAGE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_EVENT, event);
        intent.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationMessage notification(String content, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationContent = content;
        message.notificationExtras = extras;
        return message;
    }

    @Test
    public void pushedNotificationsBecomeEventsSpeechAndTheTabToOpen() {
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_ARRIVED, notification("新的出库单待配送", "{}"));
        assertEquals(List.of("out_order_notify"), events);

        // A restaurant's message is read aloud.
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_ARRIVED, notification("门店留言",
                "{\"dataType\":\"DEL_RES_GZH_SEND_MESSAGE\",\"content\":\"Green Bowl needs 20 bowls\"}"));
        // Robolectric does not call the init listener on its own, so the test calls the recorded
        // listener with SUCCESS. Only then does it read the last spoken text, which should be the
        // extras' 'content'.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Green Bowl needs 20 bowls", shadowOf(tts).getLastSpokenText());

        // Opening a settlement notification opens the home screen on its tab.
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_OPENED, notification("结算单已确认", "{}"));
        // Opening is a separate event from arriving. The started activity is read from the
        // application's shadow, and 'pages' 2 is the tab index the test expects for a settlement
        // notification.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("pages", -1));
    }

    @Test
    public void loggingInBindsTheAccountsPushAlias() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.id_et_pwd)).setText("123456");
        login.findViewById(R.id.id_ll_issue).performClick();
        // Clicks are debounced until the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        // The second click comes after the debounce frame, so it is the one that counts. 800 ms
        // then pass so work delayed after it can run before the alias is checked.
        login.findViewById(R.id.id_get_sms).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        // The push service told the receiver (and so the helper) that the alias is set.
        String alias = Rows.str(BackendServer.get().store().find("users", 1), "jpushAlias");
        // Keeps the message of the last alias-result broadcast the app sent. If none was sent,
        // result stays null and the asserts fail with a NullPointerException.
        JPushMessage result = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (JPushMessageReceiver.EVENT_ALIAS_OPERATOR_RESULT.equals(i.getStringExtra(JPushMessageReceiver.EXTRA_EVENT))) {
                result = (JPushMessage) i.getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE);
            }
        }
        assertEquals(alias, result.getAlias());
        assertEquals(0, result.getErrorCode());
    }

    @Test
    public void onlyTheFirstKeywordOfTheTextCounts() {
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_ARRIVED, notification("回收单已结算", null));
        assertEquals(List.of("back_tb_notify"), events);
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_OPENED, notification("系统通知", null));
        // With no keyword match an activity is still expected to start, only without a 'pages'
        // extra, so getIntExtra falls back to -1.
        assertEquals(-1, shadowOf(app).getNextStartedActivity().getIntExtra("pages", -1));
    }

    @Test
    public void otherMessagesAreNotReadAloud() {
        push(JPushMessageReceiver.EVENT_NOTIFY_MESSAGE_ARRIVED, notification("系统通知",
                "{\"dataType\":\"SYSTEM\",\"content\":\"maintenance tonight\"}"));
        assertTrue(events.isEmpty());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void aBusyPushServiceGetsTheAliasAgainAMinuteLater() {
        TagAliasOperatorHelper helper = TagAliasOperatorHelper.getInstance();
        helper.LoginJPush("dis1_user1");
        shadowOf(Looper.getMainLooper()).idle();
        int before = aliasBroadcasts();
        // A hand-made failed reply to the latest request: same alias, error code 6014 (which this
        // test treats as a busy service), and the sequence of the last successful reply.
        JPushMessage busy = new JPushMessage();
        busy.setAlias("dis1_user1");
        busy.setErrorCode(6014);
        busy.setSequence(lastSequence());
        push(JPushMessageReceiver.EVENT_ALIAS_OPERATOR_RESULT, busy);
        // At 59 s no new successful reply exists, and at 61 s there is one more. The retry
        // therefore comes between the two, about a minute after the busy reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(before, aliasBroadcasts());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 1, aliasBroadcasts());

        // A result of an older request changes nothing.
        busy.setSequence(lastSequence() - 1);
        // After the retry, lastSequence() returns the retry's sequence, so one less stands for an
        // older request. Two minutes later the count is unchanged.
        push(JPushMessageReceiver.EVENT_ALIAS_OPERATOR_RESULT, busy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(before + 1, aliasBroadcasts());
    }

    /** The alias requests the push SDK answered, one broadcast each. */
    private int aliasBroadcasts() {
        // Counts only results with error code 0, so the injected busy replies are left out and
        // each successful request adds one.
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (JPushMessageReceiver.EVENT_ALIAS_OPERATOR_RESULT.equals(i.getStringExtra(JPushMessageReceiver.EXTRA_EVENT))
                    && i.getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE) instanceof JPushMessage
                    && ((JPushMessage) i.getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE)).getErrorCode() == 0) {
                n++;
            }
        }
        return n;
    }

    private int lastSequence() {
        // Returns the sequence of the last successful JPushMessage among all broadcasts, or 0 if
        // there is none. Broadcasts are scanned in the order they were sent, so later ones
        // overwrite earlier ones.
        int seq = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            Object m = i.getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE);
            if (m instanceof JPushMessage && ((JPushMessage) m).getErrorCode() == 0) {
                seq = ((JPushMessage) m).getSequence();
            }
        }
        return seq;
    }
}
