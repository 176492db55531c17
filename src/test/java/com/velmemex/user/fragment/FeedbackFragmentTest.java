/*
 * Sends feedback from the me tab and checks that it is stored in the server's Feedbacks for user
 * 1001 with the typed text, and that a success toast is shown.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Feedback sent from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Test
    public void feedbackIsStoredForTheUser() {
        BackendServer server = AppHost.server();
        ((View) AppHost.openTab("我的").findViewById(R.id.feedback).getParent()).performClick();
        Activity screen = AppHost.follow(ContainerActivity.class);
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("视频偶尔卡顿");
        AppHost.clickText(screen.findViewById(android.R.id.content), "提交");
        // The screen finishes once the submit completes, so by this point the server already holds
        // the record that is read below.
        AppHost.waitFor(screen::isFinishing);
        JsonObject feedback = server.data().getAsJsonArray("Feedbacks").get(0).getAsJsonObject();
        assertEquals(1001, feedback.get("UserId").getAsInt());
        assertEquals("视频偶尔卡顿", feedback.get("Content").getAsString());
        assertEquals(screen.getString(R.string.mine_feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
