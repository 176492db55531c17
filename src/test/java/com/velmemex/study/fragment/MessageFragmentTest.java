/*
 * Opens the message centre in a ContainerActivity built from the intent of the study tab's "消息中心"
 * entry, with a saved login and the server's Messages list behind it. The tests act on rows and
 * dialogs, then check both the list on screen and the server's copy. They cover read flags,
 * deletions, a push that adds a message, and three kinds of detail screen. The helpers find a row
 * by its title inside the more_chapter_recycler list and read the server's Messages array
 * directly. Fields list and tab are set before each test and used by the helpers.
 */
package com.velmemex.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmemex.base.view.RvSlideLayout;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.R;
import com.velmemex.study.activity.MessageDetailActivity;
import com.velmemex.study.viewmodel.MessageDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/** The message centre, opened from the study tab: the user's two lists, read all, delete, each kind of detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private BackendServer server;
    /**
     * Content view of the message activity; every lookup and click goes through it.
     */
    private View list;
    /**
     * The study tab's view, kept so its unread count can be checked after the messages are read.
     */
    private View tab;

    @Before
    public void openMessages() {
        server = AppHost.server();
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = StudyFragmentTest.studyTab(main);
        AppHost.waitFor(() -> AppHost.findText(tab, "消息中心") != null);
        Intent messages = StudyFragmentTest.click(AppHost.findText(tab, "消息中心"));
        list = Robolectric.buildActivity(ContainerActivity.class, messages).setup().get().findViewById(android.R.id.content);
        // The list has loaded once this title is shown.
        AppHost.waitFor(() -> AppHost.findText(list, "学习提醒") != null);
    }

    @Test
    public void readsAllDeletesOneAndAllAndReloadsOnAPush() {
        // newest first, unread ones with the dot
        assertTrue(unreadDot("开课提醒"));
        assertTrue(unreadDot("学习提醒"));
        assertFalse(unreadDot("欢迎加入安全员培训一班"));

        AppHost.clickText(list, "全部已读");
        confirm();
        AppHost.waitFor(() -> !unreadDot("学习提醒"));
        assertFalse(unreadDot("开课提醒"));
        // After read all, no message on the server is left unread.
        assertEquals(0, count(m -> !m.get("IsRead").getAsBoolean()));
        // the study tab's unread count goes with them
        AppHost.waitFor(() -> AppHost.findText((View) AppHost.findText(tab, "消息中心").getParent(), "2") == null);

        AppHost.clickText(row("学习提醒"), "删除");
        AppHost.waitFor(() -> AppHost.findText(list, "学习提醒") == null);
        // 学习提醒 is MessageId 2, so its removal is checked on the server by that id.
        assertEquals(0, count(m -> m.get("MessageId").getAsInt() == 2));

        // a push adds a message: the open list reloads
        JsonObject pushed = server.data().getAsJsonArray("Messages").get(0).getAsJsonObject().deepCopy();
        pushed.addProperty("MessageId", 9);
        pushed.addProperty("Title", "考试提醒");
        pushed.addProperty("Time", "2025-06-30 08:00");
        server.data().getAsJsonArray("Messages").add(pushed);
        // Sends 9 on the Messenger bus under the token the open list responds to, which makes it
        // reload from the server.
        Messenger.getDefault().send(9, "jpush_message_change_refresh");
        AppHost.waitFor(() -> shown("考试提醒") != null);

        AppHost.clickText(list, "全部删除");
        confirm();
        AppHost.waitFor(() -> AppHost.findText(list, "暂无消息") != null);
        // only the system message is left on the server
        assertEquals(1, count(m -> true));
    }

    @Test
    public void deletingTheLastSystemMessageShowsTheEmptyView() {
        // The system list holds only 试题纠错反馈, MessageId 4, so deleting it empties that list.
        AppHost.clickText(list, "系统消息");
        AppHost.waitFor(() -> AppHost.findText(list, "试题纠错反馈") != null);
        AppHost.clickText(row("试题纠错反馈"), "删除");
        AppHost.waitFor(() -> AppHost.findText(list, "暂无消息") != null);
        assertEquals(0, count(m -> m.get("MessageId").getAsInt() == 4));
        assertNull(AppHost.findText(list, "试题纠错反馈"));
    }

    @Test
    public void eachKindOfDetail() {
        // a live reminder: read on opening, joins the live lesson
        MessageDetailActivity live = open("开课提醒");
        View content = live.findViewById(android.R.id.content);
        // The join button's text appearing shows that the detail has loaded.
        AppHost.waitFor(() -> AppHost.findText(content, live.getString(R.string.message_join)) != null);
        assertNotNull(AppHost.findText(content, "您预约的直播“安全员考前直播答疑”将于7月2日19:30开始，请准时参加。"));
        // Message 1 is this reminder: opening it must mark it read on the server and set hasRead
        // in the view model.
        AppHost.waitFor(() -> message(1).get("IsRead").getAsBoolean());
        AppHost.waitFor(() -> new ViewModelProvider(live).get(MessageDetailViewModel.class).hasRead.get());
        // click() returns the intent the join button would start, and the test checks it without
        // launching it.
        Intent play = StudyFragmentTest.click(AppHost.findText(content, live.getString(R.string.message_join)));
        assertEquals("com.velmemex.live.activity.LivePlayActivity2", play.getComponent().getClassName());
        assertEquals(601, play.getIntExtra("LiveId", 0));
        // Going back returns to the list, which must then no longer show this reminder's dot.
        live.onBackPressed();
        AppHost.waitFor(() -> !unreadDot("开课提醒"));

        // a receipt to confirm
        MessageDetailActivity receipt = open("欢迎加入安全员培训一班");
        View receiptContent = receipt.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(receiptContent, receipt.getString(R.string.message_receive)) != null);
        AppHost.clickText(receiptContent, receipt.getString(R.string.message_receive));
        AppHost.waitFor(() -> AppHost.findText(receiptContent, receipt.getString(R.string.message_has_received)) != null);
        // Message 3 is the welcome receipt; confirming it must set Confirmed on the server.
        assertTrue(message(3).get("Confirmed").getAsBoolean());

        // a correction of a question
        AppHost.clickText(list, "系统消息");
        AppHost.waitFor(() -> AppHost.findText(list, "试题纠错反馈") != null);
        MessageDetailActivity correction = open("试题纠错反馈");
        View correctionContent = correction.findViewById(android.R.id.content);
        // info_detail holds a com.tencent.smtt.sdk WebView; getView() gives the Android WebView
        // inside it, and that view's shadow records the loaded HTML.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) correction.findViewById(R.id.info_detail)).getView();
        AppHost.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("答案应为2米"));
        assertNotNull(AppHost.findText(correctionContent, "试题纠错反馈"));
        // A correction has no receive button, unlike the receipt.
        assertNull(AppHost.findText(correctionContent, correction.getString(R.string.message_receive)));
    }

    private MessageDetailActivity open(String title) {
        // Builds the detail activity from the intent that a tap on the title's row would start.
        return Robolectric.buildActivity(MessageDetailActivity.class, StudyFragmentTest.click(shown(title))).setup().get();
    }

    private View shown(String title) {
        // Searches only inside the message list's RecyclerView.
        return StudyFragmentTest.shown(list.findViewById(R.id.more_chapter_recycler), title);
    }

    /** The list row (its slide layout) that shows this title. */
    private View row(String title) {
        View view = shown(title);
        // The delete button sits in the row's RvSlideLayout, so the climb stops there and not at
        // the list item.
        while (!(view instanceof RvSlideLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private boolean unreadDot(String title) {
        // Depends on the title's parent having the unread dot as its first child.
        ViewGroup item = (ViewGroup) shown(title).getParent();
        return item.getChildAt(0).getVisibility() == View.VISIBLE;
    }

    private static void confirm() {
        // Takes the newest dialog, which must be a MaterialDialog, and presses its positive
        // button.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private JsonObject message(int id) {
        for (JsonElement m : server.data().getAsJsonArray("Messages")) {
            if (m.getAsJsonObject().get("MessageId").getAsInt() == id) {
                return m.getAsJsonObject();
            }
        }
        // Null when the id is not on the server; callers call get() on the result, so a missing
        // message ends the test with an exception.
        return null;
    }

    /**
     * Counts the server's messages that pass the test.
     */
    private int count(java.util.function.Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement m : server.data().getAsJsonArray("Messages")) {
            n += test.test(m.getAsJsonObject()) ? 1 : 0;
        }
        return n;
    }
}
