/*
 * Builds another home screen on HomeViewModel. initData starts loading the view model's data, then
 * initWidget sizes the banner and routes banner clicks by item type. It also registers a callback
 * through which the view model reports how many hot courses arrived. Pull-to-refresh reloads the
 * same data and load-more is turned off. Unlike HomeFragment, it has no messenger subscription and
 * no autoplay calls in its lifecycle methods.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHomeYdyBinding;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.listener.OnBannerListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class HomeYdyFragment extends BaseFragment<FragmentHomeYdyBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_ydy;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.home.BR.homeViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        //初始化首页数据
        viewModel.initUiData();
        initWidget();
    }

    private void initWidget() {
        new MySnapHelper();

        //设置banner的宽高
        int windowsWith = getResources().getDisplayMetrics().widthPixels;
        // The height is 0.453 of the screen width less 30 px, truncated to int. A 720 px wide
        // screen gives (720 - 30) * 0.453 = 312.57, so 312 px.
        int imageHeight = (int) ((windowsWith - 30) * 0.453);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(30, 30, 30, 30);
        linearParams.height = imageHeight;
        binding.homeBanner.setLayoutParams(linearParams);

        //点击事件
        binding.homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks on an index outside the current banners list are dropped instead of
                // throwing.
                if (position >= 0 && position < viewModel.banners.size()) {
                    //根据不同类型跳转不同界面。0 h5  1 直播  2 普通班
                    switch (viewModel.banners.get(position).getType()) {
                        case 0:
                            String openUrl = viewModel.banners.get(position).getOpenUrl();
                            // Nothing opens when the banner has no URL.
                            if (!StringUtils.isEmpty(openUrl)) {
                                ARouter.getInstance().build("/base/H5")
                                        .withString("H5Url", openUrl)
                                        .navigation();
                            }
                            break;
                        case 1:
                            //判断是否登陆了
                            if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                                ARouter.getInstance().build("/main/Login").navigation();
                            } else {
                                // Carries the banner's class id, live type, section id as LiveId,
                                // and purchase state to the live player route.
                                Bundle bundle = new Bundle();
                                bundle.putInt("ClassId", viewModel.banners.get(position).getClassId());
                                bundle.putInt("BUNDLE_KEY_LIVE_TYPE", viewModel.banners.get(position).getLiveType());
                                bundle.putInt("LiveId", viewModel.banners.get(position).getSectionId());
                                bundle.putBoolean("isBuy", viewModel.banners.get(position).isClassIsBuy());
                                ARouter.getInstance().build("/live/play").with(bundle).navigation();
                            }
                            break;
                        case 2:
                            // For a bought class only the id and name are stored through
                            // saveSelectedClass; this branch opens no page.
                            if (viewModel.banners.get(position).isClassIsBuy()) {
                                ClassInfoBean classInfoBean = new ClassInfoBean();
                                classInfoBean.setClassId(viewModel.banners.get(position).getClassId());
                                classInfoBean.setClassName(viewModel.banners.get(position).getClassName());
                                viewModel.saveSelectedClass(classInfoBean);
                            } else {
                                int classId = viewModel.banners.get(position).getClassId();
                                String className = viewModel.banners.get(position).getClassName();
                                // Builds the intro URL from the class detail base URL, class id,
                                // training id, app source, noNavbar=1 and the class name as title.
                                // The id and name are also sent as separate extras.
                                String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s",
                                        BuildConfigHelper.getClassDetailUrl(), classId, BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), className);

                                ARouter.getInstance().build("/base/ClassIntro")
                                        .withInt("classId", classId)
                                        .withString("className", className)
                                        .withString("H5Url", url).navigation();
                            }
                            // Any other type matches no case and the click does nothing.
                            break;
                    }
                }
            }
        });

        //热门课程多于两条时加高列表
        viewModel.setViewHeight(new HomeViewModel.RecyclerViewHeight() {
            @Override
            public void heightListener(int dataSize) {
                // Only more than two items enlarge the section to 390 dp. With two or fewer the
                // height is left as it was, so it does not shrink back after a reload returns
                // fewer items.
                if (dataSize > 2) {
                    ViewGroup llHotCourse = binding.llHotCourse;
                    ViewGroup.LayoutParams liveCourseLayoutParams = llHotCourse.getLayoutParams();
                    // dip2px turns 390 dp into pixels for the current screen density before the
                    // height is applied.
                    liveCourseLayoutParams.height = DensityUtil.dip2px(getContext(), 390);
                    llHotCourse.setLayoutParams(liveCourseLayoutParams);
                }
            }
        });

        //设置下拉刷新模式
        binding.homeSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新的时候 请求接口刷新数据
                viewModel.initUiData();
                // Closes the header after 1000 ms regardless of when the request ends.
                refreshLayout.finishRefresh(1000);
            }
        });

        //是否开启上拉加载
        binding.homeSmartRefreshView.setEnableLoadMore(false);

        //热门课程设置 ItemView缓存视图数量
        binding.hotClassRecycleView.setItemViewCacheSize(20);
        binding.hotClassRecycleView.setNestedScrollingEnabled(false);
        // Nested scrolling is off on both hot course lists so the page scroll moves them. Only the
        // linear list gets an enlarged view cache.
        binding.hotClassRecycleGridView.setNestedScrollingEnabled(false);

       //设置下拉刷新模式
        binding.homeSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新的时候 请求接口刷新数据
                viewModel.initUiData();
                refreshLayout.finishRefresh(1000);
            }
        });

        //是否开启上拉加载
        binding.homeSmartRefreshView.setEnableLoadMore(false);

        //热门课程设置 ItemView缓存视图数量
        binding.hotClassRecycleView.setItemViewCacheSize(20);
        binding.hotClassRecycleView.setNestedScrollingEnabled(false);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Horizontal snap helper that brings one item's start edge to the list's padded start.
     */
    private static class MySnapHelper extends LinearSnapHelper {

        /**
         * Built from the first layout manager seen and returned on every later call, whatever
         * manager is passed.
         */
        private OrientationHelper mHorizonHelper;
        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
            // out[1] is never written and stays 0, so there is no vertical movement. Managers that
            // cannot scroll horizontally get {0, 0}.
            int[] out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                out[0] = distanceToStart(targetView, getHorizonHelper(layoutManager));
            } else {
                out[0] = 0;
            }
            return out;
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            return findStartView(layoutManager, getHorizonHelper(layoutManager));
        }

        private int distanceToStart(View targetView, OrientationHelper helper) {
            // Pixels between the item's decorated start and the padded start. For example, 90 - 20
            // = 70 scrolls forward by 70.
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }

        private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // A value of -1 means no item is visible, so null is returned and nothing snaps.
            int firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            linearLayoutManager.findLastVisibleItemPosition();
            if (firstChildPosition == -1) {
                return null;
            }

            // Keeps the first visible item while at least half its decorated width remains on
            // screen. With a width of 500, an end at 300 keeps it, while an end at 200 (under 250)
            // moves to the next item.
            View child = layoutManager.findViewByPosition(firstChildPosition);
            // 获取滑出去的大小
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                return layoutManager.findViewByPosition(firstChildPosition + 1);
            }
        }

        private OrientationHelper getHorizonHelper(RecyclerView.LayoutManager layoutManager) {
            if (mHorizonHelper == null) {
                mHorizonHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return mHorizonHelper;
        }

    }


}
