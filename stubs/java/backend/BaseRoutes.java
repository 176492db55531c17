/*
 * Keeps orders, collections and points only in the server's in-memory JSON data. Order ids are
 * counted from the length of the Orders list. No payment service is called: an order with a money
 * price is never marked paid here.
 */
package backend;

import static backend.TabRoutes.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The paths of the shared screens: collecting a class, the class search, the industries of the
 * H5 test bank, orders and their payment, and reporting a share for points. An order is paid only
 * by NotifyPay when nothing is left to pay in money (a free class or one taken for points); a
 * WeChat order stays unpaid, since no WeChat Pay stands behind this server to report a payment.
 */
final class BaseRoutes {

    /** Order states, as the H5 order list filters them. */
    private static final int UNPAID = 1;
    private static final int PAID = 2;
    private static final int CLOSED = 3;

    private BaseRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "User/CollectionOperation", BaseRoutes::collect);
        Routes.add(server, "Course/getClassCourseListForWeb", BaseRoutes::search);
        Routes.add(server, "Training/AllSchoolIndustryList", BaseRoutes::industries);
        Routes.add(server, "shopping/buyGoodsForWeb", BaseRoutes::order);
        Routes.add(server, "shopping/NotifyPay", BaseRoutes::payWithoutPrice);
        Routes.add(server, "shopping/WeChatPayForApp", BaseRoutes::weChatPrepay);
        Routes.add(server, "shopping/WeChatPayMarkApp", BaseRoutes::payState);
        Routes.add(server, "Point/SubmitShare", BaseRoutes::share);
    }

    /** Type 1 adds the class to the user's collection, type 2 removes it. */
    private static Object collect(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int classId = classRow(s, num(body, "ClassId")).get("ClassId").getAsInt();
        JsonArray collected = array(user, "CollectClassIds");
        collected.remove(body.get("ClassId"));
        if (num(body, "Type") == 1) {
            collected.add(classId);
        }
        return true;
    }

    /** One page of the institution's classes whose name holds the keyword; a guest sees none as bought. */
    private static Object search(JsonObject body, BackendServer s) {
        JsonObject user;
        try {
            user = Routes.user(s, body);
        } catch (BackendServer.Fail guest) {
            user = null;
        }
        String keyWord = Routes.text(body, "KeyWord").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement c : s.db.getAsJsonArray("Classes")) {
            JsonObject row = c.getAsJsonObject();
            if (num(row, "InstitutionId") == num(body, "TrainingInstitutionId") && Routes.text(row, "ClassName").contains(keyWord)) {
                found.add(row);
            }
        }
        int size = Math.max(1, num(body, "PageSize"));
        int page = Math.max(1, num(body, "Page"));
        JsonArray list = new JsonArray();
        for (JsonObject c : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            boolean bought = user != null && array(user, "ClassIds").contains(c.get("ClassId"));
            JsonObject view = new JsonObject();
            for (String key : new String[]{"ClassId", "ClassName", "ClassImg", "ClassPrice", "OriginalPrice", "FitPeople"}) {
                view.add(key, c.get(key));
            }
            view.addProperty("ClassPeople", num(c, "Learners"));
            view.addProperty("IsRecommend", c.has("Recommend") && c.get("Recommend").getAsBoolean());
            view.addProperty("IsMy", bought);
            view.addProperty("ClassStatus", bought ? 2 : 1);
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassList", list);
        answer.addProperty("Count", found.size());
        answer.addProperty("SumPage", Math.max(1, (found.size() + size - 1) / size));
        return answer;
    }

    /** The industries of the institution, for the test bank's chooser. */
    private static Object industries(JsonObject body, BackendServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement industry : s.db.getAsJsonArray("Industries")) {
            if (num(industry.getAsJsonObject(), "InstitutionId") == num(body, "TrainingId")) {
                JsonObject view = industry.getAsJsonObject().deepCopy();
                view.remove("InstitutionId");
                list.add(view);
            }
        }
        return list;
    }

    /**
     * An unpaid order for the classes in GoodsInfo (ids separated by commas). Without points the
     * classes' prices are paid; with points each class needs a points offer of that many points,
     * and the user pays the points and the offer's PointPrice.
     */
    private static Object order(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int point = num(body, "Point");
        if (point > num(user, "Point")) {
            throw new BackendServer.Fail(10010, "积分不足");
        }
        BigDecimal price = BigDecimal.ZERO;
        JsonArray classIds = new JsonArray();
        JsonArray items = new JsonArray();
        for (String id : Routes.text(body, "GoodsInfo").split(",")) {
            JsonObject c = classRow(s, id.trim().isEmpty() ? 0 : Integer.parseInt(id.trim()));
            if (array(user, "ClassIds").contains(c.get("ClassId"))) {
                throw new BackendServer.Fail(10011, "已购买该班级");
            }
            JsonObject offer = point > 0 ? PointRoutes.offer(s, user, num(c, "ClassId")) : c;
            if (point > 0 && num(offer, "Point") != point) {
                throw new BackendServer.Fail(10029, "兑换信息已变更，请刷新");
            }
            String itemPrice = Routes.text(offer, point > 0 ? "PointPrice" : "ClassPrice");
            price = price.add(new BigDecimal(itemPrice));
            classIds.add(c.get("ClassId"));
            JsonObject item = new JsonObject();
            item.add("GoodsId", c.get("ClassId"));
            item.add("GoodsName", c.get("ClassName"));
            item.add("GoodsImg", c.get("ClassImg"));
            item.addProperty("Price", itemPrice);
            item.add("FitPeople", c.get("FitPeople"));
            item.addProperty("BuyCount", num(c, "Learners"));
            item.addProperty("Point", point);
            items.add(item);
        }
        JsonArray orders = s.db.getAsJsonArray("Orders");
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", 900 + orders.size() + 1);
        order.addProperty("OrderNumber", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (900 + orders.size() + 1));
        order.add("UserId", user.get("UserId"));
        order.add("ClassIds", classIds);
        order.addProperty("Point", point);
        order.addProperty("BuyPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("Status", UNPAID);
        orders.add(order);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"OrderId", "OrderNumber", "BuyPrice", "Point"}) {
            answer.add(key, order.get(key));
        }
        answer.add("NoPayOrderItems", items);
        return answer;
    }

    /** Pays an order of the user's that leaves nothing to pay in money: the points go, the classes come. */
    private static Object payWithoutPrice(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject order = order(s, body);
        if (num(order, "UserId") != num(user, "UserId") || num(order, "Status") != UNPAID) {
            throw new BackendServer.Fail(10012, "订单状态错误");
        }
        if (new BigDecimal(Routes.text(order, "BuyPrice")).signum() > 0) {
            throw new BackendServer.Fail(10013, "订单未支付");
        }
        int point = num(order, "Point");
        if (point > num(user, "Point")) {
            throw new BackendServer.Fail(10010, "积分不足");
        }
        order.addProperty("Status", PAID);
        array(user, "ClassIds").addAll(order.getAsJsonArray("ClassIds"));
        if (point > 0) {
            PointRoutes.record(s, user, -point, "兑换课程");
        }
        return null;
    }

    /** WeChat's prepayment for an unpaid order: the parameters the app hands to WeChat. */
    private static Object weChatPrepay(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject order = order(s, body);
        if (num(order, "Status") != UNPAID) {
            throw new BackendServer.Fail(10012, "订单状态错误");
        }
        // The prepay id is made up from a random UUID. WeChat Pay's APP payment instead returns
        // the prepay id from its unified order call.
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        order.addProperty("PrepayId", prepayId);
        JsonObject params = new JsonObject();
        params.addProperty("appid", Routes.text(body, "AppId"));
        params.addProperty("partnerid", "1900000109");
        params.addProperty("prepayid", prepayId);
        params.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.addProperty("package", "Sign=WXPay");
        // The sign is the upper-case hex of the JSON text's Java hashCode. WeChat Pay signs the
        // sorted parameters with the merchant's API key (MD5 or HMAC-SHA256), so the WeChat SDK
        // would not accept this sign as a real one.
        params.addProperty("sign", Integer.toHexString(params.toString().hashCode()).toUpperCase(Locale.ROOT));
        JsonObject answer = new JsonObject();
        answer.addProperty("OutTradeNo", Routes.text(order, "OrderNumber"));
        answer.addProperty("ClassName", Routes.text(classRow(s, order.getAsJsonArray("ClassIds").get(0).getAsInt()), "ClassName"));
        answer.addProperty("JsApiParameters", params.toString());
        return answer;
    }

    /** Whether the order was paid: 1 paid, -2 closed, 0 not paid. */
    private static Object payState(JsonObject body, BackendServer s) throws BackendServer.Fail {
        int status = num(order(s, body), "Status");
        return status == PAID ? 1 : status == CLOSED ? -2 : 0;
    }

    /** A share of the user's: the institution's share points and a points record. */
    private static Object share(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int points = num(Routes.institution(s, num(user, "InstitutionId")), "SharePoint");
        PointRoutes.record(s, user, points, "分享课程");
        return "分享成功，积分+" + points;
    }

    // ---- helpers ----

    private static JsonObject order(BackendServer s, JsonObject body) throws BackendServer.Fail {
        for (JsonElement order : s.db.getAsJsonArray("Orders")) {
            if (Routes.text(order.getAsJsonObject(), "OrderNumber").equals(Routes.text(body, "OutTradeNo"))) {
                return order.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(10014, "订单不存在");
    }

    private static JsonObject classRow(BackendServer s, int classId) throws BackendServer.Fail {
        for (JsonElement c : s.db.getAsJsonArray("Classes")) {
            if (num(c.getAsJsonObject(), "ClassId") == classId) {
                return c.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(10009, "班级不存在");
    }

    private static JsonArray array(JsonObject row, String key) {
        if (!row.has(key)) {
            row.add(key, new JsonArray());
        }
        return row.getAsJsonArray(key);
    }
}
