/*
 * Gathers the route-path strings for activity pages, one nested static class per module. Most
 * paths join a private group prefix to a page segment, so editing a prefix moves every page built
 * from it; for example Main.PAGER_LOGIN is "/main" + "/Login" = "/main/Login". All are
 * compile-time constants, so classes that use them hold the value inlined and must be recompiled
 * after a change.
 */
package com.velmemex.base.router;

/**
 * 各个子模块之间的路由地址,注册放在这里
 * 装载路由地址的工具类
 */

public class RouterActivityPath {
    //app
    public static class APP {
        /**
         * A full literal, not built from the APP prefix declared below it.
         */
        public static final String ACTIVITY_SPLASH = "/app/Splash";
        private static final String APP = "/app";
    }

    //Main
    public static class Main {
        private static final String MAIN = "/main";

        /**
         * 主页
         */
        public static final String PAGER_INDEX = MAIN + "/Index";
        public static final String PAGE_RESET_PASSWORD = MAIN + "/ResetPassword";
        /**
         * 登录
         */
        public static final String PAGER_LOGIN = MAIN + "/Login";
        /**
         * 引导页
         */
        public static final String PAGE_GUIDE = MAIN + "/Guide";
    }

    //user
    public static class User {
        private static final String USER = "/user";
        public static final String STUDY_DETAIL = USER + "/studyDetail";
        /**
         * Differs from Course.SWEEP_CODE: this is "/user/SweepCode", that one is
         * "/course/sweepCode", with the segment in a different case.
         */
        public static final String PAGER_SCAN = USER + "/SweepCode";
        public static final String MY_POINTS = USER + "/MyPoints";
    }

    //课程
    public static class Course {
        /**
         * Builds "/course/schedule" and "/course/sweepCode"; COURSE_PLAY below skips this prefix
         * and is "/courseActivity/coursePlay".
         */
        private static final String COURSE = "/course";
        /**
         * 课程表
         */
        public static final String SCHEDULE = COURSE + "/schedule";
        // 扫码
        public static final String SWEEP_CODE = COURSE + "/sweepCode";
        //课程播放和下载
        public static final String COURSE_PLAY = "/courseActivity/coursePlay";
    }

    //考试模块
    public static class Exam {
        /**
         * Gives "/exam/examination" and "/exam/examination_online".
         */
        private static final String EXAM = "/exam";
        //模拟考试首页
        public static final String EXAMINATION_INDEX = EXAM + "/examination";
        //在线考试首页
        public static final String EXAMINATION_ONLINE = EXAM + "/examination_online";
    }

    //直播模块
    public static class Live {
        private static final String LIVE = "/live";
        /**
         * 直播回放列表页面
         */
        public static final String PAGER_PLAY_REVIEW_LIST = LIVE + "/LiveReviewList";
        /**
         * 直播列表页面
         */
        public static final String PAGER_PLAY_LIST = LIVE + "/LiveList";
        /**
         * 直播页面
         */
        public static final String PAGER_PLAY = LIVE + "/play";


    }

    //其他
    public static class Base {
        /**
         * Gives "/base/H5", "/base/ExamH5", "/base/PayResult", "/base/ClassIntro" and
         * "/base/BuyClass".
         */
        private static final String BASE = "/base";
        /**
         * 网页
         */
        public static final String PAGER_H5 = BASE + "/H5";
        public static final String PAGER_EXAM_H5 = BASE + "/ExamH5";

        public static final String PAGER_PAY_RESULT = BASE + "/PayResult";
        /**
         * 班级介绍页面
         */
        public static final String PAGER_CLASS_INTRO = BASE + "/ClassIntro";
        /**
         * 购买页面
         */
        public static final String PAGER_BUY = BASE + "/BuyClass";
    }

    //首页
    public static class Home {
        private static final String HOME = "/HomeActivity";
        /**
         * 消息中心
         */
        public static final String PAGER_MESSAGE = HOME + "/Message";
        /**
         * A full literal under "/HomeActivity2", not built from the HOME prefix.
         */
        public static final String AUDITION = "/HomeActivity2/Audition";
    }

    //辅助岗
    public static class FZ {
        /**
         * Inside class FZ, the name FZ in an expression means this field, so the registration path
         * is "/FZ/Registration".
         */
        private static final String FZ = "/FZ";
        /**
         * 教学服务登记页面
         */
        public static final String PAGER_FZ_REGISTRATION = FZ + "/Registration";
    }
}
