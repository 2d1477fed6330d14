/*
 * Maps SplashResult objects onto the two-column SPLASH_RESULT table for greenDAO's AbstractDao,
 * which calls these overrides while inserting, loading and refreshing rows. Writes go through
 * bindValues into a prepared statement, and reads come back through readKey and readEntity from a
 * cursor by position. The column order in createTable, the Property ordinals, the bind indexes
 * (ordinal plus one) and the cursor offsets must all stay in step.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SPLASH_RESULT".
*/
public class SplashResultDao extends AbstractDao<SplashResult, Long> {

    public static final String TABLENAME = "SPLASH_RESULT";

    /**
     * Properties of entity SplashResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes splashId the primary key, stored under the column
         * name _id.
         */
        public final static Property SplashId = new Property(0, long.class, "splashId", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
    }


    public SplashResultDao(DaoConfig config) {
        super(config);
    }
    
    public SplashResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPLASH_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: splashId
                "\"IMAGE\" TEXT);"); // 1: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPLASH_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SplashResult entity) {
        // The statement is reused across rows, and a null image is never bound; clearing first
        // makes that parameter NULL instead of the previous row's string.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSplashId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SplashResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSplashId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 3, the key is
        // column 3 and image is column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SplashResult readEntity(Cursor cursor, int offset) {
        SplashResult entity = new SplashResult( //
            cursor.getLong(offset + 0), // splashId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SplashResult entity, int offset) {
        entity.setSplashId(cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SplashResult entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite's row id is the key itself and is written back
        // into splashId.
        entity.setSplashId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SplashResult entity) {
        if(entity != null) {
            return entity.getSplashId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SplashResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
