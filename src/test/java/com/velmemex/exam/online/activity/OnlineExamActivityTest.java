/*
 * Lists the class's online exams from the study tab and enters the one that asks for a face check.
 * checkFace taps that exam and drives FaceRecognitionActivity through up to three captures. It
 * then hands the screen's result back to OnlineExamActivity, which either starts
 * ExaminationActivity or shows a refusal toast. Whether a face is seen depends only on whether the
 * texture view gets a SurfaceTexture.
 */
package com.velmemex.exam.online.activity;

import static com.velmemex.exam.fragment.ExamBankFragmentTest.content;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.studyTab;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.tap;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.google.gson.JsonObject;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The online exams of the class from the study tab: entering one, with the face check the server asks for. */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamActivityTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Enters the exam that asks for a face check and takes the photo, with a face in front of the camera or not. */
    private FaceRecognitionActivity checkFace(OnlineExamActivity exams, boolean face) {
        tap(exams, "安全员岗位结业考试");
        FaceRecognitionActivity check = AppHost.follow(FaceRecognitionActivity.class);
        if (face) {
            ((TextureView) check.findViewById(com.velmemex.base.R.id.face_texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        }
        // A passing capture finishes the screen and ends the loop early. Otherwise up to three
        // captures are taken, for example three with no face.
        for (int i = 0; i < 3 && !check.isFinishing(); i++) {
            tap(check, "开始识别");
            // tries copies i + 1 because a lambda can capture only effectively final locals. Each
            // try waits until the server has exactly that many compare requests.
            int tries = i + 1;
            AppHost.waitFor(() -> server.received("ExamOnline/CompareFace").size() == tries);
        }
        AppHost.waitFor(check::isFinishing);
        // Robolectric does not deliver the result by itself, so the face screen's result is passed
        // back to the list by hand.
        shadowOf(exams).receiveResult(new Intent(exams, FaceRecognitionActivity.class), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        return check;
    }

    @Test
    public void entersAnExamAfterTheFaceCheck() {
        tap(studyTab(), "在线考试");
        OnlineExamActivity exams = AppHost.follow(OnlineExamActivity.class);
        waitForText(exams, "安全员岗位结业考试");
        // An ended exam shows "考试已结束", and an exam outside the listing is absent.
        assertNotNull(AppHost.findText(content(exams), "考试已结束"));
        assertNull(AppHost.findText(content(exams), "低压电工实操考核"));
        checkFace(exams, true);
        // The server records the entry with paper 801, the same paper the exam page then receives.
        JsonObject entry = server.data().getAsJsonArray("ExamEntries").get(0).getAsJsonObject();
        assertEquals(801, entry.get("PaperId").getAsInt());
        // The compare request must carry a non-empty face image.
        assertTrue(server.received("ExamOnline/CompareFace").get(0).get("FaceImage").getAsString().length() > 0);
        ExaminationActivity exam = AppHost.follow(ExaminationActivity.class);
        assertEquals(801, exam.getIntent().getIntExtra("PaperId", 0));
    }

    @Test
    public void aRefusedFaceCheckKeepsTheExamClosed() {
        tap(studyTab(), "在线考试");
        OnlineExamActivity exams = AppHost.follow(OnlineExamActivity.class);
        checkFace(exams, false);
        // With no face, all three tries reach the server before the refusal toast.
        assertEquals(3, server.received("ExamOnline/CompareFace").size());
        assertEquals("人脸识别未通过，不能进入考试", ShadowToast.getTextOfLatestToast());
        Intent next;
        // Drains every started intent; none of them may be the exam page.
        while ((next = AppHost.nextStarted()) != null) {
            assertFalse(next.getComponent().getClassName().equals(ExaminationActivity.class.getName()));
        }
    }
}
