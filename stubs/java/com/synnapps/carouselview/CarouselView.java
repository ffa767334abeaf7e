// Stand-in for CarouselView (com.synnapps.carouselview), which no registry here serves:
// a swipeable row of pageCount image pages (a ViewPager), each filled by the ImageListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {

    private ViewPager viewPager;
    private ImageListener imageListener;
    private int pageCount;

    public CarouselView(Context context) {
        super(context);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagesAdapter());
        // Only the pager is added: unlike the library's CarouselView, this stub shows no page
        // indicator, never slides on its own, and its constructors read no carousel XML
        // attributes.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageListener(ImageListener listener) {
        imageListener = listener;
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int count) {
        pageCount = count;
        refresh();
    }

    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            if (imageListener != null) {
                imageListener.setImageForPosition(position, imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuild every page when the count or the listener changes.
            return POSITION_NONE;
        }
    }
}
