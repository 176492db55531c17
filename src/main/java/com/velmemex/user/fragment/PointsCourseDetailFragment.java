/*
 * Hosts a points course detail page: it supplies the layout and binding variable, lets ARouter
 * inject fields, and passes the fragment arguments, context and binding to the view model, which
 * does the work. When detached it sends a "REFRESH_MY_POINTS" message with no payload, so
 * listeners can reload points.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsCourseDetailFragmentBinding;
import com.velmemex.user.viewmodel.PointsCourseDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsCourseDetailFragment extends BaseFragment<PointsCourseDetailFragmentBinding, PointsCourseDetailViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_course_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsCourseDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection runs before the arguments are read and handed to the view model.
        ARouter.getInstance().inject(this);
        //获取传递过来的值
        Bundle bundle = getArguments();
        viewModel.initData(bundle,getContext(), binding);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent on every detach, whether or not anything changed on this page.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
