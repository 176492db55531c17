/*
 * Connects the course module's layout resources to their view binding classes for the androidx
 * data binding library. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local
 * index. getDataBinder switches on that index, checks the root view's tag and builds the matching
 * binding. InnerLayoutIdLookup maps the same tags back to resource ids for getLayoutId.
 * InnerBrLookup turns binding variable ids into names. collectDependencies lists further mappers
 * for the library to load next to this one.
 */
package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.databinding.ActivityCoursePlayBindingImpl;
import com.velmemex.course.databinding.CourseCapterPlayNullItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterNullItemBindingImpl;
import com.velmemex.course.databinding.CourseDetailFragmentBindingImpl;
import com.velmemex.course.databinding.CourseDownloadActivityBindingImpl;
import com.velmemex.course.databinding.CourseNameItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayChapterItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayFragmentBindingImpl;
import com.velmemex.course.databinding.CoursePlayLectureItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayPracticeItemBindingImpl;
import com.velmemex.course.databinding.CoursePlaySectionViewBindingImpl;
import com.velmemex.course.databinding.CourseSectionItemBindingImpl;
import com.velmemex.course.databinding.FragmentCourseBindingImpl;
import com.velmemex.course.databinding.FragmentCourseCatalogBindingImpl;
import com.velmemex.course.databinding.FragmentCourseLectureBindingImpl;
import com.velmemex.course.databinding.FragmentCoursePracticeBindingImpl;
import com.velmemex.course.databinding.ItemChildForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.ItemGroupForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.MoreCourseFragmentBindingImpl;
import com.velmemex.course.databinding.MoreCourseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when its class is initialized, so
 * one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle. The "> 0" tests in both getDataBinder overloads
   * depend on no constant ever being 0.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 1;

  private static final int LAYOUT_COURSECAPTERPLAYNULLITEM = 2;

  private static final int LAYOUT_COURSECHAPTERITEM = 3;

  private static final int LAYOUT_COURSECHAPTERNULLITEM = 4;

  private static final int LAYOUT_COURSEDETAILFRAGMENT = 5;

  private static final int LAYOUT_COURSEDOWNLOADACTIVITY = 6;

  private static final int LAYOUT_COURSENAMEITEM = 7;

  private static final int LAYOUT_COURSEPLAYCHAPTERITEM = 8;

  private static final int LAYOUT_COURSEPLAYFRAGMENT = 9;

  private static final int LAYOUT_COURSEPLAYLECTUREITEM = 10;

  private static final int LAYOUT_COURSEPLAYPRACTICEITEM = 11;

  private static final int LAYOUT_COURSEPLAYSECTIONVIEW = 12;

  private static final int LAYOUT_COURSESECTIONITEM = 13;

  private static final int LAYOUT_FRAGMENTCOURSE = 14;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 15;

  private static final int LAYOUT_FRAGMENTCOURSELECTURE = 16;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 17;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD = 18;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD = 19;

  private static final int LAYOUT_MORECOURSEFRAGMENT = 20;

  private static final int LAYOUT_MORECOURSEITEMLAYOUT = 21;

  /**
   * Its capacity of 21 matches the 21 layout constants. Keys are R.layout resource ids and values
   * are the local indexes above, which keeps the switch in getDataBinder on small fixed case
   * labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout needs one entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // leaving any of them out makes that layout unresolvable by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_capter_play_null_item, LAYOUT_COURSECAPTERPLAYNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_item, LAYOUT_COURSECHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_null_item, LAYOUT_COURSECHAPTERNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_fragment, LAYOUT_COURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_download_activity, LAYOUT_COURSEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_name_item, LAYOUT_COURSENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_chapter_item, LAYOUT_COURSEPLAYCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_fragment, LAYOUT_COURSEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_lecture_item, LAYOUT_COURSEPLAYLECTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_practice_item, LAYOUT_COURSEPLAYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_section_view, LAYOUT_COURSEPLAYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_section_item, LAYOUT_COURSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lecture, LAYOUT_FRAGMENTCOURSELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_download, LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_download, LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_fragment, LAYOUT_MORECOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_item_layout, LAYOUT_MORECOURSEITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here, so views from other layouts
    // reach the null return untouched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error with a RuntimeException,
      // not reported as "not mine" with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the prefix "layout/" and the
      // suffix "_0". Any other tag, such as one naming a different layout, throws an
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          if ("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECAPTERPLAYNULLITEM: {
          if ("layout/course_capter_play_null_item_0".equals(tag)) {
            return new CourseCapterPlayNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_capter_play_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERITEM: {
          if ("layout/course_chapter_item_0".equals(tag)) {
            return new CourseChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERNULLITEM: {
          if ("layout/course_chapter_null_item_0".equals(tag)) {
            return new CourseChapterNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILFRAGMENT: {
          if ("layout/course_detail_fragment_0".equals(tag)) {
            return new CourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDOWNLOADACTIVITY: {
          if ("layout/course_download_activity_0".equals(tag)) {
            return new CourseDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSENAMEITEM: {
          if ("layout/course_name_item_0".equals(tag)) {
            return new CourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYCHAPTERITEM: {
          if ("layout/course_play_chapter_item_0".equals(tag)) {
            return new CoursePlayChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYFRAGMENT: {
          if ("layout/course_play_fragment_0".equals(tag)) {
            return new CoursePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYLECTUREITEM: {
          if ("layout/course_play_lecture_item_0".equals(tag)) {
            return new CoursePlayLectureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_lecture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYPRACTICEITEM: {
          if ("layout/course_play_practice_item_0".equals(tag)) {
            return new CoursePlayPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYSECTIONVIEW: {
          if ("layout/course_play_section_view_0".equals(tag)) {
            return new CoursePlaySectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESECTIONITEM: {
          if ("layout/course_section_item_0".equals(tag)) {
            return new CourseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOG: {
          if ("layout/fragment_course_catalog_0".equals(tag)) {
            return new FragmentCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELECTURE: {
          if ("layout/fragment_course_lecture_0".equals(tag)) {
            return new FragmentCourseLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if ("layout/fragment_course_practice_0".equals(tag)) {
            return new FragmentCoursePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD: {
          if ("layout/item_child_for_chapter_download_0".equals(tag)) {
            return new ItemChildForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD: {
          if ("layout/item_group_for_chapter_download_0".equals(tag)) {
            return new ItemGroupForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEFRAGMENT: {
          if ("layout/more_course_fragment_0".equals(tag)) {
            return new MoreCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEITEMLAYOUT: {
          if ("layout/more_course_item_layout_0".equals(tag)) {
            return new MoreCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements are never read, so they may be
      // null without error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing because HashMap.get returns null for a missing key,
    // and unboxing that null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx baseAdapters mapper; the other three come from other
    // packages whose mappers are named here but defined elsewhere.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the name table in its own nested class so that its static block runs only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 matches the entries for ids 0 through 37. Each id has exactly one name, so no
     * put overwrites another.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(1, "ACTION");
      // Id 0 is put after id 1, which does no harm because SparseArray keeps its keys sorted
      // whatever order they are inserted in.
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "classIntroViewModel");
      sKeys.put(5, "courseChapterNullViewModel");
      sKeys.put(6, "courseChapterPlayNullViewModel");
      sKeys.put(7, "courseChapterViewModel");
      sKeys.put(8, "courseDetailViewModel");
      sKeys.put(9, "courseDownloadViewModel");
      sKeys.put(10, "courseNameViewModel");
      sKeys.put(11, "coursePlayChapterItemViewModel");
      sKeys.put(12, "coursePlayLectureItemViewModel");
      sKeys.put(13, "coursePlayPracticeItemViewModel");
      sKeys.put(14, "coursePlaySectionViewModel");
      sKeys.put(15, "coursePlayViewModel");
      sKeys.put(16, "courseSectionViewModel");
      sKeys.put(17, "courseViewModel");
      sKeys.put(18, "downloadChildrenModel");
      sKeys.put(19, "downloadGroupViewModel");
      sKeys.put(20, "examH5ViewModel");
      sKeys.put(21, "faceNewViewModel");
      sKeys.put(22, "h5ActivityViewModel");
      sKeys.put(23, "lectureViewModel");
      sKeys.put(24, "moreCourseItemViewModel");
      sKeys.put(25, "moreCourseViewModel");
      sKeys.put(26, "payResultViewModel");
      sKeys.put(27, "payViewModel");
      sKeys.put(28, "playActivityViewModel");
      sKeys.put(29, "practiceViewModel");
      sKeys.put(30, "recordViewModel");
      sKeys.put(31, "registerViewModel");
      sKeys.put(32, "searchClassModel");
      sKeys.put(33, "searchViewModel");
      sKeys.put(34, "shareItemViewModel");
      sKeys.put(35, "shareViewModel");
      sKeys.put(36, "topBarViewModel");
      sKeys.put(37, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Every key here must be the same string
   * that getDataBinder's matching case accepts, or getLayoutId and getDataBinder stop agreeing on
   * that layout. The class is initialized on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its capacity of 21 equals the number of tags put below. Each tag names a different layout,
     * so no key is overwritten.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Every tag ends in "_0", the same suffix that the single-view getDataBinder requires for
      // each layout.
      sKeys.put("layout/activity_course_play_0", R.layout.activity_course_play);
      sKeys.put("layout/course_capter_play_null_item_0", R.layout.course_capter_play_null_item);
      sKeys.put("layout/course_chapter_item_0", R.layout.course_chapter_item);
      sKeys.put("layout/course_chapter_null_item_0", R.layout.course_chapter_null_item);
      sKeys.put("layout/course_detail_fragment_0", R.layout.course_detail_fragment);
      sKeys.put("layout/course_download_activity_0", R.layout.course_download_activity);
      sKeys.put("layout/course_name_item_0", R.layout.course_name_item);
      sKeys.put("layout/course_play_chapter_item_0", R.layout.course_play_chapter_item);
      sKeys.put("layout/course_play_fragment_0", R.layout.course_play_fragment);
      sKeys.put("layout/course_play_lecture_item_0", R.layout.course_play_lecture_item);
      sKeys.put("layout/course_play_practice_item_0", R.layout.course_play_practice_item);
      sKeys.put("layout/course_play_section_view_0", R.layout.course_play_section_view);
      sKeys.put("layout/course_section_item_0", R.layout.course_section_item);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_catalog_0", R.layout.fragment_course_catalog);
      sKeys.put("layout/fragment_course_lecture_0", R.layout.fragment_course_lecture);
      sKeys.put("layout/fragment_course_practice_0", R.layout.fragment_course_practice);
      sKeys.put("layout/item_child_for_chapter_download_0", R.layout.item_child_for_chapter_download);
      sKeys.put("layout/item_group_for_chapter_download_0", R.layout.item_group_for_chapter_download);
      sKeys.put("layout/more_course_fragment_0", R.layout.more_course_fragment);
      sKeys.put("layout/more_course_item_layout_0", R.layout.more_course_item_layout);
    }
  }
}
