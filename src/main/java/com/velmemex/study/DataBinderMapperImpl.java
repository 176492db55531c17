/*
 * Resolves Android data-binding requests for this module's layouts: it turns a layout resource id
 * plus an inflated root view into the matching generated binding class, maps root-view tag strings
 * back to layout ids, and names binding-variable ids. A static SparseIntArray translates resource
 * ids to compact local ids 1–19, and those local ids drive the switch in getDataBinder, which
 * checks the root view's tag before constructing a binding. Two holder classes load the reverse
 * lookups the first time they are used. collectDependencies hands back the mappers of other
 * modules, which the data-binding library consults alongside this one.
 */
package com.velmemex.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.databinding.ActivityLocalPlayBindingImpl;
import com.velmemex.study.databinding.ActivityScheduleBindingImpl;
import com.velmemex.study.databinding.DownLoadedItemBindingImpl;
import com.velmemex.study.databinding.DownLoadingItemBindingImpl;
import com.velmemex.study.databinding.DownloadFragmentBindingImpl;
import com.velmemex.study.databinding.FinishedVideoFragmentBindingImpl;
import com.velmemex.study.databinding.FinishedVideoItemBindingImpl;
import com.velmemex.study.databinding.FragmentNewStudyBindingImpl;
import com.velmemex.study.databinding.FragmentStudyBindingImpl;
import com.velmemex.study.databinding.ItemMonthViewBindingImpl;
import com.velmemex.study.databinding.ItemRecentStudyNewBindingImpl;
import com.velmemex.study.databinding.ItemScheduleCourseListBindingImpl;
import com.velmemex.study.databinding.ItemStudyMenuBindingImpl;
import com.velmemex.study.databinding.MessageDetailActivityBindingImpl;
import com.velmemex.study.databinding.MessageFragmentBindingImpl;
import com.velmemex.study.databinding.MessageItemBindingImpl;
import com.velmemex.study.databinding.PlayLocalVideoFragmentBindingImpl;
import com.velmemex.study.databinding.UnFinishedVideoFragmentBindingImpl;
import com.velmemex.study.databinding.UnFinishedVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean "not a layout of this module". Each value must stay unique and match one case in the
   * single-view getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYLOCALPLAY = 1;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 2;

  private static final int LAYOUT_DOWNLOADEDITEM = 3;

  private static final int LAYOUT_DOWNLOADINGITEM = 4;

  private static final int LAYOUT_DOWNLOADFRAGMENT = 5;

  private static final int LAYOUT_FINISHEDVIDEOFRAGMENT = 6;

  private static final int LAYOUT_FINISHEDVIDEOITEM = 7;

  private static final int LAYOUT_FRAGMENTNEWSTUDY = 8;

  private static final int LAYOUT_FRAGMENTSTUDY = 9;

  private static final int LAYOUT_ITEMMONTHVIEW = 10;

  private static final int LAYOUT_ITEMRECENTSTUDYNEW = 11;

  private static final int LAYOUT_ITEMSCHEDULECOURSELIST = 12;

  private static final int LAYOUT_ITEMSTUDYMENU = 13;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 14;

  private static final int LAYOUT_MESSAGEFRAGMENT = 15;

  private static final int LAYOUT_MESSAGEITEM = 16;

  private static final int LAYOUT_PLAYLOCALVIDEOFRAGMENT = 17;

  private static final int LAYOUT_UNFINISHEDVIDEOFRAGMENT = 18;

  private static final int LAYOUT_UNFINISHEDVIDEOITEM = 19;

  /**
   * Capacity 19 equals the number of layouts put in the static block below. Keys are the app's
   * R.layout ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its local id. A layout missing here gets 0 from the
    // lookup, so getDataBinder returns null for it. A layout also needs a case in getDataBinder
    // and a tag key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_play, LAYOUT_ACTIVITYLOCALPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loaded_item, LAYOUT_DOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loading_item, LAYOUT_DOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_fragment, LAYOUT_FINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_item, LAYOUT_FINISHEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_study, LAYOUT_FRAGMENTNEWSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_view, LAYOUT_ITEMMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_study_new, LAYOUT_ITEMRECENTSTUDYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_course_list, LAYOUT_ITEMSCHEDULECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_menu, LAYOUT_ITEMSTUDYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_local_video_fragment, LAYOUT_PLAYLOCALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_fragment, LAYOUT_UNFINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_item, LAYOUT_UNFINISHEDVIDEOITEM);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's 19 layouts, and throws RuntimeException when the root has no tag. It throws
   * IllegalArgumentException when the tag does not name the expected layout file, so a view
   * inflated from a different variant is rejected instead of bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.message_item maps to 16, which is LAYOUT_MESSAGEITEM. Any id not put in
    // the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, meaning an unknown layout, skips straight to the final return null. This tells the
    // caller that this mapper does not own the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so unrelated views without tags never reach the
      // exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is a hard error, unlike an unknown layout, which
        // just returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string the layout's root is expected to carry,
      // in the form folder/name_0. Because equals is called on the literal, a tag that is not a
      // String simply fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALPLAY: {
          if("layout/activity_local_play_0".equals(tag)) {
            return new ActivityLocalPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADEDITEM: {
          if("layout/down_loaded_item_0".equals(tag)) {
            return new DownLoadedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loaded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADINGITEM: {
          if("layout/down_loading_item_0".equals(tag)) {
            return new DownLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFRAGMENT: {
          // This layout's expected tag uses the layout-v21 folder, so a root tagged
          // "layout/download_fragment_0" would throw here. The same string is the key in
          // InnerLayoutIdLookup.
          if("layout-v21/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOFRAGMENT: {
          // The same layout-v21 tag rule applies here as for download_fragment above.
          if("layout-v21/finished_video_fragment_0".equals(tag)) {
            return new FinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOITEM: {
          if("layout/finished_video_item_0".equals(tag)) {
            return new FinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTUDY: {
          if("layout/fragment_new_study_0".equals(tag)) {
            return new FragmentNewStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHVIEW: {
          if("layout/item_month_view_0".equals(tag)) {
            return new ItemMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSTUDYNEW: {
          if("layout/item_recent_study_new_0".equals(tag)) {
            return new ItemRecentStudyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_study_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULECOURSELIST: {
          if("layout/item_schedule_course_list_0".equals(tag)) {
            return new ItemScheduleCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYMENU: {
          if("layout/item_study_menu_0".equals(tag)) {
            return new ItemStudyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILACTIVITY: {
          if("layout/message_detail_activity_0".equals(tag)) {
            return new MessageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLOCALVIDEOFRAGMENT: {
          if("layout/play_local_video_fragment_0".equals(tag)) {
            return new PlayLocalVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_local_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOFRAGMENT: {
          if("layout/un_finished_video_fragment_0".equals(tag)) {
            return new UnFinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOITEM: {
          if("layout/un_finished_video_item_0".equals(tag)) {
            return new UnFinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the 19 local ids has a case that returns or throws. That means this line is
    // reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every layout id a tagged first view ends in return
      // null. None of this module's layouts is bound through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: it turns a root-view tag string into its R.layout id. For example,
   * "layout-v21/download_fragment_0" gives R.layout.download_fragment. Null and unknown tags both
   * give 0, meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first loads that holder class and runs its static
    // block. The Integer is unboxed only after the null check, so an unknown tag yields 0 instead
    // of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id; for example, 30 gives "listener".
   * SparseArray.get returns null for any id outside 0–55.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added. Each call creates fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names, indexed by id. As a nested class, it defers filling the
   * 56-entry array until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Ids run without gaps from 0 ("_all") to 55, matching the capacity of 56. Inserting a name
      // means renumbering every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "classIntroViewModel");
      sKeys.put(5, "courseChapterNullViewModel");
      sKeys.put(6, "courseChapterPlayNullViewModel");
      sKeys.put(7, "courseChapterViewModel");
      sKeys.put(8, "courseDetailViewModel");
      sKeys.put(9, "courseDownloadViewModel");
      sKeys.put(10, "courseListViewModel");
      sKeys.put(11, "courseNameViewModel");
      sKeys.put(12, "coursePlayChapterItemViewModel");
      sKeys.put(13, "coursePlayLectureItemViewModel");
      sKeys.put(14, "coursePlayPracticeItemViewModel");
      sKeys.put(15, "coursePlaySectionViewModel");
      sKeys.put(16, "coursePlayViewModel");
      sKeys.put(17, "courseSectionViewModel");
      sKeys.put(18, "courseViewModel");
      sKeys.put(19, "downLoadViewModel");
      sKeys.put(20, "downLoadedItemViewModel");
      sKeys.put(21, "downLoadingItemViewModel");
      sKeys.put(22, "downloadChildrenModel");
      sKeys.put(23, "downloadGroupViewModel");
      sKeys.put(24, "examH5ViewModel");
      sKeys.put(25, "faceNewViewModel");
      sKeys.put(26, "finishedVideoItemViewModel");
      sKeys.put(27, "finishedVideoViewModel");
      sKeys.put(28, "h5ActivityViewModel");
      sKeys.put(29, "lectureViewModel");
      sKeys.put(30, "listener");
      sKeys.put(31, "menuIcon");
      sKeys.put(32, "messageDetailViewModel");
      sKeys.put(33, "messageItemViewModel");
      sKeys.put(34, "messageViewModel");
      sKeys.put(35, "monthViewModel");
      sKeys.put(36, "moreCourseItemViewModel");
      sKeys.put(37, "moreCourseViewModel");
      sKeys.put(38, "payResultViewModel");
      sKeys.put(39, "payViewModel");
      sKeys.put(40, "playActivityViewModel");
      sKeys.put(41, "playLocalVideoViewModel");
      sKeys.put(42, "practiceViewModel");
      sKeys.put(43, "recent");
      sKeys.put(44, "recordViewModel");
      sKeys.put(45, "registerViewModel");
      sKeys.put(46, "scheduleVM");
      sKeys.put(47, "searchClassModel");
      sKeys.put(48, "searchViewModel");
      sKeys.put(49, "shareItemViewModel");
      sKeys.put(50, "shareViewModel");
      sKeys.put(51, "studyViewModel");
      sKeys.put(52, "topBarViewModel");
      sKeys.put(53, "unFinishedVideoItemViewModel");
      sKeys.put(54, "unFinishedVideoViewModel");
      sKeys.put(55, "viewModel");
    }
  }

  /**
   * Reverse map from root-view tag to layout resource id, loaded on the first call to getLayoutId.
   * Its 19 keys must equal, character for character, the tag literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_local_play_0", com.velmemex.study.R.layout.activity_local_play);
      sKeys.put("layout/activity_schedule_0", com.velmemex.study.R.layout.activity_schedule);
      sKeys.put("layout/down_loaded_item_0", com.velmemex.study.R.layout.down_loaded_item);
      sKeys.put("layout/down_loading_item_0", com.velmemex.study.R.layout.down_loading_item);
      // These two layout-v21 keys mirror the two v21 tag checks in getDataBinder. Moving either
      // layout to another folder means updating both places.
      sKeys.put("layout-v21/download_fragment_0", com.velmemex.study.R.layout.download_fragment);
      sKeys.put("layout-v21/finished_video_fragment_0", com.velmemex.study.R.layout.finished_video_fragment);
      sKeys.put("layout/finished_video_item_0", com.velmemex.study.R.layout.finished_video_item);
      sKeys.put("layout/fragment_new_study_0", com.velmemex.study.R.layout.fragment_new_study);
      sKeys.put("layout/fragment_study_0", com.velmemex.study.R.layout.fragment_study);
      sKeys.put("layout/item_month_view_0", com.velmemex.study.R.layout.item_month_view);
      sKeys.put("layout/item_recent_study_new_0", com.velmemex.study.R.layout.item_recent_study_new);
      sKeys.put("layout/item_schedule_course_list_0", com.velmemex.study.R.layout.item_schedule_course_list);
      sKeys.put("layout/item_study_menu_0", com.velmemex.study.R.layout.item_study_menu);
      sKeys.put("layout/message_detail_activity_0", com.velmemex.study.R.layout.message_detail_activity);
      sKeys.put("layout/message_fragment_0", com.velmemex.study.R.layout.message_fragment);
      sKeys.put("layout/message_item_0", com.velmemex.study.R.layout.message_item);
      sKeys.put("layout/play_local_video_fragment_0", com.velmemex.study.R.layout.play_local_video_fragment);
      sKeys.put("layout/un_finished_video_fragment_0", com.velmemex.study.R.layout.un_finished_video_fragment);
      sKeys.put("layout/un_finished_video_item_0", com.velmemex.study.R.layout.un_finished_video_item);
    }
  }
}
