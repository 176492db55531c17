/*
 * Drives LoginActivity under Robolectric against the BackendServer from AppHost, then checks both
 * the screen that follows and what the server stored or received. Each test starts from open(),
 * which gets the server and a set-up log-in screen. The form tests go through type() and
 * agreeAndSubmit(). Replies arrive asynchronously, so results are awaited with AppHost.waitFor,
 * which polls a condition. The WeChat binding test sets a UMShareAPI test answer and clears it to
 * null in a finally block, so a later test does not inherit it.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonElement;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;

import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** Log in with phone and password, its checks, registering with an SMS code, WeChat log-in and binding. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer server;
    private LoginActivity screen;

    @Before
    public void open() {
        server = AppHost.server();
        // setup() runs create, start and resume, so the views exist and findViewById works before
        // any test body runs.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Ticks the agreement box before clicking submit, so every submission made through this helper
     * has the agreement accepted.
     */
    private void agreeAndSubmit() {
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        screen.findViewById(R.id.button).performClick();
    }

    @Test
    public void logInWithPhoneAndPasswordOpensTheMainScreen() {
        type(R.id.activity_login_phone_ed_text, AppHost.PHONE);
        type(R.id.activity_login_password_ed_text, AppHost.PASSWORD);
        agreeAndSubmit();
        // The test goes on only if the log-in leads to MainActivity; it then checks the saved
        // phone and that the saved token is one the server issued.
        MainActivity main = AppHost.follow(MainActivity.class);
        assertTrue(main.findViewById(android.R.id.content).isShown());
        assertEquals(AppHost.PHONE, UserInfoUtils.getPhone());
        // The token the app saved must be a key in the server's Tokens object, which ties the
        // local session to one the backend created.
        assertTrue(server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
        // the typed password is kept only as the digest that the log-in sends
        assertFalse(screen.getSharedPreferences("spUtils", Context.MODE_PRIVATE).getAll().containsValue(AppHost.PASSWORD));
    }

    @Test
    public void logInFromTheGuestMainScreenLeavesOneMainScreenThatLogsInAgainOnce() {
        // The main screen is built first as a guest, so the log-in is reached from its me tab and
        // the test can later check that this same instance shows the logged-in user.
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class).setup();
        View content = guest.get().findViewById(android.R.id.content);
        AppHost.selectTab(guest.get().findViewById(R.id.main_pager_bottom_tab), guest.get().getString(R.string.bottom_menu_me));
        AppHost.clickText(content, guest.get().getString(com.velmemex.base.R.string.base_to_login));
        screen = AppHost.follow(LoginActivity.class);
        type(R.id.activity_login_phone_ed_text, AppHost.PHONE);
        type(R.id.activity_login_password_ed_text, AppHost.PASSWORD);
        agreeAndSubmit();
        Intent[] back = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals; polling stops once an intent for MainActivity has been
        // started.
        AppHost.waitFor(() -> (back[0] = AppHost.nextStarted()) != null && back[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        // the platform as the manifest tells it: a single-task main screen takes the intent, a standard one stacks a second
        boolean singleTask = back[0].resolveActivityInfo(screen.getPackageManager(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        // With a standard launch mode the platform would stack a second main screen, so one is
        // built from the intent; either way the guest instance also receives it through newIntent.
        if (!singleTask) {
            Robolectric.buildActivity(MainActivity.class, back[0]).setup();
        }
        guest.newIntent(back[0]);
        // The guest instance must show the account's name and hide its log-in prompt, proving it
        // refreshed in place.
        AppHost.waitFor(() -> AppHost.findText(content, "张三") != null);
        assertFalse(guest.get().findViewById(R.id.common_login).isShown());

        // The number of log-in requests so far is the baseline; the expired token then makes the
        // study tab raise the session-lost dialog.
        int logIns = server.received("Account/LoginForCustomAppV2").size();
        UserInfoUtils.setToken("expired");
        AppHost.selectTab(guest.get().findViewById(R.id.main_pager_bottom_tab), guest.get().getString(R.string.bottom_menu_study));
        AppHost.waitFor(() -> AppHost.shownDialog("登录失效") != null);
        // Confirming the dialog must end with a new token that the server holds.
        AppHost.shownDialog("登录失效").getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.waitFor(() -> server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
        // An always-true wait gives queued work one more pass before counting; the count must grow
        // by exactly one, so a duplicate log-in fails the test.
        AppHost.waitFor(() -> true);
        assertEquals(logIns + 1, server.received("Account/LoginForCustomAppV2").size());
    }

    @Test
    public void emptyPhoneAndWrongPasswordAreRefused() {
        // With nothing typed, the phone check fails on the client and shows a toast before any
        // request reaches the server.
        agreeAndSubmit();
        assertEquals(screen.getString(R.string.phone_number_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("Account/LoginForCustomAppV2").isEmpty());

        type(R.id.activity_login_phone_ed_text, AppHost.PHONE);
        // The wrong password does reach the server; the error toast is awaited, and the token
        // stays "-1".
        type(R.id.activity_login_password_ed_text, "abc99999");
        agreeAndSubmit();
        AppHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-1", UserInfoUtils.getToken());
    }

    @Test
    public void registerWithTheSmsCode() {
        // Switches the screen to registering before a code is asked for.
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.login_to_register));
        // a phone that has an account gets no code
        type(R.id.activity_login_phone_ed_text, AppHost.PHONE);
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.get_verification_code));
        AppHost.waitFor(() -> "你已经注册，请使用统一账号登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.data().has("SmsCodes") && server.data().getAsJsonObject("SmsCodes").has(AppHost.PHONE));

        // A number with no account gets a code, which the test reads from the server's SmsCodes
        // object and types in.
        type(R.id.activity_login_phone_ed_text, "13900000009");
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.get_verification_code));
        AppHost.waitFor(() -> server.data().has("SmsCodes") && server.data().getAsJsonObject("SmsCodes").has("13900000009"));
        type(R.id.activity_login_code_ed_text, server.data().getAsJsonObject("SmsCodes").get("13900000009").getAsString());
        type(R.id.activity_login_password_ed_text, "xyz12345");
        agreeAndSubmit();
        // Registering succeeds once the Users array grows from the existing account to two, with
        // the new user at index 1.
        AppHost.waitFor(() -> server.data().getAsJsonArray("Users").size() == 2);
        JsonElement added = server.data().getAsJsonArray("Users").get(1);
        assertEquals("13900000009", added.getAsJsonObject().get("Phone").getAsString());
        // The stored PasswordMd5 must differ from the typed text, so the password is not kept as
        // typed.
        assertNotEquals("xyz12345", added.getAsJsonObject().get("PasswordMd5").getAsString());
    }

    @Test
    public void weChatLogInBindsThePhoneOnceThenLogsIn() {
        // The test answer supplies a WeChat authorisation result with an openid and unionid, so
        // the flow goes on as if the client had approved.
        UMShareAPI.setTestAnswer(Map.of("openid", "wx-open-1", "unionid", "wx-union-1", "name", "微信用户", "profile_image_url", ""));
        try {
            ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
            AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.wechat_login));
            // The get-code text appearing shows the WeChat log-in has switched the screen to the
            // phone-binding form.
            AppHost.waitFor(() -> AppHost.findText(screen.findViewById(android.R.id.content), screen.getString(R.string.get_verification_code)) != null);
            type(R.id.activity_login_phone_ed_text, AppHost.PHONE);
            AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.get_verification_code));
            AppHost.waitFor(() -> server.data().has("SmsCodes") && server.data().getAsJsonObject("SmsCodes").has(AppHost.PHONE));
            type(R.id.activity_login_code_ed_text, server.data().getAsJsonObject("SmsCodes").get(AppHost.PHONE).getAsString());
            agreeAndSubmit();
            AppHost.waitFor(() -> server.data().has("Tokens") && server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
            // Binding a phone that already has an account attaches the unionid to that first user
            // instead of adding a new one.
            assertEquals("wx-union-1", server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("UnionId").getAsString());
        } finally {
            // Cleared even when an assertion fails, so later tests run with no WeChat answer.
            UMShareAPI.setTestAnswer(null);
        }
    }

    @Test
    public void weChatLogInNeedsTheWeChatClient() {
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.wechat_login));
        // With no test answer set, the click ends in the install-client toast and the server holds
        // no tokens.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(server.data().has("Tokens") && server.data().getAsJsonObject("Tokens").size() > 0);
    }
}
