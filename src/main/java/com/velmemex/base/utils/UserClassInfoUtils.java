/*
 * Keeps the user's selected class as an id and a name in the default SPUtils store. Saving a bean
 * writes both, while saveUserSelectName updates only the name and leaves the stored id as it was.
 */
package com.velmemex.base.utils;

import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 保存用户当前选择的班级
 * <p>
 * The id is stored as an int under SPKeyGlobal.USER_SELECT_CLASS_ID ("select_class_Id") and the
 * name as a String under SPKeyGlobal.USER_SELECT_CLASS_NAME; several screens read
 * "select_class_Id" straight from SPUtils, so the key and the int type must stay as they are.
 */
public class UserClassInfoUtils {

    private UserClassInfoUtils() {
    }

    /**
     * Saves the selected class. A null bean, or an empty {@code new ClassInfoBean()} as passed on
     * logout, stores id 0 and an empty name, i.e. "no class selected".
     */
    public static void saveUserSelectClassInfo(ClassInfoBean classInfoBean) {
        int classId = 0;
        String className = "";
        if (classInfoBean != null) {
            classId = classInfoBean.getClassId();
            // A bean with a null name still writes its id, paired with an empty name.
            if (classInfoBean.getClassName() != null) {
                className = classInfoBean.getClassName();
            }
        }
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_ID, classId);
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_NAME, className);
    }

    /**
     * 当前班级id，未选择时为0（callers test {@code != 0}）
     */
    public static int getUserSelectClassId() {
        return SPUtils.getInstance().getInt(SPKeyGlobal.USER_SELECT_CLASS_ID, 0);
    }

    public static void saveUserSelectName(String className) {
        // A null name is stored as empty, matching what the bean saver writes for a missing name.
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_NAME, className == null ? "" : className);
    }
}
