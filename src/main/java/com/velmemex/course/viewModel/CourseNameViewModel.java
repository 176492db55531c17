/*
 * One tab in CourseViewModel's course name list. A click selects this course and clears the
 * selection on all other tabs. After 500 ms it broadcasts the tab's list index through Messenger
 * under "course_change_refresh". selectSize returns 18 for the selected tab and 16 otherwise.
 */
package com.velmemex.course.viewModel;

import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class CourseNameViewModel extends ItemViewModel<CourseViewModel> {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    //双击检测
    private long lastClickTime = 0;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any click within 500 ms of the previous one is ignored, and that click still
            // refreshes the timestamp. E.g. taps at 0, 400 and 800 ms: only the first is handled,
            // because 800 − 400 ≤ 500.
            if(System.currentTimeMillis() - lastClickTime <= 500){
                lastClickTime = System.currentTimeMillis();
                return;
            }else{
                lastClickTime = System.currentTimeMillis();
            }
            int position = viewModel.observableNameList.indexOf(CourseNameViewModel.this);

            CourseNameViewModel viewModel1 = (CourseNameViewModel) viewModel.observableNameList.get(position);
            // Clicking the tab that is already selected does nothing and sends no broadcast.
            if(viewModel1.isSelected.get()){
                return;

            }

            // Each element is set back into the list so that every tab gets a change notification
            // and redraws its selected state.
            for(int i=0;i<viewModel.observableNameList.size();i++){
                CourseNameViewModel viewModel2 = (CourseNameViewModel) viewModel.observableNameList.get(i);
                if(position == i){
                    viewModel2.isSelected.set(true);
                    viewModel.observableNameList.set(i,viewModel2);
                }else{
                    viewModel2.isSelected.set(false);
                    viewModel.observableNameList.set(i,viewModel2);
                }
            }

            //延时发送课程切换通知
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Messenger.getDefault().send(position, "course_change_refresh");
                }
            },500);

        }
    });

    private int courseId;

    public CourseNameViewModel(CourseViewModel viewModel,String courseNameStr,int courseId,boolean isSelectedValue) {
        super(viewModel);
        courseName.set(courseNameStr);
        isSelected.set(isSelectedValue);
        this.courseId = courseId;
    }

    public String getCurrentCourseName(){
       return courseName.get();
    }

    public int getCourseId(){
        return courseId;
    }

    public int selectSize(){
        if(isSelected.get()){
            return 18;
        }else{
            return 16;
        }
    }
}
