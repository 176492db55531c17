/*
 * Hooks Robolectric's environment setup so that, before each test's application is prepared, it
 * waits until the main looper's queue stops growing. It counts the queued messages every 100 ms
 * and returns once two counts in a row agree or two seconds have passed.
 */
package com.velmemex.host;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Lets what a test left running reach the main looper before the next test sets up. Robolectric
 * empties that looper right after this; a message that came later would lay out an earlier test's
 * screens while the host has no application yet.
 */
public class QuietBetweenTests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Looper main = Looper.getMainLooper();
        // Before the first test there may be no main looper, and then there is nothing to wait
        // for.
        if (main == null) {
            return;
        }
        try {
            long end = System.currentTimeMillis() + 2000;
            int before = -1;
            int now = waiting(main.getQueue());
            // before starts at -1, so at least one 100 ms sample is taken; an unchanged count
            // means nothing new arrived during that pause.
            while (now != before && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                before = now;
                now = waiting(main.getQueue());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and lets setup go on.
            Thread.currentThread().interrupt();
        }
    }

    /** The messages in the queue: nothing runs them between tests, so the count only grows. */
    private static int waiting(MessageQueue queue) throws ReflectiveOperationException {
        // Walks the queue's private linked list of messages through reflection.
        Field first = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        first.setAccessible(true);
        next.setAccessible(true);
        int count = 0;
        // Enqueuing threads take the same lock, so the list cannot change during the walk.
        synchronized (queue) {
            for (Message m = (Message) first.get(queue); m != null; m = (Message) next.get(m)) {
                count++;
            }
        }
        return count;
    }
}
