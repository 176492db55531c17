/*
 * Concrete binding for the course statistics item. It pushes StudyStatisticsAdapterViewModel data
 * into six views and reacts to three observables inside it: the field holding the class bean,
 * courseVisible and watchedDurationBoolean. Setting the view model, invalidating, or a change in
 * one of those observables ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits and recomputes only the view groups whose mask overlaps them. The
 * updateRegistration calls in that pass use slots 0 to 2, and onFieldChange maps each slot back to
 * its dirty bit, so both must keep the same slot numbering.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.velmemex.base.binding.BindingAdapter;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCourseStatisticsBindingImpl extends ItemCourseStatisticsBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final RoundTextView mboundView4;
  @NonNull
  private final RoundTextView mboundView5;

  public ItemCourseStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the number of view slots mapBindings fills, indices 0 to 5, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCourseStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local fields are the observable slots for field, courseVisible and
    // watchedDurationBoolean. Bindings 2, 1 and 3 become classStatus, coverImage and titleName.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.classStatus.setTag(null);
    this.coverImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.titleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means full invalidation and is part of every group mask in executeBindings, so
        // all views are recomputed. Assigning instead of ORing is enough because this bit already
        // covers every group.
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
    if (BR.studyStatisticsAdapterViewModel == variableId) {
      setStudyStatisticsAdapterViewModel((com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudyStatisticsAdapterViewModel(
      @Nullable com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel StudyStatisticsAdapterViewModel) {
    this.mStudyStatisticsAdapterViewModel = StudyStatisticsAdapterViewModel;
    synchronized(this) {
      // Bit 0x8 is in every group mask (0x19, 0x1a, 0x1d and 0x18), so a new view model recomputes
      // all views, including the click command, which depends on this bit alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.studyStatisticsAdapterViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for field, 1 for courseVisible, 2
    // for watchedDurationBoolean. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStudyStatisticsAdapterViewModelField((androidx.databinding.ObservableField<com.velmemex.user.bean.ClassStatisticsBean.ClassListBean>) object, fieldId);
      case 1 :
        return onChangeStudyStatisticsAdapterViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeStudyStatisticsAdapterViewModelWatchedDurationBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStudyStatisticsAdapterViewModelField(androidx.databinding.ObservableField<com.velmemex.user.bean.ClassStatisticsBean.ClassListBean> StudyStatisticsAdapterViewModelField, int fieldId) {
    // Only a whole-object change (BR._all) dirties the item. A notification for a specific
    // property id is ignored and returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStudyStatisticsAdapterViewModelCourseVisible(androidx.databinding.ObservableBoolean StudyStatisticsAdapterViewModelCourseVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStudyStatisticsAdapterViewModelWatchedDurationBoolean(androidx.databinding.ObservableBoolean StudyStatisticsAdapterViewModelWatchedDurationBoolean, int fieldId) {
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
      // Copying and zeroing the flags under the lock means a change that arrives while this pass
      // runs sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StudyStatisticsAdapterViewModel StudyStatisticsAdapterViewModel = mStudyStatisticsAdapterViewModel;
    ObservableField<ClassStatisticsBean.ClassListBean> StudyStatisticsAdapterViewModelField = null;
    ClassStatisticsBean.ClassListBean StudyStatisticsAdapterViewModelFieldGet = null;
    String courseCountText = null;
    int classStatusBackgroundColor = 0;
    String classStatusText = null;
    boolean StudyStatisticsAdapterViewModelWatchedDurationBooleanGet = false;
    BindingCommand StudyStatisticsAdapterViewModelStudyDetailCommand = null;
    String StudyStatisticsAdapterViewModelFieldGetClassImg = null;
    String StudyStatisticsAdapterViewModelFieldGetName = null;
    String watchedDurationText = null;

    // 0x1f is the union of the five request bits: field 0x1, courseVisible 0x2,
    // watchedDurationBoolean 0x4, view model 0x8 and invalidate 0x10. Higher bits are only set
    // locally during this pass.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 selects field, view model or invalidate; the title, cover image and course count
        // all come from the bean in field.
        if ((dirtyFlags & 0x19L) != 0) {
            if (StudyStatisticsAdapterViewModel != null) {
                // read StudyStatisticsAdapterViewModel.field
                StudyStatisticsAdapterViewModelField = StudyStatisticsAdapterViewModel.field;
            }
            // Re-registering slot 0 on each evaluation moves the listener to the current view
            // model's field, so a replaced view model is no longer observed.
            updateRegistration(0, StudyStatisticsAdapterViewModelField);

            if (StudyStatisticsAdapterViewModelField != null) {
                // read StudyStatisticsAdapterViewModel.field.get()
                StudyStatisticsAdapterViewModelFieldGet = StudyStatisticsAdapterViewModelField.get();
            }

            int StudyStatisticsAdapterViewModelFieldGetCourseCount = 0;
            if (StudyStatisticsAdapterViewModelFieldGet != null) {
                // read StudyStatisticsAdapterViewModel.field.get().getName()
                StudyStatisticsAdapterViewModelFieldGetName = StudyStatisticsAdapterViewModelFieldGet.getName();
                // read StudyStatisticsAdapterViewModel.field.get().getClassImg()
                StudyStatisticsAdapterViewModelFieldGetClassImg = StudyStatisticsAdapterViewModelFieldGet.getClassImg();
                // read StudyStatisticsAdapterViewModel.field.get().getCourseCount()
                StudyStatisticsAdapterViewModelFieldGetCourseCount = StudyStatisticsAdapterViewModelFieldGet.getCourseCount();
            }

            // Wraps the count between a fixed prefix and suffix. For getCourseCount 3 the middle
            // part is "3", and with no bean it is "0".
            courseCountText = "\u5171" + String.valueOf(StudyStatisticsAdapterViewModelFieldGetCourseCount) + "\u95e8\u8bfe";
        }
        // 0x1a selects courseVisible, view model or invalidate; only the status label's text and
        // background depend on this group.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean StudyStatisticsAdapterViewModelCourseVisible = null;
            if (StudyStatisticsAdapterViewModel != null) {
                // read StudyStatisticsAdapterViewModel.courseVisible
                StudyStatisticsAdapterViewModelCourseVisible = StudyStatisticsAdapterViewModel.courseVisible;
            }
            updateRegistration(1, StudyStatisticsAdapterViewModelCourseVisible);

            boolean StudyStatisticsAdapterViewModelCourseVisibleGet = false;
            if (StudyStatisticsAdapterViewModelCourseVisible != null) {
                // read StudyStatisticsAdapterViewModel.courseVisible.get()
                StudyStatisticsAdapterViewModelCourseVisibleGet = StudyStatisticsAdapterViewModelCourseVisible.get();
            }
            // Bits 0x20 to 0x400 record which branch of a condition was taken. Of these, only
            // 0x100 is tested afterwards.
            if((dirtyFlags & 0x1aL) != 0) {
                if(StudyStatisticsAdapterViewModelCourseVisibleGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // True gives green_00CBA1 with the running string. False, including a missing
            // observable, gives disagree_color with class_finished.
            classStatusBackgroundColor = StudyStatisticsAdapterViewModelCourseVisibleGet ? getColorFromResource(classStatus, R.color.green_00CBA1) : getColorFromResource(classStatus, R.color.disagree_color);
            classStatusText = classStatus.getResources().getString(StudyStatisticsAdapterViewModelCourseVisibleGet ? R.string.running : R.string.class_finished);
        }
        // 0x1d selects field, watchedDurationBoolean, view model or invalidate, because the
        // watched-duration text uses both the flag and the bean.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableBoolean StudyStatisticsAdapterViewModelWatchedDurationBoolean = null;
            if (StudyStatisticsAdapterViewModel != null) {
                // read StudyStatisticsAdapterViewModel.watchedDurationBoolean
                StudyStatisticsAdapterViewModelWatchedDurationBoolean = StudyStatisticsAdapterViewModel.watchedDurationBoolean;
            }
            updateRegistration(2, StudyStatisticsAdapterViewModelWatchedDurationBoolean);

            if (StudyStatisticsAdapterViewModelWatchedDurationBoolean != null) {
                // read StudyStatisticsAdapterViewModel.watchedDurationBoolean.get()
                StudyStatisticsAdapterViewModelWatchedDurationBooleanGet = StudyStatisticsAdapterViewModelWatchedDurationBoolean.get();
            }
            if((dirtyFlags & 0x1dL) != 0) {
                // 0x100 marks the flag as true, so the block below builds the text from the bean's
                // watched duration.
                if(StudyStatisticsAdapterViewModelWatchedDurationBooleanGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (StudyStatisticsAdapterViewModel != null) {
                // read StudyStatisticsAdapterViewModel.StudyDetailCommand
                StudyStatisticsAdapterViewModelStudyDetailCommand = StudyStatisticsAdapterViewModel.StudyDetailCommand;
            }
        }
    }
    // Reached only when watchedDurationBoolean was read as true above. The field and bean are read
    // again because the 0x19 group may not have run in this pass, for example when only bit 0x4
    // was dirty.
    if ((dirtyFlags & 0x100L) != 0) {
        if (StudyStatisticsAdapterViewModel != null) {
            // read StudyStatisticsAdapterViewModel.field
            StudyStatisticsAdapterViewModelField = StudyStatisticsAdapterViewModel.field;
        }
        updateRegistration(0, StudyStatisticsAdapterViewModelField);

        if (StudyStatisticsAdapterViewModelField != null) {
            // read StudyStatisticsAdapterViewModel.field.get()
            StudyStatisticsAdapterViewModelFieldGet = StudyStatisticsAdapterViewModelField.get();
        }
        // The text is a fixed prefix followed by the bean's getWatchedDuration() value.
        watchedDurationText = "\u5b66\u4e60\u65f6\u957f " + (StudyStatisticsAdapterViewModelFieldGet != null ? StudyStatisticsAdapterViewModelFieldGet.getWatchedDuration() : null);
    }
    // Saved once so the final setText uses the same test. When the group is not dirty the text is
    // set to null but never applied to the view.
    final long watchedDurationDirtyFlags = dirtyFlags & 0x1dL;
    if (watchedDurationDirtyFlags != 0) {
        // A false flag replaces any duration text with the have_not_study string.
        if (!StudyStatisticsAdapterViewModelWatchedDurationBooleanGet) {
            watchedDurationText = mboundView4.getResources().getString(R.string.have_not_study);
        }
    }
    else {
        watchedDurationText = null;
    }
    // Each view group is written only when its mask overlaps. For example, a courseVisible change
    // (0x2) updates classStatus alone and leaves the image, title and count untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        ViewBindingAdapter.setBackground(this.classStatus, Converters.convertColorToDrawable(classStatusBackgroundColor));
        TextViewBindingAdapter.setText(this.classStatus, classStatusText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // With no bean, the cover URI and the title are null, while the course count still shows
        // 0.
        ViewAdapter.setImageUri(this.coverImage, StudyStatisticsAdapterViewModelFieldGetClassImg, 0);
        TextViewBindingAdapter.setText(this.mboundView5, courseCountText);
        TextViewBindingAdapter.setText(this.titleName, StudyStatisticsAdapterViewModelFieldGetName);
        BindingAdapter.setBoldMediumStyle(this.titleName, StudyStatisticsAdapterViewModelFieldGetName);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Depends only on the view model (mask 0x18) because StudyDetailCommand is read as a plain
        // field, not an observable.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, StudyStatisticsAdapterViewModelStudyDetailCommand, false);
    }
    if (watchedDurationDirtyFlags != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, watchedDurationText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
