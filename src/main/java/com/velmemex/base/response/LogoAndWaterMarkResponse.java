/*
 * Carries the payload of GetLogoAndWaterMark in MineBaseService: a logo string, a video watermark
 * string and an integer try-question count, each set and read through a plain accessor with no
 * checks.
 */
package com.velmemex.base.response;

import java.io.Serializable;

public class LogoAndWaterMarkResponse implements Serializable {
    private String TrainingLogo;
    private String VideoWaterMarking;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int TryQuestionCount;

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public void setTrainingLogo(String trainingLogo) {
        TrainingLogo = trainingLogo;
    }

    public String getVideoWaterMarking() {
        return VideoWaterMarking;
    }

    public void setVideoWaterMarking(String videoWaterMarking) {
        VideoWaterMarking = videoWaterMarking;
    }

    public int getTryQuestionCount() {
        return TryQuestionCount;
    }

    public void setTryQuestionCount(int tryQuestionCount) {
        TryQuestionCount = tryQuestionCount;
    }
}
