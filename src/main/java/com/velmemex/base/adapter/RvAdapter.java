/*
 * Gives every RvSlideLayout row in a RecyclerView two shared references through its adapter. One
 * is the row whose menu is open, the other is the row currently being swiped. Rows report through
 * holdOpenMenu and setScrollingMenu, and callers can shut whatever is open with closeOpenMenu.
 */
package com.velmemex.base.adapter;

import com.velmemex.base.view.RvSlideLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 支持列表项左滑菜单（{@link RvSlideLayout}）的 adapter：记住打开了菜单的一项和正在滑动的一项，
 * 保证同一时间只打开一个菜单
 */
public class RvAdapter<T> extends BindingRecyclerViewAdapter<T> {
    /**
     * null when no menu is open.
     */
    private RvSlideLayout openMenu;
    /**
     * Only stored and returned. The adapter never clears it by itself.
     */
    private RvSlideLayout scrollingMenu;

    /**
     * 记住打开了菜单的一项，之前打开的另一项收起
     */
    public void holdOpenMenu(RvSlideLayout slideLayout) {
        // Holding the same row again does not close it. Only a different, earlier row is closed.
        if (openMenu != null && openMenu != slideLayout) {
            openMenu.closeMenu();
        }
        openMenu = slideLayout;
    }

    public RvSlideLayout getOpenMenu() {
        return openMenu;
    }

    /**
     * 收起打开的菜单
     */
    public void closeOpenMenu() {
        // Closes the menu only if it is still open, but the reference is dropped in both cases, so
        // getOpenMenu returns null afterwards.
        if (openMenu != null && openMenu.isOpen()) {
            openMenu.closeMenu();
        }
        openMenu = null;
    }

    public void setScrollingMenu(RvSlideLayout scrollingMenu) {
        this.scrollingMenu = scrollingMenu;
    }

    public RvSlideLayout getScrollingMenu() {
        return scrollingMenu;
    }
}
