package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for Tingyun's trace engine (com.networkbench, not served by any registry): the calls
 * its build plug-in weaves into activities. No monitoring here, so they do nothing.
 */
public final class NBSTraceEngine {
    private NBSTraceEngine() {
    }

    public static void startTracing(String name) {
    }

    public static void exitMethod() {
    }
}
