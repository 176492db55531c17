/*
 * Backs a class introduction screen that has an embedded video player. The view binds to its
 * observable fields and commands. Player and consultation commands are passed on to an
 * onClickListener that the screen registers. The collect, register and sign-up commands either
 * call the backend or route through ARouter. setClassId must run before collecting or signing up,
 * because both use classId in their requests or routes. init must supply the Activity so the
 * sign-up login route can return a result. isPay lets the screen see afterwards that the user was
 * sent into the purchase flow.
 */
package com.velmemex.base.viewModel;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.R;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.CollectClassRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClassIntroWithPlayerViewModel extends BaseViewModel {
    /**
     * Used only as the caller for the login navigation in toSignUp, so it is null until init is
     * called.
     */
    private Activity activity;
    /**
     * When true, toSignUp does not open the purchase page.
     */
    public ObservableBoolean isBuy = new ObservableBoolean();
    public ObservableBoolean smallWindow = new ObservableBoolean(false);
    /**
     * 水印地址
     */
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());
    /**
     * 控制控制条的显示
     */
    public ObservableBoolean controllerBarVisibility = new ObservableBoolean(true);
    /**
     * 播放器是否全屏
     */
    public ObservableBoolean isFull = new ObservableBoolean(false);
    /**
     * 专属直播间的报名按钮文字
     */
    public ObservableField<String> liveDataButtonText = new ObservableField<>();
    /**
     * 专属直播间的试听提示文字
     */
    public ObservableField<String> liveDataAuditionTipsText = new ObservableField<>();
    /**
     * 试听是否已经完成
     */
    public ObservableBoolean liveDataAuditionFinished = new ObservableBoolean();
    /**
     * 试听的h5链接
     */
    public ObservableField<String> url = new ObservableField<>();
    /**
     * 是否已收藏
     */
    public ObservableBoolean hasCollect = new ObservableBoolean();
    /**
     * 是否已进入购买流程
     */
    public boolean isPay = false;
    /**
     * 是否跳转的报名
     */
    public ObservableBoolean jump2Register = new ObservableBoolean();
    /**
     * Defaults to 0 until setClassId runs; it is sent as is in the collect request and the
     * BuyClass route.
     */
    private int classId;


    //报名或购买
    public BindingCommand registerOrOrder = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If the button text equals the register string resource, this only sets jump2Register
            // for the screen to observe; any other text runs the sign-up command.
            // liveDataButtonText must be set before the first click, because get() is dereferenced
            // here.
            if (liveDataButtonText.get().equals(getApplication().getString(R.string.register))) {
                jump2Register.set(true);
            } else {
                signUp.execute();
            }
        }
    });

    //咨询
    public BindingCommand consultation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If no listener has been set, the click is dropped with no effect.
            if (clickListener != null) {
                clickListener.consultation();
            }
        }
    });
    //关闭小窗口播放器
    public BindingCommand closeSmallVideoWindow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.closeSmallVideoWindow();
            }
        }
    });

    public BindingCommand collectClass = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 1 asks the server to add the favourite and type 2 to remove it. The type
            // follows the current hasCollect value, so the button toggles.
            int type = 1;
            if (hasCollect.get()) {
                type = 2;
            }
            collect(type);
        }
    });

    /**
     * The command declares a Boolean type, but the action takes no argument and just calls
     * toSignUp.
     */
    public BindingCommand signUp = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            toSignUp();
        }
    });

    public BindingCommand PlayPauseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.playPause();
            }
        }
    });

    public BindingCommand ShowBarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.showBar();
            }
        }
    });

    public BindingCommand SpeedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.changeSpeed();
            }
        }
    });

    public BindingCommand fullHalfCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.fullHalf();
            }
        }
    });

    public ClassIntroWithPlayerViewModel(Application application) {
        super(application);

    }

    /**
     * Call this before the sign-up command can fire, so the login route has an activity to start
     * from.
     */
    public void init(Activity activity) {
        this.activity = activity;
    }

    private void collect(int type) {
        // A user who is not logged in is routed to login with toLastPage set, and no request is
        // sent.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            ARouter.getInstance()
                    .build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
            return;
        }
        CollectClassRequest request = new CollectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setClassId(classId);
        request.setType(type);
        RetrofitClient.getInstance().create(MineBaseService.class).CollectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                        // hasCollect changes only when the response reports success; otherwise the
                        // server message is shown and the state stays as it was.
                        if (booleanBaseResponse.isMsg()) {
                            if (type == 1) {
                                hasCollect.set(true);
                                ToastUtils.showShort("收藏成功");
                            } else {
                                hasCollect.set(false);
                                ToastUtils.showShort("取消收藏成功");
                            }
                        } else {
                            ToastUtils.showShort(booleanBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors leave hasCollect unchanged.
                        ToastUtils.showShort("操作失败");
                    }
                });
    }

    /**
     * 报名
     */
    private void toSignUp() {
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            ARouter.getInstance()
                    .build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation(activity, 4321);
            return;
        }
        // For a class that is already bought, nothing happens. Otherwise isPay is recorded first,
        // then the purchase page opens with the class id as goodIds.
        if (!isBuy.get()) {
            //记录已进入购买流程
            isPay = true;
            ARouter.getInstance().build("/base/BuyClass")
                    .withString("goodIds", String.valueOf(classId))
                    .navigation();
        }
    }

    /**
     * 保存用户选择的班级信息
     *
     * @param classInfoBean class bean
     */
    public void saveSelectedClass(ClassInfoBean classInfoBean) {
        // This method dismisses the dialog only in onSuccess; how a failure is handled is left to
        // BaseObserver.
        showLoadingDialog();
        final SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class).SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(null) {
                    @Override
                    public void onSuccess(DefaultResponseInfo info) {
                        dismissLoadingDialog();
                        // Once the server accepts, three steps run in order: the choice is stored
                        // locally, RETURN_TO_MEMBER_STUDY is broadcast, and the current top
                        // activity is finished.
                        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
                        //返回到会员中学习模块
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        AppManager.getAppManager().currentActivity().finish();
                    }
                });
    }

    public int getClassId() {
        return classId;
    }

    /**
     * Must be set before the collect or sign-up commands run.
     */
    public void setClassId(int classId) {
        this.classId = classId;
    }

    /**
     * Receives player and consultation clicks; it may be null, and then those commands do nothing.
     */
    private onClickListener clickListener;

    public onClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the hosting screen to carry out player actions that the view model cannot do
     * itself.
     */
    public interface onClickListener {
        void playPause();

        void changeSpeed();

        void showBar();

        void closeSmallVideoWindow();

        void consultation();

        void fullHalf();
    }
}
