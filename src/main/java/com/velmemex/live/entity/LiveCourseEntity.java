/*
 * Serializable course detail for the online classroom: an HTML description plus a nested teacher
 * record with avatar, name and introduction. Both are reached through plain getters and setters.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

//在线课堂 课程详情
public class LiveCourseEntity implements Serializable {

    //课程介绍(html)
    private String CourseDesc;
    //讲师信息
    private TeacherEntity Teacher = new TeacherEntity();

    public String getCourseDesc() {
        return CourseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        CourseDesc = courseDesc;
    }

    /**
     * Teacher starts as an empty TeacherEntity, so this getter returns non-null unless setTeacher
     * was given null.
     */
    public TeacherEntity getTeacher() {
        return Teacher;
    }

    public void setTeacher(TeacherEntity teacher) {
        Teacher = teacher;
    }

    public static class TeacherEntity implements Serializable {
        //讲师头像
        private String Img;
        //讲师名称
        private String Name;
        //讲师介绍
        private String Desc;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }
    }
}
