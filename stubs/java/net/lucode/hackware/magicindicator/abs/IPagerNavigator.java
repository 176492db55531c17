package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator's navigator contract (net.lucode.hackware, not served by any
 * registry): what a MagicIndicator shows and forwards the page events to.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is placed into its MagicIndicator. */
    void onAttachToMagicIndicator();
}
