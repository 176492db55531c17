/*
 * Serializable exit request with a key ID and an exit type; it does not extend BaseRequest, so it
 * carries no token.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class ExitAuditionRequest implements Serializable {
    private int KeyId;
    private int ExitType;

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public int getExitType() {
        return ExitType;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }
}
