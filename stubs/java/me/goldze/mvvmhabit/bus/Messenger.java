package me.goldze.mvvmhabit.bus;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): an in-process message bus.
 * A recipient registers a callback under a token (with a message type for callbacks that take a
 * message); {@link #sendNoMsg(Object)} calls the no-argument callbacks registered under an equal
 * token, {@link #send(Object, Object)} calls the typed callbacks registered under an equal token
 * whose type accepts the message. Delivery is synchronous, on the sender's thread.
 * {@link #unregister(Object)} drops everything a recipient registered; BaseActivity and
 * BaseFragment do that for themselves and their view model when destroyed.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** Removes every registration of every recipient. */
    public static void reset() {
        synchronized (DEFAULT) {
            DEFAULT.registrations.clear();
        }
    }

    /** Calls {@code action} whenever {@link #sendNoMsg(Object)} is sent with {@code token}. */
    public void register(Object recipient, Object token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /** Calls {@code consumer} whenever a message of {@code type} is sent with {@code token}. */
    public <T> void register(Object recipient, Object token, Class<T> type, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, type, null, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Registration r : matching(token)) {
            if (r.action != null) {
                r.action.call();
            }
        }
    }

    /** Sends {@code message}; a null message goes to every typed callback under the token. */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : matching(token)) {
            if (r.consumer != null && (message == null || r.type.isInstance(message))) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    /** Removes every callback {@code recipient} registered. */
    public synchronized void unregister(Object recipient) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    private synchronized void add(Registration registration) {
        registrations.add(registration);
    }

    /** Live registrations under {@code token}, copied so callbacks may (un)register freely. */
    private synchronized List<Registration> matching(Object token) {
        List<Registration> result = new ArrayList<>();
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.recipient instanceof Activity && ((Activity) r.recipient).isDestroyed()) {
                it.remove(); // its screen is gone
            } else if (token == null ? r.token == null : token.equals(r.token)) {
                result.add(r);
            }
        }
        return result;
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action,
                     BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
