/*
 * Row model for one class in a live course's class list, keyed by its ClassList entity. Tapping a
 * class the user has bought makes it the selected class, saved locally and sent to the server, and
 * then broadcasts RETURN_TO_MEMBER_STUDY on success. Tapping a class the user has not bought opens
 * the class intro page, with an H5 detail URL built from build config values.
 */
package com.velmemex.live.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.live.entity.LiveClassListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ItemLiveClassViewModel extends ItemViewModel {
    private final LiveCourseInfoViewModel viewModel;
    public ObservableField<LiveClassListEntity.ClassList> classList = new ObservableField<>();
    private int tag;

    public ItemLiveClassViewModel(LiveCourseInfoViewModel viewModel, LiveClassListEntity.ClassList classList, int tag) {
        super(viewModel);
        this.viewModel = viewModel;
        this.tag = tag;
        this.classList.set(classList);
    }

    public BindingCommand buyClassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without an entity a tap does nothing.
            if (classList.get() != null) {
                if (classList.get().isIsBuy()) {
                    //做设置默认班级的网络请求操作
                    ClassInfoBean classInfoBean = new ClassInfoBean();
                    classInfoBean.setClassId(classList.get().getClassId());
                    classInfoBean.setClassName(classList.get().getClassName());
                    saveSelectedClass(classInfoBean);
                } else {
                    //跳转到班级详情
                    int classId = classList.get().getClassId();
                    String className = classList.get().getClassName();
                    // For classId 12 and className "Math" the query becomes
                    // "?classId=12&instId=<training id>&fromApp=<app flag>&noNavbar=1&title=Math"
                    // after the detail URL; the class name is inserted as it is.
                    String h5Url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), classId, BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(),className);
                    ARouter.getInstance().build("/base/ClassIntro")
                            .withInt("classId", classId)
                            .withString("className", className)
                            .withString("H5Url",h5Url)
                            .navigation();
                }
            }
        }
    });

    /**
     * The selection is saved locally before the request, so it holds even if the server call
     * fails. The RETURN_TO_MEMBER_STUDY message goes out only after the server accepts the change.
     */
    public void saveSelectedClass(ClassInfoBean classInfoBean) {
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        // Reads the token straight from the "UserToken" preference, not through UserInfoUtils.
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(classInfoBean.getClassId());
        submitUserSelectClassRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(null) {
                    @Override
                    public void onSuccess(DefaultResponseInfo model) {
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }

                });
    }

}
