/*
 * Walks a new user's first start on the phone: agree to the licence, move the guide banner to item
 * 3, confirm, and land on MainActivity2. Each tab is then clicked, and the first printed screen
 * line must name that tab's fragment in brackets exactly once.
 */
package com.misarix.sy.host;

import com.misarix.sy.activity.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new user's first start: licence, guide pages, then the main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartReachesTheFourTabs() throws Exception {
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        Phone phone = new Phone(new PrintStream(screen, true, "UTF-8")).start();
        phone.print();
        System.out.println(screen.toString("UTF-8"));
        phone.run("click 同意");
        phone.run("item banner_1 3");
        phone.run("click tv_sure");
        assertEquals(MainActivity2.class, phone.top().getClass());
        String[][] tabs = {{"ll_health", "GlhHealthFragment"}, {"ll_find", "GlhFindFragment"},
                {"ll_me", "GlhMeFragment"}, {"ll_home", "GlhMedicalFragment"}};
        for (String[] tab : tabs) {
            phone.run("click " + tab[0]);
            // Cleared so that the next print holds only the screen after this click.
            screen.reset();
            phone.print();
            String head = screen.toString("UTF-8").split("\n")[0];
            assertTrue(head, head.contains("[" + tab[1] + "]"));
            // Counts opening brackets, so a head such as "x [A] y" splits into two parts and gives
            // 1.
            assertEquals(head, 1, head.split("\\[").length - 1);
        }
    }
}
