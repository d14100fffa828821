/*
 * Drives the account, start-up and "me" tab jobs through Phone, typing the same text commands a
 * person would and asserting on views, toasts and the intents printed to out. BackendStandIn
 * serves the app: tests read SMS codes from it with lastCode and change its release. Its accounts
 * last for the whole run, so each test signs up its own number, PHONE plus two digits. start()
 * creates the phone and stores it in the field that run() uses, so each test calls it first; login
 * and verify chain on the phone it returns.
 */
package com.misarix.sy.jobs;

import android.webkit.WebView;
import android.widget.TextView;

import com.misarix.sy.activity.AuthentSucceedActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MainActivity2;
import com.misarix.sy.activity.SettingActivity;
import com.misarix.sy.backend.BackendStandIn;
import com.misarix.sy.host.Phone;

import com.misarix.sy.manager.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up and account jobs and the "me" tab jobs, done on the phone as a
 * person does them. Each test uses its own phone number: the backend stand-in keeps its accounts
 * for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Numbers and ID cards of this class only, so that no other test class has signed them up. */
    private static final String PHONE = "137123400";

    /**
     * Collects everything the phone prints during one test, including the intents it starts, which
     * several tests search by action.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Phone phone;

    // ------------------------------------------------------------------ A: start-up and account

    @Test
    public void newVersionPromptOpensTheStore() throws Exception {
        BackendStandIn.start();
        // A higher release brings up the update prompt. The finally block puts 1.0.0 back so that
        // later tests on the same backend get no prompt, even when an assertion fails.
        BackendStandIn.release("9.9.9");
        try {
            phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain();
            run("click tv_confirm");
            assertTrue(out.toString("UTF-8").contains("act=android.intent.action.VIEW dat=https://sj.qq.com/"));
            run("click ll_me");
            // The me tab shows an update marker while the higher release is published.
            assertTrue(phone.view("iv_update").isShown());
        } finally {
            BackendStandIn.release("1.0.0");
        }
    }

    @Test
    public void smsSignUpThenRealNameShowsTheNameOnTheMeTab() throws Exception {
        start().login(PHONE + "01");
        // A number signing up for the first time lands on the real-name screen, not the main
        // screen.
        assertEquals("AuthenticationActivity2", phone.top().getClass().getSimpleName());
        run("click title_right_img");
        assertTrue(shadowOf((WebView) phone.view("webView")).getLastLoadedUrl().endsWith("HealthRecord/index.html#/certification"));
        run("back");
        // After real-name verification, both the toast and the me tab show the verified name.
        phone.verify("张三", idCard(1));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", phone.text("tv_name"));
        assertEquals("个人信息", phone.text("tv_info"));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        start();
        run("click ll_me");
        run("click tv_name");
        run("text et_phone " + PHONE + "02");
        run("click tv_get_code");
        // wrong() returns a six-digit code that differs from the one the backend sent.
        run("text et_code " + wrong(BackendStandIn.lastCode(PHONE + "02")));
        run("click tv_login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());
    }

    @Test
    public void forgottenPasswordResetSignInThenChangePasswordAndPhone() throws Exception {
        withPassword(PHONE + "03", "abc123");
        run("text et_phone " + PHONE + "03");
        // The wrong password goes first, so the refusal is seen before the right one is accepted.
        run("text et_password abc999");
        run("click tv_login");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        run("text et_password abc123");
        run("click tv_login");
        assertEquals(MainActivity2.class, phone.top().getClass());
        assertEquals("李四", phone.text("tv_name"));
        // Changing the password and the phone need a password, which only this test can give a new
        // account.
        run("click ll_setting");
        run("click ll_chang_pwd");
        // Both changes begin by confirming the current password, here abc123, which withPassword
        // set.
        run("text et_pwd abc123");
        run("click tv_confirm");
        assertEquals("修改密码", phone.text("tv_title"));
        run("text et_psw xyz789");
        run("text et_psw_again xyz789");
        run("click tv_commit");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The phone change now asks for xyz789, so getting through shows that the password change
        // was stored.
        run("click ll_chang_phone");
        run("text et_pwd xyz789");
        run("click tv_confirm");
        run("text et_phoneNum " + PHONE + "05");
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(PHONE + "05"));
        run("click tv_commit");
        assertEquals(SettingActivity.class, phone.top().getClass());
        // The new number 13712340005 is shown masked as 137****0005.
        assertEquals("137****0005", phone.text("tv_phone"));
    }

    @Test
    public void clearCacheThenLogOut() throws Exception {
        start().login(PHONE + "06").verify("王五", idCard(2));
        // Writing 4096 bytes into the cache dir makes settings show a size in KB, which gives the
        // clear below something to remove.
        try (FileOutputStream cached = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache"))) {
            cached.write(new byte[4096]);
        }
        run("click ll_setting");
        assertTrue(phone.text("tv_cache_size"), phone.text("tv_cache_size").endsWith("KB"));
        run("click ll_cache");
        run("click 确定");
        assertEquals("0K", phone.text("tv_cache_size"));
        run("click tv_exit_login");
        // Logging out also needs a confirming dialog. Afterwards the me tab shows the sign-in
        // prompt again.
        run("click 确定");
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("立即登录/注册", phone.text("tv_name"));
    }

    @Test
    public void olderScreensSignInChangePhoneAndVerify() throws Exception {
        start();
        run("open PhoneLoginActivity");
        run("text et_phone " + PHONE + "07");
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(PHONE + "07"));
        run("click btn_login");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        run("open PhoneNumChageActivity");
        // Changing the number takes two codes, one sent to the current number and one to the new
        // number. Each is read back from the backend by its number.
        run("click tv_first_send");
        run("text et_first_code " + BackendStandIn.lastCode(PHONE + "07"));
        run("text et_new_phonenum " + PHONE + "08");
        run("click tv_second_send");
        run("text et_second_code " + BackendStandIn.lastCode(PHONE + "08"));
        run("click btn_commit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        run("open AuthenticationActivity");
        // The authentication screen comes prefilled with the new number, which shows the change
        // reached the account.
        assertEquals(PHONE + "08", phone.text("et_phone"));
        run("text et_name 赵六");
        run("text et_id_card " + idCard(6));
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(PHONE + "08"));
        run("click btn_authentication");
        assertEquals(AuthentSucceedActivity.class, phone.top().getClass());
        assertEquals("赵六", phone.text("tv_name"));
    }

    // ------------------------------------------------------------------ H: the "me" tab

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: the picture is decoded for real
    public void avatarShareCallAndAboutUs() throws Exception {
        start().login(PHONE + "09").verify("孙七", idCard(3));
        run("click iv_portrait");
        // Tapping the portrait starts an image pick. The pick below answers with the file named in
        // the shot command just before it.
        assertTrue(out.toString("UTF-8").contains("act=android.intent.action.PICK typ=image/*"));
        run("shot target/portrait.png");
        run("pick target/portrait.png");
        // The account keeps a server path containing "upload". Reading one byte of it from the
        // backend's fileserver shows the file is stored there.
        String head = AccountManager.getInstance().getAccount().getHeadImg();
        assertTrue(head, head != null && head.contains("upload"));
        try (InputStream stored = new URL(BackendStandIn.base() + "/fileserver/" + head).openStream()) {
            assertTrue(stored.read() >= 0);
        }
        run("click ll_recommend");
        run("click ll_wechat");
        assertEquals("分享失败微信客户端未安装", ShadowToast.getTextOfLatestToast());
        run("click ll_kefu");
        run("click 拨打");
        assertTrue(out.toString("UTF-8").contains("act=android.intent.action.DIAL"));
        run("click ll_about_us");
        assertEquals("当前版本：V1.0", phone.text("tv_version"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        start().login(PHONE + "10").verify("周八", idCard(4));
        run("click ll_suggest");
        run("text tv_suggest 太短");
        run("click btn_commit");
        // Text this short is refused with a toast. The longer text below is accepted and returns
        // to MainActivity2.
        assertEquals("意见这么少那就是没意见嘛", ShadowToast.getTextOfLatestToast());
        run("text tv_suggest 首页的字太小了，老人看不清，希望可以调大一些字体");
        run("click btn_commit");
        assertEquals("有了您宝贵的意见,相信我们会走的更远", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity2.class, phone.top().getClass());
    }

    @Test
    public void myInfoShowsTheProfileAndAnEditedName() throws Exception {
        start().login(PHONE + "11").verify("吴九", idCard(5));
        run("open MainActivity");
        run("click ll_me");
        run("click rl_info");
        assertEquals("吴九", phone.text("tv_name"));
        // The card number, sex and birth date come from the verified ID card; idCard(5) carries
        // the birth digits 19720315, shown as 1972-03-15.
        assertEquals(idCard(5), phone.text("tv_idcard"));
        assertEquals("男", phone.text("tv_sex"));
        assertEquals("1972-03-15", phone.text("tv_birth"));
        run("click rl_name");
        run("text et_content 吴小九");
        run("click tv_right");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("吴小九", phone.text("tv_name"));
    }

    // ------------------------------------------------------------------ helpers

    private Phone start() throws IOException {
        // Stored in the field before returning, so that run() and the phone.view and phone.text
        // calls use this phone.
        phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain();
        return phone;
    }

    private void run(String command) throws IOException {
        phone.run(command);
    }


    /** A valid ID card number of an adult, with its check digit. */
    private static String idCard(int n) {
        // Seventeen digits: 210103, the birth date 19720315, and n in three digits. n must stay
        // within 0 to 999 to keep that length.
        String body = String.format("21010319720315%03d", n);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        // Check digit from the weighted sum mod 11. For n = 1 the sum is 163, 163 % 11 = 9, and
        // index 9 of the table is 3, giving 210103197203150013.
        return body + "10X98765432".charAt(sum % 11);
    }

    private static String wrong(String code) {
        // Any code other than 000000 gets 000000, and 000000 gets 111111, so the result never
        // matches.
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * A signed-up user with a real name and no password logs out and sets one through "forgot
     * password"; ends on the login screen in password mode.
     */
    private void withPassword(String number, String password) throws IOException {
        // The card number is 10 more than the number's last two digits, so 13712340003 verifies
        // with idCard(13), apart from cards 1 to 6 that the other tests here use.
        start().login(number).verify("李四", idCard(10 + Integer.parseInt(number.substring(9))));
        run("click ll_setting");
        // Signs out so that the login screen and its forgot-password path can be reached from the
        // me tab.
        run("click tv_exit_login");
        run("click 确定");
        run("click tv_name");
        run("click tv_login_code");
        run("click tv_forget");
        run("text et_phoneNum " + number);
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(number));
        run("click tv_commit");
        assertEquals("忘记密码", phone.text("tv_title"));
        run("text et_psw " + password);
        run("text et_psw_again " + password);
        run("click tv_commit");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());
    }
}
