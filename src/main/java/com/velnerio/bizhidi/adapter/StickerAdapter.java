/*
 * Shows a grid of drawable resource ids, setting each image's height from the screen width before
 * it sets the picture.
 */
package com.velnerio.bizhidi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import football.iiet.xiaozi.R;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int imageHeight = 0;

    public StickerAdapter(List<Integer> list) {
        super(R.layout.item_make_stickers, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // four items per row, computed once from the screen width
        if (imageHeight==0)
            imageHeight = (QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 35)) / 4;
        ImageView iv = helper.getView(R.id.iv_item1);
        // Example: a 1080 px wide screen at density 3 loses 105 px for the 35 dp, and integer
        // division gives (1080 - 105) / 4 = 243 px. The height stays at this first value for the
        // adapter's lifetime.
        iv.getLayoutParams().height = imageHeight;
        iv.setImageResource(item);
    }
}
