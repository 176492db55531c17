/*
 * Tests ShareActivity as opened from a page's goShare call. Setup logs in, runs the app's
 * third-party setup, grants storage and Wi-Fi permissions, sets an empty test answer for
 * UMShareAPI, and follows the calendar button into H5Activity. tap clicks one platform row.
 * ShareAction.getLastShared shows what was handed to the platform, and the server's Users,
 * PointRecords and Point/SubmitShare requests show the points.
 */
package com.velmemex.base.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velmemex.base.R;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.educationapp.AppApplication;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** Sharing a page's result: the platform gets the page, the server adds the share's points once. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * The link passed in goShare, which must come out unchanged as the shared web URL.
     */
    private static final String LINK = "http://127.0.0.1:8090/h5/testResult?id=7";
    private BackendServer server;
    private ShareActivity share;

    @Before
    public void openShare() {
        server = AppHost.server();
        AppHost.savedLogin();
        ((AppApplication) RuntimeEnvironment.getApplication()).initThirdParty();
        // The third-party setup is run by hand, and these permissions are granted, before the main
        // screen and ShareActivity open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // An empty answer map is set before any share; noAnswer puts back null after each test so
        // the answer does not carry into other tests.
        UMShareAPI.setTestAnswer(Map.of());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.top_bar_calendar).performClick();
        // The page's goShare call carries the link, the MockOrReal flag and the grade 92 that the
        // shared description must contain.
        AppHost.pageCalls(AppHost.follow(H5Activity.class).findViewById(R.id.web_view), "goShare",
                "{\"ShareUrl\":\"" + LINK + "\",\"MockOrReal\":true,\"Grade\":\"92\"}");
        share = AppHost.follow(ShareActivity.class);
    }

    @After
    public void noAnswer() {
        UMShareAPI.setTestAnswer(null);
    }

    /** Taps the platform, before any answer of the platform's arrives. */
    private void tap(String platform) {
        View row = AppHost.findText(share.findViewById(android.R.id.content), platform);
        // The same climb as the search test's row: from the platform label up to the
        // RecyclerView's child, which holds the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private JsonObject user() {
        return server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
    }

    @Test
    public void sharingToWeChatAddsTheSharePoints() {
        tap("微信");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShared().getPlatform());
        assertEquals(LINK, ShareAction.getLastShared().getWeb().toUrl());
        assertTrue(ShareAction.getLastShared().getWeb().getDescription().contains("92"));
        // Points are added by a request made after the share, so they are waited for rather than
        // read at once.
        AppHost.waitFor(() -> user().get("Point").getAsInt() == 130);
        JsonArray records = server.data().getAsJsonArray("PointRecords");
        // PointRecords is appended to, so the newest record is the last element, and its reason
        // names the share.
        assertEquals("分享课程", records.get(records.size() - 1).getAsJsonObject().get("Reason").getAsString());
        // The activity finishes itself after the share, and the success toast is the last one
        // shown.
        AppHost.waitFor(share::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void momentsAndQqStillShareAfterAnEarlierShare() {
        // After a first share to WeChat, the moments and QQ rows still hand their shares to the
        // platform.
        tap("微信");
        tap("朋友圈");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShared().getPlatform());
        tap("QQ");
        assertEquals(SHARE_MEDIA.QQ, ShareAction.getLastShared().getPlatform());
        AppHost.waitFor(() -> user().get("Point").getAsInt() == 130);
        // The points stay at 130 and only one SubmitShare request reaches the server, so later
        // shares add nothing.
        assertEquals(1, server.received("Point/SubmitShare").size());
    }
}
