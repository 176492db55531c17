/*
 * Backs one home menu icon and routes its tap by the icon's displayed name. Some names open in-app
 * web pages whose URLs are built from configured base addresses plus institution and app
 * parameters. One name opens the live list, one opens a mock exam page with the stored
 * trial-question count, and one opens the audition fragment. Three names share a branch that opens
 * the icon's own URL. A name matching no case makes the tap do nothing.
 */
package com.velmemex.home.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.home.fragment.HdsxAuditionFragment;
import com.velmemex.study.entity.HomeMenuIcons;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeYdyIconViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeMenuIcons> field = new ObservableField<>();

    public HomeYdyIconViewModel(@NonNull HomeViewModel viewModel, HomeMenuIcons icon) {
        super(viewModel);
        field.set(icon);
    }

    public BindingCommand toInsidePageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Routing depends on the exact label text; a label spelled any other way falls through
            // the switch and nothing opens.
            String name = field.get().getIconName();
            switch (name) {
                case "考试资讯":
                    // The news page URL is the configured news address plus the institution id and
                    // app marker, with a fixed title and noNavbar=1.
                    String News_url = String.format("%s?instId=%s&fromApp=%s&title=通知&noNavbar=1"
                            , BuildConfigHelper.getH5NewsUrl()
                            , BuildConfigHelper.getTrainingId()
                            , BuildConfigHelper.getFromApp()

                    );
                    ARouter.getInstance().build("/base/H5")
                            .withString("H5Url", News_url)
                            .navigation();
                    break;
                case "在线直播":
                    // The live list route receives Type 0 as its only extra.
                    ARouter.getInstance().build("/live/LiveList").withInt("Type", 0).navigation();
                    break;
                case "免费资料":
                    String url = String.format("%s?instId=%s&fromApp=%s&noNavbar=1&title=资料库"
                            , BuildConfigHelper.getH5MaterialUrl()
                            , BuildConfigHelper.getTrainingId()
                            , BuildConfigHelper.getFromApp()

                    );
                    ARouter.getInstance().build("/base/H5")
                            .withString("H5Url", url)
                            .navigation();
                    break;
                case "模拟考试":
                    // Unlike the other pages, this one appends appTestIndex directly to the base
                    // URL and adds the trial question count read from local storage.
                    String test_url = String.format("%sappTestIndex?instId=%s&fromApp=%s&title=测试题库&noNavbar=1&tryCount=%s&industryId="
                            , BuildConfigHelper.getH5BaseUrl()
                            , BuildConfigHelper.getTrainingId()
                            , BuildConfigHelper.getFromApp()
                            , SharedLocalUtils.getTrainingQuestionCount()
                    );
                    // Opens in the exam-specific web route rather than the generic H5 one.
                    ARouter.getInstance().build("/base/ExamH5")
                            .withString("H5Url", test_url)
                            .navigation();
                    break;
                // Three labels fall through to one block that uses the URL carried by the icon
                // itself.
                case "报考指南":
                case "招生方案":
                case "城市代理": {
                    String[] splits = field.get().getUrl().split("/", 4);
                    String basePath = splits[0] + "/" + splits[1] + "/" + splits[2];
                    // The icon URL gets fixed query parameters appended, and its scheme and host
                    // are passed along as baseH5Url.
                    ARouter.getInstance().build("/base/H5")
                            .withString("H5Url", field.get().getUrl() + "?fromApp=TopEdu&noNavbar=1")
                            .withString("baseH5Url", basePath)
                            .navigation();

                }
                break;
                case "试听专区":
                    // Opens the audition list inside the parent view model's container activity.
                    viewModel.startContainerActivity(HdsxAuditionFragment.class.getCanonicalName());
                    break;
            }
        }
    });
}
