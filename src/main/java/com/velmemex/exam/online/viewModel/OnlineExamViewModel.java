/*
 * Loads the class's online exams into item view models and decides what a click on one does. A
 * click on an exam that has not started or is finished only shows a toast. Otherwise the server is
 * asked whether the exam needs a face check. The answer either opens the exam page at once or
 * posts the exam to faceCheckEvent, which the screen observes to run the check and later call
 * startExam. The list and the empty hint reach the layout through items, itemBinding and
 * noDataVisible.
 */
package com.velmemex.exam.online.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.response.GetEntryExamResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 在线考试: the online exams of the class. Entering one asks the server first; when it wants a
 * face check the screen runs it (faceCheckEvent) before the exam page opens.
 */
public class OnlineExamViewModel extends BaseViewModel {

    public ObservableArrayList<OnlineExamItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row uses item_online_exam, with its view model bound to the onlineExam variable.
     */
    public ItemBinding<OnlineExamItemViewModel> itemBinding = ItemBinding.of(BR.onlineExam, R.layout.item_online_exam);
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);
    public BindingCommand backCommand = new BindingCommand(this::finish);

    /**
     * The exam that needs a face check before it opens.
     */
    public final MutableLiveData<GetTestPaperListResponse.OnlineExam> faceCheckEvent = new MutableLiveData<>();

    /**
     * The exam waiting for the face check result; kept here so it outlives a recreated screen.
     */
    public GetTestPaperListResponse.OnlineExam pendingExam;

    public OnlineExamViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPaperList() {
        GetTestPaperListRequest request = new GetTestPaperListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // Only the first page of at most 50 exams is requested; nothing here asks for later pages.
        request.setPage(1);
        request.setPageSize(50);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetTestPaperListForApp(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetTestPaperListResponse>(this) {
                    @Override
                    public void onSuccess(GetTestPaperListResponse response) {
                        // Clearing first makes a reload replace the list instead of appending to
                        // it; an empty response shows the no-data hint.
                        items.clear();
                        for (GetTestPaperListResponse.OnlineExam exam : response.getPaperList()) {
                            items.add(new OnlineExamItemViewModel(OnlineExamViewModel.this, exam));
                        }
                        noDataVisible.set(items.isEmpty());
                    }
                });
    }

    void enterExam(GetTestPaperListResponse.OnlineExam exam) {
        // Example: status 0 shows the not-started toast and status 2 the finished toast, with no
        // request; status 1, or any other value, goes on to ask the server.
        if (exam.getStatus() == 0) {
            ToastUtils.showShort(R.string.exam_online_not_start);
            return;
        }
        if (exam.getStatus() == 2) {
            ToastUtils.showShort(R.string.exam_online_finished);
            return;
        }
        GetEntryExamtRequest request = new GetEntryExamtRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPaperId(exam.getPaperId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetEntryExam(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetEntryExamResponse>(this) {
                    @Override
                    public void onSuccess(GetEntryExamResponse response) {
                        if (response.isCompareFace()) {
                            // setValue delivers to active observers at once and must run on the
                            // main thread; the activity clears the value after reading it.
                            faceCheckEvent.setValue(exam);
                        } else {
                            startExam(exam);
                        }
                    }
                });
    }

    /**
     * Opens the exam page (ShowType 5, the online exam page).
     */
    public void startExam(GetTestPaperListResponse.OnlineExam exam) {
        Bundle bundle = new Bundle();
        bundle.putInt("PaperId", exam.getPaperId());
        bundle.putString("PaperName", exam.getPaperName());
        bundle.putInt("ShowType", 5);
        bundle.putInt("Type", 0);
        startActivity(ExaminationActivity.class, bundle);
    }
}
