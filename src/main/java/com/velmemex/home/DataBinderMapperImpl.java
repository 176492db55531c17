/*
 * Maps this module's layouts to their binding classes for androidx data binding and answers the
 * reverse lookups that the library asks of a mapper. getDataBinder turns a layout resource id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root
 * view's tag against one expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from that tag string to the layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a bindable-property number into its name, and
 * collectDependencies hands back the mappers of five other packages. All state lives in static
 * tables that are filled once in static initializers and only read afterwards.
 */
package com.velmemex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.databinding.ActivityRegistrationLayoutBindingImpl;
import com.velmemex.home.databinding.FragmentHdsxAuditionLayoutBindingImpl;
import com.velmemex.home.databinding.FragmentHomeBindingImpl;
import com.velmemex.home.databinding.FragmentHomeYdyBindingImpl;
import com.velmemex.home.databinding.ItemBailongHomeTeacherBindingImpl;
import com.velmemex.home.databinding.ItemFzActivityRegistrationClassBindingImpl;
import com.velmemex.home.databinding.ItemFzCategoryHotClassBindingImpl;
import com.velmemex.home.databinding.ItemFzHotClassBindingImpl;
import com.velmemex.home.databinding.ItemHdsxHotClassBindingImpl;
import com.velmemex.home.databinding.ItemHomeCategoryBindingImpl;
import com.velmemex.home.databinding.ItemHomeIndustryNameBindingImpl;
import com.velmemex.home.databinding.ItemHomeNotificationBindingImpl;
import com.velmemex.home.databinding.ItemHomeRecommendClassBindingImpl;
import com.velmemex.home.databinding.ItemHomeYdyRecommendClassBindingImpl;
import com.velmemex.home.databinding.ItemHotClassBindingImpl;
import com.velmemex.home.databinding.ItemLiveCourseBindingImpl;
import com.velmemex.home.databinding.ItemLiveCourseOrderBindingImpl;
import com.velmemex.home.databinding.ItemMenuBindingImpl;
import com.velmemex.home.databinding.ItemTeacherCoursesBindingImpl;
import com.velmemex.home.databinding.ItemTeacherListBindingImpl;
import com.velmemex.home.databinding.ItemYdyHomeMenuBindingImpl;
import com.velmemex.home.databinding.ItemYdyHotClassBindingImpl;
import com.velmemex.home.databinding.ItemYdyMenuBindingImpl;
import com.velmemex.home.databinding.TeacherDetailFragmentBindingImpl;
import com.velmemex.home.databinding.TeacherListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 25 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a put into
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four, plus the import of its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYREGISTRATIONLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTHOMEYDY = 4;

  private static final int LAYOUT_ITEMBAILONGHOMETEACHER = 5;

  private static final int LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS = 6;

  private static final int LAYOUT_ITEMFZCATEGORYHOTCLASS = 7;

  private static final int LAYOUT_ITEMFZHOTCLASS = 8;

  private static final int LAYOUT_ITEMHDSXHOTCLASS = 9;

  private static final int LAYOUT_ITEMHOMECATEGORY = 10;

  private static final int LAYOUT_ITEMHOMEINDUSTRYNAME = 11;

  private static final int LAYOUT_ITEMHOMENOTIFICATION = 12;

  private static final int LAYOUT_ITEMHOMERECOMMENDCLASS = 13;

  private static final int LAYOUT_ITEMHOMEYDYRECOMMENDCLASS = 14;

  private static final int LAYOUT_ITEMHOTCLASS = 15;

  private static final int LAYOUT_ITEMLIVECOURSE = 16;

  private static final int LAYOUT_ITEMLIVECOURSEORDER = 17;

  private static final int LAYOUT_ITEMMENU = 18;

  private static final int LAYOUT_ITEMTEACHERCOURSES = 19;

  private static final int LAYOUT_ITEMTEACHERLIST = 20;

  private static final int LAYOUT_ITEMYDYHOMEMENU = 21;

  private static final int LAYOUT_ITEMYDYHOTCLASS = 22;

  private static final int LAYOUT_ITEMYDYMENU = 23;

  private static final int LAYOUT_TEACHERDETAILFRAGMENT = 24;

  private static final int LAYOUT_TEACHERLISTFRAGMENT = 25;

  /**
   * The initial capacity of 25 equals the number of layouts, so the static block fills it without
   * growing it. Keys are layout resource ids and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // For example, the layout id of fragment_home maps to 3, which later selects the
    // LAYOUT_FRAGMENTHOME case. If the same layout id were put twice, only the last value would
    // survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_layout, LAYOUT_ACTIVITYREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdsx_audition_layout, LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ydy, LAYOUT_FRAGMENTHOMEYDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bailong_home_teacher, LAYOUT_ITEMBAILONGHOMETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_activity_registration_class, LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_category_hot_class, LAYOUT_ITEMFZCATEGORYHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_hot_class, LAYOUT_ITEMFZHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hdsx_hot_class, LAYOUT_ITEMHDSXHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_industry_name, LAYOUT_ITEMHOMEINDUSTRYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notification, LAYOUT_ITEMHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_class, LAYOUT_ITEMHOMERECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ydy_recommend_class, LAYOUT_ITEMHOMEYDYRECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_class, LAYOUT_ITEMHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_course, LAYOUT_ITEMLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_course_order, LAYOUT_ITEMLIVECOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_courses, LAYOUT_ITEMTEACHERCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_list, LAYOUT_ITEMTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ydy_home_menu, LAYOUT_ITEMYDYHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ydy_hot_class, LAYOUT_ITEMYDYHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ydy_menu, LAYOUT_ITEMYDYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_detail_fragment, LAYOUT_TEACHERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_list_fragment, LAYOUT_TEACHERLISTFRAGMENT);
  }

  /**
   * Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it
   * returns a new binding, or it throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put in the table, including 0 and negative values, yields 0. That
    // skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with String.equals against one literal. A tag that is not a
      // String, or a String with any other suffix than _0, never matches and throws.
      switch(localizedLayoutId) {
        // Trace: the activity_registration_layout id looks up to 1 and lands here. A tag of
        // "layout/activity_registration_layout_0" returns a new
        // ActivityRegistrationLayoutBindingImpl, while a tag of "x" throws with the message ending
        // "Received: x".
        case  LAYOUT_ACTIVITYREGISTRATIONLAYOUT: {
          if ("layout/activity_registration_layout_0".equals(tag)) {
            return new ActivityRegistrationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT: {
          if ("layout/fragment_hdsx_audition_layout_0".equals(tag)) {
            return new FragmentHdsxAuditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hdsx_audition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A view tagged "layout/fragment_home_0" that arrives
        // with the fragment_home_ydy layout id therefore throws here instead of getting a
        // FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOMEYDY: {
          if ("layout/fragment_home_ydy_0".equals(tag)) {
            return new FragmentHomeYdyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ydy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAILONGHOMETEACHER: {
          if ("layout/item_bailong_home_teacher_0".equals(tag)) {
            return new ItemBailongHomeTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bailong_home_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS: {
          if ("layout/item_fz_activity_registration_class_0".equals(tag)) {
            return new ItemFzActivityRegistrationClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_activity_registration_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZCATEGORYHOTCLASS: {
          if ("layout/item_fz_category_hot_class_0".equals(tag)) {
            return new ItemFzCategoryHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_category_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZHOTCLASS: {
          if ("layout/item_fz_hot_class_0".equals(tag)) {
            return new ItemFzHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHDSXHOTCLASS: {
          if ("layout/item_hdsx_hot_class_0".equals(tag)) {
            return new ItemHdsxHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hdsx_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINDUSTRYNAME: {
          if ("layout/item_home_industry_name_0".equals(tag)) {
            return new ItemHomeIndustryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_industry_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTIFICATION: {
          if ("layout/item_home_notification_0".equals(tag)) {
            return new ItemHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCLASS: {
          if ("layout/item_home_recommend_class_0".equals(tag)) {
            return new ItemHomeRecommendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYDYRECOMMENDCLASS: {
          if ("layout/item_home_ydy_recommend_class_0".equals(tag)) {
            return new ItemHomeYdyRecommendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ydy_recommend_class is invalid. Received: " + tag);
        }
        // item_hot_class shares its ending with item_fz_hot_class, item_hdsx_hot_class and
        // item_ydy_hot_class. Each has its own local id and its own literal, so the layout id
        // alone decides which binding gets built.
        case  LAYOUT_ITEMHOTCLASS: {
          if ("layout/item_hot_class_0".equals(tag)) {
            return new ItemHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSE: {
          if ("layout/item_live_course_0".equals(tag)) {
            return new ItemLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSEORDER: {
          if ("layout/item_live_course_order_0".equals(tag)) {
            return new ItemLiveCourseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCOURSES: {
          if ("layout/item_teacher_courses_0".equals(tag)) {
            return new ItemTeacherCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERLIST: {
          if ("layout/item_teacher_list_0".equals(tag)) {
            return new ItemTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDYHOMEMENU: {
          if ("layout/item_ydy_home_menu_0".equals(tag)) {
            return new ItemYdyHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ydy_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDYHOTCLASS: {
          if ("layout/item_ydy_hot_class_0".equals(tag)) {
            return new ItemYdyHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ydy_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDYMENU: {
          if ("layout/item_ydy_menu_0".equals(tag)) {
            return new ItemYdyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ydy_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHERDETAILFRAGMENT: {
          if ("layout/teacher_detail_fragment_0".equals(tag)) {
            return new TeacherDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_detail_fragment is invalid. Received: " + tag);
        }
        // This is the last local id, 25. The switch has no default, but every value in
        // INTERNAL_LAYOUT_ID_LOOKUP lies in 1 to 25 and has a case, so every positive lookup ends
        // in a return or a throw above.
        case  LAYOUT_TEACHERLISTFRAGMENT: {
          if ("layout/teacher_list_fragment_0".equals(tag)) {
            return new TeacherListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout id does not belong to this
    // mapper.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null tag on views[0] throws for a known layout,
      // and tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views, so every call that does not throw returns null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string becomes the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as its key. 0 means unknown, which is the same value the
   * SparseIntArray lookup yields for a missing id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without querying the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the map is built on first use of this method and not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because unboxing a missing entry would throw a
    // NullPointerException. For example, "layout/item_menu_0" returns the item_menu layout id,
    // while "layout/item_menu_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a key it lacks, so ids outside 0 to 72, such as -1 or 73,
   * give null. Id 0 gives "_all" and id 72 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call, in the order added. The capacity
   * of 5 matches the five entries, so no growth happens.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the 73 names are put only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 73 matches the dense key range 0 to 72.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Id 1 is put before id 0. SparseArray keeps its keys sorted whatever the insertion order,
      // so this order has no effect on lookups.
      sKeys.put(1, "ACTION");
      // "_all" sits at 0. From 1 upward the names rise in character order, which is why the
      // uppercase "ACTION" comes first and "viewModel" comes last.
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "category");
      sKeys.put(5, "categoryItem");
      sKeys.put(6, "classIntroViewModel");
      sKeys.put(7, "courseChapterNullViewModel");
      sKeys.put(8, "courseChapterPlayNullViewModel");
      sKeys.put(9, "courseChapterViewModel");
      sKeys.put(10, "courseDetailViewModel");
      sKeys.put(11, "courseDownloadViewModel");
      sKeys.put(12, "courseListViewModel");
      sKeys.put(13, "courseNameViewModel");
      sKeys.put(14, "coursePlayChapterItemViewModel");
      sKeys.put(15, "coursePlayLectureItemViewModel");
      sKeys.put(16, "coursePlayPracticeItemViewModel");
      sKeys.put(17, "coursePlaySectionViewModel");
      sKeys.put(18, "coursePlayViewModel");
      sKeys.put(19, "courseSectionViewModel");
      // Names such as courseViewModel and courseSectionViewModel are distinct keys. A lookup
      // returns exactly the stored string, with no prefix or case folding.
      sKeys.put(20, "courseViewModel");
      sKeys.put(21, "downLoadViewModel");
      sKeys.put(22, "downLoadedItemViewModel");
      sKeys.put(23, "downLoadingItemViewModel");
      sKeys.put(24, "downloadChildrenModel");
      sKeys.put(25, "downloadGroupViewModel");
      sKeys.put(26, "examH5ViewModel");
      sKeys.put(27, "faceNewViewModel");
      sKeys.put(28, "finishedVideoItemViewModel");
      sKeys.put(29, "finishedVideoViewModel");
      sKeys.put(30, "h5ActivityViewModel");
      sKeys.put(31, "homeViewModel");
      sKeys.put(32, "homeYdyIconViewModel");
      sKeys.put(33, "itemClickListener");
      sKeys.put(34, "itemTeacherDetail");
      sKeys.put(35, "label");
      sKeys.put(36, "lectureViewModel");
      sKeys.put(37, "listener");
      sKeys.put(38, "liveCourseModel");
      sKeys.put(39, "menuIcon");
      sKeys.put(40, "menuItemViewModel");
      sKeys.put(41, "messageDetailViewModel");
      sKeys.put(42, "messageItemViewModel");
      sKeys.put(43, "messageViewModel");
      sKeys.put(44, "monthViewModel");
      sKeys.put(45, "moreCourseItemViewModel");
      sKeys.put(46, "moreCourseViewModel");
      sKeys.put(47, "payResultViewModel");
      sKeys.put(48, "payViewModel");
      sKeys.put(49, "playActivityViewModel");
      sKeys.put(50, "playLocalVideoViewModel");
      sKeys.put(51, "practiceViewModel");
      sKeys.put(52, "recent");
      sKeys.put(53, "recommend");
      sKeys.put(54, "recommendCategoryViewModel");
      sKeys.put(55, "recommendItemViewModel");
      sKeys.put(56, "recommendViewModel");
      sKeys.put(57, "recordViewModel");
      sKeys.put(58, "registerViewModel");
      // scheduleVM keeps its place in the character order between registerViewModel and
      // searchClassModel, like every other name from 1 upward.
      sKeys.put(59, "scheduleVM");
      sKeys.put(60, "searchClassModel");
      sKeys.put(61, "searchViewModel");
      sKeys.put(62, "selected");
      sKeys.put(63, "shareItemViewModel");
      sKeys.put(64, "shareViewModel");
      sKeys.put(65, "studyViewModel");
      sKeys.put(66, "teacherDetailViewModel");
      sKeys.put(67, "teacherListViewModel");
      sKeys.put(68, "teacherViewModel");
      sKeys.put(69, "topBarViewModel");
      sKeys.put(70, "unFinishedVideoItemViewModel");
      sKeys.put(71, "unFinishedVideoViewModel");
      // This is the highest key, so any id above 72 has no entry.
      sKeys.put(72, "viewModel");
    }
  }

  /**
   * Holds 25 entries, one per layout. Each key is exactly the literal tested in the matching
   * getDataBinder case, and each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a
   * local id. So feeding the layout id returned by getLayoutId(tag) back into getDataBinder, with
   * a view carrying that same tag, builds a binding instead of throwing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // For example, "layout/activity_registration_layout_0" maps to the
      // activity_registration_layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1.
      sKeys.put("layout/activity_registration_layout_0", com.velmemex.home.R.layout.activity_registration_layout);
      sKeys.put("layout/fragment_hdsx_audition_layout_0", com.velmemex.home.R.layout.fragment_hdsx_audition_layout);
      sKeys.put("layout/fragment_home_0", com.velmemex.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ydy_0", com.velmemex.home.R.layout.fragment_home_ydy);
      sKeys.put("layout/item_bailong_home_teacher_0", com.velmemex.home.R.layout.item_bailong_home_teacher);
      sKeys.put("layout/item_fz_activity_registration_class_0", com.velmemex.home.R.layout.item_fz_activity_registration_class);
      sKeys.put("layout/item_fz_category_hot_class_0", com.velmemex.home.R.layout.item_fz_category_hot_class);
      sKeys.put("layout/item_fz_hot_class_0", com.velmemex.home.R.layout.item_fz_hot_class);
      sKeys.put("layout/item_hdsx_hot_class_0", com.velmemex.home.R.layout.item_hdsx_hot_class);
      sKeys.put("layout/item_home_category_0", com.velmemex.home.R.layout.item_home_category);
      sKeys.put("layout/item_home_industry_name_0", com.velmemex.home.R.layout.item_home_industry_name);
      sKeys.put("layout/item_home_notification_0", com.velmemex.home.R.layout.item_home_notification);
      sKeys.put("layout/item_home_recommend_class_0", com.velmemex.home.R.layout.item_home_recommend_class);
      // Keys are compared whole by HashMap. "layout/item_home_ydy_recommend_class_0" and
      // "layout/item_home_recommend_class_0" therefore map to different layout ids even though one
      // name contains the other.
      sKeys.put("layout/item_home_ydy_recommend_class_0", com.velmemex.home.R.layout.item_home_ydy_recommend_class);
      sKeys.put("layout/item_hot_class_0", com.velmemex.home.R.layout.item_hot_class);
      sKeys.put("layout/item_live_course_0", com.velmemex.home.R.layout.item_live_course);
      sKeys.put("layout/item_live_course_order_0", com.velmemex.home.R.layout.item_live_course_order);
      sKeys.put("layout/item_menu_0", com.velmemex.home.R.layout.item_menu);
      sKeys.put("layout/item_teacher_courses_0", com.velmemex.home.R.layout.item_teacher_courses);
      sKeys.put("layout/item_teacher_list_0", com.velmemex.home.R.layout.item_teacher_list);
      sKeys.put("layout/item_ydy_home_menu_0", com.velmemex.home.R.layout.item_ydy_home_menu);
      sKeys.put("layout/item_ydy_hot_class_0", com.velmemex.home.R.layout.item_ydy_hot_class);
      sKeys.put("layout/item_ydy_menu_0", com.velmemex.home.R.layout.item_ydy_menu);
      sKeys.put("layout/teacher_detail_fragment_0", com.velmemex.home.R.layout.teacher_detail_fragment);
      // The last of the 25 entries. Leaving out any layout here would make getLayoutId return 0
      // for its tag, while getDataBinder would still accept that tag.
      sKeys.put("layout/teacher_list_fragment_0", com.velmemex.home.R.layout.teacher_list_fragment);
    }
  }
}
