package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The checks during playback, live and exams: the class's check settings, the pop-up record, face
 * compare against the user's registered photo, the TianJin code sent to the user and checked,
 * and the uploaded face recordings. Each check is recorded in the server's data.
 */
final class ConfirmRoutes {

    /** Minutes a TianJin code stays valid. */
    private static final int CODE_MINUTES = 5;

    private ConfirmRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Class/GetClassConfig", ConfirmRoutes::classConfig);
        Routes.add(server, "System/SubmitPopWindow", ConfirmRoutes::popWindow);
        Routes.add(server, "System/CompareFace", ConfirmRoutes::compareFace);
        Routes.add(server, "TianJin/CompareFace", ConfirmRoutes::compareFace);
        Routes.add(server, "ExamOnline/CompareFace", ConfirmRoutes::compareFace);
        Routes.add(server, "TianJin/getVerificationCode", ConfirmRoutes::sendCode);
        Routes.add(server, "TianJin/submitVerificationCode", ConfirmRoutes::checkCode);
        Routes.add(server, "TianJin/submitRecordVideo", ConfirmRoutes::recordVideo);
        Routes.add(server, "System/SubmitRecordVideo", ConfirmRoutes::recordVideo);
        server.streams.put("TianJin/code/", path -> codePicture(server, path));
    }

    /** The check settings of a class (the app asks without a token). */
    private static Object classConfig(JsonObject body, BackendServer s) {
        return config(s, num(body, "ClassId"));
    }

    /** A class's settings; none set gives the defaults. */
    static JsonObject config(BackendServer s, int classId) {
        for (JsonElement c : list(s, "ClassConfigs")) {
            if (num(c.getAsJsonObject(), "ClassId") == classId) {
                return c.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A pop-up the user confirmed while watching. */
    private static Object popWindow(JsonObject body, BackendServer s) throws BackendServer.Fail {
        record(s, "PopWindowRecords", Routes.user(s, body), body, "ClassId", "CourseId", "SectionId", "Type", "RecordTime", "CheckId");
        return null;
    }

    /**
     * Compares the picture the camera took with the user's registered photo: the same face has
     * nearly the same mean colour. Every compare is recorded with its result.
     */
    private static Object compareFace(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int[] taken = meanColour(Routes.text(body, "FaceImage"));
        int[] registered = meanColour(Routes.text(user, "FacePhoto"));
        boolean same = taken != null && registered != null && Math.abs(taken[0] - registered[0])
                + Math.abs(taken[1] - registered[1]) + Math.abs(taken[2] - registered[2]) < 40;
        JsonObject record = record(s, "FaceRecords", user, body, "ClassId", "CourseId", "SectionId", "VideoType", "PaperId");
        record.addProperty("Passed", same);
        if (taken == null) {
            throw new BackendServer.Fail(10010, "未检测到人脸");
        }
        if (!same) {
            throw new BackendServer.Fail(10011, "人脸比对不一致");
        }
        return null;
    }

    /** Mean red, green and blue of a Base64 picture, or null when it is no picture or dark (nobody there). */
    private static int[] meanColour(String base64) {
        try {
            BufferedImage image = base64.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (image == null) {
                return null;
            }
            long[] sum = new long[3];
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y);
                    sum[0] += rgb >> 16 & 0xff;
                    sum[1] += rgb >> 8 & 0xff;
                    sum[2] += rgb & 0xff;
                }
            }
            int pixels = image.getWidth() * image.getHeight();
            int[] mean = {(int) (sum[0] / pixels), (int) (sum[1] / pixels), (int) (sum[2] / pixels)};
            return mean[0] + mean[1] + mean[2] < 60 ? null : mean;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Makes a new 4-digit code for the user (kept under "TianJinCodes" by its business code); the user reads it from its picture. */
    private static Object sendCode(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        String biz = UUID.randomUUID().toString();
        JsonObject code = new JsonObject();
        code.addProperty("UserId", num(user, "UserId"));
        code.addProperty("Phone", Routes.text(user, "Phone"));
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

    /** Keeps an uploaded face recording; an upload without a video is refused. */
    private static Object recordVideo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonElement file = body.get("File");
        if (file == null || !file.isJsonObject() || num(file.getAsJsonObject(), "Size") == 0) {
            throw new BackendServer.Fail(10013, "没有收到录制的视频");
        }
        JsonObject record = record(s, "RecordVideos", user, body, "ClassId", "CourseId", "SectionId", "VideoId");
        record.add("File", file);
        return "上传成功";
    }

    /** Adds a row with the user and the named numbers of the request to a list of the data. */
    private static JsonObject record(BackendServer s, String table, JsonObject user, JsonObject body, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("UserId", num(user, "UserId"));
        for (String key : keys) {
            row.addProperty(key, num(body, key));
        }
        list(s, table).add(row);
        return row;
    }

    static JsonArray list(BackendServer s, String name) {
        if (!s.db.has(name)) {
            s.db.add(name, new JsonArray());
        }
        return s.db.getAsJsonArray(name);
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || Routes.text(o, key).isEmpty()
                ? 0 : (int) Double.parseDouble(Routes.text(o, key));
    }
}
