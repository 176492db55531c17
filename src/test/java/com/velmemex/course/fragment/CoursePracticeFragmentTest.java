/*
 * Walks one section from its knowledge page to its practice, and shows that passing the practice
 * opens the next section. The study record is edited so section 502 is fully watched.
 * CourseFragmentTest's helpers reach the course page, and that row's buttons are used. The
 * practice result is pushed into the page's JavaScript bridge by reflection, as the web page would
 * report it. The player's catalogue is clicked before and after that result.
 */
package com.velmemex.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.R;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.BackendServer;

/** Section practice and knowledge points, opened from a section of the course page. */
@RunWith(RobolectricTestRunner.class)
public class CoursePracticeFragmentTest {

    @Test
    public void aPassedPracticeUnlocksTheNextSection() throws Exception {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        // the user has watched section 502 to its end, its practice is still to do
        JsonObject study = server.data().getAsJsonArray("SectionStudy").get(1).getAsJsonObject();
        // MaxProgress 2100 is the section's full length, so only the practice stands before the
        // next section.
        study.addProperty("Finished", true);
        study.addProperty("MaxProgress", 2100);
        View page = CourseFragmentTest.openCourses();
        // The row is the title's parent, so the buttons searched next belong to this section.
        View row = (View) AppHost.findText(page, "第二节 高处作业安全").getParent();

        CourseFragmentTest.click(AppHost.findText(row, "知识点"));
        String knowledge = AppHost.started(H5Activity.class).getStringExtra("H5Url");
        assertTrue(knowledge, knowledge.startsWith("http://127.0.0.1:8090/h5/knowledge?sectionId=502&"));

        CourseFragmentTest.click(AppHost.findText(row, "练习"));
        CoursePlayActivity player = AppHost.follow(CoursePlayActivity.class);
        BridgeWebView[] practice = new BridgeWebView[1];
        // The wait lasts until the practice tab has built its web view.
        AppHost.waitFor(() -> (practice[0] = practicePage(player.findViewById(R.id.test))) != null);
        assertTrue(practice[0].getUrl(), practice[0].getUrl().contains("sectionExam?&instId=") && practice[0].getUrl().contains("PaperId=502"));

        ExpandableListView catalogue = player.findViewById(R.id.catalog_list);
        catalogue.expandGroup(1);
        // performItemClick takes a flat list position, so child 0 of group 1 is converted first.
        int flat = catalogue.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        catalogue.performItemClick(null, flat, 0);
        // Before any practice result, the next section is refused with the practice-rule toast.
        assertEquals("前序小节练习还未达标,请先将练习达标", ShadowToast.getTextOfLatestToast());

        // the practice page reports 4 of 5 right, over the class's rate of 0.6
        Object bridge = shadowOf((android.webkit.WebView) practice[0].getView()).getJavascriptInterface("AndroidNativeBridge");
        // setAccessible lets dispatch be called even if the bridge class is not public; it takes a
        // handler name, a JSON payload and an empty third argument.
        Method dispatch = bridge.getClass().getMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        // 4 correct of 5 is 0.8.
        dispatch.invoke(bridge, "syncPracticeResult", "{\"totalQuestion\":5,\"correctQuestion\":4}", "");
        AppHost.waitFor(() -> true);

        // The same catalogue click that was refused now switches the player's video.
        catalogue.performItemClick(null, flat, 0);
        // the section offers no copy in the saved definition, so another one plays
        AppHost.waitFor(() -> "http://127.0.0.1:8090/video/505_sd.mp4".equals(TXVodPlayer.getLastCreated().getPlayUrl()));
    }

    /** The practice tab's page: the web view beside the tab's "no data" view. */
    private static BridgeWebView practicePage(View view) {
        // Only a BridgeWebView whose parent's subtree holds the no_data view counts, which sets
        // the practice page apart from other web views.
        if (view instanceof BridgeWebView && ((View) view.getParent()).findViewById(R.id.no_data) != null) {
            return (BridgeWebView) view;
        }
        // Searches depth first and returns the first match, or null when the tree has none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = practicePage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
