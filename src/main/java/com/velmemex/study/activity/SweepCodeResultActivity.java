/*
 * Shows the outcome of a sign-in attempt, choosing the title and message lines from an integer
 * code in the launching intent. initParam reads "codeType" and "fileMsg" from the extras, and
 * initData then calls init, which switches on the code. Code 1 shows success; codes 2, 3 and 4
 * show the failure title with their own messages. Any other value changes neither the title nor
 * the view model.
 */
package com.velmemex.study.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivitySweepCodeResultBinding;
import com.velmemex.study.viewmodel.SweepCodeResultViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 二维码扫描提示结果页
 */
public class SweepCodeResultActivity extends BaseActivity<ActivitySweepCodeResultBinding, SweepCodeResultViewModel> {
    public NBSTraceUnit _nbs_trace;
    /**
     * Defaults to 0 when there are no extras or no "codeType" key, and 0 matches no case in init.
     */
    private int codeType;
    /**
     * Text from the "fileMsg" extra, or null when it is absent.
     */
    private String msg;
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_result;
    }
    
    @Override
    public int initVariableId() {
        return BR.sweepCodeResultVm;
    }
    
    @Override
    public void initData() {
        super.initData();
        // init reads codeType, so initParam must already have filled it in when this runs.
        init();
    }
    
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getInt returns 0 for a missing key; for example, an intent carrying only
            // "fileMsg" still leads to no UI change.
            codeType = bundle.getInt("codeType");
            msg = bundle.getString("fileMsg");
        }
    }
    
    /**
     * 根据不同状态展示不同UI
     */
    public void init(){
        // Each case sets the title on the bound title view and the message fields on the view
        // model.
        switch (codeType){
            case 1:
                binding.title.setTitleName(getResources().getString(R.string.title_sign_success));
                // isSucceeded is set to true only in this case; cases 2 to 4 set it to false.
                viewModel.isSucceeded.set(true);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_success_message_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_success_message_second_line));
                break;
            case 2:
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_second_line));
                break;
            case 3:
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_second_line));
                break;
            case 4:
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                // Only the first line is set here, so secondLineMsg keeps whatever value the view
                // model already held.
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_has_signed_first_line));
                break;
        }
    }
    
    /**
     * These lifecycle overrides only add tracing hooks around the superclass calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
