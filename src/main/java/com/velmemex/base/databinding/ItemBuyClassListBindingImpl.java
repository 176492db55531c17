/*
 * Binds one row of a purchasable class list. It fills the cover image, name, intro, learner count
 * and three alternative price labels from the PayOrderBean inside the view model's observable
 * field. It shows at most one price label, chosen by the integer in isShow. Dirty bits drive the
 * work: 0x1 marks a field change, 0x2 an isShow change, 0x4 a new view model and 0x8 a full
 * invalidate. executeBindings takes and clears the bits, recomputes the text group under mask 0xd
 * and the visibility group under mask 0xe, and re-registers listeners on both observables each
 * pass.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.binding.BindingAdapter;
import com.velmemex.base.viewModel.BuyClassListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemBuyClassListBindingImpl extends ItemBuyClassListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fire has no binding expression, so it is found by its view id and placed in slot 8
        // rather than through a binding tag. For the same reason, the constructor never clears its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fire, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemBuyClassListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots. Slots 0 to 7 come from binding tags on the root and the tagged
        // views, and slot 8 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBuyClassListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 tracks buyClassModel.field and slot 1 tracks
        // buyClassModel.isShow, the same ids used by updateRegistration and onFieldChange. The
        // array indices map 2 to the image, 3 to the intro, 1 to the name, 7 to the learner count
        // and 8 to fire.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here and
        // the views carry no leftover tags.
        this.classImage.setTag(null);
        this.classIntro.setTag(null);
        this.className.setTag(null);
        this.classPeopleCount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The binding starts with bit 0x8, which lies inside both 0xd and 0xe, so the first pass
        // fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Since 0x8 is in both masks, the finer bits it
                // overwrites are not needed for a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still owes a pass. This returns false only after a
            // pass has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buyClassModel == variableId) {
            // Only the one view-model id is accepted, and other ids return false. A value of
            // another type throws ClassCastException at this cast.
            setBuyClassModel((BuyClassListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyClassModel(@Nullable BuyClassListViewModel BuyClassModel) {
        this.mBuyClassModel = BuyClassModel;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new model refreshes the texts, the image and the
            // price visibility alike.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.buyClassModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for field and 1 for isShow. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyClassModelField((ObservableField<PayOrderBean>) object, fieldId);
            case 1 :
                return onChangeBuyClassModelIsShow((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyClassModelField(ObservableField<PayOrderBean> BuyClassModelField, int fieldId) {
        // A new PayOrderBean set on the field arrives through this check. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyClassModelIsShow(ObservableField<Integer> BuyClassModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so an isShow change reruns the three visibility
                    // lines and leaves the texts and image untouched. The 0x1 set by a field
                    // change falls only in 0xd, which is the reverse.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change arriving while this pass
            // runs therefore sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // buyClassModel
        BuyClassListViewModel buyClassModel = mBuyClassModel;
        // buyClassModel.isShow.get()
        Integer buyClassModelIsShowGet = null;
        // buyClassModel.isShow
        ObservableField<Integer> buyClassModelIsShow = null;
        // buyClassModel.field
        ObservableField<PayOrderBean> buyClassModelField = null;
        // buyClassModel.field.get()
        PayOrderBean buyClassModelFieldGet = null;
        // buyClassModel.isShow.get() == 2
        boolean buyClassModelIsShowGetEquals2 = false;
        // buyClassModel.isShow.get() == 1
        boolean buyClassModelIsShowGetEquals1 = false;
        // buyClassModel.isShow.get() == 3
        boolean buyClassModelIsShowGetEquals3 = false;
        // StringUtils.isEmpty(buyClassModel.field.fitPeople)
        boolean buyClassModelFieldFitPeopleJavaLangObjectNull = false;
        // StringUtils.isEmpty(buyClassModel.field.fitPeople) ? View.GONE : View.VISIBLE
        int buyClassModelFieldFitPeopleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // buyClassModel.field.fitPeople
        java.lang.String buyClassModelFieldFitPeople = null;
        // buyClassModel.field.goodsImg
        java.lang.String buyClassModelFieldGoodsImg = null;
        // "¥" + buyClassModel.field.price
        java.lang.String priceBuyClassModelFieldPrice = null;
        // buyClassModel.field.point
        int buyClassModelFieldPoint = 0;
        // "\u00a5"
        java.lang.String price = "¥";
        // buyClassModel.field.buyCount
        int buyClassModelFieldBuyCount = 0;
        // buyClassModel.field.goodsName
        java.lang.String buyClassModelFieldGoodsName = null;
        // buyClassModel.field.point + "\u79ef\u5206"
        java.lang.String buyClassModelFieldPointIntegerPoint = null;
        // buyClassModel.field.point + "\u79ef\u5206 + ¥"
        java.lang.String buyClassModelFieldPointIntegerPoint1 = null;
        // buyClassModel.field.point + "\u79ef\u5206 + ¥" + buyClassModel.field.price
        java.lang.String buyClassModelFieldPointIntegerPointPriceBuyClassModelFieldPrice = null;
        // buyClassModel.isShow.get() == 2 ? View.VISIBLE : View.GONE
        int buyClassModelIsShowGetEquals2ViewVISIBLEViewGONE = 0;
        // buyClassModel.field.buyCount + "\u4eba\u5b66\u4e60"
        java.lang.String buyClassModelFieldBuyCountIntegerBuyCount = null;
        // buyClassModel.isShow.get() == 1 ? View.VISIBLE : View.GONE
        int buyClassModelIsShowGetEquals1ViewVISIBLEViewGONE = 0;
        // buyClassModel.field.price
        java.lang.String buyClassModelFieldPrice = null;
        // buyClassModel.isShow.get() == 3 ? View.VISIBLE : View.GONE
        int buyClassModelIsShowGetEquals3ViewVISIBLEViewGONE = 0;

        // 0xf is the union of the four source bits 0x1, 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning a field change, a new model or an invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (buyClassModel != null) {
                        // read buyClassModel.field
                        buyClassModelField = buyClassModel.field;
                    }
                    // This runs before the value is read, so the listener in slot 0 follows
                    // whichever ObservableField the current model holds. Passing null drops the
                    // old listener when the model or its field is null.
                    updateRegistration(0, buyClassModelField);


                    if (buyClassModelField != null) {
                        // read buyClassModel.field.get()
                        buyClassModelFieldGet = buyClassModelField.get();
                    }


                    // With no model, field or bean, the strings stay null and point and buyCount
                    // stay 0, so the learner count reads as 0 followed by its fixed suffix.
                    if (buyClassModelFieldGet != null) {
                        // read buyClassModel.field.price
                        buyClassModelFieldPrice = buyClassModelFieldGet.getPrice();
                        // read buyClassModel.field.goodsImg
                        buyClassModelFieldGoodsImg = buyClassModelFieldGet.getGoodsImg();
                        // read buyClassModel.field.fitPeople
                        buyClassModelFieldFitPeople = buyClassModelFieldGet.getFitPeople();
                        // read buyClassModel.field.point
                        buyClassModelFieldPoint = buyClassModelFieldGet.getPoint();
                        // read buyClassModel.field.buyCount
                        buyClassModelFieldBuyCount = buyClassModelFieldGet.getBuyCount();
                        // read buyClassModel.field.goodsName
                        buyClassModelFieldGoodsName = buyClassModelFieldGet.getGoodsName();
                    }
                    // read "\u00a5" + buyClassModel.field.price
                    priceBuyClassModelFieldPrice = price + buyClassModelFieldPrice;
                    // read StringUtils.isEmpty(buyClassModel.field.fitPeople)
                    buyClassModelFieldFitPeopleJavaLangObjectNull = StringUtils.isEmpty(buyClassModelFieldFitPeople);
                    // read buyClassModel.field.point + "\u79ef\u5206"
                    buyClassModelFieldPointIntegerPoint = buyClassModelFieldPoint + "\u79ef\u5206";
                    // read buyClassModel.field.point + "\u79ef\u5206 + ¥"
                    buyClassModelFieldPointIntegerPoint1 = buyClassModelFieldPoint + "\u79ef\u5206 + ¥";
                    // read buyClassModel.field.buyCount + "\u4eba\u5b66\u4e60"
                    buyClassModelFieldBuyCountIntegerBuyCount = buyClassModelFieldBuyCount + "\u4eba\u5b66\u4e60";
                    if((dirtyFlags & 0xdL) != 0) {
                        if(buyClassModelFieldFitPeopleJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read StringUtils.isEmpty(buyClassModel.field.fitPeople)? View.GONE:View.VISIBLE
                    buyClassModelFieldFitPeopleJavaLangObjectNullViewGONEViewVISIBLE = ((buyClassModelFieldFitPeopleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read buyClassModel.field.point + "\u79ef\u5206 + ¥" + buyClassModel.field.price
                    buyClassModelFieldPointIntegerPointPriceBuyClassModelFieldPrice = buyClassModelFieldPointIntegerPoint1 + buyClassModelFieldPrice;
            }

            // 0xe is 0x2 | 0x4 | 0x8, meaning an isShow change, a new model or an invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (buyClassModel != null) {
                        // read buyClassModel.isShow
                        buyClassModelIsShow = buyClassModel.isShow;
                    }
                    // The slot 1 listener follows the current isShow field, or is dropped when
                    // there is none.
                    updateRegistration(1, buyClassModelIsShow);


                    // A null model, field or value leaves isShowGet null. safeUnbox then yields 0,
                    // which matches none of 1, 2 or 3, so all three price labels end up GONE.
                    if (buyClassModelIsShow != null) {
                        // read buyClassModel.isShow.get()
                        buyClassModelIsShowGet = buyClassModelIsShow.get();
                    }


                    // read (buyClassModel.isShow.get()) == (2)
                    buyClassModelIsShowGetEquals2 = (ViewDataBinding.safeUnbox(buyClassModelIsShowGet)) == (2);
                    // read (buyClassModel.isShow.get()) == (1)
                    buyClassModelIsShowGetEquals1 = (ViewDataBinding.safeUnbox(buyClassModelIsShowGet)) == (1);
                    // read (buyClassModel.isShow.get()) == (3)
                    buyClassModelIsShowGetEquals3 = (ViewDataBinding.safeUnbox(buyClassModelIsShowGet)) == (3);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(buyClassModelIsShowGetEquals2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(buyClassModelIsShowGetEquals3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(buyClassModelIsShowGetEquals1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (buyClassModel.isShow.get()) == (2) ? View.VISIBLE : View.GONE
                    buyClassModelIsShowGetEquals2ViewVISIBLEViewGONE = ((buyClassModelIsShowGetEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (buyClassModel.isShow.get()) == (1) ? View.VISIBLE : View.GONE
                    buyClassModelIsShowGetEquals1ViewVISIBLEViewGONE = ((buyClassModelIsShowGetEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (buyClassModel.isShow.get()) == (3) ? View.VISIBLE : View.GONE
                    buyClassModelIsShowGetEquals3ViewVISIBLEViewGONE = ((buyClassModelIsShowGetEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the goods image address to setImageUri, with the top_default_live_course
            // mipmap as the third argument.
            ViewAdapter.setImageUri(this.classImage, buyClassModelFieldGoodsImg, com.velmemex.res.R.mipmap.top_default_live_course);
            TextViewBindingAdapter.setText(this.classIntro, buyClassModelFieldFitPeople);
            // The intro is GONE when StringUtils.isEmpty reports fitPeople empty, so the row
            // collapses the intro instead of leaving a blank gap.
            this.classIntro.setVisibility(buyClassModelFieldFitPeopleJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.className, buyClassModelFieldGoodsName);
            // buyCount is joined with a fixed escaped suffix, so buyCount 25 gives "25" followed
            // by that suffix.
            TextViewBindingAdapter.setText(this.classPeopleCount, buyClassModelFieldBuyCountIntegerBuyCount);
            // This is the combined label. Point 100 with price "9.9" gives "100", the escaped
            // suffix, " + ¥" and "9.9" joined in that order.
            TextViewBindingAdapter.setText(this.mboundView4, buyClassModelFieldPointIntegerPointPriceBuyClassModelFieldPrice);
            // All three price labels pass the raw price, not their displayed text, as the second
            // argument to setBoldMediumStyle.
            BindingAdapter.setBoldMediumStyle(this.mboundView4, buyClassModelFieldPrice);
            // This label shows points only, so point 100 gives "100" followed by the escaped
            // suffix.
            TextViewBindingAdapter.setText(this.mboundView5, buyClassModelFieldPointIntegerPoint);
            BindingAdapter.setBoldMediumStyle(this.mboundView5, buyClassModelFieldPrice);
            // This label shows the price only, so price "9.9" gives "¥9.9".
            TextViewBindingAdapter.setText(this.mboundView6, priceBuyClassModelFieldPrice);
            BindingAdapter.setBoldMediumStyle(this.mboundView6, buyClassModelFieldPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // isShow picks the label: 1 shows the combined points-and-price view, 2 the
            // points-only view and 3 the price-only view. For example, isShow 3 leaves only
            // mboundView6 visible.
            this.mboundView4.setVisibility(buyClassModelIsShowGetEquals1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(buyClassModelIsShowGetEquals2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(buyClassModelIsShowGetEquals3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyClassModel.field
        flag 1 (0x2L): buyClassModel.isShow
        flag 2 (0x4L): buyClassModel
        flag 3 (0x8L): null
        flag 4 (0x10L): buyClassModel.isShow.get() == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): buyClassModel.isShow.get() == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): buyClassModel.isShow.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): buyClassModel.isShow.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): buyClassModel.isShow.get() == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): buyClassModel.isShow.get() == 3 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): StringUtils.isEmpty(buyClassModel.field.fitPeople)? View.GONE:View.VISIBLE
        flag 11 (0x800L): StringUtils.isEmpty(buyClassModel.field.fitPeople)? View.GONE:View.VISIBLE
    flag mapping end*/
}
