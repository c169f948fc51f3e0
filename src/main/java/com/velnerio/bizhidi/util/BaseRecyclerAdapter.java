/*
 * Overrides the payload form of onBindViewHolder to set a click listener on each bound item view
 * before it delegates to the normal bind, so subclasses only implement onItemClick and never wire
 * listeners themselves.
 */
package com.velnerio.bizhidi.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose item views report clicks to onItemClick with their position.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void onItemClick(int position, View view);

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than when the item was bound,
                // so an item that has moved since reports where it is now.
                onItemClick(holder.getAdapterPosition(), v);
            }
        });
        super.onBindViewHolder(holder, position, payloads);
    }
}
