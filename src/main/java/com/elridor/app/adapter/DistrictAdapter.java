package com.elridor.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elridor.app.model.DistrictResult;

import java.util.ArrayList;

/**
 * Rows of the district chooser dialog, one plain TextView per district showing the English name
 * with the Hindi name in brackets. The dialog's click uses the row index.
 */
public class DistrictAdapter extends BaseAdapter {

    private ArrayList<DistrictResult> list;
    private Activity activity;

    public DistrictAdapter(Activity activity, ArrayList<DistrictResult> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txt = new TextView(activity);
        txt.setTextSize(16);
        txt.setPadding(40, 25, 40, 25);
        DistrictResult result = list.get(position);
        txt.setText(result.getDistrict_name_english() + " (" + result.getDistrict_name() + ")");
        txt.setTag(result);
        return txt;
    }
}
