/*
 * Maps CalendarResult objects to the five-column CALENDAR_RESULT table for greenDAO's AbstractDao.
 * The Properties ordinals fix the column order that createTable declares, that bindValues uses at
 * ordinal plus one, and that readEntity reads at offset plus the ordinal. calendar_id is the
 * primary key and rowid. calendar_category_id is a plain NOT NULL integer column, and the schema
 * does not tie it to the category table.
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
 * DAO for table "CALENDAR_RESULT".
*/
public class CalendarResultDao extends AbstractDao<CalendarResult, Long> {

    public static final String TABLENAME = "CALENDAR_RESULT";

    /**
     * Properties of entity CalendarResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Calendar_id = new Property(0, long.class, "calendar_id", true, "_id");
        /**
         * Ordinal 1: it binds at parameter 2 and is read from offset + 1 with getInt.
         */
        public final static Property Calendar_category_id = new Property(1, int.class, "calendar_category_id", false, "CALENDAR_CATEGORY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Date_time = new Property(4, String.class, "date_time", false, "DATE_TIME");
    }


    public CalendarResultDao(DaoConfig config) {
        super(config);
    }
    
    public CalendarResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeated call with true
        // leaves an existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDAR_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: calendar_id
                "\"CALENDAR_CATEGORY_ID\" INTEGER NOT NULL ," + // 1: calendar_category_id
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"DATE_TIME\" TEXT);"); // 4: date_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDAR_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalendarResult entity) {
        // Clearing first makes each null string that is skipped below store NULL, instead of the
        // value bound for the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCalendar_id());
        // The category id is widened from int to long for binding and is always bound, matching
        // its NOT NULL column.
        stmt.bindLong(2, entity.getCalendar_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(5, date_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalendarResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCalendar_id());
        stmt.bindLong(2, entity.getCalendar_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(5, date_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor and, being NOT NULL,
        // always has a value.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public CalendarResult readEntity(Cursor cursor, int offset) {
        // With offset 0: id from column 0, category from column 1 via getInt, title from 2,
        // description from 3 and date_time from 4. String columns that are NULL become null.
        CalendarResult entity = new CalendarResult( //
            cursor.getLong(offset + 0), // calendar_id
            cursor.getInt(offset + 1), // calendar_category_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // date_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CalendarResult entity, int offset) {
        // Overwrites every field of the given instance, the key included, using the same column
        // positions.
        entity.setCalendar_id(cursor.getLong(offset + 0));
        entity.setCalendar_category_id(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CalendarResult entity, long rowId) {
        // rowId equals the bound calendar_id because "_id" is INTEGER PRIMARY KEY; inserting id 7
        // returns 7 and sets 7 again.
        entity.setCalendar_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CalendarResult entity) {
        // The primitive id is boxed, so id 0 gives key 0L; only a null entity gives null.
        if(entity != null) {
            return entity.getCalendar_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalendarResult entity) {
        // Throws for every entity: a primitive long key has no absent state.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing instances through the setters used
        // above.
        return true;
    }
    
}
