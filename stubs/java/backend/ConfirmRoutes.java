/*
 * Runs every check inside this server with no outside service. The face compare only looks for a
 * picture, and the TianJin code and its picture are made and served from the local data and port.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The checks during playback and live: the class's check settings, the pop-up record, face
 * compare of the camera's picture, the TianJin code (shown to the user as a picture) and its
 * check, and the uploaded face recordings. Each check is recorded in the server's data.
 */
final class ConfirmRoutes {

    /** Minutes a TianJin code stays valid. */
    private static final int CODE_MINUTES = 5;

    private ConfirmRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "System/SubmitPopWindow", ConfirmRoutes::popWindow);
        Routes.add(server, "System/CompareFace", ConfirmRoutes::compareFace);
        Routes.add(server, "TianJin/CompareFace", ConfirmRoutes::compareFace);
        Routes.add(server, "TianJin/getVerificationCode", ConfirmRoutes::sendCode);
        Routes.add(server, "TianJin/submitVerificationCode", ConfirmRoutes::checkCode);
        Routes.add(server, "TianJin/submitRecordVideo", ConfirmRoutes::recordVideo);
        Routes.add(server, "System/SubmitRecordVideo", ConfirmRoutes::recordVideo);
        server.streams.put("TianJin/code/", path -> codePicture(server, path));
    }

    /** A pop-up the user confirmed while watching. */
    private static Object popWindow(JsonObject body, BackendServer s) throws BackendServer.Fail {
        record(s, "PopWindowRecords", Routes.user(s, body), body, "ClassId", "CourseId", "SectionId", "Type", "RecordTime", "CheckId");
        return null;
    }

    /** A face compare of the picture the camera took: no picture (no face in front of the camera) is refused. Each try is recorded. */
    private static Object compareFace(JsonObject body, BackendServer s) throws BackendServer.Fail {
        // Any non-empty FaceImage passes, and the picture is never matched against the user's
        // face, unlike a real face compare.
        boolean passed = !Routes.text(body, "FaceImage").isEmpty();
        record(s, "FaceRecords", Routes.user(s, body), body, "ClassId", "CourseId", "SectionId", "VideoType").addProperty("Passed", passed);
        if (!passed) {
            throw new BackendServer.Fail(10010, "未检测到人脸");
        }
        return null;
    }

    /** Makes a new 4-digit code for the user (kept under "TianJinCodes" by its business code); the user reads it from its picture. */
    private static Object sendCode(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        String biz = UUID.randomUUID().toString();
        JsonObject code = new JsonObject();
        code.addProperty("UserId", num(user, "UserId"));
        code.addProperty("SectionId", num(body, "SectionId"));
        code.addProperty("Code", String.format(Locale.ROOT, "%04d", Math.abs(UUID.randomUUID().hashCode()) % 10000));
        code.addProperty("Sent", System.currentTimeMillis());
        Routes.table(s, "TianJinCodes").add(biz, code);
        JsonObject answer = new JsonObject();
        answer.addProperty("BizCode", biz);
        answer.addProperty("ExpiresTime", CODE_MINUTES);
        answer.addProperty("VerificationImagePath", "http://127.0.0.1:" + BackendServer.PORT + "/TianJin/code/" + biz + ".png");
        return answer;
    }

    /** The picture of a code sent ("TianJin/code/<business code>.png"): its digits drawn as seven-segment bars. */
    private static byte[] codePicture(BackendServer s, String path) {
        JsonElement sent = Routes.table(s, "TianJinCodes").get(path.substring(13).replace(".png", ""));
        if (sent == null) {
            return null;
        }
        int[][] bars = {{4, 6, 14, 4}, {18, 8, 4, 14}, {18, 26, 4, 14}, {4, 40, 14, 4}, {0, 26, 4, 14}, {0, 8, 4, 14}, {4, 23, 14, 4}};
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage picture = new BufferedImage(120, 50, BufferedImage.TYPE_INT_RGB);
        String code = Routes.text(sent.getAsJsonObject(), "Code");
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 50; y++) {
                int cell = (x - 6) / 28;
                int at = (x - 6) % 28;
                boolean lit = false;
                for (int bar = 0; x >= 6 && cell < code.length() && bar < 7; bar++) {
                    int[] b = bars[bar];
                    lit |= (digits[code.charAt(cell) - '0'] >> bar & 1) == 1 && at >= b[0] && at < b[0] + b[2] && y >= b[1] && y < b[1] + b[3];
                }
                picture.setRGB(x, y, lit ? 0x1A237E : 0xFFF8E1);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            return null;
        }
        return png.toByteArray();
    }

    /** Checks the code the user typed against the one sent under the business code; a right code is used up. */
    private static Object checkCode(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonElement sent = Routes.table(s, "TianJinCodes").get(Routes.text(body, "BizCode"));
        JsonObject code = sent == null ? null : sent.getAsJsonObject();
        if (code == null || num(code, "UserId") != num(user, "UserId")
                || System.currentTimeMillis() - code.get("Sent").getAsLong() > CODE_MINUTES * 60_000L) {
            throw new BackendServer.Fail(10012, "验证码已失效");
        }
        if (!Routes.text(code, "Code").equals(Routes.text(body, "VerificationCode"))) {
            throw new BackendServer.Fail(10006, "验证码错误");
        }
        Routes.table(s, "TianJinCodes").remove(Routes.text(body, "BizCode"));
        record(s, "TianJinChecks", user, body, "ClassId", "CourseId", "SectionId", "VideoId", "RecordTime");
        return null;
    }

    /** Keeps an uploaded face recording (its size); an upload without a video is refused. */
    private static Object recordVideo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonElement file = body.get("File");
        int size = file == null || !file.isJsonObject() ? 0 : Base64.getDecoder().decode(Routes.text(file.getAsJsonObject(), "Data")).length;
        if (size == 0) {
            throw new BackendServer.Fail(10013, "没有收到录制的视频");
        }
        record(s, "RecordVideos", user, body, "ClassId", "CourseId", "SectionId", "VideoId").addProperty("Size", size);
        return "上传成功";
    }

    /** Adds a row with the user and the named numbers of the request to a list of the data. */
    private static JsonObject record(BackendServer s, String table, JsonObject user, JsonObject body, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("UserId", num(user, "UserId"));
        for (String key : keys) {
            row.addProperty(key, num(body, key));
        }
        Routes.list(s, table).add(row);
        return row;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || Routes.text(o, key).isEmpty()
                ? 0 : (int) Double.parseDouble(Routes.text(o, key));
    }
}
