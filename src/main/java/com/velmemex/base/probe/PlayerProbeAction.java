/*
 * Probe that tags its lines with the Player category; all logging and file handling come from the
 * base class.
 */
package com.velmemex.base.probe;

/**
 * 播放器相关行为的探针
 */
public class PlayerProbeAction extends AbstractBaseProbeAction {

    public PlayerProbeAction(boolean enable, String savePath) {
        super(enable, savePath);
    }

    @Override
    protected String getCategory() {
        return "Player";
    }
}
