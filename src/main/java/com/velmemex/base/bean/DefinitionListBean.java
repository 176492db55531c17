/*
 * Wraps the list of definition options. Each entry is a DefinitionBean, and the list is null until
 * set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频清晰度列表
 */
public class DefinitionListBean implements Serializable {
    private List<DefinitionBean> DefinitionList;

    public List<DefinitionBean> getDefinitionList() {
        return DefinitionList;
    }

    public void setDefinitionList(List<DefinitionBean> definitionList) {
        DefinitionList = definitionList;
    }
}
