/*
 * Binds a course screen's views to a CourseViewModel through the androidx data binding library.
 * The constructor maps sixteen views and queues a first pass. Setters and observable listeners
 * then set bits in mDirtyFlags, and executeBindings reads those bits to refresh only the views
 * they affect. Bits 0x1 to 0x40 stand for the seven observed fields (local ids 0 to 6), 0x80 for a
 * new view model, and 0x100 for a full invalidation. Every update mask includes 0x100, and all but
 * the layout-manager block include 0x80. After construction, mDirtyFlags is only read and written
 * inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * There are no included layouts. sViewsWithIds maps three view ids to slots 13 to 15 of the
     * array that mapBindings fills, and executeBindings never updates any of those three views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.teacher_tip, 14);
        sViewsWithIds.put(R.id.course_introduce_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The containers in slots 0, 1, 3, 10 and 11 have no field in the base class, so this class
     * keeps them itself. That lets executeBindings switch the visibility of slots 1, 3, 10 and 11.
     * mboundView0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots (0 to 15) that mapBindings collects from the inflated
        // tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching the seven cases in onFieldChange and
        // the registration ids 0 to 6 in executeBindings. The casts decide which slot feeds each
        // public view field, so slot order must line up with the base constructor's parameters.
        super(bindingComponent, root, 7
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.velmemex.base.view.CustomTitleView) bindings[13]
            );
        // Tags are cleared once mapBindings has located each view by slot, so every bound view
        // starts without a tag. setRootTag then ties the root view back to this binding.
        this.allRefresh.setTag(null);
        this.courseFresh.setTag(null);
        this.introduceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.moreCourseIcon.setTag(null);
        this.moreCourseRecycler.setTag(null);
        this.teacherIcon.setTag(null);
        this.teacherName.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Without it, no view would be updated until a variable or
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones starting value.
                // Bit 0x100 is in every mask in executeBindings, so the next pass recomputes
                // everything and also reinstalls the RecyclerView layout managers, which only this
                // bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any setter or field change sets a bit until
            // executeBindings takes its snapshot and zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.courseViewModel returns false, telling a generic caller that this
        // layout does not declare that variable. A non-null value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.velmemex.course.viewModel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseViewModel(@Nullable com.velmemex.course.viewModel.CourseViewModel CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except the bare 0x100 check. A new view model therefore
            // re-reads all of its fields, moves each listener onto the new observables and rebinds
            // every view, but leaves the layout managers as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for that observable, and
        // each case sets bit 1 << id. For example, id 4 (the chapter list) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseViewModelChapterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCourseViewModelObservableNameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeCourseViewModelTeacherHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCourseViewModelObservableCapterList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeCourseViewModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCourseViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseViewModelCourseVisible(androidx.databinding.ObservableBoolean CourseViewModelCourseVisible, int fieldId) {
        // Only a BR._all notification marks the field dirty and returns true to ask for a rebind.
        // Any other fieldId is ignored and the flags stay as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelChapterVisible(androidx.databinding.ObservableBoolean CourseViewModelChapterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which mask 0x184 turns into re-applying the moreCourseRecycler adapter.
     */
    private boolean onChangeCourseViewModelObservableNameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> CourseViewModelObservableNameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelTeacherHead(androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, which mask 0x190 turns into re-applying the moreChapterRecycler adapter.
     */
    private boolean onChangeCourseViewModelObservableCapterList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> CourseViewModelObservableCapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelTeacherName(androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, and mask 0x1c0 then copies the new int into moreCourseIcon's visibility.
     */
    private boolean onChangeCourseViewModelVisible(androidx.databinding.ObservableInt CourseViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass, so it is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults whenever the view model or one of its fields is null. A
        // null view model therefore gives false flags, null strings, lists and adapters, and a
        // visibility int of 0.
        boolean courseViewModelCourseVisibleGet = false;
        boolean courseViewModelChapterVisibleGet = false;
        boolean courseViewModelChapterVisibleAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisible = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand CourseViewModelMoreCourseCommand = null;
        int courseViewModelChapterVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisibleViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand CourseViewModelCourseDetailCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> CourseViewModelObservableNameList = null;
        com.velmemex.course.adapter.CourseChapterAdapter courseViewModelCapterAdapter = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> CourseViewModelObservableCapterList = null;
        java.lang.String courseViewModelTeacherHeadGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisible = false;
        androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherName = null;
        int androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewGONEViewVISIBLE = 0;
        int courseViewModelChapterVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherHead = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding courseViewModelItemCapterBinding = null;
        int courseViewModelVisible = 0;
        androidx.databinding.ObservableInt CourseViewModelVisible = null;
        java.lang.String courseViewModelTeacherNameGet = null;
        com.velmemex.course.adapter.CourseNameAdapter courseViewModelNameAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE = 0;
        com.velmemex.course.viewModel.CourseViewModel CourseViewModel = mCourseViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding courseViewModelItemNameBinding = null;
        androidx.databinding.ObservableBoolean CourseViewModelChapterVisible = null;
        androidx.databinding.ObservableBoolean CourseViewModelCourseVisible = null;

        // 0x1ff covers all nine request bits. If none of them is set, every apply block below also
        // fails its test, so the pass does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Mask 0x181 fires when courseVisible changed, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (CourseViewModel != null) {
                            // read CourseViewModel.courseVisible
                            CourseViewModelCourseVisible = CourseViewModel.courseVisible;
                        }
                    // Points listener id 0 at the current courseVisible object, so its later
                    // changes reach onFieldChange. When the view model is replaced, the listener
                    // moves to the new object.
                    updateRegistration(0, CourseViewModelCourseVisible);


                    if (CourseViewModelCourseVisible != null) {
                        // read CourseViewModel.courseVisible.get()
                        courseViewModelCourseVisibleGet = CourseViewModelCourseVisible.get();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(courseViewModelCourseVisibleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.courseVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisible = androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelCourseVisibleGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.courseVisible.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.courseVisible.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The adapter and item binding are plain fields read once per pass. Only the
                // chapter list object is observed (id 4), so replacing capterAdapter or
                // itemCapterBinding on the same view model changes nothing until 0x80 or 0x100 is
                // set.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (CourseViewModel != null) {
                            // read CourseViewModel.observableCapterList
                            CourseViewModelObservableCapterList = CourseViewModel.observableCapterList;
                            // read CourseViewModel.capterAdapter
                            courseViewModelCapterAdapter = CourseViewModel.capterAdapter;
                            // read CourseViewModel.itemCapterBinding
                            courseViewModelItemCapterBinding = CourseViewModel.itemCapterBinding;
                        }
                    updateRegistration(4, CourseViewModelObservableCapterList);
                }


                // chapterVisible follows the same pattern under id 1 and mask 0x182. It yields the
                // two opposite visibilities used for mboundView11 and moreChapterRecycler.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (CourseViewModel != null) {
                            // read CourseViewModel.chapterVisible
                            CourseViewModelChapterVisible = CourseViewModel.chapterVisible;
                        }
                    updateRegistration(1, CourseViewModelChapterVisible);


                    if (CourseViewModelChapterVisible != null) {
                        // read CourseViewModel.chapterVisible.get()
                        courseViewModelChapterVisibleGet = CourseViewModelChapterVisible.get();
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(courseViewModelChapterVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.chapterVisible.get())
                        courseViewModelChapterVisibleAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisible = androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelChapterVisibleGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.chapterVisible.get()) ? View.VISIBLE : View.GONE
                    courseViewModelChapterVisibleViewVISIBLEViewGONE = ((courseViewModelChapterVisibleAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CourseViewModel.chapterVisible.get()) ? View.GONE : View.VISIBLE
                    courseViewModelChapterVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisibleViewGONEViewVISIBLE = ((courseViewModelChapterVisibleAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // The two commands are not observable, so they are re-read only when the view
                // model is set or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {


                        if (CourseViewModel != null) {
                            // read CourseViewModel.courseDetailCommand
                            CourseViewModelCourseDetailCommand = CourseViewModel.courseDetailCommand;
                            // read CourseViewModel.moreCourseCommand
                            CourseViewModelMoreCourseCommand = CourseViewModel.moreCourseCommand;
                        }
                }


                // The name list follows the same rule as the chapter list. Only the list object is
                // observed (id 2), while nameAdapter and itemNameBinding are read only when this
                // mask fires.
                if ((dirtyFlags & 0x184L) != 0) {


                        if (CourseViewModel != null) {
                            // read CourseViewModel.observableNameList
                            CourseViewModelObservableNameList = CourseViewModel.observableNameList;
                            // read CourseViewModel.itemNameBinding
                            courseViewModelItemNameBinding = CourseViewModel.itemNameBinding;
                            // read CourseViewModel.nameAdapter
                            courseViewModelNameAdapter = CourseViewModel.nameAdapter;
                        }
                    updateRegistration(2, CourseViewModelObservableNameList);
                }


                // teacherHead is unwrapped with get(). The value stays null when the view model or
                // the field is null, and that null is passed on to the image adapter.
                if ((dirtyFlags & 0x188L) != 0) {


                        if (CourseViewModel != null) {
                            // read CourseViewModel.teacherHead
                            CourseViewModelTeacherHead = CourseViewModel.teacherHead;
                        }
                    updateRegistration(3, CourseViewModelTeacherHead);


                        if (CourseViewModelTeacherHead != null) {
                            // read CourseViewModel.teacherHead.get()
                            courseViewModelTeacherHeadGet = CourseViewModelTeacherHead.get();
                        }
                }


                // teacherName is observed as id 5 and unwrapped the same way, staying null when
                // absent.
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (CourseViewModel != null) {
                            // read CourseViewModel.teacherName
                            CourseViewModelTeacherName = CourseViewModel.teacherName;
                        }
                    updateRegistration(5, CourseViewModelTeacherName);


                        if (CourseViewModelTeacherName != null) {
                            // read CourseViewModel.teacherName.get()
                            courseViewModelTeacherNameGet = CourseViewModelTeacherName.get();
                        }
                }


                // The visible field is observed as id 6. Its int stays 0 when the view model or
                // the field is null.
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (CourseViewModel != null) {
                            // read CourseViewModel.visible
                            CourseViewModelVisible = CourseViewModel.visible;
                        }
                    updateRegistration(6, CourseViewModelVisible);


                        if (CourseViewModelVisible != null) {
                            // read CourseViewModel.visible.get()
                            courseViewModelVisible = CourseViewModelVisible.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // With courseVisible true, courseFresh, introduceLayout, mboundView10 and mboundView3
            // become VISIBLE and mboundView1 becomes GONE. With false or a null view model the two
            // groups swap, so exactly one group shows.
            this.courseFresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE);
            this.introduceLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseViewModelCourseVisibleViewVISIBLEViewGONE);
        }
        // Attaches the two commands to introduceLayout and moreCourseIcon. With a null view model,
        // both commands passed here are null.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.introduceLayout, CourseViewModelCourseDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreCourseIcon, CourseViewModelMoreCourseCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With chapterVisible true, moreChapterRecycler shows and mboundView11 is GONE. False
            // reverses this.
            this.mboundView11.setVisibility(courseViewModelChapterVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxCourseViewModelChapterVisibleViewGONEViewVISIBLE);
            this.moreChapterRecycler.setVisibility(courseViewModelChapterVisibleViewVISIBLEViewGONE);
        }
        // Only the bare 0x100 bit from invalidateAll reaches this block. Layout managers are
        // therefore set at construction and on each invalidateAll, but not on a view model swap.
        // The course list gets DividerItemDecoration.HORIZONTAL as its orientation, whose value 0
        // matches a horizontal linear layout, with reverse off, plus the LineManagers.horizontal()
        // line manager.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreCourseRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The chapter adapter is re-applied when the chapter list object, the view model or
            // everything changes. The item binding, list and adapter may all be null when the view
            // model is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, courseViewModelItemCapterBinding, CourseViewModelObservableCapterList, courseViewModelCapterAdapter, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The raw int goes straight to setVisibility, so visible must hold View.VISIBLE,
            // INVISIBLE or GONE. A null view model gives 0, which is View.VISIBLE.
            this.moreCourseIcon.setVisibility(courseViewModelVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The course name adapter is re-applied under mask 0x184, with the same null cases as
            // the chapter adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, courseViewModelItemNameBinding, CourseViewModelObservableNameList, courseViewModelNameAdapter, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the teacherHead string, which may be null, together with the
            // course_teacher_head mipmap to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherIcon, courseViewModelTeacherHeadGet, com.velmemex.res.R.mipmap.course_teacher_head);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Sets the teacherName text, which is null when the view model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, courseViewModelTeacherNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
