/*
 * Holds a two-level tree of chapters and their sections as plain mutable beans. The beans have
 * getters and setters but no logic of their own. The outer object keeps a list of chapters, each
 * chapter keeps its id, name and list of sections, and each section carries study progress,
 * content flags and study-time limits. Nothing is checked or derived here, so callers must keep
 * related values consistent themselves, such as LimitDuration of -1 against a positive minute
 * count.
 */
package com.velmemex.course.bean;

import java.util.List;

public class AppIndexChapterListBean {
    /**
     * Null until setChapterList is called, so code that reads it before any set must handle null
     * as well as an empty list.
     */
    List<CChapterList> ChapterList;

    public List<CChapterList> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<CChapterList> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * One chapter: its id and name together with its sections in list order. SectionList is null
     * until set, so a chapter with no sections may hold null rather than an empty list.
     */
    public static class CChapterList {
        int ChapterId;
        String ChapterName;
        List<CSectionList> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public List<CSectionList> getSectionList() {
            return SectionList;
        }

        public void setSectionList(List<CSectionList> sectionList) {
            SectionList = sectionList;
        }
    }

    /**
     * One section's content flags and per-user state. Most strings start as null, but the limit
     * and remaining-duration strings start as empty strings. Code that reads LimitDate or the four
     * *Str fields can therefore skip a null check on a fresh object, but it cannot skip that check
     * for SectionName, LearnedHour or TotalLearnHour.
     */
    public static class CSectionList {
        int SectionId;
        String SectionName;
        /**
         * Learned and total hours are kept as text, so any comparison or sum of progress has to
         * parse them first.
         */
        String LearnedHour;
        boolean HasLecture;
        boolean HasPractice;
        boolean IsNew;
        String TotalLearnHour;
        boolean HasKnowledgePoints;//是否有知识点，true：有，false：没有
        int LimitDuration = -1;//限时学习时长：分钟，-1：没有限制
        int LimitStartTime = 0;//允许开始学习时间
        int LimitEndTime = 0;//允许学习结束时间
        String LimitDate = "";//允许学习日期(例子： 20101201)

        /**
         * Nothing here links this text to RemainingSeconds below, so a countdown that changes one
         * leaves the other as it was.
         */
        String RemainingDuration = "";//剩余的总时长

        private boolean IsFinish = false;//当前科目是否学习完成
        private boolean Watched;//是否已观看
        private boolean PracticePassed;//是否練習通過
        /**
         * Starts at 0 and has no lower bound, so a countdown must stop itself at zero.
         */
        private int RemainingSeconds = 0;//秒倒计时

        /**
         * These four text fields are separate from the int LimitStartTime and LimitEndTime and
         * from LimitDate. Setting one form does not update the other, so display and checks can
         * disagree unless both are set.
         */
        private String LimitStartDateStr = "";
        private String LimitEndDateStr = "";
        private String LimitStartTimeStr = "";
        private String LimitEndTimeStr = "";

        /**
         * Any int is accepted, so a value outside the three listed must be handled by whoever
         * reads it.
         */
        private int sectionPositionType = 0;//item章背景颜色显示类型，0：白色背景，1：绿色背景，2：紫色背景

        /**
         * Both default to 0 and are plain counters with no range checks.
         */
        private int PeriodSeq;
        private int PeriodCheckSuccessCount;

        public boolean isWatched() {
            return Watched;
        }

        public void setWatched(boolean watched) {
            Watched = watched;
        }

        public boolean isPracticePassed() {
            return PracticePassed;
        }

        public void setPracticePassed(boolean practicePassed) {
            PracticePassed = practicePassed;
        }

        public int getSectionPositionType() {
            return sectionPositionType;
        }

        public void setSectionPositionType(int sectionPositionType) {
            this.sectionPositionType = sectionPositionType;
        }

        public String getLimitStartDateStr() {
            return LimitStartDateStr;
        }

        public void setLimitStartDateStr(String limitStartDateStr) {
            LimitStartDateStr = limitStartDateStr;
        }

        public String getLimitEndDateStr() {
            return LimitEndDateStr;
        }

        public void setLimitEndDateStr(String limitEndDateStr) {
            LimitEndDateStr = limitEndDateStr;
        }

        public String getLimitStartTimeStr() {
            return LimitStartTimeStr;
        }

        public void setLimitStartTimeStr(String limitStartTimeStr) {
            LimitStartTimeStr = limitStartTimeStr;
        }

        public String getLimitEndTimeStr() {
            return LimitEndTimeStr;
        }

        public void setLimitEndTimeStr(String limitEndTimeStr) {
            LimitEndTimeStr = limitEndTimeStr;
        }

        public int getRemainingSeconds() {
            return RemainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            RemainingSeconds = remainingSeconds;
        }

        /**
         * The accessors drop the Is prefix of the field, so IsFinish is read by isFinish() and
         * written by setFinish().
         */
        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean finish) {
            IsFinish = finish;
        }

        public int getPeriodSeq() {
            return PeriodSeq;
        }

        public void setPeriodSeq(int periodSeq) {
            PeriodSeq = periodSeq;
        }

        public int getPeriodCheckSuccessCount() {
            return PeriodCheckSuccessCount;
        }

        public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
            PeriodCheckSuccessCount = periodCheckSuccessCount;
        }

        public String getRemainingDuration() {
            return RemainingDuration;
        }

        public void setRemainingDuration(String remainingDuration) {
            RemainingDuration = remainingDuration;
        }

        public String getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(String limitDate) {
            LimitDate = limitDate;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            LimitDuration = limitDuration;
        }

        public int getLimitStartTime() {
            return LimitStartTime;
        }

        public void setLimitStartTime(int limitStartTime) {
            LimitStartTime = limitStartTime;
        }

        public int getLimitEndTime() {
            return LimitEndTime;
        }

        public void setLimitEndTime(int limitEndTime) {
            LimitEndTime = limitEndTime;
        }

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            SectionId = sectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getLearnedHour() {
            return LearnedHour;
        }

        public void setLearnedHour(String learnedHour) {
            LearnedHour = learnedHour;
        }

        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        /**
         * Reads IsNew, and setNew(aNew) writes it, following the same pattern with the Is prefix
         * dropped.
         */
        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean aNew) {
            IsNew = aNew;
        }

        public String getTotalLearnHour() {
            return TotalLearnHour;
        }

        public void setTotalLearnHour(String totalLearnHour) {
            TotalLearnHour = totalLearnHour;
        }

        public boolean isHasKnowledgePoints() {
            return HasKnowledgePoints;
        }

        public void setHasKnowledgePoints(boolean hasKnowledgePoints) {
            HasKnowledgePoints = hasKnowledgePoints;
        }
    }
}
