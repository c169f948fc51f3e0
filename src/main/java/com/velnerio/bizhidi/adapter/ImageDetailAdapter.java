/*
 * Feeds a RecyclerView with image strings held in its own list, inflating item_image_details for
 * each row and loading its image with Glide. setImages replaces the list contents and redraws
 * every row, getItemCount follows the list size, and clicks reach the optional OnItemClickListener
 * as a bare position.
 */
package com.velnerio.bizhidi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnerio.bizhidi.util.BaseRecyclerAdapter;

import football.iiet.xiaozi.R;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends BaseRecyclerAdapter<ImageDetailAdapter.ImageViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * Created empty in the constructor and refilled in place by setImages, so the list object
     * itself stays the same.
     */
    public List<String> images;

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.img);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public ImageDetailAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        images = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View view) {
        // A null listener turns clicks into no-ops.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // DATA caches the fetched source bytes on disk rather than the resized result. The
        // placeholder shows until the image arrives.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(images.get(position)).placeholder(R.mipmap.img_default).apply(options).into(holder.imageView);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageViewHolder(itemView);
    }

    public void setImages(List<String> images) {
        // An empty list is left alone and a non-empty one is cleared, so the result holds only the
        // new images. addAll copies the elements, so later changes to the caller's list do not
        // show here until setImages runs again. A null argument throws.
        if (this.images != null && this.images.size() > 0) {
            this.images.clear();
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
