/*
 * Covers the "My" screen for a signed-in user: each row opens its screen, the log-out row ends the
 * session, a stale session sends the user back to login, and only the main account can change the
 * avatar. The avatar test swaps in a stub media provider and feeds camera, album and crop results
 * through Robolectric's shadow activity. It then checks that the cropped bitmap is uploaded as
 * JPEG, shown from the saved file and loaded again on a later visit.
 */
package com.prileza.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.accounts.Accounts;
import com.prileza.medical.MainActivity;
import com.prileza.messages.Message;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

public class MyTest extends AppTestBase {
    /** Opens My and waits until the session check has wired the screen. */
    private static My open() {
        // The close button gets its listener only once the session check has answered, so waiting
        // for it means the screen is fully wired before any row is clicked.
        My my = Robolectric.buildActivity(My.class).setup().get();
        waitFor(() -> my.findViewById(R.id.img_btn_close_my).hasOnClickListeners());
        return my;
    }

    private static String started(Activity activity) {
        // Class name of the next started activity; nextStarted consumes it, so each call sees the
        // activity started since the previous one.
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndItsRowsOpenTheirScreensAndTheLogOutRowEndsTheSession() {
        login(PHONE, PASSWORD);
        My my = open();
        assertEquals("小明", ((TextView) my.findViewById(R.id.username)).getText().toString());

        my.findViewById(R.id.machine_number).performClick();
        assertEquals(Accounts.class.getName(), started(my));
        my.findViewById(R.id.set_personal_info).performClick();
        assertEquals(SetPersonInfoActivity.class.getName(), started(my));
        my.findViewById(R.id.set_messages).performClick();
        assertEquals(Message.class.getName(), started(my));
        my.findViewById(R.id.message).performClick();
        assertEquals(Message.class.getName(), started(my));

        my.findViewById(R.id.app_invite).performClick();
        // The invite row starts a chooser, so the share intent itself is read from its
        // EXTRA_INTENT.
        Intent send = nextStarted(my).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(my.getString(R.string.share), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(my.getString(R.string.share) + my.getString(R.string.title_url), send.getStringExtra(Intent.EXTRA_TEXT));

        my.findViewById(R.id.setting_opinion).performClick();
        // The feedback row starts an intent whose data is an "imto" URI rather than a named
        // activity.
        assertEquals(Uri.fromParts("imto", "在线客服", null), nextStarted(my).getData());

        // The row with id set_passwd_policy is the log-out row: it returns to MainActivity,
        // finishes My and blanks the remembered password.
        my.findViewById(R.id.set_passwd_policy).performClick();
        assertEquals(MainActivity.class.getName(), started(my));
        assertTrue(my.isFinishing());
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", ""));
    }

    @Test
    public void staleSessionSendsTheUserToLoginWithTag2() throws Exception {
        login(PHONE, PASSWORD);
        // Logging in elsewhere invalidates this session's token, so My's session check fails.
        loginElsewhere();
        My my = Robolectric.buildActivity(My.class).setup().get();
        waitFor(my::isFinishing);
        assertEquals("您的账号已在其他地方登录，请重新登录！", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(my);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("tag", 0));
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", "x"));
        // The close button is never wired because the session check failed before that point.
        assertFalse(my.findViewById(R.id.img_btn_close_my).hasOnClickListeners());
    }

    /** The "media" provider the platform asks to turn the camera's file:// output into a content:// one. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void mainAccountTakesAPhotoOrPicksOneAndTheCroppedAvatarIsUploadedSavedAndShown() {
        // Storage must report as mounted, or the photo path is never reached.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registering the stub under MediaStore.AUTHORITY lets the platform's file-to-content URI
        // conversion resolve during the test.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        login(PHONE, PASSWORD);
        My my = open();

        my.findViewById(R.id.avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_photo).performClick();
        IntentForResult camera = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Request codes in play: 1 for the album, 2 for the camera, 3 for the crop.
        assertEquals(2, camera.requestCode);
        shadowOf(my).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        IntentForResult crop = shadowOf(my).getNextStartedActivityForResult();
        // After the camera returns, the crop works on the photo file named after the phone number
        // in external storage.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHONE + ".jpg")), crop.intent.getData());

        my.findViewById(R.id.avatar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.choice_album).performClick();
        // Choosing from the album dismisses the dialog before the pick intent starts.
        assertFalse(dialog.isShowing());
        IntentForResult album = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals(1, album.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(my).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(my).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        assertEquals(3, crop.requestCode);
        shadowOf(my).receiveResult(crop.intent, Activity.RESULT_CANCELED, new Intent()); // a cancelled crop: no extras
        // With no "data" bitmap in the result, nothing is uploaded.
        assertNull(backend.avatar(PHONE));

        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF3366CC);
        shadowOf(my).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitFor(() -> backend.avatar(PHONE) != null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Expected bytes are the same bitmap compressed as JPEG at quality 80, so the upload must
        // use that format and quality to match byte for byte.
        cropped.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        assertArrayEquals(jpeg.toByteArray(), backend.avatar(PHONE));
        // shown from the file it was saved to (the placeholder is 64 wide)
        assertEquals(150, ((BitmapDrawable) my.avatarView.getDrawable()).getBitmap().getWidth());

        My again = open(); // GetUserInfo now gives the uploaded avatar
        waitFor(() -> {
            advance(Duration.ofMillis(200)); // the picture loader hands out finished loads in timed batches
            return again.avatarView.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) again.avatarView.getDrawable()).getBitmap().getWidth() == 150;
        });
        // The uploaded avatar's URL is remembered under "keys" in the avatarkey prefs.
        assertEquals("http://203.0.113.10/avatar/1001.jpg", prefs("avatarkey").getString("keys", ""));
    }

    @Test
    public void otherAccountsGetNoPhotoDialog() {
        // A second account, not the main one; tapping its avatar opens no photo dialog.
        login("13800000002", "654321");
        My my = open();
        my.findViewById(R.id.avatar).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
