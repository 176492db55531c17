/*
 * Loads the course tabs for the user's selected class, then loads pages of test or mock papers for
 * the chosen course into observable lists that the view binds to. getData fetches the courses and
 * registers two Messenger listeners. One reacts to a course change by resetting paging and
 * reloading papers. The other reacts to a re-login by reloading the courses. getClassCourseInfo
 * rebuilds the tabs, makes the first course current and calls getTestPaper, which appends one page
 * of items and drops any response whose course is no longer current. page, hasNextPage and
 * requestSuccess are public so the screen's load-more logic can read and advance them.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.response.TestOrMockPaperResponse;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TestOrMockPaperViewModel extends CourseNameBaseViewModel {


    /**
     * Sent as the request type and handed to each paper item, so every row knows which kind of
     * paper it shows.
     */
    public int paperType = 0;
    //班级id
    public int classId = 0;
    /**
     * Page is counted from 1. It is reset to 1 before each reload, and onError decrements it when
     * it is above 1.
     */
    public int page = 1;
    /**
     * Number of papers asked for per request.
     */
    public int pageSize = 6;
    //是否还有更多数据
    public boolean hasNextPage;
    //请求是否成功
    public boolean requestSuccess = true;

    /**
     * Stays 0 until a non-empty course list arrives. It is both the course filter sent to the
     * server and the key getTestPaper uses to drop late responses.
     */
    private int mCurrentCourseId;
    /**
     * Indexed by the tab position carried in the course-change message, so its order must match
     * observableNameList.
     */
    private List<ClassCourseInfoBean> mCourses;
    /**
     * Only used to build the tab adapter in onCreate.
     */
    private Context mContext;

    public TestOrMockPaperViewModel(Application application, Context context) {
        super(application);
        mContext = context;
    }

    @Override
    public void onCreate() {
        // The list-changed callback wires nameAdapter to observableNameList, so each later add,
        // set or clear on that list reaches the tab adapter.
        super.onCreate();
        nameAdapter = new TestCourseNameAdapter(mContext);
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
    }

    public void getData() {
        getClassCourseInfo();
        // Each call registers this view model again under the same token, and the listener runs on
        // the main thread's message delivery.
        Messenger.getDefault().register(this, "TEXT_COURSE_CHANGE_REFRESH", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                // Position -1 asks for a reload of the current course, for example after returning
                // from an exam, without changing the selected tab.
                if (position == -1) {
                    // 重刷界面
                    items.clear();
                    page = 1;
                    getTestPaper();
                } else if (mCurrentCourseId != mCourses.get(position).getCourseId()) {
                    items.clear();
                    mCurrentCourseId = mCourses.get(position).getCourseId();
                    page = 1;
                    getTestPaper();

                    //测试标签选中
                    for (int i = 0; i < observableNameList.size(); i++) {
                        TestCourseNameViewModel viewModel = (TestCourseNameViewModel) observableNameList.get(i);
                        if (position == i) {
                            viewModel.isSelected.set(true);
                            observableNameList.set(i, viewModel);
                        } else {
                            viewModel.isSelected.set(false);
                            observableNameList.set(i, viewModel);
                        }
                    }
                }
            }
        });
        // After a re-login the papers and paging are cleared and the courses are fetched again.
        // The courses response then resets the tabs and makes the first course current.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                items.clear();
                page = 1;
                getClassCourseInfo();
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getTestPaper() {
        // The class id comes from UserClassInfoUtils, not from the classId field.
        TestPaperRequest testPaperRequest = new TestPaperRequest();
        testPaperRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        testPaperRequest.setType(paperType);
        testPaperRequest.setToken(UserInfoUtils.getToken());
        testPaperRequest.setPage(page);
        testPaperRequest.setPageSize(pageSize);
        testPaperRequest.setCourseId(mCurrentCourseId);
        // The course id is captured at send time. If the user switches from course 11 to 22 before
        // the reply for 11 arrives, the reply is ignored in onSuccess, and only items for 22 are
        // added.
        final int requestCourseId = mCurrentCourseId;

        RetrofitClient.getInstance().create(ExamBankService.class).getTestPaper(testPaperRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TestOrMockPaperResponse>(this) {
                    @Override
                    public void onSuccess(TestOrMockPaperResponse testOrMockPaperResponse) {
                        if (requestCourseId != mCurrentCourseId) {
                            return;
                        }
                        // hasNextPage comes from the server and tells the load-more logic whether
                        // to ask for page + 1.
                        hasNextPage = testOrMockPaperResponse.isHasNextPage();
                        requestSuccess = true;
                        List<TestOrMockPaperListEntity> listEntities = testOrMockPaperResponse.getTestPaperModelList();
                        // The empty view is visible when this response has no entries and hidden
                        // otherwise.
                        noDataVisible.set(listEntities.size() > 0 ? View.GONE : View.VISIBLE);
                        for (TestOrMockPaperListEntity listEntity : listEntities) {
                            TestOrMockPaperItemViewModel testItemViewModel = new TestOrMockPaperItemViewModel(TestOrMockPaperViewModel.this
                                    , listEntity, paperType, mCurrentCourseId);
                            // Items are appended, so pages accumulate. Callers clear items and
                            // reset page before asking for page 1.
                            items.add(testItemViewModel);
                        }
                    }

                    // requestSuccess is set false on failure and back to true on the next success.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess = false;
                        // The failed page is asked for again by the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Each paper row is bound to the exam_item_test_or_mock_paper layout through the
     * testOrMockItemViewModel variable.
     */
    public ItemBinding<TestOrMockPaperItemViewModel> itemsBinding = ItemBinding.of(BR.testOrMockItemViewModel, R.layout.exam_item_test_or_mock_paper);
    public ObservableArrayList<TestOrMockPaperItemViewModel> items = new ObservableArrayList<>();
    /**
     * The empty view starts hidden and is shown only after a response reports no data.
     */
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);


    //======================课程名称标签栏====================


    private void getClassCourseInfo() {
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(),
                UserClassInfoUtils.getUserSelectClassId());
        // This request is tied to the lifecycle provider so it ends with the screen; the paper
        // request below has no such binding.
        RetrofitClient.getInstance().create(ExamBankService.class).GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(TestOrMockPaperViewModel.this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> infoBeans) {
                        // Closes the loading dialog shown while the courses are being fetched.
                        dismissDialog();
                        // With no courses, the old tabs, mCourses and mCurrentCourseId are left as they were
                        // and only the empty view is shown.
                        if (infoBeans.size() > 0) {
                            mCourses = infoBeans;
                            // The old tabs are removed before the new ones are added, so positions
                            // restart at 0 and line up with mCourses.
                            observableNameList.clear();
                            for (int i = 0; i < infoBeans.size(); i++) {
                                // The first course becomes current, and its tab is created already
                                // selected through the i == 0 argument.
                                if (i == 0) {
                                    mCurrentCourseId = infoBeans.get(0).getCourseId();
                                }
                                TestCourseNameViewModel nameViewModel = new TestCourseNameViewModel(TestOrMockPaperViewModel.this,
                                        infoBeans.get(i).getCourseName(), infoBeans.get(i).getCourseId(), i == 0);
                                observableNameList.add(nameViewModel);
                            }
                            // Papers are fetched with the current value of page. The re-login path
                            // sets it to 1 first.
                            getTestPaper();
                        } else {
                            // With no courses, no paper request is made.
                            noDataVisible.set(View.VISIBLE);
                        }
                    }
                });
    }

}
