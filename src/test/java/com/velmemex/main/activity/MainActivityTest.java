package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The main screen after start: its four tabs, the class list and the institution settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
    }

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsFourTabsWithTheClassListAndInstitutionSettings() {
        MainActivity main = open();
        View content = main.findViewById(android.R.id.content);
        TextView title = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        AppHost.waitFor(() -> "安全员培训一班".equals(title.getText().toString()));
        for (int tab : new int[]{R.string.bottom_menu_home, R.string.bottom_menu_study, R.string.bottom_menu_live, R.string.bottom_menu_me}) {
            assertNotNull(AppHost.findText(content, main.getString(tab)));
        }
        String[] routes = {"HomeFragment", "StudyFragment", "LiveFragment", "UserFragment"};
        for (int i = 0; i < routes.length; i++) {
            View tab = AppHost.findText(main.findViewById(R.id.main_pager_bottom_tab), main.getString(new int[]{R.string.bottom_menu_home,
                    R.string.bottom_menu_study, R.string.bottom_menu_live, R.string.bottom_menu_me}[i]));
            while (!(tab instanceof BaseTabItem)) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            AppHost.waitFor(() -> true);
            boolean shown = false;
            for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                shown |= fragment.getClass().getSimpleName().equals(routes[i]) && fragment.isVisible();
            }
            assertTrue(routes[i], shown);
        }
        assertEquals(11, UserClassInfoUtils.getUserSelectClassId());
        AppHost.waitFor(() -> !server.received("Training/GetSchoolConfig").isEmpty());
    }




}
