/*
 * Backs one item of a study menu list: it copies a batch of menu icons into a bindable list, turns
 * an unread count into badge text, and exposes a click command that routes by icon type. Each tap
 * maps the icon's numeric type to a menu type. It then either navigates by route path or asks the
 * owning StudyViewModel to open a container activity for a fragment class name. The owning view
 * model is kept so container activities are started through it.
 */
package com.velmemex.study.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.study.entity.HomeMenuIcons;
import com.velmemex.study.fragment.DownLoadFragment;
import com.velmemex.study.fragment.MessageFragment;
import com.velmemex.study.utils.CommonEnum;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class StudyMenuItemViewModel extends ItemViewModel<StudyViewModel> {
    public ObservableList<HomeMenuIcons> entities = new ObservableArrayList<>();
    public ObservableField<String> noReadCount = new ObservableField<>();
    /**
     * Starts as GONE and nothing here changes it, so the badge stays hidden unless another caller
     * sets it, even when noReadCount has text.
     */
    public ObservableInt showNoReadCount=new ObservableInt(View.GONE);
    private StudyViewModel viewModel;

    StudyMenuItemViewModel(@NonNull StudyViewModel viewModel, List<HomeMenuIcons> entities, int model) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entities.addAll(entities);
        // Counts from 1 to 99 are shown as they are, so 42 becomes "42". Larger counts are capped,
        // so 150 becomes "99+". Zero or a negative count leaves noReadCount unset.
        if (model > 0 && model <= 99) {
            noReadCount.set(String.valueOf(model));
        }
        if (model > 99) {
            noReadCount.set("99+");
        }
    }

    //封装一个界面需要逻辑
    public BindingCommand<HomeMenuIcons> onItemClick = new BindingCommand<>(new BindingConsumer<HomeMenuIcons>() {
        @Override
        public void call(HomeMenuIcons icon) {
            // The menu type is looked up from the tapped icon, as StudyViewModel's menu does.
            CommonEnum.HomeMenuTypeEnum type = CommonEnum.HomeMenuTypeEnum.getMenuType(icon.getType());
            switch (type) {
                case ONLINE_EXAM:
                    ARouter.getInstance().build("/exam/examination_online").navigation();
                    break;
                case COURSE_STUDY:
                    // navigation() returns the routed fragment object, and only its canonical
                    // class name is passed on to the owning view model's startContainerActivity.
                    Fragment courseFragment = (Fragment) ARouter.getInstance().build("/CourseFragment/Course").navigation();
                    viewModel.startContainerActivity(courseFragment.getClass().getCanonicalName());
                    break;
                case MESSAGE:
                    viewModel.startContainerActivity(MessageFragment.class.getCanonicalName());
                    break;
                case TEST_PAPER_BANK:
                    String pagerExam = ARouter.getInstance().build("/ExamFragment/Index").navigation().getClass().getCanonicalName();
                    viewModel.startContainerActivity(pagerExam);
                    break;
                case DOWNLOAD_VIDEO:
                    viewModel.startContainerActivity(DownLoadFragment.class.getCanonicalName());
                    break;
                case SCHEDULE_CARD:
                    //课表
                    ARouter.getInstance().build("/course/schedule").navigation();
                    break;
                case INFORMATION:
                case DATA_BASE:
                    // DATA_BASE and INFORMATION share one branch; the type test below picks only
                    // the H5 base URL and page title, and everything after it is common.
                    String baseUrl, title;
                    if (type == CommonEnum.HomeMenuTypeEnum.DATA_BASE) {
                        baseUrl = BuildConfigHelper.getH5MaterialUrl();
                        title = "资料库";
                    } else {
                        baseUrl = BuildConfigHelper.getH5NewsUrl();
                        title = "资讯";
                    }

                    String instId = BuildConfigHelper.getTrainingId() + "";
                    String fromApp = BuildConfigHelper.getFromApp() + "";
                    // Query parameters are appended to the base URL by plain string concatenation
                    // in a fixed order: instId, fromApp, noNavbar=1, then title. The numeric ids
                    // are turned into text with + "".
                    String url = baseUrl + "?instId=" + instId + "&fromApp=" + fromApp + "&noNavbar=1" + "&title=" + title;
                    ARouter.getInstance().build("/base/H5")
                            .withString("H5Url", url)
                            .navigation();
                    break;
            }
        }
    });
}
