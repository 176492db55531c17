package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for pager-bottom-tab-strip's selection listener (me.majiajie, not served by any
 * registry).
 */
public interface OnTabItemSelectedListener {
    /** A different tab became selected. */
    void onSelected(int index, int old);

    /** The selected tab was selected again. */
    void onRepeat(int index);
}
