/*
 * Binds an UnFinishedVideoItemViewModel to an item layout with a slide container, an icon, a name,
 * a status line, a colored state label and a progress bar. Setting the view model or a change in
 * one of its four observables (isFail, downloadStates, titleStatus, progress) sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the values whose bits are set. Each observable is re-registered in its
 * own slot so later changes reach onFieldChange.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.adapter.OtherViewAdapter;
import com.velmemex.base.view.RvSlideLayout;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.viewmodel.UnFinishedVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class UnFinishedVideoItemBindingImpl extends UnFinishedVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 isFail, 0x2 downloadStates, 0x4 titleStatus, 0x8 progress, 0x10 view model
     * replaced, 0x20 full refresh; the -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root slide layout and the status TextView are held here because the base class exposes
     * no field for them.
     */
    @NonNull
    private final RvSlideLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    static {
        sIncludes = null;
        // The caching view is mapped by id to slot 8 of the bindings array, so mapBindings can
        // place it even though it has no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caching, 8);
    }

    public UnFinishedVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8, which the private constructor casts by index.
        this(bindingComponent, root, UnFinishedVideoItemBindingImpl.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UnFinishedVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange cases 0 to 3 and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4, (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[2], (RelativeLayout) bindings[1], (ProgressBar) bindings[5]);
        // Tags are cleared on each bound view once mapBindings has used them, so they do not stay
        // on the views.
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 lies inside every mask in executeBindings, so it
            // alone makes all branches run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still due, including the 0x20 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.unFinishedVideoItemViewModel == variableId) {
            setUnFinishedVideoItemViewModel((UnFinishedVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnFinishedVideoItemViewModel(@Nullable UnFinishedVideoItemViewModel UnFinishedVideoItemViewModel) {
        this.mUnFinishedVideoItemViewModel = UnFinishedVideoItemViewModel;
        synchronized (this) {
            // 0x10 lies inside each of the 0x31, 0x32, 0x34, 0x38 and 0x30 masks, so a new view
            // model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unFinishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isFail, 1 downloadStates, 2
        // titleStatus, 3 progress; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUnFinishedVideoItemViewModelIsFail(((ObservableBoolean) object), fieldId);
            case 1:
                return onChangeUnFinishedVideoItemViewModelDownloadStates(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeUnFinishedVideoItemViewModelTitleStatus(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangeUnFinishedVideoItemViewModelProgress(((ObservableInt) object), fieldId);
        }
        return false;
    }

    private boolean onChangeUnFinishedVideoItemViewModelIsFail(ObservableBoolean UnFinishedVideoItemViewModelIsFail, int fieldId) {
        // Only a BR._all notification sets the bit; other field ids return false and leave the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnFinishedVideoItemViewModelDownloadStates(ObservableField<String> UnFinishedVideoItemViewModelDownloadStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnFinishedVideoItemViewModelTitleStatus(ObservableField<String> UnFinishedVideoItemViewModelTitleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnFinishedVideoItemViewModelProgress(ObservableInt UnFinishedVideoItemViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives while binding
            // runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unFinishedVideoItemViewModelDownloadStatesGet = null;
        ObservableField<java.lang.String> unFinishedVideoItemViewModelDownloadStates = null;
        boolean unFinishedVideoItemViewModelIsFailGet = false;
        ObservableBoolean unFinishedVideoItemViewModelIsFail = null;
        java.lang.String detailIconUrl = null;
        UnFinishedVideoItemViewModel unFinishedVideoItemViewModel = mUnFinishedVideoItemViewModel;
        ObservableInt unFinishedVideoItemViewModelProgress = null;
        int unFinishedVideoItemViewModelProgressGet = 0;
        DownloadCategoryInfoBean.DownloadDetail detail = null;
        int colorCC3300 = 0;
        BindingCommand unFinishedVideoItemViewModelActionCommand = null;
        ObservableField<java.lang.String> unFinishedVideoItemViewModelTitleStatus = null;
        int defaultIconRes = 0;
        java.lang.String detailSectionName = null;
        java.lang.String unFinishedVideoItemViewModelTitleStatusGet = null;
        int colorATextA4A9B2 = 0;
        int teacherTextColor = 0;
        BindingCommand unFinishedVideoItemViewModelDeleteCommand = null;

        // 0x3f covers the six input bits; with none set nothing is read, and the write blocks
        // below see only zero masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isFail, view-model and full-refresh bits, the inputs to the label color.
            if ((dirtyFlags & 0x31L) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.isFail
                    unFinishedVideoItemViewModelIsFail = unFinishedVideoItemViewModel.isFail;
                }
                // Registration runs even when the observable is null, so a replaced or missing
                // view model's old isFail stops reaching onFieldChange.
                updateRegistration(0, unFinishedVideoItemViewModelIsFail);


                if (unFinishedVideoItemViewModelIsFail != null) {
                    // read unFinishedVideoItemViewModel.isFail.get()
                    unFinishedVideoItemViewModelIsFailGet = unFinishedVideoItemViewModelIsFail.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // The result is recorded as a local bit, 0x80 for failed and 0x40 otherwise,
                    // so only the matching color resource is loaded below.
                    if (unFinishedVideoItemViewModelIsFailGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // actionCommand, detail and deleteCommand are plain fields, so they are re-read only
            // when the view model is replaced or all is refreshed.
            if ((dirtyFlags & 0x30L) != 0) {


                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.actionCommand
                    unFinishedVideoItemViewModelActionCommand = unFinishedVideoItemViewModel.actionCommand;
                    // read unFinishedVideoItemViewModel.detail
                    detail = unFinishedVideoItemViewModel.detail;
                    // read unFinishedVideoItemViewModel.deleteCommand
                    unFinishedVideoItemViewModelDeleteCommand = unFinishedVideoItemViewModel.deleteCommand;
                }


                // placeholder image resource for the icon
                defaultIconRes = com.velmemex.res.R.mipmap.download_class_default;

                // With a null detail, the name and icon URL stay null, so the name text is cleared
                // and the icon gets only the placeholder resource.
                if (detail != null) {
                    // read unFinishedVideoItemViewModel.detail.sectionName
                    detailSectionName = detail.getSectionName();
                    // read unFinishedVideoItemViewModel.detail.iconUrl
                    detailIconUrl = detail.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.downloadStates
                    unFinishedVideoItemViewModelDownloadStates = unFinishedVideoItemViewModel.downloadStates;
                }
                updateRegistration(1, unFinishedVideoItemViewModelDownloadStates);


                if (unFinishedVideoItemViewModelDownloadStates != null) {
                    // read unFinishedVideoItemViewModel.downloadStates.get()
                    unFinishedVideoItemViewModelDownloadStatesGet = unFinishedVideoItemViewModelDownloadStates.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.titleStatus
                    unFinishedVideoItemViewModelTitleStatus = unFinishedVideoItemViewModel.titleStatus;
                }
                updateRegistration(2, unFinishedVideoItemViewModelTitleStatus);


                if (unFinishedVideoItemViewModelTitleStatus != null) {
                    // read unFinishedVideoItemViewModel.titleStatus.get()
                    unFinishedVideoItemViewModelTitleStatusGet = unFinishedVideoItemViewModelTitleStatus.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.progress
                    unFinishedVideoItemViewModelProgress = unFinishedVideoItemViewModel.progress;
                }
                updateRegistration(3, unFinishedVideoItemViewModelProgress);


                if (unFinishedVideoItemViewModelProgress != null) {
                    // read unFinishedVideoItemViewModel.progress.get()
                    unFinishedVideoItemViewModelProgressGet = unFinishedVideoItemViewModelProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // color resource used when the download failed
                colorCC3300 = com.velmemex.res.R.color.color_CC3300;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // color resource used otherwise
                colorATextA4A9B2 = com.velmemex.res.R.color.color_text_A4A9B2;
        }
        // Example: isFail becomes true, setting 0x1; 0x1 & 0x31 is nonzero, so 0x80 is set and
        // color_CC3300 is chosen, while 0x1 & 0x30 is zero and the icon and name are left alone.
        if ((dirtyFlags & 0x31L) != 0) {

                // read unFinishedVideoItemViewModel.isFail.get() ? color_CC3300 : color_text_A4A9B2
                teacherTextColor = unFinishedVideoItemViewModelIsFailGet ? colorCC3300 : colorATextA4A9B2;
        }

        // Name, click commands and icon share one block because they all come from plain fields of
        // the view model.
        if ((dirtyFlags & 0x30L) != 0) {

            // read detail.sectionName
            TextViewBindingAdapter.setText(this.courseName, detailSectionName);
            // read unFinishedVideoItemViewModel.deleteCommand
            ViewAdapter.onClickCommand(this.deletelayout, unFinishedVideoItemViewModelDeleteCommand, false);
            // read detail.iconUrl with the placeholder image
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, detailIconUrl, defaultIconRes);
            // read unFinishedVideoItemViewModel.actionCommand
            ViewAdapter.onClickCommand(this.itemlayout, unFinishedVideoItemViewModelActionCommand, false);
        }
        // courseTeacher takes its text from downloadStates and its color from isFail in separate
        // blocks, so either can change without the other.
        if ((dirtyFlags & 0x32L) != 0) {

            // read unFinishedVideoItemViewModel.downloadStates.get()
            TextViewBindingAdapter.setText(this.courseTeacher, unFinishedVideoItemViewModelDownloadStatesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A color resource id, not a resolved color value, is passed to the adapter.
            OtherViewAdapter.setOtherTextColor(this.courseTeacher, teacherTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // read unFinishedVideoItemViewModel.titleStatus.get()
            TextViewBindingAdapter.setText(this.mboundView3, unFinishedVideoItemViewModelTitleStatusGet);
        }
        // Example: progress alone changes, setting 0x8; only this block and the 0x38 read run, and
        // a null progress observable sets the bar to 0.
        if ((dirtyFlags & 0x38L) != 0) {

            // read unFinishedVideoItemViewModel.progress.get()
            this.progress.setProgress(unFinishedVideoItemViewModelProgressGet);
        }
    }
}
