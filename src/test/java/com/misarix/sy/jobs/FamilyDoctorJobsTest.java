package com.misarix.sy.jobs;

import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.backend.BackendStandIn;
import com.misarix.sy.host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Family doctor jobs: signing a team, cancelling and ending it, the doctor's profile,
 * rating the team, chatting, family identities, signing for an elderly relative and paying.
 * Each test signs in with its own phone number and ID card, since the backend stand-in keeps its
 * accounts for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorJobsTest {

    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;
    private String number;

    /** A hospital nearby, its team, a doctor of it, then the application reaches the team. */
    @Test
    public void applyToSignATeamNearby() throws Exception {
        signIn("13810000001", 1);
        apply(0, 0);
        assertEquals("申请签约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity2", top());
        run("click view_2_1_click");
        assertEquals("TeamDetailActivity", top());
        assertEquals("和平一队", phone.text("tv_title"));
        assertEquals("取消申请", phone.text("tv_sign"));
    }

    /** Cancel a pending application; once signed, ask to end, withdraw, ask again, end. */
    @Test
    public void cancelApplicationThenEndSigning() throws Exception {
        signIn("13810000002", 2);
        apply(0, 0);
        run("click view_2_1_click");
        run("click tv_sign");
        run("click 确认");
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        run("click view_2_1_click");
        assertEquals("SelectHospitalActivity", top());
        run("back");

        apply(0, 0);
        doctorAgrees();
        teamFromChat();
        run("click tv_unsign");
        run("click 确认");
        assertEquals("取消解约申请", phone.text("tv_cancel_notify"));
        run("click tv_cancel_notify");
        run("click 确认");
        assertEquals("申请解约", phone.text("tv_unsign"));
        run("click tv_unsign");
        run("click 确认");
        doctorAgrees();
        run("click 和平一队");
        run("click tv_final_unsign");
        run("click 确认");
        assertEquals("解除签约成功", ShadowToast.getTextOfLatestToast());
        run("back");
        // Once the signing has ended, tapping my identity on the signed doctors screen does nothing.
        assertEquals("MessageChangeActivity", top());
        run("item lv 0");
        assertEquals("MessageChangeActivity", top());
        run("back");
        run("click view_2_1_click");
        assertEquals("SelectHospitalActivity", top());
    }

    /** After a cancelled application, the team signed instead is the one shown and chatted with. */
    @Test
    public void theTeamSignedAfterACancelledApplicationIsTheCurrentOne() throws Exception {
        signIn("13810000009", 9);
        apply(0, 1);
        run("click view_2_1_click");
        run("click tv_sign");
        run("click 确认");
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        apply(0, 0);
        doctorAgrees();
        run("click view_2_1_click");
        assertEquals("王建国医生", phone.text("tv_name_1"));
        assertEquals("和平一队医生团队", phone.text("tv_name_2"));
    }

    /** A doctor of the team shows the profile and qualifications; 确认 phones the doctor. */
    @Test
    public void doctorProfileAndPhoneCall() throws Exception {
        signIn("13810000003", 3);
        run("click view_2_1_click");
        run("item lv 0");
        run("item lv_doctor 0");
        run("item gv_doctor 0");
        assertEquals("王建国", phone.text("tv_name"));
        assertEquals("和平区社区卫生服务中心 全科 主任医师", phone.text("tv_section"));
        run("click tv_aptitude");
        assertEquals("医生资质", phone.text("tv_title"));
        run("back");
        run("click tv_call");
        run("click 确认");
        String shown = screen.toString("UTF-8");
        assertTrue(shown, shown.contains("(outside the app: Intent { act=android.intent.action.CALL dat=tel:"));
    }

    /** Rate a team unsatisfied with a tag; the team shows it, and a second rating is refused. */
    @Test
    public void rateTheTeam() throws Exception {
        signIn("13810000004", 4);
        run("click view_2_1_click");
        run("item lv 1");
        run("item lv_doctor 0");
        run("item gv_doctor 0");
        run("click tv_evaluate");
        run("click ll_bad");
        run("item recyclerView 1");
        run("click button_confirm");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        run("click tv_evaluate");
        run("click button_confirm");
        assertEquals("暂时不能评价医生", ShadowToast.getTextOfLatestToast());
        run("back");
        run("back");
        run("back");
        run("item lv_doctor 0");
        assertEquals("沈河一队", phone.text("tv_title"));
        assertEquals("0%", phone.text("tv_num_1"));
        assertEquals("100%", phone.text("tv_num_2"));
    }

    /** Once signed, a message to my doctor shows in the chat and in the conversation list. */
    @Test
    public void chatWithMySignedDoctor() throws Exception {
        signIn("13810000005", 5);
        apply(0, 0);
        doctorAgrees();
        run("click view_2_1_click");
        assertEquals("王建国医生", phone.text("tv_name_1"));
        assertEquals("和平一队医生团队", phone.text("tv_name_2"));
        run("click rl_message_item_1");
        run("text et_sendmessage 你好医生,最近血压偏高");
        run("click btn_send");
        assertEquals("ChatActivity", top());
        run("back");
        assertEquals("你好医生,最近血压偏高", phone.text("tv_message_1"));
    }

    /** Sign a doctor for grandmother (too young an ID card is refused); she shows in review. */
    @Test
    public void signForAnElderlyRelative() throws Exception {
        signIn("13810000006", 6);
        apply(0, 0);
        doctorAgrees();
        run("click view_2_1_click");
        signForGrandmother("13910000006", idCard("19900101", 6));
        assertEquals("代签年龄必须大于60或者小于12", ShadowToast.getTextOfLatestToast());
        run("text et_id_card " + idCard("19400101", 6));
        run("text et_code " + BackendStandIn.lastCode("13910000006"));
        run("click btn_authentication");
        assertEquals("申请签约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("MessageChangeActivity", top());
        ListView list = (ListView) phone.view("lv");
        assertEquals(2, list.getCount());
        assertEquals("奶奶", rowText(list, 1, R.id.tv_name));
        assertEquals("审核中", rowText(list, 1, R.id.tv_status));
    }

    /** With grandmother signed too, switching to her shows her team's messages. */
    @Test
    public void switchToARelativesIdentity() throws Exception {
        signIn("13810000007", 7);
        apply(0, 0);
        doctorAgrees();
        run("click view_2_1_click");
        signForGrandmother("13910000007", idCard("19400101", 7));
        doctorAgrees();
        run("item lv 1");
        assertEquals("当前使用：奶奶", phone.text("tv_used"));
        assertEquals("和平二队医生团队", phone.text("tv_name_2"));
        run("click rl_message_item_2");
        assertEquals("ChatActivity", top());
        phone.view("和平二队");
        run("back");
        run("item lv 0");
        assertEquals("当前使用：我", phone.text("tv_used"));
        assertEquals("和平一队医生团队", phone.text("tv_name_2"));
    }

    /** A paid doctor for my health record: the payment answers unpaid and the order stays open. */
    @Test
    public void payToSendARecordStaysUnpaid() throws Exception {
        signIn("13810000008", 8);
        run("open HealthProjectDetailActivity TYPE=1");
        run("click ll_consult");
        run("click 确认");
        assertEquals("选择家庭医生", phone.text("tv_title"));
        ListView teams = (ListView) phone.view("lv_doctor");
        teams.getChildAt(1).findViewById(R.id.tv_sign).performClick();
        phone.settle();
        run("click 确认支付");
        assertEquals("确认支付 ¥20.0", phone.text("tv_pay"));
        run("click rl_wx");
        run("click tv_pay");
        assertEquals("暂不支持在线支付,订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("SelectPayActivity", top());
    }

    /** A team message reaching a user who has signed no team: its notification opens no chat. */
    @Test
    public void teamMessageBeforeSigningOpensNoChat() throws Exception {
        signIn("13810000010", 10);
        run("message doctor71@team61 您好");
        run("notification 0");
        assertEquals("MainActivity2", top());
    }

    /** A doctor the server does not know: calling or rating does nothing. */
    @Test
    public void unknownDoctorCanBeNeitherCalledNorRated() throws Exception {
        signIn("13810000011", 11);
        run("open DoctorDetailActivity ID=99999L");
        run("click tv_call");
        run("click tv_evaluate");
        assertEquals("DoctorDetailActivity", top());
        assertEquals(1, phone.roots().size());
    }

    /** A team the server does not know says so and closes. */
    @Test
    public void unknownTeamSaysSoAndCloses() throws Exception {
        signIn("13810000012", 12);
        run("open TeamDetailActivity ID=99999");
        assertEquals("该团队不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity2", top());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Closes every screen, so that no activity of this test stays subscribed to the app's events
     * (EventBus is static) or laid out in the next test.
     */
    @After
    public void closeApp() {
        for (int i = 0; i < 30 && phone != null && phone.top() != null; i++) {
            phone.top().finish();
            phone.settle();
        }
    }

    /** A new user signs in, confirms a real name with an ID card of their own, and opens the home tab. */
    private void signIn(String phoneNumber, int n) throws Exception {
        number = phoneNumber;
        phone = new Phone(new PrintStream(screen, true, "UTF-8")).start().toMain().login(phoneNumber)
                .verify("张三", idCard("19750501", n));
        run("click ll_home");
    }

    /** From the home tab: the hospital and team at these rows, its doctor, then apply. */
    private void apply(int hospital, int team) throws Exception {
        run("click view_2_1_click");
        run("item lv " + hospital);
        run("item lv_doctor " + team);
        run("click tv_sign");
        run("item recyc 0");
        run("click button_choose_one_doctor");
    }

    /** The doctor agrees to what is pending and the answer arrives as a push. */
    private void doctorAgrees() throws Exception {
        run("answer " + number + " yes");
    }

    /** From the home tab of a signed user: the team chat, whose title opens the team. */
    private void teamFromChat() throws Exception {
        run("click view_2_1_click");
        run("click rl_message_item_2");
        run("click 和平一队");
        assertEquals("TeamDetailActivity", top());
    }

    /** From the signed doctors screen: a place, 和平二队 and its doctor, then grandmother's form. */
    private void signForGrandmother(String relativePhone, String idCard) throws Exception {
        run("click rl_add");
        run("item recycView_bottom 0");
        run("item lv 0");
        run("item lv_doctor 1");
        run("click tv_sign");
        run("item recyc 0");
        run("click button_choose_one_doctor");
        run("click tv_4");
        run("text et_name 李秀英");
        run("text et_id_card " + idCard);
        run("text et_phone " + relativePhone);
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(relativePhone));
        run("click btn_authentication");
    }

    private void run(String command) throws Exception {
        phone.run(command);
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    /** The text of the shown view with this id. */

    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(id)).getText().toString();
    }

    /** A valid ID card number of Beijing 东城 with this birth date and sequence. */
    private static String idCard(String birth, int n) {
        String base = "110101" + birth + String.format("%03d", n);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * weights[i];
        }
        return base + "10X98765432".charAt(sum % 11);
    }
}
