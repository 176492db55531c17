/*
 * Opens an online exam from the study tab and checks its web page: the address it loads and how
 * the page's bridge handlers answer. call looks up the JavaScript interface registered as
 * AndroidNativeBridge and invokes its dispatch method by reflection, as the page's script would.
 * Answers are read from the last JavaScript the WebView evaluated. A face compare goes through
 * FaceRecognitionActivity, whose result the test hands back to the exam by hand. Share starts
 * ShareActivity, and reLogin shows a dialog that fetches a new token.
 */
package com.velmemex.exam.activity;

import static com.velmemex.exam.fragment.ExamBankFragmentTest.studyTab;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.online.activity.OnlineExamActivity;
import com.velmemex.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** An online exam's page: its address, and the calls its page makes (face compare, share, log in again). */
@RunWith(RobolectricTestRunner.class)
public class ExaminationActivityTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        // Camera permission is granted before any screen opens, because the face check screen uses
        // the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The exam page of the online exam "消防安全知识测验", which asks for no face check at entry. */
    private ExaminationActivity openExam() {
        tap(studyTab(), "在线考试");
        tap(AppHost.follow(OnlineExamActivity.class), "消防安全知识测验");
        return AppHost.follow(ExaminationActivity.class);
    }

    private static WebView page(ExaminationActivity exam) {
        // BridgeWebView wraps the real view; the Robolectric shadow that records loads and scripts
        // belongs to the WebView returned by getView.
        return (WebView) ((BridgeWebView) exam.findViewById(R.id.examination_web_view)).getView();
    }

    /** The page calls a handler of the app through the bridge, as its script does. */
    private static void call(ExaminationActivity exam, String handler, String data) throws Exception {
        Object bridge = shadowOf(page(exam)).getJavascriptInterface("AndroidNativeBridge");
        // The bridge's class is not known at compile time, so dispatch is found by reflection, and
        // setAccessible lets it be called even if it is not public. The third argument is the
        // callback id the page would pass.
        java.lang.reflect.Method dispatch = bridge.getClass().getMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(bridge, handler, data, "js_cb_1");
        AppHost.waitFor(() -> true);
    }

    @Test
    public void theExamPageComparesTheFaceOnDemandAndSharesTheResult() throws Exception {
        ExaminationActivity exam = openExam();
        // The address carries institution 1, paper 802, class 11 and the exam's title as subj.
        assertEquals("http://127.0.0.1:8090/h5/onlineExamIntro?&instId=1&PaperId=802&fromApp=TopEdu&ClassId=11&subj=消防安全知识测验",
                shadowOf(page(exam)).getLastLoadedUrl());
        call(exam, "getUserData", "");
        assertTrue(shadowOf(page(exam)).getLastEvaluatedJavascript().contains("张三"));

        call(exam, "startCompareFace", "{\"historyId\":31,\"questionId\":9012}");
        FaceRecognitionActivity face = AppHost.follow(FaceRecognitionActivity.class);
        // the front camera shows a face
        ((TextureView) face.findViewById(com.velmemex.base.R.id.face_texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        tap(face, "开始识别");
        AppHost.waitFor(face::isFinishing);
        assertEquals(31, server.received("ExamOnline/CompareFace").get(0).get("HistoryId").getAsInt());
        // Robolectric does not return a finished activity's result by itself. The face screen's
        // result code and intent are passed to the exam as if startActivityForResult had returned.
        shadowOf(exam).receiveResult(new Intent(exam, FaceRecognitionActivity.class), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        // The page learns the outcome through returnCompareFace(true), and a passed check must
        // leave the exam open.
        AppHost.waitFor(() -> "returnCompareFace(true)".equals(shadowOf(page(exam)).getLastEvaluatedJavascript()));
        assertFalse(exam.isFinishing());

        call(exam, "goShare", "{\"ShareUrl\":\"http://127.0.0.1:8090/h5/share?PaperId=802\",\"MockOrReal\":true,\"Grade\":\"92\"}");
        Intent share = AppHost.nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The Grade value 92 is inserted into the share text.
        assertEquals("我在职教学习的考试中得了92分，快来一起学习吧！", share.getStringExtra("ShareContent"));
    }

    @Test
    public void theExamPageLogsInAgainWhenItsTokenHasRunOut() throws Exception {
        ExaminationActivity exam = openExam();
        UserInfoUtils.setToken("expired");
        call(exam, "reLogin", "");
        AppHost.waitFor(() -> AppHost.shownDialog("登录失效") != null);
        AppHost.shownDialog("登录失效").getActionButton(DialogAction.POSITIVE).performClick();
        // The new token must be one the server stores under Tokens, and the page must then receive
        // that same token.
        AppHost.waitFor(() -> server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
        AppHost.waitFor(() -> shadowOf(page(exam)).getLastEvaluatedJavascript().contains(UserInfoUtils.getToken()));
    }
}
