/*
 * Keeps one daily practice row in step with its DailyPracticeItemViewModel through a bit mask of
 * pending changes. Setting the view model, or a change reported by its entity, title, action or
 * correctRate field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the mask, rereads every field and re-registers the four observables. It then sets the
 * date, title, correct-rate and action texts and the action's click command where their masks
 * overlap the pending bits, and the correct-rate text listens to both fields it is built from.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class DailyPracticeItemBindingImpl extends DailyPracticeItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DailyPracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indexes 0 to 4, are found in one pass with no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DailyPracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 entity, 1 title, 2 action, 3 correctRate. The views
        // sit at index 4 action, 3 correct rate, 1 date and 2 title, which is not the order the
        // base constructor takes them in.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dailyAction.setTag(null);
        this.dailyCorrectRate.setTag(null);
        this.dailyDate.setTag(null);
        this.dailyTitle.setTag(null);
        // Stores this binding on the row root so bind or getBinding on that view finds it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass sets every text
                // and the click command.
                mDirtyFlags = 0x20L;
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
        // Returns false for other ids, letting the caller tell the variable is not part of this
        // row. A value of the wrong type throws ClassCastException.
        if (BR.dailyPracticeItemViewModel == variableId) {
            setDailyPracticeItemViewModel((com.velmemex.exam.viewModel.DailyPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyPracticeItemViewModel(@Nullable com.velmemex.exam.viewModel.DailyPracticeItemViewModel DailyPracticeItemViewModel) {
        // 0x10 appears in all five view masks (0x31, 0x32, 0x39, 0x34, 0x30), so a new view model
        // refreshes every text and rebinds the click command.
        this.mDailyPracticeItemViewModel = DailyPracticeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dailyPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls. Each handler sets one bit, 0x1 to 0x8, only
        // for BR._all, and returns true so the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCorrectRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity> VmEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAction(androidx.databinding.ObservableField<java.lang.String> VmAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCorrectRate(androidx.databinding.ObservableField<java.lang.String> VmCorrectRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step leaves any change that lands during the pass as
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.DailyPracticeItemViewModel dailyPracticeItemViewModel = mDailyPracticeItemViewModel;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity> vmEntity = null;
        com.velmemex.exam.entity.DailyPracticeInfoEntity vmEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAction = null;
        java.lang.String vmActionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCorrectRate = null;
        java.lang.String vmCorrectRateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmDoPractice = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (dailyPracticeItemViewModel != null) {
                    // read dailyPracticeItemViewModel.entity
                    vmEntity = dailyPracticeItemViewModel.entity;
                }
                // Registering null, as happens with no view model, drops the listener from
                // whatever entity field was in slot 0 before.
                updateRegistration(0, vmEntity);
                // A null entity value makes the date text null and the correct-rate text just the
                // correctRate value, with no percentage appended.
                if (vmEntity != null) {
                    // read dailyPracticeItemViewModel.entity.get()
                    vmEntityGet = vmEntity.get();
                }
                if (dailyPracticeItemViewModel != null) {
                    // read dailyPracticeItemViewModel.title
                    vmTitle = dailyPracticeItemViewModel.title;
                }
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    // read dailyPracticeItemViewModel.title.get()
                    vmTitleGet = vmTitle.get();
                }
                if (dailyPracticeItemViewModel != null) {
                    // read dailyPracticeItemViewModel.action
                    vmAction = dailyPracticeItemViewModel.action;
                }
                updateRegistration(2, vmAction);
                if (vmAction != null) {
                    // read dailyPracticeItemViewModel.action.get()
                    vmActionGet = vmAction.get();
                }
                if (dailyPracticeItemViewModel != null) {
                    // read dailyPracticeItemViewModel.correctRate
                    vmCorrectRate = dailyPracticeItemViewModel.correctRate;
                }
                updateRegistration(3, vmCorrectRate);
                if (vmCorrectRate != null) {
                    // read dailyPracticeItemViewModel.correctRate.get()
                    vmCorrectRateGet = vmCorrectRate.get();
                }
                // doPracticeCommand is read as a plain field and never registered. Replacing it
                // only takes effect after the view model is set again or the binding is
                // invalidated.
                if (dailyPracticeItemViewModel != null) {
                    // read dailyPracticeItemViewModel.doPracticeCommand
                    vmDoPractice = dailyPracticeItemViewModel.doPracticeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyDate, vmEntityGet == null ? null : vmEntityGet.getPracticeDate());
        }
        // 0x32 covers the title, the view model and full invalidation, so an entity change (0x1)
        // does not touch the title.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyTitle, vmTitleGet);
        }
        // 0x39 joins the entity and correctRate bits because the text combines both, so a change
        // to either field rewrites it. For example, with correctRate "Rate " and getRightRate()
        // returning 80, the text is "Rate 80%".
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyCorrectRate, vmEntityGet == null ? vmCorrectRateGet : vmCorrectRateGet + vmEntityGet.getRightRate() + "%");
        }
        // 0x34 covers the action, the view model and full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyAction, vmActionGet);
        }
        // 0x30 holds only the view-model and full-invalidation bits, since the command field is
        // not observed. The click handler is rebound with its last argument false.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dailyAction, vmDoPractice, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyPracticeItemViewModel.entity
        flag 1 (0x2L): dailyPracticeItemViewModel.title
        flag 2 (0x4L): dailyPracticeItemViewModel.action
        flag 3 (0x8L): dailyPracticeItemViewModel.correctRate
        flag 4 (0x10L): dailyPracticeItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
