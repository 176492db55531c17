/*
 * Binds a RecentStudyResponse to a row. The progress bar gets its progress, a rounded image loads
 * the item path with a fallback drawable, and three TextViews show section name, course name and a
 * record/total time string. The root layout's click is routed to the listener. Neither variable is
 * observed, so changes arrive only through setRecent and setListener, which set dirty bits and
 * request a rebind for executeBindings to consume. The click callback is created once and reads
 * mListener and mRecent at click time, so a later setListener takes effect without a rebind.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.res.R;
import com.velmemex.study.BR;

public class ItemRecentStudyNewBindingImpl extends ItemRecentStudyNewBinding implements com.velmemex.study.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRecentStudyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected; index 4 is the progress bar passed to the superclass, and the
        // rest become private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecentStudyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing in this layout is watched for property changes, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            );
        this.fragmentHomeProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velmemex.study.generated.callback.OnClickListener(this, 1);
        // The click callback built just above, with source id 1, must exist before this full
        // refresh installs it on the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes both the 0x5 and 0x4 masks in
                // executeBindings.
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
        // recent is checked before listener; unknown ids return false without changing state.
        if (BR.recent == variableId) {
            setRecent((com.velmemex.study.response.RecentStudyResponse) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.velmemex.study.response.RecentStudyResponse.RecentStudyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecent(@Nullable com.velmemex.study.response.RecentStudyResponse Recent) {
        this.mRecent = Recent;
        synchronized(this) {
            // 0x1 passes mask 0x5, so a new item refreshes every content view but does not
            // reinstall the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recent);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velmemex.study.response.RecentStudyResponse.RecentStudyListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is tested by no mask in executeBindings, because the listener is read at click
            // time; the pass it triggers only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentSectionName = null;
        int recentProgress = 0;
        com.velmemex.study.response.RecentStudyResponse recent = mRecent;
        java.lang.String recentCourseName = null;
        java.lang.String recentPath = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecentTotalTimeRecentRecordTime = null;
        com.velmemex.study.response.RecentStudyResponse.RecentStudyListener listener = mListener;
        java.lang.String recentTotalTime = null;
        int drawableTopDefaultLiveCourse = 0;
        java.lang.String recentRecordTime = null;

        // Mask 0x5 covers a changed item 0x1 or a full refresh 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and progress stays 0, so the bar is set
                // to zero.
                if (recent != null) {
                    // read recent.sectionName
                    recentSectionName = recent.getSectionName();
                    // read recent.progress
                    recentProgress = recent.getProgress();
                    // read recent.path
                    recentPath = recent.getPath();
                    // read recent.totalTime
                    recentTotalTime = recent.getTotalTime();
                    // read recent.courseName
                    recentCourseName = recent.getCourseName();
                    // read recent.recordTime
                    recentRecordTime = recent.getRecordTime();
                }


                // read (recent.recordTime + ('/')) + (recent.totalTime)
                androidxDatabindingViewDataBindingSafeUnboxRecentTotalTimeRecentRecordTime = (recentRecordTime + ('/')) + (recentTotalTime);
                // read ((recent.recordTime + ('/')) + (recent.totalTime)) + ('分')
                androidxDatabindingViewDataBindingSafeUnboxRecentTotalTimeRecentRecordTime = androidxDatabindingViewDataBindingSafeUnboxRecentTotalTimeRecentRecordTime + ('分');
            // read @mipmap/top_default_live_course
            drawableTopDefaultLiveCourse = R.mipmap.top_default_live_course;
        }
        // Example: recordTime "12" and totalTime "45" give "12/45分"; with a null item string
        // concatenation prints "null/null分".
        if ((dirtyFlags & 0x5L) != 0) {

            this.fragmentHomeProgressBar.setProgress(recentProgress);
            // Loads recentPath into the rounded image through the mvvmhabit adapter, passing
            // top_default_live_course as the drawable resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, recentPath, drawableTopDefaultLiveCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recentSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recentCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxRecentTotalTimeRecentRecordTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full refresh, since mCallback2 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.velmemex.study.response.RecentStudyResponse.RecentStudyListener listener = mListener;
        // recent
        com.velmemex.study.response.RecentStudyResponse recent = mRecent;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; a null recent is still passed through as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Uses the values captured on entry, so a concurrent setter cannot swap them between
            // the null check and the call.
            listener.onItemClick(recent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recent
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
