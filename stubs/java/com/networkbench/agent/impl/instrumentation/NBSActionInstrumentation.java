package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for Tingyun's user-action probes (com.networkbench, not served by any registry): woven
 * around clicks and key presses by its build plug-in. No monitoring here, so they do nothing.
 */
public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String name) {
    }
}
