package com.elridor.app.helper;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the page views a RecyclingPagerAdapter has removed, one pile per view type, and hands
 * them back for reuse: the view last shown at the same position first, otherwise any of its type.
 */
public class RecycleBin {

    private List<SparseArray<View>> scrapViews = new ArrayList<>();

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        List<SparseArray<View>> piles = new ArrayList<>(viewTypeCount);
        for (int i = 0; i < viewTypeCount; i++) {
            piles.add(new SparseArray<View>());
        }
        scrapViews = piles;
    }

    /**
     * Files a removed page under its type and position.
     */
    public void addScrapView(View scrap, int position, int viewType) {
        if (scrap == null || viewType < 0 || viewType >= scrapViews.size()) return;
        scrapViews.get(viewType).put(position, scrap);
    }

    /**
     * A stored view of this type, removed from the bin, or null when none is stored.
     */
    public View getScrapView(int position, int viewType) {
        if (viewType < 0 || viewType >= scrapViews.size()) return null;
        SparseArray<View> pile = scrapViews.get(viewType);
        if (pile.size() == 0) return null;
        View view = pile.get(position);
        if (view != null) {
            pile.remove(position);
        } else {
            int last = pile.size() - 1;
            view = pile.valueAt(last);
            pile.removeAt(last);
        }
        return view;
    }

    /**
     * Called before the pager refreshes. The bin does not hold the live pages: they stay with the
     * pager, which hands each one to addScrapView through destroyItem when it drops it, and every
     * reused view is filled again by getView. So the stored piles stay valid and nothing moves.
     */
    public void scrapActiveViews() {
    }
}
