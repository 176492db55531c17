/*
 * Checks the points screen end to end against the in-process BackendServer. The test seeds the
 * first user's sign-in dates, opens the screen from the me tab, signs in, claims a finished task
 * and follows an unfinished one. It reads the balance text and the server's JSON data, and each
 * step waits for the balance to reach its expected value before the next tap: 120 at the start,
 * 125 after signing in, 135 after the claim.
 */
package com.velmemex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;
import com.velmemex.user.fragment.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** My points from the me tab: the balance, the daily sign-in on its streak, claiming and doing tasks. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {

    @Test
    public void signsInOnTheStreakClaimsATaskAndDoesOne() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        // Edits to this object made before the screen opens are what the server serves, and the
        // server's own updates to it are read back later.
        JsonObject user = server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
        JsonArray days = new JsonArray();
        // Yesterday and the day before form a two-day streak, so today's sign-in falls on the
        // third cell.
        days.add(LocalDate.now().minusDays(2).toString());
        days.add(LocalDate.now().minusDays(1).toString());
        user.add("SignInDates", days);

        AppHost.tapOnMeTab("我的积分");
        MyPointsActivity points = AppHost.follow(MyPointsActivity.class);
        View content = points.findViewById(android.R.id.content);
        TextView balance = points.findViewById(R.id.my_points);
        // Waits for both the balance and the task list, so the taps below hit rows that exist.
        AppHost.waitFor(() -> "120".equals(balance.getText().toString()) && AppHost.findText(content, "登录账号") != null);

        // a tap on a past day does nothing; the third day of the streak is today's cell
        AppHost.tapText(content, points.getString(R.string.first_day));
        AppHost.tapText(content, points.getString(R.string.third_day));
        // Signing in adds 5 points: 120 becomes 125.
        AppHost.waitFor(() -> "125".equals(balance.getText().toString()));
        assertTrue(user.getAsJsonArray("SignInDates").toString().contains(LocalDate.now().toString()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.findText(dialog, "恭喜获得5积分") != null);
        // The reward dialog is dismissed so the following taps reach the screen beneath it.
        ShadowDialog.getLatestDialog().dismiss();

        // the log-in task is done: its points wait to be taken
        AppHost.tapText(content, points.getString(R.string.wait_take_score));
        // Claiming the log-in task adds 10 more, from 125 to 135, and the row then shows the task
        // as done.
        AppHost.waitFor(() -> "135".equals(balance.getText().toString()) && AppHost.findText(content, "已完成") != null);
        assertEquals(135, user.get("Point").getAsInt());
        JsonArray records = server.data().getAsJsonArray("PointRecords");
        // The newest points record is the last element of the array.
        assertEquals("登录账号", records.get(records.size() - 1).getAsJsonObject().get("Reason").getAsString());

        // the profile task is not done: it opens the profile
        AppHost.tapText(content, points.getString(R.string.go_to_finish));
        Intent profile = AppHost.started(ContainerActivity.class);
        assertEquals(UserInfoFragment.class.getCanonicalName(), profile.getStringExtra("me.goldze.mvvmhabit.base.ContainerActivity.FRAGMENT"));
    }
}
