package com.velmemex.base.base;

import java.io.Serializable;

/**
 * 无业务数据的应答内容
 * <p>
 * The Info of calls whose callers only need the status of {@code BaseResponse} (submit the
 * selected class, collect, sign up...). The server sends an empty object or null as Info.
 */
public class DefaultResponseInfo implements Serializable {
}
