/*
 * Fills one row of a class list from a UserClassItemViewModel. Setting the model marks bit 0x1,
 * and executeBindings reads the model's type, its two click commands and its class info, then
 * writes text, an image, click handlers and visibility to thirteen views. Nothing inside the model
 * is observed, so later changes to its fields show only after the model is set again or the
 * binding is invalidated. Type 1 shows the course count group, and any other type shows the price,
 * people count and cancel action.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.res.R;
import com.velmemex.user.BR;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.viewmodel.UserClassItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * All thirteen views come from binding tags at indices 0 to 12, and none are looked up by id.
 */
public class UserClassItemLayoutBindingImpl extends UserClassItemLayoutBinding {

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
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    public UserClassItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserClassItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered, which is why onFieldChange always
        // returns false. The parent's view fields take indices 2, 3, 8, 12, 5, 4, 6 and 7 in its
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to locate views in mapBindings, so each is cleared.
        this.classImage.setTag(null);
        this.className.setTag(null);
        this.courseCount.setTag(null);
        this.deletelayout.setTag(null);
        this.fire.setTag(null);
        this.fitPeople.setTag(null);
        this.include.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.peopleCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the constant labels, and the 0x3 mask in executeBindings also
                // covers it, so invalidation reruns every branch.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.userClassItemViewModel == variableId) {
            setUserClassItemViewModel((com.velmemex.user.viewmodel.UserClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClassItemViewModel(@Nullable com.velmemex.user.viewmodel.UserClassItemViewModel UserClassItemViewModel) {
        this.mUserClassItemViewModel = UserClassItemViewModel;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask, so a new model, or null, rewrites every model-driven
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userClassItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no callback ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change made during this pass queues a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserClassItemViewModel userClassItemViewModel = mUserClassItemViewModel;
        // With a null model or null class info these defaults stand: type 0 counts as not 1, the
        // name, image and fit-people text stay null, and both counts render as "0".
        int userClassItemViewModelType = 0;
        boolean typeInt1 = false;
        BindingCommand userClassItemViewModelChooseCourseCommand = null;
        BindingCommand userClassItemViewModelCancelCollection = null;
        MyClassInfoBean.ClassInfo mClassInfo = null;
        int mClassInfoClassPeople = 0;
        double mClassInfoClassPrice = 0.0;
        int mClassInfoCourseCount = 0;
        java.lang.String userClassItemViewModelMClassInfoGetName = null;
        java.lang.String mClassInfoClassImg = null;
        java.lang.String mClassInfoFitPeople = null;
        java.lang.String javaLangStringmClassInfoClassPeople = null;
        java.lang.String javaLangStringmClassInfoCourseCount = null;
        java.lang.String javaLangStringmClassInfoClassPrice = null;
        int classImageDefault = 0;
        int typeInt1ViewGONEViewVISIBLE = 0;
        int typeInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder image while the class image loads
                classImageDefault = R.mipmap.download_class_default;

                // type is a plain int, not an observable, so the row's arrangement stays fixed
                // until the model is set again.
                if (userClassItemViewModel != null) {
                    // read userClassItemViewModel.type
                    userClassItemViewModelType = userClassItemViewModel.type;
                    // read userClassItemViewModel.chooseCourseCommand
                    userClassItemViewModelChooseCourseCommand = userClassItemViewModel.chooseCourseCommand;
                    // read userClassItemViewModel.cancelCollection
                    userClassItemViewModelCancelCollection = userClassItemViewModel.cancelCollection;
                    // read userClassItemViewModel.mClassInfo
                    mClassInfo = userClassItemViewModel.mClassInfo;
                }


                // read userClassItemViewModel.type == 1
                typeInt1 = (userClassItemViewModelType) == (1);

                // Class info getters run only when the model has class info; otherwise every value
                // keeps its default.
                if (mClassInfo != null) {
                    // read userClassItemViewModel.mClassInfo.getName
                    userClassItemViewModelMClassInfoGetName = mClassInfo.getName();
                    // read userClassItemViewModel.mClassInfo.ClassPeople
                    mClassInfoClassPeople = mClassInfo.getClassPeople();
                    // read userClassItemViewModel.mClassInfo.ClassImg
                    mClassInfoClassImg = mClassInfo.getClassImg();
                    // read userClassItemViewModel.mClassInfo.FitPeople
                    mClassInfoFitPeople = mClassInfo.getFitPeople();
                    // read userClassItemViewModel.mClassInfo.ClassPrice
                    mClassInfoClassPrice = mClassInfo.getClassPrice();
                    // read userClassItemViewModel.mClassInfo.CourseCount
                    mClassInfoCourseCount = mClassInfo.getCourseCount();
                }


                // read userClassItemViewModel.type == 1 ? View.GONE : View.VISIBLE
                typeInt1ViewGONEViewVISIBLE = typeInt1 ? View.GONE : View.VISIBLE;
                // read userClassItemViewModel.type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = typeInt1 ? View.VISIBLE : View.GONE;
                // read "" + userClassItemViewModel.mClassInfo.ClassPeople
                javaLangStringmClassInfoClassPeople = "" + mClassInfoClassPeople;
                // read "\uffe5" + userClassItemViewModel.mClassInfo.ClassPrice
                javaLangStringmClassInfoClassPrice = "\uffe5" + mClassInfoClassPrice;
                // read "" + userClassItemViewModel.mClassInfo.CourseCount
                javaLangStringmClassInfoCourseCount = "" + mClassInfoCourseCount;
        }
        // Uses the same mask as the block above, so all computed values are written together.
        // Example: a price of 99.0 and 35 people display as the fixed prefix character followed by
        // 99.0, and as 35.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image falls back to classImageDefault, and mClassInfoClassImg is null when the
            // model has no class info.
            ViewAdapter.setImageUri(this.classImage, mClassInfoClassImg, classImageDefault);
            TextViewBindingAdapter.setText(this.className, userClassItemViewModelMClassInfoGetName);
            TextViewBindingAdapter.setText(this.courseCount, javaLangStringmClassInfoCourseCount);
            // Example: type 1 makes courseCount, include and mboundView10 VISIBLE and
            // deletelayout, fire, the price and peopleCount GONE; type 2 does the reverse.
            this.courseCount.setVisibility(typeInt1ViewVISIBLEViewGONE);
            this.deletelayout.setVisibility(typeInt1ViewGONEViewVISIBLE);
            // deletelayout runs cancelCollection when clicked, while the row body mboundView1 runs
            // chooseCourseCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, userClassItemViewModelCancelCollection, (boolean) false);
            this.fire.setVisibility(typeInt1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.fitPeople, mClassInfoFitPeople);
            this.include.setVisibility(typeInt1ViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userClassItemViewModelChooseCourseCommand, (boolean) false);
            this.mboundView10.setVisibility(typeInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, javaLangStringmClassInfoClassPrice);
            this.mboundView11.setVisibility(typeInt1ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(typeInt1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.peopleCount, javaLangStringmClassInfoClassPeople);
            this.peopleCount.setVisibility(typeInt1ViewGONEViewVISIBLE);
        }
        // The fixed labels are set only on a full pass, since no model value affects them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.deletelayout, "取消收藏");
            TextViewBindingAdapter.setText(this.mboundView9, "人学习");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassItemViewModel
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
