/*
 * Walks the question bank from the study tab through each of its screens, checking what they list
 * and the exam page address each one opens. studyTab, content, tap and waitForText are public
 * statics reused by other exam tests. Each of them polls AppHost.findText until the text appears,
 * so they act only on loaded screens. logIn edits the server's class config before any screen
 * loads, which makes the chapter practice entry show unless a test changes it again. examPage
 * follows the ExaminationActivity started last and returns the URL its web view loaded. Tests
 * match that URL by prefix or substring because it ends in further parameters.
 */
package com.velmemex.exam.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBinding;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The question bank from the study tab and the screens it opens: daily and chapter practice, real
 * and mock papers, the wrong-question book; each ends in the exam page for the chosen paper.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamBankFragmentTest {

    private BackendServer server;

    @Before
    public void logIn() {
        // Each test takes its own server handle; the data edits below act on it before the bank
        // asks for anything.
        server = AppHost.server();
        AppHost.savedLogin();
        // the class's section practice is not tied to watching its sections, so the bank offers it
        server.data().getAsJsonArray("ClassConfigs").get(0).getAsJsonObject().addProperty("PracticeCorrectRate", -1.0);
    }

    /** The study tab's "试卷试题" icon, as a user opens the question bank. */
    private ActivityController<ContainerActivity> openBank() {
        tap(studyTab(), "试卷试题");
        // The bank is a ContainerActivity built from the intent the tap started. It is returned as
        // a controller so a test can pause and resume it. "历年真题" showing means the entries have
        // rendered.
        ActivityController<ContainerActivity> bank = Robolectric.buildActivity(ContainerActivity.class, AppHost.started(ContainerActivity.class)).setup();
        AppHost.waitFor(() -> AppHost.findText(content(bank.get()), "历年真题") != null);
        return bank;
    }

    /** The main screen on the study tab, once the class is chosen. */
    public static MainActivity studyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting until class 11 is the selected class makes the study tab load data for that
        // class before its tab is chosen.
        AppHost.waitFor(() -> UserClassInfoUtils.getUserSelectClassId() == 11);
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab), main.getString(com.velmemex.main.R.string.bottom_menu_study));
        return main;
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Clicks the clickable view that holds this text, once the screen shows it. */
    public static void tap(Activity screen, String text) {
        AppHost.waitFor(() -> AppHost.findText(content(screen), text) != null);
        View view = AppHost.findText(content(screen), text);
        // findText can return an inner text view, so parents are climbed until one handles clicks.
        // If none does, the cast fails once the climb passes the root of the view tree.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The condition is already true, so this is only a settle step that lets the click's work
        // run before the caller checks anything.
        AppHost.waitFor(() -> true);
    }

    public static void waitForText(Activity screen, String text) {
        AppHost.waitFor(() -> AppHost.findText(content(screen), text) != null);
    }

    /** The address the exam page loaded. */
    private static String examPage() {
        ExaminationActivity exam = AppHost.follow(ExaminationActivity.class);
        BridgeWebView web = exam.findViewById(R.id.examination_web_view);
        return shadowOf((WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void showsThePaperCountsAndTheDailyPracticeOfTheClass() {
        ContainerActivity bank = openBank().get();
        // "共3套" and "共2套" are the two paper counts. "暂无数据" must be absent while the class has
        // courses.
        waitForText(bank, "共3套");
        assertNotNull(AppHost.findText(content(bank), "共2套"));
        assertNotNull(AppHost.findText(content(bank), "安全生产法律法规"));
        assertNotNull(AppHost.findText(content(bank), "再做一次"));
        assertNotNull(AppHost.findText(content(bank), "章节练习"));
        assertNull(AppHost.findText(content(bank), "暂无数据"));
        // The first count request must name class 11, the selected class.
        assertEquals(11, server.received("Course/GetPaperCountAndPracticePerDay").get(0).get("ClassId").getAsInt());
        // today's practice of a course not done yet opens straight in the exam page
        tap(bank, "开始做题");
        String page = examPage();
        // Type=4 with course 401 and paper 702 is today's practice of the first course.
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/h5/questions?CourseId=401&PaperId=702&ShowType=0&Type=4&"));
    }

    @Test
    public void aReloadShowsWhatTheServerNowHolds() {
        JsonObject course401 = server.data().getAsJsonArray("Courses").get(0).getAsJsonObject();
        JsonObject course402 = server.data().getAsJsonArray("Courses").get(1).getAsJsonObject();
        // Moving both courses to class 99 leaves class 11 with none, so the bank shows the empty
        // view. Rate 80.0 also hides the chapter entry.
        course401.addProperty("ClassId", 99);
        course402.addProperty("ClassId", 99);
        JsonObject config = server.data().getAsJsonArray("ClassConfigs").get(0).getAsJsonObject();
        config.addProperty("PracticeCorrectRate", 80.0);
        ActivityController<ContainerActivity> controller = openBank();
        ContainerActivity bank = controller.get();
        waitForText(bank, "暂无数据");
        AppHost.waitFor(() -> AppHost.findText(content(bank), "章节练习") == null);
        // the class gets its courses and drops the practice rate; coming back to the page reloads it
        course401.addProperty("ClassId", 11);
        course402.addProperty("ClassId", 11);
        config.addProperty("PracticeCorrectRate", -1.0);
        // Pausing and resuming the same activity is the reload under test; no new screen is built.
        controller.pause().resume();
        waitForText(bank, "再做一次");
        AppHost.waitFor(() -> AppHost.findText(content(bank), "暂无数据") == null);
        waitForText(bank, "章节练习");
    }

    @Test
    public void dailyPracticeOpensTheChosenDay() {
        ContainerActivity bank = openBank().get();
        tap(bank, "再做一次");
        ContainerActivity daily = AppHost.follow(ContainerActivity.class);
        waitForText(daily, "2025-06-23");
        assertNotNull(AppHost.findText(content(daily), "安全生产法律法规"));
        assertNotNull(AppHost.findText(content(daily), "继续加油！"));
        assertNotNull(AppHost.findText(content(daily), "正确率：100%"));
        // the rows are newest first: the second review button is the day before
        View second = ((androidx.recyclerview.widget.RecyclerView) daily.findViewById(R.id.daily_practice_list)).getChildAt(1);
        second.findViewById(R.id.daily_action).performClick();
        String page = examPage();
        // The earlier day's practice belongs to course 402, paper 703.
        assertTrue(page, page.contains("?CourseId=402&PaperId=703&ShowType=0&Type=4&"));
    }

    @Test
    public void chapterPracticeOpensASectionOfAClosedCourse() {
        ContainerActivity bank = openBank().get();
        tap(bank, "章节练习");
        ContainerActivity chapters = AppHost.follow(ContainerActivity.class);
        waitForText(chapters, "第一节 施工现场安全概述");
        assertNotNull(AppHost.findText(content(chapters), "共3题"));
        // A section of the second course is hidden until that course is chosen. Its section exam
        // then opens with Type=3.
        assertNull(AppHost.findText(content(chapters), "第一节 安全生产法概述"));
        tap(chapters, "安全生产法律法规");
        tap(chapters, "第一节 安全生产法概述");
        String page = examPage();
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/h5/sectionExam?CourseId=402&PaperId=503&ShowType=0&Type=3&"));
    }

    @Test
    public void realPapersListTheAttemptsAndOpenAPaper() {
        ContainerActivity bank = openBank().get();
        tap(bank, "历年真题");
        ContainerActivity papers = AppHost.follow(ContainerActivity.class);
        waitForText(papers, "2023年安全员考试真题");
        // Each real paper shows its attempt count, its best score and whether an attempt is
        // unfinished.
        assertNotNull(AppHost.findText(content(papers), "已做过2次"));
        assertNotNull(AppHost.findText(content(papers), "最高分：86"));
        assertNotNull(AppHost.findText(content(papers), "未完成"));
        tap(papers, "2023年安全员考试真题");
        String page = examPage();
        // A real paper opens its intro page with Type=2.
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/h5/introExam?CourseId=401&PaperId=601&ShowType=0&Type=2&"));
    }

    @Test
    public void aCourseWithoutMockPapersShowsTheEmptyView() {
        ContainerActivity bank = openBank().get();
        tap(bank, "模拟考试");
        ContainerActivity papers = AppHost.follow(ContainerActivity.class);
        waitForText(papers, "建筑施工安全管理模拟卷（一）");
        assertNull(AppHost.findText(content(papers), "暂无数据"));
        tap(papers, "安全生产法律法规");
        waitForText(papers, "暂无数据");
        assertNull(AppHost.findText(content(papers), "建筑施工安全管理模拟卷（一）"));
        // last gives the newest request, so this checks the course chosen by the tap rather than
        // the first load.
        assertEquals(402, last(server, "TestPaper/GetTestPaperList").get("CourseId").getAsInt());
    }

    @Test
    public void aGoodLoadAfterAFailedOneCountsAsSuccess() {
        ContainerActivity bank = openBank().get();
        tap(bank, "历年真题");
        ContainerActivity papers = AppHost.follow(ContainerActivity.class);
        waitForText(papers, "2023年安全员考试真题");
        // The binding is found from the title view, and through it the test reads requestSuccess
        // on the paper list's view model.
        FragmentTestOrMockPaperBinding binding = DataBindingUtil.findBinding(papers.findViewById(R.id.custom_title));
        // the server breaks down while another course is chosen, and is back for the next choice
        JsonElement table = server.data().get("TestPapers");
        // Replacing the TestPapers array with a string makes the next list answer unusable, so
        // requestSuccess must turn false. Restoring the array before choosing a third course must
        // turn it true again.
        server.data().add("TestPapers", new JsonPrimitive("broken"));
        tap(papers, "安全生产法律法规");
        AppHost.waitFor(() -> !binding.getPaperListViewModel().requestSuccess);
        server.data().add("TestPapers", table);
        tap(papers, "建筑施工安全管理");
        waitForText(papers, "2023年安全员考试真题");
        assertTrue(binding.getPaperListViewModel().requestSuccess);
    }

    @Test
    public void theWrongBookListsPapersAndChaptersWithWrongQuestions() {
        ContainerActivity bank = openBank().get();
        tap(bank, "错题本");
        ContainerActivity wrong = AppHost.follow(ContainerActivity.class);
        waitForText(wrong, "2023年安全员考试真题");
        assertNotNull(AppHost.findText(content(wrong), "错题本"));
        assertNotNull(AppHost.findText(content(wrong), "共2题"));
        // Every wrong-book list request must use Type 4.
        assertFalse(server.received("User/GetUserCollectAndWrongList").stream().anyMatch(b -> b.get("Type").getAsInt() != 4));
        tap(wrong, "2023年安全员考试真题");
        String page = examPage();
        // A wrong-book paper opens with ShowType=2, showAnswer=0 and the title 错题查看.
        assertTrue(page, page.contains("?CourseId=401&PaperId=601&ShowType=2&Type=4&showAnswer=0&instId=1&title=错题查看&"));
    }

    /**
     * With no recorded request for the path, get(-1) throws.
     */
    private static JsonObject last(BackendServer server, String path) {
        java.util.List<JsonObject> bodies = server.received(path);
        return bodies.get(bodies.size() - 1);
    }
}
