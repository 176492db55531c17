/*
 * Keeps the views of a detail layout in step with a PointsCourseDetailViewModel: an image, a name,
 * two point-based price lines, an original-price line and a clickable view wired to goToPointsPay,
 * all fed from the bean held in classDetail. Setter calls and observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * rewrites only the views whose mask they hit. Three observable fields of the view model are
 * watched under local ids 0 to 2, and each pass calls updateRegistration for them so that later
 * changes reach onFieldChange. The constructor ends with invalidateAll, so the first pass
 * refreshes every view.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 means classDetail changed, 0x2 classPrice changed, 0x4
 * isShowPrice changed, 0x8 view model replaced and 0x10 full invalidation; a view group is
 * refreshed when the snapshot shares a bit with that group's mask.
 */
public class PointsCourseDetailFragmentBindingImpl extends PointsCourseDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 8 and 9 of the bindings array,
        // after the eight bound views in slots 0 to 7, and are passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_web, 8);
        sViewsWithIds.put(R.id.goods_introduce, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PointsCourseDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per tagged or id-listed view, so the count
        // must cover the largest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsCourseDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, matching ids 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            );
        // invalidateAll below overwrites this and leaves only the 0x10 bit, which is part of every
        // mask in executeBindings, so the first pass sets all views.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending field bits; the 0x10 bit alone still
        // makes every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one from invalidateAll, means a pass is still owed.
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
        // Only the view-model id is accepted; any other id returns false and changes nothing.
        if (BR.pointsCourseDetailViewModel == variableId) {
            setPointsCourseDetailViewModel((com.velmemex.user.viewmodel.PointsCourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsCourseDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsCourseDetailViewModel PointsCourseDetailViewModel) {
        // The reference is stored before bit 0x8 is set, so the pass that follows reads the new
        // view model; null is allowed, and that pass then falls back to null, 0 and false
        // defaults.
        this.mPointsCourseDetailViewModel = PointsCourseDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsCourseDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one passed to updateRegistration for that field, so 0, 1 and 2 map
        // to classDetail, classPrice and isShowPrice; returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePointsCourseDetailViewModelClassDetail((androidx.databinding.ObservableField<com.velmemex.user.bean.PointClassDetailBean>) object, fieldId);
            case 1 :
                return onChangePointsCourseDetailViewModelClassPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePointsCourseDetailViewModelIsShowPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsCourseDetailViewModelClassDetail(androidx.databinding.ObservableField<com.velmemex.user.bean.PointClassDetailBean> PointsCourseDetailViewModelClassDetail, int fieldId) {
        // Only a whole-field notification (fieldId equal to BR._all) marks the field dirty; other
        // ids return false and leave the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsCourseDetailViewModelClassPrice(androidx.databinding.ObservableField<java.lang.String> PointsCourseDetailViewModelClassPrice, int fieldId) {
        // Same rule, setting bit 0x2, so that only the original-price text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsCourseDetailViewModelIsShowPrice(androidx.databinding.ObservableField<java.lang.Boolean> PointsCourseDetailViewModelIsShowPrice, int fieldId) {
        // Sets bit 0x4, which among the masks only 0x1c contains besides the shared 0x8 and 0x10
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; each one is read only when its mask matches and
        // written to views only under that same mask, so a default never overwrites the views of
        // an untouched group.
        java.lang.String classDetailClassImgGetValue = null;
        com.velmemex.user.viewmodel.PointsCourseDetailViewModel pointsCourseDetailViewModel = mPointsCourseDetailViewModel;
        int pointClassDetailBeanGetPoint = 0;
        java.lang.String pointClassDetailBeanGetPointPrice = null;
        androidx.databinding.ObservableField<java.lang.String> pointsCourseDetailViewModelClassPrice = null;
        int pointsCourseDetailViewModelIsShowPriceViewGONEViewVISIBLE = 0;
        int pointsCourseDetailViewModelIsShowPriceViewVISIBLEViewGONE = 0;
        java.lang.String classPriceGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pointsCourseDetailViewModelIsShowPrice = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointClassDetailBean> pointsCourseDetailViewModelClassDetail = null;
        boolean pointsCourseDetailViewModelIsShowPriceGetValue = false;
        com.velmemex.user.bean.PointClassDetailBean classDetailGetValue = null;
        java.lang.String stringOriginalPriceClassPriceGetValue = null;
        BindingCommand goToPointsPay = null;
        java.lang.String classDetailDesc = null;
        java.lang.String stringPointsClassDetailBeanGetPointStrPoint = null;
        java.lang.String stringPointsClassDetailBeanGetPointPlusPrice = null;
        java.lang.String className = null;
        java.lang.String stringPointsClassDetailBeanGetPoint = null;

        // 0x1f is the union of all five bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18: the command only changes when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (pointsCourseDetailViewModel != null) {
                        // read pointsCourseDetailViewModel.goToPointsPay
                        goToPointsPay = pointsCourseDetailViewModel.goToPointsPay;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pointsCourseDetailViewModel != null) {
                        // read pointsCourseDetailViewModel.classDetail
                        pointsCourseDetailViewModelClassDetail = pointsCourseDetailViewModel.classDetail;
                    }
                    // Runs even when the field is null, which drops any listener left on a
                    // previous view model's field; with a non-null field it subscribes, so later
                    // changes reach onFieldChange with id 0.
                    updateRegistration(0, pointsCourseDetailViewModelClassDetail);


                    if (pointsCourseDetailViewModelClassDetail != null) {
                        // read pointsCourseDetailViewModel.classDetail.get()
                        classDetailGetValue = pointsCourseDetailViewModelClassDetail.get();
                    }


                    // With no bean, the image, name, desc and pointPrice stay null and point stays
                    // 0. For example, point 120 with pointPrice "9.9" gives a combined text of
                    // 120, the fixed suffix, then 9.9; with no bean it becomes 0, the suffix and
                    // the word null.
                    if (classDetailGetValue != null) {
                        // read pointsCourseDetailViewModel.classDetail.get().classImg
                        classDetailClassImgGetValue = classDetailGetValue.getClassImg();
                        // read pointsCourseDetailViewModel.classDetail.get().className
                        className = classDetailGetValue.getClassName();
                        // read pointsCourseDetailViewModel.classDetail.get().desc
                        classDetailDesc = classDetailGetValue.getDesc();
                        // read pointsCourseDetailViewModel.classDetail.get().pointPrice
                        pointClassDetailBeanGetPointPrice = classDetailGetValue.getPointPrice();
                        // read pointsCourseDetailViewModel.classDetail.get().point
                        pointClassDetailBeanGetPoint = classDetailGetValue.getPoint();
                    }


                    // read pointsCourseDetailViewModel.classDetail.get().point + ("积分+￥")
                    stringPointsClassDetailBeanGetPointPlusPrice = pointClassDetailBeanGetPoint + "\u79ef\u5206+\uffe5";
                    // read pointsCourseDetailViewModel.classDetail.get().point + ("积分")
                    stringPointsClassDetailBeanGetPoint = pointClassDetailBeanGetPoint + "\u79ef\u5206";
                    // read pointsCourseDetailViewModel.classDetail.get().point + ("积分+￥") + pointsCourseDetailViewModel.classDetail.get().pointPrice
                    stringPointsClassDetailBeanGetPointStrPoint = stringPointsClassDetailBeanGetPointPlusPrice + pointClassDetailBeanGetPointPrice;
            }
            // Mask 0x1a: a lone classPrice change (snapshot 0x2) lands here but misses 0x19, so
            // only the original-price text is rebuilt; a null price yields the fixed prefix
            // followed by null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pointsCourseDetailViewModel != null) {
                        // read pointsCourseDetailViewModel.classPrice
                        pointsCourseDetailViewModelClassPrice = pointsCourseDetailViewModel.classPrice;
                    }
                    updateRegistration(1, pointsCourseDetailViewModelClassPrice);


                    if (pointsCourseDetailViewModelClassPrice != null) {
                        // read pointsCourseDetailViewModel.classPrice.get()
                        classPriceGetValue = pointsCourseDetailViewModelClassPrice.get();
                    }


                    // read ("原价：￥") + pointsCourseDetailViewModel.classPrice.get()
                    stringOriginalPriceClassPriceGetValue = "\u539f\u4ef7\uff1a\uffe5" + classPriceGetValue;
            }
            // Mask 0x1c: isShowPrice changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pointsCourseDetailViewModel != null) {
                        // read pointsCourseDetailViewModel.isShowPrice
                        pointsCourseDetailViewModelIsShowPrice = pointsCourseDetailViewModel.isShowPrice;
                    }
                    updateRegistration(2, pointsCourseDetailViewModelIsShowPrice);


                    // safeUnbox turns a null Boolean into false, so a missing field or an unset
                    // value counts as false.
                    if (pointsCourseDetailViewModelIsShowPrice != null) {
                        // read pointsCourseDetailViewModel.isShowPrice.get()
                        pointsCourseDetailViewModelIsShowPriceGetValue = ViewDataBinding.safeUnbox(pointsCourseDetailViewModelIsShowPrice.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(pointsCourseDetailViewModelIsShowPriceGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read pointsCourseDetailViewModel.isShowPrice.get() ? View.VISIBLE : View.GONE
                    pointsCourseDetailViewModelIsShowPriceViewVISIBLEViewGONE = ((pointsCourseDetailViewModelIsShowPriceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pointsCourseDetailViewModel.isShowPrice.get() ? View.GONE : View.VISIBLE
                    pointsCourseDetailViewModelIsShowPriceViewGONEViewVISIBLE = ((pointsCourseDetailViewModelIsShowPriceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
        }
        // Runs only on full invalidation: the background drawable and the resource string do not
        // depend on the view model, so field changes never redo them.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewBindingAdapter.setBackground(this.mboundView7, AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.circle_gradient_yellowff8800_to_redff3333));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.change_goods));
        }
        // Image, name and point lines share mask 0x19 and are all driven by the bean in
        // classDetail.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.setImageUri(this.mboundView1, classDetailClassImgGetValue, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, className);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView2, className);
            com.velmemex.base.binding.BindingAdapter.setStrikeTextFlag(this.mboundView3, className);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPointsClassDetailBeanGetPoint);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView4, className);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringPointsClassDetailBeanGetPointStrPoint);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView5, className);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView6, classDetailDesc);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 gets its text here but its strike style in the 0x19 block, so a
            // price-only change leaves the style as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringOriginalPriceClassPriceGetValue);
        }
        // The two lines are opposites: isShowPrice true shows mboundView5 (points plus price) and
        // hides mboundView4 (points alone), and false does the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(pointsCourseDetailViewModelIsShowPriceViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(pointsCourseDetailViewModelIsShowPriceViewVISIBLEViewGONE);
        }
        // A null view model passes a null command, so the click wiring follows whichever view
        // model is current.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, goToPointsPay, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
