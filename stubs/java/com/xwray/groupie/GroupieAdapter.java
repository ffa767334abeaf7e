// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie), which no registry here serves:
// a RecyclerView adapter over a list of Items, one row per item, the view type being the item's layout.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {

    private final List<Item<?>> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /** Appends an item as the last row. */
    public void add(Item<?> item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Called when a row is tapped. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final GroupieViewHolder holder = new GroupieViewHolder(view);
        // Every row is clickable here; the library skips items whose isClickable is false.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(items.get(position), v);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        ((Item<GroupieViewHolder>) items.get(position)).bind(holder, position);
    }
}
