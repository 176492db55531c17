package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for Tingyun's activity life-cycle probes (com.networkbench, not served by any
 * registry): woven into activities by its build plug-in. No monitoring here, so they do nothing.
 */
public final class NBSAppInstrumentation {
    private NBSAppInstrumentation() {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String name) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String name) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
