// Stand-in for Groupie's Item (com.xwray.groupie), which no registry here serves:
// one row of a GroupieAdapter, with its layout id and how to fill it.
package com.xwray.groupie;

public abstract class Item<VH extends GroupieViewHolder> {

    /** Layout resource inflated for this row; also used as the view type. */
    public abstract int getLayout();

    /** Fills the inflated row. */
    public abstract void bind(VH viewHolder, int position);
}
