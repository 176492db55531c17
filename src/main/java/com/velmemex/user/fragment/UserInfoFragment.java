/*
 * Shows the user's profile and lets them change their birthday through a date picker built once in
 * initData. Setting viewModel.changeBir to true opens the picker at the stored birthday, or at
 * today's date when none is stored, and then resets the flag. A picked date is sent to
 * ApiMineService.ChangeUserInfo. Only on success are the age field and the stored age and birthday
 * updated. The profile is refreshed on every resume, and detaching broadcasts REFRESH_MY_POINTS.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserInfoFragmentBinding;
import com.velmemex.user.datepicker.CustomDatePicker;
import com.velmemex.user.datepicker.DateFormatUtils;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.UserInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 个人信息
 */
public class UserInfoFragment extends BaseFragment<UserInfoFragmentBinding, UserInfoViewModel> {
    /**
     * Created in initDatePicker before the changeBir callback is registered, so the callback can
     * always use it.
     */
    private CustomDatePicker mDatePicker;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_info_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userInfoViewModel;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        return new UserInfoViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        initDatePicker();

        viewModel.changeBir.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting the flag back to false below fires this callback again, and this check
                // makes that second call do nothing.
                if (viewModel.changeBir.get()) {

                    Date date = new Date();
                    // Today's date, used as the starting point when no birthday is stored.
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String time = simpleDateFormat1.format(date);
                    if (!StringUtils.isEmpty(UserInfoUtils.getBirthday()))
                        time = UserInfoUtils.getBirthday();
                    mDatePicker.show(time);
                    viewModel.changeBir.set(false);
                }
            }
        });
    }

    private void initDatePicker() {
        // Read once when the picker is built, so ages are computed from that year even if the
        // fragment lives into a new year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The picker's range runs from the start of 1900 to the moment of creation, so a future
        // birthday cannot be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("1900-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

                String time = DateFormatUtils.long2Str(timestamp, false);
                // split takes the text before the first dash as the year, so the formatted string
                // must start with it. Age is the year difference alone: if year is 30 more than
                // the picked year, selectAge is "30" even before this year's birthday.
                String selectAge = year - Integer.valueOf(time.split("-")[0]) + "";

                ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(
                        UserInfoUtils.getToken(), "5", time
                );
                // Bound to the view model's lifecycle, so the request is dropped if that lifecycle
                // ends first.
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(changeUserInfoRequest)
                        .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object bean) {
                                // Local values change only after the server accepts the date.
                                viewModel.age.set(selectAge);
                                UserInfoUtils.setAge(selectAge);
                                UserInfoUtils.setBirthday(time);
                            }
                        });

            }
        }, beginTimestamp, endTimestamp);

        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the screen resumes.
        viewModel.freshUser();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent with no payload when the fragment detaches, so any listener for REFRESH_MY_POINTS
        // can reload.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
