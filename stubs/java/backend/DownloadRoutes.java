package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The download record of a course's sections, the video files themselves (computed from the
 * section, sent piece by piece), and the study record of a video watched offline.
 */
final class DownloadRoutes {

    /** Bytes of video per second of a section (small, so a download takes about a second here). */
    private static final int BYTES_PER_SECOND = 32;

    private DownloadRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "vod/StudentDownLoadVideo", DownloadRoutes::download);
        Routes.add(server, "video/EnterVideo", DownloadRoutes::enterVideo);
        Routes.add(server, "video/ExitVideo", DownloadRoutes::exitVideo);
        server.streams.put("video/", path -> video(server, path));
    }

    /** Records that the user downloads a video of a course of theirs, where the institution allows downloads. */
    private static Object download(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        bought(s, user, body);
        JsonObject settings = Routes.institution(s, ConfirmRoutes.num(user, "InstitutionId")).getAsJsonObject("SchoolConfig");
        if (!settings.get("DownloadVideo").getAsBoolean()) {
            throw new BackendServer.Fail(10015, "本机构未开放视频下载");
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserId", ConfirmRoutes.num(user, "UserId"));
        for (String key : new String[]{"ClassId", "CourseId", "SectionId", "VideoId"}) {
            row.addProperty(key, ConfirmRoutes.num(body, key));
        }
        Routes.list(s, "DownloadRecords").add(row);
        return null;
    }

    /** The video file ("video/<section id>....mp4", in any definition) of a section. */
    private static byte[] video(BackendServer s, String path) {
        JsonObject section = section(s, Integer.parseInt("0" + path.substring(6).replaceAll("\\D.*", "")));
        if (section == null) {
            return null;
        }
        byte[] name = Routes.text(section, "SectionName").getBytes(StandardCharsets.UTF_8);
        byte[] video = new byte[ConfirmRoutes.num(section, "TotalTime") * BYTES_PER_SECOND];
        for (int i = 0; i < video.length; i++) {
            video[i] = name[i % name.length];
        }
        return video;
    }

    /** Starts a record of the user watching a section offline; answers its key. */
    private static Object enterVideo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonArray watches = Routes.list(s, "OfflineWatches");
        JsonObject watch = new JsonObject();
        watch.addProperty("KeyId", 900 + watches.size() + 1);
        watch.addProperty("UserId", ConfirmRoutes.num(user, "UserId"));
        watch.addProperty("SectionId", ConfirmRoutes.num(body, "CourseSectionId"));
        watch.addProperty("ClassId", ConfirmRoutes.num(body, "ClassId"));
        watches.add(watch);
        return watch.get("KeyId").getAsInt();
    }

    /** Ends the watch of the key: the section's study record keeps the furthest second reached; answers it. */
    private static Object exitVideo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject watch = null;
        for (JsonElement w : Routes.list(s, "OfflineWatches")) {
            if (ConfirmRoutes.num(w.getAsJsonObject(), "KeyId") == ConfirmRoutes.num(body, "KeyId")
                    && ConfirmRoutes.num(w.getAsJsonObject(), "UserId") == ConfirmRoutes.num(user, "UserId")) {
                watch = w.getAsJsonObject();
            }
        }
        if (watch == null) {
            throw new BackendServer.Fail(10016, "学习记录不存在");
        }
        int sectionId = ConfirmRoutes.num(watch, "SectionId");
        JsonObject record = mine(s, "StudyRecords", user, sectionId);
        if (record == null) {
            JsonArray records = Routes.list(s, "StudyRecords");
            record = new JsonObject();
            record.addProperty("RecordId", 700 + records.size() + 1);
            record.addProperty("UserId", ConfirmRoutes.num(user, "UserId"));
            record.addProperty("SectionId", sectionId);
            records.add(record);
        }
        record.addProperty("RecordTime", Math.max(ConfirmRoutes.num(record, "RecordTime"), ConfirmRoutes.num(body, "RecordTime")));
        record.addProperty("UpdateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return (double) ConfirmRoutes.num(record, "RecordTime");
    }

    /** The course of the request when it is in the requested class and the user is in that class, else null. */
    private static JsonObject course(BackendServer s, JsonObject user, JsonObject body) {
        for (JsonElement c : Routes.list(s, "Courses")) {
            JsonObject course = c.getAsJsonObject();
            if (ConfirmRoutes.num(course, "CourseId") == ConfirmRoutes.num(body, "CourseId")
                    && ConfirmRoutes.num(course, "ClassId") == ConfirmRoutes.num(body, "ClassId")
                    && user.getAsJsonArray("ClassIds").contains(body.get("ClassId"))) {
                return course;
            }
        }
        return null;
    }

    private static JsonObject bought(BackendServer s, JsonObject user, JsonObject body) throws BackendServer.Fail {
        JsonObject course = course(s, user, body);
        if (course == null) {
            throw new BackendServer.Fail(10004, "未开通该课程");
        }
        return course;
    }

    private static JsonObject section(BackendServer s, int id) {
        for (JsonElement section : Routes.list(s, "Sections")) {
            if (ConfirmRoutes.num(section.getAsJsonObject(), "SectionId") == id) {
                return section.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's last row of a list about a section, or null. */
    private static JsonObject mine(BackendServer s, String table, JsonObject user, int sectionId) {
        JsonObject found = null;
        for (JsonElement row : Routes.list(s, table)) {
            if (ConfirmRoutes.num(row.getAsJsonObject(), "UserId") == ConfirmRoutes.num(user, "UserId")
                    && ConfirmRoutes.num(row.getAsJsonObject(), "SectionId") == sectionId) {
                found = row.getAsJsonObject();
            }
        }
        return found;
    }
}
