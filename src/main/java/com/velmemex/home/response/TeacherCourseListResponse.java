/*
 * Holds one page of a teacher's courses as ItemTeacherDetail entries, with HasNextPage telling
 * whether more pages exist.
 */
package com.velmemex.home.response;

import com.velmemex.home.bean.ItemTeacherDetail;

import java.util.List;

public class TeacherCourseListResponse {


    /**
     * CourseList : [{"ClassId":9,"ClassName":"带MES实训的sass","ClassImg":"/FileRoot/Bussiness/Class/2020102916040394812.png","ClassPeople":24},{"ClassId":23,"ClassName":"地方梵蒂冈","ClassImg":"/FileRoot/Bussiness/Class/20201102141418588767.png","ClassPeople":48},{"ClassId":24,"ClassName":"双方各方各方","ClassImg":"/FileRoot/Bussiness/Class/20201102141425557991.png","ClassPeople":32},{"ClassId":25,"ClassName":"地方梵蒂冈","ClassImg":"/FileRoot/Bussiness/Class/20201102141438928333.png","ClassPeople":25},{"ClassId":47,"ClassName":"reactNative","ClassImg":"article/20201230/90690834-895c-4d69-929f-ca4a1970f2df.jpeg","ClassPeople":0},{"ClassId":48,"ClassName":"app开发","ClassImg":"article/20210127/8c8b4c06-1d1e-467d-bc2f-9717e64fa169.jpg","ClassPeople":5},{"ClassId":49,"ClassName":"test切图课程","ClassImg":"article/20210127/65b38eeb-2ab1-48ff-8de8-1d74bf0cc5ba.jpg","ClassPeople":22},{"ClassId":50,"ClassName":"qq","ClassImg":"article/20210127/c2148c33-85c9-4dcd-914d-4ebde7f09f3e.png","ClassPeople":0}]
     * HasNextPage : false
     */

    private boolean HasNextPage;
    /**
     * CourseList is null until setCourseList is called. The sample in the doc comment shows
     * ClassId, ClassName, ClassImg and ClassPeople keys for each entry. Image values there appear
     * both with and without a leading slash, so entries may hold either path form.
     */
    private List<ItemTeacherDetail> CourseList;

    public List<ItemTeacherDetail> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<ItemTeacherDetail> courseList) {
        CourseList = courseList;
    }

    /**
     * HasNextPage defaults to false, so a response that never sets it reads as the last page and
     * stops further paging.
     */
    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

}
