/*
 * Backs the payment result page, whose one command acts on paySuccess. After a failed payment it
 * closes the page. After a successful one it makes the bought goods the user's selected class,
 * storing it locally first and then submitting it to the server. Only once the server accepts the
 * submit does it broadcast RETURN_TO_MEMBER_STUDY, open the main index and finish. The screen must
 * set goodId and goodName before the command runs.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PayResultEntryViewModel extends BaseViewModel {
    public ObservableBoolean paySuccess = new ObservableBoolean(false);
    /**
     * Has no starting value, so it reads false until set; nothing in this class reads it.
     */
    public ObservableBoolean hasResult = new ObservableBoolean();
    public int goodId;//商品ID
    public String goodName;
    public BindingCommand toProcess = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            if (paySuccess.get()) {
                //支付成功,保存并切换班级
                ClassInfoBean classInfo = new ClassInfoBean();
                // The goods id and name serve as the class id and name of the new selection.
                classInfo.setClassId(goodId);
                classInfo.setClassName(goodName);
                saveSelectedClass(classInfo);

            } else {//支付失败，关闭页面
                finish();

            }

        }
    });

    public PayResultEntryViewModel(Application application) {
        super(application);

    }

    private void saveSelectedClass(final ClassInfoBean classInfoBean) {
        // Saved before the request is sent, so the local selection stays changed even when the
        // submit fails.
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        String token = SPUtils.getInstance().getString("UserToken");
        request.setToken(token);
        request.setClassId(classInfoBean.getClassId());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(this) {
                    @Override
                    public void onSuccess(DefaultResponseInfo data) {
                        // Page broadcast and navigation happen only on a successful submit; on
                        // failure the page stays open.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                        ARouter.getInstance().build("/main/Index").navigation();
                        finish();
                    }
                });
    }
}
