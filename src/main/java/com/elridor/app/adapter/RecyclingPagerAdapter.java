package com.elridor.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elridor.app.helper.RecycleBin;

/**
 * A {@link PagerAdapter} which recycles views.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    RecyclingPagerAdapter(RecycleBin bin) {
        recycleBin = bin;
        // This is called from the constructor, before subclass fields are assigned, so an override
        // must not read subclass state.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view is filed under the type of its position at removal time, so position-to-type
        // must not change while a page is live.
        final int viewType = getItemViewType(position);
        // A view type of -1 is never recycled
        if (viewType != -1) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // Each page object is the page view itself.
        return view == o;
    }

    @Override
    public void notifyDataSetChanged() {
        // Live views move to the scrap bin before the pager is told to refresh.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        View view = null;
        // A view type of -1 never takes a scrap view, so getView receives null and must create
        // one.
        if (viewType != -1) {
            view = recycleBin.getScrapView(position, viewType);
        }

        view = getView(position, view, container);
        container.addView(view);
        return view;
    }

    /**
     * @see android.widget.Adapter#getItemViewType(int)
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Returns the number of types of Views that will be created by
     * {@link #getView}. If the adapter always returns the same
     * type of View for all items, this method should return 1.
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position The position of the item within the adapter's data set.
     * @param view     A recycled view to populate, or null if a new view must be created.
     * @param parent   The ViewGroup that the view will be attached to.
     * @return A View corresponding to the data at the specified position.
     */
    public abstract View getView(int position, View view, ViewGroup parent);
}
