/*
 * Shows a course calendar for the class id stored under select_class_Id. The calendar marks days
 * that have courses, a month strip mirrors the shown month, and selecting a day loads that day's
 * courses into the view model's list. A month change in the calendar moves the strip highlight and
 * fetches that month's course days. Picking a month in the strip scrolls the calendar there. Both
 * requests send the stored token and class id through the shared Retrofit client and report
 * through BaseObserver bound to the view model.
 */
package com.velmemex.study.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivityScheduleBinding;
import com.velmemex.study.entity.ScheduleCourseList;
import com.velmemex.study.entity.ScheduleHasCourseList;
import com.velmemex.study.request.ScheduleGetCourseRequest;
import com.velmemex.study.request.ScheduleHasCoursesRequest;
import com.velmemex.study.response.ScheduleGetCourseResponse;
import com.velmemex.study.response.ScheduleHasCourseResponse;
import com.velmemex.study.service.StudyApiService;
import com.velmemex.study.viewmodel.MonthViewItemViewModel;
import com.velmemex.study.viewmodel.ScheduleCourseListViewModel;
import com.velmemex.study.viewmodel.ScheduleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener, MonthViewItemViewModel.MonthSelectedListener {


    /**
     * currentPosition is the zero-based index of the highlighted month in both items and months.
     */
    private CalendarView calendarView;
    private int currentPosition;
    /**
     * Month labels from the string array, used to map a tapped strip label back to its index.
     */
    private List<String> months;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.scheduleVM;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initData() {
        calendarView = binding.calendarView;
        // selectedYear starts at the current year, and monthSelected uses it as the year to scroll
        // to.
        viewModel.selectedYear = calendarView.getCurYear();
        viewModel.year.set(String.valueOf(viewModel.selectedYear));
        //获取当月有课程的日期
        getHasCourseDate(calendarView.getCurYear(), calendarView.getCurMonth());
        //监听年份变化
        calendarView.setOnYearChangeListener(this);
        //监听日期变化
        calendarView.setOnCalendarSelectListener(this);
        //监听月份变化
        calendarView.setOnMonthChangeListener(this);

        // The listeners are registered before this scroll, so any callbacks it raises already
        // reach this activity.
        calendarView.scrollToCalendar(calendarView.getCurYear(),calendarView.getCurMonth(),calendarView.getCurDay(),true);
        binding.currentDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToCurrent();
            }
        });
        //设置月份
        setMonthView();

        //设置可选年份
        int minYear = calendarView.getCurYear() -1;
        // The selectable range runs from January 1 of the year before the current one to the end
        // of 2099. For a current year Y, the range starts at Y-1.
        int maxYear = 2099;
        calendarView.setRange(minYear, 1, 1, maxYear, 12, 31);

        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }

    /**
     * 设置有课程的日期
     * @param year 年
     * @param month 月
     * @param list 日期集合
     */
    private void setSchemeCalendar(int year,int month,ArrayList<Integer> list){
        // Keys are Calendar.toString() of each day, and each value is a separate Calendar for the
        // same day. An empty list yields an empty map.
        Map<String, Calendar> map = new HashMap<>();
        for (int i : list){
            map.put(getSchemeCalendar(year, month, i).toString(),
                    getSchemeCalendar(year, month, i));
        }
        calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 根据年月获取是否有课程
     * @param year 年
     * @param month 月
     */
    private void getHasCourseDate(final int year,final int month){
        ScheduleHasCoursesRequest request = new ScheduleHasCoursesRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        request.setYear(year);
        request.setMonth(month);
        RetrofitClient.getInstance()
                .create(StudyApiService.class)
                .getHasCourseDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleHasCourseResponse>(viewModel) {
                    @Override
                    public void onSuccess(ScheduleHasCourseResponse bean) {
                        ArrayList<Integer> list = new ArrayList<>();
                        for (ScheduleHasCourseList scheduleHasCourseList : bean.getDateList()){
                            // Each returned date string is parsed with Integer.valueOf as a day
                            // number within the requested month.
                            list.add(Integer.valueOf(scheduleHasCourseList.getDate()));
                        }
                        // year and month are the values captured when the request was made, so the
                        // marks go to the requested month even if the calendar has moved since.
                        setSchemeCalendar(year,month,list);
                    }
                });
    }


    /**
     * 根据日获取课程列表
     * @param calendar calendar
     */
    private void getCourseList(Calendar calendar){
        ScheduleGetCourseRequest request = new ScheduleGetCourseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        // Parts are not zero-padded: month 3 and day 5 give "-3-5", not "-03-05".
        request.setDate(String.format("%s-%s-%s",calendar.getYear(),calendar.getMonth(),calendar.getDay()));

        RetrofitClient.getInstance()
                .create(StudyApiService.class)
                .getCourseByDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleGetCourseResponse>(viewModel) {
                    @Override
                    public void onSuccess(ScheduleGetCourseResponse bean) {
                        // The answer for a day that is no longer chosen is dropped.
                        if (!calendar.equals(calendarView.getSelectedCalendar())) {
                            return;
                        }
                        // Clearing first means courses from an earlier day never accumulate in the
                        // list.
                        viewModel.courseList.clear();
                        for (ScheduleCourseList scheduleCourseList :bean.getCourseList()){
                            ScheduleCourseListViewModel scheduleCourseListViewModel =
                                    new ScheduleCourseListViewModel(viewModel,scheduleCourseList);
                            viewModel.courseList.add(scheduleCourseListViewModel);
                        }
                    }
                });
    }

    /**
     * 设置月份
     */
    private void setMonthView(){
        // getCurMonth is 1-based and the list index is 0-based, so month 3 becomes position 2.
        currentPosition = calendarView.getCurMonth() - 1;
        months = Arrays.asList(Utils.getContext().getResources().getStringArray(R.array.month_string_array));
        for (int i = 0; i < months.size(); i++) {
            MonthViewItemViewModel monthViewItemViewModel = new MonthViewItemViewModel(viewModel, false, months.get(i));
            monthViewItemViewModel.setSelectedListener(this);
            if (i == currentPosition){
                monthViewItemViewModel.isSelect.set(true);
            }
            viewModel.items.add(monthViewItemViewModel);
        }
        //滚动到当前月份
        binding.monthView.smoothScrollToPosition(currentPosition);
    }


    /**
     * 日期监听
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The year label follows the selected day's year.
        viewModel.year.set(String.valueOf(calendar.getYear()));
        getCourseList(calendar);

    }


    /**
     * 当前年份监听
     */
    @Override
    public void onYearChange(int year) {
        viewModel.year.set(String.valueOf(year));
        // Kept in step so monthSelected scrolls within the year currently shown.
        viewModel.selectedYear = year;
    }

    /**
     * 当前月份监听
     */
    @Override
    public void onMonthChange(int year, int month) {
        // The old highlight is cleared through the stored position before the new one is set.
        // Moving from March to April sets items[2] to false, items[3] to true and currentPosition
        // to 3.
        viewModel.items.get(currentPosition).isSelect.set(false);
        viewModel.items.get(month - 1).isSelect.set(true);
        currentPosition = month - 1;
        binding.monthView.smoothScrollToPosition(currentPosition);
        // Reloads the course-day marks for the month now shown.
        getHasCourseDate(year,month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void monthSelected(String text) {
        // The index is 0-based to match the label array. An unknown label gives -1 and nothing
        // happens.
        int index = months.indexOf(text);
        int currentYear = viewModel.selectedYear;
        // Starts from today's day of month, not the selected day.
        int currentDay = calendarView.getCurDay();
        //跳转到所选月份
        if (index >= 0){
            // GregorianCalendar takes a zero-based month, so index is passed as is, while
            // scrollToCalendar takes 1-based months, hence index + 1. The day is clamped to the
            // month's length: day 31 with index 1 in a non-leap year gives a maximum of 28, so day
            // 28 is used.
            int maxDay = new java.util.GregorianCalendar(currentYear, index, 1)
                    .getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            currentDay = Math.min(currentDay, maxDay);
            calendarView.scrollToCalendar(currentYear,index + 1,currentDay,true);
        }
    }

}
