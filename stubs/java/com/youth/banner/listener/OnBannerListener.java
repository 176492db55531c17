package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4's click listener (com.youth.banner 1.4, not served by any registry;
 * the served 2.x has another API): told the position of the page that was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
