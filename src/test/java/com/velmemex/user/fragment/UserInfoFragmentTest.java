/*
 * Edits the profile reached from the me tab's head, then checks the server's first user, the
 * locally saved user info and what the screens show. profile() opens the profile and keeps the me
 * view in a field, so tests can watch the me tab update. edit() taps a labelled row, types into
 * the editor's et_id field and confirms. The phone change reads its code from the server's
 * SmsCodes. The avatar tests drive ChoosePicActivity's pick, camera and crop intents through the
 * shadow activity's result API.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;
import com.velmemex.user.activity.ChoosePicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The profile, opened from the me tab's head: names, ID card, phone and avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    private final BackendServer server = AppHost.server();
    /**
     * Set by profile(), so it is null until that has run.
     */
    private View me;

    /** The profile screen, opened by tapping the head on the me tab. */
    private Activity profile() {
        me = AppHost.openTab("我的");
        ((View) me.findViewById(R.id.head).getParent()).performClick();
        return AppHost.follow(ContainerActivity.class);
    }

    /** The avatar chooser, opened from the profile's 头像 row. */
    private ChoosePicActivity avatarChooser() {
        Activity profile = profile();
        ((View) AppHost.findText(profile.findViewById(android.R.id.content), "头像").getParent()).performClick();
        return AppHost.follow(ChoosePicActivity.class);
    }

    /** Taps the profile row with this label and types the value into the edit screen it opens. */
    private Activity edit(Activity profile, String label, String value) {
        ((View) AppHost.findText(profile.findViewById(android.R.id.content), label).getParent()).performClick();
        // Each row opens its own ContainerActivity, which is followed before typing.
        Activity editor = AppHost.follow(ContainerActivity.class);
        ((EditText) editor.findViewById(R.id.et_id)).setText(value);
        AppHost.clickText(editor.findViewById(android.R.id.content), "确定");
        return editor;
    }

    private JsonObject user() {
        // Every assertion on stored profile fields reads this first entry of the server's Users
        // array.
        return server.data().getAsJsonArray("Users").get(0).getAsJsonObject();
    }

    @Test
    public void namesAndIdCardAreStoredAndShown() {
        Activity profile = profile();
        edit(profile, "姓名", "李四");
        // The real name is checked on the me tab's view, which shows the change reaches the tab
        // without reopening it.
        AppHost.waitFor(() -> "李四".equals(((TextView) me.findViewById(R.id.realname)).getText().toString()));
        edit(profile, "昵称", "四哥");
        AppHost.waitFor(() -> "四哥".equals(UserInfoUtils.getNickName()));
        Activity card = edit(profile, "身份证号", "11010119900307803X");
        // The ID card editor finishing marks the save as done before the stored values are read.
        AppHost.waitFor(card::isFinishing);
        assertEquals("李四", user().get("RealName").getAsString());
        assertEquals("四哥", user().get("NickName").getAsString());
        // The trailing X is stored in lower case, and the reopened profile shows that lower-case
        // form as well.
        assertEquals("11010119900307803x", user().get("CardNo").getAsString());
        ((View) me.findViewById(R.id.head).getParent()).performClick();
        // Reopening the profile from the head must show all three stored values.
        View shown = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        for (String text : new String[]{"李四", "四哥", "11010119900307803x"}) {
            assertNotNull(text, AppHost.findText(shown, text));
        }
    }

    @Test
    public void anInvalidIdCardIsRefused() {
        // This number differs from the accepted one only in its last character, and it is refused
        // with a toast.
        Activity card = edit(profile(), "身份证号", "110101199003078031");
        assertEquals("身份证号码无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> true);
        assertTrue(server.received("Setting/UpdateUserInfo").isEmpty());
        // The stored card number is unchanged, and the editor stays open for another try.
        assertEquals("110101199801010011", user().get("CardNo").getAsString());
        assertTrue(!card.isFinishing());
    }

    @Test
    public void thePhoneChangesWithTheSmsCodeSentToIt() {
        Activity profile = profile();
        ((View) AppHost.findText(profile.findViewById(android.R.id.content), "手机号").getParent()).performClick();
        Activity phone = AppHost.follow(ContainerActivity.class);
        View content = phone.findViewById(android.R.id.content);
        ((EditText) phone.findViewById(R.id.new_phone)).setText("13900000002");
        // The send control is found by its text; the code field is the first child of the same
        // parent.
        TextView send = (TextView) AppHost.findText(content, phone.getString(R.string.get_verification_code));
        send.performClick();
        // Once a code exists for the new number, the test reads it from SmsCodes and types it into
        // the field beside the send text.
        AppHost.waitFor(() -> server.data().has("SmsCodes") && server.data().getAsJsonObject("SmsCodes").has("13900000002"));
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0))
                .setText(server.data().getAsJsonObject("SmsCodes").get("13900000002").getAsString());
        AppHost.clickText(content, "确定");
        // The server's Phone, the profile row and the locally saved phone must all change to the
        // new number.
        AppHost.waitFor(() -> "13900000002".equals(user().get("Phone").getAsString()));
        AppHost.waitFor(() -> AppHost.findText(profile.findViewById(android.R.id.content), "13900000002") != null);
        assertEquals("13900000002", UserInfoUtils.getPhone());
    }

    @Test
    public void theAvatarIsPickedCroppedAndUploaded() throws IOException {
        // Write permission on storage is granted before the chooser is opened, so picking from the
        // gallery can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChoosePicActivity chooser = avatarChooser();
        AppHost.clickText(chooser.findViewById(android.R.id.content), "从相册选择");
        Intent pick = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning a gallery content URI must make the chooser start a crop.
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop output is written as a 150 by 150 JPEG to hkb_head.jpg in external storage
        // before its result is delivered, so the chooser has a file to upload.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "hkb_head.jpg"))) {
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(chooser).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppHost.waitFor(chooser::isFinishing);
        String url = user().get("PicUrl").getAsString();
        // The uploaded URL names user 1001 and must equal the locally saved URL; its path without
        // the host part must be a key in the server's Files.
        assertTrue(url, url.startsWith("http://127.0.0.1:8090/images/head_1001_"));
        assertEquals(url, UserInfoUtils.getPicUrl());
        assertTrue(server.data().getAsJsonObject("Files").has(url.substring("http://127.0.0.1:8090/".length())));
    }

    @Test
    public void aPhotoIsHandedToTheCameraAndTheCropAsAContentUri() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ChoosePicActivity chooser = avatarChooser();
        AppHost.clickText(chooser.findViewById(android.R.id.content), "拍照");
        Intent camera = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera must be given a content URI for its output, not a file URI.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // The result data is null because the camera writes to the output it was given; the crop
        // that follows must also get a content URI.
        shadowOf(chooser).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals("content", crop.getData().getScheme());
    }
}
