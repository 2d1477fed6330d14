/*
 * Maps SaintListResult objects to the SAINT_LIST_RESULT SQLite table for greenDAO, with sid as the
 * key stored in _id. The static createTable and dropTable manage the schema, and both bindValues
 * overloads fill a prepared insert or update statement from an entity. updateKeyAfterInsert copies
 * the new row id into the entity, and readEntity and readKey turn cursor columns back into data.
 * The Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and
 * the cursor offsets describe the same layout and must change together.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SaintListResultDao extends AbstractDao<SaintListResult, Long> {

    public static final String TABLENAME = "SAINT_LIST_RESULT";

    /**
     * Properties of entity SaintListResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Sid
         * alone is the key, mapped to _id.
         */
        public final static Property Sid = new Property(0, long.class, "sid", true, "_id");
        public final static Property Sant_name = new Property(1, String.class, "sant_name", false, "SANT_NAME");
        public final static Property Name_english = new Property(2, String.class, "name_english", false, "NAME_ENGLISH");
        public final static Property Sant_photo = new Property(3, String.class, "sant_photo", false, "SANT_PHOTO");
        public final static Property Post_date = new Property(4, String.class, "post_date", false, "POST_DATE");
    }


    public SaintListResultDao(DaoConfig config) {
        super(config);
    }
    
    public SaintListResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAINT_LIST_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: sid
                "\"SANT_NAME\" TEXT," + // 1: sant_name
                "\"NAME_ENGLISH\" TEXT," + // 2: name_english
                "\"SANT_PHOTO\" TEXT," + // 3: sant_photo
                "\"POST_DATE\" TEXT);"); // 4: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; either way every stored
        // row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAINT_LIST_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaintListResult entity) {
        // Clearing first sets every parameter to NULL, which is how the null fields skipped below
        // get stored as NULL rather than keeping an earlier entity's values.
        stmt.clearBindings();
 
        // sid is primitive and always bound, so inserts keep the entity's own id and a fresh
        // object goes in with _id 0.
        stmt.bindLong(1, entity.getSid());
 
        String sant_name = entity.getSant_name();
        if (sant_name != null) {
            stmt.bindString(2, sant_name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(3, name_english);
        }
 
        String sant_photo = entity.getSant_photo();
        if (sant_photo != null) {
            stmt.bindString(4, sant_photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaintListResult entity) {
        // Mirrors the DatabaseStatement overload; keep both in step.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getSid());
 
        String sant_name = entity.getSant_name();
        if (sant_name != null) {
            stmt.bindString(2, sant_name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(3, name_english);
        }
 
        String sant_photo = entity.getSant_photo();
        if (sant_photo != null) {
            stmt.bindString(4, sant_photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(SaintListResult entity, long rowId) {
        // _id as INTEGER PRIMARY KEY aliases the rowid, so an entity inserted with sid 7 gets
        // rowId 7 and keeps it.
        entity.setSid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaintListResult entity) {
        if(entity != null) {
            return entity.getSid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaintListResult entity) {
        // Throws for every entity: a primitive key cannot be null, so there is no way to tell
        // saved from unsaved.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public SaintListResult readEntity(Cursor cursor, int offset) {
        // Columns are read from offset+0 to offset+4 in table order; with offset 5, sant_name
        // comes from column 6. NULL text columns give null fields.
        SaintListResult entity = new SaintListResult(
            cursor.getLong(offset + 0), // sid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sant_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name_english
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sant_photo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaintListResult entity, int offset) {
        // Overwrites all five fields of the given object in place, using the same column layout as
        // the method above.
        entity.setSid(cursor.getLong(offset + 0));
        entity.setSant_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSant_photo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPost_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
  
}
