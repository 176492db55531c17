/*
 * Computes playback positions in seconds for checks and for recording, using one shared Random.
 * The check positions are returned sorted in ascending order.
 */
package com.velmemex.course.Utils;

import java.util.Arrays;
import java.util.Random;

/**
 * Picks the playback positions (in seconds) where a confirm check fires.
 */
public class MRandomTools {

    private static final Random RANDOM = new Random();

    private MRandomTools() {
    }

    /**
     * A random value in [min, max), stepped by step and then shifted by offset - 1, so with
     * step 1 and offset 1 it is a plain value in [min, max). max <= min gives min.
     */
    public static int getRandomNumber(int min, int max, int step, int offset) {
        // A non-positive step is treated as 1, so the division below cannot be by zero.
        if (step <= 0) {
            step = 1;
        }
        if (max <= min) {
            return min;
        }
        int count = (max - min) / step;
        if (count <= 0) {
            return min;
        }
        // For example, min 60, max 300, step 10 and offset 1 give count 24 and a value among 60,
        // 70, ... 290.
        return min + RANDOM.nextInt(count) * step + (offset - 1);
    }

    /**
     * Trigger points of the TianJin "not listening" pop-ups of one section.
     *
     * @param triggerType  0: real time, one check in each quarter of the section; 1: timed, one check
     *                     every triggerValue minutes
     * @param triggerValue minutes between two timed checks (type 1)
     * @param totalTime    section length in seconds
     * @param hasFirst     a start-of-section check already exists, so nothing is placed in the first
     *                     minute
     * @return the sorted positions, or null when the section gets none
     */
    public static int[] getTianJinFakeRandomNumber(int triggerType, int triggerValue, int totalTime, boolean hasFirst) {
        if (totalTime <= 0) {
            return null;
        }
        // With hasFirst, the first 60 seconds are skipped, or the first half of the section when
        // it is shorter than 120 seconds.
        int start = hasFirst ? Math.min(60, totalTime / 2) : 0;
        int[] result;
        if (triggerType == 1) {
            if (triggerValue <= 0) {
                return null;
            }
            int interval = triggerValue * 60;
            int count = totalTime / interval;
            if (count <= 0) {
                return null;
            }
            result = new int[count];
            for (int i = 0; i < count; i++) {
                // For example, triggerValue 5 on an 1800s section gives interval 300 and six
                // points: 299, 599, ... 1799. Each point is raised to at least start.
                result[i] = Math.max(start, (i + 1) * interval - 1);
            }
        } else {
            // Sections longer than 600 seconds get four equal windows, and shorter ones get one.
            // For example, 1200s with hasFirst gives start 60 and each 285, so the windows start
            // at 60, 345, 630 and 915, with one random point in each window.
            int parts = totalTime > 600 ? 4 : 1;
            int each = (totalTime - start) / parts;
            if (each <= 0) {
                return null;
            }
            result = new int[parts];
            for (int i = 0; i < parts; i++) {
                int min = start + each * i;
                result[i] = getRandomNumber(min, min + each, 1, 1);
            }
        }
        Arrays.sort(result);
        return result;
    }

    /**
     * Position where recording starts. recordStart is minutes into the section; a section shorter
     * than that records at its middle.
     */
    public static int getTianJinVideoRecordTriggerTime(int recordStart, int totalTime) {
        int trigger = recordStart * 60;
        if (trigger <= 0) {
            trigger = 1;
        }
        if (totalTime > 0 && trigger >= totalTime) {
            // For example, recordStart 40 on an 1800s section gives 2400, which is past the end,
            // so recording starts at 900. recordStart 0 gives 1.
            trigger = totalTime / 2;
        }
        return trigger;
    }
}
