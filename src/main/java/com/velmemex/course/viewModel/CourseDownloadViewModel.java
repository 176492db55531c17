/*
 * Builds the download screen for one course. init fetches the catalogue, and onSuccess flattens it
 * into items as each chapter row followed by its section rows. Every section row gets its state
 * text and canDownload from refreshState, which looks the section up in the download manager.
 * toggleGroup hides or reinserts a chapter's cached children, and download picks an address,
 * queues it and refreshes the row from the manager's callbacks. The course image and teacher name
 * from the catalogue are copied into every queued download, so download should follow a successful
 * load.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 课程下载: the chapters and sections of a course; a section with video can be queued in the
 * download manager, and rows show what is downloaded or downloading.
 */
public class CourseDownloadViewModel extends BaseViewModel {

    public ObservableList<DownloadItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chapter rows (TYPE_GROUP) and section rows use different layouts and binding variables; any
     * other item type falls to the section layout.
     */
    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (DownloadItemViewModel.TYPE_GROUP.equals(item.getItemType())) {
            itemBinding.set(BR.downloadGroupViewModel, R.layout.item_group_for_chapter_download);
        } else {
            itemBinding.set(BR.downloadChildrenModel, R.layout.item_child_for_chapter_download);
        }
    });
    public ObservableBoolean noData = new ObservableBoolean(false);

    public BindingCommand backCommand = new BindingCommand(this::finish);

    private int mCourseId;
    /**
     * These stay empty until the catalogue loads; download copies them into each DownloadInfoBean.
     */
    private String mCourseName = "";
    private String mCourseImgUrl = "";
    private String mTeacherName = "";

    public CourseDownloadViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(int courseId) {
        // mCourseId must be set before the request, which reads it; the course name comes from the
        // stored selection, not from the response.
        mCourseId = courseId;
        mCourseName = CourseUtils.getUserSelecCourseName();
        getCourseWareList();
    }

    private void getCourseWareList() {
        // SectionId 0 is sent together with the user's token, the build's training id and the
        // selected class.
        CourseWareListRequest request = new CourseWareListRequest(UserInfoUtils.getToken(), mCourseId, 0,
                BuildConfigHelper.getTrainingId(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(this) {
                    @Override
                    public void onSuccess(CourseWareBean bean) {
                        mCourseImgUrl = bean.getCourseImgUrl();
                        mTeacherName = bean.getTeacherName();
                        // Clearing first keeps a reload from duplicating rows.
                        items.clear();
                        // Each section row goes both into items and into its chapter's children.
                        // The list therefore starts with every section shown, and toggleGroup
                        // later removes or reinserts exactly that children list.
                        for (CourseWareBean.WareModel wareModel : bean.getWareList()) {
                            DownloadItemViewModel group = new DownloadItemViewModel(CourseDownloadViewModel.this, wareModel.getWareName());
                            items.add(group);
                            for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                                DownloadItemViewModel child = new DownloadItemViewModel(CourseDownloadViewModel.this, section);
                                refreshState(child);
                                group.children.add(child);
                                items.add(child);
                            }
                        }
                        // noData is true only when the catalogue has no chapters; a chapter
                        // without sections still counts as data.
                        noData.set(items.isEmpty());
                    }
                });
    }

    /**
     * Shows or hides the sections of a chapter.
     */
    void toggleGroup(DownloadItemViewModel group) {
        // indexOf gives -1 for a chapter row no longer in items, and the toggle is skipped.
        int position = items.indexOf(group);
        if (position < 0) {
            return;
        }
        // A null isDropDown counts as closed, so the toggle then opens.
        boolean open = !Boolean.TRUE.equals(group.isDropDown.get());
        group.isDropDown.set(open);
        if (open) {
            // Children go directly after the chapter row; for example, a chapter at position 3
            // with two sections puts them at 4 and 5.
            items.addAll(position + 1, group.children);
        } else {
            // removeAll drops each matching child wherever it sits in items.
            items.removeAll(group.children);
        }
    }

    /**
     * Scans the whole manager list and keeps the last match. If a section was queued more than
     * once, the last entry in list order decides its state.
     */
    private DownloadInfoBean findDownload(int sectionId) {
        List<DownloadInfoBean> list = DownloadService.getDownloadManager(getApplication()).getDownloadInfoList();
        // A null list means nothing is known for any section, and refreshState then offers the
        // download.
        if (list == null) {
            return null;
        }
        DownloadInfoBean found = null;
        for (DownloadInfoBean info : list) {
            if (info.getSectionId() == sectionId) {
                found = info;
            }
        }
        return found;
    }

    /**
     * A section without video is never downloadable. With no entry or a failed entry it can be
     * started again. A finished entry blocks it, and any other manager state counts as in progress
     * and also blocks it.
     */
    private void refreshState(DownloadItemViewModel child) {
        CourseWareBean.CourseSection section = child.section;
        if (!section.isHasVideo()) {
            child.stateText.set(getApplication().getString(R.string.course_download_no_video));
            child.canDownload.set(false);
            return;
        }
        DownloadInfoBean info = findDownload(section.getSectionId());
        if (info == null || info.getState() == HttpHandler.State.FAILURE) {
            child.stateText.set(getApplication().getString(R.string.course_download_start));
            child.canDownload.set(true);
        } else if (info.getState() == HttpHandler.State.SUCCESS) {
            child.stateText.set(getApplication().getString(R.string.course_download_finished));
            child.canDownload.set(false);
        } else {
            child.stateText.set(getApplication().getString(R.string.course_download_loading));
            child.canDownload.set(false);
        }
    }

    /**
     * Queues the section's video (in the user's definition, else the first address) in the
     * download manager.
     */
    void download(DownloadItemViewModel child) {
        CourseWareBean.CourseSection section = child.section;
        // A blocked row shows its current state text as the reason instead of queueing.
        if (!child.canDownload.get()) {
            ToastUtils.showShort(child.stateText.get());
            return;
        }
        // Empty addresses are skipped. The first non-empty one is taken, and any later one whose
        // definition name equals the user's setting replaces it. For example, SD then HD with the
        // user on HD gives HD, while a setting matching neither gives SD.
        String url = null;
        if (section.getVideoList() != null) {
            for (CourseWareBean.VideoUrl videoUrl : section.getVideoList()) {
                if (TextUtils.isEmpty(videoUrl.getURL())) {
                    continue;
                }
                if (url == null || TextUtils.equals(videoUrl.getDefinitionName(), UserInfoUtils.getDefinition())) {
                    url = videoUrl.getURL();
                }
            }
        }
        // A null video list or all-empty addresses end here with a toast.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.course_download_no_video);
            return;
        }
        DownloadInfoBean info = new DownloadInfoBean();
        info.setSectionId(section.getSectionId());
        info.setVideoId(section.getVideoId());
        info.setCourseId(mCourseId);
        // The class id is read at queue time, so it is the class selected when the user tapped.
        info.setClassId(UserClassInfoUtils.getUserSelectClassId());
        info.setCourseName(mCourseName);
        info.setTeacherName(mTeacherName);
        info.setFileImage(mCourseImgUrl);
        info.setFileName(section.getSectionName());
        info.setShareLinkUrl(section.getShareLinkUrl());
        info.setDownloadUrl(url);
        try {
            DownloadService.getDownloadManager(getApplication()).addNewDownload(info, new RequestCallBack<File>() {
                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    // A total of 0 or less means the size is unknown, and the text is left as it
                    // was. For example, 25,600 of 102,400 bytes shows 25%; long arithmetic keeps
                    // current*100 from overflowing.
                    if (total > 0) {
                        child.stateText.set(getApplication().getString(R.string.course_download_loading) + " " + current * 100 / total + "%");
                    }
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    // Success re-reads the manager, so the row shows finished; after a failure the
                    // next line's refresh offers the download again.
                    refreshState(child);
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    refreshState(child);
                    ToastUtils.showShort(msg);
                }
            });
        } catch (DbException e) {
            ToastUtils.showShort(e.getMessage());
            return;
        }
        // Refreshing right after queueing reads the new entry, so the row normally turns to in
        // progress and a second tap only repeats the state text.
        refreshState(child);
        ToastUtils.showShort(R.string.course_download_added);
    }
}
