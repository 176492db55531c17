/*
 * Backs one recommended-course cell in a multi-type home list. It holds the course plus optional
 * category data and exposes three click commands. Tapping a course opens its intro page, or
 * selects it when it is already bought. The more button opens a category web page, and toStudy
 * always selects. Selecting sends the course id with the stored user token to the server; only
 * after a successful reply is the course recorded locally and a message broadcast so listeners can
 * switch to studying.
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
import com.velmemex.home.bean.FZRecommendClass;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeMutiRecommendViewModel extends MultiItemViewModel<HomeViewModel> {
    /**
     * The bound course. Both course commands read it at click time and skip all work when it is
     * null.
     */
    public ObservableField<FZRecommendClass.FZCategory.FZClass> field = new ObservableField<>();
    public ObservableField<String> category = new ObservableField<>();
    /**
     * Category and industry ids are used only in the more-page URL. The two-argument constructor
     * leaves them at 0 and leaves category null.
     */
    private int categoryId;
    private int industryId;
    public BindingCommand toClassIntro = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            FZRecommendClass.FZCategory.FZClass recommendClass = field.get();
            if (recommendClass != null) {

                // A bought course goes straight to selection, the same as toStudy; any other
                // course sends the user to the course intro screen.
                if (recommendClass.isBuy()) {
                    ClassInfoBean classInfoBean = new ClassInfoBean();
                    classInfoBean.setClassId(recommendClass.getClassId());
                    classInfoBean.setClassName(recommendClass.getClassName());
                    saveSelectedClass(classInfoBean);
                } else {
                    // Builds the intro page address from the configured detail URL, the course id,
                    // the institution id and the app marker, adding noNavbar=1 and the course name
                    // as title.
                    String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s"
                            , BuildConfigHelper.getClassDetailUrl()
                            , recommendClass.getClassId()
                            , BuildConfigHelper.getTrainingId()
                            , BuildConfigHelper.getFromApp()
                            , recommendClass.getClassName()
                    );
                    // The intro route receives the id, the name and the built URL as separate
                    // extras.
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
     * Opens the full course list of this cell's category in the in-app web page.
     */
    public BindingCommand getMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("Mernake:点击更多");
            // With the short constructor, String.format writes category as "null" and both ids as
            // 0, e.g. ...&industryId=0&title=null&noNavbar=1&categoryId=0.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=1&industryId=%s&title=%s&noNavbar=1&categoryId=%s"

                    , BuildConfigHelper.getClassWithCategory()
                    , BuildConfigHelper.getTrainingId()
                    , BuildConfigHelper.getFromApp()
                    , industryId
                    , category.get()
                    , categoryId

            );
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    });



    /**
     * Selects the course without checking whether it was bought.
     */
    public BindingCommand toStudy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            FZRecommendClass.FZCategory.FZClass recommendClass = field.get();
            if (recommendClass != null) {
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(recommendClass.getClassId());
                classInfoBean.setClassName(recommendClass.getClassName());
                saveSelectedClass(classInfoBean);
            }

        }
    });

    public HomeMutiRecommendViewModel(@NonNull HomeViewModel viewModel, FZRecommendClass.FZCategory.FZClass fzClass) {
        super(viewModel);
        field.set(fzClass);

    }
    /**
     * Used when the cell also needs its category for the more link. categoryName is shown in the
     * cell and sent as the page title.
     */
    public HomeMutiRecommendViewModel(@NonNull HomeViewModel viewModel, FZRecommendClass.FZCategory.FZClass fzClass, String categoryName, int categoryId, int industryId) {
        super(viewModel);
        field.set(fzClass);
        category.set(categoryName);
        this.categoryId = categoryId;
        this.industryId = industryId;
    }


    /**
     * 将用户选课的课程记录
     *
     */
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        // The request carries only the token and the class id; the class name is kept for the
        // local record.
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        // Reads the token saved under the UserToken preference key.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        // The call is scheduled through the shared transformer, and the parent view model is
        // handed to BaseObserver.
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo responseInfo) {
                        //记录用户选取课程
                        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
                        // Sent only after the local save, so a listener reacting to this message
                        // finds the new selection already stored.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }
                });
    }
}
