/*
 * Two int codes, 1000 and 20000, inlined wherever they are referenced.
 */
package com.velmemex.base.global;

public class ARouterConstant {
    public static final int COLLEGE = 1000;

    public static final int LOGIN_NEEDED = 20000;
}
