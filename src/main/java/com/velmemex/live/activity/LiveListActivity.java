/*
 * Shows a paged list of live sessions under a two-tab header, loading pages through the view model
 * with a numeric Type. The ARouter injection in initParam has to run before initData, because the
 * first getData call there reads the injected Type. Pull-to-refresh and an app-wide refresh
 * message reset pageNum to 1, empty the items and reload. A tab tap sets a new Type and calls
 * getData with true, load-more asks for the next page, and the view model's canLoadMore flag
 * switches load-more on and off. Closing the screen posts a points refresh message.
 */
package com.velmemex.live.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivityLiveListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LiveListActivity extends BaseActivity<ActivityLiveListBinding,AuditionLiveListViewModel> {

    // Filled from the intent extra "Type" by the ARouter injector
    int Type;
    /**
     * Index of the tab currently shown; the click handler uses it to ignore taps on the tab that
     * is already selected.
     */
    private int lastSelectedIndex = 0;
    /**
     * Tab highlighted when the header is built; it is 0 and nothing in this class changes it, so
     * the first tab always starts selected.
     */
    private int enterIndex = 0;
    /**
     * Tab titles; the array length sets the tab count, and indexes 0 and 1 map to Type 1 and 2 in
     * the click handler.
     */
    private final String[] title = {"今日直播", "直播预约"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_list;
    }

    @Override
    public int initVariableId() {
        return BR.liveListModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills Type from the intent before initData runs; without this call Type stays 0 when
        // getData(Type, true) first reads it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
        viewModel.getData(Type,true);

        // Whenever any sender posts the "token_userviewmodel_refresh" token, the list does a full
        // reload: page back to 1, items emptied, then the first page fetched with the current
        // Type.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                viewModel.pageNum = 1;
                viewModel.items.clear();
                viewModel.getData(Type,true);
            }
        });
    }

    private void initWidget(){

        initMagicIndicator();

        binding.titleView.setTitleName("名师直播");

        binding.smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.pageNum = 1;
                viewModel.items.clear();
                viewModel.getData(Type,true);
                // The spinner closes after a fixed 1000 ms delay, not when the request finishes.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.smartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the call so getData requests the following page, for
                // example page 2 after the first.
                viewModel.pageNum++;
                viewModel.getData(Type,false);
                refreshLayout.finishLoadMore(1000);
            }
        });

        viewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Copies the observable flag onto the refresh layout, so load-more is disabled
                // whenever the view model sets canLoadMore to false.
                binding.smartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        });
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.indicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full indicator width.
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
                        // A tap on the selected tab returns early, so the same list is never
                        // requested twice by tapping it again.
                        if (lastSelectedIndex == index) {
                            return;
                        }
                        // Moves the selected title color and the underline to the tapped tab by
                        // hand; the two calls together update the highlight and the line position.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Maps the tab index to Type: tapping index 1 sets Type 2 and loads it,
                        // and tapping back to index 0 sets Type 1. The new Type stays in the
                        // field, so later refresh and load-more calls use it too.
                        switch (index){
                            case 0:
                                Type = 1;
                                viewModel.getData(Type,true);
                                break;
                            case 1:
                                Type = 2;
                                viewModel.getData(Type,true);
                                break;
                        }
                        // Updated only after the switch, so the guard above always compares a tap
                        // against the previous tab.
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline width follows the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Highlights the entry tab and syncs lastSelectedIndex with it, so a first tap on that tab
        // is ignored.
        magicIndicator.onPageSelected(enterIndex);
        this.lastSelectedIndex = enterIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a token with no payload when the screen closes, so any receivers registered for it
        // can refresh the user's points.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
