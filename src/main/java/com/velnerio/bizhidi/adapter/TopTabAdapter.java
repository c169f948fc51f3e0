/*
 * Shows image strings in rows of the item_tab3_top layout and loads each into the row's ImageView
 * with Glide whenever a row is bound. Its constructor takes no data.
 */
package com.velnerio.bizhidi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import football.iiet.xiaozi.R;

public class TopTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopTabAdapter() {
        super(R.layout.item_tab3_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.iv)));

    }
}
