/*
 * Binds one sign-in day item layout to its view model. The layout has a root LinearLayout that
 * runs the view model's showSignToday command on click, an ImageView shown or hidden by
 * isSignToday, a background view, a circle text and a bottom text. Seven ObservableFields on the
 * view model are registered under local ids 0 to 6. Their changes, a new view model and a full
 * invalidation each set a bit in mDirtyFlags. requestRebind later leads to executeBindings, which
 * takes and clears those bits, re-reads only the affected fields and writes the results to the
 * views.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass holds rll2, tvCircleSecond and tvSecondScore; this class adds the root and the
 * ImageView, which are reachable only through the private fields below.
 */
public class ItemPointsSignTodayBindingImpl extends ItemPointsSignTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookup table, so mapBindings finds every bound view by its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view at binding slot 0; the click command is attached to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageView at binding slot 1; its visibility follows isSignToday.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the root's view tree and fills an array of 5 slots, one per bound view,
     * which the private constructor then casts to their types.
     */
    public ItemPointsSignTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPointsSignTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 sizes the listener table for the seven ObservableFields that
        // updateRegistration tracks under ids 0 to 6. Slots 2, 3 and 4 become the superclass
        // fields rll2, tvCircleSecond and tvSecondScore.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rll2.setTag(null);
        this.tvCircleSecond.setTag(null);
        this.tvSecondScore.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x100, replacing the all-ones starting value or any finer
     * pending bits. This is enough because 0x100 is part of every field mask in executeBindings,
     * so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Accepts only the itemPointsSignTodayViewModel variable id. Any other id leaves the binding
     * untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPointsSignTodayViewModel == variableId) {
            setItemPointsSignTodayViewModel((com.velmemex.user.viewmodel.ItemPointsSignTodayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which is part of every field mask, so the next pass re-reads all seven fields
     * from the new model and moves the listeners off the old model's fields. A null model is
     * allowed: every read then keeps its default of null, 0 or false.
     */
    public void setItemPointsSignTodayViewModel(@Nullable com.velmemex.user.viewmodel.ItemPointsSignTodayViewModel ItemPointsSignTodayViewModel) {
        this.mItemPointsSignTodayViewModel = ItemPointsSignTodayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemPointsSignTodayViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for the field that fired, and the switch
     * sends it to the matching handler. Unknown ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPointsSignTodayViewModelIsCenterBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemPointsSignTodayViewModelAddScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPointsSignTodayViewModelBottomDaily((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPointsSignTodayViewModelIsSignToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemPointsSignTodayViewModelIsToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemPointsSignTodayViewModelIsAddScoreVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemPointsSignTodayViewModelIsCenterImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which an ObservableField reports when set. It ORs in
     * its own bit (here 0x1) and returns true to ask for a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeItemPointsSignTodayViewModelIsCenterBackground(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsSignTodayViewModelIsCenterBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0x1a2 with isAddScoreVisible, because the circle text depends on both
     * fields.
     */
    private boolean onChangeItemPointsSignTodayViewModelAddScore(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignTodayViewModelAddScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only tvSecondScore's text.
     */
    private boolean onChangeItemPointsSignTodayViewModelBottomDaily(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignTodayViewModelBottomDaily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only the ImageView's visibility.
     */
    private boolean onChangeItemPointsSignTodayViewModelIsSignToday(androidx.databinding.ObservableField<java.lang.Boolean> ItemPointsSignTodayViewModelIsSignToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects only tvSecondScore's text colour.
     */
    private boolean onChangeItemPointsSignTodayViewModelIsToday(androidx.databinding.ObservableField<java.lang.Boolean> ItemPointsSignTodayViewModelIsToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 decides whether addScore is read at all on the next pass.
     */
    private boolean onChangeItemPointsSignTodayViewModelIsAddScoreVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemPointsSignTodayViewModelIsAddScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects only tvCircleSecond's background.
     */
    private boolean onChangeItemPointsSignTodayViewModelIsCenterImage(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsSignTodayViewModelIsCenterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a field that changes during the pass
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and that default is what a view receives when
        // the model or the field is null.
        java.lang.String itemPointsSignTodayViewModelAddScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPointsSignTodayViewModelBottomDaily = null;
        int itemPointsSignTodayViewModelIsSignTodayViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemPointsSignTodayViewModelBottomDailyGet = null;
        int itemPointsSignTodayViewModelIsTodayViewColorWhiteViewColorDisagreeColor = 0;
        int itemPointsSignTodayViewModelIsCenterBackgroundValue = 0;
        boolean itemPointsSignTodayViewModelIsSignTodayGet = false;
        com.velmemex.user.viewmodel.ItemPointsSignTodayViewModel itemPointsSignTodayViewModel = mItemPointsSignTodayViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemPointsSignTodayViewModelAddScore = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPointsSignTodayViewModelIsCenterBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPointsSignTodayViewModelIsSignToday = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPointsSignTodayViewModelIsToday = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPointsSignTodayViewModelIsAddScoreVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPointsSignTodayViewModelIsCenterImage = null;
        BindingCommand itemPointsSignTodayViewModelShowSignToday = null;
        int itemPointsSignTodayViewModelIsCenterImageValue = 0;
        boolean itemPointsSignTodayViewModelIsAddScoreVisibleGet = false;
        boolean itemPointsSignTodayViewModelIsTodayGet = false;

        // 0x1ff covers bits 0 to 8, the only bits that mDirtyFlags can carry. The whole read phase
        // is skipped when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is field bit 0x1 plus 0x80 (new model) plus 0x100 (invalidate all). Each
            // following block uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.isCenterBackground
                        itemPointsSignTodayViewModelIsCenterBackground = itemPointsSignTodayViewModel.isCenterBackground;
                    }
                    // Attaches the change listener under id 0 to the current field and detaches it
                    // from the field registered before, so onFieldChange case 0 follows the live
                    // field. A null field only removes the listener.
                    updateRegistration(0, itemPointsSignTodayViewModelIsCenterBackground);


                    if (itemPointsSignTodayViewModelIsCenterBackground != null) {
                        // read itemPointsSignTodayViewModel.isCenterBackground.get()
                        itemPointsSignTodayViewModelIsCenterBackgroundValue = ViewDataBinding.safeUnbox(itemPointsSignTodayViewModelIsCenterBackground.get());
                    }
            }
            // showSignToday is read as a plain field with no registration, so it is refreshed only
            // for a new model or a full invalidation (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.showSignToday
                        itemPointsSignTodayViewModelShowSignToday = itemPointsSignTodayViewModel.showSignToday;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.bottomDaily
                        itemPointsSignTodayViewModelBottomDaily = itemPointsSignTodayViewModel.bottomDaily;
                    }
                    updateRegistration(2, itemPointsSignTodayViewModelBottomDaily);


                    if (itemPointsSignTodayViewModelBottomDaily != null) {
                        // read itemPointsSignTodayViewModel.bottomDaily.get()
                        itemPointsSignTodayViewModelBottomDailyGet = itemPointsSignTodayViewModelBottomDaily.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.isSignToday
                        itemPointsSignTodayViewModelIsSignToday = itemPointsSignTodayViewModel.isSignToday;
                    }
                    updateRegistration(3, itemPointsSignTodayViewModelIsSignToday);


                    if (itemPointsSignTodayViewModelIsSignToday != null) {
                        // read itemPointsSignTodayViewModel.isSignToday.get()
                        itemPointsSignTodayViewModelIsSignTodayGet = ViewDataBinding.safeUnbox(itemPointsSignTodayViewModelIsSignToday.get());
                    }
                // Records which branch was taken in the local copy of the flags: 0x1000 for true,
                // 0x800 for false.
                if((dirtyFlags & 0x188L) != 0) {
                    if(itemPointsSignTodayViewModelIsSignTodayGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read itemPointsSignTodayViewModel.isSignToday.get() ? View.VISIBLE : View.INVISIBLE
                    itemPointsSignTodayViewModelIsSignTodayViewVISIBLEViewINVISIBLE = ((itemPointsSignTodayViewModelIsSignTodayGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.isToday
                        itemPointsSignTodayViewModelIsToday = itemPointsSignTodayViewModel.isToday;
                    }
                    updateRegistration(4, itemPointsSignTodayViewModelIsToday);


                    if (itemPointsSignTodayViewModelIsToday != null) {
                        // read itemPointsSignTodayViewModel.isToday.get()
                        itemPointsSignTodayViewModelIsTodayGet = ViewDataBinding.safeUnbox(itemPointsSignTodayViewModelIsToday.get());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(itemPointsSignTodayViewModelIsTodayGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemPointsSignTodayViewModel.isToday.get() ? @color/white : @color/disagree_color
                    itemPointsSignTodayViewModelIsTodayViewColorWhiteViewColorDisagreeColor = ((itemPointsSignTodayViewModelIsTodayGet) ? (getColorFromResource(tvSecondScore, R.color.white)) : (getColorFromResource(tvSecondScore, R.color.disagree_color)));
            }
            // Mask 0x1a2 is 0x2 (addScore), 0x20 (isAddScoreVisible), 0x80 and 0x100. A true
            // visibility sets 0x4000, the only route into the addScore read below. For example, if
            // only addScore changes (0x2) while visibility is true, this block sets 0x4000,
            // addScore is read, and tvCircleSecond gets the new text.
            if ((dirtyFlags & 0x1a2L) != 0) {


                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.isAddScoreVisible
                        itemPointsSignTodayViewModelIsAddScoreVisible = itemPointsSignTodayViewModel.isAddScoreVisible;
                    }
                    updateRegistration(5, itemPointsSignTodayViewModelIsAddScoreVisible);


                    if (itemPointsSignTodayViewModelIsAddScoreVisible != null) {
                        // read itemPointsSignTodayViewModel.isAddScoreVisible.get()
                        itemPointsSignTodayViewModelIsAddScoreVisibleGet = ViewDataBinding.safeUnbox(itemPointsSignTodayViewModelIsAddScoreVisible.get());
                    }
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(itemPointsSignTodayViewModelIsAddScoreVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (itemPointsSignTodayViewModel != null) {
                        // read itemPointsSignTodayViewModel.isCenterImage
                        itemPointsSignTodayViewModelIsCenterImage = itemPointsSignTodayViewModel.isCenterImage;
                    }
                    updateRegistration(6, itemPointsSignTodayViewModelIsCenterImage);


                    if (itemPointsSignTodayViewModelIsCenterImage != null) {
                        // read itemPointsSignTodayViewModel.isCenterImage.get()
                        itemPointsSignTodayViewModelIsCenterImageValue = ViewDataBinding.safeUnbox(itemPointsSignTodayViewModelIsCenterImage.get());
                    }
            }
        }
        // addScore is read and registered only when visibility is true. When it is false, the
        // earlier registration is left in place and the text is blanked below.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (itemPointsSignTodayViewModel != null) {
                    // read itemPointsSignTodayViewModel.addScore
                    itemPointsSignTodayViewModelAddScore = itemPointsSignTodayViewModel.addScore;
                }
                updateRegistration(1, itemPointsSignTodayViewModelAddScore);


                if (itemPointsSignTodayViewModelAddScore != null) {
                    // read itemPointsSignTodayViewModel.addScore.get()
                    itemPointsSignTodayViewModelAddScoreGet = itemPointsSignTodayViewModelAddScore.get();
                }
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            // the score text is only shown while isAddScoreVisible is set
            if (!itemPointsSignTodayViewModelIsAddScoreVisibleGet) {
                itemPointsSignTodayViewModelAddScoreGet = "";
            }
        }
        // The click command is rebound only when showSignToday is re-read, that is, for a new
        // model or a full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemPointsSignTodayViewModelShowSignToday, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Uses the value computed in the 0x188 block, so it runs under exactly the same mask.
            this.mboundView1.setVisibility(itemPointsSignTodayViewModelIsSignTodayViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The project adapters setLlBackground and setSignTextBackground receive the unboxed
            // integer, which is 0 when the field or the model is null.
            com.velmemex.user.binding.BindingAdapter.setLlBackground(this.rll2, itemPointsSignTodayViewModelIsCenterBackgroundValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.velmemex.user.binding.BindingAdapter.setSignTextBackground(this.tvCircleSecond, itemPointsSignTodayViewModelIsCenterImageValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // tvCircleSecond takes its background from isCenterImage (mask 0x1c0) and its text
            // from addScore (mask 0x1a2), so either one can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleSecond, itemPointsSignTodayViewModelAddScoreGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondScore, itemPointsSignTodayViewModelBottomDailyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Applies the colour chosen from isToday in the 0x190 block.
            this.tvSecondScore.setTextColor(itemPointsSignTodayViewModelIsTodayViewColorWhiteViewColorDisagreeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPointsSignTodayViewModel.isCenterBackground
        flag 1 (0x2L): itemPointsSignTodayViewModel.addScore
        flag 2 (0x4L): itemPointsSignTodayViewModel.bottomDaily
        flag 3 (0x8L): itemPointsSignTodayViewModel.isSignToday
        flag 4 (0x10L): itemPointsSignTodayViewModel.isToday
        flag 5 (0x20L): itemPointsSignTodayViewModel.isAddScoreVisible
        flag 6 (0x40L): itemPointsSignTodayViewModel.isCenterImage
        flag 7 (0x80L): itemPointsSignTodayViewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): itemPointsSignTodayViewModel.isToday.get() is false
        flag 10 (0x400L): itemPointsSignTodayViewModel.isToday.get() is true
        flag 11 (0x800L): itemPointsSignTodayViewModel.isSignToday.get() is false
        flag 12 (0x1000L): itemPointsSignTodayViewModel.isSignToday.get() is true
        flag 13 (0x2000L): itemPointsSignTodayViewModel.isAddScoreVisible.get() is false
        flag 14 (0x4000L): itemPointsSignTodayViewModel.isAddScoreVisible.get() is true
    flag mapping end*/
}
