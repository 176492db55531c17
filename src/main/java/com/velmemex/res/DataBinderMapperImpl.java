/*
 * Answers the data binding framework's lookups for this module: layout ids and tags map to
 * bindings, and numeric variable ids map back to names. No layout is registered, so both binder
 * lookups end in null and getLayoutId ends in 0. Only the name table has content.
 * collectDependencies lets the framework also consult the base adapters mapper for ids this one
 * does not resolve.
 */
package com.velmemex.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls these overrides. Every lookup reads the static tables below, which this
 * class never changes after setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns SparseIntArray's default of 0 for
   * every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the lookup empty, localizedLayoutId is 0 for any input; for example, 12345 yields 0,
    // the tag check is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, which leaves the
    // lookup to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is handled first so that views[0] below cannot throw. The result is
    // null, just as for an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is examined; the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, and 0 also means not found, so the caller
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is always null. The null check is needed because returning
    // tmpVal directly would auto-unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 152 return a name; for example, 81 gives loginViewModel and 0 gives _all. Any other
    // id, such as 153 or -1, returns null because SparseArray.get defaults to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and the framework reads the list to register the
    // base adapters mapper alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the JVM loads it, and runs the 153 puts below, only on the first
   * convertBrIdToString call rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 153 equals the number of entries, ids 0 to 152, so the array does not grow while it
     * is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(153);

    static {
      // Key 1 is put before key 0, which is harmless because SparseArray keeps its keys sorted on
      // every put, so binary-search lookups still find both.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "auditionItemViewModel");
      sKeys.put(5, "buyClassModel");
      sKeys.put(6, "calendarVM");
      sKeys.put(7, "catalogViewModel");
      sKeys.put(8, "category");
      sKeys.put(9, "categoryItem");
      sKeys.put(10, "changeIdViewModel");
      sKeys.put(11, "changePasswordViewModel");
      sKeys.put(12, "changePhoneViewModel");
      sKeys.put(13, "chapterPracticeViewModel");
      sKeys.put(14, "childrenModel");
      sKeys.put(15, "childrenModel2");
      sKeys.put(16, "choosePicViewModel");
      sKeys.put(17, "classIntroViewModel");
      sKeys.put(18, "courseChapterNullViewModel");
      sKeys.put(19, "courseChapterPlayNullViewModel");
      sKeys.put(20, "courseChapterViewModel");
      sKeys.put(21, "courseDetailViewModel");
      sKeys.put(22, "courseDownloadViewModel");
      sKeys.put(23, "courseListViewModel");
      sKeys.put(24, "courseNameViewModel");
      sKeys.put(25, "coursePlayChapterItemViewModel");
      sKeys.put(26, "coursePlayLectureItemViewModel");
      sKeys.put(27, "coursePlayPracticeItemViewModel");
      sKeys.put(28, "coursePlaySectionViewModel");
      sKeys.put(29, "coursePlayViewModel");
      sKeys.put(30, "courseSectionViewModel");
      sKeys.put(31, "courseViewModel");
      sKeys.put(32, "dailyPracticeItemViewModel");
      sKeys.put(33, "dailyPracticeViewModel");
      sKeys.put(34, "detailViewModel");
      sKeys.put(35, "downLoadViewModel");
      sKeys.put(36, "downLoadedItemViewModel");
      sKeys.put(37, "downLoadingItemViewModel");
      sKeys.put(38, "downloadChildrenModel");
      sKeys.put(39, "downloadGroupViewModel");
      sKeys.put(40, "evaluationItemViewModel");
      sKeys.put(41, "evaluationTitleItemViewModel");
      sKeys.put(42, "evalutationDialogViewModel");
      sKeys.put(43, "examBankViewModel");
      sKeys.put(44, "examH5ViewModel");
      sKeys.put(45, "examinationViewModel");
      sKeys.put(46, "faceNewViewModel");
      sKeys.put(47, "feedbackViewModel");
      sKeys.put(48, "finishedVideoItemViewModel");
      sKeys.put(49, "finishedVideoViewModel");
      sKeys.put(50, "groupViewModel");
      sKeys.put(51, "groupViewModel2");
      sKeys.put(52, "h5ActivityViewModel");
      sKeys.put(53, "homeViewModel");
      sKeys.put(54, "homeYdyIconViewModel");
      sKeys.put(55, "itemClickListener");
      sKeys.put(56, "itemExchangeRecordViewModel");
      sKeys.put(57, "itemIncomeConsumeViewModel");
      sKeys.put(58, "itemPointsCourseListViewModel");
      sKeys.put(59, "itemPointsCourseViewModel");
      sKeys.put(60, "itemPointsSignBaseViewModel");
      sKeys.put(61, "itemPointsSignDailyViewModel");
      sKeys.put(62, "itemPointsSignTodayViewModel");
      sKeys.put(63, "itemProvinceCityViewModel");
      sKeys.put(64, "itemReceiveAddressViewModel");
      sKeys.put(65, "itemTeacherDetail");
      sKeys.put(66, "itemVm");
      sKeys.put(67, "label");
      sKeys.put(68, "lectureViewModel");
      sKeys.put(69, "listener");
      sKeys.put(70, "liveAskModel");
      sKeys.put(71, "liveCourseModel");
      sKeys.put(72, "liveListModel");
      sKeys.put(73, "livePPTModel");
      sKeys.put(74, "livePlay2ViewModel");
      sKeys.put(75, "livePlayChatViewModel");
      sKeys.put(76, "livePlayDetailViewModel");
      sKeys.put(77, "livePlayEavViewModel");
      sKeys.put(78, "livePlayViewModel");
      sKeys.put(79, "liveReview");
      sKeys.put(80, "liveViewModel");
      sKeys.put(81, "loginViewModel");
      sKeys.put(82, "mItemLiveClassViewModel");
      sKeys.put(83, "mainViewModel");
      sKeys.put(84, "menuIcon");
      sKeys.put(85, "menuItemViewModel");
      sKeys.put(86, "messageDetailViewModel");
      sKeys.put(87, "messageItemViewModel");
      sKeys.put(88, "messageViewModel");
      sKeys.put(89, "monthViewModel");
      sKeys.put(90, "moreCourseItemViewModel");
      sKeys.put(91, "moreCourseViewModel");
      sKeys.put(92, "myPointsViewModel");
      sKeys.put(93, "onlineExam");
      sKeys.put(94, "pagerItemModel");
      sKeys.put(95, "paperListViewModel");
      sKeys.put(96, "payResultViewModel");
      sKeys.put(97, "payViewModel");
      sKeys.put(98, "playActivityViewModel");
      sKeys.put(99, "playLocalVideoViewModel");
      sKeys.put(100, "playSettingViewModel");
      sKeys.put(101, "pointsAddAddressViewModel");
      sKeys.put(102, "pointsCourseDetailViewModel");
      sKeys.put(103, "pointsCourseListViewModel");
      sKeys.put(104, "pointsExchangeRecordViewModel");
      sKeys.put(105, "pointsGoodItemViewModel");
      sKeys.put(106, "pointsGoodsDetailViewModel");
      sKeys.put(107, "pointsIncomeConsumeViewModel");
      sKeys.put(108, "pointsMallViewModel");
      sKeys.put(109, "pointsOrderConfirmViewModel");
      sKeys.put(110, "pointsOrderDetailViewModel");
      sKeys.put(111, "pointsReceiveGoodsAddressViewModel");
      sKeys.put(112, "pointsRuleViewModel");
      sKeys.put(113, "practiceItemModel");
      sKeys.put(114, "practiceViewModel");
      sKeys.put(115, "recent");
      sKeys.put(116, "recommend");
      sKeys.put(117, "recommendCategoryViewModel");
      sKeys.put(118, "recommendItemViewModel");
      sKeys.put(119, "recommendViewModel");
      sKeys.put(120, "recordViewModel");
      sKeys.put(121, "registerViewModel");
      sKeys.put(122, "resetPwdViewModel");
      sKeys.put(123, "sameAskModel");
      sKeys.put(124, "scheduleVM");
      sKeys.put(125, "searchClassModel");
      sKeys.put(126, "searchViewModel");
      sKeys.put(127, "selected");
      sKeys.put(128, "shareItemViewModel");
      sKeys.put(129, "shareViewModel");
      sKeys.put(130, "statisticsViewModel");
      sKeys.put(131, "studyDetailViewModel");
      sKeys.put(132, "studyStatisticsAdapterViewModel");
      sKeys.put(133, "studyViewModel");
      sKeys.put(134, "submitAskDialogModel");
      sKeys.put(135, "sweepCodeResultVm");
      sKeys.put(136, "systemSettingViewModel");
      sKeys.put(137, "teacherDetailViewModel");
      sKeys.put(138, "teacherListViewModel");
      sKeys.put(139, "teacherViewModel");
      sKeys.put(140, "testCourseNameViewModel");
      sKeys.put(141, "testOrMockItemViewModel");
      sKeys.put(142, "testOrMockViewModel");
      sKeys.put(143, "topBarViewModel");
      sKeys.put(144, "unFinishedVideoItemViewModel");
      sKeys.put(145, "unFinishedVideoViewModel");
      sKeys.put(146, "userClassItemViewModel");
      sKeys.put(147, "userClassViewModel");
      sKeys.put(148, "userInfoViewModel");
      sKeys.put(149, "userViewModel");
      sKeys.put(150, "videoListItem");
      sKeys.put(151, "viewModel");
      sKeys.put(152, "wrongOrCollectionQuestionsViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An empty HashMap in its own holder class. getLayoutId reads it, and with no entries every
     * tag misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
