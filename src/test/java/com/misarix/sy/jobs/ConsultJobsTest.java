package com.misarix.sy.jobs;

import android.widget.TextView;

import com.misarix.sy.activity.MyAllInConsultActivity;
import com.misarix.sy.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The online consultation jobs, done on the phone as a person does them: describe a
 * problem for a consult person, track it and pick a doctor, order and pay (payment answers unpaid),
 * and manage the orders. Nothing in the app starts the consult screens, so they are opened by
 * their intent. Each test uses its own phone number and ID card: the backend stand-in keeps its
 * accounts for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    private static final String PHONE = "136444000";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Phone phone;

    @Test
    public void consultForANewPersonIsSubmittedAndTracked() throws Exception {
        consult(1);
        assertEquals("MyAllInConsultActivity", phone.top().getClass().getSimpleName());
        assertEquals("头痛三天", phone.text("tv_consult_title"));
        assertEquals("每天下午头痛，休息后好转", phone.text("tv_consult_content"));
        run("click 选择医生");
        run("item lv_info 1");
        assertEquals("赵明", phone.text("tv_name"));
        assertEquals("执业医院：皇姑区妇幼保健院", phone.text("tv_work_hospital"));
    }

    @Test
    public void orderWithADoctorEndsUnpaid() throws Exception {
        order(2);
        assertEquals("GlhSelectPayActivity", phone.top().getClass().getSimpleName());
        assertEquals("确认支付 ¥0.2元", phone.text("tv_pay"));
        run("click tv_pay");
        assertEquals("暂不支持在线支付,订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("GlhSelectPayActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.view("tv_pay").isClickable());
    }

    @Test
    public void unpaidOrderIsListedAndCancelled() throws Exception {
        order(3);
        run("open SpecifyConsultActivity");
        assertEquals("待支付", phone.text("tv_order_type"));
        assertEquals("李四", phone.text("tv_name"));
        run("item lv_info 0");
        assertTrue(phone.text("tv_hint"), phone.text("tv_hint").startsWith("本次咨询订单已生成,请您及时支付"));
        run("back");
        run("click tv_cancel");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((android.widget.ListView) phone.view("lv_info")).getCount());
    }

    @Test
    public void doctorGridOpensADoctor() throws Exception {
        phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain();
        run("open FindDoctorActivity");
        assertTrue(phone.screen(), phone.screen().contains("测试7") && phone.screen().contains("张三3"));
        run("item soreButton 1");
        assertTrue(phone.screen(), phone.screen().contains("张三6"));
        run("item gridView 2");
        assertEquals("DoctorInfoDetailActivity", phone.top().getClass().getSimpleName());
        assertEquals("医生详情", phone.text("tv_title"));
    }

    /**
     * A signed user's consult counts down the family doctor's ten minutes, and the screen left
     * before its answers arrive stays quiet.
     */
    @Test
    public void signedConsultCountsDownTheFamilyDoctorsWait() throws Exception {
        signIn(4);
        for (String command : new String[]{"click ll_home", "click view_2_1_click", "item lv 0", "item lv_doctor 0",
                "click tv_sign", "item recyc 0", "click button_choose_one_doctor", "answer " + PHONE + "04 yes"}) {
            run(command);
        }
        describe(4);
        String shown = phone.text("tv_count_down");
        assertTrue(shown, shown.startsWith("倒计时:还剩9分钟"));
        Thread.sleep(2000);
        phone.settle();
        assertNotEquals(shown, phone.text("tv_count_down"));
        Robolectric.buildActivity(MyAllInConsultActivity.class, phone.top().getIntent()).create().destroy();
        phone.settle();
        run("back");
    }

    /** Signs up user n, then adds a consult person and submits a problem. */
    private void consult(int n) throws IOException {
        signIn(n);
        describe(n);
    }

    private void signIn(int n) throws IOException {
        phone = new Phone(new PrintStream(out, true, "UTF-8")).start().toMain()
                .login(PHONE + String.format("%02d", n)).verify("王五", idCard(n));
    }

    /** Adds a consult person from the consult screen and submits a problem. */
    private void describe(int n) throws IOException {
        run("open OnlineConsultActivity");
        run("click ll_consult_who");
        run("click rl_name");
        run("text et_real_name 李四");
        run("click tv_confirm");
        for (String row : new String[]{"rl_sex", "rl_birth", "rl_relationship"}) {
            run("click " + row);
            run("click 确定");
        }
        run("click tv_confirm");
        run("click ll_consult_who");
        run("click ll_consult_person");
        assertTrue(phone.text("tv_consult_who"), phone.text("tv_consult_who").startsWith("李四,"));
        run("text et_describe 头痛三天");
        run("text et_detail 每天下午头痛，休息后好转");
        run("text et_phone " + PHONE + String.format("%02d", n));
        run("click tv_confirm");
    }

    /** Submits a problem, picks the first doctor and confirms the order, up to the pay screen. */
    private void order(int n) throws IOException {
        consult(n);
        run("click 选择医生");
        run("item lv_info 0");
        run("click 立即咨询");
        assertEquals("李四", phone.text("tv_patient_name"));
        assertEquals("头痛三天", phone.text("tv_patient_disease"));
        run("click 提交订单");
    }

    private void run(String command) throws IOException {
        phone.run(command);
    }


    private static String idCard(int n) {
        String body = String.format("21010419800101%03d", n);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }
}
