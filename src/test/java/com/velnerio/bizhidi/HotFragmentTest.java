/*
 * Before each test, starts the app, opens the Hot tab and waits for its adapter. The first test
 * checks that each of the six pages yields two rows: a header with images 1 and 2 and a normal row
 * with 3 and 4, each holding small and big addresses. The second test clicks an image in each kind
 * of row.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnerio.bizhidi.adapter.HotSectionAdapter;
import com.velnerio.bizhidi.entity.HotEntity;
import com.velnerio.bizhidi.entity.MySection;

import football.iiet.xiaozi.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 6 and 7: the Hot tab's paired rows and their clicks.
 */
public class HotFragmentTest extends AppTest {

    private static final String[] PAGES = {"bizhi/3515", "bizhi/36287", "bizhi/4003", "bizhi/3904", "bizhi/3857", "bizhi/3838"};

    private RecyclerView list;

    @Before
    public void openHot() {
        list = openTab(startApp(), 1).getView().findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null);
        idle();
    }

    private View row(int position, int image) {
        // Reads a view from the row's holder, which exists only for rows that are laid out on
        // screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(image);
    }

    @Test
    public void rowsPairTheImagesOfEachPageAlternatingHeaderAndNormal() {
        List<MySection> rows = ((HotSectionAdapter) list.getAdapter()).getData();
        assertEquals(PAGES.length * 2, rows.size());
        for (int r = 0; r < rows.size(); r++) {
            String page = PAGES[r / 2];
            // For example, r = 2 gives PAGES[1] with left image 1, and r = 3 gives PAGES[1] with
            // left image 3, so images 3 and 4.
            int left = r % 2 * 2 + 1;
            HotEntity pair = (HotEntity) rows.get(r).getObject();
            assertEquals(r % 2 == 0, rows.get(r).isHeader());
            assertEquals(BASE + "/small/" + page + "/" + left + ".png", pair.getImg1());
            assertEquals(BASE + "/small/" + page + "/" + (left + 1) + ".png", pair.getImg2());
            assertEquals(BASE + "/big/" + page + "/" + left + ".png", pair.getOriimg1());
            assertEquals(BASE + "/big/" + page + "/" + (left + 1) + ".png", pair.getOriimg2());
        }
        // header rows bind item_tab22, normal rows item_tab21
        assertNotNull(row(0, R.id.iv3));
        assertNotNull(row(0, R.id.iv4));
        assertNotNull(row(1, R.id.iv1));
        assertNotNull(row(1, R.id.iv2));
    }

    @Test
    public void imageClicksOpenTheViewerAtRowTimesTwoOverTheBigImages() {
        click(row(0, R.id.iv3));
        assertEquals(BASE + "/big/bizhi/3515/1.png", viewerShows());
        // Row 1's second image sits at 1 × 2 + 1 = 3 in the flat list, which is file 4 of the
        // first page.
        click(row(1, R.id.iv2));
        assertEquals(BASE + "/big/bizhi/3515/4.png", viewerShows());
    }
}
