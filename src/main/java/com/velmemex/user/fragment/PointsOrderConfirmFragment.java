/*
 * Hosts the points order confirmation screen. It binds the layout to its view model and passes the
 * fragment arguments to viewModel.initData during setup. On detach it broadcasts
 * REFRESH_GOODS_INFO so receivers registered for that token can reload.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsOrderConfirmFragmentBinding;
import com.velmemex.user.viewmodel.PointsOrderConfirmViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsOrderConfirmFragment extends BaseFragment<PointsOrderConfirmFragmentBinding, PointsOrderConfirmViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_order_confirm_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsOrderConfirmViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        viewModel.initData(bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent on every detach, whatever happened on the screen.
        Messenger.getDefault().sendNoMsg("REFRESH_GOODS_INFO");
    }
}
