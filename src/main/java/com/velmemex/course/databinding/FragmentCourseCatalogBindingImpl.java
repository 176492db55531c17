/*
 * Drives the catalogue tab from a CourseCatalogViewModel. It shows the course name, shows or hides
 * the download text, switches the play/pause label between two strings, and wires the download,
 * evaluation and play/pause texts to the view model's commands. Three observable fields are
 * watched. Their change callbacks, the view model setter and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads every value, and updates only the views whose mask shares a bit with what changed.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class FragmentCourseCatalogBindingImpl extends FragmentCourseCatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // catalog_list has no bound value, so it is found by id and placed at index 6 of the view
        // array rather than through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCourseCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 course name, 2 inner layout, 3 play/pause, 4 download, 5
        // evaluation, 6 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCourseCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the watched observables: courseName, downloadVisible and isPlaying, local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.catalogCourseName.setTag(null);
        this.catalogDownload.setTag(null);
        this.catalogEvaluation.setTag(null);
        this.catalogPlayPause.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which is present in every view mask below, so the next pass refreshes
     * all bound properties; the constructor's call replaces the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.catalogViewModel == variableId) {
            setCatalogViewModel((com.velmemex.course.viewModel.course.CourseCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs to every view mask, so replacing the view model refreshes every view. With
     * null, the course name gets null, download is GONE, the label shows the play string and the
     * commands are null.
     */
    public void setCatalogViewModel(@Nullable com.velmemex.course.viewModel.course.CourseCatalogViewModel CatalogViewModel) {
        this.mCatalogViewModel = CatalogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.catalogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDownloadVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.databinding.ObservableField<java.lang.String> VmCourseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadVisible(androidx.databinding.ObservableBoolean VmDownloadVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all notifications set bit 0x4; any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.course.CourseCatalogViewModel catalogViewModel = mCatalogViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCourseName = null;
        java.lang.String vmCourseNameGet = null;
        androidx.databinding.ObservableBoolean vmDownloadVisible = null;
        boolean vmDownloadVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsPlaying = null;
        boolean vmIsPlayingGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmDownload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmEvaluation = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPlayPause = null;

        // Mask 0x1f covers all five bits, so any change re-reads all values and re-attaches the
        // watchers to whatever observables the current view model holds.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (catalogViewModel != null) {
                    // read catalogViewModel.courseName
                    vmCourseName = catalogViewModel.courseName;
                }
                // Keeps field 0 pointed at the current courseName observable; with no view model
                // it is registered as null and nothing is watched.
                updateRegistration(0, vmCourseName);
                if (vmCourseName != null) {
                    // read catalogViewModel.courseName.get()
                    vmCourseNameGet = vmCourseName.get();
                }
                if (catalogViewModel != null) {
                    // read catalogViewModel.downloadVisible
                    vmDownloadVisible = catalogViewModel.downloadVisible;
                }
                updateRegistration(1, vmDownloadVisible);
                if (vmDownloadVisible != null) {
                    // read catalogViewModel.downloadVisible.get()
                    vmDownloadVisibleGet = vmDownloadVisible.get();
                }
                if (catalogViewModel != null) {
                    // read catalogViewModel.isPlaying
                    vmIsPlaying = catalogViewModel.isPlaying;
                }
                updateRegistration(2, vmIsPlaying);
                if (vmIsPlaying != null) {
                    // read catalogViewModel.isPlaying.get()
                    vmIsPlayingGet = vmIsPlaying.get();
                }
                if (catalogViewModel != null) {
                    // read catalogViewModel.downloadCommand
                    vmDownload = catalogViewModel.downloadCommand;
                }
                if (catalogViewModel != null) {
                    // read catalogViewModel.evaluationCommand
                    vmEvaluation = catalogViewModel.evaluationCommand;
                }
                if (catalogViewModel != null) {
                    // read catalogViewModel.playPauseCommand
                    vmPlayPause = catalogViewModel.playPauseCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCourseName, vmCourseNameGet);
        }
        // Mask 0x1a is downloadVisible (0x2), view model (0x8) and invalidate (0x10); false gives
        // GONE, so the download text takes no space. The course name above uses 0x19 the same way
        // with bit 0x1.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.catalogDownload.setVisibility(vmDownloadVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x1c adds isPlaying (0x4). True shows course_catalog_pause; false, including when
        // nothing is watched, shows course_catalog_play.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.catalogPlayPause.setText(vmIsPlayingGet ? com.velmemex.course.R.string.course_catalog_pause : com.velmemex.course.R.string.course_catalog_play);
        }
        // Commands are plain fields, so mask 0x18 rebinds them only on a new view model or a full
        // invalidate; an isPlaying change alone leaves the click handlers untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.catalogDownload, vmDownload, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.catalogEvaluation, vmEvaluation, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.catalogPlayPause, vmPlayPause, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogViewModel.courseName
        flag 1 (0x2L): catalogViewModel.downloadVisible
        flag 2 (0x4L): catalogViewModel.isPlaying
        flag 3 (0x8L): catalogViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
