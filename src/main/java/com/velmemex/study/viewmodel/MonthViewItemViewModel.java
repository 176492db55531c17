/*
 * Holds the label and selected flag of one month entry on the schedule screen and forwards clicks
 * to an optional listener. The listener is set after construction through setSelectedListener, and
 * until then a click does nothing.
 */
package com.velmemex.study.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One month in the schedule's month strip. A click hands the month's text to the listener, which
 * scrolls the calendar to that month.
 */
public class MonthViewItemViewModel extends ItemViewModel<ScheduleViewModel> {

    public interface MonthSelectedListener {
        void monthSelected(String text);
    }

    public ObservableField<String> monthName = new ObservableField<>();
    /**
     * Set only by the constructor; nothing in this class changes it when the entry is clicked.
     */
    public ObservableBoolean isSelect = new ObservableBoolean(false);

    private MonthSelectedListener selectedListener;

    public MonthViewItemViewModel(ScheduleViewModel viewModel, boolean isSelect, String monthName) {
        super(viewModel);
        this.isSelect.set(isSelect);
        this.monthName.set(monthName);
    }

    public void setSelectedListener(MonthSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * The label is read when the click happens, so the listener gets the current monthName even if
     * it changed after construction.
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectedListener != null) {
                selectedListener.monthSelected(monthName.get());
            }
        }
    });
}
