package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): binds a view's clicks to a
 * {@link BindingCommand}.
 */
public final class ViewAdapter {
    /** Clicks closer together than this are dropped when throttling is on. */
    private static final long THROTTLE_MILLIS = 1000L;

    private ViewAdapter() {
    }

    /**
     * Runs {@code clickCommand.execute()} on each click. With {@code isThrottleFirst} only the first
     * click of every one-second window counts. A null command removes the listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -THROTTLE_MILLIS;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastClick < THROTTLE_MILLIS) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }
}
