/*
 * Binds one list item's seven views (a clickable row, an image, a name and four status or price
 * views) to the view model stored in mItemPointsCourseListViewModel. Changes come in through the
 * view model setter or through the model's two observable fields, isShowPrice and
 * myPointClassListBean; each path sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only what the set bits cover,
 * moves its field listeners to the current observables and writes click, image, text and
 * visibility. Bits: 0x1 isShowPrice changed, 0x2 bean field changed, 0x4 model replaced, 0x8 full
 * invalidation.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.base.binding.BindingAdapter;
import com.velmemex.user.BR;
import com.velmemex.user.bean.PointClassListBean;
import com.velmemex.user.viewmodel.ItemPointsCourseListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemPointsClassBindingImpl extends ItemPointsClassBinding {

  /**
   * Both are null: there are no included layouts and no views found by id, so mapBindings locates
   * all seven views through their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Views at indexes 0 to 6 of the bindings array; each is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RoundedImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final RoundTextView mboundView6;

  /**
   * mapBindings walks root and returns the seven tagged views in index order; the private
   * constructor then casts each slot to its view type.
   */
  public ItemPointsClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPointsClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 holds isShowPrice and slot 1 holds
    // myPointClassListBean, matching the ids used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings matched on; every bound view below gets the same
    // treatment.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (RoundTextView) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // Called last, after every view field is assigned, so the first executeBindings can write to
    // all seven views even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough: 0x8 lies inside every mask executeBindings tests
        // (0xc, 0xd, 0xe, 0xf), so a full invalidation rewrites every group of views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed; the read uses the same lock as every writer of
        // mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is recognised; any other id leaves the binding untouched and
    // returns false so the caller knows the value was not applied.
    if (BR.itemPointsCourseListViewModel == variableId) {
      setItemPointsCourseListViewModel((com.velmemex.user.viewmodel.ItemPointsCourseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemPointsCourseListViewModel(@Nullable com.velmemex.user.viewmodel.ItemPointsCourseListViewModel ItemPointsCourseListViewModel) {
    // The field is written before the bit is set, so the rebind that follows reads the new model.
    // Bit 0x4 falls inside the click, content and visibility masks; the listeners on the model's
    // observable fields are switched during that rebind, not here.
    this.mItemPointsCourseListViewModel = ItemPointsCourseListViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemPointsCourseListViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that updateRegistration used: 0 for isShowPrice, 1 for the bean
    // field. A true result makes the framework schedule a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemPointsCourseListViewModelIsShowPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeItemPointsCourseListViewModelMyPointClassListBean((androidx.databinding.ObservableField<com.velmemex.user.bean.PointClassListBean.PointClassList>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsCourseListViewModelIsShowPrice(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsCourseListViewModelIsShowPrice, int fieldId) {
    // Only a whole-value change (BR._all, the id ObservableField.set reports) marks the price flag
    // dirty; any other id returns false and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPointsCourseListViewModelMyPointClassListBean(androidx.databinding.ObservableField<com.velmemex.user.bean.PointClassListBean.PointClassList> ItemPointsCourseListViewModelMyPointClassListBean, int fieldId) {
    // Same rule as for isShowPrice, but it sets bit 0x2, which only the content mask 0xe reads.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits in one locked step: a change that arrives while the views are
    // being written sets fresh bits and gets its own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works against a single model instance.
    ItemPointsCourseListViewModel itemPointsCourseListViewModel = mItemPointsCourseListViewModel;
    String itemPointsCourseListViewModelMyPointClassListBeanClassImg = null;
    String itemPointsCourseListViewModelMyPointClassListBeanClassName = null;
    String itemPointsCourseListViewModelMyPointClassListBeanPointText = null;
    String itemPointsCourseListViewModelMyPointClassListBeanPointPriceText = null;
    String itemPointsCourseListViewModelMyPointClassListBeanClassPriceText = null;
    int itemPointsCourseListViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE = 0;
    int itemPointsCourseListViewModelIsShowPriceInt1ViewVISIBLEViewGONE = 0;
    int itemPointsCourseListViewModelIsShowPriceInt2ViewVISIBLEViewGONE = 0;
    int itemPointsCourseListViewModelIsShowPriceInt0ViewVISIBLEViewGONE = 0;
    BindingCommand itemPointsCourseListViewModelGoToCourseDetail = null;

    // 0xf covers all four bits; when none is set, nothing is re-read and every view write below is
    // skipped too, because each of their masks lies inside 0xf.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> itemPointsCourseListViewModelIsShowPrice = null;
            if (itemPointsCourseListViewModel != null) {
                // read itemPointsCourseListViewModel.isShowPrice
                itemPointsCourseListViewModelIsShowPrice = itemPointsCourseListViewModel.isShowPrice;
            }
            // Points slot 0's listener at the current isShowPrice field, or drops it when the
            // model or field is null, so later set() calls on the new field reach onFieldChange.
            updateRegistration(0, itemPointsCourseListViewModelIsShowPrice);

            Integer itemPointsCourseListViewModelIsShowPriceGet = null;
            if (itemPointsCourseListViewModelIsShowPrice != null) {
                // read itemPointsCourseListViewModel.isShowPrice.get()
                itemPointsCourseListViewModelIsShowPriceGet = itemPointsCourseListViewModelIsShowPrice.get();
            }
            // safeUnbox turns a null Integer into 0, so a missing model, field or value gives the
            // same layout as the value 0.
            int itemPointsCourseListViewModelIsShowPriceInt = ViewDataBinding.safeUnbox(itemPointsCourseListViewModelIsShowPriceGet);

            // Worked values: 0 shows only mboundView6; 1 shows mboundView3 and mboundView5; 2
            // shows mboundView4 and mboundView5; any other non-zero value, such as 3, shows only
            // mboundView5.
            itemPointsCourseListViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE = itemPointsCourseListViewModelIsShowPriceInt != 0 ? View.VISIBLE : View.GONE;
            itemPointsCourseListViewModelIsShowPriceInt1ViewVISIBLEViewGONE = itemPointsCourseListViewModelIsShowPriceInt == 1 ? View.VISIBLE : View.GONE;
            itemPointsCourseListViewModelIsShowPriceInt2ViewVISIBLEViewGONE = itemPointsCourseListViewModelIsShowPriceInt == 2 ? View.VISIBLE : View.GONE;
            itemPointsCourseListViewModelIsShowPriceInt0ViewVISIBLEViewGONE = itemPointsCourseListViewModelIsShowPriceInt == 0 ? View.VISIBLE : View.GONE;
        }
        // The click command is re-read only when the model itself changed or everything was
        // invalidated (0xc); it stays null when there is no model.
        if ((dirtyFlags & 0xcL) != 0 && itemPointsCourseListViewModel != null) {
            // read itemPointsCourseListViewModel.goToCourseDetail
            itemPointsCourseListViewModelGoToCourseDetail = itemPointsCourseListViewModel.goToCourseDetail;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<PointClassListBean.PointClassList> itemPointsCourseListViewModelMyPointClassListBean = null;
            if (itemPointsCourseListViewModel != null) {
                // read itemPointsCourseListViewModel.myPointClassListBean
                itemPointsCourseListViewModelMyPointClassListBean = itemPointsCourseListViewModel.myPointClassListBean;
            }
            // Slot 1's listener follows the current bean field the same way slot 0 follows
            // isShowPrice.
            updateRegistration(1, itemPointsCourseListViewModelMyPointClassListBean);

            PointClassListBean.PointClassList itemPointsCourseListViewModelMyPointClassListBeanGet = null;
            if (itemPointsCourseListViewModelMyPointClassListBean != null) {
                // read itemPointsCourseListViewModel.myPointClassListBean.get()
                itemPointsCourseListViewModelMyPointClassListBeanGet = itemPointsCourseListViewModelMyPointClassListBean.get();
            }

            // Defaults used when there is no bean: point 0, and null prices, image and name.
            int itemPointsCourseListViewModelMyPointClassListBeanPoint = 0;
            String itemPointsCourseListViewModelMyPointClassListBeanPointPrice = null;
            String itemPointsCourseListViewModelMyPointClassListBeanClassPrice = null;
            if (itemPointsCourseListViewModelMyPointClassListBeanGet != null) {
                itemPointsCourseListViewModelMyPointClassListBeanPointPrice = itemPointsCourseListViewModelMyPointClassListBeanGet.getPointPrice();
                itemPointsCourseListViewModelMyPointClassListBeanClassImg = itemPointsCourseListViewModelMyPointClassListBeanGet.getClassImg();
                itemPointsCourseListViewModelMyPointClassListBeanPoint = itemPointsCourseListViewModelMyPointClassListBeanGet.getPoint();
                itemPointsCourseListViewModelMyPointClassListBeanClassPrice = itemPointsCourseListViewModelMyPointClassListBeanGet.getClassPrice();
                itemPointsCourseListViewModelMyPointClassListBeanClassName = itemPointsCourseListViewModelMyPointClassListBeanGet.getClassName();
            }

            // Plain concatenation with fixed literals: with point 120 and pointPrice "9.9" the
            // second text is "120", a literal, then "9.9". A null price is appended as the four
            // letters null, and a missing bean gives a point of 0.
            itemPointsCourseListViewModelMyPointClassListBeanPointText = itemPointsCourseListViewModelMyPointClassListBeanPoint + "\u79ef\u5206";
            itemPointsCourseListViewModelMyPointClassListBeanPointPriceText = itemPointsCourseListViewModelMyPointClassListBeanPoint + "\u79ef\u5206+\uffe5" + itemPointsCourseListViewModelMyPointClassListBeanPointPrice;
            itemPointsCourseListViewModelMyPointClassListBeanClassPriceText = "\u539f\u4ef7\uff1a\uffe5" + itemPointsCourseListViewModelMyPointClassListBeanClassPrice;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The row's click is rebound whenever the model changes, so it fires the current model's
        // command; a null command is passed when there is no model.
        ViewAdapter.onClickCommand(this.mboundView0, itemPointsCourseListViewModelGoToCourseDetail, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Image, name and the three price texts are refreshed together whenever the bean or the
        // model changes (0xe).
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemPointsCourseListViewModelMyPointClassListBeanClassImg, 0);
        TextViewBindingAdapter.setText(this.mboundView2, itemPointsCourseListViewModelMyPointClassListBeanClassName);
        BindingAdapter.setBoldMediumStyle(this.mboundView2, itemPointsCourseListViewModelMyPointClassListBeanClassName);
        TextViewBindingAdapter.setText(this.mboundView3, itemPointsCourseListViewModelMyPointClassListBeanPointText);
        TextViewBindingAdapter.setText(this.mboundView4, itemPointsCourseListViewModelMyPointClassListBeanPointPriceText);
        TextViewBindingAdapter.setText(this.mboundView5, itemPointsCourseListViewModelMyPointClassListBeanClassPriceText);
        BindingAdapter.setStrikeTextFlag(this.mboundView5, itemPointsCourseListViewModelMyPointClassListBeanClassName);
    }
    // Skipped when only the bean changed, so the visibility from the last full pass stays; the
    // locals would otherwise still hold their default 0, which equals View.VISIBLE and would show
    // all four views.
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView3.setVisibility(itemPointsCourseListViewModelIsShowPriceInt1ViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(itemPointsCourseListViewModelIsShowPriceInt2ViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(itemPointsCourseListViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE);
        this.mboundView6.setVisibility(itemPointsCourseListViewModelIsShowPriceInt0ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
