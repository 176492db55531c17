/*
 * Stores and reads the last chosen course in shared preferences through SPUtils, with one key for
 * the id and one for the name. The reads fall back to 0 and an empty string when nothing was
 * saved.
 */
package com.velmemex.course.Utils;

import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Keeps the course the user picked last (id and name) in SharedPreferences. The id key is the one
 * UserInfoUtils.getUserSelecCourseID() reads too.
 */
public class CourseUtils {

    private CourseUtils() {
    }

    public static void saveUserSelecCourseID(int courseId) {
        SPUtils.getInstance().put(SPKeyGlobal.Course.USER_SELECT_COURSE_ID, courseId);
    }

    public static int getUserSelecCourseID() {
        return SPUtils.getInstance().getInt(SPKeyGlobal.Course.USER_SELECT_COURSE_ID, 0);
    }

    public static void saveUserSelecCourseName(String courseName) {
        // A null name is stored as an empty string, so a saved value never reads back as null.
        SPUtils.getInstance().put(SPKeyGlobal.Course.USER_SELECT_COURSE_NAME, courseName == null ? "" : courseName);
    }

    public static String getUserSelecCourseName() {
        return SPUtils.getInstance().getString(SPKeyGlobal.Course.USER_SELECT_COURSE_NAME, "");
    }

    /**
     * Saves id and name of the chosen course of the class in one go.
     */
    public static void saveSlelctedClassCourseInfo(ClassCourseInfoBean courseInfoBean) {
        // A null bean leaves both stored values unchanged. Otherwise the id is written before the
        // name, each as a separate put.
        if (courseInfoBean == null) {
            return;
        }
        saveUserSelecCourseID(courseInfoBean.getCourseId());
        saveUserSelecCourseName(courseInfoBean.getCourseName());
    }
}
