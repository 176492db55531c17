package backend;

import static backend.TabRoutes.flag;
import static backend.TabRoutes.ids;
import static backend.TabRoutes.num;
import static backend.TabRoutes.page;
import static backend.TabRoutes.pick;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The paths of the question bank, practice, papers, wrong and collected questions, the online exam
 * and the exam calendar, each computed from the server's data and the request. A paper's counts
 * come from the user's exam records; the daily practice of a course is its latest one.
 */
final class ExamRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ExamRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Course/GetPaperCountAndPracticePerDay", ExamRoutes::bankIndex);
        Routes.add(server, "TestPaper/getDailyPractice", ExamRoutes::dailyPractice);
        Routes.add(server, "TestPaper/GetPracticeList", ExamRoutes::chapterPractice);
        Routes.add(server, "TestPaper/GetTestPaperList", ExamRoutes::testPapers);
        Routes.add(server, "User/GetUserCollectAndWrongList", ExamRoutes::wrongOrCollected);
        Routes.add(server, "ExamOnline/PaperListForApp", ExamRoutes::onlineExams);
        Routes.add(server, "ExamOnline/EntryExam", ExamRoutes::entryExam);
        Routes.add(server, "ExamOnline/CompareFace", ExamRoutes::compareFace);
        Routes.add(server, "Exam/GetExamArrangmentList", ExamRoutes::arrangements);
    }

    // ---- question bank ----

    /** The class's real and mock paper counts and, per course, its latest daily practice and whether the user did it. */
    private static Object bankIndex(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        List<JsonObject> courses = courses(s, num(body, "ClassId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("TestCount", papers(s, courses, 2).size());
        answer.addProperty("ExamCount", papers(s, courses, 1).size());
        JsonArray practices = new JsonArray();
        for (JsonObject course : courses) {
            List<JsonObject> days = daily(s, num(course, "CourseId"));
            JsonObject practice = pick(course, "CourseId", "CourseName");
            practice.addProperty("PerDayId", days.isEmpty() ? 0 : num(days.get(0), "ExamId"));
            practice.addProperty("QuestionCount", days.isEmpty() ? 0 : num(days.get(0), "QuestionCount"));
            practice.addProperty("PracticeStatus", days.isEmpty() ? 2 : records(s, user, num(days.get(0), "ExamId")).isEmpty() ? 0 : 1);
            practices.add(practice);
        }
        answer.add("DayPractice", practices);
        return answer;
    }

    /** The daily practices of a course of the class, newest first, with the user's latest right rate. */
    private static Object dailyPractice(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        JsonObject course = course(s, body);
        JsonArray list = new JsonArray();
        for (JsonObject day : daily(s, num(course, "CourseId"))) {
            List<JsonObject> done = records(s, user, num(day, "ExamId"));
            JsonObject item = pick(day, "ExamId", "PracticeDate", "QuestionCount");
            item.addProperty("HasStart", !done.isEmpty());
            item.addProperty("RightRate", done.isEmpty() ? 0 : num(done.get(done.size() - 1), "RightRate"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("CourseName", course.get("CourseName"));
        answer.add("PracticeList", list);
        return answer;
    }

    /** The class's courses with their sections that hold practice questions. */
    private static Object chapterPractice(JsonObject body, BackendServer s) throws BackendServer.Fail {
        member(s, body);
        JsonObject answer = new JsonObject();
        answer.add("CourseList", sectionTree(s, num(body, "ClassId"), q -> true));
        return answer;
    }

    /** One page of a course's real (Type 2) or mock (Type 1) papers, with the user's attempts and best score. */
    private static Object testPapers(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        JsonObject course = course(s, body);
        List<JsonObject> papers = papers(s, List.of(course), num(body, "Type"));
        papers.sort(Comparator.comparing((JsonObject p) -> num(p, "Year")).reversed());
        return page(papers, body, "Page", "TestPaperModelList", paper -> {
            List<JsonObject> done = records(s, user, num(paper, "TestPaperId"));
            JsonObject item = pick(paper, "TestPaperId", "TestPaperName", "Year");
            item.addProperty("TestPaperCount", done.isEmpty() ? -1 : done.size());
            item.addProperty("MaxScore", String.valueOf(done.stream().mapToInt(r -> num(r, "Score")).max().orElse(0)));
            item.addProperty("QuestionCount", rows(s, "Questions", q -> num(q, "PaperId") == num(paper, "TestPaperId")).size());
            return item;
        });
    }

    /** The user's collected (Type 3) or wrong (Type 4) questions of the class, by paper (DataType 1) or by section (DataType 2). */
    private static Object wrongOrCollected(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        String mark = num(body, "Type") == 4 ? "Wrong" : "Collected";
        List<Integer> marked = rows(s, "UserQuestions", u -> num(u, "UserId") == num(user, "UserId") && flag(u, mark))
                .stream().map(u -> num(u, "QuestionId")).collect(Collectors.toList());
        Predicate<JsonObject> mine = q -> marked.contains(num(q, "QuestionId"));
        if (num(body, "DataType") == 2) {
            return sectionTree(s, num(body, "ClassId"), mine);
        }
        JsonArray list = new JsonArray();
        for (JsonObject paper : papers(s, courses(s, num(body, "ClassId")), 0)) {
            int count = rows(s, "Questions", mine.and(q -> num(q, "PaperId") == num(paper, "TestPaperId"))).size();
            if (count > 0) {
                JsonObject item = pick(paper, "CourseId", "TestPaperId", "TestPaperName");
                item.addProperty("QuestionCount", count);
                list.add(item);
            }
        }
        return list;
    }

    // ---- online exam ----

    /** One page of the class's online exams, each with its state now (0 not started, 1 going, 2 ended). */
    private static Object onlineExams(JsonObject body, BackendServer s) throws BackendServer.Fail {
        member(s, body);
        List<JsonObject> exams = rows(s, "OnlineExams", e -> num(e, "ClassId") == num(body, "ClassId"));
        return page(exams, body, "Page", "PaperList", e -> {
            JsonObject item = pick(e, "PaperId", "PaperName", "StartTime", "EndTime", "Duration", "CompareFace");
            item.addProperty("Status", status(e));
            return item;
        });
    }

    /** Enters an exam that is going: records the entry and says whether a face check must come first. */
    private static Object entryExam(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        JsonObject exam = onlineExam(s, body);
        if (status(exam) != 1) {
            throw new BackendServer.Fail(10012, status(exam) == 0 ? "考试未开始" : "考试已结束");
        }
        record(s, "ExamEntries", user, body, "PaperId");
        JsonObject answer = new JsonObject();
        answer.add("CompareFace", exam.get("CompareFace"));
        return answer;
    }

    /** Compares the photo taken for an exam of the user's class: no photo (no face in front of the camera) is refused. Each try is recorded. */
    private static Object compareFace(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = member(s, body);
        onlineExam(s, body);
        boolean passed = !Routes.text(body, "FaceImage").isEmpty();
        record(s, "FaceCompares", user, body, "PaperId", "HistoryId", "QuestionId").addProperty("Passed", passed);
        if (!passed) {
            throw new BackendServer.Fail(10013, "未检测到人脸");
        }
        return null;
    }

    // ---- exam calendar ----

    /** The institution's exam arrangements, soonest first: Type 1 those of the user's classes, else all. */
    private static Object arrangements(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        List<Integer> classes = ids(user, "ClassIds");
        List<JsonObject> list = rows(s, "ExamArrangements", a -> num(a, "InstitutionId") == num(body, "TrainingInstitutionId")
                && (num(body, "Type") != 1 || ids(a, "ClassIds").stream().anyMatch(classes::contains)));
        list.sort(Comparator.comparing(a -> Routes.text(a, "ExamTime")));
        JsonArray testList = new JsonArray();
        list.forEach(a -> testList.add(pick(a, "Id", "ExamName", "ExamTime", "EnrollTime", "Address", "Remark")));
        JsonObject answer = new JsonObject();
        answer.add("TestList", testList);
        return answer;
    }

    // ---- helpers ----

    /** The user of the token, who must have joined the requested class. */
    private static JsonObject member(BackendServer s, JsonObject body) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        if (!ids(user, "ClassIds").contains(num(body, "ClassId"))) {
            throw new BackendServer.Fail(10004, "未加入该班级");
        }
        return user;
    }

    private static List<JsonObject> courses(BackendServer s, int classId) {
        return rows(s, "Courses", c -> num(c, "ClassId") == classId);
    }

    /** The requested course, which must belong to the requested class. */
    private static JsonObject course(BackendServer s, JsonObject body) throws BackendServer.Fail {
        JsonObject course = row(s, "Courses", "CourseId", num(body, "CourseId"));
        if (course == null || num(course, "ClassId") != num(body, "ClassId")) {
            throw new BackendServer.Fail(10010, "课程不存在");
        }
        return course;
    }

    /** The papers of the courses of one type (0: any). */
    private static List<JsonObject> papers(BackendServer s, List<JsonObject> courses, int type) {
        List<Integer> ids = courses.stream().map(c -> num(c, "CourseId")).collect(Collectors.toList());
        return rows(s, "TestPapers", p -> ids.contains(num(p, "CourseId")) && (type == 0 || num(p, "Type") == type));
    }

    /** A course's daily practices, newest first. */
    private static List<JsonObject> daily(BackendServer s, int courseId) {
        List<JsonObject> days = rows(s, "DailyPractices", d -> num(d, "CourseId") == courseId);
        days.sort(Comparator.comparing((JsonObject d) -> Routes.text(d, "PracticeDate")).reversed());
        return days;
    }

    /** The user's records of a paper or daily practice, oldest first. */
    private static List<JsonObject> records(BackendServer s, JsonObject user, int paperId) {
        return rows(s, "ExamRecords", r -> num(r, "UserId") == num(user, "UserId") && num(r, "PaperId") == paperId);
    }

    /** The class's courses, each with its sections that hold questions passing the filter, and their counts. */
    private static JsonArray sectionTree(BackendServer s, int classId, Predicate<JsonObject> questions) {
        JsonArray list = new JsonArray();
        for (JsonObject course : courses(s, classId)) {
            Map<JsonObject, Integer> sections = new LinkedHashMap<>();
            for (JsonObject section : rows(s, "Sections", x -> num(x, "CourseId") == num(course, "CourseId"))) {
                int count = rows(s, "Questions", questions.and(q -> num(q, "SectionId") == num(section, "SectionId"))).size();
                if (count > 0) {
                    sections.put(section, count);
                }
            }
            if (!sections.isEmpty()) {
                JsonObject item = pick(course, "CourseId", "CourseName");
                JsonArray sectionList = new JsonArray();
                sections.forEach((section, count) -> {
                    JsonObject view = pick(section, "SectionId", "SectionName", "CourseId");
                    view.addProperty("QuestionCount", count);
                    sectionList.add(view);
                });
                item.add("SectionList", sectionList);
                list.add(item);
            }
        }
        return list;
    }

    /** The requested online exam, which must be one of the requested class. */
    private static JsonObject onlineExam(BackendServer s, JsonObject body) throws BackendServer.Fail {
        JsonObject exam = row(s, "OnlineExams", "PaperId", num(body, "PaperId"));
        if (exam == null || num(exam, "ClassId") != num(body, "ClassId")) {
            throw new BackendServer.Fail(10011, "考试不存在");
        }
        return exam;
    }

    private static int status(JsonObject exam) {
        String now = LocalDateTime.now().format(TIME);
        return now.compareTo(Routes.text(exam, "StartTime")) < 0 ? 0 : now.compareTo(Routes.text(exam, "EndTime")) > 0 ? 2 : 1;
    }

    /** Adds a row to a log table: the user, the time and the named members of the request. */
    private static JsonObject record(BackendServer s, String table, JsonObject user, JsonObject body, String... keys) {
        if (!s.db.has(table)) {
            s.db.add(table, new JsonArray());
        }
        JsonObject row = pick(body, keys);
        row.addProperty("UserId", num(user, "UserId"));
        row.addProperty("Time", LocalDateTime.now().format(TIME));
        s.db.getAsJsonArray(table).add(row);
        return row;
    }
}
