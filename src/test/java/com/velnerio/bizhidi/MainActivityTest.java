/*
 * Starts the app and goes through the pages from 3 down to 0. For each, it checks the tab label
 * text and that tapping the label brings the right fragment class with a view and makes it the
 * pager's current item. It then draws the window and writes the result as a PNG.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.adapter.PageAdapter;
import com.velnerio.bizhidi.fragment.HomeFragment;
import com.velnerio.bizhidi.fragment.HotFragment;
import com.velnerio.bizhidi.fragment.MeFragment;
import com.velnerio.bizhidi.fragment.SettingFragment;

import football.iiet.xiaozi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * Job 1, and the README's start command: the launcher with its four pages; each page is saved as
 * target/screenshots/page-N.png.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startsWithFourPagesThatTheTabLabelsSwitch() throws IOException {
        MainActivity activity = startApp();
        ViewPager pager = activity.findViewById(R.id.pager);
        PageAdapter pages = (PageAdapter) pager.getAdapter();
        assertEquals(4, pages.getCount());
        Class<?>[] kinds = {HomeFragment.class, HotFragment.class, MeFragment.class, SettingFragment.class};
        String[] labels = {"首页", "热门", "我的", "设置"};
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // Creates the folder relative to the working directory; an existing folder is left as it
        // is.
        new File("target/screenshots").mkdirs();
        // Counting down means every openTab really moves the pager, including the last move to
        // page 0, which is already current at start.
        for (int page = 3; page >= 0; page--) {
            assertEquals(labels[page], ((TextView) tabs.getChildAt(page)).getText().toString());
            assertTrue(kinds[page].isInstance(openTab(activity, page)));
            assertEquals(page, pager.getCurrentItem());
            assertNotNull(pages.getItem(page).getView());
            Bitmap shot = frame(activity);
            try (FileOutputStream out = new FileOutputStream("target/screenshots/page-" + page + ".png")) {
                // The quality argument of 100 is ignored for PNG, which is lossless.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
