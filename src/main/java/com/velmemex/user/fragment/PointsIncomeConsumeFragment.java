/*
 * Lists points income or points spending under a two-tab indicator, with pull-to-refresh and
 * paging. The selected tab sets viewModel.type (1 for income, 2 for spending). Tab clicks and the
 * refresh and load-more listeners all read that type to choose between getIncome and getConsume.
 * Paging state lives in the view model as PageNum, PageSize, itemClass and hasNextPage: a tab
 * switch or a refresh resets it, and load-more advances it. lastSelectedIndex keeps a repeated tap
 * on the current tab from reloading.
 */
package com.velmemex.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsIncomeConsumeFragmentBinding;
import com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PointsIncomeConsumeFragment extends BaseFragment<PointsIncomeConsumeFragmentBinding, PointsIncomeConsumeViewModel>{

    /**
     * Index of the tab now shown. Each click compares against it so that tapping the active tab is
     * ignored, and it is updated only after the new tab's request has been issued.
     */
    private int lastSelectedIndex = 0;
    //进入的时候默认显示第一个
    private int enterIndex = 0;
    /**
     * Tab labels. Their count drives getCount, and each index maps to a case in the click switch,
     * so a new label also needs its own case there.
     */
    private final String[] title = {"积分收入","积分支出",};
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_income_consume_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsIncomeConsumeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化标签
        initMagicIndicator();
        viewModel.initData();
        initWidget();
    }


    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.fragmentUserClassTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //显示个数
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-tapping the selected tab returns early, so the list is not cleared
                        // and fetched again.
                        if(lastSelectedIndex == index){
                            return;
                        }
                        // The indicator is driven by hand here rather than by a pager.
                        // onPageSelected updates the title colours, and onPageScrolled with a zero
                        // offset snaps the line under the new tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        switch (index){
                            case 0:
                                // Switching tabs resets paging to page 1 with 20 rows and empties
                                // itemClass before fetching, so rows of the other type never mix
                                // into the list. For example, tapping the spending tab sets type 2
                                // and calls getConsume for page 1.
                                viewModel.type.set(1);
                                viewModel.itemClass.clear();
                                viewModel.PageNum = 1;
                                viewModel.PageSize = 20;
                                viewModel.getIncome();
                                break;
                            case 1:
                                viewModel.type.set(2);
                                viewModel.itemClass.clear();
                                viewModel.PageNum = 1;
                                viewModel.PageSize = 20;
                                viewModel.getConsume();
                                break;
                        }
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.shop_orange_FF8800));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 50));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks enterIndex (0, the income tab) as selected without a click, and syncs
        // lastSelectedIndex so that tapping that tab first does nothing.
        magicIndicator.onPageSelected(enterIndex);
        lastSelectedIndex = enterIndex;
    }

    private void initWidget() {
        SmartRefreshLayout smartRefreshLayout = binding.messageFresh;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with 20 rows and clears the list, then fetches again
                // whichever type the current tab set.
                viewModel.PageNum = 1;
                viewModel.PageSize = 20;
                viewModel.itemClass.clear();

                if(viewModel.type.get() ==1){
                    viewModel.getIncome();
                }else{
                    viewModel.getConsume();
                }
                // finishRefresh closes the header after 1000 ms and reports
                // viewModel.requestSuccess as it reads at this moment.
                refreshLayout.finishRefresh(1000,viewModel.requestSuccess);//传入false表示刷新失败
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PageNum advances only while hasNextPage holds; from page 3, for example, it asks
                // for page 4 of the same type. Without a next page nothing is requested.
                if (viewModel.hasNextPage) {
                    viewModel.PageNum++;
                    if(viewModel.type.get() ==1){
                        viewModel.getIncome();
                    }else{
                        viewModel.getConsume();
                    }
                }
                // The footer closes after 1000 ms whether or not a page was requested.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Signals REFRESH_MY_POINTS on detach to receivers registered on the Messenger bus for
        // that token.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
