/*
 * Changes the password from the me tab's edit-password row, then checks the toasts, the digest the
 * server stores and the log-in that follows. open() taps the row's parent and follows the
 * ContainerActivity that hosts the form. submit() fills the old, new and confirm fields and taps
 * the confirm text. Each refusal test checks the toast, lets pending work run and then checks that
 * no Setting/UpdatePassword request arrived.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Changing the password from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    private final BackendServer server = AppHost.server();

    /** Opens the password screen from the me tab. */
    private Activity open() {
        ((android.view.View) AppHost.openTab("我的").findViewById(R.id.edit_password).getParent()).performClick();
        // The password form is hosted in a ContainerActivity, so that class is what gets followed.
        return AppHost.follow(ContainerActivity.class);
    }

    /** Opens the password screen and submits the three passwords. */
    private Activity submit(String old, String password, String confirm) {
        Activity screen = open();
        ((EditText) screen.findViewById(R.id.old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.sure_password)).setText(confirm);
        AppHost.clickText(screen.findViewById(android.R.id.content), "确定");
        return screen;
    }

    @Test
    public void theNewPasswordIsStoredAndLogsInAgain() {
        submit(AppHost.PASSWORD, "new12345", "new12345");
        // A successful change ends on the log-in screen with the token reset to "-1".
        LoginActivity login = AppHost.follow(LoginActivity.class);
        // The server must hold the MD5 of the new password, computed with the same EncryptUtils
        // the app uses.
        assertEquals(EncryptUtils.encryptMD5ToString("new12345"),
                server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("PasswordMd5").getAsString());
        assertEquals("-1", UserInfoUtils.getToken());
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone_ed_text)).setText(AppHost.PHONE);
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password_ed_text)).setText("new12345");
        ((CheckBox) login.findViewById(com.velmemex.main.R.id.cb)).setChecked(true);
        login.findViewById(com.velmemex.main.R.id.button).performClick();
        // Logging in with the new password must give a token that the server holds.
        AppHost.waitFor(() -> server.data().getAsJsonObject("Tokens").has(UserInfoUtils.getToken()));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Activity screen = submit("abc99999", "new12345", "new12345");
        assertEquals(screen.getString(R.string.mine_change_password_input_old_error), ShadowToast.getTextOfLatestToast());
        // The toast alone does not prove that nothing was sent, so pending work runs before the
        // request log is checked.
        AppHost.waitFor(() -> true);
        assertTrue(server.received("Setting/UpdatePassword").isEmpty());
    }

    @Test
    public void newPasswordsThatDifferAreRefused() {
        Activity screen = submit(AppHost.PASSWORD, "new12345", "new12346");
        assertEquals(screen.getString(R.string.mine_change_password_diff_tip), ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> true);
        assertTrue(server.received("Setting/UpdatePassword").isEmpty());
    }

    @Test
    public void aFirstNewPasswordLongerThanEighteenIsNotTaken() {
        EditText password = open().findViewById(R.id.new_password);
        // Nineteen characters are past the limit; the field is expected to end up empty, not cut
        // to eighteen.
        password.setText("1234567890123456789");
        AppHost.waitFor(() -> true);
        assertEquals("", password.getText().toString());
    }
}
