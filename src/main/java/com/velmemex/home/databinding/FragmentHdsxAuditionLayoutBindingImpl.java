/*
 * Keeps the audition list screen in step with an HdsxAuditionViewModel using dirty bits: 0x1 for
 * the showNoData flag, 0x2 for recommendList, 0x4 for the model itself and 0x8 for a full refresh.
 * The model setter and the two observed fields only set bits and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, then rereads and rewrites just the affected views.
 * Construction ends in invalidateAll, so the first pass also sets the list's layout manager and
 * divider once.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * Binds the audition class list: the view model's recommendList in a vertical list, and the
 * "no data" text while showNoData is set. The back button and the refresh layout are reached by
 * id from the fragment.
 */
public class FragmentHdsxAuditionLayoutBindingImpl extends FragmentHdsxAuditionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without an expression, looked up by id after the three tagged slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_common_title_bar_left, 3);
        sViewsWithIds.put(R.id.message_fresh, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHdsxAuditionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots because bindings[3] and bindings[4] are cast to the back image and
        // the refresh layout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHdsxAuditionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: showNoData (0) and recommendList (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags used to find the bound views and records this binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes just the refresh
                // bit 0x8 before the first pass.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.velmemex.home.viewModel.HdsxAuditionViewModel) variable);
        }
        else {
            // Returns false for any id other than BR.viewModel and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmemex.home.viewModel.HdsxAuditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes both the
            // no-data text and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableBoolean ViewModelShowNoData, int fieldId) {
        // Only a whole-object notice sets the bit; other field ids return false and leave the
        // views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelRecommendList, int fieldId) {
        // The list follows the same rule: bit 0x2 is set only for BR._all.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set during this pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowNoData = null;
        boolean viewModelShowNoDataGet = false;
        int viewModelShowNoDataViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelRecommendBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelRecommendList = null;
        com.velmemex.home.viewModel.HdsxAuditionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: showNoData turning true sets only 0x1. Since 0x1 & 0xd is nonzero, the flag
            // is reread and the text becomes VISIBLE; since 0x1 & 0xe is zero, the adapter is left
            // as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.showNoData;
                    }
                    // Points observation at the current ObservableBoolean, so replacing the
                    // model's field object is followed too; with a null model nothing is observed
                    // and the text is GONE.
                    updateRegistration(0, viewModelShowNoData);


                    // A missing flag reads as false, which hides the no-data text.
                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.get()
                        viewModelShowNoDataGet = viewModelShowNoData.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowNoDataGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showNoData.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoDataViewVISIBLEViewGONE = ((viewModelShowNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendBinding
                        viewModelRecommendBinding = viewModel.recommendBinding;
                        // read viewModel.recommendList
                        viewModelRecommendList = viewModel.recommendList;
                    }
                    // Observes the current list as local field 1, the id that onFieldChange maps
                    // to the list handler.
                    updateRegistration(1, viewModelRecommendList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // Applied only when the refresh bit 0x8 is set, as on the first pass.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // With a null model, the item binding and the list are both passed as null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelRecommendBinding, viewModelRecommendList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelShowNoDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNoData
        flag 1 (0x2L): viewModel.recommendList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showNoData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showNoData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
