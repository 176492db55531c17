package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a command body that takes no
 * argument.
 */
public interface BindingAction {
    void call();
}
