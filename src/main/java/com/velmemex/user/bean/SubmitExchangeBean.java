/*
 * Serializable holder for one int exchange id; the public field can also be read or written
 * without the accessors.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

public class SubmitExchangeBean  implements Serializable {

    public int ExchangeId;

    public int getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(int exchangeId) {
        ExchangeId = exchangeId;
    }
}
