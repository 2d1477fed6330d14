package com.elridor.app.quiz;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elridor.app.R;

import static com.elridor.app.AppTest.row;
import static com.elridor.app.AppTest.texts;
import static org.robolectric.Shadows.shadowOf;

/** The Q&amp;A job tests' tabs and lists (the helpers all job tests share are in AppTest). */
public final class Ui {

    private Ui() {
    }

    /** Shows tab i of a tab screen and returns its page's view. */
    public static View tab(Activity a, int i) {
        ViewPager vp = (ViewPager) a.findViewById(R.id.viewpager);
        vp.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, i)).getView();
    }

    public static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of all rows, laid out one by one. */
    public static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count(list); i++) sb.append(texts(row(list, i)));
        return sb.toString();
    }

    public static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
