/*
 * Serializable bean holding one flag of the institution's service status; its accessors are
 * isValid and setValid for the IsValid field.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

//培训机构(增值服务)状态
public class PassStateEntity implements Serializable {

    /**
     * False when the institution's service has expired; the live room then shows the
     * out-of-date dialog instead of playing.
     */
    private boolean IsValid;

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
