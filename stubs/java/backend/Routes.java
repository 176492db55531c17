package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmemex.base.utils.AESTool;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

/** The paths the app calls, each computed from the server's data and the request. */
final class Routes {

    /** The code the app treats as "log in again". */
    static final int TOKEN_INVALID = 20007;

    private Routes() {
    }

    static void register(BackendServer server) {
        // account
        add(server, "Account/LoginForCustomAppV2", Routes::login);
        add(server, "Account/WeChatLoginV2", Routes::weChatLogin);
        add(server, "Account/WeChatBindV2", Routes::weChatBind);
        add(server, "Account/GetPhoneIdentifyCode", Routes::sendCode);
        add(server, "Account/userRegisterForCmp", Routes::register);
        add(server, "Account/UpdatePsw", Routes::resetPassword);
        add(server, "Setting/UpdateUserInfo", Routes::updateUserInfo);
        // start-up
        add(server, "System/GetAndroidVersion", (body, s) -> s.db.get("Version"));
        add(server, "Training/GetSchoolConfig", (body, s) -> institution(s, body.get("TrainingId").getAsInt()).get("SchoolConfig"));
        add(server, "Training/GetTrainingLogo", (body, s) -> institution(s, user(s, body).get("InstitutionId").getAsInt()));
        add(server, "Training/getTrainingInstitution", (body, s) -> institution(s, body.get("TrainingInstitutionId").getAsInt()));
        add(server, "Class/GetClassListByUserId", Routes::classList);
        add(server, "Course/SubmitSelectedClass", Routes::selectClass);
        TabRoutes.register(server);
        RecordRoutes.register(server);
        HomeRoutes.register(server);
        BaseRoutes.register(server);
        ExamRoutes.register(server);
        UserRoutes.register(server);
        CourseRoutes.register(server);
        StudyRoutes.register(server);
        PointRoutes.register(server);
        LiveRoutes.register(server);
        ConfirmRoutes.register(server);
        DownloadRoutes.register(server);
    }

    static void add(BackendServer server, String path, BackendServer.Route route) {
        server.routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    // ---- account ----

    private static Object login(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = userBy(s, "Phone", decode(text(body, "Phone")), "账号不存在");
        if (!user.get("PasswordMd5").getAsString().equalsIgnoreCase(decode(text(body, "Password")))) {
            throw new BackendServer.Fail(10001, "密码错误");
        }
        return logIn(s, user);
    }

    /** The account bound to the WeChat user; 20014 asks the app to bind a phone first. */
    private static Object weChatLogin(JsonObject body, BackendServer s) throws BackendServer.Fail {
        try {
            return logIn(s, userBy(s, "UnionId", text(body, "UnionId"), ""));
        } catch (BackendServer.Fail unbound) {
            throw new BackendServer.Fail(20014, "该微信未绑定账号");
        }
    }

    private static Object weChatBind(JsonObject body, BackendServer s) throws BackendServer.Fail {
        String phone = decode(text(body, "UserName"));
        checkCode(s, phone, text(body, "Code"));
        JsonObject user = userBy(s, "Phone", phone, "账号不存在");
        if (!text(user, "UnionId").isEmpty()) {
            throw new BackendServer.Fail(20015, "该手机号已绑定微信");
        }
        user.addProperty("UnionId", text(body, "UnionId"));
        return logIn(s, user);
    }

    /** A code for a register or new phone (Type "1") only to a phone without an account, for a reset ("0") only to one with. */
    private static Object sendCode(JsonObject body, BackendServer s) throws BackendServer.Fail {
        String phone = decode(text(body, "PhoneEncrypted"));
        boolean registered = false;
        for (JsonElement user : s.db.getAsJsonArray("Users")) {
            registered |= phone.equals(text(user.getAsJsonObject(), "Phone"));
        }
        if (registered && "1".equals(text(body, "Type"))) {
            throw new BackendServer.Fail(20003, "该手机号已注册");
        }
        if (!registered && "0".equals(text(body, "Type"))) {
            throw new BackendServer.Fail(10002, "账号不存在");
        }
        String code = String.format(Locale.ROOT, "%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000);
        table(s, "SmsCodes").addProperty(phone, code);
        return null;
    }

    private static Object register(JsonObject body, BackendServer s) throws BackendServer.Fail {
        String phone = decode(text(body, "UserNameEncrypted"));
        checkCode(s, phone, text(body, "Code"));
        for (JsonElement user : s.db.getAsJsonArray("Users")) {
            if (phone.equals(text(user.getAsJsonObject(), "Phone"))) {
                throw new BackendServer.Fail(10003, "该手机号已注册");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("UserId", 1000 + s.db.getAsJsonArray("Users").size() + 1);
        user.addProperty("Phone", phone);
        user.addProperty("PasswordMd5", decode(text(body, "PasswordEncrypted")));
        user.addProperty("InstitutionId", body.get("TrainingInstitutionId").getAsInt());
        user.addProperty("Sex", -1);
        user.addProperty("Age", 0);
        user.add("ClassIds", new JsonArray());
        s.db.getAsJsonArray("Users").add(user);
        return null;
    }

    private static Object resetPassword(JsonObject body, BackendServer s) throws BackendServer.Fail {
        String phone = decode(text(body, "PhoneEncrypted"));
        checkCode(s, phone, text(body, "Code"));
        userBy(s, "Phone", phone, "账号不存在").addProperty("PasswordMd5", decode(text(body, "PasswordEncrypted")));
        return null;
    }

    /** One profile field, by the app's type code; the avatar (1) is stored as a file and its address answered. */
    private static Object updateUserInfo(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = user(s, body);
        String content = text(body, "Content");
        switch (text(body, "Type")) {
            case "1":
                String path = "images/head_" + text(user, "UserId") + "_" + UUID.randomUUID() + ".jpg";
                table(s, "Files").addProperty(path, "base64:" + content);
                user.addProperty("PicUrl", "http://127.0.0.1:" + BackendServer.PORT + "/" + path);
                return user.get("PicUrl");
            case "2":
                user.addProperty("RealName", content);
                break;
            case "3":
                user.addProperty("Sex", Integer.parseInt(content));
                break;
            case "4":
                String phone = decode(text(body, "ContentEncrypted"));
                checkCode(s, phone, text(body, "CodeContent"));
                for (JsonElement other : s.db.getAsJsonArray("Users")) {
                    if (phone.equals(text(other.getAsJsonObject(), "Phone"))) {
                        throw new BackendServer.Fail(10003, "该手机号已注册");
                    }
                }
                user.addProperty("Phone", phone);
                break;
            case "5":
                user.addProperty("Birthday", content);
                user.addProperty("Age", LocalDate.now().getYear() - Integer.parseInt(content.substring(0, 4)));
                break;
            case "6":
                user.addProperty("CardNo", decode(text(body, "ContentEncrypted")));
                break;
            case "8":
                user.addProperty("NickName", content);
                break;
            default:
                throw new BackendServer.Fail(10010, "不支持的修改类型");
        }
        return "修改成功";
    }

    /** The user's data as the app reads it, phone and card number encoded, with a new token. */
    private static JsonObject logIn(BackendServer s, JsonObject user) {
        String token = UUID.randomUUID().toString();
        table(s, "Tokens").addProperty(token, user.get("UserId").getAsInt());
        JsonObject info = user.deepCopy();
        info.remove("PasswordMd5");
        info.addProperty("Token", token);
        info.addProperty("Phone", encode(text(user, "Phone")));
        info.addProperty("CardNo", encode(text(user, "CardNo")));
        return info;
    }

    // ---- classes and institution ----

    private static Object classList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = user(s, body);
        JsonArray classes = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("ClassIds")) {
            for (JsonElement c : s.db.getAsJsonArray("Classes")) {
                if (c.getAsJsonObject().get("ClassId").getAsInt() == id.getAsInt()) {
                    classes.add(c);
                }
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("UserClassList", classes);
        entity.addProperty("UserSelectClassId", user.has("SelectClassId") ? user.get("SelectClassId").getAsInt() : 0);
        return entity;
    }

    private static Object selectClass(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = user(s, body);
        int classId = body.get("ClassId").getAsInt();
        if (!user.getAsJsonArray("ClassIds").contains(body.get("ClassId"))) {
            throw new BackendServer.Fail(10004, "未加入该班级");
        }
        user.addProperty("SelectClassId", classId);
        return new JsonObject();
    }

    static JsonObject institution(BackendServer s, int id) throws BackendServer.Fail {
        for (JsonElement i : s.db.getAsJsonArray("Institutions")) {
            if (i.getAsJsonObject().get("TrainingInstitutionId").getAsInt() == id) {
                return i.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(10005, "机构不存在");
    }

    // ---- helpers ----

    /** The user the request's token belongs to; an unknown token asks the app to log in again. */
    static JsonObject user(BackendServer s, JsonObject body) throws BackendServer.Fail {
        JsonElement id = table(s, "Tokens").get(text(body, "Token"));
        if (id == null) {
            throw new BackendServer.Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return userBy(s, "UserId", id.getAsString(), "账号不存在");
    }

    private static JsonObject userBy(BackendServer s, String key, String value, String missing) throws BackendServer.Fail {
        for (JsonElement user : s.db.getAsJsonArray("Users")) {
            if (!value.isEmpty() && value.equals(text(user.getAsJsonObject(), key))) {
                return user.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(10002, missing);
    }

    private static void checkCode(BackendServer s, String phone, String code) throws BackendServer.Fail {
        JsonElement sent = table(s, "SmsCodes").remove(phone);
        if (sent == null || !sent.getAsString().equals(code)) {
            throw new BackendServer.Fail(10006, "验证码错误");
        }
    }

    static JsonObject table(BackendServer s, String name) {
        if (!s.db.has(name)) {
            s.db.add(name, new JsonObject());
        }
        return s.db.getAsJsonObject(name);
    }

    /** The top-level array of that name, made on first use. */
    static JsonArray list(BackendServer s, String name) {
        if (!s.db.has(name)) {
            s.db.add(name, new JsonArray());
        }
        return s.db.getAsJsonArray(name);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** AES + Base64, as the app sends phone numbers and passwords. */
    static String decode(String base64) {
        return base64.isEmpty() ? "" : new String(AESTool.decoder(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static String encode(String plain) {
        return Base64.getEncoder().encodeToString(AESTool.AESEncode(plain));
    }
}
