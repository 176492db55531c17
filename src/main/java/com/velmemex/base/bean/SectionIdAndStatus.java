/*
 * Pairs a section id with whether that section is playing.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 某小节的播放状态（播放列表刷新播放中的标识）
 */
public class SectionIdAndStatus implements Serializable {
    private int SectionId;
    /**
     * true marks the section as playing. It is false by default.
     */
    private boolean Play;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public boolean isPlay() {
        return Play;
    }

    public void setPlay(boolean play) {
        Play = play;
    }
}
