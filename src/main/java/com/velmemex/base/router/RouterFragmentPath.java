/*
 * Gathers the route-path strings for fragment pages, one nested static class per module, each path
 * joining a private prefix to a page segment. The prefixes all end in "Fragment", such as
 * "/HomeFragment", so none of them matches a prefix in RouterActivityPath and the two sets of
 * paths do not overlap.
 */
package com.velmemex.base.router;

/**
 * Fragment
 */

public class RouterFragmentPath {
    //首页
    public static class Home {
        private static final String HOME = "/HomeFragment";
        public static final String PAGER_HOME = HOME + "/Home";//首页
        /**
         * One level deeper than PAGER_HOME: "/HomeFragment/Home/Ydy".
         */
        public static final String PAGER_HOME_YDY = HOME + "/Home/Ydy";

    }

    //我的
    public static class User {
        private static final String USER = "/UserFragment";
        /**
         * Gives "/UserFragment/pointClassDetail"; the other User pages are "/UserFragment/Info"
         * and "/UserFragment/Me".
         */
        public static final String PAGER_POINT_CLASS_DETAIL = USER + "/pointClassDetail";
        /**
         * 个人资料
         */
        public static final String PAGER_INFO = USER + "/Info";
        /**
         * 我的
         */
        public static final String PAGER_ME = USER + "/Me";
    }

    //课堂
    public static class Study {
        private static final String STUDY = "/StudyFragment";
        /**
         * 主页
         */
        public static final String PAGER_STUDY = STUDY + "/Study";
        /**
         * 主页_新
         */
        public static final String PAGER_NEW_STUDY = STUDY + "/NewStudy";

    }

    //直播
    public static class Live {
        private static final String LIVE = "/LiveFragment";
        public static final String PAGER_EVA = LIVE + "/Eva";

        public static final String PAGER_LIVE = LIVE + "/Live";
    }

    //课程
    public static class Course {
        private static final String COURSE = "/CourseFragment";
        public static final String PAGE_COURSE = COURSE + "/Course";

        /**
         * Nested under the course page: "/CourseFragment/Course/Play".
         */
        public static final String PAGE_COURSE_PLAY=COURSE+"/Course/Play";
    }

    //考试
    public static class Exam {
        private static final String EXAM = "/ExamFragment";
        public static final String PAGE_INDEX = EXAM + "/Index";
        /**
         * Segments in this group start lower case except Index, e.g.
         * "/ExamFragment/wrongOrCollection".
         */
        public static final String PAGE_WRONG_OR_COLLECTION = EXAM + "/wrongOrCollection";
        public static final String DAILY = EXAM + "/daily";
        public static final String CALENDAR = EXAM + "/calendar";
    }

}
