/*
 * Exercises class search from the main screen's search hint. Before each test a logged-in main
 * screen is set up, its hint is clicked, and the SearchActivity it starts is followed. searchFor
 * types into the box and fires the IME search action the way the keyboard's search key does.
 * Results are then read back from the RecyclerView's binding adapter and from the requests the
 * server received.
 */
package com.velmemex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.R;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.viewModel.ItemSearchClassViewModel;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.fragment.StudyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** Searching classes from the top bar: the matches, the empty keyword, a bought class started. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private BackendServer server;
    private MainActivity main;
    private SearchActivity search;

    @Before
    public void openSearch() {
        server = AppHost.server();
        AppHost.savedLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hint text is the tap target, so this step depends on the main screen showing
        // R.string.base_search_hint.
        AppHost.clickText(main.findViewById(android.R.id.content), main.getString(R.string.base_search_hint));
        search = AppHost.follow(SearchActivity.class);
    }

    private void searchFor(String keyWord) {
        EditText box = search.findViewById(R.id.search_text_view);
        box.setText(keyWord);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor listener exactly as a
        // press of the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The result row that shows this class name. */
    static View row(View content, String className) {
        // The name must already be on screen: a null from findText fails on the first getParent
        // call.
        View row = AppHost.findText(content, className);
        // Climbs from the TextView up to the direct child of the RecyclerView, which is the row
        // that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aKeywordListsTheClassesOfThatName() {
        searchFor("安全");
        View content = search.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "安全员培训一班") != null);
        // The adapter is reached through the row's parent, so every bound item is read, including
        // rows that are not laid out.
        BindingRecyclerViewAdapter<?> list = (BindingRecyclerViewAdapter<?>) ((RecyclerView) row(content, "安全员培训一班").getParent()).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            // Names are taken from each item's view model in adapter order, so the assertion
            // checks both which classes matched and their order.
            names.add(((ItemSearchClassViewModel) list.getAdapterItem(i)).field.get().getClassName());
        }
        assertEquals(Arrays.asList("安全员培训一班", "安全员C证复训班", "安全生产管理人员继续教育班", "注册安全工程师精讲班"), names);
        assertEquals("安全", server.received("Course/getClassCourseListForWeb").get(0).get("KeyWord").getAsString());
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        searchFor("");
        // An empty keyword is refused on the device with a toast, and no search request is sent.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("Course/getClassCourseListForWeb").isEmpty());
    }

    @Test
    public void aBoughtClassStartsLearning() {
        searchFor("电工");
        View content = search.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "电工实操二班") != null);
        row(content, "电工实操二班").performClick();
        // Clicking a bought class makes it the user's selected class on the server, and 12 is that
        // class's id.
        AppHost.waitFor(() -> server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("SelectClassId").getAsInt() == 12);
        AppHost.started(MainActivity.class);
        // The device's own user info must agree with the server on class 12.
        assertEquals(12, UserClassInfoUtils.getUserSelectClassId());
        assertTrue(search.isFinishing());
        // The main screen ends up showing a visible StudyFragment, so the bought class is open for
        // learning.
        AppHost.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof StudyFragment && fragment.isVisible()));
    }
}
