/*
 * Connects a seven-view list item layout to an ItemPointsCourseViewModel held in
 * mItemPointsCourseViewModel. Replacing the model or changing either of its observable fields,
 * isShowPrice and myPointClassListBean, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the bits under the object lock, re-reads only the data
 * those bits cover, re-registers its two field listeners and writes the click command, image,
 * texts and visibilities. Bit meanings: 0x1 isShowPrice, 0x2 bean field, 0x4 model set, 0x8
 * everything.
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
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.viewmodel.ItemPointsCourseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemPointsCourseBindingImpl extends ItemPointsCourseBinding {

  /**
   * Null because the layout has no included layouts and no views looked up by id; all seven views
   * are found through binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Views at positions 0 to 6 of the mapped array, fixed for the life of the binding.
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
   * mapBindings scans root for seven tagged views and hands them, in index order, to the private
   * constructor.
   */
  public ItemPointsCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPointsCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for isShowPrice, 1 for myPointClassListBean.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag mapBindings relied on; each of the following views is cleared the
    // same way.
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
    // Links the root view to this binding so looking up the binding for that view returns this
    // object.
    setRootTag(root);
    // Runs after every view field is set, so the first rebind fills all views even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x8 is inside each mask that executeBindings checks
        // (0xc, 0xd, 0xe, 0xf).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has not yet applied some change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than this model's returns false and leaves the binding as it was.
    if (BR.itemPointsCourseViewModel == variableId) {
      setItemPointsCourseViewModel((com.velmemex.user.viewmodel.ItemPointsCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemPointsCourseViewModel(@Nullable com.velmemex.user.viewmodel.ItemPointsCourseViewModel ItemPointsCourseViewModel) {
    // Stored before bit 0x4 is set so the scheduled rebind sees the new model; listener swaps for
    // its fields happen during that rebind.
    this.mItemPointsCourseViewModel = ItemPointsCourseViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemPointsCourseViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers come from updateRegistration in executeBindings; returning true schedules a
    // rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemPointsCourseViewModelIsShowPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeItemPointsCourseViewModelMyPointClassListBean((androidx.databinding.ObservableField<com.velmemex.user.bean.MyPointsBean.PointClassListBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsCourseViewModelIsShowPrice(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsCourseViewModelIsShowPrice, int fieldId) {
    // Acts only on a whole-value notification (BR._all, as sent by ObservableField.set); any other
    // id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPointsCourseViewModelMyPointClassListBean(androidx.databinding.ObservableField<com.velmemex.user.bean.MyPointsBean.PointClassListBean> ItemPointsCourseViewModelMyPointClassListBean, int fieldId) {
    // Sets bit 0x2, which only the content mask 0xe reads.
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
    long dirtyFlags = 0;
    // Copy-and-clear inside one lock, so a change made during this pass leaves new bits for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A single local read keeps the pass on one model instance throughout.
    ItemPointsCourseViewModel itemPointsCourseViewModel = mItemPointsCourseViewModel;
    String itemPointsCourseViewModelMyPointClassListBeanClassImg = null;
    String itemPointsCourseViewModelMyPointClassListBeanClassName = null;
    String itemPointsCourseViewModelMyPointClassListBeanPointText = null;
    String itemPointsCourseViewModelMyPointClassListBeanPointPriceText = null;
    String itemPointsCourseViewModelMyPointClassListBeanClassPriceText = null;
    int itemPointsCourseViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE = 0;
    int itemPointsCourseViewModelIsShowPriceInt1ViewVISIBLEViewGONE = 0;
    int itemPointsCourseViewModelIsShowPriceInt2ViewVISIBLEViewGONE = 0;
    int itemPointsCourseViewModelIsShowPriceInt0ViewVISIBLEViewGONE = 0;
    BindingCommand itemPointsCourseViewModelGoToCourseDetail = null;

    // With no bit set, every read and every view write in this method is skipped.
    if ((dirtyFlags & 0xfL) != 0) {
        // Read only for a new model or full invalidation (0xc); null when the model is absent.
        if ((dirtyFlags & 0xcL) != 0 && itemPointsCourseViewModel != null) {
            // read itemPointsCourseViewModel.goToCourseDetail
            itemPointsCourseViewModelGoToCourseDetail = itemPointsCourseViewModel.goToCourseDetail;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> itemPointsCourseViewModelIsShowPrice = null;
            if (itemPointsCourseViewModel != null) {
                // read itemPointsCourseViewModel.isShowPrice
                itemPointsCourseViewModelIsShowPrice = itemPointsCourseViewModel.isShowPrice;
            }
            // Moves slot 0's listener to the current isShowPrice field, or removes it when that
            // field is null.
            updateRegistration(0, itemPointsCourseViewModelIsShowPrice);

            Integer itemPointsCourseViewModelIsShowPriceGet = null;
            if (itemPointsCourseViewModelIsShowPrice != null) {
                // read itemPointsCourseViewModel.isShowPrice.get()
                itemPointsCourseViewModelIsShowPriceGet = itemPointsCourseViewModelIsShowPrice.get();
            }
            // A null model, field or value becomes 0 here and is shown exactly as 0.
            int itemPointsCourseViewModelIsShowPriceInt = ViewDataBinding.safeUnbox(itemPointsCourseViewModelIsShowPriceGet);

            // Worked values: 0 shows mboundView6 alone; 1 shows mboundView3 and mboundView5; 2
            // shows mboundView4 and mboundView5; any other non-zero value shows only mboundView5.
            itemPointsCourseViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE = itemPointsCourseViewModelIsShowPriceInt != 0 ? View.VISIBLE : View.GONE;
            itemPointsCourseViewModelIsShowPriceInt1ViewVISIBLEViewGONE = itemPointsCourseViewModelIsShowPriceInt == 1 ? View.VISIBLE : View.GONE;
            itemPointsCourseViewModelIsShowPriceInt2ViewVISIBLEViewGONE = itemPointsCourseViewModelIsShowPriceInt == 2 ? View.VISIBLE : View.GONE;
            itemPointsCourseViewModelIsShowPriceInt0ViewVISIBLEViewGONE = itemPointsCourseViewModelIsShowPriceInt == 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<MyPointsBean.PointClassListBean> itemPointsCourseViewModelMyPointClassListBean = null;
            if (itemPointsCourseViewModel != null) {
                // read itemPointsCourseViewModel.myPointClassListBean
                itemPointsCourseViewModelMyPointClassListBean = itemPointsCourseViewModel.myPointClassListBean;
            }
            // Keeps slot 1's listener on the current bean field so its later changes set bit 0x2.
            updateRegistration(1, itemPointsCourseViewModelMyPointClassListBean);

            MyPointsBean.PointClassListBean itemPointsCourseViewModelMyPointClassListBeanGet = null;
            if (itemPointsCourseViewModelMyPointClassListBean != null) {
                // read itemPointsCourseViewModel.myPointClassListBean.get()
                itemPointsCourseViewModelMyPointClassListBeanGet = itemPointsCourseViewModelMyPointClassListBean.get();
            }

            // Fallbacks when the bean is missing: point 0 and null strings.
            int itemPointsCourseViewModelMyPointClassListBeanPoint = 0;
            String itemPointsCourseViewModelMyPointClassListBeanPointPrice = null;
            String itemPointsCourseViewModelMyPointClassListBeanClassPrice = null;
            if (itemPointsCourseViewModelMyPointClassListBeanGet != null) {
                itemPointsCourseViewModelMyPointClassListBeanPointPrice = itemPointsCourseViewModelMyPointClassListBeanGet.getPointPrice();
                itemPointsCourseViewModelMyPointClassListBeanClassName = itemPointsCourseViewModelMyPointClassListBeanGet.getClassName();
                itemPointsCourseViewModelMyPointClassListBeanClassImg = itemPointsCourseViewModelMyPointClassListBeanGet.getClassImg();
                itemPointsCourseViewModelMyPointClassListBeanClassPrice = itemPointsCourseViewModelMyPointClassListBeanGet.getClassPrice();
                itemPointsCourseViewModelMyPointClassListBeanPoint = itemPointsCourseViewModelMyPointClassListBeanGet.getPoint();
            }

            // Each literal is joined by plain concatenation, so a null classPrice or pointPrice
            // appears as the text null; with point 50 the point text is "50" followed by its
            // literal.
            itemPointsCourseViewModelMyPointClassListBeanClassPriceText = "\u539f\u4ef7\uff1a\uffe5" + itemPointsCourseViewModelMyPointClassListBeanClassPrice;
            itemPointsCourseViewModelMyPointClassListBeanPointText = itemPointsCourseViewModelMyPointClassListBeanPoint + "\u79ef\u5206";
            itemPointsCourseViewModelMyPointClassListBeanPointPriceText = itemPointsCourseViewModelMyPointClassListBeanPoint + "\u79ef\u5206+\uffe5" + itemPointsCourseViewModelMyPointClassListBeanPointPrice;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Rebinding the row click on each model change ties it to the current model's command, or
        // to null.
        ViewAdapter.onClickCommand(this.mboundView0, itemPointsCourseViewModelGoToCourseDetail, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // All content views are rewritten together whenever the bean or model changes (0xe).
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemPointsCourseViewModelMyPointClassListBeanClassImg, 0);
        TextViewBindingAdapter.setText(this.mboundView2, itemPointsCourseViewModelMyPointClassListBeanClassName);
        BindingAdapter.setBoldMediumStyle(this.mboundView2, itemPointsCourseViewModelMyPointClassListBeanClassName);
        TextViewBindingAdapter.setText(this.mboundView3, itemPointsCourseViewModelMyPointClassListBeanPointText);
        TextViewBindingAdapter.setText(this.mboundView4, itemPointsCourseViewModelMyPointClassListBeanPointPriceText);
        TextViewBindingAdapter.setText(this.mboundView5, itemPointsCourseViewModelMyPointClassListBeanClassPriceText);
        BindingAdapter.setStrikeTextFlag(this.mboundView5, itemPointsCourseViewModelMyPointClassListBeanClassName);
    }
    // Skipped when only the bean changed, which keeps the last applied visibility; the locals'
    // default 0 equals View.VISIBLE and would otherwise show all four views.
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView3.setVisibility(itemPointsCourseViewModelIsShowPriceInt1ViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(itemPointsCourseViewModelIsShowPriceInt2ViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(itemPointsCourseViewModelIsShowPriceIntNot0ViewVISIBLEViewGONE);
        this.mboundView6.setVisibility(itemPointsCourseViewModelIsShowPriceInt0ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
