/*
 * Probe that tags its lines with the Activity category; all logging and file handling come from
 * the base class.
 */
package com.velmemex.base.probe;

/**
 * 页面相关行为的探针
 */
public class ActivityProbeAction extends AbstractBaseProbeAction {

    public ActivityProbeAction(boolean enable, String savePath) {
        super(enable, savePath);
    }

    @Override
    protected String getCategory() {
        return "Activity";
    }
}
