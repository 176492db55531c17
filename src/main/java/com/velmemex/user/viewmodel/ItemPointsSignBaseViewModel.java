/*
 * Backs one basic points task row on the my-points screen. The constructor reads the task at index
 * from the shared MyPointsBean into observable name, score and status fields. The click command
 * acts on that status. Status 0 opens the screen that completes the task, chosen by its type.
 * Status 2 claims the points through a server request, and success sets the status to 1 and
 * broadcasts the awarded amount under "submit_sign".
 */
package com.velmemex.user.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.fragment.UserInfoFragment;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemPointsSignBaseViewModel extends ItemViewModel {

    public ObservableField<Integer> tag = new ObservableField<>(0);
    public ObservableField<String> addScore = new ObservableField<>("");
    public ObservableField<String> baseCommissionName = new ObservableField<>("");
    /**
     * Status 0 opens the task's screen and 2 means points are ready to claim. Status 1 is set
     * after a successful claim, and the command then does nothing.
     */
    public ObservableField<Integer> baseCommissionStatus = new ObservableField<>(0);

    public MyPointsBean myPointsBean;
    public Fragment courseFragment;
    public MyPointsViewModel viewModel;
    public boolean hasClass;

    public BindingCommand toBaseCommissionIndex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This is re-read on every click, so a class chosen after the row was built is taken
            // into account.
            hasClass = SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false);
            if (baseCommissionStatus.get() == 0){
                // Type 1 opens login, 2 the user info screen, 3 the live list, 4 and 6 courses,
                // and 5 returns to home. Any other type does nothing.
                switch (myPointsBean.getBasicTasks().get(tag.get()).getType()){
                    case 1:
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                    case 2:
                        viewModel.startContainerActivity(UserInfoFragment.class.getCanonicalName());
                        break;
                    case 3:
                        ARouter.getInstance().build("/live/LiveList").navigation();
                        break;
                    case 4:
                    case 6:
                        // With a class, the routed course fragment opens in a container. Without
                        // one, the categorised course web page opens instead.
                        if (hasClass){
                            courseFragment = (Fragment) ARouter.getInstance().build("/CourseFragment/Course").navigation();
                            viewModel.startContainerActivity(courseFragment.getClass().getCanonicalName());
                        }else {
                            indexCourse();
                        }

                        break;
                    case 5:
                        Messenger.getDefault().sendNoMsg("RETURN_TO_HOME_INDEX");
                        AppManager.getAppManager().currentActivity().finish();
                }

            }else if (baseCommissionStatus.get() ==2){
                ReceivePoint();
            }

        }
    });

    public ItemPointsSignBaseViewModel(@NonNull MyPointsViewModel viewModel, MyPointsBean myPointsBean,int index) {
        super(viewModel);
        this.viewModel = viewModel;
        this.myPointsBean = myPointsBean;
        tag.set(index);
        // The score reads "+" followed by the point value, so a task worth 10 shows "+10".
        addScore.set("+"+myPointsBean.getBasicTasks().get(tag.get()).getPoint());
        baseCommissionName.set(myPointsBean.getBasicTasks().get(tag.get()).getName());
        baseCommissionStatus.set(myPointsBean.getBasicTasks().get(tag.get()).getStatus());

    }

    /**
     * 领取积分
     */
    private void  ReceivePoint(){
        // Both callbacks dismiss the dialog. A response whose result code is not 10000 only
        // dismisses it, leaving the status unchanged and showing no toast.
        viewModel.showLoadingDialog();
        PointsPostRequest pointsPostRequest = new PointsPostRequest();

        pointsPostRequest.setToken(UserInfoUtils.getToken());
        pointsPostRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        pointsPostRequest.setType(myPointsBean.getBasicTasks().get(tag.get()).getType());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .receivePoint(pointsPostRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(model -> {
                    if (model.getResultCode() == 10000){
                        ToastUtils.showShort(viewModel.getApplication().getResources().getString(R.string.take_points_success));
                        // Setting 1 updates the bound row, and further clicks fall through both
                        // branches.
                        baseCommissionStatus.set(1);
                        int point = myPointsBean.getBasicTasks().get(tag.get()).getPoint();
                        Messenger.getDefault().send(point,"submit_sign");
                    }
                    viewModel.dismissLoadingDialog();
                },throwable -> {
                    ToastUtils.showShort(viewModel.getApplication().getResources().getString(R.string.take_points_fail));
                    viewModel.dismissLoadingDialog();
                });

    }
    public void indexCourse(){
        // The URL takes its base, training id and fromApp from build config, with bigId and
        // industryId fixed at 0. It is passed to the H5 route under "H5Url".
        String url = String.format(
                "%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=分类&noNavbar=1",
                BuildConfigHelper.getClassWithCategory(),BuildConfigHelper.getTrainingId(),BuildConfigHelper.getFromApp(),0,0);

        ARouter.getInstance().build("/base/H5")
                .withString("H5Url",url)
                .navigation();
    }
}
