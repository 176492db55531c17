/*
 * Two-method listener that BaseConfirmAction subclasses report their results to.
 */
package com.velmemex.course.confirm;

/**
 * Result of a confirm action of the older action API; tag is the action's tag.
 */
public interface IConfirmAction {

    void onConfirmSuccess(int tag);

    void onConfirmFailed(int tag);
}
