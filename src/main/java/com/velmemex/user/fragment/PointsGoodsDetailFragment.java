/*
 * Shows a points goods detail screen. The layout is bound to its view model, and setup hands the
 * fragment arguments, the context and the goodsIntroduce view to viewModel.initData. Leaving the
 * screen broadcasts refresh_goods_list so receivers registered for that token can reload.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBinding;
import com.velmemex.user.viewmodel.PointsGoodsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsGoodsDetailFragment extends BaseFragment<PointsGoodsDetailFragmentBinding, PointsGoodsDetailViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_goods_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsGoodsDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        viewModel.initData(bundle, getContext(), binding.goodsIntroduce);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent on every detach, not only after something on this screen changed.
        Messenger.getDefault().sendNoMsg("refresh_goods_list");
    }
}
