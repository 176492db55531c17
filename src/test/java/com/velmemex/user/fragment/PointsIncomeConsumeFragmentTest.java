/*
 * Checks the points history tabs and the rules page reached from my points. The test sets the
 * user's balance to 70 and adds one spending record of -50. It then confirms that income shows
 * only under the first tab, spending shows only under "积分支出", and the rules page shows its text.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;
import com.velmemex.user.activity.MyPointsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The points history and rules from the me tab's my points. */
@RunWith(RobolectricTestRunner.class)
public class PointsIncomeConsumeFragmentTest {

    @Test
    public void showsIncomeThenConsumeFromTheLedgerAndTheRules() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        JsonObject user = server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
        // A balance of 70 tells the test that the screen has loaded the edited data.
        user.addProperty("Point", 70);
        server.data().getAsJsonArray("PointRecords").add(JsonParser.parseString(
                "{\"RecordId\": 805, \"UserId\": 1001, \"Point\": -50, \"Reason\": \"兑换商品：定制笔记本\", \"Time\": \"2025-06-25 09:00\"}"));
        AppHost.tapOnMeTab("我的积分");
        MyPointsActivity points = AppHost.follow(MyPointsActivity.class);
        View content = points.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "70") != null);

        AppHost.clickText(content, "收支明细");
        View history = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(history, "注册赠送") != null);
        assertNotNull(AppHost.findText(history, "+100积分"));
        // The income tab is shown first and leaves the spending record out.
        assertNull(AppHost.findText(history, "兑换商品：定制笔记本"));
        AppHost.clickText(history, "积分支出");
        AppHost.waitFor(() -> AppHost.findText(history, "兑换商品：定制笔记本") != null);
        assertNotNull(AppHost.findText(history, "-50积分"));
        assertNull(AppHost.findText(history, "注册赠送"));

        // The rules link is tapped on the my points screen's content, which is still held after
        // the history page opened.
        AppHost.clickText(content, "积分规则");
        View rules = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        assertNotNull(AppHost.findText(rules, points.getString(R.string.points_rule_content)));
    }
}
