/*
 * Checks the settings screen through the UI: the auto-play toggle, cache clearing, the push toggle
 * and account cancellation. Each test opens settings from the me tab, taps rows by their label and
 * accepts dialogs through their positive button. It then reads the result where it is kept:
 * SettingUtils, the cache directory, JPushInterface, the server's data or a fresh login call.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.host.AppHost;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The settings screen, opened from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingFragmentTest {

    /**
     * JUnit builds a new instance for each test method, so this initialiser runs AppHost.server()
     * before every test.
     */
    private final BackendServer server = AppHost.server();

    private static Activity settings() {
        ((View) AppHost.openTab("我的").findViewById(R.id.system_option).getParent()).performClick();
        return AppHost.follow(ContainerActivity.class);
    }

    /** Taps the settings row that shows this label. */
    private static void tapRow(View content, String label) {
        ((View) AppHost.findText(content, label).getParent()).performClick();
    }

    @Test
    public void playSettingsCacheAndPush() throws IOException {
        Activity settings = settings();
        View content = settings.findViewById(android.R.id.content);

        tapRow(content, "播放设置");
        Activity play = AppHost.follow(ContainerActivity.class);
        play.findViewById(R.id.auto_play_toggle_btn).performClick();
        assertFalse(SettingUtils.getIsAutoPlay());

        // A file is planted in the cache directory so clearing has something visible to remove;
        // createNewFile returns false if the file already existed, and the assertion rejects that.
        File cached = new File(settings.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        tapRow(content, "清除缓存");
        AppHost.shownDialog(settings.getString(R.string.mine_setting_clear_cache)).getActionButton(DialogAction.POSITIVE).performClick();
        // The file is checked before the looper is advanced, so deletion must be done by the time
        // the dialog click returns, while the success toast may need up to a second more of
        // main-looper time.
        assertFalse(cached.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(settings.getString(R.string.mine_clear_cache_succeed), ShadowToast.getTextOfLatestToast());

        // The push toggle is tapped twice: the first tap must stop JPush and store push as off,
        // and the second must resume it.
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        assertTrue(JPushInterface.isPushStopped(settings));
        assertFalse(SettingUtils.getIsPushOn());
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        assertFalse(JPushInterface.isPushStopped(settings));
    }

    @Test
    public void aCancelledAccountCanNoLongerLogIn() {
        tapRow(settings().findViewById(android.R.id.content), "注销账号");
        Activity cancel = AppHost.follow(ContainerActivity.class);
        View content = cancel.findViewById(android.R.id.content);
        ((CheckBox) cancel.findViewById(R.id.checkbox)).setChecked(true);
        AppHost.clickText(content, cancel.getString(R.string.cancel_account_submit));
        AppHost.shownDialog("注销账号").getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.waitFor(() -> AppHost.findText(content, cancel.getString(R.string.cancel_account_restart)) != null);
        // Both sides must forget the account: the server's Users array is empty and the app's
        // stored token falls back to -1.
        assertEquals(0, server.data().getAsJsonArray("Users").size());
        assertEquals("-1", UserInfoUtils.getToken());
        AppHost.clickText(content, cancel.getString(R.string.cancel_account_restart));
        AppHost.follow(SplashActivity.class);
        // A login is sent straight through ApiService with the phone and the MD5 string of the
        // password, each passed through AppHost.encode. BackendServer answers IsMsg false when a
        // route throws Fail, so the removed account must be refused.
        LoginRequest again = new LoginRequest(AppHost.encode(AppHost.PHONE), AppHost.encode(EncryptUtils.encryptMD5ToString(AppHost.PASSWORD)));
        assertFalse(RetrofitClient.getInstance().create(ApiService.class).Login(again).blockingFirst().isMsg());
    }
}
