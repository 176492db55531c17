package com.networkbench.agent.impl.background;

/**
 * Stand-in for Tingyun's foreground/background monitor (com.networkbench, not served by any
 * registry): activities report start and stop to it. No monitoring here, so it only passes.
 */
public final class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
