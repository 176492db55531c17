/*
 * Binds the password change layout to a view model that this fragment constructs itself from the
 * host activity.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePasswordFragmentBinding;
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentBinding, ChangePasswordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.change_password_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePasswordViewModel;
    }

    @Override
    public ChangePasswordViewModel initViewModel() {
        // The activity is passed as both the second and the third constructor argument.
        return new ChangePasswordViewModel(getActivity().getApplication(), getActivity(), getActivity());
    }

}
