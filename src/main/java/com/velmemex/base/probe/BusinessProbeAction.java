/*
 * Probe that tags its lines with the Business category; all logging and file handling come from
 * the base class.
 */
package com.velmemex.base.probe;

/**
 * 业务相关行为的探针
 */
public class BusinessProbeAction extends AbstractBaseProbeAction {

    public BusinessProbeAction(boolean enable, String savePath) {
        super(enable, savePath);
    }

    @Override
    protected String getCategory() {
        return "Business";
    }
}
