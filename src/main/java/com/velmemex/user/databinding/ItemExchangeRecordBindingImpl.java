/*
 * Concrete binding for the exchange record item. It copies an ExchangeListBean.ExchangeList from
 * ItemExchangeRecordViewModel into six views and wires a click on the root row to the view model's
 * toGoodsDetail command. It observes nothing inside the view model: only setting the view model
 * (bit 0x1) or invalidateAll (bit 0x2) marks it dirty, and executeBindings then rebuilds every
 * view together. Later changes inside exchangeList are not shown until the view model is set again
 * or the binding is invalidated.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.ExchangeListBean;
import com.velmemex.user.viewmodel.ItemExchangeRecordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps its own references to the root row and six child views, since the parent class receives
 * none.
 */
public class ItemExchangeRecordBindingImpl extends ItemExchangeRecordBinding {

    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        sViewsWithIds = null;
	}

	// views
    @NonNull
	private final LinearLayout mboundView0;
    @NonNull
	private final TextView mboundView1;
    @NonNull
	private final RoundTextView mboundView2;
    @NonNull
	private final RoundedImageView mboundView3;
    @NonNull
	private final TextView mboundView4;
    @NonNull
	private final TextView mboundView5;
    @NonNull
	private final TextView mboundView6;

    public ItemExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots: the root row at 0, then the time, status, image, goods name, point and
        // number views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is registered, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
			);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and is covered by the 0x3 mask, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.itemExchangeRecordViewModel == variableId) {
            setItemExchangeRecordViewModel((com.velmemex.user.viewmodel.ItemExchangeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemExchangeRecordViewModel(@Nullable com.velmemex.user.viewmodel.ItemExchangeRecordViewModel ItemExchangeRecordViewModel) {
        this.mItemExchangeRecordViewModel = ItemExchangeRecordViewModel;
        synchronized(this) {
            // Bit 0x1 shares the single 0x3 mask with 0x2, so a new view model refreshes all views
            // and the click handler at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemExchangeRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a set or invalidate during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemExchangeRecordViewModel ItemExchangeRecordViewModel = mItemExchangeRecordViewModel;
        String exchangeListGetImage = null;
        BindingCommand ItemExchangeRecordViewModelToGoodsDetail = null;
        String exchangeListGetGoodsName = null;
        String exchangeListGetTime = null;
        String pointText = null;
        String statusText = null;
        String numText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                ExchangeListBean.ExchangeList exchangeList = null;

                if (ItemExchangeRecordViewModel != null) {
                    // read itemExchangeRecordViewModel.toGoodsDetail
                    ItemExchangeRecordViewModelToGoodsDetail = ItemExchangeRecordViewModel.toGoodsDetail;
                    // read itemExchangeRecordViewModel.exchangeList
                    exchangeList = ItemExchangeRecordViewModel.exchangeList;
                }

                // These stay 0 without a bean, so the item shows 0 points, a count of 0 and, since
                // 0 is not 1, the have_fahuo status. With getPoint 120 and getNum 2 the texts
                // become 120 followed by a fixed suffix, and ×2.
                int exchangeListGetPoint = 0;
                int exchangeListGetNum = 0;
                int exchangeListGetStatus = 0;
                if (exchangeList != null) {
                    // read itemExchangeRecordViewModel.exchangeList.getImage()
                    exchangeListGetImage = exchangeList.getImage();
                    // read itemExchangeRecordViewModel.exchangeList.getPoint()
                    exchangeListGetPoint = exchangeList.getPoint();
                    // read itemExchangeRecordViewModel.exchangeList.getGoodsName()
                    exchangeListGetGoodsName = exchangeList.getGoodsName();
                    // read itemExchangeRecordViewModel.exchangeList.getNum()
                    exchangeListGetNum = exchangeList.getNum();
                    // read itemExchangeRecordViewModel.exchangeList.getTime()
                    exchangeListGetTime = exchangeList.getTime();
                    // read itemExchangeRecordViewModel.exchangeList.getStatus()
                    exchangeListGetStatus = exchangeList.getStatus();
                }

                // read itemExchangeRecordViewModel.exchangeList.getPoint() + "积分"
                pointText = exchangeListGetPoint + "\u79ef\u5206";
                // read "×" + itemExchangeRecordViewModel.exchangeList.getNum()
                numText = "\u00d7" + exchangeListGetNum;
                // read itemExchangeRecordViewModel.exchangeList.getStatus() == 1
                boolean exchangeListGetStatusIsOne = exchangeListGetStatus == 1;
        // Bits 0x4 and 0x8 only record which status branch was taken; nothing later tests them.
        if((dirtyFlags & 0x3L) != 0) {
            // Status 1 selects wait_fahuo below; any other value selects have_fahuo.
            if(exchangeListGetStatusIsOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read (itemExchangeRecordViewModel.exchangeList.getStatus() == 1) ? @string/wait_fahuo : @string/have_fahuo
                statusText = mboundView2.getResources().getString(exchangeListGetStatusIsOne ? R.string.wait_fahuo : R.string.have_fahuo);
        }
        // All views share the 0x3 mask, so they are always written together. A null view model
        // sets null time, image and name, and passes a null command to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, ItemExchangeRecordViewModelToGoodsDetail, false);
            TextViewBindingAdapter.setText(this.mboundView1, exchangeListGetTime);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, exchangeListGetImage, 0);
            TextViewBindingAdapter.setText(this.mboundView4, exchangeListGetGoodsName);
            TextViewBindingAdapter.setText(this.mboundView5, pointText);
            TextViewBindingAdapter.setText(this.mboundView6, numText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
