/*
 * Binds the points mall fragment layout to a PointsMallViewModel: a score TextView, a round text
 * view that runs the exchange-record command, a goods grid fed by gridGoodsList, and layouts whose
 * visibility follows noData. Changes to the model or to its three observables only set bits in
 * mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears those bits
 * and updates just the views whose masks match. The constructor maps seven views, clears their
 * tags and calls invalidateAll, so the first pass applies every binding.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class PointsMallFragmentBindingImpl extends PointsMallFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, in slot 6. Slots 0 to 5 come from tagged views
        // and are read in the private constructor.
        sViewsWithIds.put(R.id.srl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public PointsMallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsMallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for gridGoodsList, 1 for noData and 2 for score,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This is needed so the first pass has bit 0x10 set. The click command and the grid layout
        // manager are bound only under mask 0x18, which an observable change alone never reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask tested in executeBindings (0x19, 0x18, 0x1a and
                // 0x1c), so it redoes all bindings.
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
        // Returns false for any id that is not this layout's variable, leaving the binding
        // unchanged.
        if (BR.pointsMallViewModel == variableId) {
            setPointsMallViewModel((com.velmemex.user.viewmodel.PointsMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsMallViewModel(@Nullable com.velmemex.user.viewmodel.PointsMallViewModel PointsMallViewModel) {
        this.mPointsMallViewModel = PointsMallViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model rereads all fields, rebinds the click
            // command and layout manager, and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsMallViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number used in updateRegistration. Unknown slots return false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePointsMallViewModelGridGoodsList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangePointsMallViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePointsMallViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsMallViewModelGridGoodsList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsMallViewModelGridGoodsList, int fieldId) {
        // Only BR._all marks the list dirty. Bit 0x1 passes mask 0x19 alone, so a list change
        // rebinds the adapter without touching visibility, the score or the click command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsMallViewModelNoData(androidx.databinding.ObservableBoolean PointsMallViewModelNoData, int fieldId) {
        // Bit 0x2 reaches only mask 0x1a, so only the three visibilities are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsMallViewModelScore(androidx.databinding.ObservableField<java.lang.String> PointsMallViewModelScore, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c, so only the score text is reset.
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
            // Snapshotting and clearing inside the lock lets changes made during the pass set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int PointsMallViewModelNoDataBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsMallViewModelGridGoodsList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> PointsMallViewModelGoodsBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand PointsMallViewModelToExchangeRecord = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory PointsMallViewModelGoodsGridLayout = null;
        androidx.databinding.ObservableBoolean PointsMallViewModelNoData = null;
        boolean PointsMallViewModelNoDataGet = false;
        int PointsMallViewModelNoDataBooleanViewVISIBLEViewGONE = 0;
        java.lang.String PointsMallViewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> PointsMallViewModelScore = null;
        // The model is read once so the whole pass uses one instance. When it is null, every value
        // keeps its default: a null list, command, factory and text, and noData false.
        com.velmemex.user.viewmodel.PointsMallViewModel PointsMallViewModel = mPointsMallViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers gridGoodsList, the model and invalidateAll. Example: a list change
                // leaves the flags at 0x1, and 0x1 & 0x19 is 1, so only this block and the adapter
                // call run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (PointsMallViewModel != null) {
                            // read PointsMallViewModel.gridGoodsList
                            PointsMallViewModelGridGoodsList = PointsMallViewModel.gridGoodsList;
                            // read PointsMallViewModel.goodsBinding
                            PointsMallViewModelGoodsBinding = PointsMallViewModel.goodsBinding;
                        }
                        // Points slot 0's listener at the current list, or removes it when the
                        // list is null, so later list edits reach onFieldChange.
                        updateRegistration(0, PointsMallViewModelGridGoodsList);
                }


                // 0x18 excludes all three observable bits. The command and layout factory are
                // plain fields, reread only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (PointsMallViewModel != null) {
                            // read PointsMallViewModel.toExchangeRecord
                            PointsMallViewModelToExchangeRecord = PointsMallViewModel.toExchangeRecord;
                            // read PointsMallViewModel.goodsGridLayout
                            PointsMallViewModelGoodsGridLayout = PointsMallViewModel.goodsGridLayout;
                        }
                }


                // 0x1a covers noData, the model and invalidateAll.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (PointsMallViewModel != null) {
                            // read PointsMallViewModel.noData
                            PointsMallViewModelNoData = PointsMallViewModel.noData;
                        }
                        updateRegistration(1, PointsMallViewModelNoData);


                        // A missing model or noData field leaves NoDataGet false, so mboundView1
                        // and the grid stay visible.
                        if (PointsMallViewModelNoData != null) {
                            // read PointsMallViewModel.noData.get()
                            PointsMallViewModelNoDataGet = PointsMallViewModelNoData.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(PointsMallViewModelNoDataGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read PointsMallViewModel.noData.get() ? View.GONE : View.VISIBLE
                        PointsMallViewModelNoDataBooleanViewGONEViewVISIBLE = ((PointsMallViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read PointsMallViewModel.noData.get() ? View.VISIBLE : View.GONE
                        PointsMallViewModelNoDataBooleanViewVISIBLEViewGONE = ((PointsMallViewModelNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x1c covers score, the model and invalidateAll. A null model or score field
                // leaves the text null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (PointsMallViewModel != null) {
                            // read PointsMallViewModel.score
                            PointsMallViewModelScore = PointsMallViewModel.score;
                        }
                        updateRegistration(2, PointsMallViewModelScore);


                        if (PointsMallViewModelScore != null) {
                            // read PointsMallViewModel.score.get()
                            PointsMallViewModelScoreGet = PointsMallViewModelScore.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: noData true sets mboundView1 and the grid to GONE and mboundView5 to
            // VISIBLE, and false does the reverse.
            this.mboundView1.setVisibility(PointsMallViewModelNoDataBooleanViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(PointsMallViewModelNoDataBooleanViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(PointsMallViewModelNoDataBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the score string into the TextView whenever the score, the model or
            // invalidateAll is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, PointsMallViewModelScoreGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds the exchange-record command to the round text view's clicks, passing false as
            // the third argument. The next line sets the grid's layout manager from the model's
            // factory.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, PointsMallViewModelToExchangeRecord, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, PointsMallViewModelGoodsGridLayout);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the item binding and the observed list with a null adapter, null item ids and
            // a null view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, PointsMallViewModelGoodsBinding, PointsMallViewModelGridGoodsList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsMallViewModel.gridGoodsList
        flag 1 (0x2L): pointsMallViewModel.noData
        flag 2 (0x4L): pointsMallViewModel.score
        flag 3 (0x8L): pointsMallViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
