/*
 * Applies one FinishedVideoItemViewModel to a row's views. Setting the model sets dirty bit 0x1
 * and requests a rebind, and the constructor's invalidateAll sets 0x2. executeBindings then clears
 * the mask under a lock and, for either bit, reads the model's detail and commands and writes the
 * section name, teacher name, icon and click handlers. No observable fields are registered, so
 * changes inside the model show only after the model is set again or the binding is invalidated.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.viewmodel.FinishedVideoItemViewModel;

public class FinishedVideoItemBindingImpl extends FinishedVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id; all six slots come from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.velmemex.base.view.RvSlideLayout mboundView0;

  public FinishedVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root slide layout at 0, then the item layout, icon, course name, teacher and
    // delete view at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FinishedVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with the setup bit. Because executeBindings tests 0x3, this bit
        // alone rebinds every view from the current model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value of the field, means a rebind is still
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so a caller can tell that this row layout does not
    // declare that variable.
    if (BR.finishedVideoItemViewModel == variableId) {
      setFinishedVideoItemViewModel((FinishedVideoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFinishedVideoItemViewModel(@Nullable FinishedVideoItemViewModel FinishedVideoItemViewModel) {
    this.mFinishedVideoItemViewModel = FinishedVideoItemViewModel;
    synchronized(this) {
      // OR-ing keeps the setup bit if the model is set before the first binding pass has run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.finishedVideoItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock lets a model set during this pass raise its bit
      // again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String finishedVideoItemViewModelDetailSectionName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelDeleteCommand = null;
    com.velmemex.study.bean.DownloadCategoryInfoBean.DownloadDetail finishedVideoItemViewModelDetail = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelPlayCommand = null;
    java.lang.String finishedVideoItemViewModelDetailIconUrl = null;
    java.lang.String finishedVideoItemViewModelDetailTeacherName = null;
    int drawableDownloadClassDefault = 0;
    com.velmemex.study.viewmodel.FinishedVideoItemViewModel finishedVideoItemViewModel = mFinishedVideoItemViewModel;

    // Both bits lead to the same full read. The default mipmap id is read here so it can be passed
    // to the image adapter together with the icon URL.
    if ((dirtyFlags & 0x3L) != 0) {


            // read com.velmemex.res.R.mipmap.download_class_default
            drawableDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;



        if (finishedVideoItemViewModel != null) {
            // read finishedVideoItemViewModel.deleteCommand
            finishedVideoItemViewModelDeleteCommand = finishedVideoItemViewModel.deleteCommand;
            // read finishedVideoItemViewModel.detail
            finishedVideoItemViewModelDetail = finishedVideoItemViewModel.detail;
            // read finishedVideoItemViewModel.playCommand
            finishedVideoItemViewModelPlayCommand = finishedVideoItemViewModel.playCommand;
        }


        // detail is read from the model; a null model or a null detail leaves the section name,
        // teacher name and icon URL null, and those nulls are written to the views below.
        if (finishedVideoItemViewModelDetail != null) {
            // read finishedVideoItemViewModel.detail.sectionName
            finishedVideoItemViewModelDetailSectionName = finishedVideoItemViewModelDetail.getSectionName();
            // read finishedVideoItemViewModel.detail.iconUrl
            finishedVideoItemViewModelDetailIconUrl = finishedVideoItemViewModelDetail.getIconUrl();
            // read finishedVideoItemViewModel.detail.teacherName
            finishedVideoItemViewModelDetailTeacherName = finishedVideoItemViewModelDetail.getTeacherName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, finishedVideoItemViewModelDetailSectionName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, finishedVideoItemViewModelDetailTeacherName);
        // A tap on the delete view runs deleteCommand, while a tap on the whole item layout runs
        // playCommand.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, finishedVideoItemViewModelDeleteCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, finishedVideoItemViewModelDetailIconUrl, drawableDownloadClassDefault);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, finishedVideoItemViewModelPlayCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): finishedVideoItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
