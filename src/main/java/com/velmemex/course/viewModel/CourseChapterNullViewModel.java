/*
 * A section placeholder row that passes every argument unchanged to CourseSectionViewModel; the
 * chapter list swaps it in for sections of a collapsed chapter.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import com.velmemex.course.bean.AppIndexChapterListBean;

public class CourseChapterNullViewModel extends CourseSectionViewModel {

    public CourseChapterNullViewModel(CourseBaseViewModel viewModel,Context context,AppIndexChapterListBean.CSectionList bean,int courseId,int chapterId,int capterPosition,String courseName) {
        super(viewModel,context,bean,courseId,chapterId,capterPosition,courseName);
    }
}
