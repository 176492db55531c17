/*
 * Binds the ID change layout to a view model it builds from the host activity. It copies an
 * optional change type from the fragment arguments into the view model, then loads the card
 * number.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangeIdFragmentBinding;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangeIdFragment extends BaseFragment<ChangeIdFragmentBinding, ChangeIdViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.change_id_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changeIdViewModel;
    }

    @Override
    public ChangeIdViewModel initViewModel() {
        // Throws NullPointerException if the fragment is not attached to an activity.
        return new ChangeIdViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without this key, the view model keeps its own change type.
        if (bundle != null && bundle.containsKey("BUNDLE_CHANGE_TEXT_TYPE")) {
            viewModel.changeType.set(bundle.getInt("BUNDLE_CHANGE_TEXT_TYPE"));
        }
        // Runs after any change type from the arguments has been stored.
        viewModel.initCardNo();
    }
}
