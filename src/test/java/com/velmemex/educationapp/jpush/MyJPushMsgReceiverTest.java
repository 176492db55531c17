package com.velmemex.educationapp.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.study.activity.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Push notifications, delivered to the receiver the manifest declares as the push service delivers them. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMsgReceiverTest {

    private static Intent tap(int messageType, int messageId) {
        Context app = RuntimeEnvironment.getApplication();
        String extras = "{\"TrainingInstitutionId\":" + BuildConfigHelper.getTrainingId() + ",\"MessageType\":" + messageType
                + ",\"MessageId\":" + messageId + ",\"ObjectName\":\"消防设施直播\"}";
        JPushInterface.deliverNotification(app, new NotificationMessage("m" + messageId, "通知", "内容", extras), true);
        Intent[] started = new Intent[1];
        AppHost.waitFor(() -> (started[0] = AppHost.nextStarted()) != null);
        return started[0];
    }

    @Test
    public void aTapOpensTheScreenOfItsMessageType() {
        Intent system = tap(3, 41);
        assertEquals(MessageDetailActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(41, system.getIntExtra("MessageId", 0));
        assertEquals(3, system.getIntExtra("MessageType", 0));

        Intent live = tap(2, 7);
        assertEquals(LivePlayActivity2.class.getName(), live.getComponent().getClassName());
        assertEquals(7, live.getIntExtra("LiveId", 0));
        assertFalse(live.getBooleanExtra("hasCreate", true));
        assertEquals("消防设施直播", live.getStringExtra("pushContent"));

        assertEquals(SplashActivity.class.getName(), tap(4, 0).getComponent().getClassName());
    }
}
