/*
 * Holds plain values that BannerView reads in setUp and while it runs. Defaults are: touch sliding
 * on, auto slide and loop off, and a 3000 ms gap. Nothing is checked, so a slideTimeGap of 0 or
 * less posts the next slide without delay.
 */
package com.velmemex.live.banner;

/**
 * 轮播图设置: how a {@link BannerView} slides. The setters return this, so a setting is built in
 * one chain.
 */
public class BannerSetting {
    /**
     * Smooth-scroll speed of an automatic slide in milliseconds per inch; 0 keeps the
     * RecyclerView default.
     */
    private int autoSlideSpeed = 0;
    /**
     * While this is off, BannerView never posts an automatic slide.
     */
    private boolean canAutoSlide = false;
    /**
     * With this off, BannerView keeps drags from its pages but taps still reach them.
     */
    private boolean canSlideByTouch = true;
    /**
     * With loop on, sliding on from the last page goes to the first one.
     */
    private boolean loop = false;
    /**
     * Milliseconds between two automatic slides.
     */
    private int slideTimeGap = 3000;

    public int getAutoSlideSpeed() {
        return autoSlideSpeed;
    }

    /**
     * Pushed to BannerLayoutManager only in setUp, so a later change takes effect at the next
     * setUp.
     */
    public BannerSetting setAutoSlideSpeed(int autoSlideSpeed) {
        this.autoSlideSpeed = autoSlideSpeed;
        return this;
    }

    public boolean isCanAutoSlide() {
        return canAutoSlide;
    }

    public BannerSetting setCanAutoSlide(boolean canAutoSlide) {
        this.canAutoSlide = canAutoSlide;
        return this;
    }

    public boolean isCanSlideByTouch() {
        return canSlideByTouch;
    }

    public BannerSetting setCanSlideByTouch(boolean canSlideByTouch) {
        this.canSlideByTouch = canSlideByTouch;
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * Also handed to the snap helper in setUp.
     */
    public BannerSetting setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public int getSlideTimeGap() {
        return slideTimeGap;
    }

    /**
     * Read again before each automatic slide is posted, so a change applies from the next post.
     */
    public BannerSetting setSlideTimeGap(int slideTimeGap) {
        this.slideTimeGap = slideTimeGap;
        return this;
    }
}
