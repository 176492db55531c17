/*
 * Sets up the reset-password screen. It names the layout and the binding variable for the view
 * model, then in initData extends the status bar, formats the phone field as the user types, and
 * wires the back button.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityResetPasswordBinding;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 忘记密码：用手机验证码重置密码
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        // The id must match the view model variable declared in activity_reset_password, or the
        // layout's expressions cannot reach the view model.
        return BR.resetPwdViewModel;
    }

    @Override
    public void initData() {
        // The base setup runs before this screen's own steps.
        super.initData();
        ImmersionBar.with(this).statusBarView(R.id.reset_password_status_bar).init();
        // 手机号按 3-4-4 分段显示，提交时去掉空格
        TextWatcher textWatcher = EditTextFormatterUtils.formatterPhoneEditText(binding.resetPasswordPhoneEdText);
        // The watcher is added only once. Adding it a second time would run the formatting twice
        // on every change.
        binding.resetPasswordPhoneEdText.addTextChangedListener(textWatcher);
        binding.resetPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes the activity, and whatever was typed is discarded with it.
                finish();
            }
        });
    }
}
