/*
 * Video-record check for the LanZhou platform: it keeps every TianJin recording and result step
 * unchanged and only logs its own construction.
 */
package com.velmemex.course.confirm.way;

import com.velmemex.course.Utils.MPrinter;

/**
 * 该模块的作用：
 * 兰州监管的录制视频验证. It records and reports like the TianJin way; the recording screen picks
 * the upload path from the platform.
 */
public class LanZhouVideoRecordConfirmWay extends TianJinVideoRecordConfirmWay {

    public LanZhouVideoRecordConfirmWay(int recordDuration) {
        super(recordDuration);
        MPrinter.printI("构造了兰州录制视频的验证方式.");
    }
}
