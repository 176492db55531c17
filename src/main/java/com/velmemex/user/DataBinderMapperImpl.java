/*
 * Connects this module's layout resources to their binding classes for the androidx data binding
 * library, and maps binding tags and variable ids back to names. A layout resource id passed to
 * getDataBinder is first turned into a small local number from 1 to 41 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * against the expected string and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a variable id into its name through InnerBrLookup. All three tables are static, filled once in
 * static initializers and only read afterward, and collectDependencies returns mapper instances of
 * five other packages.
 */
package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.AboutUsFragmentBindingImpl;
import com.velmemex.user.databinding.ActivityMyPointsBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeAlertBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeResultBindingImpl;
import com.velmemex.user.databinding.CancelAccountFragmentBindingImpl;
import com.velmemex.user.databinding.ChangeIdFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePasswordFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePhoneFragmentBindingImpl;
import com.velmemex.user.databinding.ChoosePicFragmentBindingImpl;
import com.velmemex.user.databinding.FeedbackFragmentBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.ItemCourseStatisticsBindingImpl;
import com.velmemex.user.databinding.ItemExchangeRecordBindingImpl;
import com.velmemex.user.databinding.ItemIncomeConsumeBindingImpl;
import com.velmemex.user.databinding.ItemPointsBaseCommissionBindingImpl;
import com.velmemex.user.databinding.ItemPointsClassBindingImpl;
import com.velmemex.user.databinding.ItemPointsCourseBindingImpl;
import com.velmemex.user.databinding.ItemPointsDailyCommissionBindingImpl;
import com.velmemex.user.databinding.ItemPointsGoodsBindingImpl;
import com.velmemex.user.databinding.ItemPointsSignTodayBindingImpl;
import com.velmemex.user.databinding.ItemProvinceCityAreaBindingImpl;
import com.velmemex.user.databinding.ItemReceiveAddressBindingImpl;
import com.velmemex.user.databinding.ItemSectionStatisticsBindingImpl;
import com.velmemex.user.databinding.PlaySettingFragmentBindingImpl;
import com.velmemex.user.databinding.PointsAddNewAddressBindingImpl;
import com.velmemex.user.databinding.PointsCourseDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsCourseListFragmentBindingImpl;
import com.velmemex.user.databinding.PointsExchangeRecordFragmentBindingImpl;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsIncomeConsumeFragmentBindingImpl;
import com.velmemex.user.databinding.PointsMallFragmentBindingImpl;
import com.velmemex.user.databinding.PointsOrderConfirmFragmentBindingImpl;
import com.velmemex.user.databinding.PointsOrderDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsReceiveGoodsAddressFargmentBindingImpl;
import com.velmemex.user.databinding.PointsRuleFragmentBindingImpl;
import com.velmemex.user.databinding.StudyDetailActivityBindingImpl;
import com.velmemex.user.databinding.StudyStatisticsFragmentBindingImpl;
import com.velmemex.user.databinding.SystemSettingFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassItemLayoutBindingImpl;
import com.velmemex.user.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here must appear in three places that agree: a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder whose tag literal has the
 * form layout/<name>_0, and a put of that same literal into InnerLayoutIdLookup. Adding a layout
 * to only some of them changes the outcome. getDataBinder may return null for a layout it should
 * bind, a correctly tagged view may be rejected, or getLayoutId may return 0 for a tag that
 * getDataBinder accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as a layout it does not know. A constant of 0 could therefore never
   * be reached. The 41 values run from 1 to 41 without gaps or repeats. Each is used as a switch
   * label, so two equal values would stop the class from compiling.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 2;

  private static final int LAYOUT_ACTIVITYSWEEPCODEALERT = 3;

  private static final int LAYOUT_ACTIVITYSWEEPCODERESULT = 4;

  private static final int LAYOUT_CANCELACCOUNTFRAGMENT = 5;

  private static final int LAYOUT_CHANGEIDFRAGMENT = 6;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 7;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 8;

  private static final int LAYOUT_CHOOSEPICFRAGMENT = 9;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTUSER = 11;

  private static final int LAYOUT_ITEMCOURSESTATISTICS = 12;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 13;

  private static final int LAYOUT_ITEMINCOMECONSUME = 14;

  private static final int LAYOUT_ITEMPOINTSBASECOMMISSION = 15;

  private static final int LAYOUT_ITEMPOINTSCLASS = 16;

  private static final int LAYOUT_ITEMPOINTSCOURSE = 17;

  private static final int LAYOUT_ITEMPOINTSDAILYCOMMISSION = 18;

  private static final int LAYOUT_ITEMPOINTSGOODS = 19;

  private static final int LAYOUT_ITEMPOINTSSIGNTODAY = 20;

  private static final int LAYOUT_ITEMPROVINCECITYAREA = 21;

  private static final int LAYOUT_ITEMRECEIVEADDRESS = 22;

  private static final int LAYOUT_ITEMSECTIONSTATISTICS = 23;

  private static final int LAYOUT_PLAYSETTINGFRAGMENT = 24;

  private static final int LAYOUT_POINTSADDNEWADDRESS = 25;

  private static final int LAYOUT_POINTSCOURSEDETAILFRAGMENT = 26;

  private static final int LAYOUT_POINTSCOURSELISTFRAGMENT = 27;

  private static final int LAYOUT_POINTSEXCHANGERECORDFRAGMENT = 28;

  private static final int LAYOUT_POINTSGOODSDETAILFRAGMENT = 29;

  private static final int LAYOUT_POINTSINCOMECONSUMEFRAGMENT = 30;

  private static final int LAYOUT_POINTSMALLFRAGMENT = 31;

  private static final int LAYOUT_POINTSORDERCONFIRMFRAGMENT = 32;

  private static final int LAYOUT_POINTSORDERDETAILFRAGMENT = 33;

  private static final int LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT = 34;

  private static final int LAYOUT_POINTSRULEFRAGMENT = 35;

  private static final int LAYOUT_STUDYDETAILACTIVITY = 36;

  private static final int LAYOUT_STUDYSTATISTICSFRAGMENT = 37;

  private static final int LAYOUT_SYSTEMSETTINGFRAGMENT = 38;

  private static final int LAYOUT_USERCLASSFRAGMENT = 39;

  private static final int LAYOUT_USERCLASSITEMLAYOUT = 40;

  private static final int LAYOUT_USERINFOFRAGMENT = 41;

  /**
   * Keyed by resource id from R.layout and valued by the local constants above. The initial
   * capacity of 41 equals the number of puts in the static block, so the table is filled without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Example: when layoutId is R.layout.about_us_fragment, get returns 1 and the
    // LAYOUT_ABOUTUSFRAGMENT case is taken.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_alert, LAYOUT_ACTIVITYSWEEPCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_result, LAYOUT_ACTIVITYSWEEPCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_account_fragment, LAYOUT_CANCELACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_id_fragment, LAYOUT_CHANGEIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pic_fragment, LAYOUT_CHOOSEPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_statistics, LAYOUT_ITEMCOURSESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_consume, LAYOUT_ITEMINCOMECONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_base_commission, LAYOUT_ITEMPOINTSBASECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_class, LAYOUT_ITEMPOINTSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_course, LAYOUT_ITEMPOINTSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_daily_commission, LAYOUT_ITEMPOINTSDAILYCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_goods, LAYOUT_ITEMPOINTSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_sign_today, LAYOUT_ITEMPOINTSSIGNTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_city_area, LAYOUT_ITEMPROVINCECITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_address, LAYOUT_ITEMRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_statistics, LAYOUT_ITEMSECTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_setting_fragment, LAYOUT_PLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_add_new_address, LAYOUT_POINTSADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_course_detail_fragment, LAYOUT_POINTSCOURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_course_list_fragment, LAYOUT_POINTSCOURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_record_fragment, LAYOUT_POINTSEXCHANGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_goods_detail_fragment, LAYOUT_POINTSGOODSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_income_consume_fragment, LAYOUT_POINTSINCOMECONSUMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_mall_fragment, LAYOUT_POINTSMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_order_confirm_fragment, LAYOUT_POINTSORDERCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_order_detail_fragment, LAYOUT_POINTSORDERDETAILFRAGMENT);
    // The resource name is spelt fargment here, and the same spelling is used in the case tag and
    // in InnerLayoutIdLookup. All three must stay identical for both lookups to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_receive_goods_address_fargment, LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_rule_fragment, LAYOUT_POINTSRULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_detail_activity, LAYOUT_STUDYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_statistics_fragment, LAYOUT_STUDYSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_fragment, LAYOUT_SYSTEMSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_fragment, LAYOUT_USERCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_item_layout, LAYOUT_USERCLASSITEMLAYOUT);
    // Last of 41 puts, one per layout name and one per local constant, so within this table each
    // layout leads to exactly one case and each case to exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Returns null when layoutId is not
   * one of the 41 listed layouts. For a listed layout it either throws or returns a binding
   * created with new on that call, so two calls with the same view yield two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not list comes back as 0 here. Example:
    // R.layout.feedback_fragment maps to 10, which later selects the LAYOUT_FEEDBACKFRAGMENT case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the view's tag. For an unknown id the view is not touched at all,
    // and the method goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and held in a final local, so whichever case runs compares against
      // the same object the null check saw.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException rather than a
      // null result. A caller can therefore tell this apart from an unknown layout, which returns
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares a fixed string to the tag, builds the binding
      // on a match, and otherwise throws IllegalArgumentException naming the layout and the
      // received tag. No case falls through or breaks out, so once a case is entered the method
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // The literal is the receiver of equals, so a tag of any type is compared without a cast
          // or a ClassCastException. A non-String tag, or a string with a different suffix such as
          // layout/about_us_fragment_1, simply fails the test. Example: tag
          // layout/about_us_fragment_0 yields a new AboutUsFragmentBindingImpl built from the
          // given component and view.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, separates a known layout with a mismatched
          // tag from an unknown layout. The message carries the actual tag so the wrong value can
          // be seen.
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINTS: {
          if ("layout/activity_my_points_0".equals(tag)) {
            return new ActivityMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODEALERT: {
          if ("layout/activity_sweep_code_alert_0".equals(tag)) {
            return new ActivitySweepCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODERESULT: {
          if ("layout/activity_sweep_code_result_0".equals(tag)) {
            return new ActivitySweepCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELACCOUNTFRAGMENT: {
          if ("layout/cancel_account_fragment_0".equals(tag)) {
            return new CancelAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEIDFRAGMENT: {
          if ("layout/change_id_fragment_0".equals(tag)) {
            return new ChangeIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if ("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPICFRAGMENT: {
          if ("layout/choose_pic_fragment_0".equals(tag)) {
            return new ChoosePicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pic_fragment is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.feedback_fragment gives local id 10 and this case is
        // chosen. Only the exact tag layout/feedback_fragment_0 produces a
        // FeedbackFragmentBindingImpl; any other non-null tag throws.
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // Item layouts go through the same steps as screen layouts. The binding is built from the
        // given view, and the tag must be the layout name with the layout/ prefix and the _0
        // suffix.
        case  LAYOUT_ITEMCOURSESTATISTICS: {
          if ("layout/item_course_statistics_0".equals(tag)) {
            return new ItemCourseStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD: {
          if ("layout/item_exchange_record_0".equals(tag)) {
            return new ItemExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMECONSUME: {
          if ("layout/item_income_consume_0".equals(tag)) {
            return new ItemIncomeConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_consume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSBASECOMMISSION: {
          if ("layout/item_points_base_commission_0".equals(tag)) {
            return new ItemPointsBaseCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_base_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSCLASS: {
          if ("layout/item_points_class_0".equals(tag)) {
            return new ItemPointsClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSCOURSE: {
          if ("layout/item_points_course_0".equals(tag)) {
            return new ItemPointsCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSDAILYCOMMISSION: {
          if ("layout/item_points_daily_commission_0".equals(tag)) {
            return new ItemPointsDailyCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_daily_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSGOODS: {
          if ("layout/item_points_goods_0".equals(tag)) {
            return new ItemPointsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSSIGNTODAY: {
          if ("layout/item_points_sign_today_0".equals(tag)) {
            return new ItemPointsSignTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_sign_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCECITYAREA: {
          if ("layout/item_province_city_area_0".equals(tag)) {
            return new ItemProvinceCityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province_city_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEADDRESS: {
          if ("layout/item_receive_address_0".equals(tag)) {
            return new ItemReceiveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONSTATISTICS: {
          if ("layout/item_section_statistics_0".equals(tag)) {
            return new ItemSectionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSETTINGFRAGMENT: {
          if ("layout/play_setting_fragment_0".equals(tag)) {
            return new PlaySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSADDNEWADDRESS: {
          if ("layout/points_add_new_address_0".equals(tag)) {
            return new PointsAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSCOURSEDETAILFRAGMENT: {
          if ("layout/points_course_detail_fragment_0".equals(tag)) {
            return new PointsCourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSCOURSELISTFRAGMENT: {
          if ("layout/points_course_list_fragment_0".equals(tag)) {
            return new PointsCourseListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_course_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSEXCHANGERECORDFRAGMENT: {
          if ("layout/points_exchange_record_fragment_0".equals(tag)) {
            return new PointsExchangeRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_exchange_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSGOODSDETAILFRAGMENT: {
          if ("layout/points_goods_detail_fragment_0".equals(tag)) {
            return new PointsGoodsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_goods_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSINCOMECONSUMEFRAGMENT: {
          if ("layout/points_income_consume_fragment_0".equals(tag)) {
            return new PointsIncomeConsumeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_income_consume_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSMALLFRAGMENT: {
          if ("layout/points_mall_fragment_0".equals(tag)) {
            return new PointsMallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_mall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORDERCONFIRMFRAGMENT: {
          if ("layout/points_order_confirm_fragment_0".equals(tag)) {
            return new PointsOrderConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_order_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORDERDETAILFRAGMENT: {
          if ("layout/points_order_detail_fragment_0".equals(tag)) {
            return new PointsOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_order_detail_fragment is invalid. Received: " + tag);
        }
        // Reached for local id 34. The tag literal here and the key in InnerLayoutIdLookup have
        // the same spelling, so getLayoutId on this tag returns the id that leads back to this
        // case.
        case  LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT: {
          if ("layout/points_receive_goods_address_fargment_0".equals(tag)) {
            return new PointsReceiveGoodsAddressFargmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_receive_goods_address_fargment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSRULEFRAGMENT: {
          if ("layout/points_rule_fragment_0".equals(tag)) {
            return new PointsRuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_rule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDETAILACTIVITY: {
          if ("layout/study_detail_activity_0".equals(tag)) {
            return new StudyDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYSTATISTICSFRAGMENT: {
          if ("layout/study_statistics_fragment_0".equals(tag)) {
            return new StudyStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMSETTINGFRAGMENT: {
          if ("layout/system_setting_fragment_0".equals(tag)) {
            return new SystemSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSFRAGMENT: {
          if ("layout/user_class_fragment_0".equals(tag)) {
            return new UserClassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSITEMLAYOUT: {
          if ("layout/user_class_item_layout_0".equals(tag)) {
            return new UserClassItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_item_layout is invalid. Received: " + tag);
        }
        // Last case, local id 41. A new layout needs a new constant above 41, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every one of the 41
    // cases returns or throws. Null is the answer for ids this mapper does not handle.
    return null;
  }

  /**
   * Variant for layouts bound over several root views, where only the first view's tag is checked.
   * The switch below holds no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same known-layout test as the single-view method. Unknown ids return null without reading
    // any tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws the same RuntimeException as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a binding tag back into its resource id, the reverse of the tag check in getDataBinder.
   * Example: layout/points_mall_fragment_0 gives R.layout.points_mall_fragment. Passing that id
   * and a view with that tag to getDataBinder then yields a PointsMallFragmentBindingImpl. An
   * unlisted tag gives 0, and so does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. The first non-null call is the one that
    // reads InnerLayoutIdLookup.sKeys and so initialises that class and fills its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and returns null for a missing key. Checking for null before
    // unboxing avoids a NullPointerException and turns a miss into 0, the same value the layout
    // table uses for unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a variable id. Example: 73 gives myPointsViewModel and 0 gives _all. An id
   * outside 0 to 117 gives null, because SparseArray.get returns null for a missing key and no
   * default is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here initialises InnerBrLookup on first use, so its 118 puts run the first
    // time a name is asked for, not when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh mapper instances of five other packages in a
   * fixed order. Nothing is cached, so a caller that keeps the list owns it and can change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Order is fixed: the library's base-adapter mapper first, then the mappers of the four other
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.main.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id to name table, read only by convertBrIdToString. As a nested class, its
   * static block runs lazily the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 118 entries, keys 0 through 117 with no gaps, so the initial capacity equals the final
     * size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted on insert, so the order of
      // puts does not change lookups. Each key appears once, so no entry overwrites another.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "auditionItemViewModel");
      sKeys.put(5, "buyClassModel");
      sKeys.put(6, "catalogViewModel");
      sKeys.put(7, "changeIdViewModel");
      sKeys.put(8, "changePasswordViewModel");
      sKeys.put(9, "changePhoneViewModel");
      sKeys.put(10, "choosePicViewModel");
      sKeys.put(11, "classIntroViewModel");
      sKeys.put(12, "courseChapterNullViewModel");
      sKeys.put(13, "courseChapterPlayNullViewModel");
      sKeys.put(14, "courseChapterViewModel");
      sKeys.put(15, "courseDetailViewModel");
      sKeys.put(16, "courseDownloadViewModel");
      sKeys.put(17, "courseListViewModel");
      sKeys.put(18, "courseNameViewModel");
      sKeys.put(19, "coursePlayChapterItemViewModel");
      sKeys.put(20, "coursePlayLectureItemViewModel");
      sKeys.put(21, "coursePlayPracticeItemViewModel");
      sKeys.put(22, "coursePlaySectionViewModel");
      sKeys.put(23, "coursePlayViewModel");
      sKeys.put(24, "courseSectionViewModel");
      sKeys.put(25, "courseViewModel");
      sKeys.put(26, "detailViewModel");
      sKeys.put(27, "downLoadViewModel");
      sKeys.put(28, "downLoadedItemViewModel");
      sKeys.put(29, "downLoadingItemViewModel");
      sKeys.put(30, "downloadChildrenModel");
      sKeys.put(31, "downloadGroupViewModel");
      sKeys.put(32, "evaluationItemViewModel");
      sKeys.put(33, "evaluationTitleItemViewModel");
      sKeys.put(34, "evalutationDialogViewModel");
      sKeys.put(35, "examH5ViewModel");
      sKeys.put(36, "faceNewViewModel");
      sKeys.put(37, "feedbackViewModel");
      sKeys.put(38, "finishedVideoItemViewModel");
      sKeys.put(39, "finishedVideoViewModel");
      sKeys.put(40, "h5ActivityViewModel");
      sKeys.put(41, "itemExchangeRecordViewModel");
      sKeys.put(42, "itemIncomeConsumeViewModel");
      sKeys.put(43, "itemPointsCourseListViewModel");
      sKeys.put(44, "itemPointsCourseViewModel");
      sKeys.put(45, "itemPointsSignBaseViewModel");
      sKeys.put(46, "itemPointsSignDailyViewModel");
      sKeys.put(47, "itemPointsSignTodayViewModel");
      sKeys.put(48, "itemProvinceCityViewModel");
      sKeys.put(49, "itemReceiveAddressViewModel");
      sKeys.put(50, "lectureViewModel");
      sKeys.put(51, "listener");
      sKeys.put(52, "liveAskModel");
      sKeys.put(53, "liveCourseModel");
      sKeys.put(54, "liveListModel");
      sKeys.put(55, "livePPTModel");
      sKeys.put(56, "livePlay2ViewModel");
      sKeys.put(57, "livePlayChatViewModel");
      sKeys.put(58, "livePlayDetailViewModel");
      sKeys.put(59, "livePlayEavViewModel");
      sKeys.put(60, "livePlayViewModel");
      sKeys.put(61, "liveReview");
      sKeys.put(62, "liveViewModel");
      sKeys.put(63, "loginViewModel");
      sKeys.put(64, "mItemLiveClassViewModel");
      sKeys.put(65, "mainViewModel");
      sKeys.put(66, "menuIcon");
      sKeys.put(67, "messageDetailViewModel");
      sKeys.put(68, "messageItemViewModel");
      sKeys.put(69, "messageViewModel");
      sKeys.put(70, "monthViewModel");
      sKeys.put(71, "moreCourseItemViewModel");
      sKeys.put(72, "moreCourseViewModel");
      sKeys.put(73, "myPointsViewModel");
      sKeys.put(74, "payResultViewModel");
      sKeys.put(75, "payViewModel");
      sKeys.put(76, "playActivityViewModel");
      sKeys.put(77, "playLocalVideoViewModel");
      sKeys.put(78, "playSettingViewModel");
      sKeys.put(79, "pointsAddAddressViewModel");
      sKeys.put(80, "pointsCourseDetailViewModel");
      sKeys.put(81, "pointsCourseListViewModel");
      sKeys.put(82, "pointsExchangeRecordViewModel");
      sKeys.put(83, "pointsGoodItemViewModel");
      sKeys.put(84, "pointsGoodsDetailViewModel");
      sKeys.put(85, "pointsIncomeConsumeViewModel");
      sKeys.put(86, "pointsMallViewModel");
      sKeys.put(87, "pointsOrderConfirmViewModel");
      sKeys.put(88, "pointsOrderDetailViewModel");
      sKeys.put(89, "pointsReceiveGoodsAddressViewModel");
      sKeys.put(90, "pointsRuleViewModel");
      sKeys.put(91, "practiceViewModel");
      sKeys.put(92, "recent");
      sKeys.put(93, "recordViewModel");
      sKeys.put(94, "registerViewModel");
      sKeys.put(95, "resetPwdViewModel");
      sKeys.put(96, "sameAskModel");
      sKeys.put(97, "scheduleVM");
      sKeys.put(98, "searchClassModel");
      sKeys.put(99, "searchViewModel");
      sKeys.put(100, "shareItemViewModel");
      sKeys.put(101, "shareViewModel");
      sKeys.put(102, "statisticsViewModel");
      sKeys.put(103, "studyDetailViewModel");
      sKeys.put(104, "studyStatisticsAdapterViewModel");
      sKeys.put(105, "studyViewModel");
      sKeys.put(106, "submitAskDialogModel");
      sKeys.put(107, "sweepCodeResultVm");
      sKeys.put(108, "systemSettingViewModel");
      sKeys.put(109, "topBarViewModel");
      sKeys.put(110, "unFinishedVideoItemViewModel");
      sKeys.put(111, "unFinishedVideoViewModel");
      sKeys.put(112, "userClassItemViewModel");
      sKeys.put(113, "userClassViewModel");
      sKeys.put(114, "userInfoViewModel");
      sKeys.put(115, "userViewModel");
      sKeys.put(116, "videoListItem");
      sKeys.put(117, "viewModel");
    }
  }

  /**
   * Holds the tag to resource-id table, read only by getLayoutId, and filled lazily on the first
   * read of sKeys, as InnerBrLookup is. Its 41 keys are the same literals the single-view
   * getDataBinder compares against, each ending in _0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, so lookups are exact and case-sensitive. A tag with another
     * suffix, or without the layout/ prefix, is not found and getLayoutId returns 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each value uses the fully qualified com.velmemex.user.R. With no import of R, the
      // unqualified R in the first table resolves to this same same-package class, so both tables
      // refer to the same resource ids.
      sKeys.put("layout/about_us_fragment_0", com.velmemex.user.R.layout.about_us_fragment);
      sKeys.put("layout/activity_my_points_0", com.velmemex.user.R.layout.activity_my_points);
      sKeys.put("layout/activity_sweep_code_alert_0", com.velmemex.user.R.layout.activity_sweep_code_alert);
      sKeys.put("layout/activity_sweep_code_result_0", com.velmemex.user.R.layout.activity_sweep_code_result);
      sKeys.put("layout/cancel_account_fragment_0", com.velmemex.user.R.layout.cancel_account_fragment);
      sKeys.put("layout/change_id_fragment_0", com.velmemex.user.R.layout.change_id_fragment);
      sKeys.put("layout/change_password_fragment_0", com.velmemex.user.R.layout.change_password_fragment);
      sKeys.put("layout/change_phone_fragment_0", com.velmemex.user.R.layout.change_phone_fragment);
      sKeys.put("layout/choose_pic_fragment_0", com.velmemex.user.R.layout.choose_pic_fragment);
      sKeys.put("layout/feedback_fragment_0", com.velmemex.user.R.layout.feedback_fragment);
      sKeys.put("layout/fragment_user_0", com.velmemex.user.R.layout.fragment_user);
      sKeys.put("layout/item_course_statistics_0", com.velmemex.user.R.layout.item_course_statistics);
      sKeys.put("layout/item_exchange_record_0", com.velmemex.user.R.layout.item_exchange_record);
      sKeys.put("layout/item_income_consume_0", com.velmemex.user.R.layout.item_income_consume);
      sKeys.put("layout/item_points_base_commission_0", com.velmemex.user.R.layout.item_points_base_commission);
      sKeys.put("layout/item_points_class_0", com.velmemex.user.R.layout.item_points_class);
      sKeys.put("layout/item_points_course_0", com.velmemex.user.R.layout.item_points_course);
      sKeys.put("layout/item_points_daily_commission_0", com.velmemex.user.R.layout.item_points_daily_commission);
      sKeys.put("layout/item_points_goods_0", com.velmemex.user.R.layout.item_points_goods);
      sKeys.put("layout/item_points_sign_today_0", com.velmemex.user.R.layout.item_points_sign_today);
      sKeys.put("layout/item_province_city_area_0", com.velmemex.user.R.layout.item_province_city_area);
      sKeys.put("layout/item_receive_address_0", com.velmemex.user.R.layout.item_receive_address);
      sKeys.put("layout/item_section_statistics_0", com.velmemex.user.R.layout.item_section_statistics);
      sKeys.put("layout/play_setting_fragment_0", com.velmemex.user.R.layout.play_setting_fragment);
      sKeys.put("layout/points_add_new_address_0", com.velmemex.user.R.layout.points_add_new_address);
      sKeys.put("layout/points_course_detail_fragment_0", com.velmemex.user.R.layout.points_course_detail_fragment);
      sKeys.put("layout/points_course_list_fragment_0", com.velmemex.user.R.layout.points_course_list_fragment);
      sKeys.put("layout/points_exchange_record_fragment_0", com.velmemex.user.R.layout.points_exchange_record_fragment);
      sKeys.put("layout/points_goods_detail_fragment_0", com.velmemex.user.R.layout.points_goods_detail_fragment);
      sKeys.put("layout/points_income_consume_fragment_0", com.velmemex.user.R.layout.points_income_consume_fragment);
      sKeys.put("layout/points_mall_fragment_0", com.velmemex.user.R.layout.points_mall_fragment);
      sKeys.put("layout/points_order_confirm_fragment_0", com.velmemex.user.R.layout.points_order_confirm_fragment);
      sKeys.put("layout/points_order_detail_fragment_0", com.velmemex.user.R.layout.points_order_detail_fragment);
      // Carries the same fargment spelling as the resource name and the case literal. Changing it
      // in one place alone breaks the round trip between getLayoutId and getDataBinder for this
      // layout.
      sKeys.put("layout/points_receive_goods_address_fargment_0", com.velmemex.user.R.layout.points_receive_goods_address_fargment);
      sKeys.put("layout/points_rule_fragment_0", com.velmemex.user.R.layout.points_rule_fragment);
      sKeys.put("layout/study_detail_activity_0", com.velmemex.user.R.layout.study_detail_activity);
      sKeys.put("layout/study_statistics_fragment_0", com.velmemex.user.R.layout.study_statistics_fragment);
      sKeys.put("layout/system_setting_fragment_0", com.velmemex.user.R.layout.system_setting_fragment);
      sKeys.put("layout/user_class_fragment_0", com.velmemex.user.R.layout.user_class_fragment);
      sKeys.put("layout/user_class_item_layout_0", com.velmemex.user.R.layout.user_class_item_layout);
      sKeys.put("layout/user_info_fragment_0", com.velmemex.user.R.layout.user_info_fragment);
    }
  }
}
