/*
 * Keeps one live-list row in step with a VideoListItemViewModel whose entity, textVisible,
 * statusImageVisible, liveStatusText and liveMaskAlpha are observables. Each observable is
 * registered at its own local slot, 0 to 4, during executeBindings. A change reported through
 * onFieldChange raises that slot's bit, and setVideoListItem raises the model bit that re-reads
 * every group. executeBindings takes and clears the bits under the lock, re-reads only the groups
 * whose masks are hit, and updates only the views tied to those groups.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.viewmodel.VideoListItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Binds one row of the live tab to a VideoListItemViewModel. Dirty bits: 0x1 entity, 0x2
 * textVisible, 0x4 statusImageVisible, 0x8 liveStatusText, 0x10 liveMaskAlpha, 0x20 the view
 * model itself, 0x40 full rebind. The status text and its mask share textVisible, so past rows
 * (type 2) show the plain cover.
 */
public class LiveItemLiveListBindingImpl extends LiveItemLiveListBinding {

    /**
     * No included layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * item_live_time_image has no binding expression, so it is found by id and stored at index 9,
     * after the tagged views 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_live_time_image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLiveRoot;
    @NonNull
    private final android.widget.TextView liveStatusTv;

    public LiveItemLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: nine tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveItemLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts map binding indices to the superclass's parameter order: cover 1, name 5,
        // state image 3, teacher 7, teacher name 8, time 6, time image 9, mask 2. Indices 0 and 4
        // stay here as root and status text.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // itemLiveTimeImage is not cleared because it was found by id and has no binding tag.
        this.itemLiveCover.setTag(null);
        this.itemLiveName.setTag(null);
        this.itemLiveStateImage.setTag(null);
        this.itemLiveTeacher.setTag(null);
        this.itemLiveTeacherName.setTag(null);
        this.itemLiveTime.setTag(null);
        this.liveMask.setTag(null);
        // The root and the status text are kept privately because the base class does not expose
        // them.
        this.itemLiveRoot = (android.widget.LinearLayout) bindings[0];
        this.itemLiveRoot.setTag(null);
        this.liveStatusTv = (android.widget.TextView) bindings[4];
        this.liveStatusTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initial value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask executeBindings tests, so a full rebind refreshes
                // all views and also sets the animated state image.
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
        boolean variableSet = true;
        // Only the videoListItem id is accepted; any other id returns false.
        if (BR.videoListItem == variableId) {
            setVideoListItem((com.velmemex.live.viewmodel.VideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoListItem(@Nullable com.velmemex.live.viewmodel.VideoListItemViewModel VideoListItem) {
        this.mVideoListItem = VideoListItem;
        synchronized(this) {
            // 0x20 falls inside every group mask except the lone 0x40 test. A new model therefore
            // re-reads the entity, both visibilities, text, alpha and click command, but does not
            // reset the animated image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.videoListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, which is what
        // makes each cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoListItemEntity((androidx.databinding.ObservableField<com.velmemex.live.entity.LiveVideoEntity>) object, fieldId);
            case 1 :
                return onChangeVideoListItemTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoListItemStatusImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVideoListItemLiveStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoListItemLiveMaskAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoListItemEntity(androidx.databinding.ObservableField<com.velmemex.live.entity.LiveVideoEntity> VideoListItemEntity, int fieldId) {
        // Only BR._all, the id the observable field types report on set, counts as a change;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemTextVisible(androidx.databinding.ObservableInt VideoListItemTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemStatusImageVisible(androidx.databinding.ObservableInt VideoListItemStatusImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemLiveStatusText(androidx.databinding.ObservableField<java.lang.String> VideoListItemLiveStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting liveMaskAlpha alone raises only 0x10, so the next pass re-reads just
     * the alpha and applies it to liveMask, leaving texts and visibilities alone.
     */
    private boolean onChangeVideoListItemLiveMaskAlpha(androidx.databinding.ObservableFloat VideoListItemLiveMaskAlpha, int fieldId) {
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
            // Copying and zeroing under the lock lets a change that arrives mid-pass raise fresh
            // bits for its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListItemViewModel videoListItem = mVideoListItem;
        LiveVideoEntity videoListItemEntityGet = null;
        BindingCommand videoListItemOnItemClick = null;
        String videoListItemEntityImgUrl = null;
        String videoListItemEntityVideoName = null;
        String videoListItemEntityTime = null;
        String videoListItemEntityTeacherName = null;
        int videoListItemEntityTeacherNameIsEmptyViewGONEViewVISIBLE = 0;
        int videoListItemTextVisibleGet = 0;
        int videoListItemStatusImageVisibleGet = 0;
        String videoListItemLiveStatusTextGet = null;
        float videoListItemLiveMaskAlphaGet = 0f;

        // 0x7f joins the five observable bits, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // onItemClick is a plain field, so it is read only on a model change or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read videoListItem.onItemClick
                    videoListItemOnItemClick = videoListItem != null ? videoListItem.onItemClick : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read videoListItem.entity
                    ObservableField<LiveVideoEntity> videoListItemEntity = videoListItem != null ? videoListItem.entity : null;
                    // Registering the current entity, null included, moves the listener off any
                    // entity object from a previous model.
                    updateRegistration(0, videoListItemEntity);


                    if (videoListItemEntity != null) {
                        // read videoListItem.entity.get()
                        videoListItemEntityGet = videoListItemEntity.get();
                    }


                    // A null model, entity or entity value leaves all four strings null, so the
                    // texts clear and the cover falls back to its placeholder value.
                    if (videoListItemEntityGet != null) {
                        // read videoListItem.entity.get().imgUrl
                        videoListItemEntityImgUrl = videoListItemEntityGet.getImgUrl();
                        // read videoListItem.entity.get().videoName
                        videoListItemEntityVideoName = videoListItemEntityGet.getVideoName();
                        // read videoListItem.entity.get().time
                        videoListItemEntityTime = videoListItemEntityGet.getTime();
                        // read videoListItem.entity.get().teacherName
                        videoListItemEntityTeacherName = videoListItemEntityGet.getTeacherName();
                    }


                    // read StringUtils.isEmpty(videoListItem.entity.get().teacherName)
                    boolean videoListItemEntityTeacherNameIsEmpty = StringUtils.isEmpty(videoListItemEntityTeacherName);
                if((dirtyFlags & 0x61L) != 0) {
                    if(videoListItemEntityTeacherNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read StringUtils.isEmpty(videoListItem.entity.get().teacherName) ? View.GONE : View.VISIBLE
                    videoListItemEntityTeacherNameIsEmptyViewGONEViewVISIBLE = ((videoListItemEntityTeacherNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The textVisible value goes straight to setVisibility, so the model must hold a View
            // visibility constant. With no model it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read videoListItem.textVisible
                    ObservableInt videoListItemTextVisible = videoListItem != null ? videoListItem.textVisible : null;
                    updateRegistration(1, videoListItemTextVisible);


                    if (videoListItemTextVisible != null) {
                        // read videoListItem.textVisible.get()
                        videoListItemTextVisibleGet = videoListItemTextVisible.get();
                    }
            }
            // The same holds for statusImageVisible: a missing model leaves 0, so the state image
            // shows.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read videoListItem.statusImageVisible
                    ObservableInt videoListItemStatusImageVisible = videoListItem != null ? videoListItem.statusImageVisible : null;
                    updateRegistration(2, videoListItemStatusImageVisible);


                    if (videoListItemStatusImageVisible != null) {
                        // read videoListItem.statusImageVisible.get()
                        videoListItemStatusImageVisibleGet = videoListItemStatusImageVisible.get();
                    }
            }
            // A missing model or an unset field leaves the status text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read videoListItem.liveStatusText
                    ObservableField<String> videoListItemLiveStatusText = videoListItem != null ? videoListItem.liveStatusText : null;
                    updateRegistration(3, videoListItemLiveStatusText);


                    if (videoListItemLiveStatusText != null) {
                        // read videoListItem.liveStatusText.get()
                        videoListItemLiveStatusTextGet = videoListItemLiveStatusText.get();
                    }
            }
            // With no model the alpha stays 0f, making the mask fully transparent while it may
            // still be visible.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read videoListItem.liveMaskAlpha
                    ObservableFloat videoListItemLiveMaskAlpha = videoListItem != null ? videoListItem.liveMaskAlpha : null;
                    updateRegistration(4, videoListItemLiveMaskAlpha);


                    if (videoListItemLiveMaskAlpha != null) {
                        // read videoListItem.liveMaskAlpha.get()
                        videoListItemLiveMaskAlphaGet = videoListItemLiveMaskAlpha.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.itemLiveCover, videoListItemEntityImgUrl, R.mipmap.default_play_video_image);
            TextViewBindingAdapter.setText(this.itemLiveName, videoListItemEntityVideoName);
            // GONE when StringUtils.isEmpty reports the teacher name empty, otherwise VISIBLE;
            // itemLiveTeacherName still receives the name as it is.
            this.itemLiveTeacher.setVisibility(videoListItemEntityTeacherNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.itemLiveTeacherName, videoListItemEntityTeacherName);
            TextViewBindingAdapter.setText(this.itemLiveTime, videoListItemEntityTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.liveMask.setVisibility(videoListItemTextVisibleGet);
            // One value drives both views, so the mask and the status text always share
            // visibility.
            this.liveStatusTv.setVisibility(videoListItemTextVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.itemLiveStateImage.setVisibility(videoListItemStatusImageVisibleGet);
        }
        // The animated image is applied only when the full-rebind bit is set, not for a new model
        // or any field change; per model only its visibility changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            ViewAdapter.setImageGif(this.itemLiveStateImage, R.mipmap.live);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.liveStatusTv, videoListItemLiveStatusTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 11) {

                // Applied only when getBuildSdkInt reports at least 11, the level at which
                // View.setAlpha exists.
                this.liveMask.setAlpha(videoListItemLiveMaskAlphaGet);
            }
        }
        // Rebound only on a model change or full rebind; with a null model the command passed is
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLiveRoot, videoListItemOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoListItem.entity
        flag 1 (0x2L): videoListItem.textVisible
        flag 2 (0x4L): videoListItem.statusImageVisible
        flag 3 (0x8L): videoListItem.liveStatusText
        flag 4 (0x10L): videoListItem.liveMaskAlpha
        flag 5 (0x20L): videoListItem
        flag 6 (0x40L): null
        flag 7 (0x80L): StringUtils.isEmpty(videoListItem.entity.get().teacherName) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): StringUtils.isEmpty(videoListItem.entity.get().teacherName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
