/*
 * Wraps a RecyclerView and drives it as a banner. setUp installs a BannerLayoutManager unless a
 * layout manager is already set, attaches a snap helper with the loop flag, sets the adapter, and
 * starts auto slide. The scroll listener keeps currentPosition, which slideToNext counts from. It
 * tells the indicator which page has settled once scrolling goes idle, and reports the running
 * pixel offset during a scroll. Auto slide is a self-reposting runnable gated by the sliding flag.
 * It stops on a touch down, on detach, or at the last page without loop; touch up or cancel and
 * attaching to the window restart it with a full gap.
 */
package com.velmemex.live.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播图: a horizontal RecyclerView that shows one page at a time. setUp attaches the setting
 * and the adapter; the page in view is reported to the indicator, and with auto slide on the
 * banner moves on by itself every slideTimeGap milliseconds while nobody touches it.
 */
public class BannerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private BannerPageSnapHelper snapHelper;
    private BannerSetting setting = new BannerSetting();
    private Indicator indicator;
    /**
     * The last settled page. It lags behind during a scroll until the listener sees the idle
     * state.
     */
    private int currentPosition = 0;
    /**
     * Running sum of dx since setUp or the last wrap to page 0.
     */
    private int scrolledOffset = 0;
    private boolean sliding = false;

    private final Runnable autoSlideRunnable = new Runnable() {
        @Override
        public void run() {
            slideToNext();
            // At the last page without loop, slideToNext calls stopAutoSlide, which clears
            // sliding, so the runnable does not repost.
            if (sliding) {
                postDelayed(this, setting.getSlideTimeGap());
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // The page is read only at rest, after the snap has settled, so pages passed
                // mid-fling are never reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = findCurrentPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        currentPosition = position;
                        if (indicator != null) {
                            indicator.onViewSelected(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrolledOffset += dx;
                if (indicator != null) {
                    int width = rv.getWidth();
                    // The second argument is this frame's dx as a fraction of the width, so dx 54
                    // at width 1080 gives 0.05. It is 0 before the view has a width.
                    indicator.onScrolled(scrolledOffset, width == 0 ? 0f : (float) dx / width);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setSnapHelper(BannerPageSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    /**
     * Applies the setting and shows the adapter's pages from the first one.
     */
    public void setUp(BannerSetting setting, RecyclerView.Adapter<?> adapter) {
        // A null setting falls back to the defaults, so later reads of setting never see null.
        this.setting = setting == null ? new BannerSetting() : setting;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new BannerLayoutManager());
        }
        // A caller-supplied layout manager of another type keeps its own smooth-scroll speed.
        if (recyclerView.getLayoutManager() instanceof BannerLayoutManager) {
            ((BannerLayoutManager) recyclerView.getLayoutManager())
                    .setSmoothScrollSpeed(this.setting.getAutoSlideSpeed());
        }
        if (snapHelper == null) {
            snapHelper = new BannerPageSnapHelper();
        }
        snapHelper.setLoop(this.setting.isLoop());
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // The new adapter starts at page 0, so both counters are reset and the indicator is told
        // without waiting for a scroll event.
        currentPosition = 0;
        scrolledOffset = 0;
        if (indicator != null) {
            indicator.onViewSelected(0);
        }
        restartAutoSlide();
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            // An indicator set later is brought to the current page at once.
            indicator.onViewSelected(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private int findCurrentPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof BannerLayoutManager) {
            return ((BannerLayoutManager) layoutManager).getCurrentPosition();
        }
        // Other layout managers rely on the snap view. NO_POSITION means nothing was found, and
        // the listener then leaves currentPosition as it is.
        if (layoutManager != null && snapHelper != null) {
            View view = snapHelper.findSnapView(layoutManager);
            if (view != null) {
                return layoutManager.getPosition(view);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void slideToNext() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With fewer than two pages there is nothing to slide to, but the runnable keeps reposting
        // while sliding is set.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int next = currentPosition + 1;
        if (next >= adapter.getItemCount()) {
            if (!setting.isLoop()) {
                stopAutoSlide();
                return;
            }
            // With BannerLayoutManager this jump only requests a layout and no scroll state change
            // follows, so currentPosition, the offset and the indicator are set here.
            recyclerView.scrollToPosition(0);
            currentPosition = 0;
            scrolledOffset = 0;
            if (indicator != null) {
                indicator.onViewSelected(0);
            }
            return;
        }
        // currentPosition is left alone here; the idle callback updates it when the smooth scroll
        // ends.
        recyclerView.smoothScrollToPosition(next);
    }

    private void restartAutoSlide() {
        stopAutoSlide();
        // Not started while detached; onAttachedToWindow calls this again.
        if (setting.isCanAutoSlide() && isAttachedToWindow()) {
            sliding = true;
            // The first slide comes one full gap after each restart.
            postDelayed(autoSlideRunnable, setting.getSlideTimeGap());
        }
    }

    private void stopAutoSlide() {
        // Clearing the flag as well as the queued post stops a run that is already in progress
        // from reposting.
        sliding = false;
        removeCallbacks(autoSlideRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Any touch, even a tap, pauses auto slide until the finger lifts; up or cancel then
        // starts a fresh gap.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoSlide();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoSlide();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without touch sliding the pages still take taps; only a drag is kept from them.
        if (!setting.isCanSlideByTouch() && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Once intercepted, this MOVE and later events go to onTouchEvent here instead of to
            // the RecyclerView.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch sliding off, returning true consumes the drag, so it does not reach the
        // parent.
        return !setting.isCanSlideByTouch() || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching, so no slide is posted for a view that is off the window.
        stopAutoSlide();
        super.onDetachedFromWindow();
    }
}
