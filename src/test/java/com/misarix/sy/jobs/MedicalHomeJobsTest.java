/*
 * Tests the medical home tab and the find tab by running commands on a phone host that starts
 * fresh for each test, with guide overlays on the home tab. Tests that need an account call
 * signedIn. It first clears the guides, then signs in and verifies a new phone number with its own
 * ID card, then returns to the home tab. Checks read view texts and the URL each WebView last
 * loaded, and the current top activity. They also read what the phone printed for screens started
 * outside the app. The screen buffer is reset just before such clicks so that only their output is
 * matched.
 */
package com.misarix.sy.jobs;

import android.webkit.WebView;
import android.widget.TextView;

import com.misarix.sy.activity.BannerWebViewActivity;
import com.misarix.sy.activity.EmptyActivity;
import com.misarix.sy.activity.GlhWebActivity;
import com.misarix.sy.activity.GradeDetailActivity;
import com.misarix.sy.activity.HealthInfoDetailActivity;
import com.misarix.sy.activity.HealthRecordsAuthorizeActivity;
import com.misarix.sy.activity.HospitalLocationDetailActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MainActivity2;
import com.misarix.sy.activity.NucleicAcidCheckActivity2;
import com.misarix.sy.activity.PreRegisterDetailActivity;
import com.misarix.sy.activity.PreRegisterListActivity;
import com.misarix.sy.activity.WechatOfficialActivity;
import com.misarix.sy.host.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The medical home tab (banners, news, appointments, health houses and the map, health record,
 * nucleic-acid results, messages, first-visit guides) and the find tab's content pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalHomeJobsTest {

    /**
     * Holds the phone's printed output in UTF-8; printed() decodes it, and reset() empties it
     * before clicks whose outside intents are checked.
     */
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;

    /**
     * A new Phone for every test, so the first-visit guides are present again at the start of each
     * one.
     */
    @Before
    public void firstStart() throws IOException {
        phone = new Phone(new PrintStream(screen, true, "UTF-8")).start().toMain();
    }

    @Test
    public void guideOverlaysShowOnFirstVisitAndAreDismissedOneByOne() throws IOException {
        // Exactly three overlays are expected: each click removes one, and after the third the
        // overlay is gone and the main screen is still on top.
        for (int i = 0; i < 3; i++) {
            assertTrue("guide " + (i + 1) + " shown", shown("iv_layer"));
            phone.run("click iv_layer");
        }
        assertFalse(shown("iv_layer"));
        assertEquals(MainActivity2.class, phone.top().getClass());
    }

    @Test
    public void bannerOpensItsPageOrTheJobItNames() throws IOException {
        dismissGuides();
        // Nobody is signed in here, so banner 3 opens its web page while banner 2 leads to the
        // login screen.
        phone.run("item banner 3");
        phone.run("click banner");
        assertEquals(BannerWebViewActivity.class, phone.top().getClass());
        assertEquals("https://www.example.com/health/talk.html", url("web"));
        phone.run("back");
        phone.run("item banner 2");
        phone.run("click banner");
        assertEquals(LoginActivity.class, phone.top().getClass());
    }

    @Test
    public void newsTickerOpensTheArticleShown() throws IOException {
        dismissGuides();
        phone.run("click ll_news");
        assertEquals(HealthInfoDetailActivity.class, phone.top().getClass());
        // The ticker opens the article with id 11 in the news detail page.
        assertTrue(url("com_ac_layout_webview"), url("com_ac_layout_webview").endsWith("html/newsDetail.html?id=11"));
    }

    @Test
    public void bookAnAppointmentThroughTheHospitalsPageOrAccount() throws IOException {
        signedIn("13800000101", "110105198001010112");
        phone.run("click view_2_2_click");
        // 同意 answers the dialog that comes before the appointment list.
        phone.run("click 同意");
        assertEquals(PreRegisterListActivity.class, phone.top().getClass());
        phone.run("item recyclerView 0");
        assertEquals("和平区中心医院", phone.text("tv_hospital"));
        phone.run("click tv_confirm");
        assertEquals(GlhWebActivity.class, phone.top().getClass());
        // Row 0's hospital books through its web page, whose URL holds the hospital id 31.
        assertEquals("https://www.example.com/hospital/31/register.html", url("webView"));
        // Two backs return to the hospital list, so that row 1, which books through the official
        // account, can be tried.
        phone.run("back");
        phone.run("back");
        phone.run("item recyclerView 1");
        phone.run("click tv_confirm");
        assertEquals(WechatOfficialActivity.class, phone.top().getClass());
        assertEquals("1.微信搜索\"示例医院服务号\"公众号", phone.text("tv_name1"));
    }

    @Test
    public void unknownHospitalSaysSoAndBooksNothing() throws IOException {
        signedIn("13800000107", "110105198001010171");
        // Hospital id 99999 is not known: a toast says so, and tv_confirm then leaves the detail
        // screen on top.
        phone.run("open PreRegisterDetailActivity data=99999");
        assertEquals("该医院不存在", ShadowToast.getTextOfLatestToast());
        phone.run("click tv_confirm");
        assertEquals(PreRegisterDetailActivity.class, phone.top().getClass());
    }

    @Test
    public void findAHealthHouseAndNavigateToIt() throws IOException {
        signedIn("13800000102", "110105198001010120");
        phone.run("click view_2_3_click");
        phone.run("click btn_know");
        phone.run("item recyclerView 0");
        assertEquals(HospitalLocationDetailActivity.class, phone.top().getClass());
        assertEquals("和平社区健康屋", phone.text("tv_hospital_name"));
        // Cleared so that printed() holds only the navigation intent that tv_map starts.
        screen.reset();
        phone.run("click tv_map");
        assertTrue(printed(), printed().contains("(outside the app: Intent { act=android.intent.action.VIEW dat=geo:"));
    }

    @Test
    public void nearbyOutletsOnTheMapNavigateToTheTappedOne() throws IOException {
        phone.run("open HospitalLocationNearbyActivity");
        phone.run("click ll_type2");
        // The first tap selects the nearest outlet of the chosen type and fills in its name and
        // distance, and the second tap starts the map navigation.
        phone.run("click mapView");
        assertEquals("全民健身中心", phone.text("tv_name"));
        assertEquals("2.1km", phone.text("tv_distance"));
        screen.reset();
        phone.run("click mapView");
        assertTrue(printed(), printed().contains("dat=geo:"));
    }

    @Test
    public void healthRecordOpensOnlyAfterTickingTheAuthorisation() throws IOException {
        signedIn("13800000103", "110105198001010139");
        phone.run("click view_3_1_click");
        assertEquals(HealthRecordsAuthorizeActivity.class, phone.top().getClass());
        phone.run("click tv_confirm");
        // Confirming before iv_check is ticked shows a toast and keeps the authorisation screen.
        assertEquals("请先阅读用户授权协议", ShadowToast.getTextOfLatestToast());
        assertEquals(HealthRecordsAuthorizeActivity.class, phone.top().getClass());
        phone.run("click iv_check");
        phone.run("click tv_confirm");
        assertEquals(MainActivity2.class, phone.top().getClass());
        // Once it is authorised, the same tile opens the health record page directly, with a token
        // in its URL.
        phone.run("click view_3_1_click");
        assertEquals(GlhWebActivity.class, phone.top().getClass());
        assertEquals("健康档案", phone.text("tv_title"));
        assertTrue(url("webView"), url("webView").contains("HealthRecord/index.html#/?token="));
    }

    @Test
    public void nucleicAcidResultsOpenForAVerifiedUser() throws IOException {
        signedIn("13800000104", "110105198001010147");
        phone.run("click view_2_4_click");
        assertEquals(NucleicAcidCheckActivity2.class, phone.top().getClass());
        assertTrue(url("webView"), url("webView").endsWith("HealthRecord/index.html#/nucelicCheck"));
    }

    /** On a tall screen, so that two results show at once. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void nucleicAcidResultsOfTheChosenHospital() throws IOException {
        signedIn("13800000106", "110105198001010163");
        phone.run("open NucleicAcidCheckActivity");
        // Confirming before a hospital is chosen is refused with a toast.
        phone.run("click tv_confirm");
        assertEquals("请先选择医院", ShadowToast.getTextOfLatestToast());
        phone.run("click tv_choose_hospital");
        phone.run("item lv 1");
        assertEquals("沈河区人民医院", phone.text("tv_choose_hospital"));
        phone.run("click tv_confirm");
        assertEquals("张伟", phone.text("tv_doctor_1"));
        assertEquals("新型冠状病毒核酸", phone.text("tv_check_title"));
        assertEquals("阴性", phone.text("tv_check_result"));
        // Two checks at one hospital: each row lists its own results.
        phone.run("click tv_choose_hospital");
        // Row 0's hospital has two checks; the tall screen from @Config lets both rows be laid
        // out, so both results appear in the dump.
        phone.run("item lv 0");
        phone.run("click tv_confirm");
        assertTrue(phone.screen(), phone.screen().contains("新型冠状病毒N基因") && phone.screen().contains("新型冠状病毒抗原"));
    }

    @Test
    public void readASystemMessage() throws IOException {
        signedIn("13800000105", "110105198001010155");
        phone.run("click iv_message");
        phone.run("item recyclerView 0");
        assertEquals(GradeDetailActivity.class, phone.top().getClass());
        assertEquals("系统消息", phone.text("tv_name"));
        assertEquals("欢迎使用健康服务,完善实名信息后可签约家庭医生。", phone.text("tv_des"));
    }

    @Test
    public void findTabOpensItsContentPages() throws IOException {
        dismissGuides();
        phone.run("click ll_find");
        phone.run("click iv_insurance");
        assertEquals("保险定制", phone.text("tv_title"));
        assertTrue(url("webView"), url("webView").endsWith("html-static/index.html#/tempIndex/1"));
        phone.run("back");
        phone.run("item gridView 1");
        assertEquals("医院推荐", phone.text("tv_title"));
        phone.run("back");
        phone.run("item gridView 2");
        // Grid item 2 opens EmptyActivity rather than a web page.
        assertEquals(EmptyActivity.class, phone.top().getClass());
    }

    private void dismissGuides() throws IOException {
        // Loops until no overlay is left, so it works whether three guides remain or none.
        while (shown("iv_layer")) {
            phone.run("click iv_layer");
        }
    }

    /** A new account signed in and verified (each with its own ID card), back on the home tab. */
    private void signedIn(String number, String idCard) throws IOException {
        // Guides are cleared first, because they cover the home tab; the ID card must differ per
        // test, since each account needs its own.
        dismissGuides();
        phone.login(number).verify("张三", idCard);
        phone.run("click ll_home");
    }

    private boolean shown(String id) {
        try {
            // Relies on view throwing IllegalArgumentException for an id that is not shown; any
            // other exception still fails the test.
            phone.view(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }


    private String url(String id) {
        // The cast throws ClassCastException if the view with this id is not a WebView.
        return shadowOf((WebView) phone.view(id)).getLastLoadedUrl();
    }

    private String printed() throws IOException {
        return screen.toString("UTF-8");
    }
}
