/*
 * Fetches the daily practice history for the selected class and for the course stored in
 * UserInfoUtils, then shows the course name and one row per entry. Each response replaces all
 * rows, and every row receives this model and the Context given at construction. noDataVisible
 * turns on when no entries come back.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.DailyPracticeInfoEntity;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 每日一练: the daily practice history of the course picked on the question bank page
 * (UserInfoUtils.getDailyPracticeCourseId()).
 */
public class DailyPracticeViewModel extends BaseViewModel {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableArrayList<DailyPracticeItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DailyPracticeItemViewModel> itemBinding = ItemBinding.of(BR.dailyPracticeItemViewModel, R.layout.daily_practice_item);
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);

    /**
     * Handed to each DailyPracticeItemViewModel when it is created; this model does not use it
     * directly.
     */
    private final Context mContext;

    public DailyPracticeViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    /**
     * Reads the token, class id and course id at call time, so a course picked after this call
     * only takes effect on the next call.
     */
    public void getDailyPractice() {
        DailyPracticeRequest request = new DailyPracticeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(UserInfoUtils.getDailyPracticeCourseId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getDailyPractice(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DailyPracticeListEntity>(this) {
                    @Override
                    public void onSuccess(DailyPracticeListEntity entity) {
                        // The header name comes from the response rather than the stored course
                        // id, so it shows the course the server matched.
                        courseName.set(entity.getCourseName());
                        // Clearing first keeps a repeated call from appending a second copy of the
                        // history.
                        items.clear();
                        for (DailyPracticeInfoEntity info : entity.getPracticeList()) {
                            items.add(new DailyPracticeItemViewModel(DailyPracticeViewModel.this, info, mContext));
                        }
                        noDataVisible.set(items.isEmpty());
                    }
                });
    }
}
