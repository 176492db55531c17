/*
 * Declares the views of the play_local_video_fragment layout together with a bindable
 * PlayLocalVideoViewModel. The views are a CustomVideoView inside a RelativeLayout, a logo and a
 * year text, fullscreen-back and share images, and a LinearLayout. Its static inflate and bind
 * factories all route into ViewDataBinding for that layout id. A subclass provides
 * setPlayLocalVideoViewModel and the view updates.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.view.CustomVideoView;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * Abstract, so instances come from a subclass returned by inflate or bind; callers reach the views
 * through the public final fields.
 */
public abstract class PlayLocalVideoFragmentBinding extends ViewDataBinding {

    // views
    public final TextView activityDemandLocalCourseYear;
    public final ImageView activityDemandLocalLogo;
    public final CustomVideoView activityDemandLocalOriginVideoview;
    public final RelativeLayout activityDemandLocalVideoviewRl;
    public final ImageView backFullscreen;
    public final LinearLayout localVideoLineLayout;
    public final ImageView videoShare;
    // variables
    @Bindable
    protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

    /**
     * A subclass resolves each view from the inflated layout and passes it here; because the
     * fields are final they refer to the same views for the binding's whole life.
     */
    protected PlayLocalVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityDemandLocalCourseYear
        , ImageView activityDemandLocalLogo
        , CustomVideoView activityDemandLocalOriginVideoview
        , RelativeLayout activityDemandLocalVideoviewRl
        , ImageView backFullscreen
        , LinearLayout localVideoLineLayout
        , ImageView videoShare
    ) {
        // _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDemandLocalCourseYear = activityDemandLocalCourseYear;
        this.activityDemandLocalLogo = activityDemandLocalLogo;
        this.activityDemandLocalOriginVideoview = activityDemandLocalOriginVideoview;
        this.activityDemandLocalVideoviewRl = activityDemandLocalVideoviewRl;
        this.backFullscreen = backFullscreen;
        this.localVideoLineLayout = localVideoLineLayout;
        this.videoShare = videoShare;
    }

    //getters and setters
    public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel PlayLocalVideoViewModel);
    @Nullable
    public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
        // Holds the last value given to the subclass setter, or null before any call.
        return mPlayLocalVideoViewModel;
    }
    //util methods
    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates play_local_video_fragment into root, attaching only when attachToRoot is true,
        // and casts the result to this type.
        return (PlayLocalVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.study.R.layout.play_local_video_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // No parent and no attaching, so layout params that would come from a parent are not
        // applied and the caller must add the root view itself.
        return (PlayLocalVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.study.R.layout.play_local_video_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static PlayLocalVideoFragmentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from play_local_video_fragment instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayLocalVideoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (PlayLocalVideoFragmentBinding)bind(bindingComponent, view, com.velmemex.study.R.layout.play_local_video_fragment);
    }
}
