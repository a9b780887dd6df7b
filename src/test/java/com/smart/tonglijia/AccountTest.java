/*
 * Drives the account screens in Robolectric against the inherited test server. Each test builds an
 * activity, types into its fields, clicks through tap, and checks the resulting toast, the next
 * started activity, the user data the server stored and what Hawk keeps. Validation toasts are
 * read right after the click, while server answers are awaited with waitFor or waitForToast.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.RegisterActivityM;
import com.smart.tonglijia.activity.SetPasswoldActivityTLJM;
import com.smart.tonglijia.activity.UserAgreementActivityM;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;
import com.smart.tonglijia.activity.tonglijia.RegisterActivityTljM;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import standin.ServerStandIn;

/** The account screens: login, registration (both versions), forgotten password and the agreement texts. */
public class AccountTest extends AppTestBase {

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view with no toast showing; idles first, as ButterKnife's click listener re-enables itself in a post. */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing toasts first makes lastToast report only what this click produced.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class of the next screen the activity started. */
    private static String nextScreen(Activity activity) {
        // Robolectric removes the intent it returns, so successive calls walk the started
        // activities in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginStoresTokenAndProfileAndGoesHome() {
        // The user must exist on the server before the login can succeed.
        server.addUser(PHONE, PASSWORD);
        LoginActivityTljM login = Robolectric.buildActivity(LoginActivityTljM.class).setup().get();
        type(login, R.id.dl_et_phone, PHONE);
        type(login, R.id.dl_et_passworld, PASSWORD);
        tap(login, R.id.dl_bt_login);
        // The screen finishes once the login answer arrives, so the test waits for that before
        // checking the next screen.
        waitFor(login::isFinishing);
        assertEquals(HomePageActivityM.class.getName(), nextScreen(login));
        // The profile request must have reached the server as well.
        assertTrue(server.requestLog().contains("POST /vision-web/api/v1/user/getUserInfo"));
        // Hawk holds the saved profile under "userinfo" and the token under "token".
        TongLiJiaUserinfoBean user = Hawk.get("userinfo");
        assertEquals(PHONE, user.getPhone());
        assertFalse(((String) Hawk.get("token")).isEmpty());
    }

    @Test
    public void loginLinksOpenRegisterAndForgotPassword() {
        LoginActivityTljM login = Robolectric.buildActivity(LoginActivityTljM.class).setup().get();
        // Each tap starts one screen, and nextScreen consumes it before the next tap.
        tap(login, R.id.dl_tv_register);
        assertEquals(RegisterActivityTljM.class.getName(), nextScreen(login));
        tap(login, R.id.dl_tv_forget);
        assertEquals(SetPasswoldActivityTLJM.class.getName(), nextScreen(login));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndNetworkFailure() {
        server.addUser(PHONE, PASSWORD);
        LoginActivityTljM login = Robolectric.buildActivity(LoginActivityTljM.class).setup().get();
        // Checks run in order: empty phone, then a malformed one, then an empty password; each
        // toast is read right after the click without waiting.
        tap(login, R.id.dl_bt_login);
        assertEquals("手机号不能为空", lastToast());
        type(login, R.id.dl_et_phone, "12345");
        tap(login, R.id.dl_bt_login);
        assertEquals("请输入正确的手机号", lastToast());
        type(login, R.id.dl_et_phone, PHONE);
        tap(login, R.id.dl_bt_login);
        assertEquals("密码不能为空", lastToast());

        // A well-formed but wrong password reaches the server, whose refusal comes back as a
        // toast.
        type(login, R.id.dl_et_passworld, "wrong1");
        tap(login, R.id.dl_bt_login);
        waitForToast("密码错误");

        // A failed connection reaches the screen's callback as an error with a message, not an exception.
        server.stop();
        type(login, R.id.dl_et_passworld, PASSWORD);
        tap(login, R.id.dl_bt_login);
        // Waits for any toast; its text comes from the connection error, so the test checks only
        // that it is non-empty and differs from the wrong-password text.
        waitFor(() -> lastToast() != null);
        assertFalse(lastToast().isEmpty());
        assertNotEquals("密码错误", lastToast());
        // No token is stored, the screen stays open and the loading dialog is closed again.
        assertFalse(Hawk.contains("token"));
        assertFalse(login.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerWithSmsCodeUploadsAvatarAndCreatesUser() throws Exception {
        RegisterActivityTljM register = Robolectric.buildActivity(RegisterActivityTljM.class).setup().get();
        type(register, R.id.zc_et_phone, PHONE);
        // Requesting a code needs only the phone number.
        tap(register, R.id.zc_tv_getcode);
        waitForToast("发送成功");
        // The code reaches the phone by SMS; the user types it.
        assertEquals("", text(register, R.id.zc_et_code));
        // lastSmsCode reads the code the server sent to PHONE.
        type(register, R.id.zc_et_code, server.lastSmsCode(PHONE));

        // The avatar opens PictureSelector's gallery after the media prompt.
        tap(register, R.id.touxiang);
        confirmPopup();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The gallery's result, as PictureSelector hands it back: a list of LocalMedia in the result intent.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // A real 4 by 4 PNG in the cache directory, so the upload has bytes to send and compare.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the picked image back with request code 1000 and RESULT_OK, as the gallery would.
        shadowOf(register).callOnActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // A dialog shows while the avatar uploads; the form is filled only after it closes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        type(register, R.id.zc_et_passworld, PASSWORD);
        type(register, R.id.zc_et_passworld_old, PASSWORD);
        type(register, R.id.et_xingming, "张三");
        type(register, R.id.et_diqu, "北京");
        ((CheckBox) register.findViewById(R.id.zc_ck)).setChecked(true);
        tap(register, R.id.zc_bt_ty);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        // The server now holds the password, name and address typed above.
        assertEquals(PASSWORD, server.password(PHONE));
        assertEquals("张三", server.userInfo(PHONE).get("urealName"));
        assertEquals("北京", server.userInfo(PHONE).get("address"));
        String headImg = (String) server.userInfo(PHONE).get("headImg");
        // The stored headImg URL must serve exactly the bytes of the picked file.
        try (InputStream in = new URL(headImg).openStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void registerRefusesBadInputAndTakenPhone() {
        server.addUser(PHONE, PASSWORD);
        RegisterActivityTljM register = Robolectric.buildActivity(RegisterActivityTljM.class).setup().get();
        // Without a phone, the code request is refused at once.
        tap(register, R.id.zc_tv_getcode);
        assertEquals("手机号为空", lastToast());
        // Registration checks its fields in order: phone, code, matching passwords, then the
        // agreement box.
        tap(register, R.id.zc_bt_ty);
        assertEquals("手机号不能为空", lastToast());
        type(register, R.id.zc_et_phone, PHONE);
        tap(register, R.id.zc_bt_ty);
        assertEquals("验证码不能为空", lastToast());
        // A code typed before any was requested; the form accepts it, and the server rejects it
        // below.
        type(register, R.id.zc_et_code, "123456");
        type(register, R.id.zc_et_passworld, PASSWORD);
        type(register, R.id.zc_et_passworld_old, "other1");
        tap(register, R.id.zc_bt_ty);
        assertEquals("两次密码不一致", lastToast());
        type(register, R.id.zc_et_passworld_old, PASSWORD);
        type(register, R.id.et_xingming, "张三");
        type(register, R.id.et_diqu, "北京");
        tap(register, R.id.zc_bt_ty);
        assertEquals("请阅读并同意用户注册协议", lastToast());
        ((CheckBox) register.findViewById(R.id.zc_ck)).setChecked(true);
        tap(register, R.id.zc_bt_ty);
        waitForToast("验证码错误");
        // With a real code, the only remaining failure is the phone already registered above.
        tap(register, R.id.zc_tv_getcode);
        waitForToast("发送成功");
        type(register, R.id.zc_et_code, server.lastSmsCode(PHONE));
        tap(register, R.id.zc_bt_ty);
        waitForToast("该手机号已注册");
        // The screen stays open on refusal.
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgotPasswordSetsNewPasswordOnlyWithTheRightCode() {
        server.addUser(PHONE, PASSWORD);
        SetPasswoldActivityTLJM reset = Robolectric.buildActivity(SetPasswoldActivityTLJM.class).setup().get();
        type(reset, R.id.zc_et_phone, PHONE);
        // A missing code is reported at once.
        tap(reset, R.id.zc_bt_ty);
        assertEquals("验证码不能为空", lastToast());
        tap(reset, R.id.zc_tv_getcode);
        waitForToast("发送成功");
        String code = server.lastSmsCode(PHONE);
        // The code is never filled in for the user.
        assertEquals("", text(reset, R.id.zc_et_code));
        type(reset, R.id.zc_et_passworld, "new456");
        type(reset, R.id.zc_et_passworld_old, "new456");

        // Picks a six-digit code that differs from the real one, whatever that is.
        type(reset, R.id.zc_et_code, code.equals("000000") ? "111111" : "000000");
        tap(reset, R.id.zc_bt_ty);
        waitForToast("验证码错误");
        // The rejected attempt leaves the old password in place.
        assertEquals(PASSWORD, server.password(PHONE));

        type(reset, R.id.zc_et_code, code);
        tap(reset, R.id.zc_bt_ty);
        waitForToast("修改成功");
        // Only the right code changes the password and closes the screen.
        assertTrue(reset.isFinishing());
        assertEquals("new456", server.password(PHONE));
    }

    @Test
    public void agreementScreensShowTheServersTexts() throws Exception {
        JsonObject content;
        // The expected texts come from the content.json resource packaged beside the server class.
        try (InputStream in = ServerStandIn.class.getResourceAsStream("content.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        UserAgreementActivityM agreement = Robolectric.buildActivity(UserAgreementActivityM.class,
                new Intent().putExtra("type", "3")).setup().get();
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        // The body fills in later, so the test waits until it is non-empty.
        waitFor(() -> !text(agreement, R.id.xiangqing).isEmpty());
        assertEquals(content.get("userAgreement").getAsString(), text(agreement, R.id.xiangqing));

        UserAgreementActivityM privacy = Robolectric.buildActivity(UserAgreementActivityM.class,
                new Intent().putExtra("type", "4")).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        waitFor(() -> !text(privacy, R.id.xiangqing).isEmpty());
        assertEquals(content.get("privacyPolicy").getAsString(), text(privacy, R.id.xiangqing));
    }

    @Test
    public void registerAgreementLinkOpensWebPage() {
        RegisterActivityTljM register = Robolectric.buildActivity(RegisterActivityTljM.class).setup().get();
        tap(register, R.id.zc_tv_xy);
        // The intent carries the page address as the "url" extra.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivityM.class.getName(), next.getComponent().getClassName());
        // Starting WebActivityM from that same intent checks that its WebView loads exactly that
        // address.
        WebActivityM web = Robolectric.buildActivity(WebActivityM.class, next).setup().get();
        assertEquals("用户协议", text(web, R.id.tv_title));
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void otherVersionRegistersWithTheSmsCode() {
        RegisterActivityM register = Robolectric.buildActivity(RegisterActivityM.class).setup().get();
        type(register, R.id.et_phone, PHONE);
        tap(register, R.id.bt_getcode);
        waitForToast("发送成功");
        String code = server.lastSmsCode(PHONE);
        type(register, R.id.et_pass, PASSWORD);
        // This version reports a missing code before the unticked agreement box.
        tap(register, R.id.bt_zhuce);
        assertEquals("请输入验证码", lastToast());
        // A code that differs from the real one, so the server's rejection can be checked.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(register, R.id.bt_zhuce);
        assertEquals("请阅读用户协议和隐私政策", lastToast());
        ((CheckBox) register.findViewById(R.id.ck)).setChecked(true);
        tap(register, R.id.bt_zhuce);
        waitForToast("验证码错误");
        // null means the server stored no password, so no user was created.
        assertEquals(null, server.password(PHONE));

        type(register, R.id.et_code, code);
        tap(register, R.id.bt_zhuce);
        // Success here shows only as the screen finishing.
        waitFor(register::isFinishing);
        assertEquals(PASSWORD, server.password(PHONE));
    }

    @Test
    public void otherVersionAgreementLinkShowsTheUserAgreement() {
        RegisterActivityM register = Robolectric.buildActivity(RegisterActivityM.class).setup().get();
        tap(register, R.id.tv_yonghuxieyi);
        // Feeding the started intent to UserAgreementActivityM shows the link opens the user
        // agreement, whose body loads later.
        UserAgreementActivityM agreement = Robolectric.buildActivity(UserAgreementActivityM.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        waitFor(() -> !text(agreement, R.id.xiangqing).isEmpty());
    }
}
