/*
 * Shows a fixed sequence of eight drawables as swipeable pages. Each time the pager asks for a
 * page, the adapter inflates a fresh layout, loads the drawable into it with Glide, and attaches
 * it to the container. The inflated view also serves as the page key that later identifies and
 * removes that page.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardAdapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirato.urdu.keyboard.urdukeyboard.R;
import com.bumptech.glide.Glide;

public class CustomSwipeAdapter extends PagerAdapter {
    /**
     * Each array index is a page position, so adding or removing a drawable here changes the page
     * count.
     */
    private int[] image_resources = {R.drawable.ut1, R.drawable.ut2, R.drawable.ut3, R.drawable.ut4, R.drawable.ut5, R.drawable.ut6, R.drawable.ut7, R.drawable.ut8};
    private Context ctx;
    private LayoutInflater inflater;

    public CustomSwipeAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return image_resources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself, so identity comparison matches page to
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on every page rather than in the constructor, so the field
        // only holds the most recent lookup.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.swipe_layout, container, false);

        ImageView swipe_imageview=view.findViewById(R.id.swipe_imageview);
        Glide.with(ctx).load(image_resources[position]).into(swipe_imageview);
        // The view must be added to the container before it is returned, because isViewFromObject
        // and destroyItem treat this same view as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is always the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
