/*
 * Covers the splash screen's two paths. On a fresh install the agreement dialog shows; agreeing
 * stores a flag, starts push and opens the guide. The dialog's two links open the agreement and
 * privacy pages in H5Activity. With a saved account, by phone or by WeChat, the splash logs in on
 * the server again and opens the main screen.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The start: agreement (and its two pages) and guide on a fresh install, auto-login with the saved account. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAsksForTheAgreementThenShowsTheGuide() {
        AppHost.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.agreement_agree).performClick();
        // The flag is stored and push is initialized as soon as the user agrees, before the guide
        // opens.
        assertTrue(SPUtils.getInstance().getBoolean("agree_agreement", false));
        assertTrue(JPushInterface.isInitialized());
        AppHost.follow(GuideActivity.class);
    }

    @Test
    public void agreementLinksOpenTheAgreementAndPrivacyPages() {
        AppHost.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.agreement_content);
        // Exactly two clickable spans, in order: agreement, then privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {BuildConfigHelper.getAgreementUrl(), BuildConfigHelper.getPrivacyPolicyUrl()};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            Intent page = AppHost.nextStarted();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            // Each page URL is followed by a query after the "?".
            assertTrue(page.getStringExtra("H5Url").startsWith(pages[i] + "?"));
        }
    }

    @Test
    public void savedAccountLogsInAgainAndOpensTheMainScreen() {
        BackendServer server = AppHost.server();
        String oldToken = AppHost.savedLogin();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.follow(MainActivity.class);
        // Two login requests and a token unlike the saved one show that the splash logged in again
        // rather than reusing the old token.
        assertEquals(2, server.received("Account/LoginForCustomAppV2").size());
        assertNotEquals(oldToken, UserInfoUtils.getToken());
        // The push alias is the user id as text.
        assertEquals(String.valueOf(UserInfoUtils.getUserId()), JPushInterface.getRecordedAlias());
    }

    @Test
    public void savedWeChatAccountLogsInWithItsUnionId() {
        BackendServer server = AppHost.server();
        // Giving the server's first user this union id lets a WeChat login find that user.
        server.data().getAsJsonArray("Users").get(0).getAsJsonObject().addProperty("UnionId", "wx-union-1");
        // The preferences are set by hand, not through AppHost.savedLogin, so the saved account is
        // agreed, logged in, past its first login and carries a WeChat open id and union id.
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("first_login", false);
        SPUtils.getInstance().put("user_wx_open_id", "wx-open-1");
        UserInfoUtils.saveUserWxUnionId("wx-union-1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.follow(MainActivity.class);
        // The splash calls WeChatLoginV2 with the saved union id, and the token it keeps is one
        // the server issued.
        assertEquals("wx-union-1", server.received("Account/WeChatLoginV2").get(0).get("UnionId").getAsString());
        assertTrue(server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
    }
}
