/*
 * Checks that the home menu's exam entry opens ExamH5Activity, whose web view loads the bank page
 * for one industry, and that picking another industry from the title popup updates the title and
 * tells the page over the bridge rather than reloading it. A second test empties the seed industry
 * list and expects the page to load anyway with industryId 0. Each test logs in and builds a new
 * MainActivity before following the started screen.
 */
package com.velmemex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The H5 test bank from the home menu, with its industry chooser. */
@RunWith(RobolectricTestRunner.class)
public class ExamH5ActivityTest {

    @Test
    public void choosingAnIndustryShowsItsQuestions() {
        AppHost.server();
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home menu is filled in after the app's own calls answer, so the test waits for the
        // exam entry to exist before clicking it.
        AppHost.waitFor(() -> main.findViewById(com.velmemex.home.R.id.menu_exam) != null);
        main.findViewById(com.velmemex.home.R.id.menu_exam).performClick();
        ExamH5Activity bank = AppHost.follow(ExamH5Activity.class);
        TextView industry = bank.findViewById(R.id.title_sub_name);
        // The title is set only when the industry list arrives, and its id, 21, becomes the last
        // query parameter of the url.
        AppHost.waitFor(() -> "建筑施工".equals(industry.getText().toString()));
        BridgeWebView page = bank.findViewById(R.id.web_view);
        assertTrue(AppHost.pageUrl(page), AppHost.pageUrl(page).startsWith("http://127.0.0.1:8090/h5/appTestIndex?instId=1&fromApp=TopEdu"));
        assertTrue(AppHost.pageUrl(page).endsWith("&industryId=21"));

        bank.findViewById(R.id.right_click_view).performClick();
        // The chooser is a PopupWindow rather than a dialog, so the test takes the latest popup
        // the application showed.
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = chooser.getContentView().findViewById(R.id.class_pop_window_list);
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, list.getAdapter().getItemId(2));
        assertEquals("特种作业", industry.getText().toString());
        // pageScript returns only the last evaluated script, so the changeIndustry message with id
        // 23 must be the last thing sent to the page.
        assertTrue(AppHost.pageScript(page).contains("_handleMessageFromNative(\"changeIndustry\",\"23\""));
    }

    @Test
    public void withoutIndustriesTheBankStillOpens() {
        AppHost.savedLogin();
        // The empty list replaces the seed industries before the main screen is built, so the
        // bank's first fetch already sees no industries.
        AppHost.server().data().add("Industries", new JsonArray());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> main.findViewById(com.velmemex.home.R.id.menu_exam) != null);
        main.findViewById(com.velmemex.home.R.id.menu_exam).performClick();
        ExamH5Activity bank = AppHost.follow(ExamH5Activity.class);
        BridgeWebView page = bank.findViewById(R.id.web_view);
        // There is no title to wait on here, so the test waits for any loaded url.
        AppHost.waitFor(() -> AppHost.pageUrl(page) != null);
        assertTrue(AppHost.pageUrl(page), AppHost.pageUrl(page).endsWith("&industryId=0"));
    }
}
