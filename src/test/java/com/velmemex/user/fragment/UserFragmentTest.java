/*
 * Tests the me tab: logging out through its confirm dialog, and the daily sign-in button. The
 * logout test builds MainActivity directly from a saved login. The sign-in test goes through the
 * tab and afterwards reads the server's data and request log.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import backend.BackendServer;

/** The Me tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Test
    public void logsOutToTheStartScreen() {
        // savedLogin runs before MainActivity is built, so the activity starts from that stored
        // state.
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_me));
        View content = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "退出登录") != null);
        AppHost.clickText(content, "退出登录");
        MaterialDialog confirm = AppHost.shownDialog(main.getString(com.velmemex.user.R.string.mine_submit_logout));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.follow(SplashActivity.class);
        // After the positive button, the app must land on the start screen with the token reset to
        // -1, the IS_LOGIN flag cleared and the dialog closed.
        assertEquals("-1", UserInfoUtils.getToken());
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN"));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void signsInOnceForTodaysPoints() {
        BackendServer server = AppHost.server();
        View me = AppHost.openTab("我的");
        AppHost.waitFor(() -> AppHost.findText(me, "签到天数") != null && AppHost.findText(me, "2") != null);
        ViewGroup counts = (ViewGroup) AppHost.findText(me, "签到天数").getParent().getParent();
        // The sign button is taken to be the last child of the row that holds the sign-day count.
        ImageView sign = (ImageView) counts.getChildAt(counts.getChildCount() - 1);
        sign.performClick();
        AppHost.waitFor(() -> AppHost.findText(me, "3") != null);
        JsonObject user = server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
        assertEquals(125, user.get("Point").getAsInt());
        // The button's image must now be created from the signed resource.
        assertEquals(com.velmemex.res.R.mipmap.signed_button_bg, shadowOf(sign.getDrawable()).getCreatedFromResId());
        sign.performClick();
        AppHost.waitFor(() -> true);
        // The second tap must send nothing. received matches paths ignoring case and lists every
        // body for that path, so exactly one entry means one sign-in request.
        assertEquals(1, server.received("User/SignIn").size());
    }
}
