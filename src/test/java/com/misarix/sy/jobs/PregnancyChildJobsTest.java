/*
 * Walks through the pregnancy and child-care screens on a Phone host: the due date and pregnancy
 * overview, prenatal checks, B-ultrasound, fetal weight, babies with their vaccines, child-health
 * articles and growth records. Every test opens with signIn(n) or pregnant(n), which builds the
 * phone that run, pickDate, url and firstCheckMark all read. The number n picks a distinct phone
 * number and ID card, so no two tests share an account. Dates come from the current clock both
 * when the wheels are turned and when expected text is built, so the two agree on any day. Dialogs
 * are driven by their button text, and childHealth covers a screen that may close itself before
 * the test goes on.
 */
package com.misarix.sy.jobs;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.misarix.sy.activity.AddBabyInfoActivity;
import com.misarix.sy.activity.LyingInActivity;
import com.misarix.sy.activity.MainActivity2;
import com.misarix.sy.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pregnancy and child jobs, done on the phone as a person does them. Each test signs up
 * its own phone number and ID card: the backend stand-in keeps its accounts for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancyChildJobsTest {

    /**
     * Prefix of the 11-digit number; signIn appends n as two digits, so n = 1 gives 13655500001
     * and n must stay below 100.
     */
    private static final String PHONE = "136555000";

    /**
     * Collects the host's printed output; a new test instance per method gives each test a new
     * buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Phone phone;

    // ------------------------------------------------------------------ pregnancy

    @Test
    public void dueDateSetThenChangedShowsOnTheOverview() throws Exception {
        signIn(1);
        run("click ll_home", "click view_4_1_click", "click tv_pregnancy");
        assertEquals(LyingInActivity.class, phone.top().getClass());
        // A due date of today is refused with a toast and the screen stays open, so the same form
        // is set again with a later date.
        pickDate("tv_time", 0);
        run("click tv_commit");
        assertEquals("您设置的时间有问题请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals(LyingInActivity.class, phone.top().getClass());
        pickDate("tv_time", 100);
        run("click tv_commit");
        assertEquals("预产期:" + day(100, "yyyy年MM月dd日"), phone.text("tv_expected_childbirth"));
        assertEquals("距离预产期:100天", phone.text("tv_childbirth_long"));
        // With the due date 100 days away, 280 − 100 = 180 days have passed, which is 25 weeks and
        // 5 days, the text checked here.
        assertEquals("孕25周+5天", phone.text("tv_pregnancy_long"));
        assertTrue(phone.text("tv_height").startsWith("胎儿身高:"));
        assertTrue(phone.text("tv_prenatal_exam_explain_time").startsWith("时间:"));

        // tv_right opens the reset form; after saving, back returns to the main screen, and
        // reopening the overview shows the 60-day date.
        run("click tv_right");
        pickDate("tv_time", 60);
        run("click tv_commit");
        assertEquals("重设成功", ShadowToast.getTextOfLatestToast());
        run("back");
        assertEquals(MainActivity2.class, phone.top().getClass());
        run("click view_4_1_click", "click tv_pregnancy");
        assertEquals("预产期:" + day(60, "yyyy年MM月dd日"), phone.text("tv_expected_childbirth"));
        assertEquals("距离预产期:60天", phone.text("tv_childbirth_long"));
    }

    @Test
    public void dueDateCalculatedFromTheLastPeriodTakesTheCycleLength() throws Exception {
        signIn(9);
        run("click ll_home", "click view_4_1_click", "click tv_pregnancy", "click tv_calculate");
        // The cycle picker's first wheel is turned to 35 and confirmed by the dialog's button
        // text.
        run("click tv_day_num", "wheel 0 35", "click 确定");
        assertEquals("35", phone.text("tv_day_num"));
        pickDate("tv_time", -100);
        run("click tv_commit");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, -100);
        due.add(Calendar.MONTH, 9);
        // Expected due date: the last period plus nine months plus seven days, plus the 7 days by
        // which a 35-day cycle is longer than 28.
        due.add(Calendar.DATE, 7 + 35 - 28);
        assertEquals("预产期:" + new SimpleDateFormat("yyyy年MM月dd日").format(due.getTime()),
                phone.text("tv_expected_childbirth"));
    }

    @Test
    public void prenatalCheckMarkedDoneShowsOnTheSchedule() throws Exception {
        pregnant(2);
        run("click ll_prenatal_exam");
        // The mark is INVISIBLE, not GONE, while the first check is undone.
        assertEquals(View.INVISIBLE, firstCheckMark());
        assertTrue(phone.screen(), phone.screen().contains("tv_title: 第1次 产检"));
        run("item recyc 0");
        assertEquals("待完成", phone.text("tv_exam_status"));
        // Ticking the choice and submitting marks the check done on its detail screen, and after
        // back the schedule shows the mark.
        run("click iv_choose", "click tv_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", phone.text("tv_exam_status"));
        run("back");
        assertEquals(View.VISIBLE, firstCheckMark());
        run("item recyc 0");
        assertEquals("已完成", phone.text("tv_exam_status"));
    }

    @Test
    public void bUltrasoundOfTheWeekAndItsExplanation() throws Exception {
        pregnant(3);
        run("click ll_b_ultrasonic");
        // 25 weeks follows from the due date set 100 days ahead by pregnant.
        assertEquals("孕25周", phone.text("tv_pregnant_week"));
        assertTrue(phone.screen(), phone.screen().contains("双顶径（BPD）"));
        // Confirming the week picker without turning a wheel is expected to give 孕28周.
        run("click tv_pregnant_week", "click 确定");
        assertEquals("孕28周", phone.text("tv_pregnant_week"));
        run("item recyc_contain 0");
        String url = url(com.misarix.sy.R.id.web);
        assertTrue(url, url.contains("bUltrasonic/index.html?type="));
    }

    @Test
    public void fetalWeightIsEstimatedFromTheMeasures() throws Exception {
        pregnant(4);
        run("click ll_fetal_evaluate", "text et_bpd 9", "text et_ac 30", "click tv_evaluate");
        // With the femur length blank the estimate is refused with a toast, because all three
        // measures are required.
        assertEquals("数据必须都填写", ShadowToast.getTextOfLatestToast());
        run("text et_fl 7", "click tv_evaluate");
        // BPD 9, AC 30 and FL 7 are expected to give exactly 2670 g in the result text.
        assertEquals("胎宝宝体重是2670g，属于正常范围。你和宝宝都很棒，请继续加油", phone.text("tv_result_detail"));
    }

    // ------------------------------------------------------------------ child

    @Test
    public void babyAddedWithAPhotoShowsOnTheVaccineList() throws Exception {
        signIn(5);
        run("click ll_home", "click view_3_4_click");
        addBaby("小明");
        // showedToast searches every toast shown, not only the latest, since other toasts may
        // follow the upload.
        assertTrue(ShadowToast.showedToast("上传成功"));
        assertEquals("小明", phone.text("tv_name"));
        assertEquals("男", phone.text("tv_sex"));
        assertTrue(phone.screen(), phone.screen().contains("乙肝疫苗(第1剂)"));
    }

    @Test
    public void vaccineStatusAndDateComeBackAndTheBabyCanBeDeleted() throws Exception {
        signIn(6);
        run("click ll_home", "click view_3_4_click");
        addBaby("小红");
        run("item lv 0");
        assertEquals("未接种", phone.text("tv_state"));
        // Sets the first vaccine's state and date by confirming each dialog unchanged, then goes
        // back so the list shows the new state.
        run("click tv_state", "click 确定", "click tv_time", "click 确定", "back");
        assertTrue(phone.screen(), phone.screen().contains("已接种"));
        run("item lv 0");
        assertEquals("已接种", phone.text("tv_state"));
        // The date dialog confirmed without turning a wheel records today.
        assertEquals(day(0, "yyyy-MM-dd"), phone.text("tv_time"));
        run("back");
        // The long press is sent straight to the row view and settled before the confirm dialog's
        // 是 is tapped.
        phone.view("ll_1").performLongClick();
        phone.settle();
        run("click 是");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        run("click view_3_4_click");
        // With the only baby deleted, the entry opens the add-baby screen again.
        assertEquals(AddBabyInfoActivity.class, phone.top().getClass());
    }

    @Test
    public void tappingTheSelectedBabyKeepsItsVaccines() throws Exception {
        signIn(10);
        run("click ll_home", "click view_3_4_click");
        addBaby("小明");
        run("item lv 0", "click tv_state", "click 确定", "click tv_time", "click 确定", "back");
        run("click tv_add_baby");
        addBaby("小红");
        // After the second baby is added the vaccine list still shows 已接种, and tapping the first
        // baby's selector keeps both its name and that state.
        assertEquals("已接种", phone.text("tv_state"));
        run("click ll_select1");
        assertEquals("小明", phone.text("tv_name1"));
        assertEquals("已接种", phone.text("tv_state"));
    }

    @Test
    public void childHealthShowsTheBabyAndParentingArticles() throws Exception {
        signIn(7);
        run("click ll_health", "click iv_boy");
        assertEquals(AddBabyInfoActivity.class, phone.top().getClass());
        addBaby("小刚");
        childHealth();
        assertEquals("小刚", phone.text("tv_name"));
        assertTrue(phone.screen(), phone.screen().contains("宝宝辅食添加小常识"));
        run("click tv_more");
        assertTrue(phone.screen(), phone.screen().contains("儿童疫苗接种须知"));
        run("item lv 1");
        String url = url(com.misarix.sy.R.id.com_ac_layout_webview);
        assertTrue(url, url.contains("html/newsDetail.html"));
    }

    @Test
    public void growthRecordAddedShowsInTheList() throws Exception {
        signIn(8);
        run("click ll_health", "click iv_boy");
        addBaby("小亮");
        childHealth();
        // The first tv_right opens the add form and the second saves it empty, which is refused
        // with the toast below.
        run("click ll_3", "click tv_right", "click tv_right");
        assertEquals("请至少记录一项", ShadowToast.getTextOfLatestToast());
        run("text et_height 60", "text et_weight 6", "click tv_right");
        assertTrue(phone.screen(), phone.screen().contains(day(0, "yyyy-MM-dd") + "  身高 60cm  体重 6kg"));
    }

    // ------------------------------------------------------------------ helpers

    private void signIn(int n) throws Exception {
        phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain();
        // For n = 1 this logs in with 13655500001 and verifies ID card 210104198506200015 under
        // the name 王芳.
        phone.login(PHONE + String.format("%02d", n)).verify("王芳", idCard(n));
    }

    /** Signed in, with a due date 100 days from today set, on the pregnancy overview. */
    private void pregnant(int n) throws Exception {
        signIn(n);
        // pregnant leaves the test on the pregnancy overview, with the due date saved.
        run("click ll_home", "click view_4_1_click", "click tv_pregnancy");
        pickDate("tv_time", 100);
        run("click tv_commit");
    }

    /** Fills the add-baby screen (photo from the album, boy, born 100 days ago) and saves. */
    private void addBaby(String name) throws Exception {
        // A real 40×40 PNG is written to the app's cache directory so the pick command has a file
        // to return as the album photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baby.png");
        try (FileOutputStream stream = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        run("click iv_pic", "pick " + photo);
        // tv_1 opens the sex choice and 确定 accepts its preselected entry, which the tests then
        // read as 男.
        run("text et_name " + name, "click tv_1", "click 确定");
        pickDate("tv_2", -100);
        run("click btn_save");
    }

    /**
     * The child-health screen that saving the first baby opens closes itself when the refreshed baby
     * list has not yet arrived; a person then taps the child entry again.
     */
    private void childHealth() throws Exception {
        // The child-health screen closed itself only if the main screen is back on top; otherwise
        // it is already showing and nothing is tapped.
        if (phone.top() instanceof MainActivity2) {
            run("click iv_boy");
        }
    }

    /** Opens the date picker with a click and turns its wheels to today plus days, as a finger does. */
    private void pickDate(String field, int days) throws Exception {
        run("click " + field);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Calendar months count from zero, so one is added for the month wheel; the wheels are
        // year, month and day, in that order.
        run("wheel 0 " + c.get(Calendar.YEAR), "wheel 1 " + (c.get(Calendar.MONTH) + 1),
                "wheel 2 " + c.get(Calendar.DAY_OF_MONTH), "click 确定");
    }

    /**
     * Uses the same clock arithmetic as pickDate, so expected text matches the date the wheels
     * were turned to.
     */
    private static String day(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    private void run(String... lines) throws Exception {
        for (String line : lines) {
            // Lines run in order and the first exception stops the rest.
            phone.run(line);
        }
    }

    /** The page the web view of the top screen was told to load. */
    private String url(int id) throws Exception {
        View web = phone.top().findViewById(id);
        // Checked before the cast, so a missing or wrong view fails with the screen dump as the
        // message instead of a ClassCastException.
        assertTrue(phone.screen(), web instanceof WebView);
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    /** The done mark of the first check on the schedule (invisible, not gone, while undone). */
    private int firstCheckMark() {
        return phone.top().findViewById(com.misarix.sy.R.id.iv_checked).getVisibility();
    }

    private static String idCard(int n) {
        // Seventeen digits: a fixed prefix followed by n padded to three digits, so n must stay
        // below 1000.
        String body = String.format("21010419850620%03d", n);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit is multiplied by its weight, and the sum mod 11 picks the check character
            // from the table; for n = 1 the body is 21010419850620001, the sum is 194, 194 mod 11
            // = 7, and position 7 of the table is 5.
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }
}
