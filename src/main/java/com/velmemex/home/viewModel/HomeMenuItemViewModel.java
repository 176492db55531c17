/*
 * Holds one home-page category menu entry and routes its tap to the H5 container. On a tap the
 * entry's data decides between a college detail page and a filtered category page. The chosen URL
 * goes in the "H5Url" extra, with the class id as "H5Extra".
 */
package com.velmemex.home.viewModel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.home.bean.CategoryMenuBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeMenuItemViewModel extends ItemViewModel<HomeViewModel> {

    /**
     * Left empty when the constructor gets a null menu, which makes `industryClick` do nothing.
     */
    public ObservableField<CategoryMenuBean> menuDate = new ObservableField<>();
    /**
     * Passed as the `bigId` parameter of the category page URL.
     */
    private int type;
    HomeMenuItemViewModel(HomeViewModel viewModel, CategoryMenuBean menu, int type) {
        super(viewModel);
        if (menu!=null)
            menuDate.set(menu);
        this.type = type;
    }

    /**
     * 点击一级菜单
     */
    public BindingCommand industryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CategoryMenuBean categoryMenuBean = menuDate.get();
            if (null != categoryMenuBean) {
                String url;
                int classId = 0;
                // An industry id of 0 selects the college detail page and forwards the class id as
                // `H5Extra`; any other id builds the category URL and `H5Extra` stays 0. Example:
                // industry 0, class 5 gives "collegeDetail?id=5..." with extra 5; industry 3 with
                // type 2 gives "bigId=2&industryId=3".
                if (categoryMenuBean.getIndustryId() == 0) {
                    classId = categoryMenuBean.getClassId();
                    // The H5 base URL is joined directly to "collegeDetail" with no separator
                    // added.
                    url = String.format("%scollegeDetail?id=%s&title=%s&instId=%s&fromApp=%s&noNavbar=1", BuildConfigHelper.getH5BaseUrl(), categoryMenuBean.getClassId(), categoryMenuBean.getName(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
                } else {
                    url = String.format("%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=%s&noNavbar=1&categoryId=%s", BuildConfigHelper.getClassWithCategory(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), type, categoryMenuBean.getIndustryId(), categoryMenuBean.getName(), categoryMenuBean.getCategoryId());
                }

                ARouter.getInstance().build("/base/H5")
                        .withString("H5Url", url)
                        .withInt("H5Extra", classId)
                        .navigation();
            }
        }
    });
}
