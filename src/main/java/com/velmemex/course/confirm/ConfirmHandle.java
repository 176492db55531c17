/*
 * Keeps an ordered list of ConfirmObject checks for one activity. Callers add and remove objects
 * by reference, by section and position, or all at once, and call trigger with the current play
 * progress. trigger picks the first unfinished due object and has it show its check on the stored
 * activity. The two getOld helpers translate a legacy pop-up style number into a count or a way
 * code and touch no state.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the planned checks of the play screen and fires them when playback reaches their
 * position.
 */
public class ConfirmHandle {

    private final Activity activity;
    /**
     * Insertion order matters: trigger and the lookups scan from the front, so the earliest added
     * match wins.
     */
    private final List<ConfirmObject> confirmObjects = new ArrayList<>();

    public ConfirmHandle(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null is ignored, but duplicates are not checked, so an object added twice is scanned twice.
     */
    public void addConfirmObject(ConfirmObject confirmObject) {
        if (confirmObject != null) {
            confirmObjects.add(confirmObject);
        }
    }

    public void removeConfirmObject(ConfirmObject confirmObject) {
        confirmObjects.remove(confirmObject);
    }

    /**
     * Deletes every match through the iterator's remove; calling list.remove inside a for-each
     * would throw ConcurrentModificationException.
     */
    public void removeConfirmObject(int sectionId, int position) {
        Iterator<ConfirmObject> iterator = confirmObjects.iterator();
        while (iterator.hasNext()) {
            ConfirmObject object = iterator.next();
            if (object.getSectionId() == sectionId && object.getPosition() == position) {
                iterator.remove();
            }
        }
    }

    public void removeAll() {
        confirmObjects.clear();
    }

    /**
     * The check of the section at exactly this position, or null.
     */
    public ConfirmObject hasConfirmObject(int sectionId, int position) {
        // Returns the first match only, whether it is finished or not.
        for (ConfirmObject object : confirmObjects) {
            if (object.getSectionId() == sectionId && object.getPosition() == position) {
                return object;
            }
        }
        return null;
    }

    /**
     * The checks of the section that come from the given source.
     */
    public List<ConfirmObject> hasConfirmObjectList(int sectionId, ConfirmObject.CHECK_WAY checkWay) {
        List<ConfirmObject> list = new ArrayList<>();
        for (ConfirmObject object : confirmObjects) {
            if (object.getSectionId() == sectionId && object.getCheckWay() == checkWay) {
                list.add(object);
            }
        }
        return list;
    }

    /**
     * The checks that wait for another screen's result (face, recording).
     */
    public List<ConfirmObject> hasFaceConfirmObjectList() {
        List<ConfirmObject> list = new ArrayList<>();
        for (ConfirmObject object : confirmObjects) {
            // Selects by the way's isNeedActivityResult, not by the check source, so every way
            // that waits for a screen result is included.
            if (object.isNeedActivityResult()) {
                list.add(object);
            }
        }
        return list;
    }

    /**
     * Fires the first open check of the section that is due at this progress: an exact match for
     * the special positions (below 0), otherwise any position already reached.
     *
     * @return true when a check is shown or still open, so playback has to wait
     */
    public boolean trigger(int sectionId, int progress, Bundle bundle) {
        // Any open check of this section blocks a new one; open checks of other sections are
        // ignored here.
        for (ConfirmObject object : confirmObjects) {
            if (object.getSectionId() == sectionId && object.isConfirming()) {
                MPrinter.printE("还有未完成的验证: " + object);
                return true;
            }
        }
        // Iterates over a copy, so a callback that adds or removes objects while confirm runs
        // cannot break this loop.
        for (ConfirmObject object : new ArrayList<>(confirmObjects)) {
            if (object.getSectionId() != sectionId || object.isFinished()) {
                continue;
            }
            boolean due;
            // Example: a check at 120 fires for any progress of 120 or more, so one skipped by
            // seeking still fires later. A -999 check fires only when progress is exactly -999,
            // and a negative progress never matches a positive position.
            if (progress < 0 || object.getPosition() < 0) {
                due = object.getPosition() == progress;
            } else {
                due = object.getPosition() <= progress;
            }
            if (due) {
                MPrinter.printI("触发验证: " + object + " ,进度: " + progress);
                object.confirm(bundle, activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Random checks per section for the old pop-up style: 1 and 3 ask once, 2 and 4 twice.
     */
    public int getOldNeedRandomConfirmTimes(int popWindowStyle) {
        switch (popWindowStyle) {
            case 1:
            case 3:
                return 1;
            case 2:
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Way of the old pop-up style: 0 face (styles 3, 4), 1 window (styles 1, 2), -1 none.
     */
    public int getOldConfirmCheckWay(int popWindowStyle) {
        switch (popWindowStyle) {
            case 1:
            case 2:
                return 1;
            case 3:
            case 4:
                return 0;
            default:
                return -1;
        }
    }
}
