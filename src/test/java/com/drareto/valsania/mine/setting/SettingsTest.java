package com.drareto.valsania.mine.setting;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareto.cjphotopicker.ClipImageActivity;
import com.drareto.cjphotopicker.PhotoPickerActivity;
import com.drareto.valsania.R;
import com.drareto.valsania.web.NormalWebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.binding.DialogConfirmBinding;
import app.dialog.ConfirmDialog;
import app.login.support.UserStore;
import backend.TestSession;
import binding.ActivityFillNicknameBinding;
import binding.ActivityFillWechatIdBinding;
import databinding.ActivitySettingBinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: WeChat id and nickname forms, clear cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestSession {
    @Before
    public void app() {
        TestSession.signIn("13800000003");
    }

    static <T extends Activity> T open(Class<T> type, Runnable navigation) {
        navigation.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestSession.settle();
        return activity;
    }

    static SettingActivity settings() {
        return open(SettingActivity.class, () -> ARouter.getInstance().build("/app/setting").navigation());
    }

    @Test
    public void weChatIdAndNicknameAreSavedAndShownInSettings() {
        FillWechatIdActivity wx = open(FillWechatIdActivity.class, () -> ARouter.getInstance().build("/app/fillWechatId").withString("wxId", "").navigation());
        ActivityFillWechatIdBinding wxForm = (ActivityFillWechatIdBinding) wx.getBinding();
        wxForm.wxIdEdit.setText("9amu_wx");
        wxForm.saveView.performClick();
        assertEquals("请输入正确的微信号", ShadowToast.getTextOfLatestToast());
        wxForm.wxIdEdit.setText("amu_wx-3");
        wxForm.saveView.performClick();
        TestSession.settle();
        FillNicknameActivity nick = open(FillNicknameActivity.class, () -> ARouter.getInstance().build("/app/fillNickname").navigation());
        ((ActivityFillNicknameBinding) nick.getBinding()).nicknameEdit.setText("木木");
        ((ActivityFillNicknameBinding) nick.getBinding()).saveView.performClick();
        TestSession.settle();
        ActivitySettingBinding view = (ActivitySettingBinding) settings().getBinding();
        assertEquals("amu_wx-3", view.tvWxId.getText().toString());
        assertEquals("木木", view.tvNick.getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin").toPath(), new byte[4096]);
        ActivitySettingBinding view = (ActivitySettingBinding) settings().getBinding();
        assertNotEquals("0KB", view.tvCache.getText().toString());
        view.llClearCache.performClick();
        TestSession.settle();
        assertEquals("0KB", view.tvCache.getText().toString());
    }

    @Test
    public void logoutAfterConfirmingForgetsTheUserAndOpensLogin() {
        SettingActivity settings = settings();
        ((ActivitySettingBinding) settings.getBinding()).tvLogout.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) dialog.getBinding()).btnRight.performClick();
        assertNull(UserStore.loadUser());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The device's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "_size", "date_added"});
            cursor.addRow(new Object[]{photo.getPath(), photo.getName(), photo.length(), "1700000000"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Picks the gallery's photo from the avatar row and crops it, as a user does; the upload follows. */
    static SettingActivity pickAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Gallery.photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.buildContentProvider(Gallery.class).create("media");
        TestSession.thisApp();
        String base = System.getProperty("valsania.baseUrl");
        System.setProperty("valsania.ossEndpoint", base.substring(0, base.indexOf("/service/")));
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_head).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        TestSession.settle();
        RecyclerView grid = picker.findViewById(com.drareto.cjphotopicker.R.id.image_recyclerview);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(com.drareto.cjphotopicker.R.id.text_confirm).performClick();
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        clip.findViewById(com.drareto.cjphotopicker.R.id.text_finish).performClick();
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestSession.settle();
        return settings;
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndSaved() throws Exception {
        pickAvatar();
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        settings();
        String avatar = UserStore.loadUser().getAvatar();
        assertTrue(avatar, avatar.startsWith("https://media-bucket.oss.example/avatar/"));
        try (InputStream stored = new URL(System.getProperty("valsania.ossEndpoint") + "/media-bucket/" + avatar.substring(33)).openStream()) {
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, java.util.Arrays.copyOf(stored.readAllBytes(), 2));
        }
    }

    @Test
    public void avatarUploadWithAnExpiredTokenFailsAndKeepsTheOldAvatar() throws Exception {
        String before = UserStore.loadUser().getAvatar();
        TestSession.seed().getAsJsonObject("mine").addProperty("stsSeconds", -60);
        try {
            pickAvatar();
        } finally {
            TestSession.seed().getAsJsonObject("mine").addProperty("stsSeconds", 3600);
        }
        assertEquals("图片上传失败~", ShadowToast.getTextOfLatestToast());
        settings();
        assertEquals(before, UserStore.loadUser().getAvatar());
    }

    @Test
    public void taobaoRowAsksForTaobaoSignInAndShowsItsRefusal() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_tb_auth).performClick();
        TestSession.settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void pddRowOpensTheAuthorisationPageWhichAuthorisesTheUser() throws Exception {
        SettingActivity settings = settings();
        ActivitySettingBinding view = (ActivitySettingBinding) settings.getBinding();
        assertEquals(View.VISIBLE, view.tvPddAuth.getVisibility());
        settings.findViewById(R.id.ll_pdd_auth).performClick();
        TestSession.settle();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        new URL(page.getDataString()).openStream().close();
        assertEquals(View.VISIBLE, ((ActivitySettingBinding) settings().getBinding()).ivPddAuth.getVisibility());
    }

    @Test
    public void agreementPrivacyFeedbackNicknameAndWeChatIdRowsOpenTheirPages() {
        SettingActivity settings = settings();
        int[] rows = {R.id.view_user_agreement, R.id.view_privacy_policy, R.id.ll_feedback};
        String[] pages = {"#/userProtocol", "#/privacyProtocol", "#/hisFeedback"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith(pages[i]));
        }
        settings.findViewById(R.id.ll_nick).performClick();
        assertEquals(FillNicknameActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_wx_id).performClick();
        assertEquals(FillWechatIdActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
