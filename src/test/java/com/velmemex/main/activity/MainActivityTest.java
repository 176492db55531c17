/*
 * Drives MainActivity under Robolectric against the BackendServer from AppHost.server(), with a
 * saved login set up before each test. Each test builds the activity, waits for the top bar to
 * show the first class, then acts through real views: tab items, the class popup and dialogs. It
 * then checks what the screen shows and what requests or stored data reached the server. Every
 * wait goes through AppHost.waitFor, so the assertions after a wait run only once the asynchronous
 * loading has met its condition.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * The main screen after start: its four tabs, the class list and the institution settings, switching
 * the class, the update check, logging in again when the token has run out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared backend: tests read the requests it recorded with received(path) and its stored state
     * with data().
     */
    private BackendServer server;

    /**
     * Runs before every test, so each one starts with this server and a saved login; the
     * class-title checks depend on both.
     */
    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
    }

    /**
     * setup() takes the activity through create, start and resume before any test touches its
     * views.
     */
    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsFourTabsWithTheClassListAndInstitutionSettings() {
        MainActivity main = open();
        View content = main.findViewById(android.R.id.content);
        TextView title = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        // The first class's name in the top bar shows that the class list has loaded.
        AppHost.waitFor(() -> "安全员培训一班".equals(title.getText().toString()));
        for (int tab : new int[]{R.string.bottom_menu_home, R.string.bottom_menu_study, R.string.bottom_menu_live, R.string.bottom_menu_me}) {
            assertNotNull(AppHost.findText(content, main.getString(tab)));
        }
        // Kept in the same order as the tab labels above, so index i pairs a label with the
        // fragment its tab must show.
        String[] routes = {"HomeFragment", "StudyFragment", "LiveFragment", "UserFragment"};
        for (int i = 0; i < routes.length; i++) {
            View tab = AppHost.findText(main.findViewById(R.id.main_pager_bottom_tab), main.getString(new int[]{R.string.bottom_menu_home,
                    R.string.bottom_menu_study, R.string.bottom_menu_live, R.string.bottom_menu_me}[i]));
            // The label is a TextView nested inside the tab, so climb its parents until reaching
            // the BaseTabItem, which is the view that gets the click.
            while (!(tab instanceof BaseTabItem)) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            AppHost.waitFor(() -> true);
            boolean shown = false;
            // A tab counts as shown when any fragment with that simple class name is visible;
            // fragments of other tabs may stay attached but hidden.
            for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                shown |= fragment.getClass().getSimpleName().equals(routes[i]) && fragment.isVisible();
            }
            assertTrue(routes[i], shown);
        }
        // Before any switch, the saved selection is class 11, the one the title names.
        assertEquals(11, UserClassInfoUtils.getUserSelectClassId());
        AppHost.waitFor(() -> !server.received("Training/GetSchoolConfig").isEmpty());
    }

    @Test
    public void switchesTheClassInTheTopBar() {
        MainActivity main = open();
        TextView title = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        AppHost.waitFor(() -> "安全员培训一班".equals(title.getText().toString()));
        // The Live tab is opened first, so after the switch there is a visible tab whose reload
        // for the new class can be checked.
        AppHost.selectTab(main.findViewById(R.id.main_pager_bottom_tab), main.getString(R.string.bottom_menu_live));
        main.findViewById(com.velmemex.base.R.id.choose_class).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(com.velmemex.base.R.id.class_pop_window_list);
        // Position 1 is the second class in the popup; the click passes the adapter's own view and
        // id, as a tap would, and selects class 12.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));
        assertEquals(12, UserClassInfoUtils.getUserSelectClassId());
        AppHost.waitFor(() -> "电工实操二班".equals(title.getText().toString()));
        // The choice is also saved on the server, in the first user's SelectClassId.
        AppHost.waitFor(() -> server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("SelectClassId").getAsInt() == 12);
        assertFalse(popup.isShowing());
        // the open Live tab reloads its lessons for the new class
        AppHost.waitFor(() -> server.received("Live/GetEnrollUserVideos").stream()
                .anyMatch(body -> body.get("ClassId").getAsInt() == 12));
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheServer() {
        // Raises the version the server reports to "2", so the start-up check shows the update
        // notice.
        server.data().getAsJsonObject("Version").addProperty("Version", "2");
        // Allows package-install requests before the activity starts, so the update path meets
        // that permission already granted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        open();
        // Only a dialog that holds the update button counts; any other latest dialog keeps the
        // wait going.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.update).performClick();
        // The update click must lead to a request for the APK on the server, and the notice must
        // be closed by then.
        AppHost.waitFor(() -> !server.received("download/app.apk").isEmpty());
        assertFalse(notice.isShowing());
    }

    @Test
    public void logsInAgainWhenTheTokenHasRunOut() {
        MainActivity main = open();
        TextView title = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        AppHost.waitFor(() -> "安全员培训一班".equals(title.getText().toString()));
        // Replaces the stored token with one the server holds no entry for, so the study tab's
        // next request fails with a login error.
        UserInfoUtils.setToken("expired");
        AppHost.selectTab(main.findViewById(R.id.main_pager_bottom_tab), main.getString(R.string.bottom_menu_study));
        AppHost.waitFor(() -> AppHost.shownDialog("登录失效") != null);
        MaterialDialog reLogin = AppHost.shownDialog("登录失效");
        reLogin.getActionButton(DialogAction.POSITIVE).performClick();
        // Passes once the token stored on the device after the new login is a key in the server's
        // Tokens.
        AppHost.waitFor(() -> server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
        assertFalse(reLogin.isShowing());
    }
}
