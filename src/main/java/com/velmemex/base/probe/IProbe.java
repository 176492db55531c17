package com.velmemex.base.probe;

/**
 * 探针：记录一条行为日志
 */
public interface IProbe {
    /**
     * @param actionId    行为 id（{@link ProbeActionIds}）
     * @param errorCode   附带的代码（调用方常传用户 id）
     * @param headMessage 附带的信息，通常是 {@link ProbeHelper#makeJsonString(Object...)} 的结果
     */
    void insert(int actionId, int errorCode, String... headMessage);
}
