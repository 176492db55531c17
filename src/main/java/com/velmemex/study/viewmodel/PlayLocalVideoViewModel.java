/*
 * Binds the player's title, year flag and share flag, and turns the start and stop of playback
 * into two study-record requests. initData must run first, because it sets isRecordStudy, and
 * enterVideo and exitVideo do nothing while that is false. enterVideo stores the key id the server
 * returns in recordKeyId. exitVideo sends that id back with the position reached and then clears
 * it, so each opened record is closed at most once. Share does not open a screen itself: it posts
 * a ShareBean through Messenger, and the back command just finishes.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.ShareBean;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.request.CourseEnterVideoRequest;
import com.velmemex.study.request.CourseExitVideoRequest;
import com.velmemex.study.service.StudyApiService;
import com.velmemex.study.utils.StorageUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Plays a downloaded section video (or a live review) from a local path. For a bought course
 * section the watching is reported as a study record: video/EnterVideo when playing starts and
 * video/ExitVideo with the position reached when the player closes.
 */
public class PlayLocalVideoViewModel extends BaseViewModel {

    //记录类型: 课程视频
    private static final int VIEW_TYPE_VIDEO = 1;
    //观看方式: 离线缓存播放
    private static final int VIEW_WAY_LOCAL = 2;

    public ObservableField<String> title = new ObservableField<>("");
    //是否显示课程年份
    public ObservableBoolean isShowYear = new ObservableBoolean(false);
    //是否可以分享
    public ObservableBoolean canShare = new ObservableBoolean(false);

    /**
     * Null or empty means there is nothing to share; canShare is derived from it in initData.
     */
    private String shareUrl;
    private int sectionId;
    private int classId;
    private boolean isRecordStudy;
    //进入视频后服务器返回的记录id, 0 表示没有进入记录
    private int recordKeyId;

    public PlayLocalVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes the values the opener put in the bundle (see StorageUtils.KEY_PLAY_LOCAL_VIDEO_*).
     * Auditions and live reviews are not recorded as study.
     */
    public void initData(String title, boolean showYear, String shareUrl, int sectionId, int classId,
                         boolean isAudition, boolean isLiveReview) {
        this.title.set(title == null ? "" : title);
        this.isShowYear.set(showYear);
        this.shareUrl = shareUrl;
        this.canShare.set(!TextUtils.isEmpty(shareUrl));
        this.sectionId = sectionId;
        this.classId = classId;
        // Both ids must be positive. For example, sectionId 12 with classId 0 gives false, which
        // turns enterVideo and exitVideo into no-ops for this session.
        this.isRecordStudy = !isAudition && !isLiveReview && sectionId > 0 && classId > 0;
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The download detail screen that opened the player listens for this and opens the share
     * screen.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Also stops a click when no url was given, so nothing is sent then.
            if (TextUtils.isEmpty(shareUrl)) {
                return;
            }
            ShareBean bean = new ShareBean();
            bean.setShareUrl(shareUrl);
            bean.setTitle(title.get());
            Messenger.getDefault().send(bean, StorageUtils.KEY_FRESH_SHARE_URL);
        }
    });

    /**
     * 开始播放: 提交进入视频的学习记录
     */
    public void enterVideo() {
        // A non-zero recordKeyId means a record is already open, so a repeated call does not open
        // a second one.
        if (!isRecordStudy || recordKeyId != 0) {
            return;
        }
        CourseEnterVideoRequest request = new CourseEnterVideoRequest(UserInfoUtils.getToken(), sectionId, VIEW_TYPE_VIDEO, classId);
        request.setViewWay(VIEW_WAY_LOCAL);
        RetrofitClient.getInstance().create(StudyApiService.class).GetEnterVideo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Integer>(this) {
                    @Override
                    public void onSuccess(Integer keyId) {
                        // A null key is stored as 0. That leaves no open record, so the matching
                        // exitVideo returns without sending. The same happens if exitVideo runs
                        // before this answer arrives.
                        recordKeyId = keyId == null ? 0 : keyId;
                    }
                });
    }

    /**
     * 退出播放: 提交看到的位置(秒)和是否看完
     */
    public void exitVideo(boolean finished, int recordSeconds) {
        // With no open record there is nothing to close.
        if (!isRecordStudy || recordKeyId == 0) {
            return;
        }
        CourseExitVideoRequest request = new CourseExitVideoRequest(UserInfoUtils.getToken(), finished, recordSeconds, recordKeyId, classId);
        request.setViewType(VIEW_TYPE_VIDEO);
        request.setViewWay(VIEW_WAY_LOCAL);
        // Cleared before the request goes out. A second exitVideo, even while this one is in
        // flight, stops at the check above, and a later enterVideo can open a fresh record.
        recordKeyId = 0;
        RetrofitClient.getInstance().create(StudyApiService.class).GetExitVideo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Double>(this) {
                    @Override
                    public void onSuccess(Double studyTime) {
                        // The returned study time is not used. The message only tells listeners of
                        // "fresh_recent_study" to reload.
                        Messenger.getDefault().sendNoMsg("fresh_recent_study");
                    }
                });
    }
}
