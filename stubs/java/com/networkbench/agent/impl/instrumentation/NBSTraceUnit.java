package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for Tingyun's trace unit (com.networkbench, not served by any registry): the type of
 * the field its build plug-in adds to instrumented activities. Holds nothing.
 */
public class NBSTraceUnit {
}
