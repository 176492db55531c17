/*
 * Follows one download from the study tab on a logged-in device on Wi-Fi. A section opens
 * CoursePlayActivity, its 下载 button opens CourseDownloadActivity, and tapping a section there
 * starts the download. The result is read from DownloadService's manager, the saved file, the
 * server's DownloadRecords, and the number of requests made for the file's URL.
 */
package com.velmemex.course.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendServer;

/** Downloading a course's sections from the player's catalogue into the app's storage. */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadActivityTest {

    @Test
    public void aSectionIsFetchedFromTheServerIntoAppStorage() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(R.id.main_pager_bottom_tab), main.getString(R.string.bottom_menu_study));
        View study = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(study, "第二节 高处作业安全") != null);
        AppHost.tapText(study, "第二节 高处作业安全");
        CoursePlayActivity play = AppHost.follow(CoursePlayActivity.class);
        View player = play.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(player, "下载") != null);
        AppHost.clickText(player, "下载");

        CourseDownloadActivity download = AppHost.follow(CourseDownloadActivity.class);
        View sections = download.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(sections, "第一节 施工现场安全概述") != null);
        AppHost.tapText(sections, "第一节 施工现场安全概述");
        // The 已下载 label on the section row shows the download has completed.
        AppHost.waitFor(() -> AppHost.findText(sections, "已下载") != null);

        // Only one download was started, so it is the first entry in the manager's list.
        DownloadInfoBean info = DownloadService.getDownloadManager(RuntimeEnvironment.getApplication()).getDownloadInfoList().get(0);
        assertEquals(HttpHandler.State.SUCCESS, info.getState());
        // The saved file must be exactly 1800 * 32 = 57600 bytes, so a partly written file fails.
        assertEquals(1800 * 32, new File(info.getFileSavePath()).length());
        // The server logs the download for section 501, the section tapped on this page.
        assertEquals(501, server.data().getAsJsonArray("DownloadRecords").get(0).getAsJsonObject().get("SectionId").getAsInt());
        // received is keyed by the URL path after the server root, so the file was fetched exactly
        // once.
        assertEquals(1, server.received(info.getDownloadUrl().substring("http://127.0.0.1:8090/".length())).size());
    }
}
