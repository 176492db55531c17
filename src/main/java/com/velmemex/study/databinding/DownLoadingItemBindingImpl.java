/*
 * Fills the downloading row from DownLoadingItemViewModel whenever a rebind runs. Setting the view
 * model or calling invalidateAll sets a bit in mDirtyFlags and schedules a pass. executeBindings
 * then takes and clears those bits under the lock, reads videoInfos and the two commands from the
 * model, and pushes the icon, the count text and both click handlers onto the views. No observable
 * fields are registered, so a change inside the model reaches the screen only through another
 * setDownLoadingItemViewModel or invalidateAll call.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.DownLoadingItemViewModel;

/**
 * Binds the downloading row: the icon of the last unfinished task and "N downloading of M"; a
 * click opens the unfinished list, the slide-out button deletes every unfinished task.
 */
public class DownLoadingItemBindingImpl extends DownLoadingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views found by id alone; every view is located through
    // its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.velmemex.base.view.RvSlideLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DownLoadingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, matching the casts below: 0 is the RvSlideLayout root, 1 the row container, 2
    // the icon, 3 the count text and 4 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DownLoadingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because this row observes no observable fields, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[1]
      );
    // Clears the layout tags that mapBindings used to find each view, leaving those tags free for
    // other use.
    this.deletelayout.setTag(null);
    this.icon.setTag(null);
    this.itemlayout.setTag(null);
    this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Tags the root so that a later bind on the same view returns this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the all flag 0x2. The 0x3 mask in
        // executeBindings covers this flag, so the first pass binds every view even before a model
        // is set.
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
    // Returns false for any id other than downLoadingItemViewModel, which tells generic callers
    // the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.downLoadingItemViewModel == variableId) {
      setDownLoadingItemViewModel((DownLoadingItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownLoadingItemViewModel(@Nullable DownLoadingItemViewModel DownLoadingItemViewModel) {
    this.mDownLoadingItemViewModel = DownLoadingItemViewModel;
    synchronized(this) {
      // Flag 0x1 marks the model as replaced.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable property first, then schedules the pass that redraws the
    // row.
    notifyPropertyChanged(BR.downLoadingItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A change that arrives while the views are
    // updating sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String downLoadingItemViewModelVideoInfosIconUrl = null;
    java.lang.String downLoadingItemViewModelVideoInfosVideoNum = null;
    java.lang.String downLoadingItemViewModelVideoInfosTotalNum = null;
    java.lang.String mboundView3AndroidStringDownloadingVideoNum = null;
    com.velmemex.study.bean.DownloadCategoryInfoBean downLoadingItemViewModelVideoInfos = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelShowUnFinishedDetailCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelDeleteCommand = null;
    int drawableDownloadClassDefault = 0;
    DownLoadingItemViewModel downLoadingItemViewModel = mDownLoadingItemViewModel;

    // The model flag (0x1) and the all flag (0x2) lead to the same full refresh, because every
    // value shown here is reached through the model.
    if ((dirtyFlags & 0x3L) != 0) {

            // read com.velmemex.res.R.mipmap.download_class_default
            drawableDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;

        // With a null model, videoInfos and both commands stay null. The views then get null click
        // commands, a null image URL with the default mipmap, and a text formatted with two null
        // counts.
        if (downLoadingItemViewModel != null) {
            // read downLoadingItemViewModel.videoInfos
            downLoadingItemViewModelVideoInfos = downLoadingItemViewModel.videoInfos;
            // read downLoadingItemViewModel.showUnFinishedDetailCommand
            downLoadingItemViewModelShowUnFinishedDetailCommand = downLoadingItemViewModel.showUnFinishedDetailCommand;
            // read downLoadingItemViewModel.deleteCommand
            downLoadingItemViewModelDeleteCommand = downLoadingItemViewModel.deleteCommand;
        }

        if (downLoadingItemViewModelVideoInfos != null) {
            // read downLoadingItemViewModel.videoInfos.iconUrl
            downLoadingItemViewModelVideoInfosIconUrl = downLoadingItemViewModelVideoInfos.getIconUrl();
            // read downLoadingItemViewModel.videoInfos.videoNum
            downLoadingItemViewModelVideoInfosVideoNum = downLoadingItemViewModelVideoInfos.getVideoNum();
            // read downLoadingItemViewModel.videoInfos.totalNum
            downLoadingItemViewModelVideoInfosTotalNum = downLoadingItemViewModelVideoInfos.getTotalNum();
        }

        // read @string/downloading_video_num
        mboundView3AndroidStringDownloadingVideoNum = mboundView3.getResources().getString(R.string.downloading_video_num, downLoadingItemViewModelVideoInfosVideoNum, downLoadingItemViewModelVideoInfosTotalNum);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The false argument turns off first-click throttling, so the delete button and the row
        // react to every tap.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, downLoadingItemViewModelDeleteCommand, false);
        // Loads the icon from iconUrl, using download_class_default as the placeholder resource.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, downLoadingItemViewModelVideoInfosIconUrl, drawableDownloadClassDefault);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, downLoadingItemViewModelShowUnFinishedDetailCommand, false);
        // The count text is rebuilt on every pass from videoNum and totalNum through the
        // downloading_video_num format.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringDownloadingVideoNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): downLoadingItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
