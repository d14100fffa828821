/*
 * Opens the health-house, health-plan, hospital-record, tai-chi, long-prescription, follow-up and
 * notice screens, either by the host's open command or by starting an intent from the top screen.
 * It then checks screen text, toasts and web view loads. signedIn must run first in each test,
 * because every helper reads the phone field it sets. Rows of nested lists that share ids are
 * reached by the text they show, walking up the view tree from that text. Some checks read state
 * back, either by reopening a screen or by calling HttpHelper directly to see what was stored.
 */
package com.misarix.sy.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.activity.ChinaDeviceActivity;
import com.misarix.sy.activity.HealthProjectDetailActivity;
import com.misarix.sy.activity.JiuZhenActivity;
import com.misarix.sy.activity.PrescriptionListActivity;
import com.misarix.sy.activity.SelectPayActivity;
import com.misarix.sy.activity.SuifangWebViewActivity;
import com.misarix.sy.host.Phone;
import com.misarix.sy.http.HttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health-house reports, the doctor's health plan, hospital and check-up records,
 * tai-chi history, the chronic-disease long prescription, follow-up records and hospital notices.
 * These screens are started by nothing in the app, so they are opened by their intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    /**
     * Receives the host's printed output; each test instance starts with an empty buffer.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Phone phone;

    /** A new account, signed in and verified (each test has its own phone and ID card). */
    private Phone signedIn(String number, String idCard) throws IOException {
        // The stream autoflushes and encodes UTF-8 so Chinese text reaches the buffer intact; the
        // chain starts the app, logs in and verifies before the phone is stored.
        phone = new Phone(new PrintStream(printed, true, "UTF-8")).start().toMain().login(number)
                .verify("张三", idCard);
        return phone;
    }



    /** Taps the row that shows this text (rows of a nested list share their ids). */
    private void tapRowOf(String shown) {
        ((View) phone.view(shown).getParent()).performClick();
        // Settling lets the click's screen open before the caller's next check.
        phone.settle();
    }

    /** Taps the view with this id in the list row that shows this text. */
    private void tapInRowOf(String shown, int id) {
        // Starts at the view showing the text and climbs until an ancestor contains the id, so the
        // first match is the one in that text's own row, not in another row sharing the id.
        View row = phone.view(shown);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        phone.settle();
    }

    /** Opens a screen with typed extras (the host's `open` passes only ints and strings). */
    private void open(Class<? extends Activity> screen, Intent extras) {
        // setClass changes the passed intent in place and the start comes from the current top
        // screen, so extras keep their types such as long and boolean.
        phone.top().startActivity(extras.setClass(phone.top(), screen));
        phone.settle();
    }

    private String loadedUrl(String webViewId) {
        // The id must name a WebView; the result is the last URL the Robolectric shadow recorded
        // for it.
        return shadowOf((WebView) phone.view(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void healthHouseReportsShowTheAssessmentDetailAndDeviceReports() throws IOException {
        signedIn("13770000801", "210102196001011110");
        phone.run("open HealthHouseActivity");
        assertTrue(phone.screen().contains("中医体检机"));

        phone.run("click ll_check");
        // Tapping ll_check opens the assessment, whose text and advice are checked before its
        // detail shows the measured pressure.
        assertTrue(phone.screen().contains("健康评估"));
        assertTrue(phone.screen().contains("血压偏高"));
        assertTrue(phone.screen().contains("低盐低脂饮食。"));

        phone.run("click ll_detail");
        assertTrue(phone.screen().contains("检测结果：146/92 mmHg"));
        assertTrue(phone.screen().contains("评估：偏高"));
        phone.run("back");
        // Two backs return to the house list, where the device row is then tapped by its text.
        phone.run("back");

        tapRowOf("中医体检机");
        assertTrue(phone.top() instanceof ChinaDeviceActivity);
        // The device report page is loaded with rid=93 at the end of its URL.
        assertTrue(loadedUrl("webView").endsWith("?rid=93"));
    }

    @Test
    public void sharingAHistoryRecordFetchesALinkAndWeChatIsNotInstalled() throws IOException {
        signedIn("13770000802", "210102196001011129");
        phone.run("open HealthHouseActivity");
        phone.run("click ll_check");
        phone.run("click tv_right");
        // tv_right opens the history, whose first record carries this time.
        assertTrue(phone.screen().contains("2023-10-15 09:20:00"));

        phone.run("item recyclerView 0");
        phone.run("click iv_right");
        // The share panel is detected by its view id appearing in the screen dump.
        assertTrue(phone.screen().contains("ll_wechat"));
        phone.run("click ll_wechat");
        // Choosing WeChat closes the panel, and with WeChat not installed no success toast
        // follows.
        assertFalse(phone.screen().contains("ll_wechat"));
        assertFalse("分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendingTheRecordToAPaidDoctorEndsUnpaid() throws IOException {
        signedIn("13770000803", "210102196001011137");
        // TYPE as an int and record 91 as a long need typed extras, which is why open is used
        // instead of the host command.
        open(HealthProjectDetailActivity.class, new Intent().putExtra("TYPE", 1).putExtra("RECORDID", 91L));
        assertTrue(phone.screen().contains("每天步行30分钟。"));

        phone.run("click ll_consult");
        phone.run("click 确认");
        ((ListView) phone.view("lv_doctor")).setSelection(1);
        // A ListView creates views only for laid-out rows, so the list is moved to position 1 and
        // settled before the team's row is searched by text.
        phone.settle();
        tapInRowOf("和平二队", com.misarix.sy.R.id.tv_sign);
        // Sending the record to this team shows a 20.0 charge before payment.
        assertTrue(phone.screen().contains("将健康档案发送给家庭医生需要支付20.0元"));

        phone.run("click 确认支付");
        phone.run("click tv_pay");
        assertEquals("暂不支持在线支付,订单未支付", ShadowToast.getTextOfLatestToast());
        // Paying ends with the toast and the payment screen still on top.
        assertTrue(phone.top() instanceof SelectPayActivity);
    }

    @Test
    public void ratingTheDoctorsPlanIsKept() throws IOException {
        signedIn("13770000804", "210102196001011145");
        // Flags the plan as a doctor's and passes record 91 as a long.
        Intent plan = new Intent().putExtra("IS_DOCTOR_PROJECT", true).putExtra("RECORDID", 91L);
        open(HealthProjectDetailActivity.class, plan);
        assertEquals("血压控制尚可,请继续规律服药并监测。", phone.text("tv_content"));

        phone.run("click ll_consult");
        phone.run("click tv_1");
        phone.run("click tv_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        phone.run("back");

        open(HealthProjectDetailActivity.class, plan);
        // After the rating, reopening record 91 shows no consult entry.
        assertFalse(phone.screen().contains("ll_consult"));

        // Committed as it opens, the rating is the option shown selected (the second, score 3).
        open(HealthProjectDetailActivity.class, new Intent(plan).putExtra("RECORDID", 92L));
        phone.run("click ll_consult");
        phone.run("click tv_commit");
        // Reads record 92 back through a direct, synchronous HttpHelper call, so the stored score
        // is checked rather than the screen.
        assertEquals(3, HttpHelper.getInstance().getDoctorHealthInfo("92").execute().body().getData().getEstimate());
    }

    @Test
    public void hospitalAndCheckUpRecordsShowTheVerifiedPatient() throws IOException {
        signedIn("13770000805", "210102196001011153");
        phone.run("open HealthRecord2Activity");
        assertEquals("张三", phone.text("name"));
        // Name and ID card shown come from the verification done in signedIn.
        assertEquals("210102196001011153", phone.text("tv_id_card"));
        phone.run("click rl_ZhuYuanJiuZhen");
        assertTrue(phone.top() instanceof JiuZhenActivity);
        // The inpatient page URL ends with the verified ID card as its rid.
        assertTrue(loadedUrl("webView").endsWith("hospitalRcd/zyjz.html?rid=210102196001011153"));
        phone.run("back");
        phone.run("back");

        phone.run("open RecordDetailActivity2");
        phone.run("click ll_personal_info");
        assertTrue(phone.screen().contains("青霉素"));
        phone.run("back");
        phone.run("click ll_health_check_up");
        // The check-up screen is expected to show these pressures in this exact spacing.
        assertEquals("收缩压：142mmHg  舒张压：88mmHg", phone.text("tv_blood_pressure_value"));
    }

    @Test
    public void recordsAndNucleicAcidResultsNameTheSignedInPerson() throws IOException {
        signedIn("13770000809", "210102199007150027");
        phone.run("open RecordDetailActivity2");
        assertEquals("姓名：张三", phone.text("tv_name"));
        phone.run("click ll_personal_info");
        assertEquals("张三", phone.text("name"));
        assertTrue(phone.text("info"), phone.text("info").startsWith("1990-07-15\t\t女\t\t"));
        phone.run("open NucleicAcidCheckActivity");
        phone.run("click tv_choose_hospital");
        phone.run("item lv 0");
        phone.run("click tv_confirm");
        // Age is whole years from the birth date written in the ID card to today, so a birthday
        // not yet reached this year is not counted.
        int age = Period.between(LocalDate.of(1990, 7, 15), LocalDate.now()).getYears();
        assertEquals("张三   女性   " + age + "岁", phone.text("tv_info"));
    }

    @Test
    public void taiChiHistoryOpensASession() throws IOException {
        signedIn("13770000806", "210102196001011161");
        phone.run("open TaiChiHistoryActivity");
        assertTrue(phone.screen().contains("时长：22分30秒"));
        phone.run("item lv 0");
        // Tapping the first session opens its detail with heart rate and advice.
        assertEquals("98bpm", phone.text("tv_heart_rate"));
        assertEquals("动作连贯,节奏平稳,可适当延长练习时间。", phone.text("tv_health_advice"));
    }

    @Test
    public void aLongPrescriptionApplicationIsListedAndTracked() throws IOException {
        signedIn("13770000807", "21010219600101117X");
        phone.run("open PrescriptionListActivity");
        // tv_right opens a new application already filled with the verified name.
        phone.run("click tv_right");
        assertEquals("张三", phone.text("tv_name"));
        phone.run("click ll_address");
        phone.run("click rl_region");
        // Confirming the region dialog unchanged is expected to give 辽宁省 沈阳市 和平区, as the address
        // check later shows.
        phone.run("click 确定");
        phone.run("text et_detailed_address 示例路8号");
        phone.run("click tv_right");
        phone.run("click ll_allergy");
        phone.run("text et_content 青霉素");
        phone.run("click tv_right");
        phone.run("click ll_disease");
        // Position 5 of the disease list is expected to be 高脂血症.
        phone.run("item select_dialog_listview 5");
        phone.run("click 确定");
        phone.run("click tv_submit");
        // Submitting closes the form, so its title leaves the screen.
        assertFalse(phone.screen().contains("慢病长处方服务申请单"));

        phone.run("open PrescriptionListActivity");
        assertTrue(phone.top() instanceof PrescriptionListActivity);
        // Reopening the list shows the new application with status 待开处方.
        assertEquals("待开处方", phone.text("tv_status"));
        phone.run("item list 0");
        assertEquals("辽宁省 沈阳市 和平区示例路8号", phone.text("tv_address"));
        assertEquals("高脂血症", phone.text("tv_disease"));
        assertEquals("青霉素", phone.text("tv_allergy"));
    }

    @Test
    public void followUpRecordsAndHospitalNoticesOpen() throws IOException {
        signedIn("13770000808", "210102196001011188");
        phone.run("open SuifangRecordListActivity");
        assertTrue(phone.screen().contains("随访报告301"));
        phone.run("item lv_info 0");
        assertTrue(phone.top() instanceof SuifangWebViewActivity);
        // Follow-up detail opens its own web view screen on a page under suifang/index.html#/.
        assertTrue(loadedUrl("web").contains("suifang/index.html#/"));
        phone.run("back");
        phone.run("back");

        phone.run("open ChatNotifyListActivity");
        phone.run("item lv_info 0");
        // The notice is loaded as HTML data through loadDataWithBaseURL, not as a URL, so its body
        // is read from the shadow's data.
        String shown = shadowOf((WebView) phone.view("com_ac_layout_webview")).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("本周六上午在社区卫生服务中心开展义诊活动。"));
    }
}
