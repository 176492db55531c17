/*
 * Persists institution display data in the default SPUtils store: a logo address, a watermark
 * image address and the number of trial questions. The string savers store null as an empty
 * string, and the getters return an empty string or 0 when nothing was saved, so callers never get
 * null back.
 */
package com.velmemex.base.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 本地保存的机构信息：logo、视频水印、可试做题目数
 */
public class SharedLocalUtils {
    private static final String KEY_TRAINING_LOGO = "training_logo";
    private static final String KEY_WATER_MARKING = "video_water_marking";
    private static final String KEY_TRAINING_QUESTION_COUNT = "training_try_question_count";

    private SharedLocalUtils() {
    }

    public static void saveTrainingLogo(String logoUrl) {
        SPUtils.getInstance().put(KEY_TRAINING_LOGO, logoUrl == null ? "" : logoUrl);
    }

    public static String getTrainingLogo() {
        return SPUtils.getInstance().getString(KEY_TRAINING_LOGO, "");
    }

    /**
     * 视频水印图片地址
     */
    public static void saveWaterMarking(String waterMarking) {
        SPUtils.getInstance().put(KEY_WATER_MARKING, waterMarking == null ? "" : waterMarking);
    }

    public static String getWaterMarking() {
        return SPUtils.getInstance().getString(KEY_WATER_MARKING, "");
    }

    /**
     * 未购买时可试做的题目数
     */
    public static void saveTrainingQuestionCount(int count) {
        SPUtils.getInstance().put(KEY_TRAINING_QUESTION_COUNT, count);
    }

    public static int getTrainingQuestionCount() {
        // A count that was never saved reads as 0.
        return SPUtils.getInstance().getInt(KEY_TRAINING_QUESTION_COUNT, 0);
    }
}
