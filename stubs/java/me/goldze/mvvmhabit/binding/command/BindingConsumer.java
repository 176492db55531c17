package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a command body that takes one
 * argument.
 *
 * @param <T> the argument type
 */
public interface BindingConsumer<T> {
    void call(T t);
}
