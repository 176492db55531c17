package backend;

import static backend.TabRoutes.classView;
import static backend.TabRoutes.flag;
import static backend.TabRoutes.guest;
import static backend.TabRoutes.ids;
import static backend.TabRoutes.inInstitution;
import static backend.TabRoutes.num;
import static backend.TabRoutes.page;
import static backend.TabRoutes.pick;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;
import static backend.TabRoutes.sorted;
import static backend.TabRoutes.views;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The home tab's further paths (the flavours' menus and lists, famous teachers, audition classes,
 * activity registration), each computed from the server's data and the request. Like the home
 * paths of {@link TabRoutes}, they answer a guest too.
 */
final class HomeRoutes {

    /** How many classes the hot list holds. */
    private static final int HOT_CLASSES = 4;

    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Training/GetIndexHotList", HomeRoutes::hotClasses);
        Routes.add(server, "Training/indexIcons", HomeRoutes::indexIcons);
        Routes.add(server, "Training/IndustryIconsForTop", HomeRoutes::industryMenus);
        Routes.add(server, "Class/IndexRecommendedList", HomeRoutes::recommendedByCategory);
        Routes.add(server, "Class/IndustryClassList", (body, s) -> TabRoutes.classesByCategory(body, s, "IndustryId", "IndustryId"));
        Routes.add(server, "Course/RecommendTeacherList", HomeRoutes::famousTeachers);
        Routes.add(server, "Course/TeacherCourseList", HomeRoutes::teacherCourses);
        Routes.add(server, "Class/AuditionClassList", HomeRoutes::auditionClasses);
        Routes.add(server, "Class/ActivityList", HomeRoutes::activityClasses);
    }

    /** The institution's classes with the most learners, most first. */
    private static Object hotClasses(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        List<JsonObject> classes = rows(s, "Classes", inInstitution(body)).stream()
                .map(c -> classView(s, c, user)).collect(Collectors.toList());
        return sorted(classes, "ClassPeople", true).stream().limit(HOT_CLASSES).collect(Collectors.toList());
    }

    /** The institution's home menu icons in order. */
    private static Object indexIcons(JsonObject body, BackendServer s) {
        JsonObject answer = new JsonObject();
        answer.add("Icons", views(sorted(rows(s, "HomeIcons", inInstitution(body)), "Sort", false),
                i -> pick(i, "IconName", "PicUrl", "Type", "Url")));
        return answer;
    }

    /** The institution's categories as the three top menus: home type 1 technology, 2 skill, 3 education. */
    private static Object industryMenus(JsonObject body, BackendServer s) {
        JsonObject answer = new JsonObject();
        String[] menus = {"Technology", "Skill", "Edu"};
        for (int type = 1; type <= menus.length; type++) {
            int homeType = type;
            answer.add(menus[type - 1], views(rows(s, "Categories", inInstitution(body).and(c -> num(c, "Type") == homeType)),
                    HomeRoutes::menuItem));
        }
        return answer;
    }

    /** The institution's recommended classes grouped by category; categories without one are left out. */
    private static Object recommendedByCategory(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        JsonArray groups = new JsonArray();
        for (JsonObject category : rows(s, "Categories", inInstitution(body))) {
            List<JsonObject> classes = rows(s, "Classes", c -> flag(c, "Recommend")
                    && num(c, "CategoryId") == num(category, "CategoryId"));
            if (!classes.isEmpty()) {
                JsonObject group = pick(category, "IndustryId", "CategoryId");
                group.add("CategoryName", category.get("Name"));
                group.add("ClassList", views(classes, c -> classView(s, c, user)));
                groups.add(group);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("DataList", groups);
        return answer;
    }

    /** One page of the famous teachers who teach a course of the institution's classes. */
    private static Object famousTeachers(JsonObject body, BackendServer s) {
        List<JsonObject> teachers = rows(s, "Teachers", t -> flag(t, "Famous") && !coursesOf(s, body, t).isEmpty());
        return page(teachers, body, "TeacherList", t -> {
            JsonObject view = pick(t, "TeacherId", "TeacherName");
            view.add("TeacherImage", t.get("TeacherImg"));
            view.addProperty("TeacherInfo", Routes.text(t, "Title") + "，" + Routes.text(t, "Info"));
            return view;
        });
    }

    /** One page of the requested teacher's courses in the institution's classes. */
    private static Object teacherCourses(JsonObject body, BackendServer s) {
        JsonObject teacher = row(s, "Teachers", "TeacherId", num(body, "TeacherId"));
        return page(teacher == null ? List.of() : coursesOf(s, body, teacher), body, "CourseList", c -> {
            JsonObject view = pick(c, "CourseId", "CourseName");
            view.add("CourseImage", c.get("CourseImg"));
            return view;
        });
    }

    /** One page of the institution's classes that hold an audition lesson. */
    private static Object auditionClasses(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        List<JsonObject> classes = rows(s, "Classes", inInstitution(body).and(c -> !rows(s, "Lives",
                l -> flag(l, "IsAudition") && TabRoutes.classOfLive(s, l) == num(c, "ClassId")).isEmpty()));
        return page(classes, body, "ClassList", c -> classView(s, c, user));
    }

    /** The classes of the institution's activities, activity by activity. */
    private static Object activityClasses(JsonObject body, BackendServer s) {
        JsonObject user = guest(s, body);
        JsonArray list = new JsonArray();
        for (JsonObject activity : sorted(rows(s, "Activities", inInstitution(body)), "Sort", false)) {
            for (int classId : ids(activity, "ClassIds")) {
                list.add(classView(s, row(s, "Classes", "ClassId", classId), user));
            }
        }
        return list;
    }

    // ---- helpers ----

    /** A category as a menu item: an industry entry (class id 0). */
    private static JsonObject menuItem(JsonObject category) {
        JsonObject item = pick(category, "CategoryId", "IndustryId", "Icon", "Name");
        item.addProperty("ClassId", 0);
        return item;
    }

    /** The teacher's courses whose class belongs to the institution the request names. */
    private static List<JsonObject> coursesOf(BackendServer s, JsonObject body, JsonObject teacher) {
        return rows(s, "Courses", c -> num(c, "TeacherId") == num(teacher, "TeacherId")
                && inInstitution(body).test(row(s, "Classes", "ClassId", num(c, "ClassId"))));
    }
}
