package backend;

import static backend.TabRoutes.num;
import static backend.TabRoutes.row;
import static backend.TabRoutes.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The points paths of the "my points" screen. The points ledger is the user's "Point" with its rows
 * in "PointRecords" (signed: sign-in, tasks and shares add, exchanges and redeemed classes take);
 * every change of the balance writes a row, and the income and consume lists read them. Goods of
 * the mall, the user's delivery addresses and exchanges, the tasks and the classes on offer for
 * points come from the seed data.
 */
final class PointRoutes {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private PointRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "Point/GetMyPoint", PointRoutes::myPoint);
        Routes.add(server, "Point/SubmitSign", TabRoutes::signIn);
        Routes.add(server, "Point/ReceivePoint", PointRoutes::receive);
        Routes.add(server, "Point/IncomeList", (body, s) -> records(body, s, true));
        Routes.add(server, "Point/ConsumeList", (body, s) -> records(body, s, false));
        Routes.add(server, "Point/GoodsList", PointRoutes::goodsList);
        Routes.add(server, "Point/GoodsDetail", (body, s) -> goodsView(goods(s, num(body, "GoodsId"))));
        Routes.add(server, "Point/ProvinceList", (body, s) -> TabRoutes.pick(s.db, "ProvinceList"));
        Routes.add(server, "Point/AddressList", PointRoutes::addressList);
        Routes.add(server, "Point/SaveAddress", PointRoutes::saveAddress);
        Routes.add(server, "Point/DeleteAddress", PointRoutes::deleteAddress);
        Routes.add(server, "Point/SubmitSelectAddress", PointRoutes::selectAddress);
        Routes.add(server, "Point/SubmitExchange", PointRoutes::exchange);
        Routes.add(server, "Point/ExchangeList", PointRoutes::exchangeList);
        Routes.add(server, "Point/ExchangeDetail", PointRoutes::exchangeDetail);
        Routes.add(server, "Point/PointClassList", PointRoutes::classList);
        Routes.add(server, "Point/PointClassDetail", PointRoutes::classDetail);
        Routes.add(server, "Point/EnterExchangeClass", PointRoutes::enterExchangeClass);
    }

    // ---- balance, sign-in and tasks ----

    /** The balance, the seven-day sign-in strip, the tasks with their state and the first classes on offer. */
    private static Object myPoint(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject institution = Routes.institution(s, num(user, "InstitutionId"));
        JsonObject sign = new JsonObject();
        sign.addProperty("TodaySeq", streakBeforeToday(user) % 7);
        sign.addProperty("TodaySigned", TabRoutes.signInDays(user).contains(LocalDate.now().toString()));
        JsonArray dayPoints = new JsonArray();
        for (int i = 0; i < 7; i++) {
            dayPoints.add(num(institution, "SignInPoint"));
        }
        sign.add("Point", dayPoints);
        JsonArray basic = new JsonArray();
        for (JsonElement t : s.db.getAsJsonObject("PointTasks").getAsJsonArray("Basic")) {
            JsonObject task = TabRoutes.pick(t.getAsJsonObject(), "Type", "Name", "Point");
            int type = num(task, "Type");
            task.addProperty("Status", TabRoutes.ids(user, "ReceivedTasks").contains(type) ? 1 : done(s, user, type) ? 2 : 0);
            basic.add(task);
        }
        JsonArray daily = new JsonArray();
        for (JsonElement t : s.db.getAsJsonObject("PointTasks").getAsJsonArray("Daily")) {
            JsonObject task = TabRoutes.pick(t.getAsJsonObject(), "Type", "Name", "LimitCount");
            String reason = Routes.text(t.getAsJsonObject(), "Reason");
            String today = LocalDate.now().toString();
            int count = rows(s, "PointRecords", r -> num(r, "UserId") == num(user, "UserId")
                    && reason.equals(Routes.text(r, "Reason")) && Routes.text(r, "Time").startsWith(today)).size();
            task.addProperty("Point", num(institution, Routes.text(t.getAsJsonObject(), "PointKey")));
            task.addProperty("FinishCount", Math.min(count, num(task, "LimitCount")));
            task.addProperty("Status", count >= num(task, "LimitCount") ? 1 : 0);
            daily.add(task);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Point", num(user, "Point"));
        answer.add("DailySign", sign);
        answer.add("BasicTasks", basic);
        answer.add("DailyTasks", daily);
        List<JsonObject> offers = offers(s, user);
        answer.add("PointClassList", TabRoutes.views(offers.subList(0, Math.min(4, offers.size())), c -> classView(s, c, user)));
        return answer;
    }

    /** Adds a done basic task's points once. */
    private static Object receive(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        int type = num(body, "Type");
        JsonObject task = null;
        for (JsonElement t : s.db.getAsJsonObject("PointTasks").getAsJsonArray("Basic")) {
            task = num(t.getAsJsonObject(), "Type") == type ? t.getAsJsonObject() : task;
        }
        if (task == null || !done(s, user, type)) {
            throw new BackendServer.Fail(10020, "任务未完成");
        }
        if (!user.has("ReceivedTasks")) {
            user.add("ReceivedTasks", new JsonArray());
        }
        if (TabRoutes.ids(user, "ReceivedTasks").contains(type)) {
            throw new BackendServer.Fail(10021, "积分已领取");
        }
        user.getAsJsonArray("ReceivedTasks").add(type);
        record(s, user, num(task, "Point"), Routes.text(task, "Name"));
        return null;
    }

    /** Whether the user has done a basic task: 1 logged in, 2 a full profile, 3 a live booked, 4 a lesson studied. */
    private static boolean done(BackendServer s, JsonObject user, int type) {
        int userId = num(user, "UserId");
        switch (type) {
            case 1:
                return true;
            case 2:
                for (String key : new String[]{"RealName", "NickName", "Sex", "Birthday", "CardNo", "PicUrl"}) {
                    if (Routes.text(user, key).isEmpty()) {
                        return false;
                    }
                }
                return true;
            case 3:
                return !rows(s, "Lives", l -> TabRoutes.ids(l, "Booked").contains(userId)).isEmpty();
            case 4:
                return !rows(s, "StudyRecords", r -> num(r, "UserId") == userId).isEmpty();
            default:
                return false;
        }
    }

    /** One page of the user's ledger rows that added (income) or took (consume) points, latest first. */
    private static Object records(JsonObject body, BackendServer s, boolean income) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        List<JsonObject> list = rows(s, "PointRecords", r -> num(r, "UserId") == num(user, "UserId") && num(r, "Point") > 0 == income);
        list.sort(Comparator.comparing((JsonObject r) -> Routes.text(r, "Time")).thenComparing(r -> num(r, "RecordId")).reversed());
        return TabRoutes.page(list, body, "PointList", r -> {
            JsonObject view = new JsonObject();
            view.add("Name", r.get("Reason"));
            view.addProperty("Point", Math.abs(num(r, "Point")));
            view.add("Time", r.get("Time"));
            return view;
        });
    }

    /** Changes the user's balance and writes its ledger row; every change of the balance comes through here. */
    static void record(BackendServer s, JsonObject user, int points, String reason) {
        user.addProperty("Point", num(user, "Point") + points);
        JsonObject record = new JsonObject();
        record.addProperty("RecordId", rows(s, "PointRecords", r -> true).stream().mapToInt(r -> num(r, "RecordId")).max().orElse(800) + 1);
        record.add("UserId", user.get("UserId"));
        record.addProperty("Point", points);
        record.addProperty("Reason", reason);
        record.addProperty("Time", LocalDateTime.now().format(MINUTES));
        s.db.getAsJsonArray("PointRecords").add(record);
    }

    // ---- the mall ----

    private static Object goodsList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject answer = TabRoutes.page(rows(s, "PointGoods", g -> num(g, "InstitutionId") == num(user, "InstitutionId")),
                body, "GoodsList", g -> TabRoutes.pick(g, "GoodsId", "Name", "Image", "Point"));
        answer.addProperty("Point", num(user, "Point"));
        return answer;
    }

    /** The goods, or 20000 (taken off the mall) for an unknown id. */
    private static JsonObject goods(BackendServer s, int goodsId) throws BackendServer.Fail {
        JsonObject goods = row(s, "PointGoods", "GoodsId", goodsId);
        if (goods == null) {
            throw new BackendServer.Fail(20000, "商品已下架");
        }
        return goods;
    }

    private static JsonObject goodsView(JsonObject goods) {
        return TabRoutes.pick(goods, "GoodsId", "Name", "Image", "Point", "AvailableNum", "EndTime", "Desc");
    }

    /** Takes the goods' points for one piece sent to an address of the user's, and records the exchange. */
    private static Object exchange(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject goods = goods(s, num(body, "GoodsId"));
        JsonObject address = address(s, user, num(body, "AddressId"));
        if (num(goods, "AvailableNum") < 1) {
            throw new BackendServer.Fail(10022, "库存不足");
        }
        if (LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).compareTo(Routes.text(goods, "EndTime")) > 0) {
            throw new BackendServer.Fail(10023, "已超过兑换时间");
        }
        if (num(user, "Point") < num(goods, "Point")) {
            throw new BackendServer.Fail(10010, "积分不足");
        }
        goods.addProperty("AvailableNum", num(goods, "AvailableNum") - 1);
        record(s, user, -num(goods, "Point"), "兑换商品：" + Routes.text(goods, "Name"));
        JsonArray exchanges = s.db.getAsJsonArray("Exchanges");
        JsonObject exchange = new JsonObject();
        int id = 950 + exchanges.size() + 1;
        exchange.addProperty("ExchangeId", id);
        exchange.add("UserId", user.get("UserId"));
        exchange.addProperty("OrderNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        exchange.add("GoodsName", goods.get("Name"));
        exchange.add("Image", goods.get("Image"));
        exchange.addProperty("Num", 1);
        exchange.add("Point", goods.get("Point"));
        exchange.addProperty("Status", 1);
        exchange.addProperty("Time", LocalDateTime.now().format(MINUTES));
        exchange.add("Name", address.get("Name"));
        exchange.add("Phone", address.get("Phone"));
        exchange.addProperty("Address", fullAddress(s, address));
        exchange.addProperty("LogisticsNo", "");
        exchanges.add(exchange);
        JsonObject answer = new JsonObject();
        answer.addProperty("ExchangeId", id);
        return answer;
    }

    private static Object exchangeList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        List<JsonObject> mine = rows(s, "Exchanges", e -> num(e, "UserId") == num(user, "UserId"));
        return TabRoutes.page(TabRoutes.sorted(mine, "ExchangeId", true), body, "ExchangeList",
                e -> TabRoutes.pick(e, "ExchangeId", "GoodsName", "Image", "Num", "Point", "Time", "Status"));
    }

    private static Object exchangeDetail(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject exchange = row(s, "Exchanges", "ExchangeId", num(body, "ExchangeId"));
        if (exchange == null || num(exchange, "UserId") != num(user, "UserId")) {
            throw new BackendServer.Fail(10024, "兑换记录不存在");
        }
        JsonObject view = exchange.deepCopy();
        view.remove("UserId");
        return view;
    }

    // ---- addresses ----

    /** The user's addresses, the default first; IsSelect marks the one chosen for the order. */
    private static Object addressList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        List<JsonObject> mine = rows(s, "Addresses", a -> num(a, "UserId") == num(user, "UserId"));
        mine.sort(Comparator.comparing((JsonObject a) -> !TabRoutes.flag(a, "IsDefault")));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            JsonObject view = TabRoutes.pick(a, "AddressId", "Name", "Phone", "ProvinceId", "CityId", "AreaId", "Address", "IsDefault");
            JsonObject[] place = place(s, num(a, "ProvinceId"), num(a, "CityId"), num(a, "AreaId"));
            view.add("ProvinceName", place[0].get("ProvinceName"));
            view.add("CityName", place[1].get("CityName"));
            view.add("AreaName", place[2].get("AreaName"));
            view.addProperty("IsSelect", num(a, "AddressId") == num(user, "SelectAddressId"));
            list.add(view);
        }
        JsonObject answer = new JsonObject();
        answer.add("AddressList", list);
        return answer;
    }

    /** Adds (AddressId 0) or changes an address of the user's; every field is needed and the area must lie in the city and province. */
    private static Object saveAddress(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        for (String key : new String[]{"Name", "Phone", "Address"}) {
            if (Routes.text(body, key).trim().isEmpty()) {
                throw new BackendServer.Fail(10025, "请填写完整的收货信息");
            }
        }
        place(s, num(body, "ProvinceId"), num(body, "CityId"), num(body, "AreaId"));
        JsonObject address;
        if (num(body, "AddressId") == 0) {
            JsonArray all = s.db.getAsJsonArray("Addresses");
            address = new JsonObject();
            address.addProperty("AddressId", rows(s, "Addresses", a -> true).stream().mapToInt(a -> num(a, "AddressId")).max().orElse(200) + 1);
            address.add("UserId", user.get("UserId"));
            all.add(address);
        } else {
            address = address(s, user, num(body, "AddressId"));
        }
        for (String key : new String[]{"Name", "Phone", "ProvinceId", "CityId", "AreaId", "Address"}) {
            address.add(key, body.get(key));
        }
        boolean isDefault = TabRoutes.flag(body, "isDefault");
        if (isDefault) {
            rows(s, "Addresses", a -> num(a, "UserId") == num(user, "UserId")).forEach(a -> a.addProperty("IsDefault", false));
        }
        address.addProperty("IsDefault", isDefault);
        return "保存成功";
    }

    private static Object deleteAddress(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject address = address(s, user, num(body, "AddressId"));
        s.db.getAsJsonArray("Addresses").remove(address);
        if (num(user, "SelectAddressId") == num(address, "AddressId")) {
            user.remove("SelectAddressId");
        }
        return "删除成功";
    }

    private static Object selectAddress(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        user.add("SelectAddressId", address(s, user, num(body, "AddressId")).get("AddressId"));
        return null;
    }

    private static JsonObject address(BackendServer s, JsonObject user, int addressId) throws BackendServer.Fail {
        JsonObject address = row(s, "Addresses", "AddressId", addressId);
        if (address == null || num(address, "UserId") != num(user, "UserId")) {
            throw new BackendServer.Fail(10026, "收货地址不存在");
        }
        return address;
    }

    /** The province, city and area rows of the ids, or a refusal when they don't nest. */
    private static JsonObject[] place(BackendServer s, int provinceId, int cityId, int areaId) throws BackendServer.Fail {
        for (JsonElement p : s.db.getAsJsonArray("ProvinceList")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("CityList")) {
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("AreaList")) {
                    if (num(p.getAsJsonObject(), "ProvinceId") == provinceId && num(c.getAsJsonObject(), "CityId") == cityId
                            && num(a.getAsJsonObject(), "AreaId") == areaId) {
                        return new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), a.getAsJsonObject()};
                    }
                }
            }
        }
        throw new BackendServer.Fail(10027, "请选择完整的省市区");
    }

    private static String fullAddress(BackendServer s, JsonObject address) throws BackendServer.Fail {
        JsonObject[] place = place(s, num(address, "ProvinceId"), num(address, "CityId"), num(address, "AreaId"));
        return Routes.text(place[0], "ProvinceName") + Routes.text(place[1], "CityName") + Routes.text(place[2], "AreaName")
                + Routes.text(address, "Address");
    }

    // ---- classes for points ----

    /** The classes of the user's institution on offer for points, in the seed's order. */
    private static List<JsonObject> offers(BackendServer s, JsonObject user) {
        return rows(s, "PointClasses", o -> num(row(s, "Classes", "ClassId", num(o, "ClassId")), "InstitutionId") == num(user, "InstitutionId"));
    }

    private static JsonObject classView(BackendServer s, JsonObject offer, JsonObject user) {
        JsonObject c = row(s, "Classes", "ClassId", num(offer, "ClassId"));
        JsonObject view = TabRoutes.pick(c, "ClassId", "ClassName", "ClassImg", "ClassPrice");
        view.add("Point", offer.get("Point"));
        view.add("PointPrice", offer.get("PointPrice"));
        view.addProperty("IsBuy", TabRoutes.ids(user, "ClassIds").contains(num(c, "ClassId")));
        return view;
    }

    private static Object classList(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        return TabRoutes.page(offers(s, user), body, "PointClassList", o -> classView(s, o, user));
    }

    static JsonObject offer(BackendServer s, JsonObject user, int classId) throws BackendServer.Fail {
        for (JsonObject offer : offers(s, user)) {
            if (num(offer, "ClassId") == classId) {
                return offer;
            }
        }
        throw new BackendServer.Fail(10028, "该班级不支持积分兑换");
    }

    private static Object classDetail(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject offer = offer(s, user, num(body, "ClassId"));
        JsonObject view = classView(s, offer, user);
        view.add("Desc", offer.get("Desc"));
        return view;
    }

    /** Checks a redemption before the buy screen: the offer's terms, a class not bought yet and enough points. */
    private static Object enterExchangeClass(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        JsonObject offer = offer(s, user, num(body, "ClassId"));
        if (num(offer, "Point") != num(body, "Point") || !Routes.text(offer, "PointPrice").equals(Routes.text(body, "PointPrice"))) {
            throw new BackendServer.Fail(10029, "兑换信息已变更，请刷新");
        }
        if (TabRoutes.ids(user, "ClassIds").contains(num(offer, "ClassId"))) {
            throw new BackendServer.Fail(10011, "已购买该班级");
        }
        if (num(user, "Point") < num(offer, "Point")) {
            throw new BackendServer.Fail(10010, "积分不足");
        }
        return null;
    }

    // ---- helpers ----

    /** How many days in a row the user signed in up to yesterday. */
    private static int streakBeforeToday(JsonObject user) {
        Set<String> days = TabRoutes.signInDays(user);
        int streak = 0;
        while (days.contains(LocalDate.now().minusDays(streak + 1).toString())) {
            streak++;
        }
        return streak;
    }
}
