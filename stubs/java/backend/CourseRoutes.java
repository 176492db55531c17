package backend;

import static backend.TabRoutes.flag;
import static backend.TabRoutes.num;
import static backend.TabRoutes.pick;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;
import static backend.TabRoutes.sorted;
import static backend.TabRoutes.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

/**
 * The paths of the course catalogue and the course player: courses, chapters and sections of a
 * class with the user's study state, the watch rules of the class, the permission to watch, the
 * study heart-beat and entering a section. Progress and completion come from the heart-beats and
 * show in the next read; the daily section count and study time come from what was stored today.
 */
final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Course/GetClassCourseInfo", (body, s) -> views(rows(s, "Courses", c -> num(c, "ClassId") == num(body, "ClassId")),
                c -> pick(c, "CourseId", "CourseName")));
        Routes.add(server, "Course/GetCourseInfo", CourseRoutes::courseInfo);
        Routes.add(server, "Course/GetAppIndexChapterList", CourseRoutes::chapterList);
        Routes.add(server, "Class/GetClassConfig", CourseRoutes::classConfig);
        Routes.add(server, "System/GetVideoDefinition", (body, s) -> {
            JsonObject answer = new JsonObject();
            answer.add("DefinitionList", s.db.get("Definitions"));
            return answer;
        });
        Routes.add(server, "User/GetCoursePermission", CourseRoutes::permission);
        Routes.add(server, "Course/GetCourseWareList", CourseRoutes::wareList);
        Routes.add(server, "Course/GetCourseWareInfo", (body, s) -> {
            JsonObject section = row(s, "Sections", "SectionId", num(body, "SectionId"));
            return sectionWare(s, Routes.user(s, body), section != null ? section
                    : LiveRoutes.replay(s, num(body, "CourseId"), num(body, "SectionId")), num(body, "ClassId"));
        });
        Routes.add(server, "vod/SubmitSection", CourseRoutes::enterSection);
        Routes.add(server, "vod/HeartBeat", CourseRoutes::heartBeat);
        OnlineCheckHub.start();
    }

    private static Object courseInfo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        Routes.user(s, body);
        JsonObject course = row(s, "Courses", "CourseId", num(body, "CourseId"));
        if (course == null) {
            throw new BackendServer.Fail(10011, "课程不存在");
        }
        JsonObject teacher = row(s, "Teachers", "TeacherId", num(course, "TeacherId"));
        JsonObject info = pick(course, "CourseId", "CourseName");
        info.add("CourseImgUrl", course.get("CourseImg"));
        info.add("TeacherName", teacher.get("TeacherName"));
        info.add("TeacherHeadUrl", teacher.get("TeacherImg"));
        info.add("TeacherDesc", teacher.get("Title"));
        info.addProperty("CourseDesc", details(s, course) == null ? "" : Routes.text(details(s, course), "CourseDesc"));
        return info;
    }

    /** The course's chapters in order, each with its sections as the course page lists them. */
    private static Object chapterList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : chapters(s, num(body, "CourseId"))) {
            JsonObject view = pick(chapter, "ChapterId", "ChapterName");
            view.add("SectionList", views(sections(s, chapter), section -> catalogueSection(s, user, section)));
            chapters.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("ChapterList", chapters);
        return answer;
    }

    private static JsonObject catalogueSection(BackendServer s, JsonObject user, JsonObject section) {
        JsonObject ware = ware(s, section);
        JsonObject study = study(s, user, section);
        int total = num(section, "TotalTime");
        int remaining = remaining(section, study);
        JsonObject view = pick(section, "SectionId", "SectionName");
        view.addProperty("TotalLearnHour", total / 60 + "分钟");
        view.addProperty("LearnedHour", "已学习" + (total == 0 ? 0 : (total - remaining) * 100 / total) + "%");
        view.addProperty("RemainingDuration", remaining == 0 ? "" : "剩余" + (remaining + 59) / 60 + "分钟");
        view.addProperty("RemainingSeconds", remaining);
        view.addProperty("IsFinish", flag(study, "Finished"));
        view.addProperty("Watched", flag(study, "Watched"));
        view.addProperty("PracticePassed", flag(study, "PracticePassed"));
        view.addProperty("IsNew", study == null);
        view.add("HasLecture", ware.get("HasLecture"));
        view.add("HasPractice", ware.get("HasPractice"));
        view.add("HasKnowledgePoints", ware.get("HasKnowledgePoints"));
        int left = leftToday(s, user, section);
        view.addProperty("LimitDuration", left < 0 ? -1 : (left + 59) / 60);
        limits(ware, view);
        if (!Routes.text(ware, "LimitStartTime").isEmpty()) {
            LocalDate day = LocalDate.now();
            view.addProperty("LimitStartTime", epoch(day, Routes.text(ware, "LimitStartTime")));
            view.addProperty("LimitEndTime", epoch(day, Routes.text(ware, "LimitEndTime")));
            view.add("LimitDate", ware.get("LimitStartDate"));
        }
        return view;
    }

    private static Object classConfig(JsonObject body, BackendServer s) {
        JsonObject config = row(s, "ClassConfigs", "ClassId", num(body, "ClassId"));
        if (config != null) {
            return config;
        }
        JsonObject open = new JsonObject();
        open.addProperty("PracticeCorrectRate", -1);
        open.addProperty("IsDrag", true);
        return open;
    }

    /** 1 may watch, 2 the class is not opened for the user (or not bought), 3 the user's access has run out. */
    private static Object permission(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = num(body, "ClassId");
        int status = TabRoutes.ids(user, "ClassIds").contains(classId) ? 1 : 2;
        for (JsonObject account : rows(s, "ClassAccounts", a -> num(a, "UserId") == num(user, "UserId") && num(a, "ClassId") == classId)) {
            status = num(account, "AccountStatus");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("AccountStatus", status);
        return answer;
    }

    /** The player's catalogue: every chapter of the course with its sections and the user's state. */
    private static Object wareList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject course = row(s, "Courses", "CourseId", num(body, "CourseId"));
        if (course == null) {
            throw new BackendServer.Fail(10011, "课程不存在");
        }
        JsonArray wares = new JsonArray();
        JsonObject replay = LiveRoutes.replay(s, num(course, "CourseId"), num(body, "SectionId"));
        if (replay != null) {
            // a lesson's replay plays here under its live chapter, listed first: no section of the course's watch order
            JsonObject ware = new JsonObject();
            ware.add("WareId", replay.get("ChapterId"));
            ware.addProperty("WareName", "直播回放");
            JsonArray list = new JsonArray();
            list.add(sectionWare(s, user, replay, num(body, "ClassId")));
            ware.add("CourseSectionList", list);
            wares.add(ware);
        }
        int last = lastStudied(s, user, num(course, "CourseId"));
        for (JsonObject chapter : chapters(s, num(course, "CourseId"))) {
            JsonObject ware = new JsonObject();
            ware.add("WareId", chapter.get("ChapterId"));
            ware.add("WareName", chapter.get("ChapterName"));
            List<JsonObject> sections = sections(s, chapter);
            ware.addProperty("HasLastStudy", sections.stream().anyMatch(x -> num(x, "SectionId") == last));
            ware.add("CourseSectionList", views(sections, x -> {
                JsonObject view = sectionWare(s, user, x, num(body, "ClassId"));
                view.addProperty("IsLastStudy", num(x, "SectionId") == last);
                return view;
            }));
            wares.add(ware);
        }
        JsonObject answer = new JsonObject();
        answer.add("WareList", wares);
        answer.addProperty("LimitDuration", leftToday(s, user, course));
        answer.add("CourseImgUrl", course.get("CourseImg"));
        answer.add("TeacherName", row(s, "Teachers", "TeacherId", num(course, "TeacherId")).get("TeacherName"));
        return answer;
    }

    /** One section as the player plays it: its addresses per definition, the user's progress and today's limits. */
    private static JsonObject sectionWare(BackendServer s, JsonObject user, JsonObject section, int classId) {
        JsonObject ware = ware(s, section);
        JsonObject study = study(s, user, section);
        JsonObject course = row(s, "Courses", "CourseId", num(section, "CourseId"));
        JsonObject view = pick(section, "SectionId", "SectionName", "TotalTime");
        view.add("CourseName", course.get("CourseName"));
        view.add("VideoId", ware.get("VideoId"));
        view.add("MP3Path", ware.get("MP3Path"));
        view.add("HasLecture", ware.get("HasLecture"));
        view.add("HasPractice", ware.get("HasPractice"));
        view.add("IsAudition", ware.get("IsAudition"));
        JsonArray videos = new JsonArray();
        for (String definition : ware.getAsJsonObject("Videos").keySet()) {
            JsonObject video = new JsonObject();
            video.addProperty("DefinitionName", definition);
            video.addProperty("URL", Routes.text(ware.getAsJsonObject("Videos"), definition));
            videos.add(video);
        }
        view.add("VideoList", videos);
        view.addProperty("HasVideo", videos.size() > 0);
        // The lecture and share links always point at this local server's h5 pages.
        view.addProperty("PdfH5Url", flag(ware, "HasLecture") ? "http://127.0.0.1:" + BackendServer.PORT + "/h5/lecture?sectionId=" + num(section, "SectionId") : "");
        view.addProperty("ShareLinkUrl", "http://127.0.0.1:" + BackendServer.PORT + "/h5/section?sectionId=" + num(section, "SectionId"));
        view.addProperty("LastStudyTime", lastPosition(s, user, section));
        view.addProperty("MaxStudyTime", num(study, "MaxProgress"));
        view.addProperty("RemainingSeconds", remaining(section, study));
        view.addProperty("IsFinish", flag(study, "Finished"));
        view.addProperty("Watched", flag(study, "Watched"));
        view.addProperty("PracticePassed", flag(study, "PracticePassed"));
        view.addProperty("CanTodayView", canEnterToday(s, user, classId, num(section, "SectionId")));
        view.addProperty("LimitDuration", leftToday(s, user, section));
        limits(ware, view);
        return view;
    }

    /** The user entered a section: stored once a day, refused past the class's daily section count. */
    private static Object enterSection(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int sectionId = num(body, "SectionId");
        if (!canEnterToday(s, user, num(body, "ClassId"), sectionId)) {
            throw new BackendServer.Fail(10012, "今日学习小节数已达上限");
        }
        if (entriesToday(s, user, num(body, "ClassId")).stream().noneMatch(e -> num(e, "SectionId") == sectionId)) {
            JsonObject entry = pick(body, "ClassId", "CourseId", "SectionId");
            entry.add("UserId", user.get("UserId"));
            entry.addProperty("Date", LocalDate.now().toString());
            s.db.getAsJsonArray("SectionEntries").add(entry);
        }
        return null;
    }

    /**
     * Status 0 with no key starts a watch and gives its key, 0 with the key reports the user online,
     * 1 ends the watch and 2 ends it at the section's end (the section is finished). Each stores the
     * position (as the user's study record), the furthest position and the time studied today; a
     * lesson's replay is no section of the course's study records.
     */
    private static Object heartBeat(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject section = row(s, "Sections", "SectionId", num(body, "SectionId"));
        boolean replay = section == null;
        if (replay) {
            section = LiveRoutes.replay(s, num(body, "CourseId"), num(body, "SectionId"));
        }
        if (section == null) {
            throw new BackendServer.Fail(10013, "小节不存在");
        }
        JsonObject watches = Routes.table(s, "Watches");
        String key = Routes.text(body, "KeyId");
        int progress = num(body, "Progress");
        JsonObject study = study(s, user, section);
        if (study == null) {
            study = new JsonObject();
            study.add("UserId", user.get("UserId"));
            study.add("SectionId", section.get("SectionId"));
            s.db.getAsJsonArray("SectionStudy").add(study);
        }
        if (key.isEmpty()) {
            key = UUID.randomUUID().toString();
            OnlineCheckHub.checkOnEnter(s, user, section, num(body, "ClassId"));
        } else if (!watches.has(key)) {
            throw new BackendServer.Fail(10014, "观看记录不存在");
        } else {
            addStudySeconds(s, user, Math.max(0, progress - watches.get(key).getAsInt()));
        }
        watches.addProperty(key, progress);
        study.addProperty("Watched", true);
        study.addProperty("MaxProgress", Math.max(num(study, "MaxProgress"), progress));
        int status = num(body, "Status");
        if (status == 2) {
            study.addProperty("Finished", true);
            study.addProperty("MaxProgress", num(section, "TotalTime"));
        }
        if (status != 0) {
            watches.remove(key);
        }
        if (!replay) {
            record(s, user, section, status == 2 ? 0 : progress);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("KeyId", key);
        return answer;
    }

    // ---- state ----

    private static List<JsonObject> chapters(BackendServer s, int courseId) {
        return sorted(rows(s, "Chapters", c -> num(c, "CourseId") == courseId), "Sort", false);
    }

    private static List<JsonObject> sections(BackendServer s, JsonObject chapter) {
        return sorted(rows(s, "Sections", x -> num(x, "ChapterId") == num(chapter, "ChapterId")), "SectionId", false);
    }

    private static JsonObject ware(BackendServer s, JsonObject section) {
        return row(s, "SectionWare", "SectionId", num(section, "SectionId"));
    }

    private static JsonObject details(BackendServer s, JsonObject course) {
        return row(s, "CourseDetails", "CourseId", num(course, "CourseId"));
    }

    private static JsonObject study(BackendServer s, JsonObject user, JsonObject section) {
        List<JsonObject> found = rows(s, "SectionStudy", x -> num(x, "UserId") == num(user, "UserId")
                && num(x, "SectionId") == num(section, "SectionId"));
        return found.isEmpty() ? null : found.get(0);
    }

    private static int remaining(JsonObject section, JsonObject study) {
        return flag(study, "Finished") ? 0 : Math.max(0, num(section, "TotalTime") - num(study, "MaxProgress"));
    }

    /** Where the user's study record of the section stands (0 without one). */
    private static int lastPosition(BackendServer s, JsonObject user, JsonObject section) {
        for (JsonObject record : rows(s, "StudyRecords", r -> num(r, "UserId") == num(user, "UserId")
                && num(r, "SectionId") == num(section, "SectionId"))) {
            return num(record, "RecordTime");
        }
        return 0;
    }

    /** The section of the course the user studied last, or 0. */
    private static int lastStudied(BackendServer s, JsonObject user, int courseId) {
        for (JsonObject record : sorted(rows(s, "StudyRecords", r -> num(r, "UserId") == num(user, "UserId")
                && num(row(s, "Sections", "SectionId", num(r, "SectionId")), "CourseId") == courseId), "UpdateTime", true)) {
            return num(record, "SectionId");
        }
        return 0;
    }

    private static void record(BackendServer s, JsonObject user, JsonObject section, int position) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        for (JsonObject record : rows(s, "StudyRecords", r -> num(r, "UserId") == num(user, "UserId")
                && num(r, "SectionId") == num(section, "SectionId"))) {
            record.addProperty("RecordTime", position);
            record.addProperty("UpdateTime", now);
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("RecordId", rows(s, "StudyRecords", r -> true).stream().mapToInt(r -> num(r, "RecordId")).max().orElse(700) + 1);
        record.add("UserId", user.get("UserId"));
        record.add("SectionId", section.get("SectionId"));
        record.addProperty("RecordTime", position);
        record.addProperty("UpdateTime", now);
        s.db.getAsJsonArray("StudyRecords").add(record);
    }

    private static List<JsonObject> entriesToday(BackendServer s, JsonObject user, int classId) {
        String today = LocalDate.now().toString();
        return rows(s, "SectionEntries", e -> num(e, "UserId") == num(user, "UserId") && num(e, "ClassId") == classId
                && today.equals(Routes.text(e, "Date")));
    }

    /** Within the class's daily section count: a section entered today again, or a new one while the count isn't reached. */
    private static boolean canEnterToday(BackendServer s, JsonObject user, int classId, int sectionId) {
        int count = num(row(s, "ClassConfigs", "ClassId", classId), "DailySectionCount");
        List<JsonObject> today = entriesToday(s, user, classId);
        return count <= 0 || today.size() < count || today.stream().anyMatch(e -> num(e, "SectionId") == sectionId);
    }

    /** Seconds the user may still study the section's course today, -1 without a daily limit. */
    private static int leftToday(BackendServer s, JsonObject user, JsonObject sectionOrCourse) {
        JsonObject details = row(s, "CourseDetails", "CourseId", num(sectionOrCourse, "CourseId"));
        int limit = details == null ? -1 : num(details, "DailyLimitSeconds");
        if (limit < 0) {
            return -1;
        }
        return Math.max(0, limit - studiedToday(s, user).get("Seconds").getAsInt());
    }

    private static JsonObject studiedToday(BackendServer s, JsonObject user) {
        String today = LocalDate.now().toString();
        for (JsonObject day : rows(s, "StudySeconds", d -> num(d, "UserId") == num(user, "UserId") && today.equals(Routes.text(d, "Date")))) {
            return day;
        }
        JsonObject day = new JsonObject();
        day.add("UserId", user.get("UserId"));
        day.addProperty("Date", today);
        day.addProperty("Seconds", 0);
        s.db.getAsJsonArray("StudySeconds").add(day);
        return day;
    }

    private static void addStudySeconds(BackendServer s, JsonObject user, int seconds) {
        JsonObject day = studiedToday(s, user);
        day.addProperty("Seconds", num(day, "Seconds") + seconds);
    }

    /** The section's study window as the app reads it: dates yyyy-MM-dd and daily times HH:mm. */
    private static void limits(JsonObject ware, JsonObject view) {
        view.add("LimitStartDateStr", ware.get("LimitStartDate"));
        view.add("LimitEndDateStr", ware.get("LimitEndDate"));
        view.add("LimitStartTimeStr", ware.get("LimitStartTime"));
        view.add("LimitEndTimeStr", ware.get("LimitEndTime"));
    }

    private static long epoch(LocalDate day, String time) {
        return day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
