/*
 * Chapter tab of the course player. initData starts an asynchronous permission check, then
 * rebuilds observableCapterList from the courseware: one header per ware, each followed by its
 * sections. Only the ware whose id equals mChapterId gets playable section rows; every other ware
 * gets placeholder rows. Download records from the download manager are copied onto matching
 * section beans before the rows are built. itemCapterBinding picks a layout from each row's type
 * string. downloadCommand acts on the permission result, and evaluationCommand opens the
 * evaluation screen; both set isJumpOtherFunction on the player view model before leaving.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.adapter.CourseChapterPlayAdapter;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoursePlayChapterItemViewModel extends CoursePlayBaseViewModel {

    /**
     * The item type is cast to String, so every row must have had multiItemType called before
     * binding. Any type other than chapter or section, NULL_ITEM included, gets the placeholder
     * layout.
     */
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            String itemType = (String) item.getItemType();
            if (itemType.equals(CourseChapterViewModel.CAPTER_ITEM)) {
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            } else if (itemType.equals(CourseChapterViewModel.SECTION_ITEM)) {
                itemBinding.set(BR.coursePlaySectionViewModel, R.layout.course_play_section_view);
            } else {
                itemBinding.set(BR.courseChapterPlayNullViewModel, R.layout.course_capter_play_null_item);
            }
        }
    });

    public BindingCommand evaluationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击测评 跳转
            mViewModel.isJumpOtherFunction.set(true);

            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            bundle.putBoolean("showTitle",true);
            // The route is navigated only to get a fragment object whose class name is handed to
            // the container activity.
            String fragmentName = ARouter.getInstance().build("/LiveFragment/Eva").navigation().getClass().getCanonicalName();
            mViewModel.startContainerActivity(fragmentName, bundle);
        }
    });

    private static final String TAG = "CoursePlayChapterItemViewModel";

    public CourseChapterPlayAdapter<MultiItemViewModel> capterAdapter;
    Map<Integer, HttpHandler<File>> mHttpHandler;

    /**
     * Holds the account status from the permission response and stays 0 until it arrives. Status 1
     * opens the offline download screen, 2 and 3 show a toast, and 0 or any other value does
     * nothing, so taps before the response are ignored.
     */
    private int permissionType = 0;

    private CoursePlayViewModel mViewModel;

    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switch (permissionType) {
                case 0:
                    break;
                case 1: {
                    //点击离线缓存 跳转
                    mViewModel.isJumpOtherFunction.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", mCourseId);
                    mViewModel.startActivity(CourseDownloadActivity.class, bundle);
                }
                break;
                case 2:
                    ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                    break;
                case 3:
                    ToastUtils.showShortSafe(R.string.study_account_out_date);
                    break;
                default:
                    break;
            }
        }
    });
    private Context mContext;

    public CoursePlayChapterItemViewModel(Application application, int courseId, int chapterId, int sectionId, Context context, String courseName, CoursePlayViewModel viewModel) {
        super(application, courseId, chapterId, sectionId, context, courseName);
        mContext = context;
        mCourseId = courseId;
        mCourseName = courseName;
        mViewModel = viewModel;
    }

    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel viewModel) {
        // The check runs asynchronously, so the list below is built before permissionType is
        // known.
        checkPermission();
        mHttpHandler = new HashMap<>();
        List<DownloadInfoBean> downloadList = DownloadService.getDownloadManager(mContext).getDownloadInfoList();
        capterAdapter = new CourseChapterPlayAdapter<>(mContext);
        // The callback forwards list changes to the new adapter. It is registered before clear()
        // and the adds, so the adapter is told of every change that follows.
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));
        observableCapterList.clear();
        for (int i = 0; i < courseWareBean.getWareList().size(); i++) {
            CourseWareBean.WareModel wareModel = courseWareBean.getWareList().get(i);
            boolean isSelected = false;
            if (wareModel.getWareId() == mChapterId) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            CourseChapterViewModel<CoursePlayChapterItemViewModel> capterViewModel = new CourseChapterViewModel<>(this, mContext, wareModel.getWareName(), isSelected, mCourseName);
            capterViewModel.multiItemType(CourseChapterViewModel.CAPTER_ITEM);
            observableCapterList.add(capterViewModel);
            // This is the header's index, which each section stores so the header's
            // expand/collapse can match it. E.g. a first ware with two sections gives header 0,
            // sections 1 and 2, and the next header 3.
            int capterPosition = observableCapterList.size() - 1;
            for (int j = 0; j < wareModel.getCourseSectionList().size(); j++) {
                CourseWareBean.CourseSection courseSectionModel = wareModel.getCourseSectionList().get(j);
                // The first download record with the same section id wins; its handler, state,
                // progress and file length are copied onto the section bean.
                for (DownloadInfoBean downloadInfoBean : downloadList) {
                    if (downloadInfoBean.getSectionId() == courseSectionModel.getSectionId()) {
                        courseSectionModel.setHandler(downloadInfoBean.getHandler());
                        courseSectionModel.setState(downloadInfoBean.getState());
                        courseSectionModel.setProgress(downloadInfoBean.getProgress());
                        courseSectionModel.setTotal(downloadInfoBean.getFileLength());
                        break;
                    }
                }
                MultiItemViewModel<CoursePlayChapterItemViewModel> sectionViewModel;
                if (wareModel.getWareId() == mChapterId) {
                    boolean isPlaySelected = false;
                    // Within the expanded ware, only the section whose id equals mSectionId is
                    // marked as selected.
                    if (courseSectionModel.getSectionId() == mSectionId) {
                        isPlaySelected = true;
                    } else {
                        isPlaySelected = false;
                    }
                    // The course id passed here comes from CourseUtils, not from mCourseId.
                    sectionViewModel = new CoursePlaySectionViewModel<>(this, mContext, courseSectionModel, CourseUtils.getUserSelecCourseID(), wareModel.getWareId(), capterPosition, isPlaySelected);
                    sectionViewModel.multiItemType(CourseChapterViewModel.SECTION_ITEM);
                } else {
                    // Sections of non-selected wares start as placeholders with isPlay false.
                    sectionViewModel = new CourseChapterPlayNullViewModel(this, mContext, courseSectionModel, CourseUtils.getUserSelecCourseID(), wareModel.getWareId(), capterPosition, false);
                    sectionViewModel.multiItemType(CourseChapterViewModel.NULL_ITEM);
                }
                observableCapterList.add(sectionViewModel);
            }
        }
    }

    /**
     * The request uses the selected class id, the selected course id and the user token.
     * permissionType is written only in onSuccess; if no success arrives, it keeps its previous
     * value.
     */
    private void checkPermission() {
        CourseAuthReq courseAuthReq = new CourseAuthReq();
        courseAuthReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        courseAuthReq.setCourseId(CourseUtils.getUserSelecCourseID());
        courseAuthReq.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(CourseService.class).GetCoursePermission(courseAuthReq).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<CourseAuthResp>(null) {
            @Override
            public void onSuccess(CourseAuthResp courseAuthResp) {
                permissionType = courseAuthResp.getAccountStatus();
            }
        });
    }

    @Override
    public void initData(String param) {

    }
}
