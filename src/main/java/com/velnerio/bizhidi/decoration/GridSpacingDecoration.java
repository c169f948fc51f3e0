/*
 * Sets each grid item's offsets so that items in a row share the horizontal spacing evenly and
 * every row after the first gets a fixed top gap. RecyclerView calls getItemOffsets once per
 * child, and the span count passed here must match the layout manager's.
 */
package com.velnerio.bizhidi.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距装饰
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Column c gets left c*s/n and right s-(c+1)*s/n. With n=3 and s=42, the columns get 0/28,
        // 14/14 and 28/0, so every item gives up 28 px in total and each gap between columns is
        // 42.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
