package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a list row view model that
 * also carries a row type, so one list can bind different layouts per row.
 *
 * @param <VM> the owning page's view model
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    private Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
