package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): forwards a ViewPager's page
 * events to binding commands.
 */
public final class ViewAdapter {
    /** The listener each pager got from its last binding, so a rebinding replaces it. */
    private static final Map<ViewPager, ViewPager.OnPageChangeListener> LISTENERS = new WeakHashMap<>();

    private ViewAdapter() {
    }

    /** The values of one {@code onPageScrolled} call. */
    public static final class ViewPagerDataWrapper {
        public final int position;
        public final float positionOffset;
        public final int positionOffsetPixels;

        public ViewPagerDataWrapper(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.positionOffset = positionOffset;
            this.positionOffsetPixels = positionOffsetPixels;
        }
    }

    /**
     * Sets a page listener (replacing the one of an earlier binding) that runs whichever of the
     * three commands are non-null.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"},
            requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        ViewPager.OnPageChangeListener old = LISTENERS.remove(viewPager);
        if (old != null) {
            viewPager.removeOnPageChangeListener(old);
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        };
        LISTENERS.put(viewPager, listener);
        viewPager.addOnPageChangeListener(listener);
    }
}
