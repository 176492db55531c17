/*
 * Drives the sign-in confirmation dialog from SweepCodeAlterViewModel. Four observables on the
 * model (the title, the lesson info, the tips flag and the tips text) each own one listener slot,
 * 0 to 3, and one dirty bit, 0x1 to 0x8. Setting the model sets 0x10 and invalidateAll sets 0x20.
 * A change to one observable arrives through onFieldChange, sets its bit and schedules a rebind;
 * executeBindings then rereads only that observable, while the model bit or the full bit rereads
 * everything. The two commands are rebound only when the model itself is set or all is
 * invalidated.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the sign-in confirmation dialog: the title, the class, course, time and place of the
 * scanned lesson, and the error tip that replaces them when the code cannot be used.
 */
public class ActivitySweepCodeAlertBindingImpl extends ActivitySweepCodeAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the divider, found by id; slots 0 to 7 and 9 to 11 are tagged views, twelve in
        // all as passed to mapBindings.
        sViewsWithIds.put(com.velmemex.user.R.id.vertical_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySweepCodeAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each observable read from the model; the cast slots fill the
        // base class's view fields, so their order must match its constructor.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // These base-class views are bound by expressions, so their marker tags are cleared like
        // those of the local views.
        this.dialogContent.setTag(null);
        this.titleClass.setTag(null);
        this.titleCourse.setTag(null);
        this.titleTime.setTag(null);
        this.titleAddress.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tipsTextView.setTag(null);
        this.tipsButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so this
                // one bit rebinds the whole dialog.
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
        // Any other id is refused with false, which lets a caller see that this layout does not
        // declare it.
        if (BR.alertModel == variableId) {
            setAlertModel((com.velmemex.user.viewmodel.SweepCodeAlterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertModel(@Nullable com.velmemex.user.viewmodel.SweepCodeAlterViewModel AlertModel) {
        this.mAlertModel = AlertModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model rereads all four observables,
            // re-registers their slots and rebinds both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration, so these
        // cases must stay in step with those slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertModelAlertDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertModelInfo((androidx.databinding.ObservableField<com.velmemex.user.bean.SweepCodeClassInfo>) object, fieldId);
            case 2 :
                return onChangeAlertModelTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAlertModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertModelAlertDialogTitle(androidx.databinding.ObservableField<java.lang.String> AlertModelAlertDialogTitle, int fieldId) {
        // Only a whole-field change (BR._all) counts; returning true makes the base class schedule
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the next pass rebuilds only the four lesson lines.
     */
    private boolean onChangeAlertModelInfo(androidx.databinding.ObservableField<com.velmemex.user.bean.SweepCodeClassInfo> AlertModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which the pass uses to switch between the lesson details and the tip.
     */
    private boolean onChangeAlertModelTipsVisible(androidx.databinding.ObservableBoolean AlertModelTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for the tip text alone.
     */
    private boolean onChangeAlertModelTips(androidx.databinding.ObservableField<java.lang.String> AlertModelTips, int fieldId) {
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
        synchronized(this) {
            // Swapped out under the lock so that changes arriving during the pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.SweepCodeAlterViewModel alertModel = mAlertModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelCloseDialog = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelSubmitSign = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelAlertDialogTitle = null;
        java.lang.String alertModelAlertDialogTitleGet = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.SweepCodeClassInfo> alertModelInfo = null;
        com.velmemex.user.bean.SweepCodeClassInfo alertModelInfoGet = null;
        androidx.databinding.ObservableBoolean alertModelTipsVisible = null;
        // Stays false when the model or the field is null, which keeps the lesson details visible
        // and the tip hidden.
        boolean alertModelTipsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> alertModelTips = null;
        java.lang.String alertModelTipsGet = null;

        // 0x3f is the union of all six bits; when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: only the title changed, so the mask is 0x1. 0x1 & 0x31 is nonzero, but 0x1
            // & 0x32, 0x34, 0x38 and 0x30 are all 0, so only the title is reread and set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.alertDialogTitle
                        alertModelAlertDialogTitle = alertModel.alertDialogTitle;
                    }
                    // Called even with a null field, so a listener left on an old model's title is
                    // dropped.
                    updateRegistration(0, alertModelAlertDialogTitle);

                    if (alertModelAlertDialogTitle != null) {
                        // read alertModel.alertDialogTitle.get()
                        alertModelAlertDialogTitleGet = alertModelAlertDialogTitle.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.info
                        alertModelInfo = alertModel.info;
                    }
                    updateRegistration(1, alertModelInfo);

                    if (alertModelInfo != null) {
                        // read alertModel.info.get()
                        alertModelInfoGet = alertModelInfo.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.tipsVisible
                        alertModelTipsVisible = alertModel.tipsVisible;
                    }
                    updateRegistration(2, alertModelTipsVisible);

                    if (alertModelTipsVisible != null) {
                        // read alertModel.tipsVisible.get()
                        alertModelTipsVisibleGet = alertModelTipsVisible.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.tips
                        alertModelTips = alertModel.tips;
                    }
                    updateRegistration(3, alertModelTips);

                    if (alertModelTips != null) {
                        // read alertModel.tips.get()
                        alertModelTipsGet = alertModelTips.get();
                    }
            }
            // The commands are plain fields, not observables, so they get no slot and are reread
            // only on bits 0x10 and 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.closeDialog
                        alertModelCloseDialog = alertModel.closeDialog;
                        // read alertModel.submitSign
                        alertModelSubmitSign = alertModel.submitSign;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertModelAlertDialogTitleGet);
        }
        // A null info leaves only the labels.
        if ((dirtyFlags & 0x32L) != 0) {

            // Each line is a fixed label plus the getter's value; by Java string concatenation, a
            // getter that returns null adds the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleClass, "班级：" + (alertModelInfoGet != null ? alertModelInfoGet.getClassName() : ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCourse, "课程：" + (alertModelInfoGet != null ? alertModelInfoGet.getCourseName() : ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTime, "时间：" + (alertModelInfoGet != null ? alertModelInfoGet.getCourseTime() : ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddress, "地点：" + (alertModelInfoGet != null ? alertModelInfoGet.getCourseAddress() : ""));
        }
        // The tip and its button replace the lesson details and the two dialog buttons.
        if ((dirtyFlags & 0x34L) != 0) {

            this.dialogContent.setVisibility(alertModelTipsVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tipsTextView.setVisibility(alertModelTipsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tipsButton.setVisibility(alertModelTipsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The tip text is set even while it is hidden, so it is already in place when
            // tipsVisible turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, alertModelTipsGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, alertModelCloseDialog, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, alertModelSubmitSign, false);
            // The tip button runs the same closeDialog command as mboundView7.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsButton, alertModelCloseDialog, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel.alertDialogTitle
        flag 1 (0x2L): alertModel.info
        flag 2 (0x4L): alertModel.tipsVisible
        flag 3 (0x8L): alertModel.tips
        flag 4 (0x10L): alertModel
        flag 5 (0x20L): null
    flag mapping end*/
}
