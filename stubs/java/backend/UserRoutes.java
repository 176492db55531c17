package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static backend.TabRoutes.ids;
import static backend.TabRoutes.num;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;

/**
 * The paths the "me" tab's screens call (scan sign-in, password, feedback, my classes, study
 * statistics, closing the account, the diagnostic log), each computed from the server's data and
 * the request.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer server) {
        // scan sign-in to a face-to-face lesson
        Routes.add(server, "attendance/GetCheckInInfo", UserRoutes::checkInInfo);
        Routes.add(server, "attendance/SubmitCheckInInfo", UserRoutes::checkIn);
        // my classes and study statistics
        Routes.add(server, "User/GetMyClassList", UserRoutes::myClasses);
        Routes.add(server, "UserCenter/GetLearnCurves", UserRoutes::learnCurves);
        Routes.add(server, "UserCenter/ClassStatistics", UserRoutes::classStatistics);
        Routes.add(server, "UserCenter/CourseStatistics", UserRoutes::courseStatistics);
        // account and settings
        Routes.add(server, "Setting/UpdatePassword", UserRoutes::changePassword);
        Routes.add(server, "Setting/InsertFeedBack", UserRoutes::feedback);
        Routes.add(server, "Account/CloseUser", UserRoutes::closeUser);
        Routes.add(server, "System/SubmitLog", UserRoutes::submitLog);
    }

    // ---- scan sign-in ----

    /** The scanned class and course: whether the user is in the class and today's lesson of the course, if not over. */
    private static Object checkInInfo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = num(body, "ClassId");
        JsonObject course = row(s, "Courses", "CourseId", num(body, "CourseId"));
        List<JsonObject> lessons = rows(s, "FaceLessons", l -> num(l, "ClassId") == classId
                && num(l, "CourseId") == num(body, "CourseId") && now().compareTo(Routes.text(l, "EndTime")) <= 0);
        JsonObject answer = new JsonObject();
        answer.addProperty("HasAttendClass", ids(user, "ClassIds").contains(classId));
        answer.addProperty("HasCourseInfo", !lessons.isEmpty());
        if (!lessons.isEmpty()) {
            JsonObject lesson = lessons.get(0);
            answer.add("ClassName", row(s, "Classes", "ClassId", classId).get("ClassName"));
            answer.add("CourseName", course.get("CourseName"));
            answer.addProperty("CourseTime", LocalDate.now() + " " + Routes.text(lesson, "StartTime") + "-" + Routes.text(lesson, "EndTime"));
            answer.add("CourseAddress", lesson.get("Address"));
            answer.addProperty("CourseSectionId", Routes.text(lesson, "SectionId"));
        }
        return answer;
    }

    /** Signs the user in to the lesson once a day, from within its radius and not before it starts; CodeType 1 signed, 2 too far, 3 not started, 4 signed already. */
    private static Object checkIn(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        String sectionId = Routes.text(body, "SectionId");
        List<JsonObject> lessons = rows(s, "FaceLessons", l -> Routes.text(l, "SectionId").equals(sectionId)
                && num(l, "ClassId") == num(body, "ClassId"));
        if (lessons.isEmpty() || !ids(user, "ClassIds").contains(num(body, "ClassId"))) {
            throw new BackendServer.Fail(10009, "没有可签到的课程");
        }
        JsonObject lesson = lessons.get(0);
        String today = LocalDate.now().toString();
        double latitude = body.get("latitude").getAsDouble();
        double longitude = body.get("Longitude").getAsDouble();
        int type;
        if (!rows(s, "CheckIns", r -> num(r, "UserId") == num(user, "UserId")
                && Routes.text(r, "SectionId").equals(sectionId) && Routes.text(r, "Date").equals(today)).isEmpty()) {
            type = 4;
        } else if (now().compareTo(Routes.text(lesson, "StartTime")) < 0) {
            type = 3;
        } else if (metres(latitude, longitude, lesson.get("Latitude").getAsDouble(), lesson.get("Longitude").getAsDouble()) > num(lesson, "Radius")) {
            type = 2;
        } else {
            type = 1;
            JsonObject record = new JsonObject();
            record.add("UserId", user.get("UserId"));
            record.addProperty("SectionId", sectionId);
            record.addProperty("Date", today);
            record.addProperty("Time", now());
            record.addProperty("Latitude", latitude);
            record.addProperty("Longitude", longitude);
            Routes.list(s, "CheckIns").add(record);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("CodeType", type);
        answer.addProperty("Message", new String[]{"签到成功", "不在签到范围内", "签到还未开始", "今天已经签到过了"}[type - 1]);
        return answer;
    }

    // ---- my classes and statistics ----

    /** Type 1 the classes the user bought, type 2 those collected. */
    private static Object myClasses(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonArray list = new JsonArray();
        for (int classId : ids(user, num(body, "Type") == 2 ? "CollectClassIds" : "ClassIds")) {
            JsonObject c = row(s, "Classes", "ClassId", classId);
            JsonObject view = new JsonObject();
            view.addProperty("Id", classId);
            view.add("Name", c.get("ClassName"));
            view.add("ClassImg", c.get("ClassImg"));
            view.add("FitPeople", c.get("FitPeople"));
            view.addProperty("ClassPrice", Double.parseDouble(Routes.text(c, "ClassPrice")));
            view.addProperty("ClassPeople", num(c, "Learners") + rows(s, "Users", u -> ids(u, "ClassIds").contains(classId)).size());
            view.addProperty("CourseCount", rows(s, "Courses", co -> num(co, "ClassId") == classId).size());
            view.addProperty("IsBuy", ids(user, "ClassIds").contains(classId));
            view.addProperty("Validity", !ended(c));
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassList", list);
        return answer;
    }

    /** The user's study minutes in the class on each of the last seven days. */
    private static Object learnCurves(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonArray curve = new JsonArray();
        for (int back = 6; back >= 0; back--) {
            String day = LocalDate.now().minusDays(back).toString();
            JsonObject point = new JsonObject();
            point.addProperty("Date", day);
            point.addProperty("Minutes", seconds(records(s, user, num(body, "ClassId"), 0, day)) / 60);
            curve.add(point);
        }
        JsonObject answer = new JsonObject();
        answer.add("LearnCurves", curve);
        return answer;
    }

    /** Each class of the user's (of the requested institution, if one is named): courses, study time, whether it ended. */
    private static Object classStatistics(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonArray list = new JsonArray();
        for (int classId : ids(user, "ClassIds")) {
            JsonObject c = row(s, "Classes", "ClassId", classId);
            if (num(body, "TrainingId") != 0 && num(c, "InstitutionId") != num(body, "TrainingId")) {
                continue;
            }
            JsonObject view = new JsonObject();
            view.addProperty("ClassId", classId);
            view.add("Name", c.get("ClassName"));
            view.add("ClassImg", c.get("ClassImg"));
            view.addProperty("CourseCount", rows(s, "Courses", co -> num(co, "ClassId") == classId).size());
            view.addProperty("WatchedDuration", duration(seconds(records(s, user, classId, 0, null))));
            view.addProperty("IsEnd", ended(c));
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassList", list);
        return answer;
    }

    /** Each course of a class of the user's: progress (0 to 1), study time and the section last studied. */
    private static Object courseStatistics(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = num(body, "ClassId");
        if (!ids(user, "ClassIds").contains(classId)) {
            throw new BackendServer.Fail(10004, "未加入该班级");
        }
        JsonArray list = new JsonArray();
        for (JsonObject course : rows(s, "Courses", co -> num(co, "ClassId") == classId)) {
            int courseId = num(course, "CourseId");
            List<JsonObject> records = records(s, user, classId, courseId, null);
            double total = rows(s, "Sections", x -> num(x, "CourseId") == courseId).stream().mapToInt(x -> num(x, "TotalTime")).sum();
            double studied = records.stream().mapToInt(r -> Math.min(num(r, "RecordTime"),
                    num(TabRoutes.section(s, r), "TotalTime"))).sum();
            JsonObject view = new JsonObject();
            view.add("CourseId", course.get("CourseId"));
            view.add("CourseName", course.get("CourseName"));
            view.addProperty("Progress", total == 0 ? 0 : studied / total);
            view.addProperty("WatchedDuration", duration(seconds(records)));
            records.stream().max((a, b) -> Routes.text(a, "UpdateTime").compareTo(Routes.text(b, "UpdateTime"))).ifPresent(last -> {
                JsonObject section = TabRoutes.section(s, last);
                view.add("ChapterId", section.get("ChapterId"));
                view.add("SectionId", section.get("SectionId"));
                view.add("SectionName", section.get("SectionName"));
            });
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("CourseList", list);
        return answer;
    }

    // ---- account and settings ----

    /** The old password (MD5) must be the stored one; the new one replaces it. */
    private static Object changePassword(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        if (!Routes.text(user, "PasswordMd5").equalsIgnoreCase(Routes.text(body, "OldPassword"))) {
            throw new BackendServer.Fail(10001, "原密码错误");
        }
        user.addProperty("PasswordMd5", Routes.text(body, "NewPassword"));
        return null;
    }

    private static Object feedback(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        if (Routes.text(body, "Content").trim().isEmpty()) {
            throw new BackendServer.Fail(10012, "反馈内容不能为空");
        }
        JsonObject feedback = new JsonObject();
        feedback.add("UserId", user.get("UserId"));
        feedback.add("Content", body.get("Content"));
        feedback.addProperty("Time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        Routes.list(s, "Feedbacks").add(feedback);
        return null;
    }

    /** Closes the account: the user and every token of theirs are gone, so it can't log in again. */
    private static Object closeUser(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        s.db.getAsJsonArray("Users").remove(user);
        Routes.table(s, "Tokens").entrySet().removeIf(token -> token.getValue().getAsInt() == num(user, "UserId"));
        return null;
    }

    /** A zipped diagnostic log (multipart: File, token): the server keeps its name, size and the files it holds. */
    private static Object submitLog(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject token = new JsonObject();
        token.add("Token", body.get("token"));
        JsonObject user = Routes.user(s, token);
        if (!body.has("File") || !body.get("File").isJsonObject()) {
            throw new BackendServer.Fail(10013, "未收到日志文件");
        }
        byte[] zip = Base64.getDecoder().decode(Routes.text(body.getAsJsonObject("File"), "Data"));
        JsonArray entries = new JsonArray();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.add(entry.getName());
            }
        } catch (IOException e) {
            throw new BackendServer.Fail(10013, "日志文件无法解压");
        }
        JsonObject log = new JsonObject();
        log.add("UserId", user.get("UserId"));
        log.add("FileName", body.getAsJsonObject("File").get("FileName"));
        log.addProperty("Size", zip.length);
        log.add("Entries", entries);
        Routes.list(s, "Logs").add(log);
        return null;
    }

    // ---- helpers ----

    /** The user's study records in a class (and course, unless 0), of one day ("yyyy-MM-dd") unless day is null. */
    private static List<JsonObject> records(BackendServer s, JsonObject user, int classId, int courseId, String day) {
        return rows(s, "StudyRecords", r -> {
            JsonObject course = TabRoutes.course(s, TabRoutes.section(s, r));
            return num(r, "UserId") == num(user, "UserId") && num(course, "ClassId") == classId
                    && (courseId == 0 || num(course, "CourseId") == courseId)
                    && (day == null || Routes.text(r, "UpdateTime").startsWith(day));
        });
    }

    private static int seconds(List<JsonObject> records) {
        return records.stream().mapToInt(r -> num(r, "RecordTime")).sum();
    }

    /** "1小时5分钟", "16分钟", or "" when nothing was studied. */
    private static String duration(int seconds) {
        if (seconds == 0) {
            return "";
        }
        int minutes = (seconds + 59) / 60;
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** A class ends on its EndDate ("yyyy-MM-dd"), if it has one. */
    private static boolean ended(JsonObject c) {
        String end = Routes.text(c, "EndDate");
        return !end.isEmpty() && end.compareTo(LocalDate.now().toString()) < 0;
    }

    private static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** The great-circle distance between two points, in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
