/*
 * Binds a PayActivityViewModel to the pay screen: a goods RecyclerView, three pay-type rows each
 * with a selection icon, and a pay button. Setting the view model, or a change in any of its six
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, reads only the fields whose bits are set, and re-registers the
 * observables it read. It then pushes the derived visibilities, drawable, text and click commands
 * onto the views. invalidateAll, called once from the constructor, sets a bit that forces the
 * first full bind, including the one-time RecyclerView layout setup.
 */
package com.velmemex.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.PayActivityViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Views that carry binding expressions are private fields here, while the RecyclerView and the
 * id-only views are handed to the superclass.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill slots 9 to 12 of the 13-entry
        // bindings array; the constructor passes them, with slot 1, to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_title_view, 9);
        sViewsWithIds.put(R.id.ali_pay_icon, 10);
        sViewsWithIds.put(R.id.points_pay_icon, 11);
        sViewsWithIds.put(R.id.wechat_pay_little_icon, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All three rows fire the same choosePayType command on click; the second row's visibility
     * follows orderPoint and the third row's follows isShowWeiXin.
     */
    @NonNull
    private final RelativeLayout firstPayTypeRow;
    /**
     * firstPayTypeIcon is VISIBLE only while payType is 0; secondPayTypeIcon and thirdPayTypeIcon
     * always take the opposite state to it.
     */
    @NonNull
    private final ImageView firstPayTypeIcon;
    @NonNull
    private final RelativeLayout secondPayTypeRow;
    @NonNull
    private final ImageView secondPayTypeIcon;
    @NonNull
    private final RelativeLayout thirdPayTypeRow;
    @NonNull
    private final ImageView thirdPayTypeIcon;
    /**
     * Enabled state and visibility follow buttonEnable, background and text follow orderPoint (the
     * text falls back to totalPrice), and a click fires toPay.
     */
    @NonNull
    private final TextView payButton;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns 13 view slots: tagged bound views at 0 to 8
     * and the id-only views at 9 to 12.
     */
    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[1]
            , (CustomTitleView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            );
        // Each bound view's layout tag is cleared once its slot has been read from the bindings
        // array.
        this.goodsListRecycleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPayTypeRow = (RelativeLayout) bindings[2];
        this.firstPayTypeRow.setTag(null);
        this.firstPayTypeIcon = (ImageView) bindings[3];
        this.firstPayTypeIcon.setTag(null);
        this.secondPayTypeRow = (RelativeLayout) bindings[4];
        this.secondPayTypeRow.setTag(null);
        this.secondPayTypeIcon = (ImageView) bindings[5];
        this.secondPayTypeIcon.setTag(null);
        this.thirdPayTypeRow = (RelativeLayout) bindings[6];
        this.thirdPayTypeRow.setTag(null);
        this.thirdPayTypeIcon = (ImageView) bindings[7];
        this.thirdPayTypeIcon.setTag(null);
        this.payButton = (TextView) bindings[8];
        this.payButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone satisfies every group mask in
                // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xca, 0xd0, 0xe0) plus the 0x80-only
                // RecyclerView setup, so everything is recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a recorded change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the payViewModel id is accepted; any other id returns false and leaves state
        // untouched, while a non-null value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.payViewModel == variableId) {
            setPayViewModel((PayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayViewModel(@Nullable PayActivityViewModel PayViewModel) {
        // No field is read here; bit 0x40 is part of every group mask, so the next pass re-reads
        // all fields of the new model, falling back to false, 0 or null when the model is null.
        this.mPayViewModel = PayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.payViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isShowWeiXin, 1 orderPoint, 2
        // items, 3 totalPrice, 4 buttonEnable, 5 payType, each mapped to bit 0x1 through 0x20;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePayViewModelIsShowWeiXin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePayViewModelOrderPoint((ObservableInt) object, fieldId);
            case 2 :
                return onChangePayViewModelItems((ObservableList<ItemViewModel>) object, fieldId);
            case 3 :
                return onChangePayViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePayViewModelButtonEnable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePayViewModelPayType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayViewModelIsShowWeiXin(ObservableBoolean PayViewModelIsShowWeiXin, int fieldId) {
        // Only a BR._all notification is recorded; any other field id is ignored and reported as
        // not handled by returning false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelOrderPoint(ObservableInt PayViewModelOrderPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelItems(ObservableList<ItemViewModel> PayViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelTotalPrice(ObservableField<String> PayViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelButtonEnable(ObservableBoolean PayViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelPayType(ObservableInt PayViewModelPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PayActivityViewModel payViewModel = mPayViewModel;
        // These defaults are what gets applied when the model or a field is null: false, 0 or
        // null.
        ObservableBoolean payViewModelIsShowWeiXin = null;
        boolean payViewModelIsShowWeiXinGet = false;
        int payViewModelIsShowWeiXinViewVISIBLEViewGONE = 0;
        ObservableInt payViewModelOrderPoint = null;
        boolean payViewModelOrderPointInt0 = false;
        int payViewModelOrderPointInt0ViewVISIBLEViewGONE = 0;
        Drawable payButtonBackground = null;
        BindingCommand payViewModelChoosePayType = null;
        BindingCommand payViewModelToPay = null;
        ObservableList payViewModelItems = null;
        ItemBinding payViewModelItemBinding = null;
        ObservableBoolean payViewModelButtonEnable = null;
        boolean payViewModelButtonEnableGet = false;
        int payViewModelButtonEnableViewVISIBLEViewGONE = 0;
        ObservableInt payViewModelPayType = null;
        boolean payViewModelPayTypeInt0 = false;
        int payViewModelPayTypeInt0ViewVISIBLEViewINVISIBLE = 0;
        int payViewModelPayTypeInt0ViewINVISIBLEViewVISIBLE = 0;
        ObservableField<String> payViewModelTotalPrice = null;
        String payButtonText = null;

        // 0xff covers the eight source bits: six fields (0x1 to 0x20), the model (0x40) and
        // invalidate-all (0x80); each group below tests its own field bit together with 0xc0.
        if ((dirtyFlags & 0xffL) != 0) {


            // isShowWeiXin true makes the third row VISIBLE; false, a null field or a null model
            // gives GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.isShowWeiXin
                        payViewModelIsShowWeiXin = payViewModel.isShowWeiXin;
                    }
                    // Keeps slot 0 listening to whichever ObservableBoolean the current model
                    // holds.
                    updateRegistration(0, payViewModelIsShowWeiXin);


                    if(payViewModelIsShowWeiXin != null) {
                        // read PayViewModel.isShowWeiXin.get()
                        payViewModelIsShowWeiXinGet = payViewModelIsShowWeiXin.get();
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(payViewModelIsShowWeiXinGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read PayViewModel.isShowWeiXin ? View.VISIBLE : View.GONE
                    payViewModelIsShowWeiXinViewVISIBLEViewGONE = ((payViewModelIsShowWeiXinGet) ? (View.VISIBLE) : (View.GONE));
            }


            // The mask also includes totalPrice's bit 0x8 because the button text depends on both
            // values, so a price change re-runs the orderPoint test and the text choice below.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.orderPoint
                        payViewModelOrderPoint = payViewModel.orderPoint;
                    }
                    updateRegistration(1, payViewModelOrderPoint);


                    // read PayViewModel.orderPoint.get() > 0
                    payViewModelOrderPointInt0 = ((payViewModelOrderPoint != null) ? payViewModelOrderPoint.get() : 0) > 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(payViewModelOrderPointInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x1000 marks the orderPoint-not-positive case and is the derived bit read after
                // this batch to decide whether the price text is built.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(payViewModelOrderPointInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: orderPoint 5 gives true, so the second row is VISIBLE and the button
                // gets the gradient drawable; orderPoint 0, a negative value, a null field or a
                // null model gives GONE and background_pay_button.
                if((dirtyFlags & 0xc2L) != 0) {
                    // read PayViewModel.orderPoint.get() > 0 ? View.VISIBLE : View.GONE
                    payViewModelOrderPointInt0ViewVISIBLEViewGONE = ((payViewModelOrderPointInt0) ? (View.VISIBLE) : (View.GONE));
                    // read PayViewModel.orderPoint.get() > 0 ? @drawable/circle_gradient_yellowff8800_to_redff3333 : @drawable/background_pay_button
                    payButtonBackground = AppCompatResources.getDrawable(payButton.getContext(), payViewModelOrderPointInt0 ? R.drawable.circle_gradient_yellowff8800_to_redff3333 : R.drawable.background_pay_button);
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.choosePayType
                        payViewModelChoosePayType = payViewModel.choosePayType;
                        // read PayViewModel.toPay
                        payViewModelToPay = payViewModel.toPay;
                    }
            }
            // itemBinding is read with items because setAdapter needs both; items is observed in
            // slot 2, so list changes also rebind the adapter.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.itemBinding
                        payViewModelItemBinding = payViewModel.itemBinding;
                        // read PayViewModel.items
                        payViewModelItems = payViewModel.items;
                    }
                updateRegistration(2, payViewModelItems);
            }
            // buttonEnable true gives an enabled, VISIBLE button; false, a null field or a null
            // model gives a disabled button that is GONE.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (payViewModel != null) {
                        // read PayViewModel.buttonEnable
                        payViewModelButtonEnable = payViewModel.buttonEnable;
                    }
                    updateRegistration(4, payViewModelButtonEnable);


                    if(payViewModelButtonEnable != null) {
                        // read PayViewModel.buttonEnable.get()
                        payViewModelButtonEnableGet = payViewModelButtonEnable.get();
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(payViewModelButtonEnableGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read PayViewModel.buttonEnable ? View.VISIBLE : View.GONE
                    payViewModelButtonEnableViewVISIBLEViewGONE = ((payViewModelButtonEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // payType 0, which is also the result for a null field or model, shows the first icon
            // and hides the other two as INVISIBLE; any other value, such as 2, does the reverse,
            // leaving the second and third icons both VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.payType
                        payViewModelPayType = payViewModel.payType;
                    }
                    updateRegistration(5, payViewModelPayType);


                    // read PayViewModel.payType.get() == 0
                    payViewModelPayTypeInt0 = ((payViewModelPayType != null) ? payViewModelPayType.get() : 0) == 0;
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(payViewModelPayTypeInt0) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read PayViewModel.payType == 0 ? View.VISIBLE : View.INVISIBLE
                    payViewModelPayTypeInt0ViewVISIBLEViewINVISIBLE = ((payViewModelPayTypeInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read PayViewModel.payType == 0 ? View.INVISIBLE : View.VISIBLE
                    payViewModelPayTypeInt0ViewINVISIBLEViewVISIBLE = ((payViewModelPayTypeInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

                // totalPrice is read and registered in slot 3 only on the orderPoint-not-positive
                // path, because only then is the price shown.
                if (payViewModel != null) {
                    // read PayViewModel.totalPrice
                    payViewModelTotalPrice = payViewModel.totalPrice;
                }
                updateRegistration(3, payViewModelTotalPrice);

                // Puts the price between two fixed literals, the first ending in a space; Java
                // concatenation turns a null field or value into the text null. Example:
                // totalPrice "9.90" yields the first literal, 9.90, then the second literal.
                payButtonText = "\u786e\u8ba4\u652f\u4ed8 " + ((payViewModelTotalPrice != null) ? payViewModelTotalPrice.get() : null) + "\u5143";
        }
        // With orderPoint above 0 the change_goods string replaces the text; otherwise the price
        // text built above is kept.
        if ((dirtyFlags & 0xcaL) != 0) {
            // read PayViewModel.orderPoint.get() > 0 ? @string/change_goods : total price text
            if (payViewModelOrderPointInt0) {
                payButtonText = payButton.getResources().getString(R.string.change_goods);
            }
        }
        else {
            payButtonText = null;
        }

        // Runs only on invalidate-all, so the linear layout manager and horizontal line manager
        // are set once and are not reapplied when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.goodsListRecycleView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.goodsListRecycleView, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Null is passed for the adapter, item ids and view-holder factory; only the item
            // binding and list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.goodsListRecycleView, payViewModelItemBinding, payViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The three pay-type rows share choosePayType; only the pay button fires toPay.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstPayTypeRow, payViewModelChoosePayType, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondPayTypeRow, payViewModelChoosePayType, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdPayTypeRow, payViewModelChoosePayType, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.payButton, payViewModelToPay, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.firstPayTypeIcon.setVisibility(payViewModelPayTypeInt0ViewVISIBLEViewINVISIBLE);
            this.secondPayTypeIcon.setVisibility(payViewModelPayTypeInt0ViewINVISIBLEViewVISIBLE);
            this.thirdPayTypeIcon.setVisibility(payViewModelPayTypeInt0ViewINVISIBLEViewVISIBLE);
        }
        // The second row's visibility and the button background come from the same orderPoint
        // test, so they always change together.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondPayTypeRow.setVisibility(payViewModelOrderPointInt0ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.payButton, payButtonBackground);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Applies the isShowWeiXin-derived visibility to the third pay-type row.
            this.thirdPayTypeRow.setVisibility(payViewModelIsShowWeiXinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Enabled state and visibility both come from the same buttonEnable value.
            this.payButton.setEnabled(payViewModelButtonEnableGet);
            this.payButton.setVisibility(payViewModelButtonEnableViewVISIBLEViewGONE);
        }
        // Pushed whenever orderPoint, totalPrice, the model or invalidate-all changed, using
        // whichever text was chosen above.
        if ((dirtyFlags & 0xcaL) != 0) {
            TextViewBindingAdapter.setText(this.payButton, payButtonText);
        }
    }
}
