/*
 * Maps JinvaniDetailResult objects to the six-column JINVANI_DETAIL_RESULT table for greenDAO's
 * AbstractDao. jinvani_id is the primary key, stored in "_id". jinvani_category_id is a NOT NULL
 * integer. The four text fields are nullable. bindValues writes the fields to slots 1 to 6, and
 * readEntity reads them from offset to offset+5 in the same order. Any schema change must be made
 * in the Properties ordinals, createTable, both bindValues overloads and both readEntity overloads
 * together.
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
 * DAO for table "JINVANI_DETAIL_RESULT".
*/
public class JinvaniDetailResultDao extends AbstractDao<JinvaniDetailResult, Long> {

    /**
     * Equals the literal name in the createTable and dropTable SQL. These places are not linked by
     * code, so they must be kept in agreement by hand.
     */
    public static final String TABLENAME = "JINVANI_DETAIL_RESULT";

    /**
     * Properties of entity JinvaniDetailResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property. The database column is "_id", and ordinal 0 means it is the first
         * column read at the cursor offset.
         */
        public final static Property Jinvani_id = new Property(0, long.class, "jinvani_id", true, "_id");
        /**
         * Declared as int.class to match the entity's int field, although the column itself is a
         * SQLite INTEGER.
         */
        public final static Property Jinvani_category_id = new Property(1, int.class, "jinvani_category_id", false, "JINVANI_CATEGORY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(3, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
        public final static Property Web_page = new Property(5, String.class, "web_page", false, "WEB_PAGE");
    }


    public JinvaniDetailResultDao(DaoConfig config) {
        super(config);
    }
    
    public JinvaniDetailResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Two columns, "_id" and "JINVANI_CATEGORY_ID", are NOT NULL, and each is always bound.
        // The four TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"JINVANI_DETAIL_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: jinvani_id
                "\"JINVANI_CATEGORY_ID\" INTEGER NOT NULL ," + // 1: jinvani_category_id
                "\"TITLE\" TEXT," + // 2: title
                "\"TITLE_ENGLISH\" TEXT," + // 3: title_english
                "\"DETAIL\" TEXT," + // 4: detail
                "\"WEB_PAGE\" TEXT);"); // 5: web_page
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JINVANI_DETAIL_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JinvaniDetailResult entity) {
        // Slot numbers are the Properties ordinals plus one. For example, web_page at ordinal 5
        // binds to slot 6. Clearing first leaves skipped null strings as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getJinvani_id());
        // The int category id is widened to long for binding. Reading it back with getInt restores
        // the same value.
        stmt.bindLong(2, entity.getJinvani_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
 
        String web_page = entity.getWeb_page();
        if (web_page != null) {
            stmt.bindString(6, web_page);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JinvaniDetailResult entity) {
        // The SQLiteStatement counterpart of the binding above. Any column added to one overload
        // must be added to the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getJinvani_id());
        stmt.bindLong(2, entity.getJinvani_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
 
        String web_page = entity.getWeb_page();
        if (web_page != null) {
            stmt.bindString(6, web_page);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public JinvaniDetailResult readEntity(Cursor cursor, int offset) {
        // Builds the entity from six consecutive columns. With offset 0, the key is column 0, the
        // category id column 1 and web_page column 5. isNull guards only the TEXT columns, turning
        // NULL into null.
        JinvaniDetailResult entity = new JinvaniDetailResult( //
            cursor.getLong(offset + 0), // jinvani_id
            cursor.getInt(offset + 1), // jinvani_category_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title_english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // web_page
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JinvaniDetailResult entity, int offset) {
        // Refreshes an existing instance in place. All six fields are replaced, including the key.
        entity.setJinvani_id(cursor.getLong(offset + 0));
        entity.setJinvani_category_id(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeb_page(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JinvaniDetailResult entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, SQLite's rowid for the inserted row is the key,
        // and it is copied into jinvani_id.
        entity.setJinvani_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JinvaniDetailResult entity) {
        // Returns null only when the entity itself is null. Otherwise it returns jinvani_id boxed.
        if(entity != null) {
            return entity.getJinvani_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JinvaniDetailResult entity) {
        // jinvani_id is a primitive long and never null, so whether a key is set cannot be told,
        // and this method always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO treat entities of this type as updatable, so they can be written back
        // after being loaded.
        return true;
    }
    
}
