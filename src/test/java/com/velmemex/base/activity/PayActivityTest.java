/*
 * Drives the purchase flow from the me tab's unpaid orders to the pay result. Each test opens that
 * page and has it call toPay with a JSON order. It then builds PayActivity from the intent that
 * call started. Afterwards it checks the server's received requests and its Users and Orders data
 * to see whether the order was marked, paid or left alone. The WeChat test feeds the entry
 * activity's answer back into the same PayActivity through newIntent, so that controller has to
 * stay live between the two steps.
 */
package com.velmemex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velmemex.base.R;
import com.velmemex.educationapp.wxapi.WXPayEntryActivity;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Buying a class from the me tab's unpaid orders: WeChat pay, which pays nothing here, and the points path. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private BackendServer server;
    private MainActivity main;

    /**
     * Runs before each test, so the server, the saved login and a set-up MainActivity all exist
     * before payFromOrders reads main.
     */
    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The unpaid orders page asks to pay for the classes in data. */
    private ActivityController<PayActivity> payFromOrders(String data) {
        // The unpaid-orders entry is reached through the me tab, so the tab is selected and its
        // 待支付 text is waited for before it is clicked.
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_me));
        AppHost.waitFor(() -> AppHost.findText(main.findViewById(android.R.id.content), "待支付") != null);
        AppHost.clickText(main.findViewById(android.R.id.content), "待支付");
        // data becomes the argument of the page's toPay call, and its fields choose the case:
        // point 0 with classPrice 1980.00 is a money order, while point 100 with 0.00 is a points
        // order.
        AppHost.pageCalls(AppHost.follow(H5Activity.class).findViewById(R.id.web_view), "toPay", data);
        // Robolectric records a started activity's intent without launching it, so the intent is
        // taken and a controller is built and set up from it.
        return Robolectric.buildActivity(PayActivity.class, AppHost.started(PayActivity.class)).setup();
    }

    private JsonObject user() {
        // Reads the first user straight from the server's data on each call, so it always sees the
        // points and classes left by the app's latest requests.
        return server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
    }

    @Test
    public void aWeChatOrderStaysUnpaid() {
        ActivityController<PayActivity> pay = payFromOrders("{\"classIds\":\"14\",\"point\":0,\"classPrice\":\"1980.00\"}");
        View content = pay.get().findViewById(android.R.id.content);
        // The confirm button's text carries the price from data, so seeing 1980.00 there shows the
        // page read classPrice.
        AppHost.waitFor(() -> AppHost.findText(content, "确认支付 1980.00元") != null);
        assertNotNull(AppHost.findText(content, "二级建造师考前冲刺班"));
        AppHost.clickText(content, "确认支付 1980.00元");
        // The click ends in the not-installed toast, but the pay request has already reached the
        // server by then, so its OutTradeNo can be read next.
        AppHost.waitFor(() -> "您尚未安装微信，请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        String orderNumber = server.received("shopping/WeChatPayForApp").get(0).get("OutTradeNo").getAsString();

        // WeChat's answer arrives through the app's entry activity
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("_wxapi_command_type", 5)).setup();
        Intent answer = AppHost.started(PayActivity.class);
        // The default of true makes this pass only if PaySuccess is present and false.
        assertFalse(answer.getBooleanExtra("PaySuccess", true));
        pay.newIntent(answer);
        PayResultActivity result = AppHost.follow(PayResultActivity.class);
        AppHost.waitFor(() -> AppHost.findText(result.findViewById(android.R.id.content), "支付失败,请重试！") != null);
        // The mark request must carry the same order number the pay request created, which ties
        // the failure report to that order.
        assertEquals(orderNumber, server.received("shopping/WeChatPayMarkApp").get(0).get("OutTradeNo").getAsString());
        // The order keeps status 1 and class 14 never reaches the user's ClassIds, so a failed
        // answer leaves the purchase undone.
        assertEquals(1, server.data().getAsJsonArray("Orders").get(0).getAsJsonObject().get("Status").getAsInt());
        assertFalse(user().getAsJsonArray("ClassIds").contains(new JsonPrimitive(14)));
    }

    @Test
    public void aClassForPointsIsPaidAndLearned() {
        ActivityController<PayActivity> pay = payFromOrders("{\"classIds\":\"15\",\"point\":100,\"classPrice\":\"0.00\"}");
        View content = pay.get().findViewById(android.R.id.content);
        // The exchange button's text appearing shows the points view has loaded.
        AppHost.waitFor(() -> AppHost.findText(content, pay.get().getString(R.string.change_goods)) != null);
        // the offer's points cover the class: no price beside them
        assertNotNull(AppHost.findText(content, "100积分"));
        AppHost.clickText(content, pay.get().getString(R.string.change_goods));
        PayResultActivity result = AppHost.follow(PayResultActivity.class);
        View shown = result.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(shown, "恭喜,支付成功！") != null);
        // The user starts with 120 points, as the last test checks, and the offer costs 100, so
        // 120 − 100 = 20 remain.
        assertEquals(20, user().get("Point").getAsInt());
        assertTrue(user().getAsJsonArray("ClassIds").contains(new JsonPrimitive(15)));
        assertTrue(pay.get().isFinishing());

        AppHost.clickText(shown, "去学习");
        // 去学习 makes class 15 the user's selected class on the server, and a MainActivity start is
        // then expected.
        AppHost.waitFor(() -> user().get("SelectClassId").getAsInt() == 15);
        AppHost.started(MainActivity.class);
    }

    @Test
    public void aClassWithoutAPointsOfferIsNotSoldForPoints() {
        // Class 13 is refused with a toast before any order exists, so Orders stays empty and the
        // user's 120 points are untouched.
        payFromOrders("{\"classIds\":\"13\",\"point\":1,\"classPrice\":\"0.00\"}");
        AppHost.waitFor(() -> "该班级不支持积分兑换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().getAsJsonArray("Orders").size());
        assertEquals(120, user().get("Point").getAsInt());
    }
}
