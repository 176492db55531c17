/*
 * Backs one daily points task row on the my-points screen. The constructor copies the task at
 * index into observable fields and marks it finished when its status is nonzero. Its label shows
 * the finish count over the limit count. Clicking an unfinished task routes by type to courses, to
 * the question bank or back to home. A finished task does nothing when clicked.
 */
package com.velmemex.user.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.bean.MyPointsBean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ItemPointsSignDailyViewModel extends ItemViewModel {
    public ObservableField<Integer> tag = new ObservableField<>(0);
    public ObservableField<String> addScore = new ObservableField<>("");
    public ObservableField<String> DailyCommissionName = new ObservableField<>("");
    public ObservableField<Integer> DailyCommissionStatus = new ObservableField<>(0);
    /**
     * This is true for any nonzero status, so only status 0 lets the command navigate.
     */
    public ObservableField<Boolean> isFinish = new ObservableField<>(false);

    public ObservableField<String> finishText = new ObservableField<>("");

    public MyPointsBean myPointsBean;
    public boolean hasClass;
    public Fragment courseFragment;
    public MyPointsViewModel viewModel;

    public BindingCommand toDailyCommissionIndex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value is re-read at click time, overwriting the one stored by the constructor.
            hasClass = SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false);
            if (!isFinish.get()){
                // Types 7 and 12 lead to courses, 8 and 9 to the question bank, and 10 and 11 back
                // to home. Any other type does nothing.
                switch (myPointsBean.getDailyTasks().get(tag.get()).getType()){
                    case 7:
                    case 12:
                        if (hasClass){
                            courseFragment = (Fragment) ARouter.getInstance().build("/CourseFragment/Course").navigation();
                            viewModel.startContainerActivity(courseFragment.getClass().getCanonicalName());
                        }else {
                            indexCourse();
                        }

                        break;
                    case 8:
                    case 9:
                        if (hasClass){
                            testBank();
                        }else {
                            // Without a class the question bank is not opened. A
                            // RETURN_TO_MEMBER_STUDY message is broadcast and the current activity
                            // is closed instead.
                            Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                            AppManager.getAppManager().currentActivity().finish();
                        }

                        break;
                    case 10:
                    case 11:
                        Messenger.getDefault().sendNoMsg("RETURN_TO_HOME_INDEX");
                        AppManager.getAppManager().currentActivity().finish();
                }

            }

        }
    });

    public ItemPointsSignDailyViewModel(@NonNull MyPointsViewModel viewModel, MyPointsBean myPointsBean, int index) {
        super(viewModel);
        this.viewModel = viewModel;
        this.myPointsBean = myPointsBean;
        tag.set(index);
        isFinish.set(myPointsBean.getDailyTasks().get(tag.get()).getStatus()!=0);
        addScore.set("+"+myPointsBean.getDailyTasks().get(tag.get()).getPoint());
        DailyCommissionName.set(myPointsBean.getDailyTasks().get(tag.get()).getName());
        DailyCommissionStatus.set(myPointsBean.getDailyTasks().get(tag.get()).getStatus());
        if (isFinish.get()){
            // With finishCount 2 and limitCount 3, the label is the finished prefix followed by
            // "2/3". The other prefix is used only when the status is 0.
            finishText.set("已完成 "+myPointsBean.getDailyTasks().get(tag.get()).getFinishCount()+"/"+myPointsBean.getDailyTasks().get(tag.get()).getLimitCount());
        }else {
            finishText.set("去完成 "+myPointsBean.getDailyTasks().get(tag.get()).getFinishCount()+"/"+myPointsBean.getDailyTasks().get(tag.get()).getLimitCount());
        }
        hasClass = SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false);
    }



    /**
     * The router resolves the exam index fragment only for its class name, and that fragment then
     * opens in a container activity.
     */
    public void testBank(){
        Fragment fragment = (Fragment) ARouter.getInstance().build("/ExamFragment/Index").navigation();
        viewModel.startContainerActivity(fragment.getClass().getCanonicalName());
    }

    public void indexCourse(){
        // Builds the same category web page as the basic task rows. The base URL, training id and
        // fromApp come from build config, bigId and industryId are both 0, and the URL goes to the
        // H5 route.
        String url = String.format(
                "%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=分类&noNavbar=1",
                BuildConfigHelper.getClassWithCategory(),BuildConfigHelper.getTrainingId(),BuildConfigHelper.getFromApp(),0,0);

        ARouter.getInstance().build("/base/H5")
                .withString("H5Url",url)
                .navigation();
    }

}
