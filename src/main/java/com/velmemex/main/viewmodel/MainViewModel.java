/*
 * Keeps the main screen's session alive and loads per-user data from the server. A Messenger
 * message under "continue_login_key" triggers reLogin. reLogin replays the last stored login
 * (phone and password, or WeChat union id), saves the returned user to UserInfoUtils and SPUtils,
 * sets the JPush alias and broadcasts "RELOGIN_FRESH_VIEW_KEY" so screens reload. getClassList and
 * requestSchoolConfig each read the stored token or training id, call the server and write the
 * result back into shared preferences and UserInfoUtils, where other screens read it. Both login
 * paths clear the token and the IS_LOGIN flag when the server rejects the stored credentials.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.TopBarViewModel;
import com.velmemex.main.R;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.WeChatLoginRequest;
import com.velmemex.main.service.ApiService;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends TopBarViewModel {

    public MainViewModel(Application application) {
        super(application);

        // The registration uses this instance as receiver, so reLogin runs whenever any component
        // sends the "continue_login_key" token while this view model is registered.
        Messenger.getDefault().register(this, "continue_login_key", new BindingAction() {
            @Override
            public void call() {
                reLogin();
            }
        });
    }


    /**
     * 获取班级集合
     */
    public void getClassList() {
        // Without a stored login there is no token to send, so nothing is requested and the top
        // bar is left as it was.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            return;
        }

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        baseRequest.setTrainingId(BuildConfigHelper.getTrainingId());

        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetClassListByUserId(baseRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<TopBarClassEntity>(null) {
                    @Override
                    public void onSuccess(TopBarClassEntity result) {
                        // An empty class list still reaches initTopBar below, so the top bar is
                        // rebuilt with no classes instead of keeping stale ones.
                        if (result.getUserClassList().size() == 0) {
                            SPUtils.getInstance().put("USER_HAS_CLASS", false);
                            UserInfoUtils.setClassList(new ArrayList<Integer>());
                        } else {
                            SPUtils.getInstance().put("USER_HAS_CLASS", true);
                            List<Integer> list = new ArrayList<Integer>();
                            // Collects every class id in server order and, in the same pass, saves
                            // the class whose id matches userSelectClassId as the current
                            // selection; if none matches, no selection is saved here.
                            for (ClassInfoBean bean : result.getUserClassList()
                            ) {
                                list.add(bean.getClassId());

                                //默认选中的班级
                                if (bean.getClassId() == result.getUserSelectClassId()) {
                                    UserClassInfoUtils.saveUserSelectClassInfo(bean);
                                }
                            }
                            UserInfoUtils.setClassList(list);
                            // The refresh messages go out only when the user has classes, and only
                            // after the id list is stored, so receivers read the new list.
                            Messenger.getDefault().sendNoMsg("fresh_recent_study");
                            Messenger.getDefault().sendNoMsg("fresh_study_and_live_view");

                        }
                        initTopBar(result.getUserClassList(), result.getUserSelectClassId());
                    }
                });
    }

    /**
     * 重新登录
     */
    private void reLogin() {
        // The stored login way is 0 for phone login and is set to 1 by WeChatLogin; any value
        // other than 0 takes the WeChat path.
        int loginWay = UserInfoUtils.getUserLoginWay();
        KLog.e("上一次登录的方式是:" + loginWay);
        if (loginWay == 0) {   //手机号登录
            //加密密码和手机号
            byte[] pwd = AESTool.AESEncode(UserInfoUtils.getPassword());
            byte[] phone = AESTool.AESEncode(UserInfoUtils.getPhone());

            String pwdString = Base64.encodeToString(pwd, Base64.DEFAULT);
            String phoneString = Base64.encodeToString(phone, Base64.DEFAULT);

            LoginRequest loginRequest = new LoginRequest(phoneString, pwdString);
            loginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
            loginRequest.setCustomized(BuildConfigHelper.getIsCustomized());


            // Unlike the other requests here, this one is not composed with bindToLifecycle, so
            // its result is handled without being tied to the view's lifecycle.
            RetrofitClient.getInstance().create(ApiService.class)
                    .Login(loginRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            if (baseResponse.isMsg()) {   //登录成功
                                SPUtils.getInstance().put("IS_LOGIN", true);
                                // The untyped BaseResponse is cast to UserInfoBean; an info of
                                // another type would throw ClassCastException inside this
                                // consumer.
                                UserInfoBean infoBean = (UserInfoBean) baseResponse.getInfo();

                                //解密
                                try {
                                    // Phone and card number arrive as Base64 text holding AES
                                    // ciphertext; each is Base64-decoded, decrypted and turned
                                    // into UTF-8 text before saving. The catch only logs, so the
                                    // user is still saved afterwards.
                                    byte[] userPhone = Base64.decode(infoBean.getPhone(), Base64.DEFAULT);
                                    byte[] userNum = Base64.decode(infoBean.getCardNo(), Base64.DEFAULT);

                                    byte[] phoneByte = AESTool.decoder(userPhone);
                                    byte[] numByte = AESTool.decoder(userNum);

                                    infoBean.setPhone(new String(phoneByte, "utf-8"));
                                    infoBean.setCardNo(new String(numByte, "utf-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                UserInfoUtils.saveUserInfo(infoBean);

                                //以userId设置JPush别名
                                final int userId = SPUtils.getInstance().getInt("userId");
                                JPushInterface.setAlias(getApplication().getApplicationContext(),
                                        userId,
                                        Integer.toString(userId));

                                // Written as 0 again so the next automatic re-login also uses
                                // phone and password.
                                UserInfoUtils.setUserLoginWay(0);

                                ToastUtils.showShort(R.string.login_success);

                                //通知重新登录后刷新界面
                                Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
                            } else { //登录失败
                                // A rejected login ends the session: the token becomes "-1",
                                // IS_LOGIN is cleared, every activity is closed and the login
                                // screen is opened, so the user must sign in by hand.
                                ToastUtils.showShort(baseResponse.getMessage());
                                UserInfoUtils.setToken("-1");
                                SPUtils.getInstance().put("IS_LOGIN", false);
                                AppManager.getAppManager().finishAllActivity();
                                ARouter.getInstance().build("/main/Login").navigation();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A network or parse failure clears the token and login flag like a
                            // rejection, but leaves the current screens open.
                            ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                            UserInfoUtils.setToken("-1");
                            SPUtils.getInstance().put("IS_LOGIN", false);
                        }
                    });
        } else {
            WeChatLogin();
        }
    }


    /**
     * Logs in again with the stored WeChat union id; the application id sent is the package name,
     * not BuildConfigHelper's value used by the phone path.
     */
    public void WeChatLogin() {
        WeChatLoginRequest request = new WeChatLoginRequest();
        request.setUnionId(UserInfoUtils.getUserWxUnionId());
        request.setApplicationId(getApplication().getPackageName());

        RetrofitClient.getInstance().create(ApiService.class)
                .WeChatLogin(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> userInfoBean) throws Exception {
                        // The loading dialog is closed before the result is checked, so it closes
                        // on both success and rejection; the error consumer does not close it.
                        dismissLoadingDialog();
                        if (userInfoBean.isMsg()) {
                            UserInfoBean infoBean = userInfoBean.getInfo();

                            //解密
                            try {
                                byte[] userPhone = Base64.decode(infoBean.getPhone(), Base64.DEFAULT);
                                byte[] userNum = Base64.decode(infoBean.getCardNo(), Base64.DEFAULT);

                                byte[] phoneByte = AESTool.decoder(userPhone);
                                byte[] numByte = AESTool.decoder(userNum);

                                infoBean.setPhone(new String(phoneByte, "utf-8"));
                                infoBean.setCardNo(new String(numByte, "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // IS_LOGIN and the user are stored first, then play speed is reset to
                            // 1.0 and login way is set to 1, so later automatic re-logins choose
                            // this WeChat path.
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            UserInfoUtils.saveUserInfo(infoBean);

                            UserInfoUtils.saveUserPlaySpeed(1.0f);

                            //保存登录方式
                            UserInfoUtils.setUserLoginWay(1);

                            // This extra refresh message is sent only on the WeChat path, before
                            // the alias is set and before the common refresh message.
                            Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            int userId = SPUtils.getInstance().getInt("userId");

                            //以userId设置JPush别名
                            JPushInterface.setAlias(getApplication().getApplicationContext(),
                                    userId,
                                    Integer.toString(userId));

                            //通知重新登录后刷新界面
                            Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
                        } else {
                            ToastUtils.showShort(userInfoBean.getMessage());
                            UserInfoUtils.setToken("-1");
                            SPUtils.getInstance().put("IS_LOGIN", false);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here only shows a toast; the token and IS_LOGIN keep their
                        // earlier values.
                        ToastUtils.showLong("微信登录失败" + throwable.getMessage());
                    }
                });
    }


    /**
     * 获取机构配置
     */
    public void requestSchoolConfig() {
        // Fetches the institution settings for the build's training id and copies each flag into
        // UserInfoUtils, where the playback and download settings are read from.
        KLog.e("获取机构配置");
        GetInstitutionSettingRequest request = new GetInstitutionSettingRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(ApiService.class)
                .GetInstitutionSetting(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<InstitutionSettingBean>>() {
                    @Override
                    public void accept(BaseResponse<InstitutionSettingBean> institutionSettingBeanBaseResponse) throws Exception {
                        dismissLoadingDialog();
                        // When the server reports failure, every previously stored setting is
                        // kept.
                        if (institutionSettingBeanBaseResponse.isMsg()) {
                            UserInfoUtils.setRemoveRepeatByIsFinished(institutionSettingBeanBaseResponse.getInfo().isRemoveRepeatByIsFinished());
                            UserInfoUtils.setShowDownloadVideoMode(institutionSettingBeanBaseResponse.getInfo().isDownloadVideo());
                            UserInfoUtils.setProgressStyle(institutionSettingBeanBaseResponse.getInfo().getProgressStyle());
                            UserInfoUtils.setShowAudioMode(institutionSettingBeanBaseResponse.getInfo().isShowAudio());
                            UserInfoUtils.setMyPoints(institutionSettingBeanBaseResponse.getInfo().isMyPoint());

                            //设置视频播放模式
                            if (!institutionSettingBeanBaseResponse.getInfo().isShowAudio()) {  //如果隐藏了音频播放模式
                                UserInfoUtils.setUserVideoPlayMode(true);
                            }

                            //设置视频顺序观看模式
                            UserInfoUtils.setWatchInOrderMode(institutionSettingBeanBaseResponse.getInfo().getWatchInOrderFinish());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure only logs, so settings stored by an earlier successful call stay
                        // in effect.
                        dismissLoadingDialog();
                        KLog.e("获取机构配置失败:" + throwable.getMessage());
                    }
                });
    }
}
