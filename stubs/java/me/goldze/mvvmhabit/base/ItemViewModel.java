package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): view model of one list row,
 * holding the page view model that owns the list.
 *
 * @param <VM> the owning page's view model
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
