/*
 * Shows the study home screen: a pull-to-refresh layout over a horizontal list that snaps item by
 * item. initData injects ARouter fields, sets up refresh, loads data only when the view model says
 * the user is logged in and has a class, and attaches a custom snap helper. The snap helper keeps
 * the LinearSnapHelper fling handling but overrides how the target view and final distance are
 * chosen, aligning an item's start edge with the list's start padding.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.FragmentStudyBinding;
import com.velmemex.study.viewmodel.StudyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StudyFragment extends BaseFragment<FragmentStudyBinding, StudyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_study;
    }

    @Override
    public int initVariableId() {
        return BR.studyViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // ARouter fills any routed fields of this fragment before the widgets and data load use
        // them.
        ARouter.getInstance().inject(this);
        initWidget();
        // Data is loaded at startup only when both flags are true; a pull-to-refresh calls getData
        // whatever they hold.
        if (viewModel.login.get() && viewModel.hasClass.get()) {
            viewModel.getData();
        }

        MySnapHelper mySnapHelper = new MySnapHelper();
        // The snap helper is attached after the widgets are set up and works on binding.rv.
        mySnapHelper.attachToRecyclerView(binding.rv);

    }

    private void initWidget() {
        SmartRefreshLayout mSmartRefreshLayout = binding.fragmentHomeRefreshLayout;
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData();
                // The refresh animation stops after a fixed 1000 ms, independent of when getData
                // completes.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-to-refresh is used; loading more from the bottom is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Snaps to an item's start edge instead of its centre. For a list that scrolls only
     * vertically, it returns a zero distance, so no snap scroll happens.
     */
    private class MySnapHelper extends LinearSnapHelper {
        // 重写该方法以进行可选设置
        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            // out[1] is never set and stays 0, so only a horizontal distance is ever returned.
            int[] out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                //如果是横向滑动
                out[0] = distanceToStart(targetView, getHorizonHelper(layoutManager));
            } else {
                out[0] = 0;
            }
            return out;
        }


        private OrientationHelper mHorizonHelper;

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            return findStartView(layoutManager, getHorizonHelper(layoutManager));
        }

        private int distanceToStart(View targetView, OrientationHelper helper) {
            // Distance from the item's decorated start to the list's start padding. For example, a
            // start of 40 px with 16 px padding gives 24, so the list scrolls 24 px to line the
            // item up.
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }

        /**
         * Picks the item to snap to. The first visible position is -1 when no item is visible, so
         * null means no snap. When the last item is visible, it is chosen so the list is not
         * pulled back from its end. Otherwise, the first item is kept if at least half of it is
         * still on screen. For a 200 px item, an end of 120 keeps it, while an end of 80 moves to
         * the next item. The cast requires a LinearLayoutManager.
         */
        private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
            int lastChild = linearLayoutManager.findLastVisibleItemPosition();
            if (firstChild == -1) {
                return null;
            }
            if (lastChild == layoutManager.getItemCount() - 1) {
                //已经到达底部了
                return layoutManager.findViewByPosition(lastChild);
            }
            View firstChildView = layoutManager.findViewByPosition(firstChild);
            if (helper.getDecoratedEnd(firstChildView) >= helper.getDecoratedMeasurement(firstChildView) / 2
                    && helper.getDecoratedEnd(firstChildView) > 0) {
                return firstChildView;
            } else {
                return layoutManager.findViewByPosition(firstChild + 1);
            }
        }

        /**
         * The helper is created once, on first use, from the layout manager passed then, and is
         * reused afterwards.
         */
        private OrientationHelper getHorizonHelper(RecyclerView.LayoutManager layoutManager) {
            if (mHorizonHelper == null) {
                mHorizonHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return mHorizonHelper;
        }

    }

}
