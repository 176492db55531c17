/*
 * Lists the class's online exams and, when the view model signals that an exam needs a face check,
 * starts the face recognition screen for a result. While the check runs, the exam is parked in the
 * view model's pendingExam. When the result comes back, a success starts the exam through the view
 * model and a failure shows a toast. Either way the parked exam is then cleared.
 */
package com.velmemex.exam.online.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityOnlineExamBinding;
import com.velmemex.exam.online.viewModel.OnlineExamViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 在线考试 (route "/exam/examination_online"): the class's online exams; an exam that asks for it
 * is entered only after a face check.
 */
public class OnlineExamActivity extends BaseActivity<ActivityOnlineExamBinding, OnlineExamViewModel> {

    /**
     * Tells this screen's face check result apart from other results in onActivityResult.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_online_exam;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getPaperList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.faceCheckEvent.observe(this, exam -> {
            if (exam == null) {
                return;
            }
            // Taken once: a screen recreated meanwhile does not start the check again, and the
            // view model keeps the exam for the result.
            viewModel.faceCheckEvent.setValue(null);
            viewModel.pendingExam = exam;
            Intent intent = new Intent(this, FaceRecognitionActivity.class);
            // The face screen gets the online-exam function type plus a nested bundle holding the
            // class id, paper id and paper name.
            intent.putExtra("BUNDLE_KEY_FUNCTION_TYPE", FaceRecognitionViewModel.FUNCTION_TYPE_ONLINE_EXAM);
            Bundle bundle = new Bundle();
            bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
            bundle.putInt("PaperId", exam.getPaperId());
            bundle.putString("PaperName", exam.getPaperName());
            intent.putExtra("bundle_key_bundle", bundle);
            startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives with no parked exam is dropped.
        if (requestCode != FACE_RECOGNITION_REQUEST_CODE || viewModel.pendingExam == null) {
            return;
        }
        // Success needs all three: RESULT_OK, a result intent, and a success extra set to true; a
        // check left with Back gives RESULT_CANCELED and counts as a failure.
        boolean success = resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("success", false);
        if (success) {
            viewModel.startExam(viewModel.pendingExam);
        } else {
            ToastUtils.showShort(R.string.exam_online_face_failed);
        }
        viewModel.pendingExam = null;
    }
}
