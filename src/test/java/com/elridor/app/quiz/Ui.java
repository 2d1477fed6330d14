package com.elridor.app.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.rest.service.AppWebService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the Q&amp;A job tests do on screen: menus, lists, tabs, forms, dialogs. */
public final class Ui {

    private Ui() {
    }

    public static AppWebService ws() {
        return MyApp.getRestClient().getWebService();
    }

    public static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The options menu as the activity and its visible fragments fill it. */
    public static Menu menu(Activity a) {
        MenuBuilder m = new MenuBuilder(a);
        a.onCreatePanelMenu(0, m);
        return m;
    }

    public static void search(Activity a, String q) {
        ((SearchView) MenuItemCompat.getActionView(menu(a).findItem(R.id.action_search))).setQuery(q, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches the network off (null) or back on (the info the switch-off returned). */
    public static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo was = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return was;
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

    /** The row at pos, laid out. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of all rows, laid out one by one. */
    public static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count(list); i++) sb.append(texts(row(list, i)));
        return sb.toString();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static CharSequence error(Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }

    /** The message of the alert shown last. */
    public static String alert() {
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    /** The text of the share the screen started (through the chooser or straight). */
    public static String shared(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        return i.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
