/*
 * Shows the user's courses as two tabs, enrolled and favorited, drawn by a MagicIndicator strip
 * that has no ViewPager behind it. Tab index i maps to viewModel.type i + 1, so the first tab uses
 * type 1 and the second uses type 2. Tapping a tab sets the type and calls viewModel.getClassData.
 * The starting tab comes from the BUNDLE_KEY_ENTER_INDEX argument and is applied to both the type
 * and the strip before the view model's first load.
 */
package com.velmemex.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserClassFragmentBinding;
import com.velmemex.user.viewmodel.UserClassViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的课程 已报名 已收藏
 */

public class UserClassFragment extends BaseFragment<UserClassFragmentBinding, UserClassViewModel> {
    /**
     * Tab last shown as selected. A tap on it is ignored, so the same list is not fetched twice in
     * a row.
     */
    private int lastSelectedIndex = 0;
    /**
     * Starting tab. It stays 1 when the fragment has no arguments, and in that case viewModel.type
     * is not set here.
     */
    private int enterIndex = 1;

    /**
     * Array order sets the tab index and so the type: index 0 gives type 1, and index 1 gives type
     * 2.
     */
    private final String[] title = new String[]{
            "已报名", "已收藏"
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_class_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userClassViewModel;
    }

    @Override
    public UserClassViewModel initViewModel() {
        return new UserClassViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        if (getArguments() != null) {
            enterIndex = getArguments().getInt("BUNDLE_KEY_ENTER_INDEX", 0);
            // Uses the same index-to-type rule as the click handler, so an argument of 0 selects
            // type 1. It is set before viewModel.initData runs, so that call already sees the
            // entry tab's type.
            viewModel.type.set(enterIndex + 1);
        }

        initMagicIndicator();

        viewModel.initData();


    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.fragmentUserClassTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (lastSelectedIndex == index)
                            return;

                        // With no pager attached, the strip moves only when told to.
                        // onPageSelected recolours the titles, and onPageScrolled with a zero
                        // offset places the line under the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);

                        switch (index) {
                            case 0:
                                viewModel.type.set(1);
                                viewModel.getClassData();
                                break;
                            case 1:
                                viewModel.type.set(2);
                                viewModel.getClassData();
                                break;

                        }
                        // Recorded after the type change, so a later tap on this same tab returns
                        // early.
                        lastSelectedIndex = index;
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Makes the line as wide as its title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Marks the entry tab without a click. lastSelectedIndex follows it, so tapping that tab
        // straight away does nothing.
        magicIndicator.onPageSelected(enterIndex);
        lastSelectedIndex = enterIndex;
    }


}
