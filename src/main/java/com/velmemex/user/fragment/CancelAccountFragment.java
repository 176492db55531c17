/*
 * Gives the base fragment the cancel-account layout and the binding variable that receives
 * CancelAccountViewModel. The whole flow runs in that view model and its layout.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.CancelAccountFragmentBinding;
import com.velmemex.user.viewmodel.CancelAccountViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 注销账号: the user ticks the notice, confirms in a dialog, and after the server has closed the
 * account the same button restarts the app at the splash screen.
 */
public class CancelAccountFragment extends BaseFragment<CancelAccountFragmentBinding, CancelAccountViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.cancel_account_fragment;
    }

    @Override
    public int initVariableId() {
        // The layout must declare a variable named viewModel, or the binding gets no view model.
        return BR.viewModel;
    }
}
