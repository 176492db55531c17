package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's title contract (net.lucode.hackware, not served by any registry):
 * a title view (a View) that CommonNavigator marks selected or not.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    /**
     * Lacks MagicIndicator's onEnter and onLeave.
     */
    void onDeselected(int index, int totalCount);
}
