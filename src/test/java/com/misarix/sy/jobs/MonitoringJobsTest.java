/*
 * Drives the blood-pressure and blood-sugar care screens and the daily self-monitoring form
 * through a Phone host, then checks toasts, screen text and the URLs handed to web views. Each
 * test first builds a signed-in, verified phone with signedIn. Every other helper reads the phone
 * field that signedIn sets, so it must run before tapDay or tapWheelRow. Most steps are text
 * commands passed to phone.run. Calendar cells and wheel rows are reached by searching the view
 * tree or by sending raw touch events, and each of these is followed by settle so queued work
 * finishes before the next check.
 */
package com.misarix.sy.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.activity.ChatActivity;
import com.misarix.sy.activity.CommonWebViewActivity;
import com.misarix.sy.activity.HypertensionRecordActivity;
import com.misarix.sy.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Blood-pressure and sugar care (calendar, record, guidance, sending the curve to the
 * doctor team) and the daily self-monitoring entries with their report and history.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringJobsTest {

    /**
     * Receives everything the Phone prints; JUnit builds a new test instance for each method, so
     * every test starts with an empty buffer.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Phone phone;

    /** A new account, signed in and verified (each test has its own phone and ID card). */
    private Phone signedIn(String number, String idCard) throws IOException {
        // The stream autoflushes and encodes UTF-8 so Chinese text written by the host reaches the
        // buffer intact; the chain starts the app, goes to the main screen, logs in with the
        // number and verifies the identity before the phone is stored and returned.
        phone = new Phone(new PrintStream(printed, true, "UTF-8")).start().toMain().login(number)
                .verify("张三", idCard);
        return phone;
    }



    /** Taps a day of the month on the calendar (its cells have no id, and the host reads "17" as an id). */
    private void tapDay(String dayOfMonth) {
        // Searches only inside the calendar view, so the same number shown elsewhere on screen is
        // never tapped; if no cell shows the text, find returns null and performClick throws
        // NullPointerException.
        find(phone.view("calendarView"), dayOfMonth).performClick();
        phone.settle();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose whole text equals
     * the string; a partial match does not count, so "1" never hits a cell showing "17".
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition keeps leaf views from being cast to ViewGroup;
        // children are visited in index order and the first hit ends the whole search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row that many rows below the middle of the shown picker wheel, as a finger does. */
    private void tapWheelRow(int below) {
        View wheel = phone.view("wheel");
        float x = wheel.getWidth() / 2f;
        // The wheel is treated as five rows tall, so each row is height/5; with a height of 500
        // and below = 2, y = 250 + 200 = 450, the middle of the second row under the centre.
        float y = wheel.getHeight() / 2f + below * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and one point, and the up comes 50 ms after the down, so
        // the wheel sees a short tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        phone.settle();
    }

    private static String day(String date) {
        // Takes the text after the last hyphen and reparses it as an int to drop a leading zero,
        // so a date ending in "-07" gives "7", the text its calendar cell shows.
        return String.valueOf(Integer.parseInt(date.substring(date.lastIndexOf('-') + 1)));
    }

    @Test
    public void bloodPressureReadingComesBackAsThatDaysInterpretation() throws Exception {
        signedIn("13911110101", "110105196001010017");
        phone.run("click ll_health");
        phone.run("click iv_high");
        phone.run("click iv_add");
        // Today's date is read from the entry screen so that the expected URL and the tapped cell
        // both come from what the app itself shows.
        String today = phone.text("tv_date");
        phone.run("text et_high 350");
        phone.run("text et_blow 95");
        // A systolic value of 350 is refused with a toast and the record screen stays open, so the
        // next commands edit the same form.
        phone.run("click btn_save");
        assertEquals("血压偏离正常值太多哦,测得可能不太准确，要不等会再测", ShadowToast.getTextOfLatestToast());
        assertEquals(HypertensionRecordActivity.class, phone.top().getClass());
        phone.run("text et_high 150");
        phone.run("click btn_save");
        // Saving 150/95 returns to the calendar; tapping today's cell opens the interpretation
        // page, whose URL carries the date and both pressures.
        tapDay(day(today));
        assertEquals(CommonWebViewActivity.class, phone.top().getClass());
        assertEquals("数据解读", phone.text("tv_title"));
        String url = phone.top().getIntent().getStringExtra("URL");
        assertTrue(url, url.contains("bloodPressure/index.html?date=" + today + "&highPressure=150&lowPressure=95"));
        phone.run("back");
        phone.run("click tv_notice");
        assertTrue(phone.screen(), phone.screen().contains("袖带"));
    }

    @Test
    public void sugarReadingShowsInTheDayPanelAndItsInterpretation() throws Exception {
        signedIn("13911110102", "110105196001010025");
        phone.run("click ll_health");
        phone.run("click iv_suger");
        phone.run("click iv_add");
        // Tapping tv_after picks the after-meal slot before typing, which is why 8.5 shows in
        // tv_after while the unentered before-meal slot reads 0.0.
        phone.run("click tv_after");
        phone.run("text et_input 8.5");
        phone.run("click btn_save");
        assertEquals("8.5", phone.text("tv_after"));
        assertEquals("0.0", phone.text("tv_before"));
        String date = phone.text("tv_date_bottom");
        phone.run("click rl_after");
        String url = phone.top().getIntent().getStringExtra("URL");
        // The after-meal reading travels as highSugar; the trailing ampersand pins the value to
        // exactly 8.5, not a longer number that starts with it.
        assertTrue(url, url.contains("sugar/index.html?date=" + date + "&highSugar=8.5&"));
        phone.run("back");
        phone.run("click tv_guide");
        assertTrue(phone.screen(), phone.screen().contains("餐后血糖"));
    }

    @Test
    public void curveGoesToTheTeamChatOnlyOnceSigned() throws Exception {
        signedIn("13911110103", "110105196001010033");
        phone.run("click ll_health");
        phone.run("click iv_high");
        phone.run("click iv_data");
        phone.run("click btn_send");
        // With no doctor signed yet, sending the curve only shows this toast and opens no chat.
        assertEquals("请前往签约医生", ShadowToast.getTextOfLatestToast());
        phone.run("back");
        // Signing goes through the home tab's lists, taking the first entry at each step; the
        // answer command is given this test's own number, and only after it does sending the curve
        // open the team chat.
        phone.run("click ll_home");
        phone.run("click view_2_1_click");
        phone.run("item lv 0");
        phone.run("item lv_doctor 0");
        phone.run("click tv_sign");
        phone.run("item recyc 0");
        phone.run("click button_choose_one_doctor");
        phone.run("answer 13911110103 yes");
        phone.run("click ll_health");
        phone.run("click iv_suger");
        phone.run("click iv_data");
        phone.run("click btn_send");
        assertEquals(ChatActivity.class, phone.top().getClass());
        assertTrue(phone.screen(), phone.screen().contains("血糖变化曲线"));
    }

    @Test
    public void dailyEntriesComeBackInTheReportAndHistory() throws Exception {
        signedIn("13911110104", "110105196001010041");
        phone.run("open DailyMonitorActivity fromWhere=mainFragment");
        // Each pair is a row index on the form list and the number typed into that row; the report
        // later shows 170 and 70 as height and weight, 70 as the diastolic beside a systolic of
        // 120.0 typed nowhere here, and 38.2 as temperature.
        String[][] entries = {{"0", "70"}, {"1", "170"}, {"4", "70"}, {"5", "38.2"}};
        for (String[] entry : entries) {
            phone.run("item recyclerView " + entry[0]);
            phone.run("text first_et_num " + entry[1]);
            phone.run("click btn_commit");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // Every entry except the last returns to the row list; the temperature form is left
            // open so that its tv_right opens that measure's history.
            if (!entry[0].equals("5")) {
                phone.run("back");
            }
        }
        phone.run("click tv_right");
        assertEquals("体温", phone.text("tv_title"));
        assertEquals("38.2", phone.text("tv_mid"));
        phone.run("back");
        // The second back leaves the form as well, landing on the report the three assertions
        // read.
        phone.run("back");
        assertEquals("身高(cm):170.0  体重(kg): 70.0\n检查结果:超重", phone.text("tv_height_weight"));
        assertEquals("体温(℃):38.2\n检查结果:偏高", phone.text("tv_temperature"));
        assertEquals("收缩压(mmHg):120.0  舒张压(mmHg):70.0\n检查结果:正常", phone.text("tv_blood"));
    }

    @Test
    public void decimalPressureStepsDownToAWholeNumber() throws Exception {
        signedIn("13911110105", "11010519600101005X");
        phone.run("open DailyMonitorActivity fromWhere=mainFragment");
        phone.run("item recyclerView 0");
        phone.run("text first_et_num 70.5");
        // The minus button applied to 70.5 is expected to give 69: the fraction is dropped and one
        // is taken off, rather than giving 69.5.
        phone.run("click first_iv_reduce");
        assertEquals("69", phone.text("first_et_num"));
    }

    @Test
    public void sugarMealTimeStaysWhenThePickerIsCancelledLater() throws Exception {
        signedIn("13911110106", "110105196001010068");
        phone.run("open DailyMonitorActivity fromWhere=mainFragment");
        phone.run("item recyclerView 2");
        phone.run("click rl_choose_hour");
        // Two rows below the centre of the meal-time wheel is the entry that shows as 午餐前 once
        // confirmed.
        tapWheelRow(2);
        phone.run("click tv_commit");
        assertEquals("午餐前", phone.text("tv_choose_hour"));
        phone.run("click rl_choose_hour");
        // Reopening the picker and cancelling must leave the earlier choice in place, which the
        // saved report then confirms.
        phone.run("click tv_cancel");
        phone.run("click btn_commit");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        phone.run("back");
        String report = phone.text("tv_blood_sugar");
        // The reading 6.0 is not typed in this test, so it comes from the form's initial value;
        // the run of spaces must match the report text exactly.
        assertTrue(report, report.contains("6.0       测量时间: 午餐前"));
    }
}
