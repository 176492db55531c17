/*
 * Backs a rating dialog for a live course, keeping a live character counter for the feedback text
 * and submitting the star rating and text for mCourseId. mCourseId must be set before submitting,
 * and stars starts at 5 until changed. A successful submit shows a toast, hides the loading dialog
 * and closes the dialog.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EvalutationDialogViewModel extends BaseViewModel {
    public int mCourseId;//当前直播课的ID
    public ObservableField<String> feedback=new ObservableField<>("");//反馈意见
    public ObservableField<String> textSize=new ObservableField<>("");//反馈意见输入框字数显示
    public int  stars=5;//评价星级

    public EvalutationDialogViewModel(Application application) {
        super(application);
        // Set by hand because the callback below only runs on later changes to feedback.
        textSize.set("0/100");
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Typing 12 characters shows "12/100"; the 100 is shown here only and is not
                // checked by this code.
                textSize.set(feedback.get().length() + "/100");
            }
        });

    }
    /* 提交评价 */
    public BindingCommand submitEvaCommand=new BindingCommand(new BindingAction() {//提交评价

        @Override
        public void call() {
            // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
            // still passes and is sent.
            if (TextUtils.isEmpty(feedback.get())){
                ToastUtils.showShort("请输入意见内容");
                return;
            }
            showLoadingDialog();//请求网络loading
            EvaluationSubmitRequest evaluationSubmitRequest = new EvaluationSubmitRequest(UserInfoUtils.getToken(),mCourseId,stars,feedback.get());
            RetrofitClient.getInstance().create(LiveService.class)
                    .commitEvaluation(evaluationSubmitRequest)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(EvalutationDialogViewModel.this) {
                        @Override
                        public void onSuccess(Object response) {
                            ToastUtils.showShort("评价成功");
                            dismissLoadingDialog();//取消loading
                            finish();
                        }
                    });
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();

        }
    });

}
