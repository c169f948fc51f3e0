/*
 * laidOut places an adapter in a GridLayoutManager list decorated with
 * GridSpacingDecoration(spanCount, 10, 42), then measures and lays it out at 720 by 1280 so that
 * the cells and their insets exist. One test reads each cell's left, right and top insets from the
 * layout manager. The other checks StickerAdapter's cell height and that TopTabAdapter's row
 * inflates its image view.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velnerio.bizhidi.adapter.StickerAdapter;
import com.velnerio.bizhidi.adapter.TopTabAdapter;
import com.velnerio.bizhidi.decoration.GridSpacingDecoration;

import football.iiet.xiaozi.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The grid's spacing rule (GridSpacingDecoration), and job 13: StickerAdapter and TopTabAdapter bind
 * their layouts.
 */
public class AdapterLayoutTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView laidOut(RecyclerView.Adapter<?> adapter, int spanCount) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, spanCount));
        list.addItemDecoration(new GridSpacingDecoration(spanCount, 10, 42));
        list.setAdapter(adapter);
        // Exact specs give the list this size without any parent window, so the layout pass
        // creates the cells that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void spacingIsSplitAcrossTheColumnsAndTheFirstRowHasNoTopInset() {
        RecyclerView list = laidOut(new StickerAdapter(Collections.nCopies(6, R.mipmap.img_default)), 3);
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        // Each column's left and right insets add up to 28, and the left inset grows by 14 per
        // column. That matches 42 split over 3 columns: column 1 gets a left of 42×1/3 = 14 and a
        // right of 42 − 42×2/3 = 14. Only the second row gets a top inset of 10.
        int[][] leftRightTop = {{0, 28, 0}, {14, 14, 0}, {28, 0, 0}, {0, 28, 10}, {14, 14, 10}, {28, 0, 10}};
        for (int i = 0; i < 6; i++) {
            View cell = grid.findViewByPosition(i);
            assertEquals(leftRightTop[i][0], grid.getLeftDecorationWidth(cell));
            assertEquals(leftRightTop[i][1], grid.getRightDecorationWidth(cell));
            assertEquals(leftRightTop[i][2], grid.getTopDecorationHeight(cell));
        }
    }

    @Test
    public void stickerAndTopTabAdaptersBindTheirLayouts() {
        RecyclerView stickers = laidOut(new StickerAdapter(Collections.nCopies(4, R.mipmap.img_default)), 4);
        // For a 720 px wide screen at xhdpi, where 35dp is 70 px, this is (720 − 70) / 4 = 162 px,
        // using integer division.
        int height = (QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 35)) / 4;
        for (int i = 0; i < 4; i++) {
            View cell = stickers.getLayoutManager().findViewByPosition(i).findViewById(R.id.iv_item1);
            assertEquals(height, cell.getLayoutParams().height);
        }
        TopTabAdapter topTabs = new TopTabAdapter();
        // setNewInstance makes this one-item list the adapter's data; only the inflated R.id.iv is
        // checked after layout, not the loaded image.
        topTabs.setNewInstance(new ArrayList<>(Collections.singletonList("http://127.0.0.1/1.png")));
        assertNotNull(laidOut(topTabs, 1).getLayoutManager().findViewByPosition(0).findViewById(R.id.iv));
    }
}
