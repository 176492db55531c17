package com.velmemex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the tests share: the server stand-in, waiting for the app's answers, following its screens. */
public final class AppHost {

    /** The seed user's phone and password. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";

    private AppHost() {
    }

    /** The server stand-in on this machine, with its seed data. */
    public static BackendServer server() {
        try {
            return BackendServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for half a second, so that the server's answers to the requests made reach the app. */
    public static void answered() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Logs the seed user in as the log-in screen would and returns the token the server gave. */
    public static String savedLogin() {
        server();
        String password = EncryptUtils.encryptMD5ToString(PASSWORD);
        LoginRequest request = new LoginRequest(encode(PHONE), encode(password));
        UserInfoBean user = RetrofitClient.getInstance().create(ApiService.class).Login(request).blockingFirst().getInfo();
        user.setPhone(PHONE);
        UserInfoUtils.saveUserInfo(user);
        UserInfoUtils.savePassword(password);
        UserInfoUtils.saveOriPassword(password);
        SPUtils.getInstance().put("agree_agreement", true);
        SPUtils.getInstance().put("IS_LOGIN", true);
        return user.getToken();
    }

    /** AES + Base64, as the app sends phone numbers and passwords. */
    public static String encode(String plain) {
        return Base64.encodeToString(AESTool.AESEncode(plain), Base64.DEFAULT);
    }

    /** Clicks the first view that shows this text, as a user would. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the tab (of a bottom tab strip, under bar) that shows this text. */
    public static void selectTab(View bar, String text) {
        View tab = findText(bar, text);
        while (!(tab instanceof BaseTabItem)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root whose text (or description) is this text, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last shown MaterialDialog still on screen with this title, or null (loading dialogs may come later). */
    public static MaterialDialog shownDialog(String title) {
        MaterialDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()
                    && title.equals(((MaterialDialog) dialog).getTitleView().getText().toString())) {
                found = (MaterialDialog) dialog;
            }
        }
        return found;
    }

    /** The next screen the app started, from an activity or from the application (ARouter). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of that class and brings it up. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = nextStarted();
            while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
                intent = nextStarted();
            }
            next[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Puts the device on Wi-Fi (the host's default network is mobile data, where players ask first). */
    public static void onWifi() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Clicks what handles a tap on this text: its view or the nearest parent that listens (a list item). */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start a screen of that class and returns the intent it sent. */
    public static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = nextStarted();
            while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
                intent = nextStarted();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }

    /** The page in this web view calls the app's bridge handler, as its script does through the bridge. */
    public static void pageCalls(BridgeWebView page, String handler, String data) {
        Object bridge = shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("AndroidNativeBridge");
        try {
            Method dispatch = bridge.getClass().getMethod("dispatch", String.class, String.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(bridge, handler, data, "page_callback");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address this web view loaded last. */
    public static String pageUrl(BridgeWebView page) {
        return shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl();
    }

    /** The last script the app ran in the page: a handler's answer or a message to the page. */
    public static String pageScript(BridgeWebView page) {
        return shadowOf((android.webkit.WebView) page.getView()).getLastEvaluatedJavascript();
    }

    /** Logs the seed user in, starts the main screen on the bottom tab that shows this text and returns the screen's content. */
    public static View openTab(String tab) {
        savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab), tab);
        return main.findViewById(android.R.id.content);
    }

    /** Opens the me tab of a new main screen and taps the item that shows this text. */
    public static void tapOnMeTab(String text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab), main.getString(com.velmemex.main.R.string.bottom_menu_me));
        View content = main.findViewById(android.R.id.content);
        waitFor(() -> findText(content, text) != null);
        tapText(content, text);
    }

    /** The first view of that type under root, or null (for views that show no text of their own). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
