/*
 * Follows one section from a finished download to offline playback. The download runs to the end,
 * then the downloads screen is opened and the course and the section are tapped in turn, and
 * LocalPlayActivity must start with the downloaded file. The video is driven through
 * ShadowVideoView's listeners: onPrepared must send the enter report and onCompletion the exit
 * report, and the server records both. The exit is fired only after the view model holds the
 * record key from the enter answer.
 */
package com.velmemex.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.host.AppHost;
import com.velmemex.study.R;
import com.velmemex.study.fragment.DownLoadFragmentTest;
import com.velmemex.study.view.CustomVideoView;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** A downloaded section played offline, once the server has said the course may be watched. */
@RunWith(RobolectricTestRunner.class)
public class LocalPlayActivityTest {

    @Test
    public void aDownloadedSectionPlaysFromItsFileAndCountsAsStudy() throws DbException, ReflectiveOperationException {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        // Total, free and available block counts, the same as in the download test, registered
        // before the downloads screen reads them.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15_625_000, 3_906_250, 3_906_250);
        // Section 501 of course 401; task() starts a real download from the local server, and the
        // wait lets it finish.
        DownloadInfoBean file = DownLoadFragmentTest.task(DownloadService.getDownloadManager(RuntimeEnvironment.getApplication()), 501, 401, "建筑施工安全管理");
        AppHost.waitFor(() -> file.getState() == HttpHandler.State.SUCCESS);
        // Course 401 is saved as the selected course before playback is opened.
        CourseUtils.saveUserSelecCourseID(401);

        View list = DownLoadFragmentTest.openDownloads().findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(list, "建筑施工安全管理") != null);
        AppHost.tapText(list, "建筑施工安全管理");
        View finished = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(finished, "第一节 施工现场安全概述") != null);
        AppHost.tapText(finished, "第一节 施工现场安全概述");

        LocalPlayActivity play = AppHost.follow(LocalPlayActivity.class);
        // Exactly one permission request for course 401 must have been sent by the time the player
        // is open.
        assertEquals("CourseId 401", 1, server.received("User/GetCoursePermission").stream().filter(b -> b.get("CourseId").getAsInt() == 401).count());
        assertNotNull(AppHost.findText(play.findViewById(android.R.id.content), "第一节 施工现场安全概述"));
        CustomVideoView video = play.findViewById(R.id.activity_demand_local_origin_videoview);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(file.getFileSavePath(), shadow.getVideoPath());
        // START means start() has already been called on the view with the file path.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // Robolectric prepares no real media, so the test calls the registered listener itself,
        // passing null for the player.
        shadow.getOnPreparedListener().onPrepared(null);
        AppHost.waitFor(() -> !server.received("video/EnterVideo").isEmpty());
        JsonObject enter = server.received("video/EnterVideo").get(0);
        assertEquals(501, enter.get("CourseSectionId").getAsInt());
        assertEquals(2, enter.get("ViewWay").getAsInt());
        // the exit report needs the record key that the enter answer brings
        PlayLocalVideoViewModel model = new ViewModelProvider(play).get(PlayLocalVideoViewModel.class);
        // recordKeyId is private, so it is read by reflection; the wait treats 0 as not yet set.
        Field key = PlayLocalVideoViewModel.class.getDeclaredField("recordKeyId");
        key.setAccessible(true);
        AppHost.waitFor(() -> {
            try {
                return key.getInt(model) != 0;
            } catch (IllegalAccessException e) {
                // The lambda has to handle IllegalAccessException itself, so the exception is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        // Completing the video must produce an exit report marked Finished.
        shadow.getOnCompletionListener().onCompletion(null);
        AppHost.waitFor(() -> !server.received("video/ExitVideo").isEmpty());
        assertEquals(true, server.received("video/ExitVideo").get(0).get("Finished").getAsBoolean());
    }
}
