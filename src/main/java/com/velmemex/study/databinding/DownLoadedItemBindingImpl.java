/*
 * Concrete binding for one downloaded-course row, with a two-bit dirty mask: 0x1 for a new view
 * model and 0x2 for a full invalidate. It observes no fields, so the row only changes when
 * setDownLoadedItemViewModel or invalidateAll runs. executeBindings then reads videoInfos and the
 * two commands from the model. It writes the name, teacher, icon and file count, and attaches the
 * row and delete click commands. A null model, or null videoInfos, clears all four values.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.viewmodel.DownLoadedItemViewModel;

/**
 * Binds one downloaded course row: icon, course name, teacher and file count; a click opens the
 * course's files, the slide-out button deletes them. Every view is tagged, so sViewsWithIds is
 * null.
 */
public class DownLoadedItemBindingImpl extends DownLoadedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: nothing is included, and every bound view is reached through its tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.velmemex.base.view.RvSlideLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  public DownLoadedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root slide layout, 1 row body, 2 icon, 3 name, 4 teacher, 5 file count, 6
    // delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DownLoadedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[1]
      );
    this.courseName.setTag(null);
    this.courseTeacher.setTag(null);
    this.deletelayout.setTag(null);
    this.icon.setTag(null);
    this.itemlayout.setTag(null);
    this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first pass fills the row from whatever model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x2, which the 0x3 test in executeBindings includes.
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
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout declares no such
    // variable.
    if (BR.downLoadedItemViewModel == variableId) {
      setDownLoadedItemViewModel((DownLoadedItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownLoadedItemViewModel(@Nullable DownLoadedItemViewModel DownLoadedItemViewModel) {
    this.mDownLoadedItemViewModel = DownLoadedItemViewModel;
    synchronized(this) {
      // Marks bit 0x1 only; the views change on the next executeBindings, not right away.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.downLoadedItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can ever schedule a rebind; changes inside
    // videoInfos are only shown after the model is set again.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared together under the lock, so a model set while bindings run is
      // applied on the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String downLoadedItemViewModelVideoInfosCourseName = null;
    java.lang.String downLoadedItemViewModelVideoInfosTeacherName = null;
    java.lang.String downLoadedItemViewModelVideoInfosIconUrl = null;
    java.lang.String downLoadedItemViewModelVideoInfosVideoNum = null;
    com.velmemex.study.bean.DownloadCategoryInfoBean downLoadedItemViewModelVideoInfos = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelShowFinishedDetailCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelDeleteCommand = null;
    int drawableDownloadClassDefault = 0;
    DownLoadedItemViewModel downLoadedItemViewModel = mDownLoadedItemViewModel;

    // 0x3 covers both the model bit and the invalidate bit, so every rebind reloads all row values
    // at once.
    if ((dirtyFlags & 0x3L) != 0) {

            // read com.velmemex.res.R.mipmap.download_class_default
            drawableDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;

        // With a null model the commands stay null, so the clicks are bound to null commands.
        if (downLoadedItemViewModel != null) {
            // read downLoadedItemViewModel.videoInfos
            downLoadedItemViewModelVideoInfos = downLoadedItemViewModel.videoInfos;
            // read downLoadedItemViewModel.showFinishedDetailCommand
            downLoadedItemViewModelShowFinishedDetailCommand = downLoadedItemViewModel.showFinishedDetailCommand;
            // read downLoadedItemViewModel.deleteCommand
            downLoadedItemViewModelDeleteCommand = downLoadedItemViewModel.deleteCommand;
        }

        // A null videoInfos leaves all four strings null, so the labels are cleared rather than
        // keeping a recycled row's old text.
        if (downLoadedItemViewModelVideoInfos != null) {
            // read downLoadedItemViewModel.videoInfos.courseName
            downLoadedItemViewModelVideoInfosCourseName = downLoadedItemViewModelVideoInfos.getCourseName();
            // read downLoadedItemViewModel.videoInfos.teacherName
            downLoadedItemViewModelVideoInfosTeacherName = downLoadedItemViewModelVideoInfos.getTeacherName();
            // read downLoadedItemViewModel.videoInfos.iconUrl
            downLoadedItemViewModelVideoInfosIconUrl = downLoadedItemViewModelVideoInfos.getIconUrl();
            // read downLoadedItemViewModel.videoInfos.videoNum
            downLoadedItemViewModelVideoInfosVideoNum = downLoadedItemViewModelVideoInfos.getVideoNum();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Name, teacher and count are pushed together in one pass, so a recycled row never shows a
        // mix of two courses.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, downLoadedItemViewModelVideoInfosCourseName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, downLoadedItemViewModelVideoInfosTeacherName);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, downLoadedItemViewModelDeleteCommand, false);
        // The icon loads from the URL, with drawableDownloadClassDefault as the default image when
        // the URL is null or can't be loaded.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, downLoadedItemViewModelVideoInfosIconUrl, drawableDownloadClassDefault);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, downLoadedItemViewModelShowFinishedDetailCommand, false);
        // mboundView5 shows the file count; videoNum is already a String, so no number formatting
        // happens here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, downLoadedItemViewModelVideoInfosVideoNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): downLoadedItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
