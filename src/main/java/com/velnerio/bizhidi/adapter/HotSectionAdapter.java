/*
 * Lays out a sectioned list where header rows and normal rows each show two images from one
 * HotEntity, and reports taps as a single flat image index. Each MySection carries a HotEntity
 * whose oriimg1 and oriimg2 are loaded by Glide. The two click listeners on each row turn the
 * row's adapter position p into the indexes 2p and 2p+1 and pass them to OnPositionClickListener.
 */
package com.velnerio.bizhidi.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velnerio.bizhidi.entity.HotEntity;
import com.velnerio.bizhidi.entity.MySection;
import com.velnerio.bizhidi.listener.OnPositionClickListener;

import football.iiet.xiaozi.R;

import java.util.List;

public class HotSectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private OnPositionClickListener listener;

    /**
     * The header layout goes to the base constructor and the normal row layout is registered
     * afterwards with setNormalLayout. The listener is called without a null check, so it must be
     * non-null.
     */
    public HotSectionAdapter(int layoutResId, int sectionHeadResId, List<MySection> data, OnPositionClickListener listener) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        this.listener = listener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, MySection item) {
        // Every MySection object must be a HotEntity or this cast throws ClassCastException. Only
        // the oriimg fields are shown here; img1 and img2 are not read.
        HotEntity entity = (HotEntity) item.getObject();
        Glide.with(getContext()).load(entity.getOriimg1()).into(((ImageView) helper.getView(R.id.iv1)));
        Glide.with(getContext()).load(entity.getOriimg2()).into(((ImageView) helper.getView(R.id.iv2)));
        helper.getView(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so a
                // recycled holder reports its current row. For example, a tap on the left image of
                // row 3 gives index 6.
                listener.onPositionClick(helper.getAdapterPosition() * 2);
            }
        });
        helper.getView(R.id.iv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionClick(helper.getAdapterPosition() * 2 + 1);
            }
        });
    }

    @Override
    protected void convertHeader(final BaseViewHolder helper, MySection item) {
        HotEntity entity = (HotEntity) item.getObject();
        Glide.with(getContext()).load(entity.getOriimg1()).into(((ImageView) helper.getView(R.id.iv3)));
        Glide.with(getContext()).load(entity.getOriimg2()).into(((ImageView) helper.getView(R.id.iv4)));
        helper.getView(R.id.iv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionClick(helper.getAdapterPosition() * 2);
            }
        });
        helper.getView(R.id.iv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Headers use the same formula as normal rows because both share one adapter
                // position numbering.
                listener.onPositionClick(helper.getAdapterPosition() * 2 + 1);
            }
        });
    }
}
