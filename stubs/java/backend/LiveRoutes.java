package backend;

import static backend.TabRoutes.bought;
import static backend.TabRoutes.classOfLive;
import static backend.TabRoutes.course;
import static backend.TabRoutes.flag;
import static backend.TabRoutes.guest;
import static backend.TabRoutes.ids;
import static backend.TabRoutes.institutionId;
import static backend.TabRoutes.num;
import static backend.TabRoutes.page;
import static backend.TabRoutes.pick;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;
import static backend.TabRoutes.sorted;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The paths of the live lessons: the public and audition list, the live room (institution service,
 * the room's state, enter and exit reports, audition time), its chat history, questions, course
 * info and related classes, course evaluations and the replay list, each computed from the
 * server's data and the request.
 */
final class LiveRoutes {

    /** The minutes one audition heartbeat stands for: the app sends one every five minutes it plays. */
    private static final int HEARTBEAT_MINUTES = 5;

    private LiveRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Live/GetAuditionLiveList", LiveRoutes::auditionLives);
        Routes.add(server, "Training/GetVASStatus", LiveRoutes::serviceState);
        Routes.add(server, "Live/CheckVideoState", LiveRoutes::roomState);
        Routes.add(server, "Live/CheckLiveState", LiveRoutes::roomState);
        Routes.add(server, "Live/EnterVideoLive", (body, s) -> visit(body, s, "enter"));
        Routes.add(server, "Live/ExitVideoLive", (body, s) -> visit(body, s, num(body, "ExitType") == 1 ? "beat" : "exit"));
        Routes.add(server, "Live/SubmitAuditionTime", LiveRoutes::startAudition);
        Routes.add(server, "Live/ExitAuditionTime", LiveRoutes::auditionBeat);
        Routes.add(server, "Live/GetChatMessages", LiveRoutes::chatHistory);
        Routes.add(server, "Live/SameAsks", LiveRoutes::asks);
        Routes.add(server, "Live/SubmitSameAskCount", LiveRoutes::sameAsk);
        Routes.add(server, "Live/SubmitSameAskContent", LiveRoutes::ask);
        Routes.add(server, "Live/LiveDetail", LiveRoutes::liveDetail);
        Routes.add(server, "Live/GetLiveClassList", LiveRoutes::liveClasses);
        Routes.add(server, "Evaluation/CommitCourseEvaluation", LiveRoutes::evaluate);
        Routes.add(server, "Live/PlaybackList", LiveRoutes::replays);
    }

    // ---- lists ----

    /**
     * One page of the institution's lessons open to everybody (audition or public), soonest first:
     * type 1 those live now or today, type 2 those not started (to book), otherwise all not ended.
     */
    private static Object auditionLives(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        int type = num(body, "Type");
        String today = LocalDate.now().toString();
        Predicate<JsonObject> kind = type == 1 ? l -> num(l, "LiveStatus") == 1 || Routes.text(l, "LiveTime").startsWith(today)
                : type == 2 ? l -> num(l, "LiveStatus") == 0 : l -> num(l, "LiveStatus") != 2;
        List<JsonObject> lives = rows(s, "Lives", inInstitution(s, institutionId(body))
                .and(l -> flag(l, "IsAudition") || num(l, "LiveType") == 2).and(kind));
        return page(sorted(lives, "LiveTime", false), body, "AuditionLiveList", l -> {
            int classId = classOfLive(s, l);
            JsonObject view = pick(l, "SectionId", "SectionName", "CourseId", "LiveStatus", "LiveTime", "LiveType");
            view.addProperty("ClassId", classId);
            JsonArray classIds = new JsonArray();
            classIds.add(classId);
            view.add("ClassIds", classIds);
            view.add("CourseImg", course(s, l).get("CourseImg"));
            view.add("TeacherName", teacher(s, l).get("TeacherName"));
            view.addProperty("IsBuy", bought(user, classId));
            return view;
        });
    }

    /** One page of the institution's replays (ended lessons), latest first; a class id keeps that class's only. */
    private static Object replays(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        int classId = num(body, "ClassId");
        List<JsonObject> lives = rows(s, "Lives", inInstitution(s, num(body, "TrainingInstitutionId"))
                .and(l -> num(l, "LiveStatus") == 2 && (classId == 0 || classOfLive(s, l) == classId)));
        return page(sorted(lives, "LiveTime", true), body, "DataList", l -> {
            JsonObject view = pick(l, "SectionId", "SectionName", "ChapterId", "CourseId", "LiveTime");
            view.addProperty("Path", "http://127.0.0.1:8090/replay/" + num(l, "SectionId") + ".mp4");
            view.add("CourseImg", course(s, l).get("CourseImg"));
            view.add("TeacherName", teacher(s, l).get("TeacherName"));
            view.addProperty("IsBuy", bought(user, classOfLive(s, l)));
            return view;
        });
    }

    /** The course's ended lesson with this section id (its replay), or null. */
    static JsonObject replay(BackendServer s, int courseId, int sectionId) {
        JsonObject live = row(s, "Lives", "SectionId", sectionId);
        return live != null && num(live, "CourseId") == courseId && num(live, "LiveStatus") == 2 ? live : null;
    }

    // ---- the live room ----

    /** Whether the institution's live service is paid up: an expiry date that has passed ends it. */
    private static Object serviceState(JsonObject body, BackendServer s) throws BackendServer.Fail {
        String expiry = Routes.text(Routes.institution(s, institutionId(body)), "VASExpireDate");
        JsonObject answer = new JsonObject();
        answer.addProperty("IsValid", expiry.isEmpty() || !LocalDate.parse(expiry).isBefore(LocalDate.now()));
        return answer;
    }

    /**
     * The room as the user finds it. Status codes of the room: 0 not started, 1 live, 3 ended, 4
     * teacher coming, 5 paused (the last two set by the teacher's console as "RoomStatus"). A user
     * without the class may watch an audition lesson until its audition minutes are used; then
     * the lesson is ended for that user.
     */
    private static Object roomState(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject live = live(s, num(body, "LiveId"));
        JsonObject course = course(s, live);
        JsonObject teacher = teacher(s, live);
        boolean buyer = bought(user, classOfLive(s, live));
        boolean trial = !buyer && flag(live, "IsAudition") && (!live.has("AuditionMinutes")
                || auditionMinutes(s, user, live) < num(live, "AuditionMinutes"));
        int status = live.has("RoomStatus") ? num(live, "RoomStatus") : new int[]{0, 1, 3}[num(live, "LiveStatus")];
        if (status == 1 && !buyer && num(live, "LiveType") == 1 && !trial) {
            status = 3;
        }
        JsonObject answer = pick(live, "SectionName", "LiveTime", "ShareLinkUrl", "PdfUrl", "IsAudition");
        answer.add("LiveName", answer.remove("SectionName"));
        answer.addProperty("LiveStatus", status);
        answer.addProperty("LiveId", num(live, "SectionId"));
        answer.addProperty("LiveUrl", "http://127.0.0.1:8090/live/" + num(live, "SectionId") + ".flv");
        answer.add("CourseId", course.get("CourseId"));
        answer.add("CourseName", course.get("CourseName"));
        answer.add("TeacherName", teacher.get("TeacherName"));
        answer.add("TeacherImg", teacher.get("TeacherImg"));
        answer.addProperty("Content", Routes.text(live, "TopMessage"));
        answer.addProperty("OnlineBaseNumber", num(live, "OnlineBase"));
        answer.addProperty("PopWindow", flag(live, "PopWindow"));
        answer.addProperty("IsAuditionForApp", trial);
        return answer;
    }

    /** Records a bought user's entering, heartbeat or leaving of a lesson. */
    private static Object visit(JsonObject body, BackendServer s, String kind) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject live = live(s, num(body, "VideoId"));
        if (!bought(user, classOfLive(s, live))) {
            throw new BackendServer.Fail(10004, "未加入该班级");
        }
        JsonObject visit = new JsonObject();
        visit.add("UserId", user.get("UserId"));
        visit.add("LiveId", live.get("SectionId"));
        visit.addProperty("Kind", kind);
        visit.addProperty("DeviceInfo", Routes.text(body, "DeviceInfo"));
        visit.addProperty("Time", now());
        Routes.list(s, "LiveVisits").add(visit);
        return null;
    }

    /** Starts an audition of a lesson whose audition minutes are not used up; answers the session's key. */
    private static Object startAudition(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject live = live(s, num(body, "LiveId"));
        if (!flag(live, "IsAudition")) {
            throw new BackendServer.Fail(10010, "该直播不支持试听");
        }
        if (live.has("AuditionMinutes") && auditionMinutes(s, user, live) >= num(live, "AuditionMinutes")) {
            throw new BackendServer.Fail(10011, "试听时间已用完");
        }
        JsonObject session = new JsonObject();
        session.addProperty("KeyId", Routes.list(s, "AuditionSessions").size() + 1);
        session.add("UserId", user.get("UserId"));
        session.add("LiveId", live.get("SectionId"));
        session.addProperty("Beats", 0);
        session.addProperty("Ended", false);
        Routes.list(s, "AuditionSessions").add(session);
        return num(session, "KeyId");
    }

    /** An audition session's heartbeat (type 1, five more minutes watched) or its end (type 2). */
    private static Object auditionBeat(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject session = null;
        for (JsonElement e : Routes.list(s, "AuditionSessions")) {
            if (num(e.getAsJsonObject(), "KeyId") == num(body, "KeyId")) {
                session = e.getAsJsonObject();
            }
        }
        if (session == null || flag(session, "Ended")) {
            throw new BackendServer.Fail(10012, "试听记录不存在");
        }
        if (num(body, "ExitType") == 1) {
            session.addProperty("Beats", num(session, "Beats") + 1);
        } else {
            session.addProperty("Ended", true);
        }
        JsonObject live = live(s, num(session, "LiveId"));
        JsonObject user = row(s, "Users", "UserId", num(session, "UserId"));
        return "已试听" + auditionMinutes(s, user, live) + "分钟";
    }

    /** A page of the lesson's chat, counted from the newest message, in the order it was said. */
    private static Object chatHistory(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject live = live(s, num(body, "LiveId"));
        List<JsonObject> chats = sorted(rows(s, "LiveChats", c -> num(c, "LiveId") == num(live, "SectionId")), "Time", true);
        JsonObject answer = page(chats, body, "MessageList", c -> pick(c, "Type", "SenderType", "Message", "NickName", "HeadImg"));
        JsonArray said = answer.getAsJsonArray("MessageList");
        JsonArray inOrder = new JsonArray();
        for (int i = said.size() - 1; i >= 0; i--) {
            inOrder.add(said.get(i));
        }
        answer.add("MessageList", inOrder);
        return answer;
    }

    // ---- questions ----

    /** One page of a lesson's questions, newest first, with how many asked the same and whether this user did. */
    private static Object asks(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        List<JsonObject> asks = sorted(rows(s, "LiveAsks", a -> num(a, "SectionId") == num(body, "SectionId")), "CreateTime", true);
        return page(asks, body, "SameAskList", a -> {
            JsonObject view = pick(a, "SameAskId", "Content", "NickName", "CreateTime");
            view.addProperty("AskCount", ids(a, "AskUserIds").size());
            view.addProperty("IsCountAdded", ids(a, "AskUserIds").contains(num(user, "UserId")));
            return view;
        });
    }

    /** "+1": the user asks the same question too, once. */
    private static Object sameAsk(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject ask = row(s, "LiveAsks", "SameAskId", num(body, "SameAskId"));
        if (ask == null) {
            throw new BackendServer.Fail(10013, "问题不存在");
        }
        if (ids(ask, "AskUserIds").contains(num(user, "UserId"))) {
            throw new BackendServer.Fail(10014, "已同问");
        }
        ask.getAsJsonArray("AskUserIds").add(num(user, "UserId"));
        return null;
    }

    /** A new question of the user's on a lesson. */
    private static Object ask(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject live = live(s, num(body, "SectionId"));
        String content = Routes.text(body, "Content").trim();
        if (content.isEmpty()) {
            throw new BackendServer.Fail(10015, "请输入问题内容");
        }
        JsonObject ask = new JsonObject();
        ask.addProperty("SameAskId", rows(s, "LiveAsks", a -> true).stream().mapToInt(a -> num(a, "SameAskId")).max().orElse(900) + 1);
        ask.add("SectionId", live.get("SectionId"));
        ask.add("UserId", user.get("UserId"));
        ask.addProperty("NickName", Routes.text(user, "NickName").isEmpty() ? Routes.text(user, "RealName") : Routes.text(user, "NickName"));
        ask.addProperty("Content", content);
        ask.addProperty("CreateTime", now());
        JsonArray askers = new JsonArray();
        askers.add(num(user, "UserId"));
        ask.add("AskUserIds", askers);
        Routes.list(s, "LiveAsks").add(ask);
        return null;
    }

    // ---- course info ----

    /** The lesson's course description and its teacher. */
    private static Object liveDetail(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject live = live(s, num(body, "LiveId"));
        JsonObject teacher = teacher(s, live);
        JsonObject answer = new JsonObject();
        answer.addProperty("CourseDesc", Routes.text(course(s, live), "CourseDesc"));
        JsonObject view = new JsonObject();
        view.add("Img", teacher.get("TeacherImg"));
        view.add("Name", teacher.get("TeacherName"));
        view.add("Desc", teacher.get("Title"));
        answer.add("Teacher", view);
        return answer;
    }

    /** The lesson's class and the institution's other classes of its category, with whether the user has each. */
    private static Object liveClasses(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = guest(s, body);
        JsonObject own = row(s, "Classes", "ClassId", classOfLive(s, live(s, num(body, "LiveId"))));
        List<JsonObject> classes = rows(s, "Classes", c -> c != own && num(c, "CategoryId") == num(own, "CategoryId")
                && num(c, "InstitutionId") == num(own, "InstitutionId"));
        classes.add(0, own);
        JsonArray list = new JsonArray();
        for (JsonObject c : classes) {
            JsonObject view = pick(c, "ClassId", "ClassName", "ClassImg", "ClassPrice");
            view.addProperty("IsBuy", bought(user, num(c, "ClassId")));
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassList", list);
        return answer;
    }

    /** Stores the user's stars (1 to 5) and words on a course. */
    private static Object evaluate(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        if (row(s, "Courses", "CourseId", num(body, "CourseId")) == null) {
            throw new BackendServer.Fail(10016, "课程不存在");
        }
        if (num(body, "Stars") < 1 || num(body, "Stars") > 5 || Routes.text(body, "Content").trim().isEmpty()) {
            throw new BackendServer.Fail(10017, "请填写评分和评价内容");
        }
        JsonObject evaluation = pick(body, "CourseId", "Stars", "Content");
        evaluation.add("UserId", user.get("UserId"));
        evaluation.addProperty("Time", now());
        Routes.list(s, "CourseEvaluations").add(evaluation);
        return null;
    }

    // ---- helpers ----

    private static JsonObject live(BackendServer s, int id) throws BackendServer.Fail {
        JsonObject live = row(s, "Lives", "SectionId", id);
        if (live == null) {
            throw new BackendServer.Fail(10009, "直播不存在");
        }
        return live;
    }

    private static JsonObject teacher(BackendServer s, JsonObject live) {
        return row(s, "Teachers", "TeacherId", num(live, "TeacherId"));
    }

    private static Predicate<JsonObject> inInstitution(BackendServer s, int institution) {
        return l -> num(row(s, "Classes", "ClassId", classOfLive(s, l)), "InstitutionId") == institution;
    }

    /** The audition minutes the user has used on a lesson, over all sessions. */
    private static int auditionMinutes(BackendServer s, JsonObject user, JsonObject live) {
        return rows(s, "AuditionSessions", a -> num(a, "UserId") == num(user, "UserId") && num(a, "LiveId") == num(live, "SectionId"))
                .stream().mapToInt(a -> num(a, "Beats") * HEARTBEAT_MINUTES).sum();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT));
    }
}
