/*
 * Backs one section row in a course's chapter list, keeping its play, selection, maintenance and
 * download state inside the list held by the parent view model. The constructor subscribes through
 * Messenger to play-state, download-progress and download-finished messages; each handler changes
 * this row and writes it back into its list slot. Both commands check the network, mark the row
 * selected, broadcast the section's details as a ChangeSectionBean, toggle play unless the row is
 * under maintenance, then clear play and selection on the other section rows. The isPlayPressed
 * flag links the two paths: after a press, the next play-state message this row receives is
 * ignored once.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.SectionIdAndStatus;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.bean.DownloadStatusBean;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * VM only constrains the constructor argument; the parent is stored as CourseBaseViewModel, and
 * its observableCapterList is what every method reads and rewrites.
 */
public class CoursePlaySectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {
    //UI统一管理者
    private CourseBaseViewModel mViewModel;
    //章节数据
    public ObservableField<CourseWareBean.CourseSection> chapterInfo = new ObservableField<>();
    //是否在播放中
    private boolean isPlay;

    //是否已经选中
    private boolean isSelected;
    //存储点击的位置
    private int chapterPosition;
    //播放按钮是否能点击 很多时候是维护中的
    public ObservableBoolean isMaintain = new ObservableBoolean(false);

    //课程id
    private int mCourseId;
    //章节id
    private int mChapterId;

    //章节的进度
    public ObservableInt progress = new ObservableInt();
    //是否已经点了临时的按钮
    private boolean isPlayPressed;


    public CourseBaseViewModel getmViewModel() {
        return mViewModel;
    }

    public void setmViewModel(CourseBaseViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public ObservableField<CourseWareBean.CourseSection> getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(ObservableField<CourseWareBean.CourseSection> chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    /**
     * isPlay and isSelected are plain fields with no change notification of their own, so the code
     * below follows each change by setting the item back into observableCapterList.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getChapterPosition() {
        return chapterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }

    /**
     * Expects courseSection to be non-null; position is kept as chapterPosition and later read as
     * the list index of a chapter row. The three Messenger registrations use the parent view model
     * as the subscriber token, and each handler captures this row.
     */
    public CoursePlaySectionViewModel(VM viewModel, Context activity, CourseWareBean.CourseSection courseSection, int courseId, int chapterId, int position, final boolean isplay) {
        super(viewModel);
        this.chapterInfo.set(courseSection);
        // A section without video is flagged as under maintenance, which later keeps a press from
        // toggling play.
        this.isMaintain.set(!courseSection.isHasVideo());
        this.chapterPosition = position;
        this.mCourseId = courseId;
        this.mChapterId = chapterId;
        this.mViewModel = viewModel;
        this.isPlay = isplay;
        // A row that starts playing also starts selected.
        this.isSelected = isplay;
        // The progress passes through double before the int cast, which truncates toward zero:
        // 37.8 becomes 37.
        this.progress.set((int) (double) chapterInfo.get().getProgress());
        //刷新当前进行到哪个位置了

        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_PLAY_STATE", SectionIdAndStatus.class, new BindingConsumer<SectionIdAndStatus>() {
            @Override
            public void call(SectionIdAndStatus sectionIdAndStatus) {

                // The first play-state message after this row's own press is dropped whatever
                // section it names, and the flag is reset so later messages are handled.
                if (isPlayPressed) {
                    isPlayPressed = false;
                    return;
                }
                // Only a message for this row's section changes it; when the row is not in the
                // list, indexOf gives -1 and nothing happens.
                if (sectionIdAndStatus.getSectionId() == courseSection.getSectionId()) {
                    int index_section = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (index_section >= 0) {
                        // setPlay followed by a set at the same index; the set is the list's only
                        // signal that the row changed.
                        CoursePlaySectionViewModel coursePlaySectionViewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(index_section);
                        coursePlaySectionViewModel.setPlay(sectionIdAndStatus.isPlay());
                        mViewModel.observableCapterList.set(index_section, coursePlaySectionViewModel);
                    }
                }

            }
        });

        //刷新下载状态
        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_DOWNLOAD_STATE", DownloadStatusBean.class, new BindingConsumer<DownloadStatusBean>() {
            @Override
            public void call(DownloadStatusBean downloadStatusBean) {
                //在下载中
                Map<Integer, HttpHandler<File>> httpHandlerMap = downloadStatusBean.getHttpHandler();
                // The map is keyed by section id; a row whose section has no handler in it is left
                // untouched.
                if (httpHandlerMap.get(chapterInfo.get().getSectionId()) != null) {

                    int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (index >= 0) {
                        // Keeps the handler itself and copies its current state, so the row holds
                        // both the live download and a snapshot of where it stands.
                        chapterInfo.get().setHandler(httpHandlerMap.get(chapterInfo.get().getSectionId()));
                        chapterInfo.get().setState(httpHandlerMap.get(chapterInfo.get().getSectionId()).getState());
                        mViewModel.observableCapterList.set(index, CoursePlaySectionViewModel.this);
                    }
                }
            }
        });
        //下载完成后刷新状态
        Messenger.getDefault().register(mViewModel, "KEY_SUCCESS_DOWNLOAD_STATUS", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer sectionId) {

                // Marks this section's download as SUCCESS when the finished section id matches; a
                // row not found in the list is skipped.
                if (chapterInfo.get().getSectionId() == sectionId) {
                    final int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (index >= 0) {
                        chapterInfo.get().setState(HttpHandler.State.SUCCESS);
                        mViewModel.observableCapterList.set(index, CoursePlaySectionViewModel.this);
                    }
                }
            }
        });

    }

    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a network the press only shows a toast and changes nothing, not even
            // isPlayPressed.
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
            } else {
                // Set first so that the next play-state message this row receives is skipped.
                isPlayPressed = true;
                //先广播，告诉其他list停止播放
                int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                // Expects this row to be in the list; the item at its index is selected and its
                // section broadcast before the play decision is made.
                CoursePlaySectionViewModel courseSectionViewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(index);
                courseSectionViewModel.setSelected(true);
                setPlayInfo(courseSectionViewModel);
                mViewModel.observableCapterList.set(index, courseSectionViewModel);

                // A row under maintenance is selected and broadcast but its play flag is not
                // toggled; isPlayPressed is cleared so the next play-state message is handled
                // normally.
                if ((courseSectionViewModel.isMaintain.get())) {
                    isPlayPressed = false;
                    //刷新播放状态
                    freshPlayStatus(index);
                } else {
                    // Toggles play: a stopped row starts and a playing row stops, and the other
                    // rows are reset afterwards.
                    courseSectionViewModel.setPlay(!courseSectionViewModel.isPlay);
                    mViewModel.observableCapterList.set(index, courseSectionViewModel);
                    freshPlayStatus(index);
                }

            }
        }
    });

    /**
     * Same network check and press flag as playCommand, but selection, broadcast and toggle are
     * handed to startPlayVideo.
     */
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
            } else {
                isPlayPressed = true;
                int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                CoursePlaySectionViewModel coursePlaySectionViewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(index);

                startPlayVideo(index, coursePlaySectionViewModel);
            }
        }
    });

    /**
     * index must be the row's position in observableCapterList; passing null as the item makes it
     * read the item at that index. Unlike playCommand, the item is not written back before the
     * maintenance check, and isPlayPressed is cleared on this row, not on the passed one.
     */
    public void startPlayVideo(int index, CoursePlaySectionViewModel coursePlaySectionViewModel) {
        if (coursePlaySectionViewModel == null) {
            coursePlaySectionViewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(index);
        }
        coursePlaySectionViewModel.setSelected(true);
        setPlayInfo(coursePlaySectionViewModel);

        if ((coursePlaySectionViewModel.isMaintain.get())) {
            isPlayPressed = false;
            freshPlayStatus(index);
        } else {
            coursePlaySectionViewModel.setPlay(!coursePlaySectionViewModel.isPlay);
            mViewModel.observableCapterList.set(index, coursePlaySectionViewModel);
            //刷新播放状态
            freshPlayStatus(index);
        }
    }

    /**
     * 刷新list item播放状态
     *
     * @param currentIndex 当前播放项的索引
     */
    private void freshPlayStatus(int currentIndex) {

        // Resets play and selection on every row except currentIndex, but only for the two section
        // row types; rows of other types keep their state. With currentIndex 2 in a five-row list,
        // rows 0, 1, 3 and 4 are checked.
        for (int i = 0; i < mViewModel.observableCapterList.size(); i++) {
            if (currentIndex != i) {//过滤掉当前
                MultiItemViewModel multiItemViewModel = (MultiItemViewModel) mViewModel.observableCapterList.get(i);
                if (multiItemViewModel instanceof CourseChapterPlayNullViewModel) {
                    CourseChapterPlayNullViewModel nullViewModel = (CourseChapterPlayNullViewModel) multiItemViewModel;
                    nullViewModel.setPlay(false);
                    nullViewModel.setSelected(false);
                    mViewModel.observableCapterList.set(i, nullViewModel);
                }
                if (multiItemViewModel instanceof CoursePlaySectionViewModel) {
                    CoursePlaySectionViewModel courseplaySectionViewModel = (CoursePlaySectionViewModel) multiItemViewModel;
                    courseplaySectionViewModel.setPlay(false);
                    courseplaySectionViewModel.setSelected(false);
                    mViewModel.observableCapterList.set(i, courseplaySectionViewModel);
                }
            }
        }

    }

    private void setPlayInfo(CoursePlaySectionViewModel coursePlaySectionViewModel) {

        CourseWareBean.CourseSection courseSection = (CourseWareBean.CourseSection) coursePlaySectionViewModel.chapterInfo.get();
        String videoUrl = "";
        // Each non-empty URL overwrites videoUrl as a fallback; the entry whose definition name
        // equals the user's chosen definition ends the scan and replaces the fallback only if its
        // own URL is non-empty. For entries SD "a", HD "" and FHD "c" with HD preferred, the
        // result is "a"; with no match it is "c"; an empty list leaves it empty.
        for (CourseWareBean.VideoUrl videoUrlItem : courseSection.getVideoList()) {
            if (!StringUtils.isEmpty(videoUrlItem.getURL())) {
                videoUrl = videoUrlItem.getURL();
            }
            if (videoUrlItem.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                if (!StringUtils.isEmpty(videoUrlItem.getURL())) {
                    videoUrl = videoUrlItem.getURL();
                }
                break;
            }
        }
        ChangeSectionBean changeSectionBean = new ChangeSectionBean(courseSection.isHasVideo(),
                courseSection.getSectionId(),
                courseSection.getSectionName(), courseSection.getLastStudyTime(), "",
                courseSection.getPdfH5Url(), videoUrl, "",
                courseSection.getShareLinkUrl(),
                courseSection.isHasLecture(),
                courseSection.isHasPractice(),
                courseSection.isAudition(), courseSection.isShowCourseYear(),
                courseSection.getPdfUrl(),
                courseSection.getMP3Path(), courseSection.getVideoId(), courseSection.isPopFaceAtStart(), courseSection.getMaxStudyTime());
        // Broadcast under the token course_change_section_refresh, so any receiver registered with
        // that token gets this section's details and chosen URL.
        Messenger.getDefault().send(changeSectionBean, "course_change_section_refresh");
        //播放的时候展开列表
        try {
            // The row at chapterPosition is treated as a chapter; if it is another type or the
            // index is out of range, the exception is caught and only logged, and the broadcast
            // above has already gone out.
            CourseChapterViewModel courseChapterViewModel = (CourseChapterViewModel) mViewModel.observableCapterList.get(chapterPosition);
            if (courseChapterViewModel != null) {
                boolean isExpand = courseChapterViewModel.isExpand.get();
                // Only a collapsed chapter is expanded and refreshed; an already expanded one is
                // left alone.
                if (!isExpand) {
                    KLog.e("自动展开列表");
                    courseChapterViewModel.isExpand.set(true);
                    courseChapterViewModel.freshView(true, chapterPosition);
                }
            }
        } catch (Exception e) {
            KLog.e("展开列表失败");
        }

    }
}
