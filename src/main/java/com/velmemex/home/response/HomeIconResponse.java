/*
 * Wraps the list of home menu icons. The list stays null until setIcons is called and is returned
 * as stored.
 */
package com.velmemex.home.response;

import com.velmemex.study.entity.HomeMenuIcons;

import java.util.List;

public class HomeIconResponse {


    private List<HomeMenuIcons> Icons;

    public List<HomeMenuIcons> getIcons() {
        return Icons;
    }

    public void setIcons(List<HomeMenuIcons> Icons) {
        this.Icons = Icons;
    }

}
