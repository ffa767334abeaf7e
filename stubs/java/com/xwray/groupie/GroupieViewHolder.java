// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry here serves:
// a plain RecyclerView view holder around the inflated row.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
