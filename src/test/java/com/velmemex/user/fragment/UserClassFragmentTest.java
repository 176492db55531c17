/*
 * Drives the my-classes list, reached from the me tab's collected and bought counts. The helpers
 * open the list from a count's label and find a class row by name once the backend's data has
 * shown it. The tests then tap rows and compare the server's in-memory user record with the
 * selection the app stores.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** My classes, opened from the me tab's bought and collected counts. */
@RunWith(RobolectricTestRunner.class)
public class UserClassFragmentTest {

    private final BackendServer server = AppHost.server();

    /** Opens my classes from the me tab's count with this label. */
    private static Activity open(View me, String label) {
        // The tap goes to the label's parent, and only after the label has been found on the me
        // tab.
        AppHost.waitFor(() -> AppHost.findText(me, label) != null);
        ((View) AppHost.findText(me, label).getParent()).performClick();
        return AppHost.follow(ContainerActivity.class);
    }

    /** The row of the class with this name, once shown. */
    private static View row(Activity screen, String name) {
        View content = screen.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, name) != null);
        return (View) AppHost.findText(content, name).getParent().getParent();
    }

    @Test
    public void unFavouriteBrowseAndStartLearning() {
        Activity screen = open(AppHost.openTab("我的"), "收藏班级");
        ((View) row(screen, "消防设施操作员（初级）精讲班").getParent()).findViewById(R.id.deletelayout).performClick();
        // The removal is confirmed first on screen, by the name disappearing, and then in the
        // server data, where one collected class id must remain.
        AppHost.waitFor(() -> AppHost.findText(screen.findViewById(android.R.id.content), "消防设施操作员（初级）精讲班") == null);
        // data() returns the server's stored tree rather than a copy, so user is the live record,
        // and later reads through it see changes made to that object.
        JsonObject user = server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
        assertEquals(1, user.getAsJsonArray("CollectClassIds").size());

        row(screen, "成人高考专升本辅导班").performClick();
        Intent intro = AppHost.started(ClassIntroWithPlayerActivity.class);
        assertEquals(16, intro.getIntExtra("classId", 0));

        // Switches to the enrolled list; choosing a class there must close the screen and set the
        // same selected id on the server and in the app.
        AppHost.clickText(screen.findViewById(android.R.id.content), "已报名");
        row(screen, "电工实操二班").performClick();
        AppHost.waitFor(screen::isFinishing);
        assertEquals(12, user.get("SelectClassId").getAsInt());
        assertEquals(12, UserClassInfoUtils.getUserSelectClassId());
    }

    @Test
    public void withoutClassesItOffersMoreToSignUpFor() {
        View me = AppHost.openTab("我的");
        // The user's bought classes are emptied in the server data after the me tab is open but
        // before the list opens, so the list's request finds none.
        server.data().getAsJsonArray("Users").get(0).getAsJsonObject().add("ClassIds", new JsonArray());
        Activity screen = open(me, "已购班级");
        View content = screen.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "去报名") != null);
        AppHost.clickText(content, "去报名");
        assertTrue(AppHost.started(H5Activity.class).getStringExtra("H5Url").contains("title=分类"));
    }
}
