package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): RecyclerView binding
 * adapters.
 */
public final class ViewAdapter {
    /** The decoration each list got from its last binding, so a rebinding replaces it. */
    private static final Map<RecyclerView, RecyclerView.ItemDecoration> DECORATIONS = new WeakHashMap<>();

    private ViewAdapter() {
    }

    /**
     * Sets the divider decoration built by {@code lineManagerFactory}, replacing the one of an
     * earlier binding; null only removes the earlier one.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        RecyclerView.ItemDecoration old = DECORATIONS.remove(recyclerView);
        if (old != null) {
            recyclerView.removeItemDecoration(old);
        }
        if (lineManagerFactory != null) {
            RecyclerView.ItemDecoration decoration = lineManagerFactory.create(recyclerView);
            DECORATIONS.put(recyclerView, decoration);
            recyclerView.addItemDecoration(decoration);
        }
    }
}
