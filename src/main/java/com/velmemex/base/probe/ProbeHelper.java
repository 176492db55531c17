/*
 * Static helper that turns alternating key and value arguments into an ordered JSON string for
 * probe messages.
 */
package com.velmemex.base.probe;

import com.alibaba.fastjson.JSONObject;

/**
 * 探针日志的附带信息
 */
public class ProbeHelper {
    private ProbeHelper() {
    }

    /**
     * 把成对的键和值拼成 JSON 字符串，例如 makeJsonString("sectionId", 12, "isPause", true)
     * 得到 {"sectionId":12,"isPause":true}；落单的最后一个键的值为 null
     */
    public static String makeJsonString(Object... keyValues) {
        // Passing true makes fastjson keep insertion order, so keys appear in argument order.
        JSONObject json = new JSONObject(true);
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length; i += 2) {
                Object value = i + 1 < keyValues.length ? keyValues[i + 1] : null;
                // String.valueOf accepts keys of any type; a repeated key overwrites its earlier
                // value.
                json.put(String.valueOf(keyValues[i]), value);
            }
        }
        return json.toJSONString();
    }
}
