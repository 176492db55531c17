/*
 * Concrete timetable binding, driven by a five-bit dirty mask. Bit 0x1 is the year field, 0x2 the
 * month items, 0x4 the course list, 0x8 the view model itself and 0x10 a full invalidate. Setting
 * the view model marks 0x8. A whole-collection or field change in one of the three observed values
 * marks its own bit through onFieldChange. executeBindings takes the mask and re-reads only the
 * values whose bit, or 0x8 or 0x10, is set. It then pushes them to the views; the title and the
 * layout managers are set only on a full invalidate.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MonthViewItemViewModel;
import com.velmemex.study.viewmodel.ScheduleCourseListViewModel;
import com.velmemex.study.viewmodel.ScheduleViewModel;

/**
 * Binds the timetable: the title, the selected year, the horizontal month strip and the list of
 * the selected day's lessons, or the empty view when it has none. The calendar itself is driven by
 * ScheduleActivity.
 */
public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts here, so sIncludes stays null.
    sIncludes = null;
    // Only these three views need ids: status bar 5, current day 6, calendar 7. Slots 0 to 4 and 8
    // are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 5);
    sViewsWithIds.put(R.id.current_day, 6);
    sViewsWithIds.put(R.id.calendar_view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.velmemex.base.view.CustomTitleView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView8;

  public ActivityScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots in all, 0 to 8, matching the indices used in the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observed local fields: year as id 0, items as 1 and courseList as 2,
    // as used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
      , (com.haibin.calendarview.CalendarView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.view.View) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.velmemex.base.view.CustomTitleView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Tags are cleared on every bound view once found, so a later bind does not mistake them for
    // unbound views.
    this.monthView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the mask to 0x10 only, which all three section masks (0x19, 0x1a, 0x1c) include,
        // so every section and the title are rebound.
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
    if (BR.scheduleVM == variableId) {
      setScheduleVM((ScheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScheduleVM(@Nullable ScheduleViewModel ScheduleVM) {
    this.mScheduleVM = ScheduleVM;
    synchronized(this) {
      // Sets bit 0x8; each of 0x19, 0x1a and 0x1c contains it, so swapping the model re-reads
      // year, items and course list together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.scheduleVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids follow the updateRegistration calls in executeBindings: 0 year, 1 items,
        // 2 courseList.
        return onChangeScheduleVMYear((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeScheduleVMItems((ObservableList<MonthViewItemViewModel>) object, fieldId);
      case 2 :
        return onChangeScheduleVMCourseList((ObservableArrayList<ScheduleCourseListViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScheduleVMYear(ObservableField<String> ScheduleVMYear, int fieldId) {
    // Only a whole-value change (BR._all) is recorded; other field ids return false and schedule
    // no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScheduleVMItems(ObservableList<MonthViewItemViewModel> ScheduleVMItems, int fieldId) {
    // A list change arrives here as BR._all, so any add, remove or replace in the month items
    // marks bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScheduleVMCourseList(ObservableArrayList<ScheduleCourseListViewModel> ScheduleVMCourseList, int fieldId) {
    // Any change in the course list marks bit 0x4, which also re-evaluates the empty view's
    // visibility.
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
      // The mask is read and cleared together under the lock, so a change flagged while bindings
      // run waits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> scheduleVMYear = null;
    java.lang.String scheduleVMYearGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<MonthViewItemViewModel> scheduleVMItemBinding = null;
    ObservableList<MonthViewItemViewModel> scheduleVMItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<ScheduleCourseListViewModel> scheduleVMCourseItemBinding = null;
    ObservableArrayList<ScheduleCourseListViewModel> scheduleVMCourseList = null;
    int scheduleVMCourseListSizeInt0ViewVISIBLEViewGONE = 0;
    java.lang.String mboundView1AndroidStringScheduleTitle = null;
    // Read once into a local, so a model swapped during this pass does not mix old and new values.
    ScheduleViewModel scheduleVM = mScheduleVM;

    // 0x1f is the union of the five bits, so reads are skipped when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.year
                    scheduleVMYear = scheduleVM.year;
                }
                // Replaces the observer on slot 0 with the current year field; with a null model
                // it passes null and stops observing the old field.
                updateRegistration(0, scheduleVMYear);


                if (scheduleVMYear != null) {
                    // read scheduleVM.year.get()
                    scheduleVMYearGet = scheduleVMYear.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.itemBinding
                    scheduleVMItemBinding = scheduleVM.itemBinding;
                    // read scheduleVM.items
                    scheduleVMItems = scheduleVM.items;
                }
                // Watching the items list is what makes the month strip rebind when months are
                // added or removed.
                updateRegistration(1, scheduleVMItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.courseItemBinding
                    scheduleVMCourseItemBinding = scheduleVM.courseItemBinding;
                    // read scheduleVM.courseList
                    scheduleVMCourseList = scheduleVM.courseList;
                }
                // Registered before the size check, so a later change to this list marks bit 0x4
                // again.
                updateRegistration(2, scheduleVMCourseList);

                // read scheduleVM.courseList.size() == 0 ? View.VISIBLE : View.GONE
                scheduleVMCourseListSizeInt0ViewVISIBLEViewGONE = scheduleVMCourseList == null || scheduleVMCourseList.size() == 0
                        ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    // The title string only depends on resources, so it is loaded only on a full invalidate
    // (0x10), not on a model change.
    if ((dirtyFlags & 0x10L) != 0) {

        // read @string/schedule_title
        mboundView1AndroidStringScheduleTitle = mboundView1.getResources().getString(R.string.schedule_title);
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

        // Set only on full invalidate; a new view model does not reset the title.
        this.mboundView1.setTitleName(mboundView1AndroidStringScheduleTitle);
        // The month strip scrolls sideways, the day's lessons are a plain vertical list.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.monthView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null year, for instance before any model is set, clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleVMYearGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The null adapter, item-id and view-holder-factory arguments leave those choices to the
        // library's defaults.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.monthView, scheduleVMItemBinding, scheduleVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MonthViewItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super MonthViewItemViewModel>) null,
            (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Binds the day's lessons into mboundView4 with the same library defaults as the month
        // strip.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, scheduleVMCourseItemBinding, scheduleVMCourseList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ScheduleCourseListViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super ScheduleCourseListViewModel>) null,
            (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        // mboundView8 is the empty-state text; its visibility is always updated together with the
        // course list adapter, so the two stay in step.
        this.mboundView8.setVisibility(scheduleVMCourseListSizeInt0ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scheduleVM.year
      flag 1 (0x2L): scheduleVM.items
      flag 2 (0x4L): scheduleVM.courseList
      flag 3 (0x8L): scheduleVM
      flag 4 (0x10L): null
    flag mapping end*/
}
