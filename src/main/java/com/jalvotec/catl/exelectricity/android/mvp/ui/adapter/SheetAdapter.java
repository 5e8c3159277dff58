/*
 * Feeds a RecyclerView with one inflated row per string in the list it was given and passes row
 * taps to an OnItemClick callback. onCreateViewHolder inflates the row layout, the holder finds
 * its text view once, and onBindViewHolder writes the text and sets the tap listener. The list is
 * held by reference, so changes the caller makes to it appear only after the adapter is notified.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.listener.OnItemClick;

import java.util.ArrayList;

/**
 * Rows of BottomDialog: one text per choice; a tap reports the row position.
 */
public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.ViewHolder> {
    private Activity context;
    private ArrayList<String> items;
    private OnItemClick onItemClick;

    public SheetAdapter(Activity context, ArrayList<String> items, OnItemClick onItemClick) {
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets layout params, but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_sheet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItem.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The position is read at tap time rather than taken from bind, so it stays
                    // correct after rows shift.
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_sheet_item);
        }
    }
}
