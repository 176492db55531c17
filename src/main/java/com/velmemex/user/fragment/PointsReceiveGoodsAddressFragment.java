/*
 * Shows the points delivery address screen. Setup hands the fragment arguments to
 * viewModel.initData, and detaching broadcasts select_address so receivers registered for that
 * token can react.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsReceiveGoodsAddressFargmentBinding;
import com.velmemex.user.viewmodel.PointsReceiveGoodsAddressViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsReceiveGoodsAddressFragment extends BaseFragment<PointsReceiveGoodsAddressFargmentBinding,
    PointsReceiveGoodsAddressViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return R.layout.points_receive_goods_address_fargment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsReceiveGoodsAddressViewModel;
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
        // Sent on every detach, whatever happened on the screen, and carries no payload.
        Messenger.getDefault().sendNoMsg("select_address");
    }
}
