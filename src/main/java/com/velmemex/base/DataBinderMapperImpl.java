/*
 * Maps Android layout resource ids to the androidx data binding classes for this module's nineteen
 * layouts, and maps them back from view tags. A layout id is first turned into a small local id
 * through a sparse lookup table. That local id picks a switch branch, which checks the root view's
 * tag and builds the matching binding. Two lazily loaded holder classes map tag strings back to
 * layout ids and binding ids to property names. Three more mappers are listed as dependencies for
 * layouts this one does not know.
 */
package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ActivityClassIntroWithPlayerBindingImpl;
import com.velmemex.base.databinding.ActivityExamH5BindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecognitionBindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecordBindingImpl;
import com.velmemex.base.databinding.ActivityH5BindingImpl;
import com.velmemex.base.databinding.ActivityPayBindingImpl;
import com.velmemex.base.databinding.ActivityPayResultBindingImpl;
import com.velmemex.base.databinding.ActivitySearchBindingImpl;
import com.velmemex.base.databinding.CommonLiveRegisterBindingImpl;
import com.velmemex.base.databinding.CommonStudyRegisterBindingImpl;
import com.velmemex.base.databinding.CommonToLoginBindingImpl;
import com.velmemex.base.databinding.CommonToSignUpBindingImpl;
import com.velmemex.base.databinding.FragmentFaceRecognitionTipsBindingImpl;
import com.velmemex.base.databinding.ItemBuyClassListBindingImpl;
import com.velmemex.base.databinding.ItemSearchClassListBindingImpl;
import com.velmemex.base.databinding.ItemShareOpenBindingImpl;
import com.velmemex.base.databinding.OpenShareWindowBindingImpl;
import com.velmemex.base.databinding.PhotoLabelBindingImpl;
import com.velmemex.base.databinding.TopBarViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when the class or one of its
 * holder classes is first loaded, so instances are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 19 and never use 0, because a missing key in SparseIntArray
   * reads back as 0, and the callers treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCLASSINTROWITHPLAYER = 1;

  private static final int LAYOUT_ACTIVITYEXAMH5 = 2;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 3;

  private static final int LAYOUT_ACTIVITYFACERECORD = 4;

  private static final int LAYOUT_ACTIVITYH5 = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_COMMONLIVEREGISTER = 9;

  private static final int LAYOUT_COMMONSTUDYREGISTER = 10;

  private static final int LAYOUT_COMMONTOLOGIN = 11;

  private static final int LAYOUT_COMMONTOSIGNUP = 12;

  private static final int LAYOUT_FRAGMENTFACERECOGNITIONTIPS = 13;

  private static final int LAYOUT_ITEMBUYCLASSLIST = 14;

  private static final int LAYOUT_ITEMSEARCHCLASSLIST = 15;

  private static final int LAYOUT_ITEMSHAREOPEN = 16;

  private static final int LAYOUT_OPENSHAREWINDOW = 17;

  private static final int LAYOUT_PHOTOLABEL = 18;

  private static final int LAYOUT_TOPBARVIEW = 19;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; the initial capacity of 19
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout added here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it will resolve to null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_intro_with_player, LAYOUT_ACTIVITYCLASSINTROWITHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_h5, LAYOUT_ACTIVITYEXAMH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_record, LAYOUT_ACTIVITYFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_live_register, LAYOUT_COMMONLIVEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_study_register, LAYOUT_COMMONSTUDYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_login, LAYOUT_COMMONTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_sign_up, LAYOUT_COMMONTOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition_tips, LAYOUT_FRAGMENTFACERECOGNITIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_class_list, LAYOUT_ITEMBUYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_class_list, LAYOUT_ITEMSEARCHCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_open, LAYOUT_ITEMSHAREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_window, LAYOUT_OPENSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_label, LAYOUT_PHOTOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view, LAYOUT_TOPBARVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, so the method skips the tag check and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never raise the missing-tag error in this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, layout id R.layout.activity_pay
      // gives local id 6, and its view must carry the tag "layout/activity_pay_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSINTROWITHPLAYER: {
          // The comparison is done as literal.equals(tag), so a tag that is not a String simply
          // fails the match instead of throwing ClassCastException.
          if ("layout/activity_class_intro_with_player_0".equals(tag)) {
            return new ActivityClassIntroWithPlayerBindingImpl(component, view);
          }
          // A tag that is present but wrong is reported with the layout name and the received
          // value, which makes a mismatched layout file easy to spot.
          throw new IllegalArgumentException("The tag for activity_class_intro_with_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMH5: {
          if ("layout/activity_exam_h5_0".equals(tag)) {
            return new ActivityExamH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECORD: {
          if ("layout/activity_face_record_0".equals(tag)) {
            return new ActivityFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIVEREGISTER: {
          if ("layout/common_live_register_0".equals(tag)) {
            return new CommonLiveRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_live_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSTUDYREGISTER: {
          if ("layout/common_study_register_0".equals(tag)) {
            return new CommonStudyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_study_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOLOGIN: {
          if ("layout/common_to_login_0".equals(tag)) {
            return new CommonToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOSIGNUP: {
          if ("layout/common_to_sign_up_0".equals(tag)) {
            return new CommonToSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACERECOGNITIONTIPS: {
          if ("layout/fragment_face_recognition_tips_0".equals(tag)) {
            return new FragmentFaceRecognitionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCLASSLIST: {
          if ("layout/item_buy_class_list_0".equals(tag)) {
            return new ItemBuyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCLASSLIST: {
          if ("layout/item_search_class_list_0".equals(tag)) {
            return new ItemSearchClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREOPEN: {
          if ("layout/item_share_open_0".equals(tag)) {
            return new ItemShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_open is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREWINDOW: {
          if ("layout/open_share_window_0".equals(tag)) {
            return new OpenShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLABEL: {
          if ("layout/photo_label_0".equals(tag)) {
            return new PhotoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEW: {
          if ("layout/top_bar_view_0".equals(tag)) {
            return new TopBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id this table does not hold; a null result means this mapper cannot
    // bind the view, not that binding failed.
    return null;
  }

  /**
   * Variant for a layout that has several root views. None of this module's layouts has a case in
   * its switch, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so indexing views[0] below is never
    // done on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; a null tag there throws even though no case would use
      // it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a null from a missing key is changed to 0 here before
    // unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialised only on the first call to convertBrIdToString, so
   * its table is not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 covers ids 0 through 16, one for each put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(1, "ACTION");
      // Id 0 is kept for the name "_all", so real property names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "classIntroViewModel");
      sKeys.put(4, "examH5ViewModel");
      sKeys.put(5, "faceNewViewModel");
      sKeys.put(6, "h5ActivityViewModel");
      sKeys.put(7, "payResultViewModel");
      sKeys.put(8, "payViewModel");
      sKeys.put(9, "recordViewModel");
      sKeys.put(10, "registerViewModel");
      sKeys.put(11, "searchClassModel");
      sKeys.put(12, "searchViewModel");
      sKeys.put(13, "shareItemViewModel");
      sKeys.put(14, "shareViewModel");
      sKeys.put(15, "topBarViewModel");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder; each key must match its case there
   * character for character, or getLayoutId and getDataBinder will disagree about a view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the nineteen layouts; because HashMap resizes at a 0.75 load factor, it still
     * grows once as the entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_class_intro_with_player_0", R.layout.activity_class_intro_with_player);
      sKeys.put("layout/activity_exam_h5_0", R.layout.activity_exam_h5);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_record_0", R.layout.activity_face_record);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/common_live_register_0", R.layout.common_live_register);
      sKeys.put("layout/common_study_register_0", R.layout.common_study_register);
      sKeys.put("layout/common_to_login_0", R.layout.common_to_login);
      sKeys.put("layout/common_to_sign_up_0", R.layout.common_to_sign_up);
      sKeys.put("layout/fragment_face_recognition_tips_0", R.layout.fragment_face_recognition_tips);
      sKeys.put("layout/item_buy_class_list_0", R.layout.item_buy_class_list);
      sKeys.put("layout/item_search_class_list_0", R.layout.item_search_class_list);
      sKeys.put("layout/item_share_open_0", R.layout.item_share_open);
      sKeys.put("layout/open_share_window_0", R.layout.open_share_window);
      sKeys.put("layout/photo_label_0", R.layout.photo_label);
      sKeys.put("layout/top_bar_view_0", R.layout.top_bar_view);
    }
  }
}
