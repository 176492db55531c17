/*
 * Keeps the unfinished-video screen in step with its UnFinishedVideoViewModel using dirty bits.
 * Setting the model, a change in its observableList or isDownload, or invalidateAll each sets one
 * bit and requests a rebind. executeBindings later takes and clears the bits under a lock and
 * pushes to the views only the values whose bits are set. Bit 0x8 stands for a full refresh and is
 * set by the constructor, so the first pass also sets the title string and the list's layout and
 * divider managers, which are not touched again.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.UnFinishedVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Binds the unfinished downloads screen: storage bar and text, the task list, and the start/pause
 * all and delete all buttons. The start/pause text follows isDownload.
 */
public class UnFinishedVideoFragmentBindingImpl extends UnFinishedVideoFragmentBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // downloadalllayout is found by its id and placed in slot 7 of the bindings array. The other
    // views are found by their binding tags and fill slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.downloadalllayout, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final Button mboundView5;
  @NonNull
  private final Button mboundView6;

  public UnFinishedVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array: one slot per view the binding holds, root included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UnFinishedVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of watched observables: the list in slot 0 and isDownload in slot 1,
    // matching the ids that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (com.velmemex.base.view.CustomTitleView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ProgressBar) bindings[2]
      );
    // Clears the tag the layout used to mark this view for lookup; it is not needed once the view
    // is held in a field.
    this.activityResetPasswordTitle.setTag(null);
    this.downloadRecycler.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.progress.setTag(null);
    // Stores this binding on the root view, which later lookups of the binding from that view rely
    // on.
    setRootTag(root);
    // Replaces the all-ones starting value with 0x8 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing is enough because 0x8 lies inside every mask executeBindings
        // tests, so every block runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is refused with false, so the caller can tell this layout does not
    // declare it.
    if (BR.unFinishedVideoViewModel == variableId) {
      setUnFinishedVideoViewModel((UnFinishedVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel UnFinishedVideoViewModel) {
    this.mUnFinishedVideoViewModel = UnFinishedVideoViewModel;
    synchronized(this) {
      // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model reruns every model-based block. It
      // does not rerun the 0x8 block, so the title and layout managers stay as they were.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.unFinishedVideoViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts hold because slot 0 is only ever registered with the model's observableList
        // and slot 1 only with isDownload.
        return onChangeUnFinishedVideoViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
      case 1 :
        return onChangeUnFinishedVideoViewModelIsDownload((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUnFinishedVideoViewModelObservableList(ObservableList<ItemViewModel> UnFinishedVideoViewModelObservableList, int fieldId) {
    // Only a change reported as BR._all marks the bit. Returning true makes the base class
    // schedule a rebind; false makes it ignore the notice.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnFinishedVideoViewModelIsDownload(ObservableBoolean UnFinishedVideoViewModelIsDownload, int fieldId) {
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
    // The flags are taken and zeroed in one locked step. A change that arrives while the views are
    // being set then marks a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String unFinishedVideoViewModelSpaceSize = null;
    int unFinishedVideoViewModelProgress = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelStartAllCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelDeleteAllCommand = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding unFinishedVideoViewModelItemBinding = null;
    ObservableList unFinishedVideoViewModelObservableList = null;
    com.velmemex.base.adapter.RvAdapter unFinishedVideoViewModelDownloadAdapter = null;
    ObservableBoolean unFinishedVideoViewModelIsDownload = null;
    boolean unFinishedVideoViewModelIsDownloadGet = false;
    java.lang.String unFinishedVideoViewModelIsDownloadStartAllPauseAll = null;
    java.lang.String activityResetPasswordTitleAndroidStringDownloadingTitle = null;
    UnFinishedVideoViewModel unFinishedVideoViewModel = mUnFinishedVideoViewModel;

    // 0xf covers bits 0 to 3; when none of them is set, no model value needs reading.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xc is the new-model or full-refresh case. spaceSize, progress and the two commands are
        // plain fields, so they are re-read only then, not when the list or isDownload changes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (unFinishedVideoViewModel != null) {
                    // read unFinishedVideoViewModel.spaceSize
                    unFinishedVideoViewModelSpaceSize = unFinishedVideoViewModel.spaceSize;
                    // read unFinishedVideoViewModel.progress
                    unFinishedVideoViewModelProgress = unFinishedVideoViewModel.progress;
                    // read unFinishedVideoViewModel.startAllCommand
                    unFinishedVideoViewModelStartAllCommand = unFinishedVideoViewModel.startAllCommand;
                    // read unFinishedVideoViewModel.deleteAllCommand
                    unFinishedVideoViewModelDeleteAllCommand = unFinishedVideoViewModel.deleteAllCommand;
                }
        }
        // 0xd adds the list bit. For example, when only items are added to observableList the
        // flags are 0x1, so this block and the adapter update run while the 0xc and 0xe blocks are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (unFinishedVideoViewModel != null) {
                    // read unFinishedVideoViewModel.itemBinding
                    unFinishedVideoViewModelItemBinding = unFinishedVideoViewModel.itemBinding;
                    // read unFinishedVideoViewModel.observableList
                    unFinishedVideoViewModelObservableList = unFinishedVideoViewModel.observableList;
                    // read unFinishedVideoViewModel.downloadAdapter
                    unFinishedVideoViewModelDownloadAdapter = unFinishedVideoViewModel.downloadAdapter;
                }
                // Moves the slot-0 listener to the current list, or drops it when the model or
                // list is null. Changes in a list the model no longer holds then stop causing
                // rebinds.
                updateRegistration(0, unFinishedVideoViewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (unFinishedVideoViewModel != null) {
                    // read unFinishedVideoViewModel.isDownload
                    unFinishedVideoViewModelIsDownload = unFinishedVideoViewModel.isDownload;
                }
                // Does the same for slot 1, so toggles of an old model's isDownload no longer
                // reach this binding.
                updateRegistration(1, unFinishedVideoViewModelIsDownload);


                // When isDownload is null the value stays false, so the button shows the
                // pause_all_download string; true selects start_all_download.
                if (unFinishedVideoViewModelIsDownload != null) {
                    // read unFinishedVideoViewModel.isDownload.get()
                    unFinishedVideoViewModelIsDownloadGet = unFinishedVideoViewModelIsDownload.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(unFinishedVideoViewModelIsDownloadGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read unFinishedVideoViewModel.isDownload.get() ? @string/start_all_download : @string/pause_all_download
                unFinishedVideoViewModelIsDownloadStartAllPauseAll = ((unFinishedVideoViewModelIsDownloadGet) ? (mboundView5.getResources().getString(R.string.start_all_download)) : (mboundView5.getResources().getString(R.string.pause_all_download)));
        }
    }
    // The title string is loaded only on a full refresh, since it comes from resources and does
    // not depend on the model.
    if ((dirtyFlags & 0x8L) != 0) {

        // read @string/downloading_title
        activityResetPasswordTitleAndroidStringDownloadingTitle = activityResetPasswordTitle.getResources().getString(R.string.downloading_title);
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        this.activityResetPasswordTitle.setTitleName(activityResetPasswordTitleAndroidStringDownloadingTitle);
        // The layout manager and divider are set only on a full refresh; replacing the model keeps
        // them.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unFinishedVideoViewModelSpaceSize);
        // Both buttons are rebound whenever the model changes, so commands from an earlier model
        // are replaced. With a null model, null commands are passed.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, unFinishedVideoViewModelStartAllCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, unFinishedVideoViewModelDeleteAllCommand, false);
        // progress is an int read from the model; it is 0 when the model is null.
        this.progress.setProgress(unFinishedVideoViewModelProgress);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The item binding, the items and the adapter are passed together, so a new list or a list
        // change sets all three from the same model read.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, unFinishedVideoViewModelItemBinding, unFinishedVideoViewModelObservableList, unFinishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
            (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Only this block depends on isDownload, so toggling it rewrites just the button text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, unFinishedVideoViewModelIsDownloadStartAllPauseAll);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): unFinishedVideoViewModel.observableList
      flag 1 (0x2L): unFinishedVideoViewModel.isDownload
      flag 2 (0x4L): unFinishedVideoViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): unFinishedVideoViewModel.isDownload.get() ? @string/start_all_download : @string/pause_all_download, false branch
      flag 5 (0x20L): unFinishedVideoViewModel.isDownload.get() ? @string/start_all_download : @string/pause_all_download, true branch
    flag mapping end*/
}
