/*
 * Holds a feedback form: a text field, a live character counter derived from it, and a submit
 * command that rejects empty text and posts the rest with the user's token.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {
    public ObservableField<String> feedback = new ObservableField<>("");
    public ObservableField<String> textSize = new ObservableField<>("");

    public FeedbackViewModel(Application application) {
        super(application);
        // Every change to feedback rewrites this counter; for example, 12 characters give
        // "12/100".
        textSize.set("0/100");
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                textSize.set(feedback.get().length() + "/100");
            }
        });
    }

    public BindingCommand submitFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty or null text stops here with a toast, before any request is made.
            if (TextUtils.isEmpty(feedback.get())) {
                ToastUtils.showShort(R.string.mine_feedback_tip);
                return;
            }
            FeedbackRequest feedbackRequest = new FeedbackRequest(UserInfoUtils.getToken(), feedback.get());
            RetrofitClient.getInstance().create(ApiMineService.class).PostFeedback(feedbackRequest)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(FeedbackViewModel.this) {
                        @Override
                        public void onSuccess(Object result) {
                            // On success the dialog is dismissed, a toast confirms the submission
                            // and the screen closes; other outcomes are left to BaseObserver.
                            dismissDialog();
                            ToastUtils.showShort(R.string.mine_feedback_success);
                            finish();
                        }
                    });
        }
    });
}
