/*
 * Binds one search-result course row to an item view model. The row shows the course image, name,
 * audience text, price and learner count from the model's observable bean, and two click commands
 * are wired to the row. Setting the model sets bit 0x2 in mDirtyFlags, invalidateAll sets bit 0x4,
 * and a change inside the observed bean sets bit 0x1 through onFieldChange. Each of these requests
 * a rebind. executeBindings later snapshots and clears the bits, re-reads the model, and writes
 * only the views whose masks match, so a model set or bean change shows up on the next scheduled
 * pass.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemSearchClassListBindingImpl extends ItemSearchClassListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view with id fire to slot 7 of the bindings array so mapBindings finds it by id.
     * Slots 0 to 6 are the views cleared of tags in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fire, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    /**
     * Collects 8 views from root in one pass and hands the array to the private constructor, whose
     * casts fix which view each slot is.
     */
    public ItemSearchClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings
        // registers for the model's bean field.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.classImage.setTag(null);
        this.classIntro.setTag(null);
        this.className.setTag(null);
        this.classPeopleCount.setTag(null);
        this.classPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root tag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4. Because 0x4 lies in both the 0x7 and 0x6 masks, the next
     * pass rewrites every view and both click commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the all-ones start value, so a binding never bound reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than searchClassModel, which tells the caller the variable
     * was not taken. A value of the wrong type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchClassModel == variableId) {
            setSearchClassModel((com.velmemex.base.viewModel.ItemSearchClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the model itself as replaced, which also rebinds the click commands through
     * the 0x6 mask. The bean observer moves to the new model's field only during executeBindings,
     * not here.
     */
    @Override
    public void setSearchClassModel(@Nullable com.velmemex.base.viewModel.ItemSearchClassViewModel SearchClassModel) {
        this.mSearchClassModel = SearchClassModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchClassModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model's bean field registered in executeBindings. Returning true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchClassModelField((androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a whole-value change reports, sets bit 0x1. That bit is in 0x7 but not
     * 0x6, so a new bean refreshes text, image and visibility but leaves the click commands as
     * they are.
     */
    private boolean onChangeSearchClassModelField(androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean> SearchClassModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so bits set by another thread during this
        // pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchClassModelClassPeople = 0;
        java.lang.String searchClassModelClassPrice = null;
        java.lang.String searchClassModelFitPeople = null;
        java.lang.String classPriceText = null;
        java.lang.String classPeopleText = null;
        int classPriceVisibility = 0;
        com.velmemex.base.viewModel.ItemSearchClassViewModel searchClassModel = mSearchClassModel;
        int searchClassModelClassStatus = 0;
        boolean classStatusIsStudy = false;
        boolean fitPeopleEmpty = false;
        androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean> searchClassModelField = null;
        java.lang.String searchClassModelClassImg = null;
        java.lang.String searchClassModelClassName = null;
        com.velmemex.base.bean.SearchClassBean searchClassModelFieldGet = null;
        int studyVisibility = 0;
        int classIntroVisibility = 0;
        BindingCommand searchClassModelToClassIntro = null;
        BindingCommand searchClassModelToStudy = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (searchClassModel != null) {
                        // read searchClassModel.toClassIntro
                        searchClassModelToClassIntro = searchClassModel.toClassIntro;
                        // read searchClassModel.toStudy
                        searchClassModelToStudy = searchClassModel.toStudy;
                    }
                }

                // With a null model the field stays null, and registering null for slot 0 drops
                // the observer on any previous model's field.
                if (searchClassModel != null) {
                    // read searchClassModel.field
                    searchClassModelField = searchClassModel.field;
                }
                updateRegistration(0, searchClassModelField);


                if (searchClassModelField != null) {
                    // read searchClassModel.field.get()
                    searchClassModelFieldGet = searchClassModelField.get();
                }


                // With no model or no bean, every value keeps its default: strings null, status 0
                // and people count 0.
                if (searchClassModelFieldGet != null) {
                    // read searchClassModel.field.get().classImg
                    searchClassModelClassImg = searchClassModelFieldGet.getClassImg();
                    // read searchClassModel.field.get().classPrice
                    searchClassModelClassPrice = searchClassModelFieldGet.getClassPrice();
                    // read searchClassModel.field.get().classStatus
                    searchClassModelClassStatus = searchClassModelFieldGet.getClassStatus();
                    // read searchClassModel.field.get().fitPeople
                    searchClassModelFitPeople = searchClassModelFieldGet.getFitPeople();
                    // read searchClassModel.field.get().className
                    searchClassModelClassName = searchClassModelFieldGet.getClassName();
                    // read searchClassModel.field.get().classPeople
                    searchClassModelClassPeople = searchClassModelFieldGet.getClassPeople();
                }


                classPriceText = "\u00a5" + searchClassModelClassPrice;


                // Status 2 is the only value treated as study mode. For example, status 2 gives
                // price 8 (GONE) and study view 0 (VISIBLE), and status 1 or 0 gives the reverse.
                classStatusIsStudy = (searchClassModelClassStatus) == (2);


                // When StringUtils.isEmpty reports the fit-people text empty, classIntro becomes 8
                // (GONE). Otherwise it becomes 0 (VISIBLE).
                fitPeopleEmpty = StringUtils.isEmpty(searchClassModelFitPeople);


                if((dirtyFlags & 0x7L) != 0) {
                    if(classStatusIsStudy) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(fitPeopleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if(classStatusIsStudy) {
                    classPriceVisibility = 8;
                }
                else {
                    classPriceVisibility = 0;
                }

                if(classStatusIsStudy) {
                    studyVisibility = 0;
                }
                else {
                    studyVisibility = 8;
                }

                if(fitPeopleEmpty) {
                    classIntroVisibility = 8;
                }
                else {
                    classIntroVisibility = 0;
                }


                // A count of 35 becomes the text 35 followed by the fixed suffix. Without a bean
                // it shows 0.
                classPeopleText = searchClassModelClassPeople + "人学习";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes a default course image resource along with the bean's image string.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.classImage, searchClassModelClassImg, com.velmemex.res.R.mipmap.top_default_live_course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classIntro, searchClassModelFitPeople);
            this.classIntro.setVisibility(classIntroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, searchClassModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classPeopleCount, classPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classPrice, classPriceText);
            this.classPrice.setVisibility(classPriceVisibility);
            this.mboundView4.setVisibility(studyVisibility);
        }
        // Click commands come from the model object, not from the bean, so they are rebound only
        // when the model is set or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, searchClassModelToClassIntro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, searchClassModelToStudy, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
