/*
 * Shows a list of image strings, one per item_home row, and loads each into the row's ImageView
 * with Glide whenever the row is bound.
 */
package com.velnerio.bizhidi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import football.iiet.xiaozi.R;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.iv)));
    }
}
