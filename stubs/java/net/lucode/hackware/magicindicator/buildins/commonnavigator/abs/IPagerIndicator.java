package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's indicator contract (net.lucode.hackware, not served by any
 * registry): a view drawn over the titles that follows the page position. CommonNavigator hands
 * it the title views so it can read their bounds.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Gets title views here, whereas MagicIndicator passes PositionData instead.
     */
    void onPositionDataProvide(List<View> titleViews);
}
