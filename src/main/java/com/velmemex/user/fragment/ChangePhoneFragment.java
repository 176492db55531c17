/*
 * Binds the phone change layout to a view model built from the host activity. Once the view is
 * ready, it attaches a formatting text watcher to the new phone number field.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePhoneFragmentBinding;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePhoneFragment extends BaseFragment<ChangePhoneFragmentBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.change_phone_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePhoneViewModel;
    }

    @Override
    public ChangePhoneViewModel initViewModel() {
        // Throws NullPointerException if the fragment is not attached to an activity.
        return new ChangePhoneViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The formatter takes the field and returns a watcher. The watcher affects input only
        // after it is added to the field's listeners.
        TextWatcher textWatcher =
                EditTextFormatterUtils.formatterPhoneEditText(binding.newPhone);
        binding.newPhone.addTextChangedListener(textWatcher);
    }
}
