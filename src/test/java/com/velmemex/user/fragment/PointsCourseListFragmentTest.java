/*
 * Covers the list of classes on offer for points, reached through the "更多" link on my points. The
 * tests redeem one class, tap redeem when its detail was refused, select a class already bought,
 * and load a second page. logIn runs before each test. classList opens the list and stores the
 * points screen in a field that aBoughtClassIsStudied watches later. Each case is set up by
 * editing the server's PointClasses data before or after the list loads.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.activity.PayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.user.activity.MyPointsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Redeeming a class with points from the me tab's my points. */
@RunWith(RobolectricTestRunner.class)
public class PointsCourseListFragmentTest {

    private BackendServer server;
    /**
     * Set by classList; it stays null until classList runs.
     */
    private MyPointsActivity points;

    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
    }

    /** My points → the classes on offer for points. */
    private View classList() {
        AppHost.tapOnMeTab("我的积分");
        points = AppHost.follow(MyPointsActivity.class);
        View content = points.findViewById(android.R.id.content);
        // A class name on my points marks that screen as loaded before the link is tapped.
        AppHost.waitFor(() -> AppHost.findText(content, "焊工技能提升班") != null);
        AppHost.clickText(content, "更多");
        View list = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        // A row's price text, points plus cash, marks the list as loaded.
        AppHost.waitFor(() -> AppHost.findText(list, "100积分+￥980.00") != null);
        return list;
    }

    @Test
    public void redeemsAClassAndPaysTheRestOnTheBuyScreen() {
        View list = classList();
        AppHost.tapText(list, "二级建造师考前冲刺班");
        ContainerActivity detail = AppHost.follow(ContainerActivity.class);
        View shown = detail.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(shown, "原价：￥1980.00") != null);
        AppHost.clickText(shown, "确认兑换");

        // The buy screen gets class 14 with its 100 points and the 980.00 still to pay in cash.
        Intent buy = AppHost.started(PayActivity.class);
        assertEquals("14", buy.getStringExtra("goodIds"));
        assertEquals(100, buy.getIntExtra("point", 0));
        assertEquals("980.00", buy.getStringExtra("pointPrice"));
        assertEquals(14, server.received("Point/EnterExchangeClass").get(0).get("ClassId").getAsInt());
        // The detail page closes itself after starting the buy screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTapOnRedeemWithoutADetailDoesNothing() {
        View list = classList();
        // the offer is withdrawn after the list showed it, so its detail is refused
        JsonArray offers = server.data().getAsJsonArray("PointClasses");
        // Walking backwards keeps the remaining indices valid while elements are removed.
        for (int i = offers.size() - 1; i >= 0; i--) {
            if (offers.get(i).getAsJsonObject().get("ClassId").getAsInt() == 14) {
                offers.remove(i);
            }
        }
        AppHost.tapText(list, "二级建造师考前冲刺班");
        ContainerActivity detail = AppHost.follow(ContainerActivity.class);
        // The tap comes only after the detail request has reached the server and AppHost.answered
        // has returned.
        AppHost.waitFor(() -> !server.received("Point/PointClassDetail").isEmpty());
        AppHost.answered();
        AppHost.clickText(detail.findViewById(android.R.id.content), "确认兑换");
        assertTrue(server.received("Point/EnterExchangeClass").isEmpty());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aBoughtClassIsStudied() {
        View list = classList();
        assertNotNull(AppHost.findText(list, "已兑换"));
        AppHost.tapText(list, "电工实操二班");
        // Selecting a bought class makes the server store it as the user's selected class, 12
        // here, and the points screen then finishes.
        AppHost.waitFor(() -> server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("SelectClassId").getAsInt() == 12);
        AppHost.waitFor(points::isFinishing);
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        JsonArray offers = server.data().getAsJsonArray("PointClasses");
        // Copies of the first offer fill the list to 25 entries, with class ids cycling through 11
        // + i % 9, that is 11 to 19; for example, i = 10 gives 12.
        for (int i = offers.size(); i < 25; i++) {
            JsonObject offer = offers.get(0).getAsJsonObject().deepCopy();
            offer.addProperty("ClassId", 11 + i % 9);
            offers.add(offer);
        }
        View list = classList();
        RecyclerView rows = AppHost.find(list, RecyclerView.class);
        // The first page holds 20 rows, which leaves 5 for the second.
        assertEquals(20, rows.getAdapter().getItemCount());
        // autoLoadMore triggers the same load a pull-up does.
        AppHost.find(list, SmartRefreshLayout.class).autoLoadMore();
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 25);
        // The second list request asks for page 2.
        assertEquals(2, server.received("Point/PointClassList").get(1).get("PageNum").getAsInt());
    }
}
