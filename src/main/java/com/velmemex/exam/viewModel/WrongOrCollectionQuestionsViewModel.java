/*
 * Builds a two-page pager, papers first and chapters second, and fills each page from its own
 * server call; both calls build their request the same way. init sets the mode and creates fresh
 * pages before either call, so it must run before anything reads the pages. Paper results become
 * TestOrMockQuestionViewModel rows. Chapter results are flattened into course rows, each followed
 * by its section rows, with all sections starting hidden.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的收藏 (layoutType 3) or 错题本 (layoutType 4): the questions the user collected or answered
 * wrong, on two pages, by paper and by chapter.
 */
public class WrongOrCollectionQuestionsViewModel extends BaseViewModel {

    public static final int TYPE_COLLECTION = 3;
    public static final int TYPE_WRONG = 4;

    /**
     * 3: collected questions; 4: wrong questions. The rows read it to pick how the questions open.
     */
    public int layoutType = TYPE_COLLECTION;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.pagerItemModel, R.layout.item_wrong_or_collection_view_pager);
    /**
     * Pager tab text comes straight from each page's title, which is set when init creates the
     * page.
     */
    public final BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = (position, item) -> item.title;

    /**
     * Null until init runs; both pages are replaced on every init call.
     */
    private ViewPagerItemViewModel paperPage;
    private ViewPagerItemViewModel practicePage;

    public WrongOrCollectionQuestionsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Any type other than 4 falls back to collection: init(4) gives the wrong-question title,
     * while init(0) or init(3) gives the collection title.
     */
    public void init(int type) {
        layoutType = type == TYPE_WRONG ? TYPE_WRONG : TYPE_COLLECTION;
        title.set(getApplication().getString(layoutType == TYPE_WRONG ? R.string.exam_wrong_title : R.string.exam_collection_title));
        paperPage = new ViewPagerItemViewModel(getApplication(), getApplication().getString(R.string.exam_tab_paper));
        practicePage = new ViewPagerItemViewModel(getApplication(), getApplication().getString(R.string.exam_tab_chapter));
        // Clears before adding, so calling init twice still leaves exactly two pages.
        items.clear();
        items.add(paperPage);
        items.add(practicePage);
        // Both requests start here without waiting for each other, and each page fills when its
        // own response arrives.
        getPapers();
        getPractices();
    }

    /**
     * Reads the token and class id at call time and takes Type from layoutType, so it must follow
     * init; dataType 1 asks for papers and 2 for chapters.
     */
    private WrongOrCollectionRequest makeRequest(int dataType) {
        WrongOrCollectionRequest request = new WrongOrCollectionRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setType(layoutType);
        request.setDataType(dataType);
        return request;
    }

    private void getPapers() {
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getWrongOrCollectionPaper(makeRequest(1))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<WrongOrCollectionPaperEntity>>(this) {
                    @Override
                    public void onSuccess(List<WrongOrCollectionPaperEntity> list) {
                        // Clears before adding, so a repeated call replaces the rows.
                        paperPage.observableArrayList.clear();
                        for (WrongOrCollectionPaperEntity entity : list) {
                            // Passes layoutType as both the third and fourth arguments, and hands
                            // over this view model as well as the page.
                            paperPage.observableArrayList.add(new TestOrMockQuestionViewModel(paperPage, entity, layoutType, layoutType,
                                    WrongOrCollectionQuestionsViewModel.this));
                        }
                        // Checks the server list rather than the rows; the two match because
                        // exactly one row is added per entity.
                        paperPage.noDataVisible.set(list.isEmpty());
                    }
                });
    }

    private void getPractices() {
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getWrongOrCollectionPractice(makeRequest(2))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<PracticeCourseAndSectionEntity>>(this) {
                    @Override
                    public void onSuccess(List<PracticeCourseAndSectionEntity> list) {
                        practicePage.observableArrayList.clear();
                        for (PracticeCourseAndSectionEntity course : list) {
                            PracticeBaseModel courseModel = new PracticeBaseModel();
                            courseModel.setCourseId(course.getCourseId());
                            courseModel.setCourseName(course.getCourseName());
                            // Course row with mType 0; the values 2 and 3 that follow are passed
                            // unchanged to PracticeViewModel.
                            practicePage.observableArrayList.add(new PracticeViewModel(practicePage, courseModel, course.getCourseId(),
                                    0, 2, WrongOrCollectionQuestionsViewModel.this, 3));
                            for (PracticeBaseModel section : course.getSectionList()) {
                                PracticeViewModel child = new PracticeViewModel(practicePage, section, course.getCourseId(),
                                        1, 2, WrongOrCollectionQuestionsViewModel.this, 3);
                                // Sections start hidden here, unlike the chapter practice screen,
                                // where the first course starts open.
                                child.childIsShow.set(View.GONE);
                                practicePage.observableArrayList.add(child);
                            }
                        }
                        // A course list with no sections still counts as data, so only group rows
                        // are shown.
                        practicePage.noDataVisible.set(list.isEmpty());
                    }
                });
    }
}
