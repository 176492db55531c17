/*
 * Shows a points order's details and lets the user copy the order number and the logistics number
 * to the system clipboard. The arguments are kept in the bundle field because onDetach reads them
 * again. A non-empty BUNDLE_EXCHANGE_NAME in them also triggers a refresh_exchange_record
 * broadcast, while refresh_goods_list is broadcast on every detach.
 */
package com.velmemex.user.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsOrderDetailFragmentBinding;
import com.velmemex.user.viewmodel.PointsOrderDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsOrderDetailFragment extends BaseFragment<PointsOrderDetailFragmentBinding,
    PointsOrderDetailViewModel> {
    /**
     * Arguments saved in initData so that onDetach can check BUNDLE_EXCHANGE_NAME once setup is
     * over.
     */
    Bundle bundle;

    @Override
    public int initContentView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return R.layout.points_order_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsOrderDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        bundle = getArguments();
        viewModel.initData(bundle);

        binding.copyOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getResources().getString(R.string.copy_success));
                // Copies whatever text the orderNo view shows at the moment of the click.
                copy(binding.orderNo.getText().toString());
            }
        });

        binding.copyLogisticsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text now shown in logisticsNo; copy() shows the success toast.
                copy(binding.logisticsNo.getText().toString());
            }
        });
    }

    /**
     * Puts the given text on the system clipboard as plain text with the label "Label", then shows
     * the copy_success toast.
     */
    public void copy(String name){
        android.content.ClipboardManager cm = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("Label",name);
        cm.setPrimaryClip(clipData);

        ToastUtils.showShort(getResources().getString(R.string.copy_success));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // refresh_exchange_record goes out only when the arguments carried a non-empty
        // BUNDLE_EXCHANGE_NAME. For example, a bundle holding BUNDLE_EXCHANGE_NAME = "x" sends
        // both messages, while one without it sends only refresh_goods_list.
        if(!StringUtils.isEmpty(bundle.getString("BUNDLE_EXCHANGE_NAME"))){
            Messenger.getDefault().sendNoMsg("refresh_exchange_record");
        }

        Messenger.getDefault().sendNoMsg("refresh_goods_list");
    }
}
