/*
 * Tests family members and server push by driving a Robolectric phone host with text commands, the
 * way a person taps through the app. Each test gets a fresh Phone from setUp, whose printed output
 * goes to a UTF-8 buffer, and most tests sign in with login and then verify before doing anything
 * else. Pushes and chat messages are fed in as commands. The posted notifications are then read
 * from the shadow NotificationManager by their ids. They are opened either with tap, which replays
 * the saved content intent, or with the phone's own notification command. Some tests reset the
 * output buffer so that only what one click prints is checked.
 */
package com.misarix.sy.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.misarix.sy.activity.ChatActivity;
import com.misarix.sy.activity.MessageChangeActivity;
import com.misarix.sy.activity.MyFamilyActivity;
import com.misarix.sy.activity.NewFamilyActivity;
import com.misarix.sy.activity.PeopleInvitActivity;
import com.misarix.sy.host.Phone;
import com.misarix.sy.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Family members and server push, driven through the phone as a person does.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPushJobsTest {

    /**
     * Collects everything the phone prints, in UTF-8; screens it starts outside the app show up
     * here as "(outside the app: Intent ...)".
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Phone phone;

    /**
     * Runs before every test, so each one starts from the main screen with no one signed in yet;
     * the medicine reminder tests never sign in at all.
     */
    @Before
    public void setUp() throws Exception {
        phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain();
    }


    /**
     * Runs the lines in order; the first one that throws stops the rest and fails the test.
     */
    private void run(String... lines) throws Exception {
        for (String line : lines) {
            phone.run(line);
        }
    }

    /**
     * The application's own notification service, whose shadow can return a posted notification by
     * its id or list all of them.
     */
    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps a notification: starts what its content intent holds. */
    private void tap(Notification notification) {
        // Rather than firing the PendingIntent, it takes the intent the shadow saved and starts it
        // from the top activity, so some activity must be on top; settle lets the new screen come
        // up before the test looks at it.
        phone.top().startActivity(shadowOf(notification.contentIntent).getSavedIntent());
        phone.settle();
    }

    /** From the me tab: 我的家庭 → 添加家人 → relationship (the picker's first, 夫妻), name, ID → confirm the real name. */
    private void addMember(String name, String idCard) throws Exception {
        // Relies on the relationship picker opening on its first entry, since 确定 is clicked
        // without choosing; the last 确认 answers the real-name dialog.
        run("click ll_me", "click tv_family", "click title_right_tv", "click tv_relationship", "click 确定",
                "text ed_name " + name, "text ed_num " + idCard, "click tv_confirm", "click 确认");
    }

    private void logout() throws Exception {
        run("click ll_me", "click ll_setting", "click tv_exit_login", "click 确定");
    }

    /** Signs up with the team of the first hospital and doctor; the doctor agrees; the server pushes the answer. */
    private void signDoctor(String phoneNumber) throws Exception {
        // Picks hospital row 0, team row 0 and doctor row 0; phoneNumber must be the signed-in
        // account's, because the answer command is addressed by phone number.
        run("click ll_home", "click view_2_1_click", "item lv 0", "item lv_doctor 0", "click tv_sign",
                "item recyc 0", "click button_choose_one_doctor");
        run("answer " + phoneNumber + " yes");
    }

    private void openInvite(String json) throws Exception {
        // The JSON is appended straight after PeopleInfo with no separator, and the whole string
        // is passed as the distinguish extra.
        run("open PeopleInvitActivity distinguish=PeopleInfo" + json);
    }

    @Test
    public void addedMemberIsListedAsVerified() throws Exception {
        phone.login("13900000701").verify("张三", "110105196003020016");
        addMember("李四", "110105198001010016");
        assertEquals(MyFamilyActivity.class, phone.top().getClass());
        // The screen dump writes each shown view as "id: text", which is the form the contains
        // checks match.
        String list = phone.screen();
        assertTrue(list, list.contains("tv_name: 李四"));
        assertTrue(list, list.contains("tv_type: 夫妻"));
        assertTrue(list, list.contains("tv_realname: 已实名"));
        assertTrue(list, list.contains("tv_sex: 男"));
    }

    @Test
    public void memberAddressIsSavedAndMemberUnbound() throws Exception {
        phone.login("13900000702").verify("张三", "110105196507150025");
        addMember("李四", "110105198001010016");
        run("item recyclerView 1", "click tv_go_address", "click tv_street", "click 确定",
                "text ed_address 3号楼", "click title_right_tv");
        // Right after saving, the address shows its parts run together.
        assertTrue(phone.screen().contains("tv_address: 和平区太原街街道3号楼"));
        // opened again, the detail shows what the server kept
        run("back", "item recyclerView 1");
        String detail = phone.screen();
        assertTrue(detail, detail.contains("tv_address: 和平区.太原街街道.3号楼"));
        assertTrue(detail, detail.contains("tv_go_address: 已完善"));
        // tv_confirm asks first, and 解除 confirms the unbinding; afterwards the family list no
        // longer holds the name at all.
        run("click tv_confirm", "click 解除");
        assertEquals(MyFamilyActivity.class, phone.top().getClass());
        assertFalse(phone.screen().contains("李四"));
        // The user's own ID number still shows under personal info after the member is unbound.
        run("back", "click tv_info");
        String mine = phone.screen();
        assertTrue(mine, mine.contains("tv_title: 个人信息") && mine.contains("tv_num: 110105196507150025"));
    }

    @Test
    public void invitedRelativeAcceptsFromTheNotification() throws Exception {
        // The invitee's account is created and verified first, then signed out, so the invitation
        // made at 461 names an existing account.
        phone.login("13900000704").verify("王五", "110105198506060051");
        logout();
        phone.login("13900000703").verify("张三", "110105197001010038");
        openInvite("{\"id\":\"0\",\"isEmpty\":21,\"name\":\"王五\",\"nickName\":\"儿子\",\"num\":\"13900000704\"}");
        run("click btn_invitation");
        assertFalse(phone.top() instanceof PeopleInvitActivity);
        logout();
        phone.login("13900000704");
        run("push {\"code\":\"FAMILY_NEW_LIST\"}");
        // The FAMILY_NEW_LIST push posts under notification id 3.
        Notification notification = shadowOf(notifications()).getNotification(3);
        assertEquals("您有新的家人申请", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        tap(notification);
        assertEquals(NewFamilyActivity.class, phone.top().getClass());
        assertTrue(phone.screen().contains("tv_accept: 等待接受"));
        run("item recyclerView 0", "click rl_select", "click tv_5", "click btn_agree");
        // The expected text keeps the space before 爸爸, so only that exact spacing matches.
        assertTrue(phone.screen().contains("tv_call_selected:  爸爸"));
        run("click btn_accept");
        assertTrue(phone.screen().contains("tv_accept: 已接受"));
        // After accepting, the inviter shows up in the invitee's own family list.
        run("back", "click ll_me", "click tv_family");
        assertTrue(phone.screen().contains("tv_name: 张三"));
    }

    @Test
    public void unregisteredRelativeIsInvitedBySms() throws Exception {
        phone.login("13900000705");
        openInvite("{\"isEmpty\":20,\"num\":\"13900000799\"}");
        run("click ll_wx_invit");
        // The WeChat invite leaves PeopleInvitActivity on top, so the SMS option can still be
        // clicked.
        assertTrue(phone.top() instanceof PeopleInvitActivity);
        // Cleared so that the check below sees only what the SMS click prints.
        out.reset();
        run("click ll_sms_invit");
        String shown = out.toString("UTF-8");
        assertTrue(shown, shown.contains("(outside the app: Intent { act=android.intent.action.SENDTO dat=smsto:"));
    }

    @Test
    public void medicineReminderPushShowsANotificationWithItsSound() throws Exception {
        // The value "该吃降压药了&7&1" becomes text 该吃降压药了 under notification id 7, and the sound URI
        // ends in "/" followed by the id of R.raw.medical.
        run("push {\"code\":\"MEDICAL_REMIND_LIST\",\"value\":\"该吃降压药了&7&1\"}");
        Notification notification = shadowOf(notifications()).getNotification(7);
        assertEquals("该吃降压药了", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(String.valueOf(notification.sound), String.valueOf(notification.sound).endsWith(
                "/" + com.misarix.sy.R.raw.medical));
    }

    @Test
    public void medicineReminderPushWithOnlyItsTextShowsTheWholeText() throws Exception {
        // With no '&' in the value, the whole value becomes the text, and exactly one notification
        // is posted.
        run("push {\"code\":\"MEDICAL_REMIND_LIST\",\"value\":\"该吃药了\"}");
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("该吃药了", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void signAnswerPushUpdatesTheSignStateAndTheBadge() throws Exception {
        phone.login("13900000706").verify("张三", "110105197501010042");
        signDoctor("13900000706");
        // The me tab is opened before the push, so the badge count of 1 shows in the dump as the
        // line "  -: 1".
        run("click ll_me", "push {\"code\":\"INS_MESS_COUNT\"}");
        assertTrue(phone.screen().contains("  -: 1\n"));
        run("click ll_home", "click tv_sign");
        assertEquals(MessageChangeActivity.class, phone.top().getClass());
        run("back"); // the screens of a test outlive it; this one can't draw under the next test's empty account
    }

    /** The PingAn risk result pushed by the server goes to the signed doctor's chat, which the chat notification opens. */
    @Test
    public void chatNotificationOpensTheChatWithTheDoctor() throws Exception {
        phone.login("13900000707").verify("张三", "220102199001010076");
        signDoctor("13900000707");
        run("push {\"code\":\"PINGAN_RISK_0_CALLBACK\",\"value\":\"低风险\"}");
        // The doctor's chat username is read from the signed-in account's doctor info, which holds
        // a list entry only after signDoctor.
        String doctor = AccountManager.getInstance().getDoctorInfo().getEmchats().getList().get(0).getUsername();
        run("message " + doctor + " 您好,请按时服药");
        // The chat message is posted as notification id 1, titled with the team's name and
        // carrying the message as its text.
        Notification notification = shadowOf(notifications()).getNotification(1);
        assertEquals("和平一队", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您好,请按时服药", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        run("notification 0");
        assertEquals(ChatActivity.class, phone.top().getClass());
        String chat = phone.screen();
        // The pushed risk value 低风险 appears inside the message the chat shows.
        assertTrue(chat, chat.contains("检查结果为：低风险请家庭医生为我诊断"));
        run("back"); // as above
    }
}
