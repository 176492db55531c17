/*
 * Shows the user's points screen through MyPointsViewModel and listens on the Messenger bus while
 * it is open. The "REFRESH_MY_POINTS" token reloads the points. The "FINISH_MY_POINTS" token
 * carries a ClassInfoBean, which is stored locally and submitted to the server, and a successful
 * submission closes the screen. Closing the screen by any route broadcasts "refresh_user_fragment"
 * from onDestroy, and a successful class submission also broadcasts "RETURN_TO_MEMBER_STUDY"
 * before it finishes.
 */
package com.velmemex.user.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ActivityMyPointsBinding;
import com.velmemex.user.viewmodel.MyPointsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 我的积分 Activity
 */
public class MyPointsActivity extends BaseActivity<ActivityMyPointsBinding, MyPointsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_points;
    }

    @Override
    public int initVariableId() {
        return BR.myPointsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Sizes the main_status_bar_view placeholder to the status bar height, so that view id
        // must exist in activity_my_points.
        ImmersionBar.with(this).statusBarView(R.id.main_status_bar_view).init();
        viewModel.initData();

        //刷新积分
        Messenger.getDefault().register(this, "REFRESH_MY_POINTS", new BindingAction() {
            @Override
            public void call() {
                viewModel.getUserPoints(true);
            }
        });

        //保存选中的班级并提交
        Messenger.getDefault().register(this, "FINISH_MY_POINTS", ClassInfoBean.class, new BindingConsumer<ClassInfoBean>() {
            @Override
            public void call(ClassInfoBean classInfoBean) {
                saveSelectedClass(classInfoBean);
            }
        });

        // The loading dialog is shown last, after viewModel.initData() has already started
        // loading.
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Broadcasting here covers every way the screen closes, whether by back navigation or by
        // the finish() after a class submission.
        super.onDestroy();
        //通知刷新用户页面
        Messenger.getDefault().sendNoMsg("refresh_user_fragment");
    }

    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        // The selection is saved locally before the request is sent, so it stays saved even if the
        // submission fails; only a successful response closes the screen.
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        final SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo data) {
                        //通知返回学习页面
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        finish();
                    }
                });

    }
}
