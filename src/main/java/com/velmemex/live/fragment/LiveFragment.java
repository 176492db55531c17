/*
 * Lists live sessions under two tabs, the live list and replays, and lets the user refresh or page
 * through them. The tab strip is a MagicIndicator with a CommonNavigator that is not tied to a
 * ViewPager. Each title click therefore moves the indicator by hand, sets viewModel.isLive, and
 * loads the chosen list only if it is still empty. lastSelectedIndex tracks the tab being shown,
 * and isResumed makes onResume skip its first call.
 */
package com.velmemex.live.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.FragmentLiveBinding;
import com.velmemex.live.viewmodel.LiveViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> {

    /**
     * Its length drives getCount, and indices 0 and 1 are the only cases the click switch handles.
     */
    private final String[] title = {"直播列表", "直播回看"};
    /**
     * Starts at 0 to match the first tab, so clicking the tab already shown does nothing.
     */
    private int lastSelectedIndex = 0;
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live;
    }

    @Override
    public int initVariableId() {
        return BR.liveViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initMagicIndicator();

        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes 1000 ms after this call, and no success flag is passed.
                viewModel.freshNew();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.freshMore();

                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * MagicIndicator配置
     */
    private void initMagicIndicator() {

        final MagicIndicator magicIndicator = binding.fragmentLiveTabLayout;

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lastSelectedIndex == index)
                            return;
                        // With no ViewPager attached, the indicator learns of a new selection only
                        // through these calls; onPageScrolled with zero offset places the line
                        // fully under the clicked tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);

                        viewModel.noDataVisible.set(View.GONE);

                        switch (index) {
                            case 0:
                                // isLive is set before any load, and freshNew runs only for an
                                // empty list. The first switch to replays with an empty
                                // observableOldList loads it, while switching back to a filled
                                // live list just shows it.
                                viewModel.isLive.set(true);
                                if (viewModel.observableLiveList.size() == 0)
                                    viewModel.freshNew();
                                break;
                            case 1:
                                viewModel.isLive.set(false);
                                if (viewModel.observableOldList.size() == 0)
                                    viewModel.freshNew();
                                break;

                        }

                        // Updated last, after the switch, so the guard above compares against the
                        // tab now shown.
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line is drawn at the set 6 dp width and 6 dp height; with a 3
                // dp corner radius, half of 6, it renders as a round dot.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first onResume only sets the flag. Later resumes, for example returning from another
        // screen, refresh the list, but only while both login and hasClass are true.
        if (!isResumed) {
            isResumed = true;
            return;
        }

        if (viewModel.login.get() && viewModel.hasClass.get())
            viewModel.freshNew();
    }
}
