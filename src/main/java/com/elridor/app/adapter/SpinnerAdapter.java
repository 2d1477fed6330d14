/*
 * Feeds a spinner or list with one plain TextView per element. A new view is built on every
 * getView call, and its text comes from a display-name getter chosen by the element's runtime type
 * across seven category and type result classes. Each view's tag holds the element itself, so a
 * caller can get the selected object back from the view.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elridor.app.model.CalendarCategoryResult;
import com.elridor.app.model.FileTypeResult;
import com.elridor.app.model.MinorityCategoryResult;
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.SaintTypeResult;
import com.elridor.app.model.TalentCategoryResult;
import com.elridor.app.model.teerth.TeerthTypeResult;

import java.util.ArrayList;

public class SpinnerAdapter<T> extends BaseAdapter {

    private ArrayList<T> list;
    private Activity activity;

    public SpinnerAdapter(Activity activity, ArrayList<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call makes a new TextView with text size 14 and fixed
        // padding.
        TextView txt = new TextView(activity);

        txt.setTextSize(14);
        txt.setPadding(20, 15, 20, 15);

        String sText = null;

        if (list.get(position) instanceof OrgCategoryResult) {
            sText = ((OrgCategoryResult) list.get(position)).getCategory_name();
        } else if (list.get(position) instanceof TalentCategoryResult) {
            sText = ((TalentCategoryResult) list.get(position)).getCategory_name();
        } else if (list.get(position) instanceof SaintTypeResult) {
            sText = ((SaintTypeResult) list.get(position)).getSaint_type();
        } else if (list.get(position) instanceof FileTypeResult) {
            sText = ((FileTypeResult) list.get(position)).getFile_type();
        } else if (list.get(position) instanceof MinorityCategoryResult) {
            sText = ((MinorityCategoryResult) list.get(position)).getMinority_category_name();
        } else if (list.get(position) instanceof CalendarCategoryResult) {
            sText = ((CalendarCategoryResult) list.get(position)).getCalendar_category_name();
        } else if (list.get(position) instanceof TeerthTypeResult) {
            sText = ((TeerthTypeResult) list.get(position)).getTeerth_Category_name();
        } else{
            txt.setTag(list.get(position));
            return txt;
        }

        txt.setText(sText);
        txt.setTag(list.get(position));
        return txt;
    }
}
