/*
 * Decides, as one link of an AbChainV1 chain, whether the section the user tapped may be opened
 * when in-order viewing is on; runSelf returning true lets the tap go ahead. The constructor reads
 * the mode and type from UserInfoUtils once, and runSelf picks a check by type. Each check walks
 * chapterList from the top and stops at the first section that settles the answer, with a toast
 * when an earlier section blocks the tap. No-video sections are marked done in place when the
 * practice flag is set, so the change stays on the shared beans.
 */
package com.velmemex.course.limit.chain;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableList;

import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.viewModel.CourseSectionViewModel;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.v1.AbChainV1;

public class ChainWatchOrder extends AbChainV1 {
    private final boolean watchInOrder;
    private final ObservableList<MultiItemViewModel> chapterList;
    /**
     * Only modes 0 and 1 are checked; with any other value the finished-video check blocks nothing
     * and allows the tap.
     */
    private final int watchInOrderMode;
    private final int watchInOrderType;
    private final int clickSectionId;
    private final Context context;
    private final boolean isClickPractice;

    public ChainWatchOrder(boolean watchInOrder, int clickSectionId,
                           ObservableList<MultiItemViewModel> chapterList,
                           boolean isClickPractice) {
        this.watchInOrder = watchInOrder;
        this.watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        this.chapterList = chapterList;
        this.clickSectionId = clickSectionId;
        this.watchInOrderType = UserInfoUtils.getWatchInOrderType();
        // The application context is used only to read the no-video marker string.
        this.context = AppManager.getAppManager().currentActivity().getApplicationContext();
        this.isClickPractice = isClickPractice;

        KLog.e("==================================");
        KLog.e("按顺序播放开关:" + watchInOrder);
        KLog.e("按顺序播放模式:" + watchInOrderMode);
        KLog.e("按顺序播放点击小节ID:" + clickSectionId);
        KLog.e("按顺序播放类型:" + watchInOrderType);
        KLog.e("==================================");
    }

    @Override
    protected boolean runSelf() {
        //按顺序播放没有开启
        if (!watchInOrder) return true;

        //按完成视频顺序播放
        if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
            return checkOrderInFinishedMode();
        } else {
            // Every type other than FINISHED_VIDEO falls to the watched-only check.
            return checkOrderInWatchedMode();
        }
    }

    /**
     * 完成视频模式
     */
    private boolean checkOrderInFinishedMode() {
        // List order is the order sections must be viewed in; items of other types are skipped.
        for (MultiItemViewModel item : chapterList) {
            if (item.getItemType() == "section_item"
                    || item.getItemType() == "null_item") {
                CourseSectionViewModel sectionItem = (CourseSectionViewModel) item;
                AppIndexChapterListBean.CSectionList section = (AppIndexChapterListBean.CSectionList) sectionItem.chapterInfo.get();
                // A section counts as having no video when its total learn hour text equals the
                // course_video_maintain string; such a section never causes a refusal.
                boolean isNoVideo =
                        TextUtils.equals(section.getTotalLearnHour(), context.getString(R.string.course_video_maintain));

                //无视频的，如果已经点击了试卷练习，则认为已经看完了
                if (isNoVideo && isClickPractice) {
                    // This writes to the shared bean, so the section also reads as done to later
                    // checks and to anything else holding this bean.
                    section.setWatched(true);
                    section.setRemainingSeconds(0);
                    section.setFinish(true);
                }

                KLog.e("sectionId: " + section.getSectionId() + " remainTime: " + section.getRemainingSeconds());

                //任意完成
                if (watchInOrderMode == 0) {
                    if (section.getSectionId() == clickSectionId && section.getRemainingSeconds() == 0) {
                        return true;
                    } else if (section.getRemainingSeconds() > 0 && !isNoVideo) {
                        if (section.getSectionId() == clickSectionId) {
                            return true;
                        } else {
                            ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                            return false;
                        }
                    }
                } else if (watchInOrderMode == 1) {
                    //连续完成
                    if (section.getSectionId() == clickSectionId && section.getRemainingSeconds() == 0 && section.isFinish()) {
                        return true;
                    } else if (section.getRemainingSeconds() <= 0 && section.isFinish() || isNoVideo) {
                        continue; //找下一项匹配
                    } else {
                        if (section.getSectionId() == clickSectionId) {
                            return true;
                        } else {
                            ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                            return false;
                        }
                    }
                }
            }
        }
        // Reached when nothing blocks and no branch returned, including an empty list or a tapped
        // id not in the list.
        return true;
    }

    private boolean checkOrderInWatchedMode() {
        for (MultiItemViewModel item : chapterList) {
            if (item.getItemType() == "section_item"
                    || item.getItemType() == "null_item") {
                CourseSectionViewModel sectionItem = (CourseSectionViewModel) item;
                AppIndexChapterListBean.CSectionList section = (AppIndexChapterListBean.CSectionList) sectionItem.chapterInfo.get();

                //无视频的，如果已经点击了试卷练习，则认为已经看完了
                boolean isNoVideo =
                        TextUtils.equals(section.getTotalLearnHour(), context.getString(R.string.course_video_maintain));
                if (isNoVideo && isClickPractice) {
                    section.setWatched(true);
                    section.setRemainingSeconds(0);
                    section.setFinish(true);
                }

                // This type looks only at the watched flag: with sections watched, unwatched and
                // the third tapped, the second refuses; watched or no-video sections that were not
                // tapped are passed over.
                if (section.getSectionId() == clickSectionId && section.isWatched()) {
                    return true;
                } else if (!section.isWatched() && !isNoVideo) {
                    if (section.getSectionId() == clickSectionId) {
                        return true;
                    } else {
                        ToastUtils.showShort("前序小节还未看过,请按小节顺序观看");
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
