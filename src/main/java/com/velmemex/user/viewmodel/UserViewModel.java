/*
 * Backs the user profile page: it copies stored login and profile values into observable fields
 * for data binding. It also exposes click commands that open screens, order pages, the QR scanner
 * or the logout dialog, and it calls the mine service for user data and daily sign-in. The
 * constructor loads state through freshUser, then registers Messenger listeners so other screens
 * can push a new avatar or phone, or ask for a refresh. getUserData fills userData and signed,
 * which the signIn command reads. Logout wipes stored credentials, resets Messenger and restarts
 * at the splash route.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;
import com.velmemex.res.R;
import com.velmemex.user.activity.SweepCodeActivity;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.ChangePasswordFragment;
import com.velmemex.user.fragment.FeedbackFragment;
import com.velmemex.user.fragment.StudyStatisticsFragment;
import com.velmemex.user.fragment.SystemSettingFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.fragment.UserInfoFragment;
import com.velmemex.user.request.UserSignRequest;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.Observable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserViewModel extends RegisterOrBuyViewModel {
    //头像地址
    public ObservableField<String> picUrl = new ObservableField<>("");
    //用户名
    public ObservableField<String> realName = new ObservableField<>("");
    /**
     * Holds the phone either spaced by freshUser or exactly as pushed through the
     * user_phone_change_refresh token.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Stays at -2 until freshUser parses the stored sex string into it, so that string must parse
     * as an integer or Integer.parseInt throws.
     */
    public ObservableInt userSex = new ObservableInt(-2);
    /**
     * Mirrors the IS_LOGIN preference; it is read in the constructor and again whenever the
     * refresh token fires.
     */
    public ObservableBoolean login = new ObservableBoolean();
    /**
     * Read once from IS_MY_POINTS in the constructor; no listener below updates it.
     */
    public ObservableBoolean isMyPoints = new ObservableBoolean();// IS_MY_POINTS

    /**
     * Starts false and is replaced from each user-data response; the signIn command treats null
     * the same as already signed.
     */
    public ObservableField<Boolean> signed = new ObservableField<>(false); //是否签到

    /**
     * Null until the first successful getUserData call; each later success replaces the whole
     * response.
     */
    public ObservableField<GetUserDataResponse> userData = new ObservableField<>();
    /**
     * Used as the dialog host, as the owner of three Messenger registrations, and for clearing the
     * JPush alias and the cache at logout.
     */
    private Context mContext;

    public UserViewModel(Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
        // Both flags are read from SPUtils before freshUser runs, and freshUser loads the profile
        // fields whether or not the user is logged in.
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        isMyPoints.set(SPUtils.getInstance().getBoolean("IS_MY_POINTS", false));
        freshUser();

        // This token is registered against this view model, while the others use mContext; each
        // ends with its owner, and Messenger.reset() at logout drops all of them.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                // Re-reads the login flag before reloading profile fields, so a login elsewhere is
                // reflected here without recreating the view model.
                login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
                freshUser();
            }
        });


        Messenger.getDefault().register(mContext, "KEY_REFRESH_HEAD", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // The pushed string replaces the avatar URL as given; nothing else is reloaded.
                picUrl.set(s);
            }
        });
        Messenger.getDefault().register(mContext, "user_phone_change_refresh", String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        // Stored as received, without the 3-4-4 spacing that freshUser applies.
                        phone.set(s);
                    }
                });

        Messenger.getDefault().register(mContext, "USER_SIGN_DATA_REFRESH", new BindingAction() {
            @Override
            public void call() {
                // Fetches only while IS_LOGIN is true; getUserData adds its own check on the
                // logged-out token.
                if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
                    KLog.e("收到了消息");
                    getUserData();
                }
            }
        });

    }

    /*
     * 刷新用户信息
     * */
    private void freshUser() {
        // Copies stored profile values into the bound fields. It is called from the constructor
        // and from the refresh token.
        picUrl.set(UserInfoUtils.getPicUrl());
        String name = UserInfoUtils.getRealName();
        // Names longer than 10 characters are cut and marked, e.g. "ABCDEFGHIJKL" (12) becomes
        // "ABCDEFGHIJ...", while a 10-character name is kept whole.
        if (!StringUtils.isEmpty(name) && name.length() > 10) {
            name = name.substring(0, 10) + "...";
        }
        realName.set(name);

        String tempPhone = UserInfoUtils.getPhone();
        // Only an 11-character phone is grouped 3-4-4, e.g. "12345678901" becomes "123 4567 8901";
        // any other length is shown unchanged.
        if (tempPhone.length() == 11) {
            tempPhone = tempPhone.substring(0, 3) + " " + tempPhone.substring(3, 7) + " " + tempPhone.substring(7, 11);
        }
        phone.set(tempPhone);
        userSex.set(Integer.parseInt(UserInfoUtils.getSex()));
    }


    public BindingCommand clickScan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The scanner is hosted by whichever activity is current, limited to QR codes on
            // camera 0 with a beep, and shown in SweepCodeActivity; the ZXing result goes back to
            // that host activity.
            new IntentIntegrator(AppManager.getAppManager().currentActivity())
                    .setDesiredBarcodeFormats("QR_CODE")
                    .setCameraId(0)
                    .setBeepEnabled(true)
                    .setCaptureActivity(SweepCodeActivity.class)
                    .initiateScan();
        }
    });

    public BindingCommand clickMessage = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The fragment is named by a literal string rather than a class reference, so renaming
            // it is not caught at compile time.
            startContainerActivity("com.velmemex.study.fragment.MessageFragment");

        }
    });
    public BindingCommand clickOrdered = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            //已购
            bundle.putInt("BUNDLE_KEY_ENTER_INDEX", 0);
            // Opens the same fragment as clickSaved; only BUNDLE_KEY_ENTER_INDEX differs, 0 here
            // and 1 there.
            startContainerActivity(UserClassFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand clickSaved = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_ENTER_INDEX", 1);
            startContainerActivity(UserClassFragment.class.getCanonicalName(), bundle);
        }
    });

    //待支付
    public BindingCommand clickWaitForPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {


            // The H5 base URL is joined directly before the path, so it must end with its own
            // separator. status=1, 2 and 3 select the three order tabs, while myOrdersCommand
            // sends no status.
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=1", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });
    //已支付
    public BindingCommand clickPayed = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=2", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();

        }
    });
    //已关闭
    public BindingCommand clickClosed = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1&status=3", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });
    //跳转个人信息界面
    public BindingCommand showUserInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });
    //关于我们界面
    public BindingCommand aboutUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());

        }
    });
    //问题反馈界面
    public BindingCommand showFeedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());

        }
    });

    //修改密码界面
    public BindingCommand changPasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName());

        }
    });
    //系统设置界面
    public BindingCommand systemSettingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemSettingFragment.class.getCanonicalName());
        }
    });
    //退出登录
    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showAleDialog();
        }
    });

    private void showAleDialog() {
        // Both buttons use the theme colour; only the positive button has a callback, so
        // cancelling just closes the dialog.
        new MaterialDialog.Builder(mContext)
                .title(R.string.mine_submit_logout)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.global_cancel)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clears the saved phone and both stored passwords before the token is set
                        // to the "-1" sentinel that getUserData checks.
                        dialog.dismiss();
                        UserInfoUtils.setPhone("");
                        UserInfoUtils.savePassword("");
                        UserInfoUtils.saveOriPassword("");

                        UserInfoUtils.setToken("-1");
                        // Empties the class list and the selected class and name, then clears
                        // IS_LOGIN, so later reads see a logged-out user.
                        UserInfoUtils.setClassList(new ArrayList<>());

                        UserClassInfoUtils.saveUserSelectClassInfo(new ClassInfoBean());
                        UserClassInfoUtils.saveUserSelectName("");
                        SPUtils.getInstance().put("IS_LOGIN", false);
                        //清除别名
                        JPushInterface.setAlias(mContext, 0, "");
                        //清理缓存
                        DataCleanManager.clearAllCache(mContext.getApplicationContext());
                        // Activities are finished and every Messenger registration is dropped
                        // before the splash route opens, so no old listener stays subscribed into
                        // the new session.
                        AppManager.getAppManager().finishAllActivity();
                        Messenger.reset();
                        ARouter.getInstance().build("/app/Splash").navigation();
                    }
                }).build().show();
    }


    //积分商城界面
    public BindingCommand myPointsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyPoints").navigation();
        }
    });

    //获取我的数据
    public void getUserData() {
        // "-1" is the token written at logout; with it no request is sent and userData and signed
        // keep their old values.
        if (UserInfoUtils.getToken().equals("-1")) {
            return;
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        // The request carries the token and training id; on success the whole response goes into
        // userData and its isSigned value sets signed.
        RetrofitClient.getInstance().create(ApiMineService.class).getUserData(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetUserDataResponse>(UserViewModel.this) {
                    @Override
                    public void onSuccess(GetUserDataResponse getUserDataResponse) {
                        userData.set(getUserDataResponse);
                        signed.set(getUserDataResponse.isSigned());
                    }
                });
    }


    public BindingCommand signIn = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Runs only when signed is exactly false. A null or true value returns at once, so a
            // second tap after success sends nothing.
            if (signed.get() == null || signed.get()) {
                return;
            }

            signIn();
        }
    });

    private void signIn() {
        // Subscribes to the request built by getSignInRequest. On success it shows a toast,
        // refetches user data and sets signed to true at once, so repeat taps are ignored before
        // the refetch returns.
        getSignInRequest().compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<String>(null) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("签到成功");
                        getUserData();
                        signed.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    /**
     * Builds the sign-in body from the current token, the selected class id and the training id,
     * and returns the Observable without subscribing; signIn subscribes.
     */
    private Observable<BaseResponse<String>> getSignInRequest() {
        UserSignRequest userSignRequest = new UserSignRequest();
        userSignRequest.setToken(UserInfoUtils.getToken());
        userSignRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        userSignRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        return RetrofitClient.getInstance().create(ApiMineService.class).SignIn(userSignRequest);
    }

    //学习统计界面
    public BindingCommand myStudyStatisticsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StudyStatisticsFragment.class.getCanonicalName());
        }
    });
    public BindingCommand myOrdersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same order-list page as the tab commands above, but with no status parameter.
            String url = String.format("%smyOrderList?instId=%s&fromApp=%s&title=我的订单&noNavbar=1", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });
}
