/*
 * Face check that reuses FaceConfirmWay as it is, changing only the hook that prepares the start
 * intent.
 */
package com.velmemex.course.confirm.way;

import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;

/**
 * 该模块的作用：
 * 天津平台的人脸识别验证: the same face screen, told that the TianJin platform asks.
 */
public class TianJinFaceConfirmWay extends FaceConfirmWay {

    public TianJinFaceConfirmWay() {
        MPrinter.printI("构造了天津人脸识别的验证方式.");
    }

    @Override
    protected void onBeforeStart(Intent intent, Bundle bundle) {
        // The only override: it puts platform code 1 under bundle_key_platform on the intent
        // handed to this hook.
        intent.putExtra("bundle_key_platform", 1);
    }
}
