/*
 * Runs the user's "mine" page: it shows a sex icon, bolds six menu labels, and loads user data and
 * institution settings. Loading happens once in initData and again on each "refresh_user_fragment"
 * message received while the stored IS_LOGIN flag is true. requestSchoolConfig fetches settings
 * for the build's training id. On a successful response it copies the flags into UserInfoUtils for
 * other code to read and sets viewModel.isMyPoints. The sex icon is redrawn from the stored value
 * at start and whenever viewModel.userSex changes.
 */
package com.velmemex.user.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.service.ApiService;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.viewmodel.UserViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 我的
 */

public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return BR.userViewModel;
    }

    @Override
    public UserViewModel initViewModel() {
        FragmentActivity activity = getActivity();
        // Throws at once if the fragment is not attached, instead of failing later on
        // getApplication.
        Objects.requireNonNull(activity);
        Application application = activity.getApplication();
        return new UserViewModel(application, getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        freshSex();

        // The callback ignores the field's new value and rereads the stored sex, so the store must
        // already hold the change when userSex fires.
        viewModel.userSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                freshSex();
            }
        });

        // setFakeBoldText makes the paint draw the text bold without switching to a bold typeface.
        binding.studyStatistics.getPaint().setFakeBoldText(true);
        binding.aboutUs.getPaint().setFakeBoldText(true);
        binding.feedback.getPaint().setFakeBoldText(true);
        binding.editPassword.getPaint().setFakeBoldText(true);
        binding.systemOption.getPaint().setFakeBoldText(true);
        binding.myPoints.getPaint().setFakeBoldText(true);

        // Registered with this fragment as the receiver. While logged out, incoming messages
        // trigger no reload.
        Messenger.getDefault().register(this, "refresh_user_fragment", new BindingAction() {
            @Override
            public void call() {
                if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
                    KLog.e("收到了消息");
                    viewModel.getUserData();
                    requestSchoolConfig();
                }
            }
        });
        // The tab's first selection sends that message before this fragment exists, so the first
        // load is asked for here.
        viewModel.getUserData();
        requestSchoolConfig();
    }

    private void freshSex() {
        // The stored sex is a string, and text that is not an integer makes parseInt throw.
        int sex = Integer.parseInt(UserInfoUtils.getSex());

        if (sex == 1) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_female);
        } else if (sex == 0) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_male);
        } else {
            // Any other number, such as 2, leaves the icon empty.
            binding.sexIcon.setImageDrawable(null);
        }
    }

    /**
     * Public, so code holding this fragment can ask for a settings reload.
     */
    public void requestSchoolConfig() {
        KLog.e("获取机构配置");

        GetInstitutionSettingRequest getInstitutionSettingRequest = new GetInstitutionSettingRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(ApiService.class).GetInstitutionSetting(getInstitutionSettingRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<InstitutionSettingBean>>() {
                    @Override
                    public void accept(BaseResponse<InstitutionSettingBean> baseResponse) throws Exception {
                        // Dismisses the loading dialog on every response, success flag or not;
                        // error results are handled by the second consumer below.
                        dismissLoadingDialog();
                        // When isMsg is false, the flags already stored in UserInfoUtils keep
                        // their earlier values.
                        if (baseResponse.isMsg()) {
                            UserInfoUtils.setRemoveRepeatByIsFinished(baseResponse.getInfo().isRemoveRepeatByIsFinished());
                            UserInfoUtils.setShowDownloadVideoMode(baseResponse.getInfo().isDownloadVideo());
                            UserInfoUtils.setProgressStyle(baseResponse.getInfo().getProgressStyle());
                            UserInfoUtils.setShowAudioMode(baseResponse.getInfo().isShowAudio());
                            UserInfoUtils.setMyPoints(baseResponse.getInfo().isMyPoint());
                            // Keeps the view model in step with the stored points flag, so the
                            // bound layout sees the new value without rereading the store.
                            viewModel.isMyPoints.set(baseResponse.getInfo().isMyPoint());

                            // When audio is not shown, video play mode is switched on. When audio
                            // is shown, the stored play mode is left as it was.
                            if (!baseResponse.getInfo().isShowAudio()) {
                                UserInfoUtils.setUserVideoPlayMode(true);
                            }

                            UserInfoUtils.setWatchInOrderMode(baseResponse.getInfo().getWatchInOrderFinish());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only closes the dialog, and the stored settings stay
                        // unchanged.
                        dismissLoadingDialog();
                    }
                });
    }
}
