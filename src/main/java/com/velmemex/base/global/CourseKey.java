/*
 * Course-related key strings whose values equal their constant names, so a key seen in stored data
 * maps straight back to its constant.
 */
package com.velmemex.base.global;

/**
 * 课程部分参数
 */
public class CourseKey {
    public static final String KEY_COURSE_ID = "KEY_COURSE_ID";
    public static final String KEY_SECTION_ID = "KEY_SECTION_ID";
    public static final String KEY_COURSE_PAGE_INDEX = "KEY_COURSE_PAGE_INDEX";
    public static final String KEY_COURSE_NAME = "KEY_COURSE_NAME";
    public static final String KEY_CHAPTER_ID = "KEY_CHAPTER_ID";
    public static final String KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW = "KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW";
}
