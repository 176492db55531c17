/*
 * Shows the points rules page. All of its content comes from the layout bound to
 * PointsRuleViewModel, and setup adds nothing beyond the base class. Detaching broadcasts
 * REFRESH_MY_POINTS.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsRuleFragmentBinding;
import com.velmemex.user.viewmodel.PointsRuleViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsRuleFragment extends BaseFragment<PointsRuleFragmentBinding, PointsRuleViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_rule_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsRuleViewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The mall and income/spending screens send this same token, so leaving any of them
        // reaches the same receivers.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
