package backend;

import static backend.TabRoutes.flag;
import static backend.TabRoutes.ids;
import static backend.TabRoutes.num;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The study tab's paths: the user's messages (two lists, reminders Type 1 and system messages
 * Type 2, read, confirmed and deleted on the server) and the class timetable, whose lessons are the
 * class's live lessons. Each answer is computed from the server's data and the request.
 */
final class StudyRoutes {

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private StudyRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Message/GetMessageList", StudyRoutes::messageList);
        Routes.add(server, "Message/GetMessageDetail", (body, s) -> messageDetail(s, message(s, body, 1)));
        Routes.add(server, "Message/CorrectionMessageDetail", (body, s) -> correction(message(s, body, 2)));
        Routes.add(server, "Message/SubmitStatus", StudyRoutes::submitStatus);
        Routes.add(server, "Message/DeleteMessage", (body, s) -> delete(s, message(s, body, 1)));
        Routes.add(server, "Message/DeleteSystemMessage", (body, s) -> delete(s, message(s, body, 2)));
        Routes.add(server, "Message/ReadAll", (body, s) -> {
            messages(s, body, num(body, "Type")).forEach(m -> m.addProperty("IsRead", true));
            return null;
        });
        Routes.add(server, "Message/DeleteAll", (body, s) -> {
            messages(s, body, num(body, "Type")).forEach(m -> s.db.getAsJsonArray("Messages").remove(m));
            return null;
        });
        Routes.add(server, "Course/GetCourseHasLiveList", StudyRoutes::daysWithLessons);
        Routes.add(server, "Course/GetCourseByDate", StudyRoutes::lessonsOfDay);
    }

    // ---- messages ----

    /** One page (PageNum from 1) of the user's messages of the asked type, newest first. */
    private static Object messageList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        List<JsonObject> list = messages(s, body, num(body, "Type"));
        list.sort(Comparator.comparing((JsonObject m) -> Routes.text(m, "Time")).reversed());
        return TabRoutes.page(list, body, "MessageList", m -> {
            JsonObject row = new JsonObject();
            row.add("MessageId", m.get("MessageId"));
            row.addProperty("Title", Routes.text(m, "Title"));
            row.addProperty("Content", Routes.text(m, "Content"));
            row.addProperty("Subject", Routes.text(m, "Subject"));
            row.addProperty("Date", Routes.text(m, "Time"));
            row.addProperty("HasRead", flag(m, "IsRead"));
            return row;
        });
    }

    /** A reminder: its text, the receipt it asks for, or the live lesson it points at. */
    private static Object messageDetail(BackendServer s, JsonObject m) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Title", Routes.text(m, "Title"));
        answer.addProperty("Content", Routes.text(m, "Content"));
        answer.addProperty("CanShowConfirmBtn", flag(m, "NeedConfirm"));
        answer.addProperty("Confirmed", flag(m, "Confirmed"));
        JsonObject live = row(s, "Lives", "SectionId", num(m, "LiveId"));
        answer.addProperty("HasLiveType", live != null);
        if (live != null) {
            JsonObject course = row(s, "Courses", "CourseId", num(live, "CourseId"));
            JsonObject teacher = row(s, "Teachers", "TeacherId", num(live, "TeacherId"));
            JsonObject info = new JsonObject();
            info.add("CourseId", live.get("CourseId"));
            info.add("VideoLiveId", live.get("SectionId"));
            info.add("ClassId", course.get("ClassId"));
            info.add("VideoLiveName", live.get("SectionName"));
            info.add("LiveStatus", live.get("LiveStatus"));
            info.add("LiveType", live.get("LiveType"));
            info.add("LiveTime", live.get("LiveTime"));
            info.add("IsAudition", live.get("IsAudition"));
            info.add("TeacherImg", teacher.get("TeacherImg"));
            info.add("TeacherName", teacher.get("TeacherName"));
            info.addProperty("IsBuy", ids(user(s, m), "ClassIds").contains(num(course, "ClassId")));
            answer.add("LiveInfo", info);
        }
        return answer;
    }

    /** A correction feedback: the question it is about and the correction sent. */
    private static Object correction(JsonObject m) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"Source", "QuestionType", "QuestionContent"}) {
            answer.addProperty(key, Routes.text(m, key));
        }
        answer.addProperty("Content", Routes.text(m, "Correction"));
        return answer;
    }

    /** Type 1: the message was read; type 2: its receipt was confirmed. */
    private static Object submitStatus(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject m = message(s, body, 0);
        if (num(body, "Type") == 2) {
            if (!flag(m, "NeedConfirm")) {
                throw new BackendServer.Fail(10011, "该消息无需确认");
            }
            m.addProperty("Confirmed", true);
        }
        m.addProperty("IsRead", true);
        return null;
    }

    private static Object delete(BackendServer s, JsonObject m) {
        s.db.getAsJsonArray("Messages").remove(m);
        return null;
    }

    /** The user's messages of a type (1 reminders, 2 system messages). */
    private static List<JsonObject> messages(BackendServer s, JsonObject body, int type) throws BackendServer.Fail {
        int userId = num(Routes.user(s, body), "UserId");
        return rows(s, "Messages", m -> num(m, "UserId") == userId && type(m) == type);
    }

    /** The request's message, the user's own and of that type (0: either). */
    private static JsonObject message(BackendServer s, JsonObject body, int type) throws BackendServer.Fail {
        int userId = num(Routes.user(s, body), "UserId");
        int id = num(body, "MessageId");
        for (JsonObject m : rows(s, "Messages", m -> num(m, "UserId") == userId && num(m, "MessageId") == id)) {
            if (type == 0 || type(m) == type) {
                return m;
            }
        }
        throw new BackendServer.Fail(10010, "消息不存在");
    }

    private static int type(JsonObject m) {
        return m.has("Type") ? num(m, "Type") : 1;
    }

    // ---- timetable ----

    /** The days (of month) of the asked month on which the class has a live lesson. */
    private static Object daysWithLessons(JsonObject body, BackendServer s) throws BackendServer.Fail {
        Routes.user(s, body);
        JsonArray days = new JsonArray();
        lessons(s, num(body, "ClassId"), t -> t.getYear() == num(body, "Year")
                && t.getMonthValue() == num(body, "Month")).stream()
                .map(l -> time(l).getDayOfMonth()).distinct().sorted().forEach(day -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("Date", day);
                    days.add(row);
                });
        JsonObject answer = new JsonObject();
        answer.add("dateList", days);
        return answer;
    }

    /** The class's lessons on the asked day ("yyyy-M-d"), earliest first. */
    private static Object lessonsOfDay(JsonObject body, BackendServer s) throws BackendServer.Fail {
        Routes.user(s, body);
        String[] date = Routes.text(body, "Date").split("-");
        if (date.length != 3) {
            throw new BackendServer.Fail(10012, "日期格式错误");
        }
        List<JsonObject> lessons = lessons(s, num(body, "ClassId"), t -> t.getYear() == Integer.parseInt(date[0])
                && t.getMonthValue() == Integer.parseInt(date[1]) && t.getDayOfMonth() == Integer.parseInt(date[2]));
        lessons.sort(Comparator.comparing(StudyRoutes::time));
        JsonArray list = new JsonArray();
        for (JsonObject l : lessons) {
            JsonObject row = new JsonObject();
            row.addProperty("Name", Routes.text(l, "SectionName"));
            row.addProperty("StartTime", Routes.text(l, "LiveTime").substring(11));
            row.addProperty("Place", l.has("Place") ? Routes.text(l, "Place") : "线上直播");
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("CourseList", list);
        return answer;
    }

    /** The live lessons of the class's courses whose time passes the test. */
    private static List<JsonObject> lessons(BackendServer s, int classId, Predicate<LocalDateTime> when) {
        return rows(s, "Lives", l -> num(row(s, "Courses", "CourseId", num(l, "CourseId")), "ClassId") == classId
                && when.test(time(l)));
    }

    private static LocalDateTime time(JsonObject live) {
        return LocalDateTime.parse(Routes.text(live, "LiveTime"), MINUTE);
    }

    // ---- helpers ----

    private static JsonObject user(BackendServer s, JsonObject m) {
        return row(s, "Users", "UserId", num(m, "UserId"));
    }
}
