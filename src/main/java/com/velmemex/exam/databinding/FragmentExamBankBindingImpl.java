/*
 * Keeps the exam-bank views in step with an ExamBankViewModel: the test and mock count labels, the
 * no-data label, the chapter entry's visibility, five click handlers and the practice list's
 * adapter. Changes arrive in two ways, through setExamBankViewModel or through onFieldChange when
 * one of five registered observables notifies. Both only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads every view-model field and
 * refreshes the registrations. It then updates only the views whose mask overlaps the taken bits.
 * Every flag access holds the lock on this instance, so a bit set during a pass waits for the next
 * one.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentExamBankBindingImpl extends FragmentExamBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no extra views looked up
        // only by id, so mapBindings finds views solely by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExamBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root into an array of 15 views indexed by binding tag,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExamBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // share. Each array entry is cast to the type the layout holds at that tag, so a layout
        // edit that moves or retypes a view must be matched here or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is captured, so the marker mapBindings used does not
        // stay on the view; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.examBankChapter.setTag(null);
        this.examBankCollection.setTag(null);
        this.examBankMock.setTag(null);
        this.examBankMockCount.setTag(null);
        this.examBankNoData.setTag(null);
        this.examBankPracticeList.setTag(null);
        this.examBankRefreshLayout.setTag(null);
        this.examBankTest.setTag(null);
        this.examBankTestCount.setTag(null);
        this.examBankWrong.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, and the constructor's
                // call also replaces the field's all-ones start value. Bit 0x40 is part of every
                // view mask in executeBindings, so it alone forces a full refresh, and it is the
                // only bit that installs the list's layout manager.
                mDirtyFlags = 0x40L;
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
        // Only BR.examBankViewModel is recognised; any other id returns false and changes nothing.
        // A value of another class throws ClassCastException at the cast, while null is accepted
        // and blanks the bound views on the next pass.
        boolean variableSet = true;
        if (BR.examBankViewModel == variableId) {
            setExamBankViewModel((com.velmemex.exam.viewModel.ExamBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x20 so every field is re-read. It then notifies
     * observers of the binding's own examBankViewModel property and schedules executeBindings
     * instead of running it now.
     */
    public void setExamBankViewModel(@Nullable com.velmemex.exam.viewModel.ExamBankViewModel ExamBankViewModel) {
        this.mExamBankViewModel = ExamBankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.examBankViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 testCount, 1
        // examCount, 2 visible, 3 doNotShowSectionPractise, 4 items. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTestCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmExamCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmNoSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTestCount(androidx.databinding.ObservableField<java.lang.String> VmTestCount, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit and return true, and that true
        // result is what makes the base class schedule a rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExamCount(androidx.databinding.ObservableField<java.lang.String> VmExamCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.databinding.ObservableInt VmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the chapter entry's visibility (mask 0x68), not its click command.
     */
    private boolean onChangeVmNoSection(androidx.databinding.ObservableBoolean VmNoSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the setAdapter mask 0x70, so a change to items leaves the labels and
     * click handlers untouched.
     */
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a notification that lands
            // while views are being updated sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExamBankViewModel examBankViewModel = mExamBankViewModel;
        // These defaults reach the views when the view model or a field is null: no text,
        // visibility 0 (View.VISIBLE) for the no-data label, the chapter entry shown, and null
        // commands and adapter data.
        androidx.databinding.ObservableField<java.lang.String> vmTestCount = null;
        java.lang.String vmTestCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExamCount = null;
        java.lang.String vmExamCountGet = null;
        androidx.databinding.ObservableInt vmVisible = null;
        int vmVisibleGet = 0;
        androidx.databinding.ObservableBoolean vmNoSection = null;
        boolean vmNoSectionGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmCollection = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmWrong = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmChapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmMock = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmTest = null;

        // 0x7f is all seven bits, so any pending change, even from a single observable, re-reads
        // every field and refreshes all five registrations. The narrower masks below then choose
        // which views to touch.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (examBankViewModel != null) {
                    // read examBankViewModel.testCount
                    vmTestCount = examBankViewModel.testCount;
                }
                // updateRegistration moves slot 0's listener onto the current testCount object and
                // drops the listener on any earlier one. With null it only unregisters, so a
                // replaced view model stops driving this binding.
                updateRegistration(0, vmTestCount);
                if (vmTestCount != null) {
                    // read examBankViewModel.testCount.get()
                    vmTestCountGet = vmTestCount.get();
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.examCount
                    vmExamCount = examBankViewModel.examCount;
                }
                updateRegistration(1, vmExamCount);
                if (vmExamCount != null) {
                    // read examBankViewModel.examCount.get()
                    vmExamCountGet = vmExamCount.get();
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.visible
                    vmVisible = examBankViewModel.visible;
                }
                updateRegistration(2, vmVisible);
                if (vmVisible != null) {
                    // read examBankViewModel.visible.get()
                    vmVisibleGet = vmVisible.get();
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.doNotShowSectionPractise
                    vmNoSection = examBankViewModel.doNotShowSectionPractise;
                }
                updateRegistration(3, vmNoSection);
                if (vmNoSection != null) {
                    // read examBankViewModel.doNotShowSectionPractise.get()
                    vmNoSectionGet = vmNoSection.get();
                }
                // itemBinding and the five commands are read as plain fields and never registered.
                // Reassigning them on the same view model is therefore not seen until the view
                // model is set again or invalidateAll runs.
                if (examBankViewModel != null) {
                    // read examBankViewModel.itemBinding
                    vmItemBinding = examBankViewModel.itemBinding;
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.items
                    vmItems = examBankViewModel.items;
                }
                updateRegistration(4, vmItems);
                if (examBankViewModel != null) {
                    // read examBankViewModel.onCollectionClick
                    vmCollection = examBankViewModel.onCollectionClick;
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.onWrongBankClick
                    vmWrong = examBankViewModel.onWrongBankClick;
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.chapterPracticeCommand
                    vmChapter = examBankViewModel.chapterPracticeCommand;
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.onMockClick
                    vmMock = examBankViewModel.onMockClick;
                }
                if (examBankViewModel != null) {
                    // read examBankViewModel.onTestClick
                    vmTest = examBankViewModel.onTestClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examBankTestCount, vmTestCountGet);
        }
        // Example: testCount notifies, leaving dirty bits 0x1. Since 0x1 & 0x61 is nonzero, the
        // test count text above was set. Since 0x1 & 0x62 is zero, the mock count here keeps its
        // text.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examBankMockCount, vmExamCountGet);
        }
        // The int is handed straight to setVisibility, so visible must hold a View visibility
        // constant such as View.GONE.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.examBankNoData.setVisibility(vmVisibleGet);
        }
        // The flag is inverted: doNotShowSectionPractise true gives GONE, while false or a null
        // view model gives VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.examBankChapter.setVisibility(!vmNoSectionGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x60 is bits 0x20 and 0x40 only, so the click commands are rebound just when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.examBankCollection, vmCollection, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.examBankWrong, vmWrong, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.examBankChapter, vmChapter, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.examBankMock, vmMock, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.examBankTest, vmTest, false);
        }
        // This runs only on invalidateAll's bit, which the constructor sets, and never on data
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.examBankPracticeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0x70 combines items (0x10) with the replace and full-refresh bits, so an items
        // notification rebuilds the adapter input with the current itemBinding.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.examBankPracticeList, vmItemBinding, vmItems, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examBankViewModel.testCount
        flag 1 (0x2L): examBankViewModel.examCount
        flag 2 (0x4L): examBankViewModel.visible
        flag 3 (0x8L): examBankViewModel.doNotShowSectionPractise
        flag 4 (0x10L): examBankViewModel.items
        flag 5 (0x20L): examBankViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
