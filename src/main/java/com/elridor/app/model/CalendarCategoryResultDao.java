/*
 * Maps CalendarCategoryResult objects to the two-column CALENDAR_CATEGORY_RESULT table for
 * greenDAO's AbstractDao: column 0 holds the id as "_id" and column 1 holds the name. createTable,
 * bindValues and readEntity all rely on that order. Statement parameters are one higher than the
 * Properties ordinals, while cursor columns sit at offset plus the ordinal.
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
 * DAO for table "CALENDAR_CATEGORY_RESULT".
*/
public class CalendarCategoryResultDao extends AbstractDao<CalendarCategoryResult, Long> {

    public static final String TABLENAME = "CALENDAR_CATEGORY_RESULT";

    /**
     * Properties of entity CalendarCategoryResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id is the SQLite rowid alias, so an entity with id 0 is stored under key 0 like any
         * other row.
         */
        public final static Property Calendar_category_id = new Property(0, long.class, "calendar_category_id", true, "_id");
        public final static Property Calendar_category_name = new Property(1, String.class, "calendar_category_name", false, "CALENDAR_CATEGORY_NAME");
    }


    public CalendarCategoryResultDao(DaoConfig config) {
        super(config);
    }
    
    public CalendarCategoryResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDAR_CATEGORY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: calendar_category_id
                "\"CALENDAR_CATEGORY_NAME\" TEXT);"); // 1: calendar_category_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDAR_CATEGORY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalendarCategoryResult entity) {
        // Clearing first means a null name, which is not bound below, is written as NULL rather
        // than as a value left over from the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCalendar_category_id());
 
        String calendar_category_name = entity.getCalendar_category_name();
        if (calendar_category_name != null) {
            stmt.bindString(2, calendar_category_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalendarCategoryResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCalendar_category_id());
 
        String calendar_category_name = entity.getCalendar_category_name();
        if (calendar_category_name != null) {
            stmt.bindString(2, calendar_category_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public CalendarCategoryResult readEntity(Cursor cursor, int offset) {
        // Reads the id at offset and the name at offset + 1; a NULL name becomes null.
        CalendarCategoryResult entity = new CalendarCategoryResult( //
            cursor.getLong(offset + 0), // calendar_category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // calendar_category_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CalendarCategoryResult entity, int offset) {
        // Overwrites both fields of the given instance in place, the key included.
        entity.setCalendar_category_id(cursor.getLong(offset + 0));
        entity.setCalendar_category_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CalendarCategoryResult entity, long rowId) {
        // rowId equals the bound id because "_id" is INTEGER PRIMARY KEY; inserting id 3 hands
        // back 3 and sets 3 again.
        entity.setCalendar_category_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CalendarCategoryResult entity) {
        // Boxes the primitive id, so a category with id 0 reports key 0, not null; only a null
        // entity gives null.
        if(entity != null) {
            return entity.getCalendar_category_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalendarCategoryResult entity) {
        // Throws for every entity, since a primitive long key is never absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
