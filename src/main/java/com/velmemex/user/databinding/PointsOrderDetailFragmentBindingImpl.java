/*
 * Connects the order detail layout to PointsOrderDetailViewModel in two phases. First, the view
 * model setter or invalidateAll sets bits in mDirtyFlags and requests a rebind. Then
 * executeBindings reads and clears those bits, reads the view model's exchangeDetailBean field and
 * its current value, and writes every text, the image and the copy button's visibility together.
 * The ObservableField is registered in local slot 0, so a change it reports sets bit 0x1, and the
 * next pass refreshes all views from the new bean. Every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the exchange order detail: shipping state, receiver, goods, order number and time, and
 * the logistics number once the goods are shipped.
 */
public class PointsOrderDetailFragmentBindingImpl extends PointsOrderDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only walks the plain views of this layout.
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array that mapBindings fills. Slots 12 to 14 follow
        // the tagged views in slots 0 to 11, which is why the constructor passes an array size of
        // 15.
        sViewsWithIds.put(com.velmemex.user.R.id.copy_order_no, 12);
        sViewsWithIds.put(com.velmemex.user.R.id.copy_logistics_no, 13);
        sViewsWithIds.put(com.velmemex.user.R.id.title_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * mapBindings collects the views under root into one array, indexed by their tag number or by
     * their sViewsWithIds slot. The private constructor then picks each view out of that array.
     */
    public PointsOrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PointsOrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the exchangeDetailBean field, is
        // ever registered. The casts must stay in the same order as the base constructor's
        // parameters, because the base class assigns its public view fields from them.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.velmemex.base.view.CustomTitleView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to find each view, so the tag is free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderNo.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.logisticsNo.setTag(null);
        // This records the binding on the root view, so a later bind of the same root finds this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because every step of executeBindings tests mask
                // 0x7 and any one bit triggers a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending while any dirty bit is set, so a new instance stays pending until
        // its first executeBindings has run.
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
        // Any other variable id returns false, so callers that set variables generically can see
        // this layout ignored it. A value of the wrong type for this id fails at the cast.
        if (BR.pointsOrderDetailViewModel == variableId) {
            setPointsOrderDetailViewModel((com.velmemex.user.viewmodel.PointsOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsOrderDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsOrderDetailViewModel PointsOrderDetailViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model. A null view model is accepted, and the next pass then writes null or
        // default values into every view.
        this.mPointsOrderDetailViewModel = PointsOrderDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners of the @Bindable view model property on this binding object
        // itself.
        notifyPropertyChanged(BR.pointsOrderDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the exchangeDetailBean field registered in executeBindings; no other
                // slot is registered, so any other id returns false.
                return onChangePointsOrderDetailViewModelExchangeDetailBean((androidx.databinding.ObservableField<com.velmemex.user.bean.ExchangeDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsOrderDetailViewModelExchangeDetailBean(androidx.databinding.ObservableField<com.velmemex.user.bean.ExchangeDetailBean> PointsOrderDetailViewModelExchangeDetailBean, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Returning true tells the base class to
        // schedule a rebind, and any other field id is ignored.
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
            // The bits are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PointsOrderDetailViewModel pointsOrderDetailViewModel = mPointsOrderDetailViewModel;
        androidx.databinding.ObservableField<com.velmemex.user.bean.ExchangeDetailBean> pointsOrderDetailViewModelExchangeDetailBean = null;
        com.velmemex.user.bean.ExchangeDetailBean pointsOrderDetailViewModelExchangeDetailBeanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (pointsOrderDetailViewModel != null) {
                        // read pointsOrderDetailViewModel.exchangeDetailBean
                        pointsOrderDetailViewModelExchangeDetailBean = pointsOrderDetailViewModel.exchangeDetailBean;
                    }
                    // Passing null removes the old listener, and passing a new field moves the
                    // listener to it, so slot 0 always tracks the view model that is currently
                    // bound.
                    updateRegistration(0, pointsOrderDetailViewModelExchangeDetailBean);

                    if (pointsOrderDetailViewModelExchangeDetailBean != null) {
                        // read pointsOrderDetailViewModel.exchangeDetailBean.get()
                        pointsOrderDetailViewModelExchangeDetailBeanGet = pointsOrderDetailViewModelExchangeDetailBean.get();
                    }
            }
        }
        // Status 1 means the goods wait to be shipped; the logistics row shows a dash until then.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velmemex.user.bean.ExchangeDetailBean detail = pointsOrderDetailViewModelExchangeDetailBeanGet;
            // With no detail the status text is null. A status of 2, or any other status that is
            // not 1, selects have_fahuo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detail == null ? null : this.mboundView1.getResources().getString(detail.getStatus() == 1 ? com.velmemex.user.R.string.wait_fahuo : com.velmemex.user.R.string.have_fahuo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, detail != null ? detail.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, detail != null ? detail.getPhone() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detail != null ? detail.getAddress() : null);
            // The image and the trailing 0 go to the image adapter unchanged. Without a detail the
            // image is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, detail != null ? detail.getImage() : null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detail != null ? detail.getGoodsName() : null);
            // Without a detail the points text still appears, as 0 followed by the literal suffix.
            // For example, 300 points shows as 300 followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (detail != null ? detail.getPoint() : 0) + "积分");
            // A quantity of 2 shows as ×2; without a detail it shows as ×0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "×" + (detail != null ? detail.getNum() : 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, detail != null ? detail.getOrderNo() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detail != null ? detail.getTime() : null);
            // getLogisticsNo is read only after detail has been checked for null. A null or empty
            // logistics number counts as not shipped, and this one flag drives both the text and
            // the copy button.
            boolean shipped = detail != null && !me.goldze.mvvmhabit.utils.StringUtils.isEmpty(detail.getLogisticsNo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNo, shipped ? detail.getLogisticsNo() : "-");
            // GONE, rather than INVISIBLE, removes the copy button from the layout when there is
            // no number to copy.
            this.copyLogisticsNo.setVisibility(shipped ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsOrderDetailViewModel.exchangeDetailBean
        flag 1 (0x2L): pointsOrderDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
