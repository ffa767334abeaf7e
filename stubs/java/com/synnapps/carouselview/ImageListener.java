// Stand-in for CarouselView's ImageListener (com.synnapps.carouselview), which no registry here serves:
// asked to fill the ImageView of each carousel page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
