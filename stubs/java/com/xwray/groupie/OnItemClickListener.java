// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie), which no registry here serves:
// told which item was tapped and on which view.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
