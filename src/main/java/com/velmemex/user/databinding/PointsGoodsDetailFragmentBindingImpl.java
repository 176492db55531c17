/*
 * Binds a PointsGoodsDetailViewModel to a scrolling goods detail layout with an image, name,
 * stock, points, end time and an exchange button. Setting the view model, or a whole-object change
 * to its goodsDetail observable, sets a dirty bit and requests a rebind. executeBindings clears
 * the bits under the lock and recomputes every detail view from the current PointsGoodsDetailBean.
 * The stock count picks both the button's drawable and its text. The bits are 0x1 for goodsDetail,
 * 0x2 for the view model and 0x4 for a full refresh.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class PointsGoodsDetailFragmentBindingImpl extends PointsGoodsDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 of the bindings array is the goods introduce container, found by its view id.
        // Slots 0 to 6 are the views kept in the fields below.
        sViewsWithIds.put(R.id.goods_introduce, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView goodsImage;
    @NonNull
    private final android.widget.TextView goodsName;
    @NonNull
    private final android.widget.TextView stockText;
    @NonNull
    private final android.widget.TextView pointsText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView exchangeButton;

    public PointsGoodsDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots, 0 to 7, match the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointsGoodsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: goodsDetail, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.goodsImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[2];
        this.goodsName.setTag(null);
        this.stockText = (android.widget.TextView) bindings[3];
        this.stockText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[4];
        this.pointsText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.exchangeButton = (android.widget.TextView) bindings[6];
        this.exchangeButton.setTag(null);
        setRootTag(root);
        // The first pass must apply every view update and read the click command, so the
        // constructor ends with a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested later (0x7 and 0x6), so this single bit reruns
                // every update.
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
        if (BR.pointsGoodsDetailViewModel == variableId) {
            setPointsGoodsDetailViewModel((com.velmemex.user.viewmodel.PointsGoodsDetailViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, which tells the caller the
            // variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsGoodsDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsGoodsDetailViewModel PointsGoodsDetailViewModel) {
        this.mPointsGoodsDetailViewModel = PointsGoodsDetailViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new view model, null included, refreshes the
            // detail views and rereads the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsGoodsDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the goodsDetail observable, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePointsGoodsDetailViewModelGoodsDetail((androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsGoodsDetailViewModelGoodsDetail(androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean> PointsGoodsDetailViewModelGoodsDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // schedules nothing.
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
            // Copying and zeroing under the lock means a change arriving during the view updates
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pointsGoodsDetailViewModelGoodsDetailAvailableNumP0 = false;
        java.lang.String endTimeLabel = null;
        java.lang.String pointsGoodsDetailViewModelGoodsDetailEndTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand pointsGoodsDetailViewModelToOrderConfirm = null;
        com.velmemex.user.viewmodel.PointsGoodsDetailViewModel pointsGoodsDetailViewModel = mPointsGoodsDetailViewModel;
        java.lang.String pointsGoodsDetailViewModelGoodsDetailName = null;
        int pointsGoodsDetailViewModelGoodsDetailAvailableNum = 0;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean> pointsGoodsDetailViewModelGoodsDetail = null;
        java.lang.String exchangeButtonText = null;
        java.lang.String pointsLabel = null;
        java.lang.String stockLabel = null;
        com.velmemex.user.bean.PointsGoodsDetailBean pointsGoodsDetailViewModelGoodsDetailGet = null;
        int pointsGoodsDetailViewModelGoodsDetailPoint = 0;
        java.lang.String pointsGoodsDetailViewModelGoodsDetailImage = null;
        android.graphics.drawable.Drawable exchangeButtonBackground = null;

        // 0x7 covers all three bits, so any pending change rereads goodsDetail and recomputes
        // every label, the drawable and the button text together.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read pointsGoodsDetailViewModel.goodsDetail
                    pointsGoodsDetailViewModelGoodsDetail = pointsGoodsDetailViewModel != null ? pointsGoodsDetailViewModel.goodsDetail : null;
                    // This points the local id 0 listener at the current goodsDetail object, so
                    // later changes to it reach onFieldChange. A null view model registers null.
                    updateRegistration(0, pointsGoodsDetailViewModelGoodsDetail);


                    if (pointsGoodsDetailViewModelGoodsDetail != null) {
                        // read pointsGoodsDetailViewModel.goodsDetail.get()
                        pointsGoodsDetailViewModelGoodsDetailGet = pointsGoodsDetailViewModelGoodsDetail.get();
                    }


                    // With a null view model, observable or bean, the name, end time and image
                    // stay null, and availableNum and point stay 0. Example: point 120 becomes the
                    // text "120" followed by the points suffix.
                    if (pointsGoodsDetailViewModelGoodsDetailGet != null) {
                        // read pointsGoodsDetailViewModel.goodsDetail.get().name
                        pointsGoodsDetailViewModelGoodsDetailName = pointsGoodsDetailViewModelGoodsDetailGet.getName();
                        // read pointsGoodsDetailViewModel.goodsDetail.get().endTime
                        pointsGoodsDetailViewModelGoodsDetailEndTime = pointsGoodsDetailViewModelGoodsDetailGet.getEndTime();
                        // read pointsGoodsDetailViewModel.goodsDetail.get().availableNum
                        pointsGoodsDetailViewModelGoodsDetailAvailableNum = pointsGoodsDetailViewModelGoodsDetailGet.getAvailableNum();
                        // read pointsGoodsDetailViewModel.goodsDetail.get().point
                        pointsGoodsDetailViewModelGoodsDetailPoint = pointsGoodsDetailViewModelGoodsDetailGet.getPoint();
                        // read pointsGoodsDetailViewModel.goodsDetail.get().image
                        pointsGoodsDetailViewModelGoodsDetailImage = pointsGoodsDetailViewModelGoodsDetailGet.getImage();
                    }


                    // read ("活动截止时间：") + (pointsGoodsDetailViewModelGoodsDetailEndTime)
                    endTimeLabel = ("活动截止时间：") + (pointsGoodsDetailViewModelGoodsDetailEndTime);
                    // read pointsGoodsDetailViewModel.goodsDetail.get().availableNum > 0
                    pointsGoodsDetailViewModelGoodsDetailAvailableNumP0 = (pointsGoodsDetailViewModelGoodsDetailAvailableNum) > (0);
                    // read ("库存 ") + (pointsGoodsDetailViewModelGoodsDetailAvailableNum)
                    stockLabel = ("库存 ") + (pointsGoodsDetailViewModelGoodsDetailAvailableNum);
                    // read (pointsGoodsDetailViewModelGoodsDetailPoint) + ("积分")
                    pointsLabel = (pointsGoodsDetailViewModelGoodsDetailPoint) + ("积分");
                // Example: availableNum 5 makes the test true, so the button gets the gradient
                // drawable and the change_goods string. availableNum 0, or any negative count,
                // gives the gray drawable and have_change_up.
                if((dirtyFlags & 0x7L) != 0) {
                    // These higher bits record the chosen branch in the local copy only;
                    // mDirtyFlags is not touched.
                    if(pointsGoodsDetailViewModelGoodsDetailAvailableNumP0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read pointsGoodsDetailViewModel.goodsDetail.get().availableNum > 0 ? @drawable/circle_gradient_yellowff8800_to_redff3333 : @drawable/circle_goods_exchange_gray_btn
                    exchangeButtonBackground = AppCompatResources.getDrawable(exchangeButton.getContext(), (pointsGoodsDetailViewModelGoodsDetailAvailableNumP0) ? (R.drawable.circle_gradient_yellowff8800_to_redff3333) : (R.drawable.circle_goods_exchange_gray_btn));
                    // read pointsGoodsDetailViewModel.goodsDetail.get().availableNum > 0 ? @string/change_goods : @string/have_change_up
                    exchangeButtonText = ((pointsGoodsDetailViewModelGoodsDetailAvailableNumP0) ? (exchangeButton.getResources().getString(R.string.change_goods)) : (exchangeButton.getResources().getString(R.string.have_change_up)));
            }
        // Bit 0x1 alone skips this branch, so a goodsDetail change keeps the click command read
        // earlier.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read pointsGoodsDetailViewModel != null ? pointsGoodsDetailViewModel.toOrderConfirm : null
                    pointsGoodsDetailViewModelToOrderConfirm = pointsGoodsDetailViewModel != null ? pointsGoodsDetailViewModel.toOrderConfirm : null;
        }
        // All detail views are written on every pass, because every dirty bit falls inside 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.goodsImage, pointsGoodsDetailViewModelGoodsDetailImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, pointsGoodsDetailViewModelGoodsDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeLabel);
            // The drawable is loaded through the button's own context by AppCompatResources, and
            // the text comes from the button's resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.exchangeButton, exchangeButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeButton, exchangeButtonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command may be null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exchangeButton, pointsGoodsDetailViewModelToOrderConfirm, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
