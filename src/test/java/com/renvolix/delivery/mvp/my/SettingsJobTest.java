/*
 * Walks the settings screens after MineTests.setUp and a login as 13800000001, building each
 * screen from the intent the previous one started. About compares the installed version with the
 * versions in the store. The font screen writes the app_font_all choice and a scale that screens
 * already open pick up through their resources. Logging out clears the stored token. The feedback
 * screen is checked for refusing empty text and for storing the text sent in the feedbacks table.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.AboutActivity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.SuggestActivity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;
import com.renvolix.delivery.mvp.my.ui.activity.FontSizeActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen opens About (with the version check and the agreements), the font
 * size and the feedback, and logs out back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void settingsOpenAboutAndFontSizeAndLogOut() {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();

        settings.findViewById(R.id.id_layout_about_us).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        idle();
        // the installed version (257) is the newest one
        assertEquals(View.GONE, about.findViewById(R.id.id_icon_check_update).getVisibility());
        // Checking by hand when no newer version is stored only shows the up-to-date toast.
        about.findViewById(R.id.id_layout_check_update).performClick();
        idle();
        assertEquals("当前版本已是最新版", lastToast());
        about.findViewById(R.id.id_layout_user_private_issue).performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The private agreement opens WebViewActivity with type 2.
        assertEquals(2, agreement.getIntExtra("type", -1));
        // Lets the click debouncing re-enable itself, so the next click on settings is not
        // dropped.
        idle();

        // the font scale chosen for every screen is applied through BaseActivity.getResources
        settings.findViewById(R.id.id_layout_font).performClick();
        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ((SeekBar) font.findViewById(R.id.sb_font_size)).setProgress(80);
        ((RadioButton) font.findViewById(R.id.rb_all)).setChecked(true);
        // Progress 80 with rb_all checked stores 2 in app_font_all and gives scale 1.3. The
        // settings screen, created before the change, already reports that scale.
        assertEquals(2, SpUtil.getInt("app_font_all", 0));
        assertEquals(1.3f, settings.getResources().getConfiguration().fontScale, 0.001f);
        // switching back to delivery only unchecks "all"
        font.findViewById(R.id.rb_delivery).performClick();
        assertEquals(1, SpUtil.getInt("app_font_all", 0));
        assertEquals(1f, settings.getResources().getConfiguration().fontScale, 0.001f);
        idle();

        // Logging out removes the token and starts LoginSmsActivity from the settings screen.
        settings.findViewById(R.id.id_layout_login_out).performClick();
        idle();
        assertNull(SpUtil.getString(Constant.USER_TOKEN, null));
        assertEquals(LoginSmsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsMarkedOnAbout() {
        JsonObject v = new JsonObject();
        v.addProperty("type", "android");
        v.addProperty("versionInt", 258);
        v.addProperty("versionStr", "2.5.8");
        v.addProperty("appUrl", "http://127.0.0.1:18080/files/app-2.5.8.apk");
        // A stored android version of 258, above the installed 257, makes About show the update
        // icon as soon as it starts.
        BackendServer.get().store().insert("versions", v);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, about.findViewById(R.id.id_icon_check_update).getVisibility());
    }

    @Test
    public void theScaleForDeliveryScreensLeavesTheOthersAtOne() {
        // app_font_all 1 limits the scale to delivery screens. The settings screen therefore keeps
        // 1 even with 1.4 set on the application.
        SpUtil.put("app_font_all", 1);
        com.renvolix.delivery.config.MyApplication.setAppFontScale(1.4f);
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        assertEquals(1f, settings.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() {
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // An empty commit is refused with a toast, and nothing reaches feedbacks.
        suggest.findViewById(R.id.id_tv_commit).performClick();
        idle();
        assertEquals("内容不能为空", lastToast());
        assertTrue(BackendServer.get().store().table("feedbacks").isEmpty());

        ((EditText) suggest.findViewById(R.id.id_content)).setText("Please add a night mode");
        suggest.findViewById(R.id.id_tv_commit).performClick();
        idle();
        // The sent text is stored as the first feedback; the screen then shows the suggest_error
        // toast and closes.
        assertEquals("Please add a night mode", BackendServer.get().store().table("feedbacks").get(0).get("content").getAsString());
        assertEquals(suggest.getString(R.string.suggest_error), lastToast());
        assertTrue(suggest.isFinishing());
    }
}
