package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The paths the main screen's four tabs (home, study, live, me) call when they load and when they
 * are pulled to refresh, each computed from the server's data and the request. Home answers a
 * guest too (the app sends the token "-1" then); the others need a logged-in user.
 */
final class TabRoutes {

    private TabRoutes() {
    }

    static void register(BackendServer server) {
        // home
        Routes.add(server, "Account/GetAppBanners", TabRoutes::banners);
        Routes.add(server, "Live/FamousTeacherLiveList", TabRoutes::famousLives);
        Routes.add(server, "Live/submitLiveAppointment", TabRoutes::bookLive);
        Routes.add(server, "Training/GetIndexRecommendList", TabRoutes::recommended);
        Routes.add(server, "Training/IndexHeadLabel", TabRoutes::headLabels);
        Routes.add(server, "News/IndexRolling", TabRoutes::rollingNews);
        Routes.add(server, "Training/IndexClassification", TabRoutes::classification);
        Routes.add(server, "Class/RecommendListByHomeType", (body, s) -> classesByCategory(body, s, "Type", "TypeId"));
        // study
        Routes.add(server, "Class/StudyIconsV2", TabRoutes::studyIcons);
        Routes.add(server, "User/GetRecentStudyForTop", TabRoutes::recentStudy);
        Routes.add(server, "Training/GetUserTrainingInstitution", TabRoutes::userInstitutions);
        // live
        Routes.add(server, "Live/GetEnrollUserVideos", TabRoutes::classLives);
        // me
        Routes.add(server, "User/GetUserData", TabRoutes::userData);
        Routes.add(server, "User/SignIn", TabRoutes::signIn);
    }

    // ---- home ----

    /** The institution's banners in order; a class or live banner carries its class and whether the user bought it. */
    private static Object banners(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        JsonArray list = new JsonArray();
        for (JsonObject banner : sorted(rows(s, "Banners", inInstitution(body)), "Sort", false)) {
            JsonObject live = row(s, "Lives", "SectionId", num(banner, "LiveId"));
            int classId = live != null ? classOfLive(s, live) : num(banner, "ClassId");
            JsonObject c = row(s, "Classes", "ClassId", classId);
            JsonObject view = pick(banner, "Type", "ImgUrl", "OpenUrl");
            view.addProperty("ClassId", classId);
            view.addProperty("ClassName", c == null ? "" : Routes.text(c, "ClassName"));
            view.addProperty("ClassIsBuy", bought(user, classId));
            view.addProperty("SectionId", live == null ? 0 : num(live, "SectionId"));
            view.addProperty("LiveType", live == null ? 0 : num(live, "LiveType"));
            list.add(view);
        }
        return list;
    }

    /** Lessons of famous teachers in the institution's classes that have not ended, soonest first. */
    private static Object famousLives(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        int institution = institutionId(body);
        List<JsonObject> lives = rows(s, "Lives", l -> num(l, "LiveStatus") != 2
                && flag(row(s, "Teachers", "TeacherId", num(l, "TeacherId")), "Famous")
                && num(row(s, "Classes", "ClassId", classOfLive(s, l)), "InstitutionId") == institution);
        JsonObject answer = new JsonObject();
        answer.add("LiveList", views(sorted(lives, "LiveTime", false), l -> homeLive(s, l, user)));
        return answer;
    }

    /** Books a lesson that has not ended for the user. */
    private static Object bookLive(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject live = row(s, "Lives", "SectionId", num(body, "SectionId"));
        if (live == null || num(live, "LiveStatus") == 2) {
            throw new BackendServer.Fail(10007, "直播已结束，无法预约");
        }
        if (!ids(live, "Booked").contains(num(user, "UserId"))) {
            live.getAsJsonArray("Booked").add(num(user, "UserId"));
        }
        return null;
    }

    /** The institution's recommended classes. */
    private static Object recommended(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        return views(rows(s, "Classes", inInstitution(body).and(c -> flag(c, "Recommend"))), c -> classView(s, c, user));
    }

    /** The institution's categories marked for the label bar. */
    private static Object headLabels(JsonObject body, BackendServer s) {
        JsonObject answer = new JsonObject();
        answer.add("Labels", views(rows(s, "Categories", inInstitution(body).and(c -> flag(c, "HeadLabel"))),
                c -> pick(c, "IndustryId", "CategoryId", "Name")));
        return answer;
    }

    /** The institution's news titles, newest first. */
    private static Object rollingNews(JsonObject body, BackendServer s) {
        JsonObject answer = new JsonObject();
        answer.add("News", views(sorted(rows(s, "News", inInstitution(body)), "Time", true), n -> pick(n, "Title")));
        return answer;
    }

    /** The institution's home types, each with its categories; types without categories are left out. */
    private static Object classification(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonArray list = new JsonArray();
        for (JsonElement type : Routes.institution(s, institutionId(body)).getAsJsonArray("HomeTypes")) {
            int typeId = num(type.getAsJsonObject(), "Type");
            List<JsonObject> categories = rows(s, "Categories", inInstitution(body).and(c -> num(c, "Type") == typeId));
            if (!categories.isEmpty()) {
                JsonObject category = pick(type.getAsJsonObject(), "Type", "Name");
                category.add("List", views(categories, c -> {
                    JsonObject item = pick(c, "IndustryId", "CategoryId", "Name", "Icon");
                    item.addProperty("ClassId", 0);
                    return item;
                }));
                list.add(category);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassificationList", list);
        return answer;
    }

    /** One page of the institution's classes whose category's key (home type, industry) is the request's value under requestKey. */
    static Object classesByCategory(JsonObject body, BackendServer s, String key, String requestKey) {
        JsonObject user = guest(s, body);
        int value = num(body, requestKey);
        List<JsonObject> classes = rows(s, "Classes", inInstitution(body)
                .and(c -> num(row(s, "Categories", "CategoryId", num(c, "CategoryId")), key) == value));
        return page(classes, body, "ClassList", c -> classView(s, c, user));
    }

    // ---- study ----

    /** The institution's study menu (only the types the user's current class lists, if it lists them) and the user's unread message count. */
    private static Object studyIcons(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject current = row(s, "Classes", "ClassId", num(user, "SelectClassId"));
        JsonArray icons = new JsonArray();
        for (JsonElement icon : Routes.institution(s, institutionId(body)).getAsJsonArray("StudyIcons")) {
            if (current == null || !current.has("StudyIconTypes") || ids(current, "StudyIconTypes").contains(num(icon.getAsJsonObject(), "Type"))) {
                icons.add(icon);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("icons", icons);
        answer.addProperty("noReadMessageCount", unreadMessages(s, user));
        return answer;
    }

    /** The user's last three studied lessons in the requested class, latest first. */
    private static Object recentStudy(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = num(body, "ClassId");
        List<JsonObject> records = rows(s, "StudyRecords", r -> num(r, "UserId") == num(user, "UserId")
                && num(course(s, section(s, r)), "ClassId") == classId);
        JsonArray list = views(sorted(records, "UpdateTime", true).stream().limit(3).collect(Collectors.toList()), r -> {
            JsonObject section = section(s, r);
            JsonObject view = strings(r, "RecordId", "SectionId", "RecordTime");
            strings(section, "ChapterId", "SectionName", "Path", "TotalTime").entrySet().forEach(e -> view.add(e.getKey(), e.getValue()));
            strings(course(s, section), "CourseId", "CourseName").entrySet().forEach(e -> view.add(e.getKey(), e.getValue()));
            return view;
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("Title", list.size() == 0 ? "" : "最近学习");
        answer.add("CourseList", list);
        return answer;
    }

    /** The institutions the user belongs to: the own one and those of the user's classes. */
    private static Object userInstitutions(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        Set<Integer> mine = new LinkedHashSet<>();
        mine.add(num(user, "InstitutionId"));
        for (int classId : ids(user, "ClassIds")) {
            mine.add(num(row(s, "Classes", "ClassId", classId), "InstitutionId"));
        }
        return views(rows(s, "Institutions", i -> mine.contains(num(i, "TrainingInstitutionId"))), i -> {
            JsonObject view = pick(i, "TrainingInstitutionId");
            view.addProperty("Name", Routes.text(i, "TrainingInstitutionName"));
            return view;
        });
    }

    // ---- live ----

    /** One page of the lessons of a class of the user's: type 1 those not ended (soonest first), type 2 the replays (latest first). */
    private static Object classLives(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = num(body, "ClassId");
        if (!ids(user, "ClassIds").contains(classId)) {
            throw new BackendServer.Fail(10004, "未加入该班级");
        }
        boolean live = num(body, "Type") != 2;
        List<JsonObject> lives = rows(s, "Lives", l -> classOfLive(s, l) == classId && (num(l, "LiveStatus") == 2) != live);
        JsonObject answer = page(sorted(lives, "LiveTime", !live), body, "VideoList", l -> classLive(s, l, classId));
        answer.addProperty("IsLive", live);
        return answer;
    }

    // ---- me ----

    /** The counts the "me" tab shows: sign-in days, today's sign-in, unread messages, bought and collected classes. */
    private static Object userData(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        Set<String> days = signInDays(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("SignInDays", days.size());
        answer.addProperty("IsSigned", days.contains(LocalDate.now().toString()));
        answer.addProperty("MessageCount", unreadMessages(s, user));
        answer.addProperty("ClassBuyCount", ids(user, "ClassIds").size());
        answer.addProperty("ClassCollectCount", ids(user, "CollectClassIds").size());
        return answer;
    }

    /** Signs the user in for today once (the me tab and my points), adding the institution's sign-in points to the ledger. */
    static Object signIn(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        String today = LocalDate.now().toString();
        if (signInDays(user).contains(today)) {
            throw new BackendServer.Fail(10008, "今天已经签到过了");
        }
        int points = num(Routes.institution(s, num(user, "InstitutionId")), "SignInPoint");
        user.getAsJsonArray("SignInDates").add(today);
        PointRoutes.record(s, user, points, "每日签到");
        return "签到成功，积分+" + points;
    }

    // ---- views ----

    /** A class as the home lists show it: learners count the seed's figure plus the users who have it. */
    static JsonObject classView(BackendServer s, JsonObject c, JsonObject user) {
        int classId = num(c, "ClassId");
        JsonObject view = pick(c, "ClassId", "ClassName", "ClassImg", "ClassPrice", "OriginalPrice", "FitPeople", "ClassLabel");
        view.addProperty("IsBuy", bought(user, classId));
        view.addProperty("ClassPeople", num(c, "Learners") + rows(s, "Users", u -> ids(u, "ClassIds").contains(classId)).size());
        return view;
    }

    /** A lesson as the home live list shows it. */
    private static JsonObject homeLive(BackendServer s, JsonObject live, JsonObject user) {
        JsonObject course = course(s, live);
        int classId = classOfLive(s, live);
        JsonObject view = pick(live, "SectionId", "SectionName", "CourseId", "LiveType", "LiveStatus", "IsAudition", "LiveTime");
        view.addProperty("ClassId", classId);
        view.add("CourseName", course.get("CourseName"));
        view.add("CourseImg", course.get("CourseImg"));
        view.add("TeacherImg", row(s, "Teachers", "TeacherId", num(live, "TeacherId")).get("TeacherImg"));
        view.addProperty("IsBuy", bought(user, classId));
        view.addProperty("IsBooked", user != null && ids(live, "Booked").contains(num(user, "UserId")));
        view.addProperty("BookedPeople", ids(live, "Booked").size());
        return view;
    }

    /** A lesson as the live tab lists it. */
    private static JsonObject classLive(BackendServer s, JsonObject live, int classId) {
        JsonObject view = pick(live, "SectionId", "CourseId", "ChapterId", "LiveType", "LiveStatus", "IsAudition", "PdfUrl", "ShareLinkUrl");
        view.addProperty("ClassId", classId);
        view.add("VideoName", live.get("SectionName"));
        view.add("Time", live.get("LiveTime"));
        view.add("ImgUrl", course(s, live).get("CourseImg"));
        view.add("TeacherName", row(s, "Teachers", "TeacherId", num(live, "TeacherId")).get("TeacherName"));
        return view;
    }

    // ---- helpers ----

    /** The logged-in user, or null for a guest or an unknown token. */
    static JsonObject guest(BackendServer s, JsonObject body) {
        try {
            return Routes.user(s, body);
        } catch (BackendServer.Fail guest) {
            return null;
        }
    }

    /** The institution a request names, by either of the two keys the app uses. */
    static int institutionId(JsonObject body) {
        return body.has("TrainingInstitutionId") ? num(body, "TrainingInstitutionId") : num(body, "TrainingId");
    }

    static Predicate<JsonObject> inInstitution(JsonObject body) {
        int institution = institutionId(body);
        return o -> num(o, "InstitutionId") == institution;
    }

    static List<JsonObject> rows(BackendServer s, String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = s.db.getAsJsonArray(table);
        if (all != null) {
            for (JsonElement row : all) {
                if (filter.test(row.getAsJsonObject())) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    /** The row whose key holds id, or null. */
    static JsonObject row(BackendServer s, String table, String key, int id) {
        List<JsonObject> rows = rows(s, table, r -> num(r, key) == id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject course(BackendServer s, JsonObject lesson) {
        return row(s, "Courses", "CourseId", num(lesson, "CourseId"));
    }

    static JsonObject section(BackendServer s, JsonObject record) {
        return row(s, "Sections", "SectionId", num(record, "SectionId"));
    }

    static int classOfLive(BackendServer s, JsonObject live) {
        return num(course(s, live), "ClassId");
    }

    /** The rows ordered by a number or a text ("yyyy-MM-dd HH:mm" times sort as text). */
    static List<JsonObject> sorted(List<JsonObject> rows, String key, boolean descending) {
        Comparator<JsonObject> order = (a, b) -> a.get(key).getAsJsonPrimitive().isNumber()
                ? Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble())
                : a.get(key).getAsString().compareTo(b.get(key).getAsString());
        rows.sort(descending ? order.reversed() : order);
        return rows;
    }

    static JsonArray views(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray list = new JsonArray();
        rows.forEach(r -> list.add(view.apply(r)));
        return list;
    }

    /** One page (PageNum from 1, PageSize) of rows under key, with HasNextPage. */
    static JsonObject page(List<JsonObject> rows, JsonObject body, String key, Function<JsonObject, JsonObject> view) {
        return page(rows, body, "PageNum", key, view);
    }

    /** One page (the page number under pageKey, from 1, and PageSize) of rows under key, with HasNextPage. */
    static JsonObject page(List<JsonObject> rows, JsonObject body, String pageKey, String key, Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, num(body, "PageSize"));
        int index = Math.max(1, num(body, pageKey));
        JsonObject answer = new JsonObject();
        answer.addProperty("HasNextPage", (long) index * size < rows.size());
        answer.add(key, views(rows.stream().skip((long) (index - 1) * size).limit(size).collect(Collectors.toList()), view));
        return answer;
    }

    /** A copy of the named members that the row has. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject view = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                view.add(key, row.get(key));
            }
        }
        return view;
    }

    /** The named members as strings, as some of the app's classes hold ids and times. */
    private static JsonObject strings(JsonObject row, String... keys) {
        JsonObject view = new JsonObject();
        for (String key : keys) {
            view.addProperty(key, Routes.text(row, key));
        }
        return view;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> ids = new ArrayList<>();
        if (o.has(key)) {
            o.getAsJsonArray(key).forEach(id -> ids.add(id.getAsInt()));
        }
        return ids;
    }

    static boolean bought(JsonObject user, int classId) {
        return user != null && ids(user, "ClassIds").contains(classId);
    }

    static Set<String> signInDays(JsonObject user) {
        if (!user.has("SignInDates")) {
            user.add("SignInDates", new JsonArray());
        }
        Set<String> days = new LinkedHashSet<>();
        user.getAsJsonArray("SignInDates").forEach(day -> days.add(day.getAsString()));
        return days;
    }

    private static int unreadMessages(BackendServer s, JsonObject user) {
        return rows(s, "Messages", m -> num(m, "UserId") == num(user, "UserId") && !flag(m, "IsRead")).size();
    }
}
