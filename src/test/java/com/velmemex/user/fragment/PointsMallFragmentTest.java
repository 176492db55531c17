/*
 * Runs the points mall from my points in three cases: exchanging goods to a newly added address
 * and reopening the order from the records, refusing goods the user cannot afford, and validating
 * and then deleting a saved address. Navigation goes through ContainerActivity pages, and screen
 * takes the next started page and waits for a given text. goodsDetail reads the detail fragment's
 * view model by reflection, so tests continue only once it holds the user's 120 points and the
 * goods. logIn runs before each test and keeps the first user's JSON, whose Point field the tests
 * read after an exchange.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;
import com.velmemex.user.activity.MyPointsActivity;
import com.velmemex.user.viewmodel.PointsAddAddressViewModel;
import com.velmemex.user.viewmodel.PointsGoodsDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The points mall from the me tab's my points: goods, their exchange to an address, the records. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallFragmentTest {

    private BackendServer server;
    private JsonObject user;

    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        user = server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
    }

    /** My points → the mall, then the goods' detail once it knows the user's points. */
    private View goodsDetail(View[] mall, String goods) {
        AppHost.tapOnMeTab("我的积分");
        View points = AppHost.follow(MyPointsActivity.class).findViewById(android.R.id.content);
        AppHost.clickText(points, "积分商城");
        mall[0] = screen(goods);
        AppHost.tapText(mall[0], goods);
        ContainerActivity page = AppHost.follow(ContainerActivity.class);
        PointsGoodsDetailViewModel detail = viewModel(page);
        // Both view-model fields must be set before the confirm button has the points and the
        // goods it checks.
        AppHost.waitFor(() -> detail.myPoints == 120 && detail.goodsDetail.get() != null);
        return page.findViewById(android.R.id.content);
    }

    @Test
    public void exchangesGoodsToANewAddressAndShowsTheRecord() {
        View[] mall = new View[1];
        View detail = goodsDetail(mall, "定制笔记本");
        assertNotNull(AppHost.findText(detail, "库存 20"));
        AppHost.clickText(detail, "确认兑换");
        // The confirm page is ready once its add-address prompt shows.
        View confirm = screen("+ 添加收货地址");

        // without an address the exchange asks for one, and works again once there is one
        AppHost.clickText(confirm, "确认兑换");
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        AppHost.clickText(confirm, "+ 添加收货地址");
        View addresses = screen("+ 新增收货地址");
        AppHost.clickText(addresses, "+ 新增收货地址");
        ContainerActivity form = AppHost.follow(ContainerActivity.class);
        ((EditText) form.findViewById(R.id.receiver)).setText("李四");
        ((EditText) form.findViewById(R.id.receiver_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.detail_address)).setText("学院路 1 号");
        Fragment addressForm = form.getSupportFragmentManager().getFragments().get(0);
        // The area picker needs the province list loaded first, or tapping it would have nothing
        // to choose from.
        AppHost.waitFor(() -> new ViewModelProvider(addressForm).get(PointsAddAddressViewModel.class).provinceBeanField.get().getProvinceList() != null);
        AppHost.tapText(form.findViewById(android.R.id.content), "所在地区");
        // The picker is a popup window, found as the application's latest one.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Province, city, district and then the done button, in that order.
        for (String place : new String[]{"广东省", "深圳市", "南山区", "完成"}) {
            AppHost.tapText(picker.getContentView(), place);
        }
        form.findViewById(R.id.rtv_receive_info).performClick();
        AppHost.waitFor(form::isFinishing);
        JsonObject saved = server.data().getAsJsonArray("Addresses").get(0).getAsJsonObject();
        // The chosen district is saved as area id 440305.
        assertEquals(440305, saved.get("AreaId").getAsInt());
        AppHost.waitFor(() -> AppHost.findText(addresses, "广东省深圳市南山区学院路 1 号") != null);
        // Tapping the new address's receiver picks it and returns to the confirm page, which then
        // shows it.
        AppHost.tapText(addresses, "李四");
        AppHost.waitFor(() -> AppHost.findText(confirm, "广东省深圳市南山区学院路 1 号") != null);

        AppHost.clickText(confirm, "确认兑换");
        View order = screen("李四");
        assertNotNull(AppHost.findText(order, "定制笔记本"));
        // The exchange costs 50 points, taking the balance from 120 to 70, and the stock drops
        // from 20 to 19.
        assertEquals(70, user.get("Point").getAsInt());
        assertEquals(19, server.data().getAsJsonArray("PointGoods").get(0).getAsJsonObject().get("AvailableNum").getAsInt());

        // the mall's exchange record opens the same order
        AppHost.clickText(mall[0], "兑换记录");
        View records = screen("定制笔记本");
        AppHost.tapText(records, "定制笔记本");
        View again = screen("广东省深圳市南山区学院路 1 号");
        int exchangeId = server.data().getAsJsonArray("Exchanges").get(0).getAsJsonObject().get("ExchangeId").getAsInt();
        // Index 1 is the detail request made from the record, after the one the order page made.
        assertEquals(exchangeId, server.received("Point/ExchangeDetail").get(1).get("ExchangeId").getAsInt());
        assertNotNull(AppHost.findText(again, "李四"));
    }

    @Test
    public void tooFewPointsTakeNothing() {
        // These goods cost more than the user's 120 points, so confirm is refused: no exchange
        // request is sent and the balance stays the same.
        View detail = goodsDetail(new View[1], "保温杯");
        AppHost.clickText(detail, "确认兑换");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("Point/SubmitExchange").isEmpty());
        assertEquals(120, user.get("Point").getAsInt());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSavedAndOneIsDeleted() {
        // A seeded default address, so the confirm page opens with it already chosen.
        server.data().getAsJsonArray("Addresses").add(JsonParser.parseString("{\"AddressId\": 201, \"UserId\": 1001, \"Name\": \"张三\","
                + " \"Phone\": \"13800000001\", \"ProvinceId\": 11, \"CityId\": 1101, \"AreaId\": 110108, \"Address\": \"中关村 2 号\", \"IsDefault\": true}"));
        View detail = goodsDetail(new View[1], "定制笔记本");
        AppHost.clickText(detail, "确认兑换");
        // The confirm page shows the default address as province, city, area and street joined
        // together.
        View confirm = screen("北京市北京市海淀区中关村 2 号");
        AppHost.tapText(confirm, "张三");
        View addresses = screen("编辑");
        AppHost.clickText(addresses, "编辑");
        ContainerActivity form = AppHost.follow(ContainerActivity.class);
        // The form is used only after its latest dialog has closed.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        EditText street = form.findViewById(R.id.detail_address);
        assertEquals("中关村 2 号", street.getText().toString());
        street.setText("");
        form.findViewById(R.id.rtv_receive_info).performClick();
        // An empty street is refused with a toast before any save request is sent.
        assertEquals(form.getString(R.string.please_input_detailed_address), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("Point/SaveAddress").isEmpty());

        form.findViewById(R.id.del).performClick();
        // Deletion goes through a confirm dialog, and the form finishes once the server has
        // removed the address.
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        AppHost.waitFor(form::isFinishing);
        assertEquals(0, server.data().getAsJsonArray("Addresses").size());
    }

    /** The next container page, once it shows this text. */
    private static View screen(String text) {
        // Each call follows the next ContainerActivity started, so calls must come in the order
        // the pages open.
        View content = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, text) != null);
        return content;
    }

    /** The view model of the fragment a container page shows. */
    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Activity page) {
        try {
            Fragment fragment = ((ContainerActivity) page).getSupportFragmentManager().getFragments().get(0);
            // viewModel is declared on BaseFragment, so the field is looked up there rather than
            // on the fragment's own class. The cast to T is unchecked, so a wrong type fails where
            // the caller uses the value.
            Field field = BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (T) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
