package com.velmemex.base.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接收网络变化的方法：方法为 public，只有一个 {@link NetType} 参数，
 * 所在对象通过 {@link NetworkManager#registerObserver(Object)} 注册
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Network {
    /**
     * 关心的网络：AUTO 接收所有变化；WIFI、MOBILE 只接收变为该网络或断网
     */
    NetType netType() default NetType.AUTO;
}
