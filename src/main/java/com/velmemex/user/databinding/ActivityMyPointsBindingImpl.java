/*
 * Connects the my-points screen's views to a MyPointsViewModel. The model's click commands go to
 * five views, and its points count, as text, goes to five text views. Four observable lists each
 * feed a RecyclerView, and for three of them the views around the list show or hide by list size.
 * Changes arrive through setMyPointsViewModel, or through onFieldChange from the five observed
 * objects; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, rereads only the values whose bits are set, re-registers listeners on the
 * objects the model now holds, and writes only the affected views.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class ActivityMyPointsBindingImpl extends ActivityMyPointsBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings uses this table to find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 24 follow the 22 tagged views in slots 0 to 21, which gives the array size
        // of 25 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_status_bar_view, 22);
        sViewsWithIds.put(R.id.my_points_title, 23);
        sViewsWithIds.put(R.id.textView, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView20;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    public ActivityMyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array, so each view is found by
        // slot and not by a findViewById call per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed objects, matching local ids 0 to 4 in onFieldChange; the
        // listed slots become views held by the superclass.
        super(bindingComponent, root, 5
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.velmemex.base.view.CustomTitleView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.dailySignDo.setTag(null);
        // Each bound view is cast from its fixed slot, and its tag is cleared because mapBindings
        // located it through that tag; slot numbers must stay in step with the layout or the casts
        // fail.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.flyco.roundview.RoundLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.flyco.roundview.RoundLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.flyco.roundview.RoundLinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.flyco.roundview.RoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myPoints.setTag(null);
        // Links the root view to this binding so a later lookup on the root returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to write every view, including the layout managers that
        // only a full refresh installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 myPoints, 0x2 signDoSevenToday, 0x4
                // dailyCommissionList, 0x8 courseListClass, 0x10 baseCommissionList, 0x20 the view
                // model itself, 0x40 full refresh. Plain assignment drops any other bits, which is
                // harmless because every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change bit is set until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable this layout declares; any other id leaves state
        // untouched and returns false.
        if (BR.myPointsViewModel == variableId) {
            setMyPointsViewModel((com.velmemex.user.viewmodel.MyPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPointsViewModel(@Nullable com.velmemex.user.viewmodel.MyPointsViewModel MyPointsViewModel) {
        this.mMyPointsViewModel = MyPointsViewModel;
        synchronized(this) {
            // 0x20 appears in masks 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model
            // refreshes every view group except the layout managers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.myPointsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slot numbers given to updateRegistration in executeBindings. Returning
        // true makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPointsViewModelMyPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMyPointsViewModelSignDoSevenToday((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMyPointsViewModelDailyCommissionList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMyPointsViewModelCourseListClass((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMyPointsViewModelBaseCommissionList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPointsViewModelMyPoints(androidx.databinding.ObservableField<java.lang.Integer> MyPointsViewModelMyPoints, int fieldId) {
        // Only a change reported as BR._all marks the points text dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns only the mask 0x62 group that rebinds the grid adapter for this list.
     */
    private boolean onChangeMyPointsViewModelSignDoSevenToday(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MyPointsViewModelSignDoSevenToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns the mask 0x64 group: the adapter for mboundView14 and the visibility
     * of mboundView11 and mboundView12.
     */
    private boolean onChangeMyPointsViewModelDailyCommissionList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MyPointsViewModelDailyCommissionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns the mask 0x68 group: the adapter for mboundView21 and the visibility
     * of three views.
     */
    private boolean onChangeMyPointsViewModelCourseListClass(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MyPointsViewModelCourseListClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which reruns the mask 0x70 group: the adapter for mboundView10 and the visibility
     * of mboundView7 and mboundView8.
     */
    private boolean onChangeMyPointsViewModelBaseCommissionList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MyPointsViewModelBaseCommissionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits, so hasPendingBindings turns true and another pass follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false. With a null model or a null list they keep those
        // values, so the views get the points text "0", GONE for the daily and base list groups,
        // and GONE for the course list group.
        java.lang.Integer myPointsViewModelMyPointsGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> myPointsViewModelMyPoints = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelSignDoSevenToday = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelItemDailyBinding = null;
        int myPointsViewModelMyPointsInt0 = 0;
        com.velmemex.user.viewmodel.MyPointsViewModel myPointsViewModel = mMyPointsViewModel;
        int boxItemDai = 0;
        int boxItemCio = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelItemBinding = null;
        boolean myPointsViewModelDailyCommissionListList0Java = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelItemBaseBinding = null;
        int boxItemDailySign = 0;
        boolean myPointsViewModelBaseCommissionListList0Java = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand myPointsViewModelPointsRuleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelItemCourseBinding = null;
        boolean myPointsViewModelCourseListClassList0Java = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelCourseListClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myPointsViewModelPointsIncomeConsumeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myPointsViewModelPointsMallCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelDailyCommissionList = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> myPointsViewModelBaseCommissionList = null;
        int myPointsViewModelCourseListClassListSizeInt0 = 0;
        java.lang.String myPointsViewModelMyPointsInteger = null;
        int myPointsViewModelDailyCommissionListListSizeInt0 = 0;
        int myPointsViewModelBaseCommissionListListSizeInt0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand myPointsViewModelGoToPointsCourseList = null;

        // 0x7f covers all seven change bits; this is the read phase, and writes to views come
        // after it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are not observed, so they are reread only when the model is replaced or
            // on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.pointsRuleCommand
                        myPointsViewModelPointsRuleCommand = myPointsViewModel.pointsRuleCommand;
                        // read myPointsViewModel.pointsIncomeConsumeCommand
                        myPointsViewModelPointsIncomeConsumeCommand = myPointsViewModel.pointsIncomeConsumeCommand;
                        // read myPointsViewModel.pointsMallCommand
                        myPointsViewModelPointsMallCommand = myPointsViewModel.pointsMallCommand;
                        // read myPointsViewModel.goToPointsCourseList
                        myPointsViewModelGoToPointsCourseList = myPointsViewModel.goToPointsCourseList;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.myPoints
                        myPointsViewModelMyPoints = myPointsViewModel.myPoints;
                    }
                    // Moves the listener for slot 0 to the field the model holds now and drops it
                    // from any earlier one; with null, it only drops it.
                    updateRegistration(0, myPointsViewModelMyPoints);


                    // Example: get() returning 250 gives safeUnbox 250 and the text "250"; a null
                    // field or a null value gives 0 and the text "0".
                    if (myPointsViewModelMyPoints != null) {
                        // read myPointsViewModel.myPoints.get()
                        myPointsViewModelMyPointsGetJavaLangObjectNull = myPointsViewModelMyPoints.get();
                    }


                // read ((MyPointsViewModel.myPoints.get()) == (null)) ? (0) : ((int) (myPointsViewModel.myPoints.get()))
                myPointsViewModelMyPointsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(myPointsViewModelMyPointsGetJavaLangObjectNull);
                // read String.valueOf(safeUnbox(myPointsViewModel.myPoints.get()))
                myPointsViewModelMyPointsInteger = java.lang.String.valueOf(myPointsViewModelMyPointsInt0);
            }
            // Example: a base list of size 3 gives true and boxItemCio VISIBLE; an empty or null
            // list leaves the size at 0 and gives GONE.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.itemBaseBinding
                        myPointsViewModelItemBaseBinding = myPointsViewModel.itemBaseBinding;
                        // read myPointsViewModel.baseCommissionList
                        myPointsViewModelBaseCommissionList = myPointsViewModel.baseCommissionList;
                    }
                    // Re-registering here means later additions or removals in the current list
                    // raise bit 0x10 through onFieldChange.
                    updateRegistration(4, myPointsViewModelBaseCommissionList);



                    if (myPointsViewModelBaseCommissionList != null) {
                        // read myPointsViewModel.baseCommissionList.size()
                        myPointsViewModelBaseCommissionListListSizeInt0 = myPointsViewModelBaseCommissionList.size();
                    }

                // read (myPointsViewModel.baseCommissionList.size()) > (0)
                myPointsViewModelBaseCommissionListList0Java = (myPointsViewModelBaseCommissionListListSizeInt0) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(myPointsViewModelBaseCommissionListList0Java) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (myPointsViewModel.baseCommissionList.size()) > (0) ? View.VISIBLE : View.GONE
                boxItemCio = ((myPointsViewModelBaseCommissionListList0Java) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The test is inverted compared with the other lists, but the outcome matches: size 4
            // gives VISIBLE, while an empty or null list gives GONE through the == 0 branch.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.itemCourseBinding
                        myPointsViewModelItemCourseBinding = myPointsViewModel.itemCourseBinding;
                        // read myPointsViewModel.courseListClass
                        myPointsViewModelCourseListClass = myPointsViewModel.courseListClass;
                    }
                    // Keeps the slot 3 listener on the course list the model holds now.
                    updateRegistration(3, myPointsViewModelCourseListClass);



                    if (myPointsViewModelCourseListClass != null) {
                        // read myPointsViewModel.courseListClass.size()
                        myPointsViewModelCourseListClassListSizeInt0 = myPointsViewModelCourseListClass.size();
                    }


                // read (myPointsViewModel.courseListClass.size()) == (0)
                myPointsViewModelCourseListClassList0Java = (myPointsViewModelCourseListClassListSizeInt0) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(myPointsViewModelCourseListClassList0Java) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (myPointsViewModel.courseListClass.size()) == (0) ? View.GONE : View.VISIBLE
                boxItemDai = ((myPointsViewModelCourseListClassList0Java) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This list drives no visibility; only its adapter and item binding are read.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.signDoSevenToday
                        myPointsViewModelSignDoSevenToday = myPointsViewModel.signDoSevenToday;
                        // read myPointsViewModel.itemBinding
                        myPointsViewModelItemBinding = myPointsViewModel.itemBinding;
                    }
                    // Keeps the slot 1 listener on the list the model holds now.
                    updateRegistration(1, myPointsViewModelSignDoSevenToday);
            }
            // Same rule as the base list: a size above 0 gives VISIBLE, while empty or null gives
            // GONE.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (myPointsViewModel != null) {
                        // read myPointsViewModel.dailyCommissionList
                        myPointsViewModelDailyCommissionList = myPointsViewModel.dailyCommissionList;
                        // read myPointsViewModel.itemDailyBinding
                        myPointsViewModelItemDailyBinding = myPointsViewModel.itemDailyBinding;
                    }
                    // Keeps the slot 2 listener on the daily list the model holds now.
                    updateRegistration(2, myPointsViewModelDailyCommissionList);



                    if (myPointsViewModelDailyCommissionList != null) {
                        // read myPointsViewModel.dailyCommissionList.size()
                        myPointsViewModelDailyCommissionListListSizeInt0 = myPointsViewModelDailyCommissionList.size();
                    }

                // read (myPointsViewModel.dailyCommissionList.size()) > (0)
                myPointsViewModelDailyCommissionListList0Java = (myPointsViewModelDailyCommissionListListSizeInt0) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(myPointsViewModelDailyCommissionListList0Java) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (myPointsViewModel.dailyCommissionList.size()) > (0) ? View.VISIBLE : View.GONE
                boxItemDailySign = ((myPointsViewModelDailyCommissionListList0Java) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each block tests the same mask as its read block, so a view is written only
        // when its inputs were just recomputed.
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView18 and mboundView19 share one command, so both start the same action; with
            // a null model all five views get null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, myPointsViewModelPointsRuleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, myPointsViewModelGoToPointsCourseList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, myPointsViewModelGoToPointsCourseList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, myPointsViewModelPointsIncomeConsumeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, myPointsViewModelPointsMallCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView11 and mboundView12 share boxItemDailySign, so they appear and disappear
            // together with the daily list.
            this.mboundView11.setVisibility(boxItemDailySign);
            this.mboundView12.setVisibility(boxItemDailySign);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView14, myPointsViewModelItemDailyBinding, myPointsViewModelDailyCommissionList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Three views follow the course list's boxItemDai.
            this.mboundView15.setVisibility(boxItemDai);
            this.mboundView16.setVisibility(boxItemDai);
            this.mboundView20.setVisibility(boxItemDai);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView21, myPointsViewModelItemCourseBinding, myPointsViewModelCourseListClass, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter is handed the list itself, so item changes reach the RecyclerView even
            // when this binding does not rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, myPointsViewModelItemBaseBinding, myPointsViewModelBaseCommissionList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.mboundView7.setVisibility(boxItemCio);
            this.mboundView8.setVisibility(boxItemCio);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One string goes to four views through the project's adapter and to myPoints through
            // a plain setText, so all five always show the same count.
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.dailySignDo, myPointsViewModelMyPointsInteger);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView13, myPointsViewModelMyPointsInteger);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView17, myPointsViewModelMyPointsInteger);
            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.mboundView9, myPointsViewModelMyPointsInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPoints, myPointsViewModelMyPointsInteger);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rebinds the adapter for mboundView6, whose seven-column grid is installed below.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, myPointsViewModelItemBinding, myPointsViewModelSignDoSevenToday, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Only bit 0x40, which invalidateAll sets, reaches this block. Layout managers are
        // therefore installed on a full refresh and never on a data change.
        if ((dirtyFlags & 0x40L) != 0) {

            // linear(1, false) is a vertical list that is not reversed, since 1 is RecyclerView's
            // vertical orientation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView14, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, false));
            // The grid arguments are span counts: 2 columns for mboundView21 and 7 for
            // mboundView6.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView21, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(7));
        }
    }
}
