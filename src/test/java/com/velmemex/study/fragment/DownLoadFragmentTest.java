/*
 * Runs real downloads through the app's MyDownloadManager against the local server and checks them
 * on the downloads screens reached from the study tab. It first creates one finished task and two
 * stopped ones. It then pauses and resumes one unfinished section from its row, deletes another,
 * and removes all of a course's finished files. After each step it checks the manager's list and
 * the files on disk. openDownloads() and task() are shared with other tests that need a download
 * or the downloads screen.
 */
package com.velmemex.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The study tab's downloads: the storage bar, unfinished downloads paused, resumed and deleted one
 * by one, and a course's finished files deleted all at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadFragmentTest {

    @Test
    public void downloadsArePausedResumedAndDeleted() throws DbException {
        AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        // 64 GB, a quarter of it free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15_625_000, 3_906_250, 3_906_250);
        MyDownloadManager manager = DownloadService.getDownloadManager(RuntimeEnvironment.getApplication());
        // Section 501 is left to finish; later it is the one entry in course 401's finished list.
        DownloadInfoBean first = task(manager, 501, 401, "建筑施工安全管理");
        AppHost.waitFor(() -> first.getState() == HttpHandler.State.SUCCESS);
        DownloadInfoBean second = task(manager, 502, 401, "建筑施工安全管理");
        // Sections 502 and 503 are stopped right after they start, which leaves two unfinished
        // downloads in two courses.
        manager.stopDownload(second);
        manager.stopDownload(task(manager, 503, 402, "安全生产法律法规"));

        ContainerActivity downloads = openDownloads();
        View list = downloads.findViewById(android.R.id.content);
        assertEquals(25, ((ProgressBar) downloads.findViewById(R.id.progress)).getProgress());
        // Summary line of the unfinished group: none running, two in all.
        AppHost.waitFor(() -> AppHost.findText(list, "0个正在下载，共2个") != null);
        assertTrue(AppHost.findText(list, "建筑施工安全管理") != null);
        AppHost.tapText(list, "正在缓存");

        View unfinished = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        View row = row(unfinished, "第二节 高处作业安全");
        AppHost.waitFor(() -> AppHost.findText(row, "已暂停") != null);
        AppHost.tapText(row, "第二节 高处作业安全");
        // A tap on a paused row resumes it: the status text changes and the row's bar shows
        // progress above 0.
        AppHost.waitFor(() -> AppHost.findText(row, "正在下载") != null && ((ProgressBar) row.findViewById(R.id.progress)).getProgress() > 0);
        AppHost.tapText(row, "第二节 高处作业安全");
        // A second tap pauses the download again and sets the bean's state to CANCELLED.
        AppHost.waitFor(() -> AppHost.findText(row, "已暂停") != null && second.getState() == HttpHandler.State.CANCELLED);
        // 2100 * 32 is 67,200 bytes, the full file length, so a paused partial file must be
        // shorter than that.
        assertTrue(new File(second.getFileSavePath()).length() < 2100 * 32);
        AppHost.tapText(row, "第二节 高处作业安全");
        AppHost.waitFor(() -> AppHost.findText(row, "已完成") != null);
        // A third tap resumes the download and the file reaches exactly 67,200 bytes, so resuming
        // keeps the saved part without adding extra bytes.
        assertEquals(2100 * 32, new File(second.getFileSavePath()).length());

        AppHost.clickText(row(unfinished, "第一节 安全生产法概述"), "删除");
        // Deleting section 503 leaves sections 501 and 502 in the manager.
        assertEquals(2, manager.getDownloadInfoList().size());
        // The overview now counts two videos, and course 402's group is gone because section 503
        // was its only section.
        AppHost.waitFor(() -> AppHost.findText(list, "共2个视频") != null);
        assertTrue(AppHost.findText(list, "安全生产法律法规") == null);

        AppHost.tapText(list, "建筑施工安全管理");
        View finished = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(finished, "第一节 施工现场安全概述") != null);
        AppHost.clickText(finished, "全部删除");
        // The delete-all dialog is found by its message and confirmed with its positive button.
        AppHost.shownDialog(finished.getContext().getString(R.string.sure_delete_all)).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the main looper's queued work, so the deletion has finished before the manager and
        // the disk are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getDownloadInfoList().isEmpty());
        assertFalse(new File(first.getFileSavePath()).exists());
        // The first downloads screen, still open, must now show its empty view.
        AppHost.waitFor(() -> downloads.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
    }

    /** The study tab's "离线缓存" menu entry. */
    public static ContainerActivity openDownloads() {
        // Builds a new MainActivity on each call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab), main.getString(com.velmemex.main.R.string.bottom_menu_study));
        View study = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(study, "课程学习") != null);
        View menu = AppHost.findText(study, "课程学习");
        // Climbs from the label to the RecyclerView that holds the study menu.
        while (!(menu instanceof RecyclerView)) {
            menu = (View) menu.getParent();
        }
        ((RecyclerView) menu).scrollToPosition(5);
        AppHost.waitFor(() -> AppHost.findText(study, "离线缓存") != null);
        AppHost.tapText(study, "离线缓存");
        // The entry starts a ContainerActivity, and follow() returns that activity.
        return AppHost.follow(ContainerActivity.class);
    }

    /** A download of the section's video, as the course's download screen starts it. */
    public static DownloadInfoBean task(MyDownloadManager manager, int sectionId, int courseId, String courseName) throws DbException {
        DownloadInfoBean info = new DownloadInfoBean();
        info.setSectionId(sectionId);
        // The video id is set to the same number as the section id.
        info.setVideoId(sectionId);
        info.setCourseId(courseId);
        info.setClassId(11);
        info.setCourseName(courseName);
        // sectionId must be 501, 502 or 503, because sectionId - 501 indexes this array and any
        // other id throws ArrayIndexOutOfBoundsException; for example, 502 - 501 = 1 gives "第二节
        // 高处作业安全".
        info.setFileName(new String[]{"第一节 施工现场安全概述", "第二节 高处作业安全", "第一节 安全生产法概述"}[sectionId - 501]);
        // Each section has its own file on the local server at port 8090.
        info.setDownloadUrl("http://127.0.0.1:8090/video/" + sectionId + ".mp4");
        // Callers poll the returned bean for its state and for its file path.
        manager.addNewDownload(info, null);
        return info;
    }

    /** The list row that shows this text. */
    private static View row(View list, String text) {
        // Waits for the text, then climbs until the parent is the RecyclerView, so the result is
        // the whole item view and not just the label.
        AppHost.waitFor(() -> AppHost.findText(list, text) != null);
        View row = AppHost.findText(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
