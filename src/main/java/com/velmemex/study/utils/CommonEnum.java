/*
 * Maps the integer codes of home-page menu entries to enum constants, falling back to DEFAULT for
 * any code it does not know.
 */
package com.velmemex.study.utils;

public class CommonEnum {
    public enum HomeMenuTypeEnum {
        SCAN_SIGN_IN(1),// 扫码签到
        MESSAGE(2),// 消息中心
        INFORMATION(3),// 资讯
        SCHEDULE_CARD(4),// 日程
        COURSE_STUDY(5),// 课程学习
        TEST_PAPER_BANK(6),// 试卷试题
        DOWNLOAD_VIDEO(7),// 离线缓存
        DATA_BASE(8),// 资料
        ONLINE_EXAM(9),//在线考试
        DEFAULT(-1);

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        HomeMenuTypeEnum(int type) {
            this.type = type;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals t.
         * For example, 6 gives TEST_PAPER_BANK, 0 or 10 give DEFAULT, and -1 also gives DEFAULT by
         * matching its own code.
         */
        public static HomeMenuTypeEnum getMenuType(int t) {
            for (HomeMenuTypeEnum menuType : HomeMenuTypeEnum.values()) {
                if (menuType.getType() == t) {
                    return menuType;
                }
            }

            return DEFAULT;
        }
    }
}
