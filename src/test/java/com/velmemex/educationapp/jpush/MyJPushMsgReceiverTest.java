/*
 * Sends push notifications through JPushInterface.deliverNotification and checks how the app
 * reacts to them. A silent delivery for the app's own training institution makes the open message
 * list fetch again. A tapped delivery starts the screen that matches its MessageType. deliver
 * builds the extras JSON that the receiver parses: institution, type, message id and object name.
 * tap delivers a tapped notification with the app's own institution, then waits for the next
 * intent that AppHost records as started.
 */
package com.velmemex.educationapp.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.activity.MessageDetailActivity;
import com.velmemex.study.fragment.StudyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Push notifications, delivered to the receiver the manifest declares as the push service delivers them. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMsgReceiverTest {

    private static void deliver(int institution, int messageType, int messageId, boolean tapped) {
        // The extras are built as a raw JSON string so the receiver parses the same keys a pushed
        // message carries. ObjectName is fixed here, which is why the live test can expect it back
        // as pushContent.
        String extras = "{\"TrainingInstitutionId\":" + institution + ",\"MessageType\":" + messageType
                + ",\"MessageId\":" + messageId + ",\"ObjectName\":\"消防设施直播\"}";
        // The notification id is "m" followed by messageId, so each message id gets its own
        // notification. When tapped is true the message is delivered as opened rather than only
        // received.
        JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), new NotificationMessage("m" + messageId, "通知", "内容", extras), tapped);
    }

    private static Intent tap(int messageType, int messageId) {
        deliver(BuildConfigHelper.getTrainingId(), messageType, messageId, true);
        // The one-element array lets the lambda keep the intent it polls for. tap only suits types
        // that start a screen, so the unknown type below goes through deliver instead.
        Intent[] started = new Intent[1];
        AppHost.waitFor(() -> (started[0] = AppHost.nextStarted()) != null);
        return started[0];
    }

    @Test
    public void aMessageForThisInstitutionReloadsTheOpenMessageList() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        View tab = StudyFragmentTest.studyTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        AppHost.waitFor(() -> AppHost.findText(tab, "消息中心") != null);
        Intent messages = StudyFragmentTest.click(AppHost.findText(tab, "消息中心"));
        View list = Robolectric.buildActivity(ContainerActivity.class, messages).setup().get().findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(list, "学习提醒") != null);
        // The pushed message copies the first seeded message and changes only its id (9) and
        // title. Its title can therefore appear in the list only after a reload.
        JsonObject pushed = server.data().getAsJsonArray("Messages").get(0).getAsJsonObject().deepCopy();
        pushed.addProperty("MessageId", 9);
        pushed.addProperty("Title", "考试提醒");
        server.data().getAsJsonArray("Messages").add(pushed);
        // The request count is taken before delivery so the assertion can demand exactly one more
        // fetch. The message sent with institution id plus one must add none.
        int loads = server.received("Message/GetMessageList").size();

        // another institution's message is not this app's: only the second one reloads the list
        deliver(BuildConfigHelper.getTrainingId() + 1, 3, 9, false);
        deliver(BuildConfigHelper.getTrainingId(), 3, 9, false);
        AppHost.waitFor(() -> AppHost.findText(list, "考试提醒") != null);
        assertEquals(loads + 1, server.received("Message/GetMessageList").size());
    }

    @Test
    public void aTapOpensTheScreenOfItsMessageType() {
        Intent system = tap(3, 41);
        assertEquals(MessageDetailActivity.class.getName(), system.getComponent().getClassName());
        // Type 3 opens the message detail screen, carrying both the id and the type through as
        // extras.
        assertEquals(41, system.getIntExtra("MessageId", 0));
        assertEquals(3, system.getIntExtra("MessageType", 0));

        Intent live = tap(2, 7);
        assertEquals(LivePlayActivity2.class.getName(), live.getComponent().getClassName());
        assertEquals(7, live.getIntExtra("LiveId", 0));
        // A pushed live message opens the player with hasCreate false and the notification's
        // ObjectName as pushContent.
        assertFalse(live.getBooleanExtra("hasCreate", true));
        assertEquals("消防设施直播", live.getStringExtra("pushContent"));

        assertEquals(SplashActivity.class.getName(), tap(4, 0).getComponent().getClassName());

        // a type this app does not know opens nothing
        deliver(BuildConfigHelper.getTrainingId(), 9, 0, true);
        // The condition is already true, so this acts only as a settle step: whatever the receiver
        // queued runs before the started-intent queue is read.
        AppHost.waitFor(() -> true);
        assertNull(AppHost.nextStarted());
    }
}
