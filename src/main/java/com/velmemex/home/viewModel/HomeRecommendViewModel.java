/*
 * Backs one recommended-course item on the home screen, holding a single course for data binding.
 * Tapping it opens the course intro for an unbought course, or selects the course for study when
 * it is bought; toStudy selects it directly. Unlike the multi-type cell, selection stores the
 * course locally before contacting the server. The local choice therefore stands even if the
 * request fails, while the study message is sent only on success.
 */
package com.velmemex.home.viewModel;

import androidx.annotation.NonNull;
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
import com.velmemex.home.bean.RecommendClass;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeRecommendViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * The bound course. When it is null, both commands do nothing.
     */
    public ObservableField<RecommendClass> field = new ObservableField<>();

    public HomeRecommendViewModel(@NonNull HomeViewModel viewModel, RecommendClass recommendClass) {
        super(viewModel);
        field.set(recommendClass);

    }


    public BindingCommand toClassIntro = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass recommendClass = field.get();
            if (recommendClass != null) {

                // Bought courses reuse toStudy, so both taps share one selection path.
                if (recommendClass.isBuy()) {
                    toStudy.execute();

                } else {
                    // Uses the same intro address layout as the multi-type cell: detail URL,
                    // course id, institution id, app marker, noNavbar=1 and the course name as
                    // title.
                    String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s"
                            , BuildConfigHelper.getClassDetailUrl()
                            , recommendClass.getClassId()
                            , BuildConfigHelper.getTrainingId()
                            , BuildConfigHelper.getFromApp()
                            , recommendClass.getClassName()
                    );
                    // The id and the name go along as extras next to the H5 URL.
                    ARouter.getInstance().build("/base/ClassIntro")
                            .withInt("classId", recommendClass.getClassId())
                            .withString("className", recommendClass.getClassName())
                            .withString("H5Url", url)
                            .navigation();
                }

            }
        }
    });

    /**
     * Declared after toClassIntro but read only inside its call, which runs after construction, so
     * toStudy is set by the time it is used.
     */
    public BindingCommand toStudy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RecommendClass recommendClass = field.get();
            if (recommendClass != null) {
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(recommendClass.getClassId());
                classInfoBean.setClassName(recommendClass.getClassName());
                saveSelectedClass(classInfoBean);
            }

        }
    });


    /**
     * 将用户选课的课程记录
     *
     */
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        //记录用户选取课程
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        // Only the token and the id reach the server; the name lives only in the local record
        // written just above.
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo responseInfo) {

                        // Fires only when the server accepts the selection. On failure the local
                        // record stays, but no navigation message is sent.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }
                });
    }
}
