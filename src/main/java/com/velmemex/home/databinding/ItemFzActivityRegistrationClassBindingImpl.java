/*
 * Renders a class item from an ActivityRegistrationItemViewModel: cover image, title, learner
 * count, price, a fit-audience line shown only when it is non-empty, and a study view shown only
 * when the class is bought. Changes to the model reference or to its observable class field raise
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, re-reads the field, derives the display strings and visibilities, and then pushes them
 * to the views. The root row runs the class intro command and the study view runs the study
 * command.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemFzActivityRegistrationClassBindingImpl extends ItemFzActivityRegistrationClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the study icon is located by resource id, at slot 7. No expression targets it, so
        // nothing in executeBindings updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmemex.home.R.id.item_class_study_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFzActivityRegistrationClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root row 0, cover 1, title 2, study count 3, intro 4, price 5, study view
        // 6, and the id-only study icon 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFzActivityRegistrationClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's argument order differs from the slot order, so each index must match
        // the view type it is cast to.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.itemClassImage.setTag(null);
        this.itemClassIntroduce.setTag(null);
        this.itemClassPrice.setTag(null);
        this.itemClassStudyCount.setTag(null);
        this.itemClassTitleName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own forces a full pass, because it lies inside both the 0x6 and
                // the 0x7 masks.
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
        // Any other variable id returns false and changes nothing.
        if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((com.velmemex.home.viewModel.ActivityRegistrationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.ActivityRegistrationItemViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both commands and the class field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendViewModelField, int fieldId) {
        // Only BR._all, which ObservableField.set raises, marks the class field dirty. Other
        // property ids are ignored and return false.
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
        // Snapshotting and clearing under the lock means bits raised during rendering are kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recommendViewModelClassPeople = 0;
        java.lang.String recommendViewModelClassPeopleText = null;
        java.lang.String recommendViewModelClassPrice = null;
        java.lang.String recommendViewModelFitPeople = null;
        int recommendViewModelIsBuyVisibility = 0;
        com.velmemex.home.viewModel.ActivityRegistrationItemViewModel recommendViewModel = mRecommendViewModel;
        java.lang.String recommendViewModelClassImg = null;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendViewModelField = null;
        java.lang.String recommendViewModelClassName = null;
        int recommendViewModelFitPeopleVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToStudy = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToClassIntro = null;
        int recommendViewModelDefaultImage = 0;
        boolean recommendViewModelIsBuy = false;
        com.velmemex.home.bean.RecommendClass recommendViewModelFieldGet = null;
        boolean stringUtilsIsEmptyRecommendViewModelFitPeople = false;

        // All content depends on the field, so any dirty bit recomputes everything below. Only the
        // two commands sit behind the narrower 0x6 mask.
        if ((dirtyFlags & 0x7L) != 0) {
                recommendViewModelDefaultImage = com.velmemex.res.R.mipmap.top_default_recommend_image;
                // A field-only change (0x1) skips this block, because 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (recommendViewModel != null) {
                            // read recommendViewModel.toStudy
                            recommendViewModelToStudy = recommendViewModel.toStudy;
                            // read recommendViewModel.toClassIntro
                            recommendViewModelToClassIntro = recommendViewModel.toClassIntro;
                        }
                }

                        if (recommendViewModel != null) {
                            // read recommendViewModel.field
                            recommendViewModelField = recommendViewModel.field;
                        }
                        // Moves the slot 0 listener to the field the model now holds. With a null
                        // model, the slot is given null.
                        updateRegistration(0, recommendViewModelField);


                        if (recommendViewModelField != null) {
                            // read recommendViewModel.field.get()
                            recommendViewModelFieldGet = recommendViewModelField.get();
                        }


                        // A null model or an empty field leaves the count at 0, isBuy false and
                        // every string null.
                        if (recommendViewModelFieldGet != null) {
                            // read recommendViewModel.field.get().classPeople
                            recommendViewModelClassPeople = recommendViewModelFieldGet.getClassPeople();
                            // read recommendViewModel.field.get().fitPeople
                            recommendViewModelFitPeople = recommendViewModelFieldGet.getFitPeople();
                            // read recommendViewModel.field.get().isBuy
                            recommendViewModelIsBuy = recommendViewModelFieldGet.isBuy();
                            // read recommendViewModel.field.get().className
                            recommendViewModelClassName = recommendViewModelFieldGet.getClassName();
                            // read recommendViewModel.field.get().classImg
                            recommendViewModelClassImg = recommendViewModelFieldGet.getClassImg();
                            // read recommendViewModel.field.get().classPrice
                            recommendViewModelClassPrice = recommendViewModelFieldGet.getClassPrice();
                        }
                // Records in the local flags which isBuy branch was taken, as bit 0x40 or bit 0x20
                // in the mapping below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(recommendViewModelIsBuy) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // Example: a count of 12 gives the text 12 followed by a fixed suffix. A
                        // missing item gives 0 with the same suffix.
                        recommendViewModelClassPeopleText = recommendViewModelClassPeople + "\u4eba\u5b66\u4e60";
                        // read me.goldze.mvvmhabit.utils.StringUtils.isEmpty(recommendViewModel.field.get().fitPeople)
                        stringUtilsIsEmptyRecommendViewModelFitPeople = StringUtils.isEmpty(recommendViewModelFitPeople);
                        // INVISIBLE, rather than GONE, keeps the study view's space, so bought and
                        // unbought rows keep the same layout.
                        recommendViewModelIsBuyVisibility = ((recommendViewModelIsBuy)?(android.view.View.VISIBLE):(android.view.View.INVISIBLE));
                        // Example: a price of 99 becomes a fixed one-character prefix followed by
                        // 99.
                        recommendViewModelClassPrice = "\u00a5" + recommendViewModelClassPrice;

                // Records which emptiness branch fitPeople took, as bit 0x10 or bit 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(stringUtilsIsEmptyRecommendViewModelFitPeople) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // GONE removes the intro line from the layout whenever StringUtils.isEmpty
                    // reports fitPeople as empty, so no blank gap is left.
                    recommendViewModelFitPeopleVisibility = ((stringUtilsIsEmptyRecommendViewModelFitPeople)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover is given the top recommend placeholder resource as its default.
            ViewAdapter.setRecImageUri(this.itemClassImage, recommendViewModelClassImg, recommendViewModelDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassIntroduce, recommendViewModelFitPeople);
            this.itemClassIntroduce.setVisibility(recommendViewModelFitPeopleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassPrice, recommendViewModelClassPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassStudyCount, recommendViewModelClassPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassTitleName, recommendViewModelClassName);
            this.mboundView6.setVisibility(recommendViewModelIsBuyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row runs the intro command and the study view runs its own command. Both
            // receive null when the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, recommendViewModelToClassIntro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, recommendViewModelToStudy, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendViewModel.field
        flag 1 (0x2L): recommendViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isEmpty(recommendViewModel.field.get().fitPeople) is false
        flag 4 (0x10L): StringUtils.isEmpty(recommendViewModel.field.get().fitPeople) is true
        flag 5 (0x20L): recommendViewModel.field.get().isBuy is false
        flag 6 (0x40L): recommendViewModel.field.get().isBuy is true
    flag mapping end*/
}
