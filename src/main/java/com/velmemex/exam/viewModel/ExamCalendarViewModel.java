/*
 * Loads the exam calendar into one of two lists. initData sends the token, the training
 * institution id and the current requestType. The response rows are wrapped as
 * ExamCalendarItemViewModel items and go into relatedToMeCalendar when the type was 1, or into
 * allCalendar for any other type. To switch lists, set requestType before calling initData.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.ExamCalendarEntity;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamCalendarViewModel extends BaseViewModel {
    /**
     * Starts at 1, so the first load fills relatedToMeCalendar.
     */
    public ObservableInt requestType = new ObservableInt(1);
    public ObservableArrayList<ExamCalendarItemViewModel> relatedToMeCalendar = new ObservableArrayList<>();
    public ObservableArrayList<ExamCalendarItemViewModel> allCalendar = new ObservableArrayList<>();
    /**
     * Both lists use this one binding, so their rows share a layout and variable.
     */
    public ItemBinding<ExamCalendarItemViewModel> itemBinding =
            ItemBinding.of(BR.itemVm, R.layout.item_exam_calendar_layout);

    /**
     * One flag serves both lists, so it reflects whichever response arrived last, not necessarily
     * the list being shown.
     */
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);

    public ExamCalendarViewModel(Application application) {
        super(application);
    }

    public void initData() {
        ExamCalendarListRequest request = new ExamCalendarListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        // The type is read once when the request is built, so the result goes to the list it was
        // requested for.
        final int type = requestType.get();
        request.setType(type);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getExamCalendarList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamCalendarListResponse>(this) {
                    @Override
                    public void onSuccess(ExamCalendarListResponse response) {
                        // Only the target list is cleared, so the other list keeps its earlier
                        // rows.
                        if (type == 1) {
                            relatedToMeCalendar.clear();
                        } else {
                            allCalendar.clear();
                        }
                        for (ExamCalendarEntity entity : response.getTestList()) {
                            ExamCalendarItemViewModel viewModel = new ExamCalendarItemViewModel(ExamCalendarViewModel.this, entity);
                            if (type == 1) {
                                relatedToMeCalendar.add(viewModel);
                            } else {
                                allCalendar.add(viewModel);
                            }
                        }
                        // For example, a type-2 response with three entries fills allCalendar with
                        // three rows and sets the flag to false. An empty response sets it to
                        // true.
                        if (response.getTestList().size() == 0) {
                            noDataVisible.set(true);
                        }else {
                            noDataVisible.set(false);
                        }
                    }
                });
    }

}
