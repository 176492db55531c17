/*
 * Decides, as a chain link, whether the user may open a section or its chapter practice. The
 * chapter list is walked in display order, and every section before the clicked one must have
 * passed its practice. When practice is clicked, the clicked section's video must also meet the
 * watch-in-order rule. A correct rate of -1 turns all of this off, and the settings are read once
 * at construction.
 */
package com.velmemex.course.limit.chain;

import android.text.TextUtils;

import androidx.databinding.ObservableList;

import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.viewModel.CourseSectionViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.v1.AbChainV1;

/**
 * 章节考核响应者
 * 正确率为-1时不限制
 * 点击小节时,前序小节须已通过章节考核;
 * 点击章节练习时,按观看顺序类型判断本小节视频是否已看完
 */
public class ChainPracticeLimit extends AbChainV1 {
    private final double practiceCorrectRate;
    private final int watchInOrderType;
    private final int watchInOrderMode;
    private final ObservableList<MultiItemViewModel> chapterList;
    private final int clickSectionId;
    private final boolean isClickPractice;


    public ChainPracticeLimit(ObservableList<MultiItemViewModel> observableList, int clickSectionId, boolean isClickPractice) {
        this.practiceCorrectRate = UserInfoUtils.getPracticeCorrectRate();
        this.chapterList = observableList;
        this.clickSectionId = clickSectionId;
        this.isClickPractice = isClickPractice;
        watchInOrderType = UserInfoUtils.getWatchInOrderType();
        watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        KLog.e("==================================");
        KLog.e("练习限制正确率:" + practiceCorrectRate);
        KLog.e("练习限制正确率点击小节ID:" + clickSectionId);
        KLog.e("==================================");
    }

    @Override
    protected boolean runSelf() {
        // Only -1 skips the checks. Any other rate, 0 included, runs the walk.
        if (practiceCorrectRate == -1) {
            return true;
        } else {
            return checkRateInOrder();
        }
    }

    private boolean checkRateInOrder() {
        for (MultiItemViewModel multiItemViewModel : chapterList) {
            //是小节才进行判断 不是的话就没有限制
            if (multiItemViewModel.getItemType() == "section_item" || multiItemViewModel.getItemType() == "null_item") {
                // Only section and null items are checked, and both are cast to
                // CourseSectionViewModel.
                CourseSectionViewModel courseSectionViewModel = (CourseSectionViewModel) multiItemViewModel;
                AppIndexChapterListBean.CSectionList chapterInfo = (AppIndexChapterListBean.CSectionList) courseSectionViewModel.chapterInfo.get();
                // Reaching the clicked section ends the walk with its own verdict, so later
                // sections are never examined.
                if (this.clickSectionId == chapterInfo.getSectionId()) {
                    //点击的是这一小节,做章节练习前判断视频是否看完
                    if (isClickPractice && watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                        //没有时长的视频视为已看完
                        boolean noLearnHour = TextUtils.equals(chapterInfo.getTotalLearnHour(), "0分钟");
                        // A section whose total learn hour reads as zero minutes is marked
                        // finished and watched on the list's own bean.
                        if (noLearnHour) {
                            chapterInfo.setRemainingSeconds(0);
                            chapterInfo.setFinish(true);
                            chapterInfo.setWatched(true);
                        }
                        // Mode 0 needs no remaining seconds, while mode 1 also needs the finish
                        // flag. Example: 0 remaining but not finished passes mode 0 and is refused
                        // in mode 1.
                        if (watchInOrderMode == 0) {
                            if (chapterInfo.getRemainingSeconds() > 0 && !noLearnHour) {
                                ToastUtils.showShort("视频未看完,无法进行章节练习");
                                return false;
                            }
                        } else if (watchInOrderMode == 1 && (chapterInfo.getRemainingSeconds() > 0 || !chapterInfo.isFinish()) && !noLearnHour) {
                            ToastUtils.showShort("视频未看完,无法进行章节练习");
                            return false;
                        }
                    } else if (isClickPractice && watchInOrderType == CommonConstant.WatchInOrderType.WATCHED_VIDEO
                            && !chapterInfo.isWatched()) {
                        // The watched rule needs only one full watch, whatever the remaining
                        // seconds.
                        ToastUtils.showShort("视频未看完过,无法进行章节练习");
                        return false;
                    }
                    return true;
                }
                //前面的小节须已通过章节考核
                if (this.clickSectionId != chapterInfo.getSectionId() && !chapterInfo.isPracticePassed()) {
                    // Any earlier section that has not passed blocks the click, however far back
                    // it is.
                    ToastUtils.showShort("前序小节未完成章节考核标准");
                    return false;
                }

            } else {
                continue;
            }
        }
        // Reached only when the clicked section is not in the list and every section in it has
        // passed.
        return true;
    }

}
