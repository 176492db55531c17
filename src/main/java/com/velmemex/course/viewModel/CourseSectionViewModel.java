/*
 * Backs one section row in a course chapter list and turns its taps into navigation. The tap
 * commands (video, lecture, practice, start) first run the shared isCanJump2Play check, which
 * chains duration, watch-order and practice-accuracy limits over the parent view model's chapter
 * list. They then route to the play screen with the same course, chapter, section and name extras,
 * and differ only in the page index. The knowledge command builds an H5 URL instead. The remaining
 * methods format study-time limit labels and pick the progress style for binding, treating a
 * maintained section as hidden or blocked.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.limit.chain.ChainLimitDuration;
import com.velmemex.course.limit.chain.ChainPracticeLimit;
import com.velmemex.course.limit.chain.ChainWatchOrder;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.v1.ChainV1Tools;

public class CourseSectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {
    /**
     * Set once in the constructor and never cleared afterwards; it gates startPlayCommand, hides
     * both progress styles and makes lectureCommand check as practice.
     */
    public ObservableBoolean isMaintain = new ObservableBoolean(false);
    private static final String FORMAT_LIMIT_LEARN_TIME = "学习时间：%s至%s";
    public ObservableField<AppIndexChapterListBean.CSectionList> chapterInfo = new ObservableField<>();
    private int capterPosition;
    private int mCourseId;
    private int mChapterId;
    private Context context;
    private String  mCourseName;

    public CourseBaseViewModel mViewModel;
    //标记是否按顺序解锁
    private final boolean watchInOrder;

    public CourseSectionViewModel(VM viewModel, Context context, AppIndexChapterListBean.CSectionList chapterList, int mCourseId, int mChapterId, int capterPosition, String  mCourseName) {
        super(viewModel);
        chapterInfo.set(chapterList);
        this.context = context;
        // A section counts as under maintenance when its total-learn-hour text equals the
        // maintenance string resource exactly, not when a separate flag says so.
        if (TextUtils.equals(chapterList.getTotalLearnHour(), context.getString(R.string.course_video_maintain)))
            isMaintain.set(true);
        this.capterPosition = capterPosition;
        this.mCourseId = mCourseId;
        this.mChapterId = mChapterId;
        this.mViewModel = viewModel;
        this.mCourseName = mCourseName;
        watchInOrder = UserInfoUtils.isWatchInOrder();
    }

    public int getCapterPosition() {
        return capterPosition;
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

    public BindingCommand chapterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转播放
            if (!isCanJump2Play(chapterInfo.get().getSectionId(), false))
                return;

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            // Page index 0; lectureCommand and practiceCommand send 1 and 2 with otherwise
            // identical extras.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance()
                    .build("/courseActivity/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });

    public BindingCommand lectureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A maintained section is checked as practice here, so the same row can pass the video
            // check yet fail this one.
            if (!isCanJump2Play(chapterInfo.get().getSectionId(), isMaintain.get()))
                return;

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);
            ARouter.getInstance()
                    .build("/courseActivity/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });

    public BindingCommand practiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Always checked as practice, so the watch-order and practice-limit chains see
            // isPractice true.
            if (!isCanJump2Play(chapterInfo.get().getSectionId(), true))
                return;

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 2);
            ARouter.getInstance()
                    .build("/courseActivity/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });
    public BindingCommand knowledgeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            int id = BuildConfigHelper.getTrainingId();

            // With no context the fromApp parameter becomes empty rather than failing.
            String fromApp = context == null ? "" : context.getResources().getString(R.string.application_name);
            // The section name is URL encoded before it goes into the query string.
            String url = String.format("%s?sectionId=%s&title=%s&instId=%s&fromApp=%s&noNavbar=1",
                    BuildConfigHelper.getKnowledgeUrl(),
                    chapterInfo.get().getSectionId(),
                    Uri.encode(chapterInfo.get().getSectionName()),
                    id,
                    fromApp);

            Bundle bundle = new Bundle();
            bundle.putString("H5Url", url);
            // Opens the page through the base view model's startActivity rather than ARouter,
            // passing only the built URL.
            viewModel.startActivity(H5Activity.class, bundle);


        }
    });
    public BindingCommand startPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击的是维护中的小节时，禁止点击进入
            if (isMaintain.get()) {
                return;
            }
            if (!isCanJump2Play(chapterInfo.get().getSectionId(), false)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance()
                    .build("/courseActivity/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });

    /**
     * Builds a fresh chain on every tap and returns its run result: first the section's duration
     * limit, then watch order, then practice accuracy, the last two reading the parent's
     * observableCapterList. Any false from the chain cancels navigation in the callers.
     */
    private boolean isCanJump2Play(int targetSectionId, boolean isPractice) {
        KLog.e("isCanJump2Play", "点击的小节id是:" + targetSectionId);
        KLog.e("isCanJump2Play","是否按照顺序播放:"+watchInOrder);
        KLog.e("isCanJump2Play","要求的正确率:"+UserInfoUtils.getPracticeCorrectRate());
        ChainV1Tools chain = new ChainV1Tools()
                .addChain(new ChainLimitDuration(chapterInfo == null ? null : chapterInfo.get()))
                .addChain(new ChainWatchOrder(watchInOrder, targetSectionId, mViewModel.observableCapterList, isPractice))
                .addChain(new ChainPracticeLimit(mViewModel.observableCapterList, targetSectionId, isPractice));
        return chain.run();
    }

    //根据开始结束日期和具体时间 返回学习时间文字
    public String getLimitTimeString(String startTime, String endTime, String startTimeToday, String endTimeToday) {
        KLog.e("getLimitTimeString" + "=> startDate:" + startTime + " , endDate:" + endTime + " , startTime:" + startTimeToday + " , endTime:" + endTimeToday);
        // Without a daily start time no label is shown, even if the dates are present.
        if (startTimeToday.isEmpty()) {
            return "";
        }

        StringBuilder timeStr = new StringBuilder("学习时间：");
        // Null or empty start date means a daily-only window: the label is the prefix, the daily
        // start and end times joined by 至.
        if (startTime == null || startTime.isEmpty()) {
            timeStr.append("每天").append(startTimeToday).append("至").append(endTimeToday);
        } else {
            //判断是跨年
            if (chapterInfo.get().getLimitStartDateStr().trim().length() == 0
                    || chapterInfo.get().getLimitEndDateStr().trim().length() == 0) {
                return "";
            }
            // The first four characters must be digits or parseInt throws; differing years keep
            // the year in each date and put the daily times on an indented second line.
            if (Integer.parseInt(chapterInfo.get().getLimitStartDateStr().substring(0, 4))
                    != Integer.parseInt(chapterInfo.get().getLimitEndDateStr().substring(0, 4))) {
                startTime = DateUtils.transDatePattern(startTime, "yyyy-MM-dd", "yyyy.MM.dd");
                endTime = DateUtils.transDatePattern(endTime, "yyyy-MM-dd", "yyyy.MM.dd");
                timeStr.append(startTime).append("至").append(endTime).append("\n　　　　　").append(startTimeToday).append("~").append(endTimeToday);

            } else {
                // Same year: the year is dropped, leaving MM.dd dates and the daily times on one
                // line separated by a space.
                startTime = DateUtils.transDatePattern(startTime, "yyyy-MM-dd", "MM.dd");
                endTime = DateUtils.transDatePattern(endTime, "yyyy-MM-dd", "MM.dd");
                timeStr.append(startTime).append("至").append(endTime).append(" ").append(startTimeToday).append("~").append(endTimeToday);

            }
        }
        return timeStr.toString();
    }

    //根据开始结束日期判断是否需要显示学习时间
    public boolean isShowLimit(String startTime, String endTime) {
        // Both strings must be non-empty for the limit to show; an empty end date alone hides it.
        return !startTime.isEmpty() && !endTime.isEmpty();
    }

    /**
     * Both times are epoch seconds; zero in either, or a start after the end, yields an empty
     * label.
     */
    public String getLimitLearnTime(int starTime, int acquTime, String limitTimeRange) {
        if (starTime == 0 || acquTime == 0 || starTime > acquTime) {
            return "";
        }
        if (TextUtils.isEmpty(limitTimeRange)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String str = "每天";
            // The 1000L forces long arithmetic: 1,700,000,000 seconds times 1000 exceeds the int
            // maximum of 2,147,483,647, so an int product would wrap before becoming a Date.
            // Formatting uses the device's default time zone.
            str = str + sdf.format(new Date(starTime * 1000L));
            return String.format(FORMAT_LIMIT_LEARN_TIME, str, sdf.format(new Date(acquTime * 1000L)));
        } else {
            // A non-empty range switches from daily HH:mm times to full date-and-time stamps.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String startTime = sdf.format(new Date(starTime * 1000L));
            String acquTime1 = sdf.format(new Date(acquTime * 1000L));
            String newTime;
            // The first four characters are the year; when both match, substring(5) strips "yyyy."
            // so each side reads MM.dd HH:mm.
            if (startTime.substring(0, 4).equals(acquTime1.substring(0, 4))) {
                newTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTime.substring(5), acquTime1.substring(5)).replace("\n　　　　　", "");
            } else {
                if (startTime.contains("每天")) {
                    newTime = "".replace("\n　　　　　", "");
                } else {
                    // Different years keep the full yyyy.MM.dd HH:mm stamps on both sides.
                    newTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTime, acquTime1);
                    if (UserInfoUtils.getProgressStyle() == 0) {
                        newTime = newTime.replace("\n　　　　　", "");
                    }
                }
            }
            return newTime;
        }
    }

    public boolean showProgressStyle0() {
        // Progress styles 0 and 1 are mutually exclusive, and both are false for a maintained
        // section, so neither layout shows then.
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 0;
    }

    public boolean showProgressStyle1() {
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 1;
    }

}
