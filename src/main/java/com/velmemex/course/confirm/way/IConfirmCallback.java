/*
 * Callback through which a confirm way reports the outcome of one check, passing a single int with
 * either result.
 */
package com.velmemex.course.confirm.way;

/**
 * Result of one confirm check. The int is the check type from the bundle
 * (bundle_key_video_type): 2 random check, 4 first check of a section; 5 means the face check ran
 * out of time.
 */
public interface IConfirmCallback {

    void onConfirmSuccess(int type);

    void onConfirmFailed(int type);
}
