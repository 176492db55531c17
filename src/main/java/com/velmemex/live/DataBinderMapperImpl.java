/*
 * Maps this module's layout resource ids and root-view tags to their view binding classes, for use
 * by the data binding library. The single-view getDataBinder turns a layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * string, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * back to a layout id, using InnerLayoutIdLookup. convertBrIdToString names binding variable ids
 * through InnerBrLookup, and collectDependencies lists the mappers of the other modules this one
 * relies on. All tables are static and filled once, so the class holds no per-instance state.
 */
package com.velmemex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.databinding.ActivityLiveListBindingImpl;
import com.velmemex.live.databinding.ActivityLiveReviewListBindingImpl;
import com.velmemex.live.databinding.ActivitySubmitAskDialogBindingImpl;
import com.velmemex.live.databinding.EvaluationItemBindingImpl;
import com.velmemex.live.databinding.EvaluationTitleItemBindingImpl;
import com.velmemex.live.databinding.EvalutationDialogFragmentBindingImpl;
import com.velmemex.live.databinding.FragmentLiveBindingImpl;
import com.velmemex.live.databinding.ItemLiveAskListBindingImpl;
import com.velmemex.live.databinding.ItemLiveClassBindingImpl;
import com.velmemex.live.databinding.LiveAskLayoutBindingImpl;
import com.velmemex.live.databinding.LiveCourseLayoutBindingImpl;
import com.velmemex.live.databinding.LiveItemAuditionLiveListBindingImpl;
import com.velmemex.live.databinding.LiveItemLiveListBindingImpl;
import com.velmemex.live.databinding.LivePlay2LayoutBindingImpl;
import com.velmemex.live.databinding.LivePlayChatBindingImpl;
import com.velmemex.live.databinding.LivePlayDetailBindingImpl;
import com.velmemex.live.databinding.LivePlayEavBindingImpl;
import com.velmemex.live.databinding.LivePlayFragmentBindingImpl;
import com.velmemex.live.databinding.LivePptLayoutBindingImpl;
import com.velmemex.live.databinding.LiveReviewItemAuditionLiveListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the twenty layouts appears in four places that must stay in step: a LAYOUT_ constant, a
 * row in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a row in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 20, so they can serve as switch case labels. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 therefore has to mean
   * "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYLIVELIST = 1;

  private static final int LAYOUT_ACTIVITYLIVEREVIEWLIST = 2;

  private static final int LAYOUT_ACTIVITYSUBMITASKDIALOG = 3;

  private static final int LAYOUT_EVALUATIONITEM = 4;

  private static final int LAYOUT_EVALUATIONTITLEITEM = 5;

  private static final int LAYOUT_EVALUTATIONDIALOGFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTLIVE = 7;

  private static final int LAYOUT_ITEMLIVEASKLIST = 8;

  private static final int LAYOUT_ITEMLIVECLASS = 9;

  private static final int LAYOUT_LIVEASKLAYOUT = 10;

  private static final int LAYOUT_LIVECOURSELAYOUT = 11;

  private static final int LAYOUT_LIVEITEMAUDITIONLIVELIST = 12;

  private static final int LAYOUT_LIVEITEMLIVELIST = 13;

  private static final int LAYOUT_LIVEPLAY2LAYOUT = 14;

  private static final int LAYOUT_LIVEPLAYCHAT = 15;

  private static final int LAYOUT_LIVEPLAYDETAIL = 16;

  private static final int LAYOUT_LIVEPLAYEAV = 17;

  private static final int LAYOUT_LIVEPLAYFRAGMENT = 18;

  private static final int LAYOUT_LIVEPPTLAYOUT = 19;

  private static final int LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST = 20;

  /**
   * Maps resource ids, which are large and scattered, to the dense local numbers above. The
   * initial capacity of 20 matches the number of rows put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each row pairs a layout resource with its own LAYOUT_ constant. A row pointing at the wrong
    // constant would make getDataBinder check the wrong tag and throw for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_review_list, LAYOUT_ACTIVITYLIVEREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_ask_dialog, LAYOUT_ACTIVITYSUBMITASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_item, LAYOUT_EVALUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_title_item, LAYOUT_EVALUATIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evalutation_dialog_fragment, LAYOUT_EVALUTATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ask_list, LAYOUT_ITEMLIVEASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_class, LAYOUT_ITEMLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ask_layout, LAYOUT_LIVEASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_course_layout, LAYOUT_LIVECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_audition_live_list, LAYOUT_LIVEITEMAUDITIONLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_live_list, LAYOUT_LIVEITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play2_layout, LAYOUT_LIVEPLAY2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_chat, LAYOUT_LIVEPLAYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_detail, LAYOUT_LIVEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_eav, LAYOUT_LIVEPLAYEAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_fragment, LAYOUT_LIVEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ppt_layout, LAYOUT_LIVEPPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_review_item_audition_live_list, LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, get yields the default 0. The next check then skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. A foreign layout id returns null and never touches
    // the view's tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view is read once here and compared against each layout's expected tag
      // string below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding. It fails hard
      // here instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, R.layout.fragment_live looks up to
      // 7, selects case LAYOUT_FRAGMENTLIVE, and with tag "layout/fragment_live_0" returns a
      // FragmentLiveBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVELIST: {
          // The literal is the receiver of equals, so a tag that is not a String, or a string with
          // different text, simply compares false. That leads to the IllegalArgumentException
          // below rather than a ClassCastException.
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          // A known layout with the wrong tag is reported with the tag it actually received. The
          // case never returns null, so callers can tell a mismatch apart from an unknown layout.
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREVIEWLIST: {
          if ("layout/activity_live_review_list_0".equals(tag)) {
            return new ActivityLiveReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITASKDIALOG: {
          if ("layout/activity_submit_ask_dialog_0".equals(tag)) {
            return new ActivitySubmitAskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_ask_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONITEM: {
          if ("layout/evaluation_item_0".equals(tag)) {
            return new EvaluationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONTITLEITEM: {
          if ("layout/evaluation_title_item_0".equals(tag)) {
            return new EvaluationTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUTATIONDIALOGFRAGMENT: {
          if ("layout/evalutation_dialog_fragment_0".equals(tag)) {
            return new EvalutationDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evalutation_dialog_fragment is invalid. Received: " + tag);
        }
        // Same tag check as the other cases; the tag text must match the string in
        // InnerLayoutIdLookup for fragment_live.
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEASKLIST: {
          if ("layout/item_live_ask_list_0".equals(tag)) {
            return new ItemLiveAskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECLASS: {
          if ("layout/item_live_class_0".equals(tag)) {
            return new ItemLiveClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEASKLAYOUT: {
          if ("layout/live_ask_layout_0".equals(tag)) {
            return new LiveAskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECOURSELAYOUT: {
          if ("layout/live_course_layout_0".equals(tag)) {
            return new LiveCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMAUDITIONLIVELIST: {
          if ("layout/live_item_audition_live_list_0".equals(tag)) {
            return new LiveItemAuditionLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_audition_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLIVELIST: {
          if ("layout/live_item_live_list_0".equals(tag)) {
            return new LiveItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAY2LAYOUT: {
          if ("layout/live_play2_layout_0".equals(tag)) {
            return new LivePlay2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYCHAT: {
          if ("layout/live_play_chat_0".equals(tag)) {
            return new LivePlayChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYDETAIL: {
          if ("layout/live_play_detail_0".equals(tag)) {
            return new LivePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYEAV: {
          if ("layout/live_play_eav_0".equals(tag)) {
            return new LivePlayEavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_eav is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYFRAGMENT: {
          if ("layout/live_play_fragment_0".equals(tag)) {
            return new LivePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPPTLAYOUT: {
          if ("layout/live_ppt_layout_0".equals(tag)) {
            return new LivePptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ppt_layout is invalid. Received: " + tag);
        }
        // Last layout in the table; its tag string must match the final row of
        // InnerLayoutIdLookup.
        case  LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST: {
          if ("layout/live_review_item_audition_live_list_0".equals(tag)) {
            return new LiveReviewItemAuditionLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_review_item_audition_live_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Only the tag of the first view is
   * consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant, so the same ids count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the first root view only. The other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag leaves it without a result.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, so this variant returns null for all inputs that
    // get past the tag check.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id, the inverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so no lookup is attempted for it.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its class initialisation, which fills the
    // map. For example, "layout/live_ppt_layout_0" yields R.layout.live_ppt_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the HashMap, which becomes 0. That keeps 0 as the single "not
    // found" value, the same as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. An id outside 0 to 74 gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of the modules this one depends on, so their layouts can be resolved
   * alongside this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A fresh instance of each dependency's mapper is created on every call; nothing is cached
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    // Last of the six entries; the list is returned as built and never changed after this point.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its map is filled on first use of the class, when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 matches the ids 0 through 74 put below. Each id appears once, so no later put
     * overwrites an earlier one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      sKeys.put(1, "ACTION");
      // Id 0 has the name "_all" and is inserted after id 1. Order of insertion does not matter
      // for lookups, since SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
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
      sKeys.put(46, "mItemLiveClassViewModel");
      sKeys.put(47, "menuIcon");
      sKeys.put(48, "messageDetailViewModel");
      sKeys.put(49, "messageItemViewModel");
      sKeys.put(50, "messageViewModel");
      sKeys.put(51, "monthViewModel");
      sKeys.put(52, "moreCourseItemViewModel");
      sKeys.put(53, "moreCourseViewModel");
      sKeys.put(54, "payResultViewModel");
      sKeys.put(55, "payViewModel");
      sKeys.put(56, "playActivityViewModel");
      sKeys.put(57, "playLocalVideoViewModel");
      sKeys.put(58, "practiceViewModel");
      sKeys.put(59, "recent");
      sKeys.put(60, "recordViewModel");
      sKeys.put(61, "registerViewModel");
      sKeys.put(62, "sameAskModel");
      sKeys.put(63, "scheduleVM");
      sKeys.put(64, "searchClassModel");
      sKeys.put(65, "searchViewModel");
      sKeys.put(66, "shareItemViewModel");
      sKeys.put(67, "shareViewModel");
      sKeys.put(68, "studyViewModel");
      sKeys.put(69, "submitAskDialogModel");
      sKeys.put(70, "topBarViewModel");
      sKeys.put(71, "unFinishedVideoItemViewModel");
      sKeys.put(72, "unFinishedVideoViewModel");
      sKeys.put(73, "videoListItem");
      // Highest id in the table. An id added past 74 would need its own row here, or
      // convertBrIdToString returns null for it.
      sKeys.put(74, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, filled on its first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty tags put below, the same count as the LAYOUT_ constants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must be exactly the tag string checked in the matching getDataBinder case. A
      // spelling difference would let getLayoutId find a layout that getDataBinder then rejects,
      // or the reverse.
      sKeys.put("layout/activity_live_list_0", com.velmemex.live.R.layout.activity_live_list);
      sKeys.put("layout/activity_live_review_list_0", com.velmemex.live.R.layout.activity_live_review_list);
      sKeys.put("layout/activity_submit_ask_dialog_0", com.velmemex.live.R.layout.activity_submit_ask_dialog);
      sKeys.put("layout/evaluation_item_0", com.velmemex.live.R.layout.evaluation_item);
      sKeys.put("layout/evaluation_title_item_0", com.velmemex.live.R.layout.evaluation_title_item);
      sKeys.put("layout/evalutation_dialog_fragment_0", com.velmemex.live.R.layout.evalutation_dialog_fragment);
      sKeys.put("layout/fragment_live_0", com.velmemex.live.R.layout.fragment_live);
      sKeys.put("layout/item_live_ask_list_0", com.velmemex.live.R.layout.item_live_ask_list);
      sKeys.put("layout/item_live_class_0", com.velmemex.live.R.layout.item_live_class);
      sKeys.put("layout/live_ask_layout_0", com.velmemex.live.R.layout.live_ask_layout);
      sKeys.put("layout/live_course_layout_0", com.velmemex.live.R.layout.live_course_layout);
      sKeys.put("layout/live_item_audition_live_list_0", com.velmemex.live.R.layout.live_item_audition_live_list);
      sKeys.put("layout/live_item_live_list_0", com.velmemex.live.R.layout.live_item_live_list);
      sKeys.put("layout/live_play2_layout_0", com.velmemex.live.R.layout.live_play2_layout);
      sKeys.put("layout/live_play_chat_0", com.velmemex.live.R.layout.live_play_chat);
      sKeys.put("layout/live_play_detail_0", com.velmemex.live.R.layout.live_play_detail);
      sKeys.put("layout/live_play_eav_0", com.velmemex.live.R.layout.live_play_eav);
      sKeys.put("layout/live_play_fragment_0", com.velmemex.live.R.layout.live_play_fragment);
      sKeys.put("layout/live_ppt_layout_0", com.velmemex.live.R.layout.live_ppt_layout);
      sKeys.put("layout/live_review_item_audition_live_list_0", com.velmemex.live.R.layout.live_review_item_audition_live_list);
    }
  }
}
