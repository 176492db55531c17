/*
 * Fills in ResetPasswordActivity's fields and checks the result on the BackendServer. The SMS code
 * the server stores is read back into the code field, and the reset must leave the MD5 of the new
 * password on the first user. A second test checks the length limit of the new-password field.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.host.AppHost;
import com.velmemex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Reset a forgotten password with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void newPasswordIsStoredAfterTheSmsCode() {
        BackendServer server = AppHost.server();
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.reset_password_phone_ed_text)).setText(AppHost.PHONE);
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.get_verification_code));
        // Both must hold: the server has stored a code for this phone, and the confirmation toast
        // is the latest toast.
        AppHost.waitFor(() -> server.data().has("SmsCodes") && server.data().getAsJsonObject("SmsCodes").has(AppHost.PHONE)
                && screen.getString(R.string.verification_code_has_send).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.reset_password_code_ed_text))
                .setText(server.data().getAsJsonObject("SmsCodes").get(AppHost.PHONE).getAsString());
        ((EditText) screen.findViewById(R.id.reset_password_new_ed_text)).setText("new12345");
        ((EditText) screen.findViewById(R.id.reset_password_confirm_ed_text)).setText("new12345");
        AppHost.clickText(screen.findViewById(android.R.id.content), screen.getString(R.string.reset_password_submit));
        // The server keeps the password as EncryptUtils' MD5 string, so the expected value is
        // computed the same way.
        String stored = EncryptUtils.encryptMD5ToString("new12345");
        AppHost.waitFor(() -> stored.equals(server.data().getAsJsonArray("Users").get(0).getAsJsonObject().get("PasswordMd5").getAsString()));
        // A used code is removed, which leaves SmsCodes empty.
        assertEquals(0, server.data().getAsJsonObject("SmsCodes").size());
    }

    @Test
    public void aFirstNewPasswordLongerThanEighteenIsNotTaken() {
        AppHost.server();
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        EditText password = screen.findViewById(R.id.reset_password_new_ed_text);
        // 19 characters, one more than 18; the test expects the field to end up empty, not cut
        // down to 18 characters.
        password.setText("1234567890123456789");
        AppHost.waitFor(() -> true);
        assertEquals("", password.getText().toString());
    }
}
