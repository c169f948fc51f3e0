/*
 * Clicks Home's football button, takes the started intent and builds ImgListActivity from it, so
 * the activity reads the real title and tag. It then waits for the scrape of tag 1's page to fill
 * the list and checks the four big addresses and a click on position 1.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.activty.ImgListActivity;
import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.adapter.ImageDetailAdapter;

import football.iiet.xiaozi.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 5: a category's image list, opened from Home's football button.
 */
public class ImgListActivityTest extends AppTest {

    @Test
    public void showsItsTitleAndItsPagesImagesAndAClickOpensTheViewer() {
        MainActivity main = startApp();
        click(page(main, 0).getView().findViewById(R.id.football));
        Intent intent = started(main, ImgListActivity.class);
        // Robolectric doesn't launch started intents by itself, so the activity is built from the
        // captured intent.
        ImgListActivity activity = Robolectric.buildActivity(ImgListActivity.class, intent).setup().get();
        assertEquals("足球", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        idle();
        List<String> expected = new ArrayList<>();
        for (int file = 1; file <= 4; file++) {
            expected.add(BASE + "/big/bizhi/zuqiu/" + file + ".png");
        }
        assertEquals(expected, ((ImageDetailAdapter) list.getAdapter()).images);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        // Position 1 is the second address in the list, file 2.
        assertEquals(BASE + "/big/bizhi/zuqiu/2.png", viewerShows());
    }
}
