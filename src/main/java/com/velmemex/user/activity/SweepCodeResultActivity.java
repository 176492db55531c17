/*
 * Shows the outcome of a scan sign-in, chosen by the integer "codeType" extra. initParam copies
 * the extras into fields, and init maps codeType onto the title bar text, the success flag and the
 * message lines of the view model.
 */
package com.velmemex.user.activity;

import android.os.Bundle;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ActivitySweepCodeResultBinding;
import com.velmemex.user.viewmodel.SweepCodeResultViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 扫码签到的结果
 */
public class SweepCodeResultActivity extends BaseActivity<ActivitySweepCodeResultBinding, SweepCodeResultViewModel> {

    /**
     * Stays 0 when the intent has no extras, and 0 matches no case in init, so the screen keeps
     * its layout defaults.
     */
    private int codeType;
    private String msg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_result;
    }

    @Override
    public int initVariableId() {
        return BR.sweepCodeResultVm;
    }

    @Override
    public void initData() {
        super.initData();

        //初始化UI
        init();
    }

    @Override
    public void initParam() {
        super.initParam();
        //获取Bundle相关的参数信息
        Bundle bundle = getIntent().getExtras();
        // A bundle without "codeType" also yields 0 from getInt.
        if (bundle != null) {
            codeType = bundle.getInt("codeType");
            msg = bundle.getString("fileMsg");
        }
    }

    /**
     * 初始化UI
     */
    public void init() {
        // Only code 1 sets isSucceeded to true. Codes 2 to 4 share the title_sign_fail title and
        // differ only in their message lines.
        switch (codeType) {
            case 1: //签到成功
                binding.title.setTitleName(getResources().getString(R.string.title_sign_success));
                viewModel.isSucceeded.set(true);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_success_message_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_success_message_second_line));
                break;
            case 2: //签到失败不在指定位置
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_second_line));
                break;
            case 3: //签到失败还未开始签到
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_second_line));
                break;
            // Code 4 sets only the first message line.
            case 4: //签到失败已经签过到了
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_has_signed_first_line));
                break;
        }
    }

}
