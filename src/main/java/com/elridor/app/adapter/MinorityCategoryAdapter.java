/*
 * Feeds a list with one freshly built TextView per minority category, showing its name at 16sp
 * with fixed pixel padding. Count, items and rows are read straight from the list passed in, so
 * the adapter always shows that same list object.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elridor.app.model.MinorityCategoryResult;

import java.util.ArrayList;

/**
 * Rows of the minority category list, one plain TextView per category. Each row carries its
 * MinorityCategoryResult as tag, which the item click reads back.
 */
public class MinorityCategoryAdapter extends BaseAdapter {

    private ArrayList<MinorityCategoryResult> list;
    private Activity activity;

    public MinorityCategoryAdapter(Activity activity, ArrayList<MinorityCategoryResult> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call builds a new row; the tag set below is what a click
        // handler reads back.
        TextView txt = new TextView(activity);
        txt.setTextSize(16);
        txt.setPadding(40, 25, 40, 25);
        txt.setText(list.get(position).getMinority_category_name());
        txt.setTag(list.get(position));
        return txt;
    }
}
