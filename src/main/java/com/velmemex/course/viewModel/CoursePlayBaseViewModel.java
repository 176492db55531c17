/*
 * Base for the old play screen's pages. It keeps the course, chapter and section ids, the course
 * name and a Context, all given at construction, and offers two empty initData hooks. Each page
 * overrides the hook that matches the form of data it takes.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import com.velmemex.base.bean.CourseWareBean;

/**
 * One page of the old play screen (chapters, lecture, practice). The play view model hands each
 * page its data through one of the two initData methods.
 */
public abstract class CoursePlayBaseViewModel extends CourseBaseViewModel {

    /**
     * These are set once in the constructor, and nothing here changes them afterwards.
     */
    protected int mCourseId;
    protected int mChapterId;
    protected int mSectionId;
    protected String mCourseName;
    protected Context mContext;

    public CoursePlayBaseViewModel(Application application, int courseId, int chapterId, int sectionId, Context context, String courseName) {
        super(application);
        this.mCourseId = courseId;
        this.mChapterId = chapterId;
        this.mSectionId = sectionId;
        this.mContext = context;
        this.mCourseName = courseName;
    }

    /**
     * Page data given as one address (lecture or practice page); null or empty means none.
     */
    public void initData(String param) {
    }

    /**
     * Page data given as the whole catalogue (chapter page).
     */
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel viewModel) {
    }
}
