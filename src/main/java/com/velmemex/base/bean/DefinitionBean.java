/*
 * Holds one definition option's name through a plain getter and setter. The name is null until
 * set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * One video definition (清晰度) option. Serializable because UserInfoUtils.setDefinitionList()
 * stores the list with Java serialization.
 */
public class DefinitionBean implements Serializable {

    private String DefinitionName;

    public String getDefinitionName() {
        return DefinitionName;
    }

    public void setDefinitionName(String definitionName) {
        DefinitionName = definitionName;
    }
}
