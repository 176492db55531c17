/*
 * ConfirmObject subclass whose only change is in confirm: it logs, then writes platform value 1
 * into the bundle before the normal confirm runs, so the way receives the marked bundle.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;

/**
 * A check of the TianJin platform. It is counted like any other check; the bundle is told the
 * platform so the way can submit to the TianJin endpoints.
 */
public class TianJinConfirmObject extends ConfirmObject {

    public TianJinConfirmObject(BaseConfirmWay confirmWay, int position, int successCount, int needCount, int sectionId,
                                CHECK_WAY checkWay, IConfirmCallback callback) {
        super(confirmWay, position, successCount, needCount, sectionId, checkWay, callback);
    }

    @Override
    public void confirm(Bundle bundle, Activity activity) {
        MPrinter.printI("天津验证: " + toString());
        // A null bundle is passed on unmarked, and the base confirm then uses type 0.
        if (bundle != null) {
            bundle.putInt("bundle_key_platform", 1);
        }
        super.confirm(bundle, activity);
    }
}
