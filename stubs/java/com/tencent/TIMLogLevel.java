package com.tencent;

/**
 * Stand-in for the old Tencent IM log level (com.tencent.TIMLogLevel, not served by any
 * registry).
 */
public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG, VERBOSE
}
