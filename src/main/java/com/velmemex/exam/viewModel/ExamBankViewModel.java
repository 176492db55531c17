/*
 * Loads and holds the exam bank home screen. getData sends the token and the cached class id to
 * the exam bank index endpoint. On success it stores the response, formats the test and exam paper
 * counts, and rebuilds the daily-practice rows as ExamBankPracticeItemViewModel items. It then
 * requests the class config, which stores the practice correct rate and decides whether section
 * practice is hidden. The click commands reach their fragments through startPaperListActivity,
 * except the collection click, which opens the wrong-or-collection fragment directly.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.fragment.ChapterPracticeFragment;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;
import com.velmemex.exam.request.ClassConfigRequest;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.response.ClassConfigResponse;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamBankViewModel extends BaseViewModel {
    public ObservableInt visible = new ObservableInt(View.GONE);
    public ObservableField<ExamBankResponse> entity = new ObservableField<>();
    public ObservableField<String> testCount = new ObservableField<>();
    public ObservableField<String> examCount = new ObservableField<>();
    /**
     * Each row is bound to the practiceItemModel variable of exam_practice_item_layout.
     */
    public ItemBinding<ExamBankPracticeItemViewModel> itemBinding =
            ItemBinding.of(BR.practiceItemModel,R.layout.exam_practice_item_layout);

    public ObservableArrayList<ExamBankPracticeItemViewModel> items = new ObservableArrayList<>();

    /**
     * The class id is read once, when the view model is built. A class picked later is not seen by
     * getData until a new instance is made.
     */
    private int classId = SPUtils.getInstance().getInt("select_class_Id");

    public BindingCommand onCollectionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the same fragment as the wrong-question book, but with Type 3 instead of the 4
            // set in startPaperListActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("Type",3);
            startContainerActivity(WrongOrCollectionQuestionsFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand onWrongBankClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(-1);
        }
    });

    public BindingCommand chapterPracticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(-2);
        }
    });

    public BindingCommand onMockClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(1);
        }
    });

    public BindingCommand onTestClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(2);
        }
    });

    /**
     * Starts false, so section practice shows until the class config response sets this flag.
     */
    public ObservableBoolean doNotShowSectionPractise = new ObservableBoolean(false);



    public ExamBankViewModel(Application application) {
        super(application);
    }

    public void getData() {
        ExamBankIndexRequest request = new ExamBankIndexRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(classId);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getExamBankIndex(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamBankResponse>(this) {
                    @Override
                    public void onSuccess(ExamBankResponse response) {
                        entity.set(response);

                        // With a test count of 5 this gives 共5套, and the exam count is built the
                        // same way.
                        testCount.set(String.format("%s%d%S", "共",response.getTestCount(),"套"));
                        examCount.set(String.format("%s%d%S", "共",response.getExamCount(),"套"));

                        // Clearing first keeps repeated getData calls from stacking duplicate
                        // rows.
                        items.clear();
                        // Shows the empty view when there is no daily practice.
                        visible.set(response.getDayPractice().size() <= 0 ? View.VISIBLE : View.GONE);
                        for (ExamBankResponse.Practice practice : response.getDayPractice()) {
                            // Each row gets this view model as its parent, so its taps can start
                            // activities and containers through it.
                            ExamBankPracticeItemViewModel viewModel = new ExamBankPracticeItemViewModel(ExamBankViewModel.this, practice);
                            items.add(viewModel);
                        }
                    }
                });
        // This is called right after subscribing, not from onSuccess. The config request therefore
        // runs alongside the index request, whatever the index result turns out to be.
        getClassConfig();
    }

    //-1:错题本 -2:章节练习 1:模拟考试 2:真题考试
    private void startPaperListActivity(int type) {
        Bundle bundle = new Bundle();
        // -1 opens the wrong-question fragment with Type 4. Any value other than 1 or 2, including
        // -2, opens ChapterPracticeFragment with no extras. For 1 and 2, the value is passed on as
        // paperType together with the cached classId.
        if (type == -1) {
            bundle.putInt("Type", 4);
            startContainerActivity(WrongOrCollectionQuestionsFragment.class.getCanonicalName(),bundle);
        } else if (type != 1 && type != 2) {
            startContainerActivity(ChapterPracticeFragment.class.getCanonicalName());
        } else {
            bundle.putInt("paperType", type);
            bundle.putInt("classId",classId);
            startContainerActivity(TestOrMockPaperFragment.class.getCanonicalName(),bundle);
        }
    }

    private void getClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();
        // This request takes its class id from UserClassInfoUtils, not from the classId field that
        // getData uses.
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        // The rate is saved for other screens before the section-practice flag is
                        // derived from it.
                        UserInfoUtils.setPracticeCorrectRate(response.getPracticeCorrectRate());
                        // Any rate other than exactly -1.0 hides section practice.
                        doNotShowSectionPractise.set(response.getPracticeCorrectRate() != -1.0);
                    }
                });
    }
}
