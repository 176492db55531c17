/*
 * Lets the user type a question for one section and send it, then returns to the caller with
 * result code 1234 whether the dialog is closed or the send succeeds. initParam reads the section
 * id and name from intent extras, and initData copies them into the view model and wires up the
 * close, touch and submit listeners. A submit is throttled to one attempt per 2000 ms and rejected
 * if the text is empty. Otherwise it posts a SubmitAskRequest through LiveService while a loading
 * dialog is shown.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.velmemex.base.utils.AndroidBug5497Workaround;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivitySubmitAskDialogBinding;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitAskDialogActivity extends BaseActivity<ActivitySubmitAskDialogBinding, SubmitAskDialogViewModel> {

    /**
     * Section the question belongs to; it stays 0 when the intent has no extras or no "sectionId"
     * key.
     */
    private int sectionId;
    private String sectionName;

    /**
     * Time of the last accepted submit tap; because it starts at 0, the first tap always passes
     * the throttle.
     */
    private long lastClickTime = 0;
    private final long MIN_CLICK_DELAY_TIME = 2000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_ask_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.submitAskDialogModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // getInt returns 0 when the key is absent, and getString returns null.
            sectionId = extras.getInt("sectionId");
            sectionName = extras.getString("sectionName");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.sectionId = sectionId;
        viewModel.sectionName.set(sectionName);
        binding.submitAskClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               hideKeyboard();
                // Uses the same result code as a successful submit, so the caller cannot tell the
                // two apart by the code alone.
                setResult(1234,getIntent());
               finish();
            }
        });
        binding.askParentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so child views and normal handling
                // still receive it.
                return false;
            }
        });
        binding.submitAskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentClickTime = Calendar.getInstance().getTimeInMillis();
                // The gap must be strictly greater than 2000 ms: with taps at 0 and 1500 ms the
                // second gets the toast, while a tap at 2500 ms passes. The time is stored before
                // the empty check, so an empty submit still starts a new window.
                if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentClickTime;
                    if (TextUtils.isEmpty(viewModel.questionContent.get())){
                        ToastUtils.showShort(R.string.please_input_question_hint);
                        return;
                    }
                    hideKeyboard();

                    SubmitAskRequest request = new SubmitAskRequest();
                    // The token is read from shared preferences under "UserToken" at the moment of
                    // sending.
                    request.setToken(SPUtils.getInstance().getString("UserToken"));
                    request.setSectionId(sectionId);
                    request.setContent(viewModel.questionContent.get());

                    RetrofitClient.getInstance().create(LiveService.class)
                            .SubmitAskContent(request)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Shown when the request is subscribed; the success callback
                                    // and the error callback both dismiss it.
                                    showLoadingDialog();
                                }
                            })
                            .compose(RxUtils.<BaseResponse> schedulersTransformer())
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse response) throws Exception {
                                    dismissLoadingDialog();
                                    // isMsg() decides success. Only then does the dialog set its
                                    // result and close; a false flag keeps it open so the user can
                                    // try again.
                                    if(response.isMsg()){
                                        ToastUtils.showShort("提交成功");
                                        setResult(1234,getIntent());
                                        finish();
                                    }else {
                                        ToastUtils.showShort("提交失败");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any error from the call shows the same failure toast and
                                    // leaves the dialog open.
                                    dismissLoadingDialog();
                                    ToastUtils.showShort("提交失败");
                                }
                            });

                }else {
                    ToastUtils.showShort("操作频繁，请稍后再试");
                }

            }
        });

        AndroidBug5497Workaround.assistActivity(SubmitAskDialogActivity.this);
    }

    /**
     * One helper so the close, touch and submit handlers all hide the soft keyboard the same way.
     */
    public void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(SubmitAskDialogActivity.this);
    }

}
