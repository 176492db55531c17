/*
 * Keeps a goods row in step with a PointsGoodItemViewModel: a rounded image, a name, a points
 * label and a click command on the row. Only one observable field is watched, goodsList, in slot
 * 0. A change to it sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock, reads the current goods entry once
 * and writes the image, name and points text together, so any change to the entry refreshes all
 * three.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemPointsGoodsBindingImpl extends ItemPointsGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the image URL taken from the goods entry.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPointsGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointsGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single watched field, goodsList, registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings (0x6 and 0x7), so the first pass sets
                // the click command and all three contents.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pointsGoodItemViewModel == variableId) {
            setPointsGoodItemViewModel((com.velmemex.user.viewmodel.PointsGoodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsGoodItemViewModel(@Nullable com.velmemex.user.viewmodel.PointsGoodItemViewModel PointsGoodItemViewModel) {
        this.mPointsGoodItemViewModel = PointsGoodItemViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes the click command as well as
            // the contents.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsGoodItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointsGoodItemViewModelGoodsList((androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsListBean.GoodsList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsGoodItemViewModelGoodsList(androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsListBean.GoodsList> PointsGoodItemViewModelGoodsList, int fieldId) {
        // ObservableField.set notifies with BR._all; returning true makes the base class schedule
        // a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a change during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String pointGet = null;
        int pointGetPoint = 0;
        com.velmemex.user.bean.PointsGoodsListBean.GoodsList pointsGoodItemViewModelGoodsListGet = null;
        com.velmemex.user.viewmodel.PointsGoodItemViewModel pointsGoodItemViewModel = mPointsGoodItemViewModel;
        java.lang.String pointsGoodItemViewModelGoodsListGetImage = null;
        java.lang.String pointsGoodItemViewModelGoodsListGetName = null;
        BindingCommand toGoodsDetail = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsListBean.GoodsList> pointsGoodItemViewModelGoodsList = null;
        java.lang.String goodsListGetPointPointsGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model both reads are skipped, leaving the command and the field
                // null.
                if (pointsGoodItemViewModel != null) {
                    // read pointsGoodItemViewModel.toGoodsDetail
                    toGoodsDetail = pointsGoodItemViewModel.toGoodsDetail;
                    // read pointsGoodItemViewModel.goodsList
                    pointsGoodItemViewModelGoodsList = pointsGoodItemViewModel.goodsList;
                }
                // Moves slot 0's listener to the current goodsList field, so after a view model
                // swap the old view model's field no longer triggers rebinds.
                updateRegistration(0, pointsGoodItemViewModelGoodsList);


                // The points label is built from the int point: for example, point 120 becomes
                // "120" followed by a fixed suffix.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (pointsGoodItemViewModelGoodsList != null) {
                            // read pointsGoodItemViewModel.goodsList.get()
                            pointsGoodItemViewModelGoodsListGet = pointsGoodItemViewModelGoodsList.get();
                        }


                        // With no entry, point stays 0 while name and image stay null, so the row
                        // shows "0" plus the suffix, an emptied name, and setImageUri receives a
                        // null URL.
                        if (pointsGoodItemViewModelGoodsListGet != null) {
                            // read pointsGoodItemViewModel.goodsList.get().point
                            pointGetPoint = pointsGoodItemViewModelGoodsListGet.getPoint();
                            // read pointsGoodItemViewModel.goodsList.get().name
                            pointsGoodItemViewModelGoodsListGetName = pointsGoodItemViewModelGoodsListGet.getName();
                            // read pointsGoodItemViewModel.goodsList.get().image
                            pointsGoodItemViewModelGoodsListGetImage = pointsGoodItemViewModelGoodsListGet.getImage();
                        }


                        // read String.valueOf(pointsGoodItemViewModel.goodsList.get().point)
                        pointGet = java.lang.String.valueOf(pointGetPoint);


                        // read String.valueOf(pointsGoodItemViewModel.goodsList.get().point) + "积分"
                        goodsListGetPointPointsGet = pointGet + "积分";
                }
        }
        // The click command depends only on the view model (0x2) or invalidate-all (0x4); a
        // goodsList change alone (0x1) leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, toGoodsDetail, false);
        }
        // All three contents come from one goods entry, so they share one mask and update
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, pointsGoodItemViewModelGoodsListGetImage, 0);
            TextViewBindingAdapter.setText(this.mboundView2, pointsGoodItemViewModelGoodsListGetName);
            TextViewBindingAdapter.setText(this.mboundView3, goodsListGetPointPointsGet);
        }
    }
    /* flag mapping
        0x1L: pointsGoodItemViewModel.goodsList
        0x2L: pointsGoodItemViewModel
        0x4L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
