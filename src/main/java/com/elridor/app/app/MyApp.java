/*
 * Application subclass that sets up shared services once per process: a static RestClient, the
 * Mobile Ads SDK, a replacement serif font and a greenDAO session on the database named
 * elridor-db. getDaoSession returns that session and builds it lazily if it does not exist yet.
 */
package com.elridor.app.app;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.elridor.app.R;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.TypefaceUtil;
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.DaoMaster;
import com.elridor.app.model.DaoSession;
import com.elridor.app.rest.RestClient;

import org.greenrobot.greendao.database.Database;

public class MyApp extends MultiDexApplication {

    public static RestClient restClient;

    public static RestClient getRestClient() {
        return restClient;
    }

    private DaoSession daoSession;
    public static final boolean ENCRYPTED = false;

    private void initDB() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "elridor-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            initDB();
        }
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        restClient = new RestClient();

        BreakingNewsResult breakingNewsResult = MethodUtils.getBreakingNewsResult(MyApp.this);
        // The ad app id comes from the stored breaking-news result when one exists, else from the
        // string resource.
        MobileAds.initialize(MyApp.this, (breakingNewsResult != null) ? breakingNewsResult.getAdmob_app_id() : getString(R.string.admob_app_id));
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/ARLRDBD.TTF"); // font from assets

        initDB();
    }
}
