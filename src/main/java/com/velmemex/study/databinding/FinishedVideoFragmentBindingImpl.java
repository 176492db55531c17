/*
 * Connects a FinishedVideoViewModel to the finished-video screen's views using a bit mask of dirty
 * flags. Setting the view model, or a change in its observable list, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under a lock, reads the
 * model's fields and updates only the views whose bits are set. Bit 0x1 tracks the observable
 * list, 0x2 the view model itself, and 0x4 the one-time setup of the recycler's layout manager and
 * divider, which invalidateAll sets. The list is registered as local field 0 so that onFieldChange
 * can route its changes back into the mask.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.FinishedVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class FinishedVideoFragmentBindingImpl extends FinishedVideoFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only downloadalllayout is located by id, and it lands in binding slot 6; the other views are
    // found through their binding tags.
    sViewsWithIds.put(R.id.downloadalllayout, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final Button mboundView5;

  public FinishedVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns 7 view slots, indexed exactly as the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FinishedVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the observable list, can be observed; slots 1, 4, 6 and 2 become the base
    // class's public views.
    super(bindingComponent, root, 1
      , (com.velmemex.base.view.CustomTitleView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ProgressBar) bindings[2]
      );
    this.activityResetPasswordTitle.setTag(null);
    this.downloadRecycler.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    // The constructor starts with only the setup bit set; the view model bit comes later, when
    // setFinishedVideoViewModel runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of OR-ing into it. Setting only 0x4 still refreshes every
        // view, because each bit test in executeBindings includes that bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value of the field, counts as a pending
        // rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any variable id other than finishedVideoViewModel, which tells the caller
   * this layout has no such variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.finishedVideoViewModel == variableId) {
      // A value of any other non-null type makes this cast throw ClassCastException.
      setFinishedVideoViewModel((FinishedVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFinishedVideoViewModel(@Nullable FinishedVideoViewModel FinishedVideoViewModel) {
    this.mFinishedVideoViewModel = FinishedVideoViewModel;
    synchronized(this) {
      // OR-ing keeps bits that are already waiting for the next pass, such as the setup bit set by
      // the constructor.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.finishedVideoViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the list registered in executeBindings; any other id is not observed
        // and returns false.
        return onChangeFinishedVideoViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFinishedVideoViewModelObservableList(ObservableList<ItemViewModel> FinishedVideoViewModelObservableList, int fieldId) {
    // Only a whole-object change (BR._all) marks the list dirty; a notification that names a
    // specific property id is ignored and returns false.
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
      // Copying and zeroing the mask under the lock means a change that arrives during this pass
      // sets fresh bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String finishedVideoViewModelSpaceSize = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding finishedVideoViewModelItemBinding = null;
    int finishedVideoViewModelProgress = 0;
    java.lang.String finishedVideoViewModelTitle = null;
    ObservableList finishedVideoViewModelObservableList = null;
    com.velmemex.base.adapter.RvAdapter finishedVideoViewModelDownloadAdapter = null;
    com.velmemex.study.viewmodel.FinishedVideoViewModel finishedVideoViewModel = mFinishedVideoViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoViewModelDeleteAllCommand = null;

    // Any of the three bits means model fields must be read. With a null model, every local keeps
    // its null or 0 default, and those defaults are written to the views.
    if ((dirtyFlags & 0x7L) != 0) {



        // Title, space size, progress and the delete command are read only when the model changed
        // or on setup, not for a change that affects only the list.
        if ((dirtyFlags & 0x6L) != 0) {

                if (finishedVideoViewModel != null) {
                    // read finishedVideoViewModel.spaceSize
                    finishedVideoViewModelSpaceSize = finishedVideoViewModel.spaceSize;
                    // read finishedVideoViewModel.progress
                    finishedVideoViewModelProgress = finishedVideoViewModel.progress;
                    // read finishedVideoViewModel.title
                    finishedVideoViewModelTitle = finishedVideoViewModel.title;
                    // read finishedVideoViewModel.deleteAllCommand
                    finishedVideoViewModelDeleteAllCommand = finishedVideoViewModel.deleteAllCommand;
                }
        }

        // These are read for any set bit, because the adapter call below needs them even when only
        // the list changed.
        if (finishedVideoViewModel != null) {
            // read finishedVideoViewModel.itemBinding
            finishedVideoViewModelItemBinding = finishedVideoViewModel.itemBinding;
            // read finishedVideoViewModel.observableList
            finishedVideoViewModelObservableList = finishedVideoViewModel.observableList;
            // read finishedVideoViewModel.downloadAdapter
            finishedVideoViewModelDownloadAdapter = finishedVideoViewModel.downloadAdapter;
        }
        // Switches observation to the model's current list, or to none when the model or list is
        // null, so that later list changes arrive at onFieldChange as local field 0.
        updateRegistration(0, finishedVideoViewModelObservableList);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.activityResetPasswordTitle.setTitleName(finishedVideoViewModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, finishedVideoViewModelSpaceSize);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, finishedVideoViewModelDeleteAllCommand, false);
        // A null model sets the progress bar to 0.
        this.progress.setProgress(finishedVideoViewModelProgress);
    }
    // The layout manager and vertical divider are applied only under the setup bit, which only
    // invalidateAll sets.
    if ((dirtyFlags & 0x4L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on every pass, so a new model or list replaces the recycler's items, item binding
        // and adapter together.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, finishedVideoViewModelItemBinding, finishedVideoViewModelObservableList, finishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
            (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): finishedVideoViewModel.observableList
      flag 1 (0x2L): finishedVideoViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
