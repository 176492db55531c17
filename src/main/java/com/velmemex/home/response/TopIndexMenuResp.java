/*
 * Groups three CategoryMenuBean lists under the names Edu, Technology and Skill. Each list has its
 * own getter and setter and is null until set.
 */
package com.velmemex.home.response;

import com.velmemex.home.bean.CategoryMenuBean;

import java.io.Serializable;
import java.util.List;

public class TopIndexMenuResp  implements Serializable {
    private List<CategoryMenuBean> Edu;

    public List<CategoryMenuBean> getEdu() {
        return Edu;
    }

    public void setEdu(List<CategoryMenuBean> edu) {
        Edu = edu;
    }

    public List<CategoryMenuBean> getTechnology() {
        return Technology;
    }

    public void setTechnology(List<CategoryMenuBean> technology) {
        Technology = technology;
    }

    public List<CategoryMenuBean> getSkill() {
        return Skill;
    }

    public void setSkill(List<CategoryMenuBean> skill) {
        Skill = skill;
    }

    /**
     * These fields are declared after their accessors. The three lists are independent, and none
     * is created by default.
     */
    private List<CategoryMenuBean> Technology;
    private List<CategoryMenuBean> Skill;

}
