/*
 * Keeps the greenDAO schema in one place: it creates and drops every entity table, registers every
 * DAO class, and opens sessions on a database. Control starts in newDevSession or an open helper.
 * getWritableDb calls onCreate for a new database, which runs createAllTables, or onUpgrade when
 * the stored version is below SCHEMA_VERSION, which drops and recreates every table. The
 * constructor then registers each DAO so that newSession can give DaoSession a DaoConfig for each
 * one. createAllTables, dropAllTables and the constructor name the same DAOs in the same order, so
 * an entity added to one list needs adding to the other two.
 */
package com.elridor.app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elridor.app.model.teerth.AawasDetailDao;
import com.elridor.app.model.teerth.AddressDetailDao;
import com.elridor.app.model.teerth.ContactDetailDao;
import com.elridor.app.model.teerth.ConvienceDetailDao;
import com.elridor.app.model.teerth.ImportanceDetailDao;
import com.elridor.app.model.teerth.NearableTeerthDetailDao;
import com.elridor.app.model.teerth.PlaceDetailDao;
import com.elridor.app.model.teerth.ServiceDetailDao;
import com.elridor.app.model.teerth.TeerthTypeResultDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version and to AbstractDaoMaster. Raising it, for
     * example from 12 to 13, makes existing installs run onUpgrade, and with DevOpenHelper that
     * empties every table.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AdvertismentResultDao.createTable(db, ifNotExists);
        AlbumResultDao.createTable(db, ifNotExists);
        BhajanCategoryResultDao.createTable(db, ifNotExists);
        BhajanResultDao.createTable(db, ifNotExists);
        BlogResultDao.createTable(db, ifNotExists);
        BreakingNewsResultDao.createTable(db, ifNotExists);
        CalendarCategoryResultDao.createTable(db, ifNotExists);
        CalendarResultDao.createTable(db, ifNotExists);
        ChatResultDao.createTable(db, ifNotExists);
        ContactResultDao.createTable(db, ifNotExists);
        DistrictResultDao.createTable(db, ifNotExists);
        EBookResultDao.createTable(db, ifNotExists);
        FileTypeResultDao.createTable(db, ifNotExists);
        GalleryResultDao.createTable(db, ifNotExists);
        HomeTabResultDao.createTable(db, ifNotExists);
        JainSaarDetailDao.createTable(db, ifNotExists);
        JinvaniCategoryResultDao.createTable(db, ifNotExists);
        JinvaniDetailResultDao.createTable(db, ifNotExists);
        LiveTVResultDao.createTable(db, ifNotExists);
        MatrimonyDetailDao.createTable(db, ifNotExists);
        MediaResultDao.createTable(db, ifNotExists);
        MinorityCategoryResultDao.createTable(db, ifNotExists);
        MinorityResultDao.createTable(db, ifNotExists);
        NewsResultDao.createTable(db, ifNotExists);
        NotificationResultDao.createTable(db, ifNotExists);
        OrganizationResultDao.createTable(db, ifNotExists);
        OrgCategoryResultDao.createTable(db, ifNotExists);
        OrgRatingResultDao.createTable(db, ifNotExists);
        PanchangDayResultDao.createTable(db, ifNotExists);
        PanchangResultDao.createTable(db, ifNotExists);
        PathshalaQueResultDao.createTable(db, ifNotExists);
        PostResultDao.createTable(db, ifNotExists);
        ProgramResultDao.createTable(db, ifNotExists);
        QuestionDetailDao.createTable(db, ifNotExists);
        QuizExtraDetailDao.createTable(db, ifNotExists);
        RasifalResultDao.createTable(db, ifNotExists);
        SaintListResultDao.createTable(db, ifNotExists);
        SaintLocationResultDao.createTable(db, ifNotExists);
        SaintParichayaResultDao.createTable(db, ifNotExists);
        SaintTypeResultDao.createTable(db, ifNotExists);
        SaintVaniResultDao.createTable(db, ifNotExists);
        SamadhanResultDao.createTable(db, ifNotExists);
        SiteResultDao.createTable(db, ifNotExists);
        SliderResultDao.createTable(db, ifNotExists);
        SplashResultDao.createTable(db, ifNotExists);
        StateResultDao.createTable(db, ifNotExists);
        TalentCategoryResultDao.createTable(db, ifNotExists);
        TalentRatingResultDao.createTable(db, ifNotExists);
        TalentResultDao.createTable(db, ifNotExists);
        // These DAOs come from the teerth subpackage through the imports above. The others share
        // this class's package.
        AawasDetailDao.createTable(db, ifNotExists);
        AddressDetailDao.createTable(db, ifNotExists);
        ContactDetailDao.createTable(db, ifNotExists);
        ConvienceDetailDao.createTable(db, ifNotExists);
        ImportanceDetailDao.createTable(db, ifNotExists);
        NearableTeerthDetailDao.createTable(db, ifNotExists);
        PlaceDetailDao.createTable(db, ifNotExists);
        ServiceDetailDao.createTable(db, ifNotExists);
        TeerthTypeResultDao.createTable(db, ifNotExists);
        TeerthankarResultDao.createTable(db, ifNotExists);
        ThoughtResultDao.createTable(db, ifNotExists);
        UserNewsResultDao.createTable(db, ifNotExists);
        UserResultDao.createTable(db, ifNotExists);
        VideoResultDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdvertismentResultDao.dropTable(db, ifExists);
        AlbumResultDao.dropTable(db, ifExists);
        BhajanCategoryResultDao.dropTable(db, ifExists);
        BhajanResultDao.dropTable(db, ifExists);
        BlogResultDao.dropTable(db, ifExists);
        BreakingNewsResultDao.dropTable(db, ifExists);
        CalendarCategoryResultDao.dropTable(db, ifExists);
        CalendarResultDao.dropTable(db, ifExists);
        ChatResultDao.dropTable(db, ifExists);
        ContactResultDao.dropTable(db, ifExists);
        DistrictResultDao.dropTable(db, ifExists);
        EBookResultDao.dropTable(db, ifExists);
        FileTypeResultDao.dropTable(db, ifExists);
        GalleryResultDao.dropTable(db, ifExists);
        HomeTabResultDao.dropTable(db, ifExists);
        JainSaarDetailDao.dropTable(db, ifExists);
        JinvaniCategoryResultDao.dropTable(db, ifExists);
        JinvaniDetailResultDao.dropTable(db, ifExists);
        LiveTVResultDao.dropTable(db, ifExists);
        MatrimonyDetailDao.dropTable(db, ifExists);
        MediaResultDao.dropTable(db, ifExists);
        MinorityCategoryResultDao.dropTable(db, ifExists);
        MinorityResultDao.dropTable(db, ifExists);
        NewsResultDao.dropTable(db, ifExists);
        NotificationResultDao.dropTable(db, ifExists);
        OrganizationResultDao.dropTable(db, ifExists);
        OrgCategoryResultDao.dropTable(db, ifExists);
        OrgRatingResultDao.dropTable(db, ifExists);
        PanchangDayResultDao.dropTable(db, ifExists);
        PanchangResultDao.dropTable(db, ifExists);
        PathshalaQueResultDao.dropTable(db, ifExists);
        PostResultDao.dropTable(db, ifExists);
        ProgramResultDao.dropTable(db, ifExists);
        QuestionDetailDao.dropTable(db, ifExists);
        QuizExtraDetailDao.dropTable(db, ifExists);
        RasifalResultDao.dropTable(db, ifExists);
        SaintListResultDao.dropTable(db, ifExists);
        SaintLocationResultDao.dropTable(db, ifExists);
        SaintParichayaResultDao.dropTable(db, ifExists);
        SaintTypeResultDao.dropTable(db, ifExists);
        SaintVaniResultDao.dropTable(db, ifExists);
        SamadhanResultDao.dropTable(db, ifExists);
        SiteResultDao.dropTable(db, ifExists);
        SliderResultDao.dropTable(db, ifExists);
        SplashResultDao.dropTable(db, ifExists);
        StateResultDao.dropTable(db, ifExists);
        TalentCategoryResultDao.dropTable(db, ifExists);
        TalentRatingResultDao.dropTable(db, ifExists);
        TalentResultDao.dropTable(db, ifExists);
        AawasDetailDao.dropTable(db, ifExists);
        AddressDetailDao.dropTable(db, ifExists);
        ContactDetailDao.dropTable(db, ifExists);
        ConvienceDetailDao.dropTable(db, ifExists);
        ImportanceDetailDao.dropTable(db, ifExists);
        NearableTeerthDetailDao.dropTable(db, ifExists);
        PlaceDetailDao.dropTable(db, ifExists);
        ServiceDetailDao.dropTable(db, ifExists);
        TeerthTypeResultDao.dropTable(db, ifExists);
        TeerthankarResultDao.dropTable(db, ifExists);
        ThoughtResultDao.dropTable(db, ifExists);
        UserNewsResultDao.dropTable(db, ifExists);
        UserResultDao.dropTable(db, ifExists);
        VideoResultDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through DevOpenHelper and starts a session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Calling getWritableDb is what runs onCreate or onUpgrade, so the tables exist before the
        // DaoMaster and session below use them.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session uses IdentityScopeType.Session through the no-argument newSession.
        return daoMaster.newSession();
    }

    /**
     * Ties every helper to SCHEMA_VERSION and supplies table creation. It does not override
     * onUpgrade; DevOpenHelper supplies that.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android calls onCreate only for a database that has no version yet. Creating without
            // IF NOT EXISTS is therefore expected to find no tables.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Uses the default cursor factory; the overload below lets the caller pass one.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any upgrade, for example from 11 to 12, discards every stored row; no data is
            // migrated.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come first, because onCreate issues plain CREATE TABLE statements that
            // would fail on tables that still exist.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database interface and then takes the same
        // path as the constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Stores db and SCHEMA_VERSION in the base class. Each registerDaoClass call then builds a
        // DaoConfig for that DAO class into daoConfigMap. A DAO not registered here gets no
        // config, so sessions cannot serve it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdvertismentResultDao.class);
        registerDaoClass(AlbumResultDao.class);
        registerDaoClass(BhajanCategoryResultDao.class);
        registerDaoClass(BhajanResultDao.class);
        registerDaoClass(BlogResultDao.class);
        registerDaoClass(BreakingNewsResultDao.class);
        registerDaoClass(CalendarCategoryResultDao.class);
        registerDaoClass(CalendarResultDao.class);
        registerDaoClass(ChatResultDao.class);
        registerDaoClass(ContactResultDao.class);
        registerDaoClass(DistrictResultDao.class);
        registerDaoClass(EBookResultDao.class);
        registerDaoClass(FileTypeResultDao.class);
        registerDaoClass(GalleryResultDao.class);
        registerDaoClass(HomeTabResultDao.class);
        registerDaoClass(JainSaarDetailDao.class);
        registerDaoClass(JinvaniCategoryResultDao.class);
        registerDaoClass(JinvaniDetailResultDao.class);
        registerDaoClass(LiveTVResultDao.class);
        registerDaoClass(MatrimonyDetailDao.class);
        registerDaoClass(MediaResultDao.class);
        registerDaoClass(MinorityCategoryResultDao.class);
        registerDaoClass(MinorityResultDao.class);
        registerDaoClass(NewsResultDao.class);
        registerDaoClass(NotificationResultDao.class);
        registerDaoClass(OrganizationResultDao.class);
        registerDaoClass(OrgCategoryResultDao.class);
        registerDaoClass(OrgRatingResultDao.class);
        registerDaoClass(PanchangDayResultDao.class);
        registerDaoClass(PanchangResultDao.class);
        registerDaoClass(PathshalaQueResultDao.class);
        registerDaoClass(PostResultDao.class);
        registerDaoClass(ProgramResultDao.class);
        registerDaoClass(QuestionDetailDao.class);
        registerDaoClass(QuizExtraDetailDao.class);
        registerDaoClass(RasifalResultDao.class);
        registerDaoClass(SaintListResultDao.class);
        registerDaoClass(SaintLocationResultDao.class);
        registerDaoClass(SaintParichayaResultDao.class);
        registerDaoClass(SaintTypeResultDao.class);
        registerDaoClass(SaintVaniResultDao.class);
        registerDaoClass(SamadhanResultDao.class);
        registerDaoClass(SiteResultDao.class);
        registerDaoClass(SliderResultDao.class);
        registerDaoClass(SplashResultDao.class);
        registerDaoClass(StateResultDao.class);
        registerDaoClass(TalentCategoryResultDao.class);
        registerDaoClass(TalentRatingResultDao.class);
        registerDaoClass(TalentResultDao.class);
        registerDaoClass(AawasDetailDao.class);
        registerDaoClass(AddressDetailDao.class);
        registerDaoClass(ContactDetailDao.class);
        registerDaoClass(ConvienceDetailDao.class);
        registerDaoClass(ImportanceDetailDao.class);
        registerDaoClass(NearableTeerthDetailDao.class);
        registerDaoClass(PlaceDetailDao.class);
        registerDaoClass(ServiceDetailDao.class);
        registerDaoClass(TeerthTypeResultDao.class);
        registerDaoClass(TeerthankarResultDao.class);
        registerDaoClass(ThoughtResultDao.class);
        registerDaoClass(UserNewsResultDao.class);
        registerDaoClass(UserResultDao.class);
        registerDaoClass(VideoResultDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope caches loaded entities by key, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache mode, for example IdentityScopeType.None to get a fresh
        // object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

}
