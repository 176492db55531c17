package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a command that a view model
 * exposes to its layout; it wraps either an argument-less action or a one-argument consumer.
 *
 * @param <T> the argument type of {@link #execute(Object)}
 */
public class BindingCommand<T> {
    private final BindingAction action;
    private final BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
        this.consumer = null;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.action = null;
        this.consumer = consumer;
    }

    /** Runs the action; does nothing for a command made from a consumer. */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /** Passes the value to the consumer; does nothing for a command made from an action. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
