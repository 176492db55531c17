/*
 * Concrete binding for activity_live_review_list that watches noDataVisibility and the liveReviews
 * list on AuditionLiveListViewModel. The flag drives two opposite visibilities, the review
 * RecyclerView and an inner LinearLayout. The list and liveReviewItemBinding feed the RecyclerView
 * adapter. setLiveListModel and onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears them under a lock. The bits are 0x1 noDataVisibility, 0x2
 * liveReviews, 0x4 the model and 0x8 full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.response.LiveReviewListResponse;

public class ActivityLiveReviewListBindingImpl extends ActivityLiveReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id to bindings-array slots 3 to 5; slots 0 to 2 are the tagged root,
        // recycler and inner LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.smart_refresh_view, 5);
    }
    /**
     * Root RelativeLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner LinearLayout in slot 2; this class only sets its visibility, always the opposite of
     * the recycler's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLiveReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, from tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks two local fields: slot 0 is the noDataVisibility flag and slot 1 is the
        // liveReviews list, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        // Clears the tags that were used only to locate views.
        this.liveReviewListRecycleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass, including the layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reruns every block, since the masks 0xd, 0xe and 0xf all
                // contain it. It also replaces mDirtyFlags' starting value of all bits set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than liveListModel.
        if (BR.liveListModel == variableId) {
            setLiveListModel((com.velmemex.live.viewmodel.AuditionLiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveListModel(@Nullable com.velmemex.live.viewmodel.AuditionLiveListViewModel LiveListModel) {
        this.mLiveListModel = LiveListModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model rereads the flag, the list and the item
            // binding and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveListModelNoDataVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLiveListModelLiveReviews((ObservableList<com.velmemex.live.response.LiveReviewListResponse.LiveReview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveListModelNoDataVisibility(ObservableBoolean LiveListModelNoDataVisibility, int fieldId) {
        // Only BR._all notifications set the flag's bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveListModelLiveReviews(ObservableList<com.velmemex.live.response.LiveReviewListResponse.LiveReview> LiveListModelLiveReviews, int fieldId) {
        // Only BR._all notifications set the list's bit 0x2.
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
            // Snapshot and reset under the lock, so changes during the pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean liveListModelNoDataVisibility = null;
        androidx.databinding.ObservableList<LiveReviewListResponse.LiveReview> liveListModelLiveReviews = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveReviewListResponse.LiveReview> liveListModelLiveReviewItemBinding = null;
        com.velmemex.live.viewmodel.AuditionLiveListViewModel liveListModel = mLiveListModel;
        int liveListModelNoDataVisibilityViewVISIBLEViewGONE = 0;
        boolean liveListModelNoDataVisibilityGet = false;
        int liveListModelDataVisibilityViewGONEViewVISIBLELiveListModelNoDataVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Reread for bit 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (liveListModel != null) {
                        // read LiveListModel.noDataVisibility
                        liveListModelNoDataVisibility = liveListModel.noDataVisibility;
                    }
                    // Moves listener slot 0 to the current flag; with a null model the slot is
                    // unregistered.
                    updateRegistration(0, liveListModelNoDataVisibility);


                    // A null model or flag leaves the value false, giving the recycler VISIBLE and
                    // the LinearLayout GONE.
                    if (liveListModelNoDataVisibility != null) {
                        // read LiveListModel.noDataVisibility.get()
                        liveListModelNoDataVisibilityGet = liveListModelNoDataVisibility.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(liveListModelNoDataVisibilityGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read LiveListModel.noDataVisibility.get() ? View.VISIBLE : View.GONE
                    liveListModelNoDataVisibilityViewVISIBLEViewGONE = ((liveListModelNoDataVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LiveListModel.noDataVisibility.get() ? View.GONE : View.VISIBLE
                    liveListModelDataVisibilityViewGONEViewVISIBLELiveListModelNoDataVisibilityViewVISIBLEViewGONE = ((liveListModelNoDataVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reread for bit 0x2, 0x4 or 0x8; with a null model both the list and the item binding
            // stay null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (liveListModel != null) {
                        // read LiveListModel.liveReviews
                        liveListModelLiveReviews = liveListModel.liveReviews;
                        // read LiveListModel.liveReviewItemBinding
                        liveListModelLiveReviewItemBinding = liveListModel.liveReviewItemBinding;
                    }
                    // Moves listener slot 1 to the current review list.
                    updateRegistration(1, liveListModelLiveReviews);
            }
        }
        // Runs on flag, model or full changes. For example, with noDataVisibility true the
        // recycler gets GONE and mboundView2 VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.liveReviewListRecycleView.setVisibility(liveListModelDataVisibilityViewGONEViewVISIBLELiveListModelNoDataVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(liveListModelNoDataVisibilityViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x8, so the single-column grid layout manager is installed once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.liveReviewListRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes no custom adapter, item ids or view holder factory, only
            // liveReviewItemBinding and liveReviews.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.liveReviewListRecycleView, liveListModelLiveReviewItemBinding, liveListModelLiveReviews, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
