/*
 * Chapter header row in the mixed chapter/section list held by the parent view model's
 * observableCapterList. A click toggles isExpand and then rewrites the rows that follow the
 * header: when expanded, section rows are typed SECTION_ITEM; when collapsed, they are replaced by
 * placeholder rows typed NULL_ITEM that carry the same section data. Sections find their chapter
 * only through the list index of their header, stored as their chapter position. The list must
 * therefore keep each header directly followed by its sections. The three string constants are the
 * item types the list binding uses to choose layouts.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.bean.AppIndexChapterListBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CourseChapterViewModel<VM extends com.velmemex.course.viewModel.CourseBaseViewModel> extends MultiItemViewModel<CourseBaseViewModel> {

    public static final String CAPTER_ITEM = "capter_item";

    public static final String SECTION_ITEM ="section_item";

    public static final String NULL_ITEM = "null_item";

    public ObservableField<String> capterName = new ObservableField<>("");
    public ObservableBoolean isExpand = new ObservableBoolean(false);
    private Context mContext;

    private CourseBaseViewModel mVieweModel;

    private String mCourseName;

    /**
     * The row looks up its own index; if it is no longer in the list, position is -1 and the click
     * does nothing. Setting the same object back at its index fires a list change so the header is
     * redrawn.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = mVieweModel.observableCapterList.indexOf(CourseChapterViewModel.this);
            if(position >= 0){
                CourseChapterViewModel changeEntity = (CourseChapterViewModel) mVieweModel.observableCapterList.get(position);
                boolean isExpand;
                if(changeEntity.isExpand.get()) {
                    changeEntity.isExpand.set(false);
                    isExpand = false;
                }else{
                    changeEntity.isExpand.set(true);
                    isExpand = true;
                }
                mVieweModel.observableCapterList.set(position,changeEntity);
                freshView(isExpand,position);
            }
        }
    });

    /**
     * The loop starts at the header itself; that row and any other non-section row are skipped. It
     * stops at the first section whose chapter position differs. E.g. header at 3, sections at 4
     * and 5, next header at 6: rows 4 and 5 are rewritten, row 6 is skipped, and a section at 7
     * with chapter position 6 breaks the loop.
     */
    protected void freshView(boolean isExpand, int position) {
        //从position开始循环，遇到不属于该章节的小节即结束
        for(int i = position;i<mVieweModel.observableCapterList.size();i++ ){
            MultiItemViewModel multiItemViewModel = mVieweModel.observableCapterList.get(i);
            if (multiItemViewModel instanceof CourseSectionViewModel) {
                CourseSectionViewModel item = (CourseSectionViewModel) multiItemViewModel;
                if(item.getCapterPosition() != position){
                    break;
                }
                // On expand, the existing object is only retyped, so a placeholder stays a
                // placeholder object but is bound with the section layout.
                if (isExpand) {
                    item.multiItemType(SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i, item);
                } else {
                    // On collapse, a new placeholder keeps the same bean, ids and chapter
                    // position, so a later expand still matches this chapter.
                    CourseChapterNullViewModel courseChapterNullViewModel = new CourseChapterNullViewModel(item.mViewModel,mContext, (AppIndexChapterListBean.CSectionList) item.chapterInfo.get(), item.getmCourseId(), item.getmChapterId(),position,mCourseName);
                    courseChapterNullViewModel.multiItemType(NULL_ITEM);
                    mVieweModel.observableCapterList.set(i, courseChapterNullViewModel);
                }
            }else if(multiItemViewModel instanceof CoursePlaySectionViewModel){
                CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) multiItemViewModel;
                if(item.getChapterPosition() != position){
                    break;
                }
                if (isExpand) {
                    item.multiItemType(SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i, item);
                } else {
                    // The play variant also carries over the section's isPlay flag.
                    CourseChapterPlayNullViewModel courseChapterNullViewModel = new CourseChapterPlayNullViewModel(item.getmViewModel(), mContext, (CourseWareBean.CourseSection) item.chapterInfo.get(), item.getmCourseId(), item.getmChapterId(),position,item.isPlay());
                    courseChapterNullViewModel.multiItemType(NULL_ITEM);
                    mVieweModel.observableCapterList.set(i, courseChapterNullViewModel);
                }
            }
        }

    }


    public CourseChapterViewModel(CourseBaseViewModel viewModel, Context context, String name, boolean isExpand, String mCourseName) {
        super(viewModel);
        capterName.set(name);
        this.isExpand.set(isExpand);
        mContext = context;
        mVieweModel = viewModel;
        this.mCourseName = mCourseName;
    }
}
