/*
 * Picks which ViewDataBinding class to build for an inflated layout in this package, and answers
 * reverse lookups from tag strings and variable ids. getDataBinder first turns the app-wide
 * R.layout id into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires
 * the root view's tag to match the expected string exactly before constructing the binding.
 * getLayoutId and convertBrIdToString read two lazily built tables, and collectDependencies lists
 * the mappers of other modules.
 */
package com.velmemex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.databinding.ActivityLoginBindingImpl;
import com.velmemex.main.databinding.ActivityMainBindingImpl;
import com.velmemex.main.databinding.ActivityResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1 and
   * 0 can mean "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main maps to 2. A layout from another module maps to 0 and falls
    // through to the null return, meaning this mapper does not handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognised, a missing tag is a hard failure, not a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Matching is on the full tag string. A root view tagged for a different layout, such as
      // activity_main's root passed under activity_login's id, throws IllegalArgumentException
      // instead of building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. For a known layout an untagged first view throws, and
    // every other path returns null, so no binding is built from an array of views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Uses the same 0 returned for unknown tags, so callers cannot tell a null tag from an
    // unlisted one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_reset_password_0" yields R.layout.activity_reset_password. The
    // null check is needed because HashMap.get returns null for unknown keys, and unboxing that
    // null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id below 0 or above 77 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, and its capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.live.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java runs this holder's static block only when sKeys is first read, so the table is built on
   * the first convertBrIdToString call. Its numbering is separate from BR's constants: key 2 here
   * is auditionItemViewModel, while BR.auditionItemViewModel is 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "auditionItemViewModel");
      sKeys.put(3, "buyClassModel");
      sKeys.put(4, "catalogViewModel");
      sKeys.put(5, "classIntroViewModel");
      sKeys.put(6, "courseChapterNullViewModel");
      sKeys.put(7, "courseChapterPlayNullViewModel");
      sKeys.put(8, "courseChapterViewModel");
      sKeys.put(9, "courseDetailViewModel");
      sKeys.put(10, "courseDownloadViewModel");
      sKeys.put(11, "courseListViewModel");
      sKeys.put(12, "courseNameViewModel");
      sKeys.put(13, "coursePlayChapterItemViewModel");
      sKeys.put(14, "coursePlayLectureItemViewModel");
      sKeys.put(15, "coursePlayPracticeItemViewModel");
      sKeys.put(16, "coursePlaySectionViewModel");
      sKeys.put(17, "coursePlayViewModel");
      sKeys.put(18, "courseSectionViewModel");
      sKeys.put(19, "courseViewModel");
      sKeys.put(20, "downLoadViewModel");
      sKeys.put(21, "downLoadedItemViewModel");
      sKeys.put(22, "downLoadingItemViewModel");
      sKeys.put(23, "downloadChildrenModel");
      sKeys.put(24, "downloadGroupViewModel");
      sKeys.put(25, "evaluationItemViewModel");
      sKeys.put(26, "evaluationTitleItemViewModel");
      sKeys.put(27, "evalutationDialogViewModel");
      sKeys.put(28, "examH5ViewModel");
      sKeys.put(29, "faceNewViewModel");
      sKeys.put(30, "finishedVideoItemViewModel");
      sKeys.put(31, "finishedVideoViewModel");
      sKeys.put(32, "h5ActivityViewModel");
      sKeys.put(33, "lectureViewModel");
      sKeys.put(34, "listener");
      sKeys.put(35, "liveAskModel");
      sKeys.put(36, "liveCourseModel");
      sKeys.put(37, "liveListModel");
      sKeys.put(38, "livePPTModel");
      sKeys.put(39, "livePlay2ViewModel");
      sKeys.put(40, "livePlayChatViewModel");
      sKeys.put(41, "livePlayDetailViewModel");
      sKeys.put(42, "livePlayEavViewModel");
      sKeys.put(43, "livePlayViewModel");
      sKeys.put(44, "liveReview");
      sKeys.put(45, "liveViewModel");
      sKeys.put(46, "loginViewModel");
      sKeys.put(47, "mItemLiveClassViewModel");
      sKeys.put(48, "mainViewModel");
      sKeys.put(49, "menuIcon");
      sKeys.put(50, "messageDetailViewModel");
      sKeys.put(51, "messageItemViewModel");
      sKeys.put(52, "messageViewModel");
      sKeys.put(53, "monthViewModel");
      sKeys.put(54, "moreCourseItemViewModel");
      sKeys.put(55, "moreCourseViewModel");
      sKeys.put(56, "payResultViewModel");
      sKeys.put(57, "payViewModel");
      sKeys.put(58, "playActivityViewModel");
      sKeys.put(59, "playLocalVideoViewModel");
      sKeys.put(60, "practiceViewModel");
      sKeys.put(61, "recent");
      sKeys.put(62, "recordViewModel");
      sKeys.put(63, "registerViewModel");
      sKeys.put(64, "resetPwdViewModel");
      sKeys.put(65, "sameAskModel");
      sKeys.put(66, "scheduleVM");
      sKeys.put(67, "searchClassModel");
      sKeys.put(68, "searchViewModel");
      sKeys.put(69, "shareItemViewModel");
      sKeys.put(70, "shareViewModel");
      sKeys.put(71, "studyViewModel");
      sKeys.put(72, "submitAskDialogModel");
      sKeys.put(73, "topBarViewModel");
      sKeys.put(74, "unFinishedVideoItemViewModel");
      sKeys.put(75, "unFinishedVideoViewModel");
      sKeys.put(76, "videoListItem");
      sKeys.put(77, "viewModel");
    }
  }

  /**
   * Maps the three tag strings that getDataBinder compares against back to their R.layout ids.
   * Like InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", com.velmemex.main.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velmemex.main.R.layout.activity_main);
      sKeys.put("layout/activity_reset_password_0", com.velmemex.main.R.layout.activity_reset_password);
    }
  }
}
