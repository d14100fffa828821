package com.misarix.sy.res;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.misarix.sy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app and of the chat rows inflates in a themed activity: a missing view class, a
 * constructor a layout can't call or a broken resource fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        String[] files = new java.io.File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            Class<?> layouts = name.startsWith("ease_") ? com.hyphenate.easeui.R.layout.class : R.layout.class;
            try {
                inflater.inflate(layouts.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (Exception e) {
                broken.add(name + ": " + e);
            }
        }
        assertTrue(files.length > 200);
        assertEquals(new ArrayList<String>(), broken);
    }
}
