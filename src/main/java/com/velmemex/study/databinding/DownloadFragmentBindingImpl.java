/*
 * Keeps the offline cache screen in step with DownLoadViewModel. The list and the visible field
 * are observed through local slots 0 and 1. A change in either sets its own dirty bit, while
 * setting the model sets 0x4 and invalidateAll sets 0x8. executeBindings combines these bits into
 * masks, so only the affected views are touched. The title text, the layout manager and the
 * divider depend on 0x8 alone, so they are applied on the first pass and on any later
 * invalidateAll.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.DownLoadViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Binds the offline cache screen: storage bar and text, the list of downloading and downloaded
 * rows, and the empty view driven by visible. Every view is tagged, so sViewsWithIds is null.
 */
public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {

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
  @NonNull
  private final TextView mboundView3;

  public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root LinearLayout, 1 the title bar, 2 the progress bar, 3 the storage
    // text, 4 the list and 5 the empty view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 2 gives one listener slot each to observableList (0) and visible (1),
    // matching onFieldChange.
    super(bindingComponent, root, 2
      , (com.velmemex.base.view.CustomTitleView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ProgressBar) bindings[2]
      );
    this.activityResetPasswordTitle.setTag(null);
    this.downloadRecycler.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.noDataView.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings, so this pass refreshes everything. It is
        // also the only trigger for the title and the list's layout manager and divider.
        mDirtyFlags = 0x8L;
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
    // Returns false for any id other than downLoadViewModel, so generic callers know the variable
    // does not belong to this layout.
    if (BR.downLoadViewModel == variableId) {
      setDownLoadViewModel((DownLoadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownLoadViewModel(@Nullable DownLoadViewModel DownLoadViewModel) {
    this.mDownLoadViewModel = DownLoadViewModel;
    synchronized(this) {
      // 0x4 appears in the masks 0xc, 0xd and 0xe, so replacing the model refreshes the storage
      // views, the list and the empty view, but not the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.downLoadViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeDownLoadViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeDownLoadViewModelVisible((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDownLoadViewModelObservableList(ObservableList<MultiItemViewModel> DownLoadViewModelObservableList, int fieldId) {
    // Only BR._all marks the list dirty. Its bit 0x1 appears only in mask 0xd, so a list change
    // re-sets the adapter and nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDownLoadViewModelVisible(ObservableInt DownLoadViewModelVisible, int fieldId) {
    // For example, when visible changes the flags become 0x2. In executeBindings, 0xf matches, 0xc
    // and 0xd miss, and 0xe matches, so only noDataView's visibility is set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String downLoadViewModelSpaceSize = null;
    int downLoadViewModelProgress = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding downLoadViewModelItemBinding = null;
    ObservableList downLoadViewModelObservableList = null;
    com.velmemex.base.adapter.RvAdapter downLoadViewModelDownloadAdapter = null;
    ObservableInt downLoadViewModelVisible = null;
    int downLoadViewModelVisibleGet = 0;
    java.lang.String activityResetPasswordTitleAndroidStringDownloadTitle = null;
    DownLoadViewModel downLoadViewModel = mDownLoadViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // spaceSize and progress are plain fields read only here, so they update only when the
        // model is set again or invalidateAll runs.
        if ((dirtyFlags & 0xcL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.spaceSize
                    downLoadViewModelSpaceSize = downLoadViewModel.spaceSize;
                    // read downLoadViewModel.progress
                    downLoadViewModelProgress = downLoadViewModel.progress;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.itemBinding
                    downLoadViewModelItemBinding = downLoadViewModel.itemBinding;
                    // read downLoadViewModel.observableList
                    downLoadViewModelObservableList = downLoadViewModel.observableList;
                    // read downLoadViewModel.downloadAdapter
                    downLoadViewModelDownloadAdapter = downLoadViewModel.downloadAdapter;
                }
                // Moves the listener in slot 0 to the current list. A null model gives a null
                // list, and the previous registration is dropped.
                updateRegistration(0, downLoadViewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.visible
                    downLoadViewModelVisible = downLoadViewModel.visible;
                }
                // Same for slot 1. Replacing the model moves the listener from the old visible
                // field to the new one.
                updateRegistration(1, downLoadViewModelVisible);


                // With no model or a null field, the value stays 0, which equals View.VISIBLE, so
                // the empty view is shown.
                if (downLoadViewModelVisible != null) {
                    // read downLoadViewModel.visible.get()
                    downLoadViewModelVisibleGet = downLoadViewModelVisible.get();
                }
        }
    }
    // The title string is resolved only under the all flag, because it depends on resources and
    // not on the model.
    if ((dirtyFlags & 0x8L) != 0) {

        // read @string/download_title
        activityResetPasswordTitleAndroidStringDownloadTitle = activityResetPasswordTitle.getResources().getString(R.string.download_title);
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        this.activityResetPasswordTitle.setTitleName(activityResetPasswordTitleAndroidStringDownloadTitle);
        // The linear layout manager and the vertical divider lines are installed only on a full
        // pass. The adapter below is re-set on every list or model change.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, downLoadViewModelSpaceSize);
        this.progress.setProgress(downLoadViewModelProgress);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Sets the model's itemBinding and list on its downloadAdapter. No stable-id or view
        // holder factory hook is supplied.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, downLoadViewModelItemBinding, downLoadViewModelObservableList, downLoadViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
            (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // visible carries a View visibility constant, passed straight through; 0 shows the view
        // and View.GONE hides it.
        this.noDataView.setVisibility(downLoadViewModelVisibleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): downLoadViewModel.observableList
      flag 1 (0x2L): downLoadViewModel.visible
      flag 2 (0x4L): downLoadViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
