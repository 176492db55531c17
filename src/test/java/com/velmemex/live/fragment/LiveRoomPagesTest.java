/*
 * Tests the pages inside the live room for lesson 602: chat, questions, course details and slides.
 * The @Before method logs in, sets Wi-Fi, taps the lesson in the live tab and builds
 * LivePlayActivity2 from the Intent it started. It keeps the ActivityController so tests can
 * pause, resume, stop and restart the room. fragment and page look a page up by its fragment
 * class, and showPage switches tabs by label. Tests edit the server's data directly and then cycle
 * the room's lifecycle to make a page load again.
 */
package com.velmemex.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.R;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.activity.SubmitAskDialogActivity;
import com.velmemex.live.banner.BannerView;
import com.velmemex.live.viewmodel.LiveAskViewModel;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The live room's pages: chat, questions, course info with related classes, slides. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPagesTest {

    private BackendServer server;
    private ActivityController<LivePlayActivity2> room;

    /** Opens the playing lesson 新《安全生产法》解读 from the live tab, on Wi-Fi. */
    @Before
    public void openTheLiveLesson() {
        server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(android.R.id.content);
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_live));
        AppHost.waitFor(() -> AppHost.findText(content, "新《安全生产法》解读") != null);
        AppHost.tapText(content, "新《安全生产法》解读");
        // The last player created before the room opens is remembered, so the wait below can tell
        // a new player from one made by the live tab.
        TXLivePlayer earlier = TXLivePlayer.getLastCreated();
        room = Robolectric.buildActivity(LivePlayActivity2.class, AppHost.started(LivePlayActivity2.class)).setup();
        // the room asks for the lesson's state half a second after the institution's service answered
        AppHost.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so the room's delayed request
            // eventually runs. The wait ends once a new player exists and is playing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return TXLivePlayer.getLastCreated() != earlier && TXLivePlayer.getLastCreated().isPlaying();
        });
    }

    private Fragment fragment(Class<? extends Fragment> kind) {
        for (Fragment fragment : room.get().getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment;
            }
        }
        // A missing page fails the test with the class as the message, instead of returning null.
        throw new AssertionError(kind);
    }

    private View page(Class<? extends Fragment> kind) {
        return fragment(kind).getView();
    }

    private void showPage(String tab) {
        AppHost.clickText(room.get().findViewById(R.id.tabs), tab);
    }

    @Test
    public void theChatShowsItsHistoryAndWhatTheUserSends() {
        View chat = page(LiveChatFragment.class);
        AppHost.waitFor(() -> AppHost.findText(chat, "同学们好，直播马上开始") != null);
        assertNotNull(AppHost.findText(chat, "老师好"));
        EditText input = chat.findViewById(R.id.fragment_live_chat_content_et);
        View send = chat.findViewById(R.id.fragment_live_chat_send_tv);
        AppHost.waitFor(input::isEnabled);
        send.performClick();
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());

        input.setText("老师讲得很清楚");
        send.performClick();
        AppHost.waitFor(() -> AppHost.findText(chat, "老师讲得很清楚") != null);
        // The sent line shows under the user's name label, the input is cleared, and the text went
        // to group 602, the lesson's id.
        assertNotNull(AppHost.findText(chat, "小张:"));
        assertEquals("", input.getText().toString());
        assertTrue(V2TIMManager.getInstance().getSentGroupTexts("602").stream().anyMatch(t -> t.contains("老师讲得很清楚")));
    }

    @Test
    public void askingTheSameQuestionCountsAndANewQuestionIsListed() {
        showPage("提问");
        View ask = page(LiveAskFragment.class);
        AppHost.waitFor(() -> AppHost.findText(ask, "企业主要负责人的责任有哪些？") != null);
        // The question starts with one asker. Tapping 同问 must raise the count to two, change the
        // label to 已同问 and add a second id to its AskUserIds on the server.
        assertNotNull(AppHost.findText(ask, "1人同问"));
        // the newest question comes first
        AppHost.clickText(ask, "同问");
        AppHost.waitFor(() -> AppHost.findText(ask, "2人同问") != null);
        assertNotNull(AppHost.findText(ask, "已同问"));
        // askers(902) counts the ids in the server entry whose SameAskId is 902.
        assertEquals(2, askers(902));

        ask.findViewById(R.id.ask_button).performClick();
        SubmitAskDialogActivity dialog = AppHost.follow(SubmitAskDialogActivity.class);
        AppHost.find(dialog.findViewById(android.R.id.content), EditText.class).setText("如何做好脚手架验收？");
        dialog.findViewById(R.id.submit_ask_button).performClick();
        AppHost.waitFor(dialog::isFinishing);
        // Pausing and resuming the room makes the page load its questions again, which brings the
        // new question into view.
        room.pause().resume();
        AppHost.waitFor(() -> AppHost.findText(ask, "如何做好脚手架验收？") != null);
        assertEquals(3, server.data().getAsJsonArray("LiveAsks").size());
    }

    @Test
    public void aGoodLoadOfTheQuestionsAfterAFailedOneCountsAsGood() {
        showPage("提问");
        View ask = page(LiveAskFragment.class);
        AppHost.waitFor(() -> AppHost.findText(ask, "企业主要负责人的责任有哪些？") != null);
        // the page's other loads of its start answer too, before the questions break
        AppHost.answered();
        LiveAskViewModel questions = new ViewModelProvider(fragment(LiveAskFragment.class)).get(LiveAskViewModel.class);
        JsonObject broken = server.data().getAsJsonArray("LiveAsks").get(0).getAsJsonObject();
        // The AskUserIds array is replaced by a string so the next load breaks. The removed array
        // is kept so it can be put back.
        JsonElement askers = broken.remove("AskUserIds");
        broken.addProperty("AskUserIds", "?");
        room.pause().resume();
        // The failed load sets requestSuccess to false. After the array is restored, the next load
        // must set it back to true rather than leave the failure standing.
        AppHost.waitFor(() -> !questions.requestSuccess);
        broken.add("AskUserIds", askers);
        room.pause().resume();
        AppHost.waitFor(() -> AppHost.findText(ask, "企业主要负责人的责任有哪些？") != null);
        assertTrue(questions.requestSuccess);
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        showPage("提问");
        page(LiveAskFragment.class).findViewById(R.id.ask_button).performClick();
        SubmitAskDialogActivity dialog = AppHost.follow(SubmitAskDialogActivity.class);
        // An empty submission gives a toast, keeps the dialog open and sends nothing to
        // Live/SubmitSameAskContent.
        dialog.findViewById(R.id.submit_ask_button).performClick();
        assertEquals("请输入您要提问的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        assertTrue(server.received("Live/SubmitSameAskContent").isEmpty());
    }

    @Test
    public void theCoursePageShowsTheCourseItsTeacherAndRelatedClasses() {
        showPage("课程");
        View course = page(LiveCourseFragment.class);
        AppHost.waitFor(() -> AppHost.findText(course, "安全员培训一班") != null);
        // the course and its related classes come in two answers
        AppHost.waitFor(() -> AppHost.findText(course, "李晓梅") != null);
        // The description is a WebView added as the first child of web_view_parent. Its underlying
        // platform view shows the HTML that was loaded with a base URL.
        WebView description = (WebView) ((ViewGroup) course.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertTrue(shadowOf((android.webkit.WebView) description.getView()).getLastLoadDataWithBaseURL().data.contains("安全生产法"));
        // the page keeps its scripts after the user comes back
        room.pause().stop().restart().start().resume();
        assertTrue(description.getSettings().getJavaScriptEnabled());

        BannerView banner = course.findViewById(R.id.banner_view);
        // The first banner card's 去学习 opens the main screen. The second card must be scrolled to
        // and bound before its 立即购买 opens the class page with classId 17.
        AppHost.clickText(banner.getRecyclerView().findViewHolderForAdapterPosition(0).itemView, "去学习");
        AppHost.started(MainActivity.class);
        banner.getRecyclerView().scrollToPosition(1);
        AppHost.waitFor(() -> banner.getRecyclerView().findViewHolderForAdapterPosition(1) != null);
        View other = banner.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(AppHost.findText(other, "安全员C证复训班"));
        AppHost.clickText(other, "立即购买");
        assertEquals(17, AppHost.started(ClassIntroWithPlayerActivity.class).getIntExtra("classId", 0));
    }

    @Test
    public void theSlidesPageShowsTheLessonsSlidesWithScriptsAfterTheUserComesBack() {
        showPage("课件");
        WebView slides = page(LivePPTFragment.class).findViewById(R.id.examination_web_view);
        // The wait ends once the slides view shows the PDF for lesson 602.
        AppHost.waitFor(() -> "http://127.0.0.1:8090/ppt/602.pdf".equals(slides.getUrl()));
        room.pause().stop();
        // After stop the slides view has JavaScript off. After restart, start and resume it must
        // be on again.
        assertFalse(slides.getSettings().getJavaScriptEnabled());
        room.restart().start().resume();
        assertTrue(slides.getSettings().getJavaScriptEnabled());
    }

    private int askers(int id) {
        for (JsonElement a : server.data().getAsJsonArray("LiveAsks")) {
            if (a.getAsJsonObject().get("SameAskId").getAsInt() == id) {
                return a.getAsJsonObject().getAsJsonArray("AskUserIds").size();
            }
        }
        // An id that is not found counts as zero askers.
        return 0;
    }
}
