/*
 * Robolectric tests for the intro screen of a class that has not been bought. Each test first logs
 * in with stored data, searches from the main screen, opens the class's intro and makes the web
 * page report the class as collected and not bought. The tests then tap native controls, or make
 * the page call bridge handlers, and check the intents started, the player's state and the backend
 * server's stored data.
 */
package com.velmemex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The intro of a class not bought yet, opened from the search: collect, consult, share, trial video, buy. */
@RunWith(RobolectricTestRunner.class)
public class ClassIntroWithPlayerActivityTest {

    /**
     * This is the in-process backend. Its data() is read to check what the app changed on the
     * server.
     */
    private BackendServer server;
    private ClassIntroWithPlayerActivity intro;
    private BridgeWebView page;

    /**
     * Each step waits on the one before: the search result row must appear before it can be
     * tapped, and the intro must be open before its web view can be found.
     */
    @Before
    public void openIntro() {
        server = AppHost.server();
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.clickText(main.findViewById(android.R.id.content), main.getString(R.string.base_search_hint));
        SearchActivity search = AppHost.follow(SearchActivity.class);
        EditText box = search.findViewById(R.id.search_text_view);
        box.setText("消防");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View content = search.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "消防设施操作员（初级）精讲班") != null);
        SearchActivityTest.row(content, "消防设施操作员（初级）精讲班").performClick();
        intro = AppHost.follow(ClassIntroWithPlayerActivity.class);
        page = intro.findViewById(R.id.web_view);
        // This gives every test the same starting state: collected, not bought. It also supplies
        // the share link used later.
        AppHost.pageCalls(page, "classDetail", "{\"IsCollection\":true,\"ShareUrl\":\"http://127.0.0.1:8090/h5/classDetail?classId=13\",\"IsBuy\":false}");
    }

    /**
     * The list is read from the first user in the server data, so the checks look at server state,
     * not at the label.
     */
    private JsonArray collected() {
        return server.data().getAsJsonArray("Users").get(0).getAsJsonObject().getAsJsonArray("CollectClassIds");
    }

    @Test
    public void collectsConsultsSharesAndBuysTheClass() {
        // The intro's page address carries the class id 13 and the institution id 1.
        assertTrue(AppHost.pageUrl(page).startsWith("http://127.0.0.1:8090/h5/classDetail?classId=13&instId=1"));
        View content = intro.findViewById(android.R.id.content);
        // The page reported the class as collected, so the first tap removes it. The label then
        // reads "收藏" and 13 leaves the server list. The second tap adds it back as "已收藏".
        intro.findViewById(R.id.class_intro_collection).performClick();
        AppHost.waitFor(() -> AppHost.findText(content, "收藏") != null);
        assertFalse(collected().contains(new JsonPrimitive(13)));
        intro.findViewById(R.id.class_intro_collection).performClick();
        AppHost.waitFor(() -> AppHost.findText(content, "已收藏") != null);
        assertTrue(collected().contains(new JsonPrimitive(13)));

        // With the permission granted first, the consult button starts an ACTION_CALL intent
        // directly; the test also checks its tel: number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        intro.findViewById(R.id.class_intro_call_view).performClick();
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-12345678", call.getDataString());

        // The title's right button shares the ShareUrl the page sent, together with class id 13.
        intro.findViewById(R.id.custom_title_right).performClick();
        Intent share = AppHost.started(ShareActivity.class);
        assertEquals("http://127.0.0.1:8090/h5/classDetail?classId=13", share.getStringExtra("ShareLink"));
        assertEquals(13, share.getIntExtra("ClassId", 0));

        AppHost.clickText(content, "立即报名");
        // The class id reaches PayActivity as the string "13", not as an int.
        assertEquals("13", AppHost.started(PayActivity.class).getStringExtra("goodIds"));
    }

    @Test
    public void aUserWithoutAStoredAgeIsLoggedInForThePage() {
        UserInfoUtils.setAge("");
        AppHost.pageCalls(page, "getUserData", "");
        assertTrue(AppHost.pageScript(page).contains(UserInfoUtils.getToken()));
    }

    @Test
    public void scrollingAfterTheTrialOfAClassNowBoughtKeepsThePage() {
        // The trial section has a protocol-relative video address and an AuditionTime of 1.
        AppHost.pageCalls(page, "playVideo", "{\"SectionId\":606,\"Status\":1,\"AuditionTime\":1,\"VideoList\":[{\"URL\":\"//127.0.0.1:8090/video/606.mp4\"}]}");
        TXVodPlayer.getLastCreated().driveLoaded(1500);
        // The page now reports the class as bought after the trial has started. The scroll below
        // must then keep the floating player hidden.
        AppHost.pageCalls(page, "classDetail", "{\"IsCollection\":true,\"ShareUrl\":\"http://127.0.0.1:8090/h5/classDetail?classId=13\",\"IsBuy\":true}");
        page.scrollTo(0, 300);
        assertEquals(View.GONE, intro.findViewById(R.id.float_play_layout).getVisibility());
    }

    @Test
    public void theTrialVideoStopsWhenItsTimeIsUp() {
        AppHost.pageCalls(page, "playVideo", "{\"SectionId\":606,\"Status\":1,\"AuditionTime\":1,\"VideoList\":[{\"URL\":\"//127.0.0.1:8090/video/606.mp4\"}]}");
        TXVodPlayer player = TXVodPlayer.getLastCreated();
        // The protocol-relative address is played with https prepended.
        assertEquals("https://127.0.0.1:8090/video/606.mp4", player.getPlayUrl());
        player.driveLoaded(1500);
        // Progress is driven to 61, beyond what an AuditionTime of 1 allows, so the player must
        // stop on its own.
        player.driveProgress(61);
        AppHost.waitFor(() -> !player.isPlaying());
        TextView order = intro.findViewById(R.id.btn_func);
        // When the trial ends, the bottom button switches to the order text and the order tip is
        // shown. Tapping the button leads to payment for class 13.
        AppHost.waitFor(() -> intro.getString(R.string.order).equals(order.getText().toString()));
        assertTrue(AppHost.findText(intro.findViewById(android.R.id.content), intro.getString(R.string.course_detail_tips_order)) != null);
        order.performClick();
        assertEquals("13", AppHost.started(PayActivity.class).getStringExtra("goodIds"));
    }
}
