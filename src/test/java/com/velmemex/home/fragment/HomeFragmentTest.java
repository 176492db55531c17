/*
 * Drives the home tab of a real main screen under Robolectric against the local backend server and
 * its seed data. Each test logs in through AppHost (the logged-out case does not), opens the main
 * screen and waits until two of its lists have arrived. It then taps entries and checks the
 * intents the app starts and the requests the server recorded. Started intents are consumed in tap
 * order, so the taps and their checks must stay paired.
 */
package com.velmemex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.home.R;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LiveListActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.fragment.StudyFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The home tab as this build shows it: its lists from the server, "change batch", the screens its
 * entries open, and booking a famous teacher's live lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** A lesson of a famous teacher in a class the seed user has not bought, not yet begun. */
    private static final String BOOKABLE = "消防设施基础知识:消防设施操作员备考公开课";

    /**
     * Read back after taps: received(name) lists the requests of that name in arrival order, and
     * data() gives the stored records the app changed.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.server();
    }

    /** The main screen on its home tab, once the home lists have come. */
    private View openHome() {
        // setup() takes the activity through create, start and resume, so the home tab is laid out
        // before the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(android.R.id.content);
        // Each of these texts comes from a different list, so waiting for both means neither list
        // is still empty when the tests start tapping.
        AppHost.waitFor(() -> AppHost.findText(home, BOOKABLE) != null && AppHost.findText(home, "二级建造师考前冲刺班") != null);
        return home;
    }

    @Test
    public void showsTheHomeListsAndChangesTheBatchOfRecommendedClasses() {
        AppHost.savedLogin();
        View home = openHome();
        // The seed data has three banners, and eachEntryOpensItsScreen relies on their order.
        assertEquals(3, ((Banner) home.findViewById(R.id.home_banner)).getImageViews().size());
        for (String shown : new String[]{"安全员", "暑期电工实操班开始招生", "职业资格", "建造师", "预约人数：1人", "成人高考专升本辅导班"}) {
            assertNotNull(shown, AppHost.findText(home, shown));
        }
        // Held before the taps so the later waits look only inside the recommended list and not at
        // the same title elsewhere on the page.
        View recommended = home.findViewById(R.id.rv_recommend);
        AppHost.tapText(home, "换一批");
        AppHost.waitFor(() -> AppHost.findText(recommended, "注册安全工程师精讲班") != null);
        // After the change, the first batch's class must be gone from the list, not merely joined
        // by the next batch.
        assertNull(AppHost.findText(recommended, "安全员培训一班"));
        AppHost.tapText(home, "技能培训");
        AppHost.waitFor(() -> AppHost.findText(recommended, "焊工技能提升班") != null);
        assertNotNull(AppHost.findText(home.findViewById(R.id.rv), "电工"));
        // Index 2 is the third request of that name: the first load and the change-batch tap sent
        // the first two, and the category tap sent this one, whose TypeId must be 2.
        assertEquals(2, server.received("Class/RecommendListByHomeType").get(2).get("TypeId").getAsInt());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        AppHost.savedLogin();
        View home = openHome();
        Banner banner = home.findViewById(R.id.home_banner);
        // Each started() call reads and consumes the intent right away, so the next call sees only
        // screens opened after it.
        banner.getImageViews().get(0).performClick();
        assertEquals("http://127.0.0.1:8090/h5/news?id=2", AppHost.started(H5Activity.class).getStringExtra("H5Url"));
        banner.getImageViews().get(1).performClick();
        assertEquals(602, AppHost.started(LivePlayActivity2.class).getIntExtra("LiveId", 0));
        banner.getImageViews().get(2).performClick();
        assertEquals(13, AppHost.started(ClassIntroWithPlayerActivity.class).getIntExtra("classId", 0));
        AppHost.tapText(home.findViewById(R.id.rv_index_head_labels), "安全员");
        // Category entries open web pages whose address carries the category id, checked by
        // substring only.
        assertTrue(AppHost.started(H5Activity.class).getStringExtra("H5Url").contains("categoryId=201"));
        AppHost.tapText(home.findViewById(R.id.rv), "建造师");
        assertTrue(AppHost.started(H5Activity.class).getStringExtra("H5Url").contains("categoryId=203"));
        AppHost.tapText(home, "二级建造师考前冲刺班");
        assertEquals(14, AppHost.started(ClassIntroWithPlayerActivity.class).getIntExtra("classId", 0));
        AppHost.tapText(home, BOOKABLE);
        assertEquals(606, AppHost.started(LivePlayActivity2.class).getIntExtra("LiveId", 0));
        AppHost.tapText(home, "直播");
        assertEquals(1, AppHost.started(LiveListActivity.class).getIntExtra("Type", 0));
        // Each of these menu entries only has to open some web page; started() consumes one intent
        // per entry, so the loop keeps taps and checks in step.
        for (String menu : new String[]{"课程", "消息", "资料", "查看更多", "全部课程"}) {
            AppHost.tapText(home, menu);
            assertNotNull(menu, AppHost.started(H5Activity.class));
        }
        // a bought class in the hot list: start learning it on the study tab
        AppHost.tapText(home.findViewById(R.id.hot_class_recycle_view), "去学习");
        // The tap's request is answered on another thread, so wait until it is recorded before
        // reading its ClassId.
        AppHost.waitFor(() -> !server.received("Course/SubmitSelectedClass").isEmpty());
        assertEquals(11, server.received("Course/SubmitSelectedClass").get(0).get("ClassId").getAsInt());
        // The main screen must then switch tabs: some StudyFragment among the manager's fragments
        // has to be visible, not merely added.
        AppHost.waitFor(() -> {
            for (Fragment tab : ((MainActivity) home.getContext()).getSupportFragmentManager().getFragments()) {
                if (tab instanceof StudyFragment && tab.isVisible()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void bookingAFamousTeachersLiveIsStoredCountedAndShown() {
        AppHost.savedLogin();
        View home = openHome();
        // Two parents up from the title text is taken as the whole list item, so the button and
        // status looked up next belong to this lesson and not to another card.
        View item = (View) AppHost.findText(home, BOOKABLE).getParent().getParent();
        AppHost.tapText(item, "立即预约");
        AppHost.waitFor(() -> AppHost.findText(item, "已预约") != null);
        // The sixth seeded live is taken to be this lesson; its Booked array must now start with
        // 1001.
        JsonObject live = server.data().getAsJsonArray("Lives").get(5).getAsJsonObject();
        assertEquals(1001, live.getAsJsonArray("Booked").get(0).getAsInt());
        // the next list counts the booking
        View again = openHome();
        View counted = (View) AppHost.findText(again, BOOKABLE).getParent().getParent();
        assertNotNull(AppHost.findText(counted, "预约人数：1人"));
        assertNotNull(AppHost.findText(counted, "已预约"));
    }

    @Test
    public void bookingWhenLoggedOutOpensLogIn() {
        // No savedLogin here, so the app runs without a stored login, and the first booking button
        // on the page is tapped.
        View home = openHome();
        AppHost.tapText(home, "立即预约");
        Intent logIn = AppHost.started(LoginActivity.class);
        assertNotNull(logIn);
        // The login screen opens instead, and no appointment request reaches the server.
        assertTrue(server.received("Live/submitLiveAppointment").isEmpty());
    }
}
