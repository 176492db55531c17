/*
 * Serializable type with no fields, which carries no data beyond its type.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class WeChatPayMarkResponse implements Serializable {
}
