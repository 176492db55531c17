/*
 * Maps this module's data-binding layouts to their binding classes, and maps layout tags and
 * binding ids to their lookup values. Binding starts with a layout resource id, which
 * INTERNAL_LAYOUT_ID_LOOKUP turns into a small local id; the switch in getDataBinder picks a
 * binding class from that id and checks the root view's tag before building it. getLayoutId turns
 * a tag string back into a resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * a numeric binding id into its name through InnerBrLookup. collectDependencies lists the mappers
 * of other modules, which handle layouts this mapper does not know.
 */
package com.velmemex.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.databinding.ActivityExaminationaBindingImpl;
import com.velmemex.exam.databinding.ActivityOnlineExamBindingImpl;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeItemBindingImpl;
import com.velmemex.exam.databinding.ExamItemTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.ExamPracticeItemLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentExamBankBindingImpl;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemOnlineExamBindingImpl;
import com.velmemex.exam.databinding.ItemTestOrMockQuestionBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionViewPagerBindingImpl;
import com.velmemex.exam.databinding.TestCourseNameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so one
 * instance can be used from anywhere after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore means the layout does not belong to this mapper, and no real entry may ever use it.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATIONA = 1;

  private static final int LAYOUT_ACTIVITYONLINEEXAM = 2;

  private static final int LAYOUT_CHAPTERPRACTICEFRAGMENT = 3;

  private static final int LAYOUT_DAILYPRACTICEFRAGMENT = 4;

  private static final int LAYOUT_DAILYPRACTICEITEM = 5;

  private static final int LAYOUT_EXAMITEMTESTORMOCKPAPER = 6;

  private static final int LAYOUT_EXAMPRACTICEITEMLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTEXAMBANK = 8;

  private static final int LAYOUT_FRAGMENTEXAMCALENDARLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTTESTORMOCKPAPER = 10;

  private static final int LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS = 11;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE = 12;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2 = 13;

  private static final int LAYOUT_ITEMEXAMCALENDARLAYOUT = 14;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE = 15;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2 = 16;

  private static final int LAYOUT_ITEMONLINEEXAM = 17;

  private static final int LAYOUT_ITEMTESTORMOCKQUESTION = 18;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER = 19;

  private static final int LAYOUT_TESTCOURSENAMEITEM = 20;

  /**
   * Translates an R.layout resource id into one of the twenty local ids above, so the switch in
   * getDataBinder can use small compile-time constants instead of resource ids. The initial
   * capacity of 20 matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id gets a distinct local id; adding a layout means adding a constant, an entry
    // here, a switch case with its tag string, and a matching entry in InnerLayoutIdLookup. For
    // example R.layout.daily_practice_item is stored with the value 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examinationa, LAYOUT_ACTIVITYEXAMINATIONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_exam, LAYOUT_ACTIVITYONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_practice_fragment, LAYOUT_CHAPTERPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_practice_fragment, LAYOUT_DAILYPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_practice_item, LAYOUT_DAILYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_item_test_or_mock_paper, LAYOUT_EXAMITEMTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_practice_item_layout, LAYOUT_EXAMPRACTICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_bank, LAYOUT_FRAGMENTEXAMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_calendar_layout, LAYOUT_FRAGMENTEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_or_mock_paper, LAYOUT_FRAGMENTTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_or_collection_questions, LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_practice, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_practice2, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_calendar_layout, LAYOUT_ITEMEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_practice, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_practice2, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_exam, LAYOUT_ITEMONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_or_mock_question, LAYOUT_ITEMTESTORMOCKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_or_collection_view_pager, LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_course_name_item, LAYOUT_TESTCOURSENAMEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole tag check and switch and falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules never hit the missing-tag error below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails at once with an unchecked exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and compares it with equals, so a tag of another
      // type or any other text throws IllegalArgumentException naming the layout and the tag that
      // was received.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_examinationa maps to 1, so this case runs; with
        // tag "layout/activity_examinationa_0" the result is a new ActivityExaminationaBindingImpl
        // built from the given component and view.
        case  LAYOUT_ACTIVITYEXAMINATIONA: {
          if ("layout/activity_examinationa_0".equals(tag)) {
            return new ActivityExaminationaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examinationa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEEXAM: {
          if ("layout/activity_online_exam_0".equals(tag)) {
            return new ActivityOnlineExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERPRACTICEFRAGMENT: {
          if ("layout/chapter_practice_fragment_0".equals(tag)) {
            return new ChapterPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEFRAGMENT: {
          if ("layout/daily_practice_fragment_0".equals(tag)) {
            return new DailyPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEITEM: {
          if ("layout/daily_practice_item_0".equals(tag)) {
            return new DailyPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMITEMTESTORMOCKPAPER: {
          if ("layout/exam_item_test_or_mock_paper_0".equals(tag)) {
            return new ExamItemTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_item_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPRACTICEITEMLAYOUT: {
          if ("layout/exam_practice_item_layout_0".equals(tag)) {
            return new ExamPracticeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_practice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMBANK: {
          if ("layout/fragment_exam_bank_0".equals(tag)) {
            return new FragmentExamBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMCALENDARLAYOUT: {
          if ("layout/fragment_exam_calendar_layout_0".equals(tag)) {
            return new FragmentExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTORMOCKPAPER: {
          if ("layout/fragment_test_or_mock_paper_0".equals(tag)) {
            return new FragmentTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS: {
          if ("layout/fragment_wrong_or_collection_questions_0".equals(tag)) {
            return new FragmentWrongOrCollectionQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_or_collection_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE: {
          if ("layout/item_child_for_chapter_practice_0".equals(tag)) {
            return new ItemChildForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2: {
          if ("layout/item_child_for_chapter_practice2_0".equals(tag)) {
            return new ItemChildForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMCALENDARLAYOUT: {
          if ("layout/item_exam_calendar_layout_0".equals(tag)) {
            return new ItemExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE: {
          if ("layout/item_group_for_chapter_practice_0".equals(tag)) {
            return new ItemGroupForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2: {
          if ("layout/item_group_for_chapter_practice2_0".equals(tag)) {
            return new ItemGroupForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEEXAM: {
          if ("layout/item_online_exam_0".equals(tag)) {
            return new ItemOnlineExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTORMOCKQUESTION: {
          if ("layout/item_test_or_mock_question_0".equals(tag)) {
            return new ItemTestOrMockQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_or_mock_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER: {
          if ("layout/item_wrong_or_collection_view_pager_0".equals(tag)) {
            return new ItemWrongOrCollectionViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTCOURSENAMEITEM: {
          if ("layout/test_course_name_item_0".equals(tag)) {
            return new TestCourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_course_name_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the view is not bound
    // here and another mapper may handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so only this module's twenty layouts reach
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check no binding is built from a view array, so for any input this method
    // either throws or returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for a tag that is not found, so callers test for 0
    // and need no separate null case.
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer; the null test before unboxing avoids a
    // NullPointerException for a tag not in the table. For example "layout/item_online_exam_0"
    // gives R.layout.item_online_exam.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 36 give null,
    // which is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each call builds new mapper instances and
    // a new list, so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These mappers cover layouts and binding ids of other packages; a layout not found here is
    // left for them, since this mapper returns null or 0 for it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so that, under Java class initialization rules, the table is
   * built only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 37 matches the ids 0 through 36 put in below; each key is a numeric binding
     * id and each value its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is stored with the name "_all"; the other names follow in alphabetical order with
      // consecutive ids, so ACTION is 1 and wrongOrCollectionQuestionsViewModel is 36.
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "calendarVM");
      sKeys.put(4, "chapterPracticeViewModel");
      sKeys.put(5, "childrenModel");
      sKeys.put(6, "childrenModel2");
      sKeys.put(7, "classIntroViewModel");
      sKeys.put(8, "dailyPracticeItemViewModel");
      sKeys.put(9, "dailyPracticeViewModel");
      sKeys.put(10, "examBankViewModel");
      sKeys.put(11, "examH5ViewModel");
      sKeys.put(12, "examinationViewModel");
      sKeys.put(13, "faceNewViewModel");
      sKeys.put(14, "groupViewModel");
      sKeys.put(15, "groupViewModel2");
      sKeys.put(16, "h5ActivityViewModel");
      sKeys.put(17, "itemClickListener");
      sKeys.put(18, "itemVm");
      sKeys.put(19, "onlineExam");
      sKeys.put(20, "pagerItemModel");
      sKeys.put(21, "paperListViewModel");
      sKeys.put(22, "payResultViewModel");
      sKeys.put(23, "payViewModel");
      sKeys.put(24, "practiceItemModel");
      sKeys.put(25, "recordViewModel");
      sKeys.put(26, "registerViewModel");
      sKeys.put(27, "searchClassModel");
      sKeys.put(28, "searchViewModel");
      sKeys.put(29, "shareItemViewModel");
      sKeys.put(30, "shareViewModel");
      sKeys.put(31, "testCourseNameViewModel");
      sKeys.put(32, "testOrMockItemViewModel");
      sKeys.put(33, "testOrMockViewModel");
      sKeys.put(34, "topBarViewModel");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "wrongOrCollectionQuestionsViewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key here is the exact string one switch
   * case accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * case, so the three tables must change together. As a holder class it is built only on first
   * use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Worked case: "layout/activity_examinationa_0" maps to R.layout.activity_examinationa,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1, the case that builds
      // ActivityExaminationaBindingImpl.
      sKeys.put("layout/activity_examinationa_0", com.velmemex.exam.R.layout.activity_examinationa);
      sKeys.put("layout/activity_online_exam_0", com.velmemex.exam.R.layout.activity_online_exam);
      sKeys.put("layout/chapter_practice_fragment_0", com.velmemex.exam.R.layout.chapter_practice_fragment);
      sKeys.put("layout/daily_practice_fragment_0", com.velmemex.exam.R.layout.daily_practice_fragment);
      sKeys.put("layout/daily_practice_item_0", com.velmemex.exam.R.layout.daily_practice_item);
      sKeys.put("layout/exam_item_test_or_mock_paper_0", com.velmemex.exam.R.layout.exam_item_test_or_mock_paper);
      sKeys.put("layout/exam_practice_item_layout_0", com.velmemex.exam.R.layout.exam_practice_item_layout);
      sKeys.put("layout/fragment_exam_bank_0", com.velmemex.exam.R.layout.fragment_exam_bank);
      sKeys.put("layout/fragment_exam_calendar_layout_0", com.velmemex.exam.R.layout.fragment_exam_calendar_layout);
      sKeys.put("layout/fragment_test_or_mock_paper_0", com.velmemex.exam.R.layout.fragment_test_or_mock_paper);
      sKeys.put("layout/fragment_wrong_or_collection_questions_0", com.velmemex.exam.R.layout.fragment_wrong_or_collection_questions);
      sKeys.put("layout/item_child_for_chapter_practice_0", com.velmemex.exam.R.layout.item_child_for_chapter_practice);
      sKeys.put("layout/item_child_for_chapter_practice2_0", com.velmemex.exam.R.layout.item_child_for_chapter_practice2);
      sKeys.put("layout/item_exam_calendar_layout_0", com.velmemex.exam.R.layout.item_exam_calendar_layout);
      sKeys.put("layout/item_group_for_chapter_practice_0", com.velmemex.exam.R.layout.item_group_for_chapter_practice);
      sKeys.put("layout/item_group_for_chapter_practice2_0", com.velmemex.exam.R.layout.item_group_for_chapter_practice2);
      sKeys.put("layout/item_online_exam_0", com.velmemex.exam.R.layout.item_online_exam);
      sKeys.put("layout/item_test_or_mock_question_0", com.velmemex.exam.R.layout.item_test_or_mock_question);
      sKeys.put("layout/item_wrong_or_collection_view_pager_0", com.velmemex.exam.R.layout.item_wrong_or_collection_view_pager);
      sKeys.put("layout/test_course_name_item_0", com.velmemex.exam.R.layout.test_course_name_item);
    }
  }
}
