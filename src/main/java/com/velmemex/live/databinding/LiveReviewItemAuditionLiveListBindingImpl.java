/*
 * Concrete binding for one replay row. Each setter ORs in its own dirty bit, 0x1 for the row data
 * and 0x2 for the listener, and requests a rebind; invalidateAll sets 0x4. executeBindings takes
 * the bits and clears them. It writes the cover and the three texts when 0x1 or 0x4 is set, and
 * attaches the click listener only on 0x4. The listener reads the current fields at click time, so
 * later setter calls work without attaching it again.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

/**
 * Binds one replay row: cover, section name, teacher and time from liveReview; a click on the
 * row goes through the shared callback with source id 1 to listener.onItemClick(liveReview).
 */
public class LiveReviewItemAuditionLiveListBindingImpl extends LiveReviewItemAuditionLiveListBinding implements com.velmemex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: all four children are found by binding tag in slots 1
        // to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LiveReviewItemAuditionLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0 and the four bound children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveReviewItemAuditionLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order, with slot 1 the cover and slots 2 to 4 the name,
        // teacher and time views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag on each view once mapping has found it; setRootTag then stores
        // this binding on root.
        this.itemLiveCover.setTag(null);
        this.itemLiveName.setTag(null);
        this.itemLiveTeacherName.setTag(null);
        this.itemLiveTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velmemex.live.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing the initial all-ones value. Bit 0x4 passes both the
                // content mask 0x5 and the listener check.
                mDirtyFlags = 0x4L;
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
        if (BR.liveReview == variableId) {
            // Each cast lets null through and throws ClassCastException for an object of the wrong
            // type.
            setLiveReview((com.velmemex.live.response.LiveReviewListResponse.LiveReview) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.velmemex.live.viewmodel.AuditionLiveListViewModel.OnLiveReviewItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveReview(@Nullable com.velmemex.live.response.LiveReviewListResponse.LiveReview LiveReview) {
        // The field is written before the flag, and executeBindings reads mLiveReview after taking
        // the flags, so the pass sees this value.
        this.mLiveReview = LiveReview;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5, so the row content is redrawn but the click listener is
            // not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.liveReview);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velmemex.live.viewmodel.AuditionLiveListViewModel.OnLiveReviewItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new listener redraws nothing; the click path reads
            // mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no observable change ever reaches this switch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a setter that runs during this pass sets a
            // fresh bit and its rebind runs afterward.
            mDirtyFlags = 0;
        }
        // Read once into a local so all four values come from the same object, even if
        // setLiveReview runs meanwhile.
        com.velmemex.live.response.LiveReviewListResponse.LiveReview liveReview = mLiveReview;
        java.lang.String liveReviewCourseImg = null;
        java.lang.String liveReviewSectionName = null;
        java.lang.String liveReviewTeacherName = null;
        java.lang.String liveReviewLiveTime = null;
        // Stays 0 when neither 0x1 nor 0x4 is set, and in that case the adapter call below is
        // skipped as well.
        int itemLiveCoverPlaceholder = 0;

        // Mask 0x5 combines the row data bit 0x1 and the full-invalidate bit 0x4. For example,
        // after only setLiveReview, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the content binds
        // while the 0x4 block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            itemLiveCoverPlaceholder = R.mipmap.default_play_video_image;


            // With a null row all four strings stay null: the texts are set to null and the cover
            // gets a null uri along with the placeholder.
            if (liveReview != null) {
                // read liveReview.courseImg
                liveReviewCourseImg = liveReview.getCourseImg();
                // read liveReview.sectionName
                liveReviewSectionName = liveReview.getSectionName();
                // read liveReview.teacherName
                liveReviewTeacherName = liveReview.getTeacherName();
                // read liveReview.liveTime
                liveReviewLiveTime = liveReview.getLiveTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemLiveCover, liveReviewCourseImg, itemLiveCoverPlaceholder);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same row leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveName, liveReviewSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveTeacherName, liveReviewTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveTime, liveReviewLiveTime);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the construction pass and
        // again after any later invalidateAll, never by a setter.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveReview
        com.velmemex.live.response.LiveReviewListResponse.LiveReview liveReview = mLiveReview;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velmemex.live.viewmodel.AuditionLiveListViewModel.OnLiveReviewItemClickListener listener = mListener;



        // sourceId is not checked because this binding creates only one callback, with id 1. The
        // fields were copied to locals above, so a concurrent setter cannot clear mListener
        // between this check and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // liveReview is passed as is, so it is null when the row never received data.
            listener.onItemClick(liveReview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveReview
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
