/*
 * Binds a recommended-class item to a HomeRecommendViewModel: it reads the RecommendClass held in
 * the view model's observable field, fills image, title, audience text, current and original price
 * and learner count, and attaches the view model's toClassIntro command to root-layout taps. Three
 * dirty bits drive the updates: 0x1 when the observed field reports a change, 0x2 when a new view
 * model is set, and 0x4 for a full rebind. The field is registered again as local slot 0 on each
 * pass that reads it, so a later set on that field schedules another pass.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeYdyRecommendClassBindingImpl extends ItemHomeYdyRecommendClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll and tv_study carry no binding tag, so they are looked up by id into slots 7 and 8,
        // which is why the constructor does not clear their tags.
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv_study, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceOriginalView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView peopleView;

    public ItemHomeYdyRecommendClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 come from tagged views, 7 and 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeYdyRecommendClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.itemClassImage.setTag(null);
        this.itemClassIntroduce.setTag(null);
        this.itemClassTitleName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceOriginalView = (android.widget.TextView) bindings[4];
        this.priceOriginalView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.peopleView = (android.widget.TextView) bindings[6];
        this.peopleView.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass fills every view and attaches
        // the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((com.velmemex.home.viewModel.HomeRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which both masks in executeBindings include, since it may
            // hold a different field and a different command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model's field; the cast is unchecked because the generic type
                // is erased at run time.
                return onChangeRecommendViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendViewModelField, int fieldId) {
        // Only a whole-object change of the field, such as setting a new RecommendClass on it,
        // marks it dirty; other property ids return false and cause no rebind.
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
            // Copying and zeroing in one locked step means a change made during this pass leaves
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeRecommendViewModel recommendViewModel = mRecommendViewModel;
        java.lang.String recommendViewModelFieldClassPrice = null;
        java.lang.String recommendViewModelFieldOriginalPrice = null;
        com.velmemex.home.bean.RecommendClass recommendViewModelFieldGetResult = null;
        int recommendViewModelFieldClassPeople = 0;
        java.lang.String recommendViewModelFieldFitPeople = null;
        java.lang.String recommendViewModelFieldClassPriceText = null;
        java.lang.String recommendViewModelFieldClassName = null;
        java.lang.String recommendViewModelFieldClassImg = null;
        java.lang.String recommendViewModelFieldClassPeopleText = null;
        java.lang.String recommendViewModelFieldOriginalPriceText = null;
        boolean recommendViewModelFieldOriginalPriceIsEmpty = false;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendViewModelField = null;
        boolean recommendViewModelFieldOriginalPriceEqualsRecommendViewModelFieldClassPrice = false;

        // 0x7 because the shown class depends on the field's value (0x1), on which field the view
        // model holds (0x2) and on a full rebind (0x4). A null view model, field or value leaves
        // every string null and the count 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (recommendViewModel != null) {
                    // read RecommendViewModel.field
                    recommendViewModelField = recommendViewModel.field;
                }
                // Called even when the field is null, so the slot-0 observer is cleared or moved
                // to the current view model's field instead of staying on an earlier one.
                updateRegistration(0, recommendViewModelField);


                if (recommendViewModelField != null) {
                    // read RecommendViewModel.field.get()
                    recommendViewModelFieldGetResult = recommendViewModelField.get();
                }


                if (recommendViewModelFieldGetResult != null) {
                    // read RecommendViewModel.field.get().classPrice
                    recommendViewModelFieldClassPrice = recommendViewModelFieldGetResult.getClassPrice();
                    // read RecommendViewModel.field.get().originalPrice
                    recommendViewModelFieldOriginalPrice = recommendViewModelFieldGetResult.getOriginalPrice();
                    // read RecommendViewModel.field.get().classPeople
                    recommendViewModelFieldClassPeople = recommendViewModelFieldGetResult.getClassPeople();
                    // read RecommendViewModel.field.get().fitPeople
                    recommendViewModelFieldFitPeople = recommendViewModelFieldGetResult.getFitPeople();
                    // read RecommendViewModel.field.get().className
                    recommendViewModelFieldClassName = recommendViewModelFieldGetResult.getClassName();
                    // read RecommendViewModel.field.get().classImg
                    recommendViewModelFieldClassImg = recommendViewModelFieldGetResult.getClassImg();
                }


                // read ("¥"+RecommendViewModel.field.get().classPrice)
                recommendViewModelFieldClassPriceText = ("¥"+recommendViewModelFieldClassPrice);
                // read ("¥"+RecommendViewModel.field.get().originalPrice)
                recommendViewModelFieldOriginalPriceText = ("¥"+recommendViewModelFieldOriginalPrice);
                // read (""+RecommendViewModel.field.get().classPeople)
                recommendViewModelFieldClassPeopleText = (""+recommendViewModelFieldClassPeople);


                // read RecommendViewModel.field.get().originalPrice.equals(RecommendViewModel.field.get().classPrice)
                recommendViewModelFieldOriginalPriceEqualsRecommendViewModelFieldClassPrice = (recommendViewModelFieldOriginalPrice) != (null) ? recommendViewModelFieldOriginalPrice.equals(recommendViewModelFieldClassPrice) : false;


                // Guarded because isEmpty cannot be called on a null original price.
                if (recommendViewModelFieldOriginalPrice != null) {
                    // read RecommendViewModel.field.get().originalPrice.isEmpty()
                    recommendViewModelFieldOriginalPriceIsEmpty = recommendViewModelFieldOriginalPrice.isEmpty();
                }
        }

        BindingCommand recommendViewModelToClassIntro = null;
        int recommendViewModelFieldOriginalPriceVisibility = 0;

            // Example: original 129 with price 99 shows ¥129; original 99 with price 99, or an
            // empty original, gives GONE, which also frees the view's space. A null original price
            // is neither empty nor equal, so that view stays visible.
            if ((dirtyFlags & 0x7L) != 0) {

                // read originalPrice.isEmpty() || originalPrice.equals(classPrice) ? View.GONE : View.VISIBLE
                recommendViewModelFieldOriginalPriceVisibility = ((recommendViewModelFieldOriginalPriceIsEmpty || recommendViewModelFieldOriginalPriceEqualsRecommendViewModelFieldClassPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The command depends only on which view model is set, so a field change (0x1) alone does
        // not read it again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (recommendViewModel != null) {
                    // read RecommendViewModel.toClassIntro
                    recommendViewModelToClassIntro = recommendViewModel.toClassIntro;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setImageUri(this.itemClassImage, recommendViewModelFieldClassImg, com.velmemex.res.R.mipmap.top_default_live_course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassIntroduce, recommendViewModelFieldFitPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassTitleName, recommendViewModelFieldClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceOriginalView, recommendViewModelFieldOriginalPriceText);
            this.priceOriginalView.setVisibility(recommendViewModelFieldOriginalPriceVisibility);
            com.velmemex.base.binding.BindingAdapter.setStrikeTextFlag(this.priceOriginalView, recommendViewModelFieldFitPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, recommendViewModelFieldClassPriceText);
            // The learner count is an int, so with no item the view shows 0 rather than empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleView, recommendViewModelFieldClassPeopleText);
        }
        // Runs on a new view model or a full rebind; with no view model a null command is bound to
        // the root.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, recommendViewModelToClassIntro, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecommendViewModel.field
        flag 1 (0x2L): RecommendViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
