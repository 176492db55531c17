/*
 * Robolectric tests of the H5 screens reached from the main screen: the exam calendar in the top
 * bar, a college page opened from it, and the order lists of the me tab. The tests make the page
 * call bridge handlers through AppHost.pageCalls. They then check the started intents, the scripts
 * sent back to the page and the server's stored data.
 */
package com.velmemex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.fragment.StudyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The H5 pages: the address and the user the page gets, the bridge handlers, the sign-up button, the orders of the me tab. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /**
     * This is the backend the tests query to confirm server-side effects such as new tokens and
     * the selected class.
     */
    private BackendServer server;
    private MainActivity main;

    /**
     * Each test starts logged in, from a freshly built main screen.
     */
    @Before
    public void openMainScreen() {
        server = AppHost.server();
        AppHost.savedLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The top bar's exam calendar page. */
    private H5Activity openCalendar() {
        main.findViewById(R.id.top_bar_calendar).performClick();
        return AppHost.follow(H5Activity.class);
    }

    @Test
    public void thePageGetsTheUserAndItsHandlersDoTheirWork() {
        H5Activity h5 = openCalendar();
        BridgeWebView page = h5.findViewById(R.id.web_view);
        // The calendar address carries the institution id 1, the page title and noNavbar=1.
        assertEquals("http://127.0.0.1:8090/h5/examCalendar?instId=1&fromApp=TopEdu&title=考试日历&noNavbar=1", AppHost.pageUrl(page));
        AppHost.pageCalls(page, "getUserData", "");
        // getUserData answers with a script that holds the stored token and the user's name.
        assertTrue(AppHost.pageScript(page).contains(UserInfoUtils.getToken()));
        assertTrue(AppHost.pageScript(page).contains("张三"));

        // goClassDetail opens the intro screen with the class id as an int extra and the detail
        // page address built from it.
        AppHost.pageCalls(page, "goClassDetail", "{\"classId\":13,\"title\":\"消防设施操作员（初级）精讲班\",\"type\":0}");
        Intent intro = AppHost.started(ClassIntroWithPlayerActivity.class);
        assertEquals(13, intro.getIntExtra("classId", 0));
        assertTrue(intro.getStringExtra("H5Url").startsWith("http://127.0.0.1:8090/h5/classDetail?classId=13&instId=1"));

        // The classIds string from toPay is passed to PayActivity as goodIds unchanged.
        AppHost.pageCalls(page, "toPay", "{\"classIds\":\"14\",\"point\":0,\"classPrice\":\"1980.00\"}");
        assertEquals("14", AppHost.started(PayActivity.class).getStringExtra("goodIds"));

        // A protocol-relative PDF address is opened with ACTION_VIEW, with https prepended.
        AppHost.pageCalls(page, "showMaterial", "{\"pdfUrl\":\"//127.0.0.1:8090/ppt/601.pdf\"}");
        Intent pdf = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://127.0.0.1:8090/ppt/601.pdf", pdf.getDataString());

        // The Count value "20" is written into the share text, next to the page's ShareUrl.
        AppHost.pageCalls(page, "goShare", "{\"ShareUrl\":\"http://127.0.0.1:8090/h5/testResult?id=7\",\"MockOrReal\":false,\"Count\":\"20\"}");
        Intent share = AppHost.started(ShareActivity.class);
        assertEquals("http://127.0.0.1:8090/h5/testResult?id=7", share.getStringExtra("ShareLink"));
        assertTrue(share.getStringExtra("ShareContent").contains("20"));

        // With the token replaced, reLogin shows the "登录失效" dialog. Confirming it must produce a
        // token the server knows and push that token back into the page.
        UserInfoUtils.setToken("expired");
        AppHost.pageCalls(page, "reLogin", "");
        AppHost.shownDialog("登录失效").getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.waitFor(() -> server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken())
                && AppHost.pageScript(page).contains(UserInfoUtils.getToken()));

        // start learning a bought class: the server keeps the choice, the main screen shows the study tab
        AppHost.pageCalls(page, "goMemberLearn", "{\"classId\":12,\"title\":\"电工实操二班\"}");
        // The H5 screen finishes before the choice is checked, because the test waits for
        // isFinishing first.
        AppHost.waitFor(h5::isFinishing);
        assertEquals(12, server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("SelectClassId").getAsInt());
        AppHost.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof StudyFragment && fragment.isVisible()));
    }

    @Test
    public void aClassPageBuysTheClassItShowsOrAsksAGuestToLogIn() {
        BridgeWebView calendar = openCalendar().findViewById(R.id.web_view);
        AppHost.pageCalls(calendar, "h52h5", "{\"query\":{\"id\":13,\"title\":\"消防学院\"}}");
        H5Activity college = AppHost.follow(H5Activity.class);
        BridgeWebView page = college.findViewById(R.id.web_view);
        assertTrue(AppHost.pageUrl(page).startsWith("http://127.0.0.1:8090/h5/collegeDetail?id=13&title=消防学院&instId=1"));
        View signUp = college.findViewById(R.id.immediately_sign_up);
        // IsBuy false in classDetail is what makes the sign-up button visible.
        AppHost.pageCalls(page, "classDetail", "{\"ShareUrl\":\"http://127.0.0.1:8090/h5/classDetail?classId=13\",\"IsBuy\":false,\"ClassId\":13}");
        assertEquals(View.VISIBLE, signUp.getVisibility());
        signUp.performClick();
        assertEquals("13", AppHost.started(PayActivity.class).getStringExtra("goodIds"));
        // Only the stored login flag is cleared, so the same button now sends the user to login
        // with toLastPage set, not to payment.
        SPUtils.getInstance().put("IS_LOGIN", false);
        signUp.performClick();
        assertTrue(AppHost.started(LoginActivity.class).getBooleanExtra("toLastPage", false));
    }

    @Test
    public void theMeTabOpensTheOrdersOfEachState() {
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_me));
        View content = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "待支付") != null);
        // Each entry's position gives its status in the address: 待支付 is 1, 已支付 is 2 and 已关闭 is 3.
        String[] entries = {"待支付", "已支付", "已关闭"};
        for (int i = 0; i < entries.length; i++) {
            AppHost.clickText(content, entries[i]);
            // A new H5Activity is followed for each entry, so every address is read from the
            // screen that entry opened.
            H5Activity orders = AppHost.follow(H5Activity.class);
            assertEquals("http://127.0.0.1:8090/h5/myOrderList?instId=1&fromApp=TopEdu&title=我的订单&noNavbar=1&status=" + (i + 1),
                    AppHost.pageUrl(orders.findViewById(R.id.web_view)));
        }
    }
}
