/*
 * Binds activity_registration_layout to its view model through the BR.viewModel variable, then
 * starts the data load; the rows and their navigation live in ActivityRegistrationViewModel.
 */
package com.velmemex.home.activity;

import android.os.Bundle;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivityRegistrationLayoutBinding;
import com.velmemex.home.viewModel.ActivityRegistrationViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 活动报名 (route /FZ/Registration, opened from the home menu): lists the classes of the
 * institution's current activities; a row opens the class intro, or for a bought class starts
 * learning it and closes this screen.
 */
public class ActivityRegistrationActivity extends BaseActivity<ActivityRegistrationLayoutBinding, ActivityRegistrationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_registration_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Runs the base setup first so the binding exists before requestData fills it.
        super.initData();
        viewModel.requestData();
    }
}
