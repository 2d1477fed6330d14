/*
 * Maps RasifalResult objects to the RASIFAL_RESULT SQLite table for greenDAO, with rasifal_id as
 * the key in the _id column. createTable and dropTable manage the schema, and the bindValues
 * overloads copy an entity into a prepared insert or update statement. updateKeyAfterInsert writes
 * the new row id back, and the readEntity and readKey methods rebuild data from a cursor. All of
 * them share one column layout: the Properties ordinals, the table column order, the bind indexes
 * (ordinal plus one) and the cursor offsets must stay aligned.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RasifalResultDao extends AbstractDao<RasifalResult, Long> {

    public static final String TABLENAME = "RASIFAL_RESULT";

    /**
     * Properties of entity RasifalResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * this property is the key.
         */
        public final static Property Rasifal_id = new Property(0, long.class, "rasifal_id", true, "_id");
        public final static Property Photo = new Property(1, String.class, "photo", false, "PHOTO");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Post_date = new Property(4, String.class, "post_date", false, "POST_DATE");
    }


    public RasifalResultDao(DaoConfig config) {
        super(config);
    }
    
    public RasifalResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call do nothing on a database that already has the table,
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RASIFAL_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: rasifal_id
                "\"PHOTO\" TEXT," + // 1: photo
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"POST_DATE\" TEXT);"); // 4: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RASIFAL_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RasifalResult entity) {
        // Resets every parameter to NULL, so a null field skipped below is stored as NULL instead
        // of a value left bound for an earlier entity.
        stmt.clearBindings();
 
        // The primitive key is always bound, so an insert stores the entity's own id; an object
        // never given an id goes in as _id 0.
        stmt.bindLong(1, entity.getRasifal_id());
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(2, photo);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RasifalResult entity) {
        // Same bindings as the DatabaseStatement overload above; change both together.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRasifal_id());
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(2, photo);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(RasifalResult entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it aliases the rowid, so an entity inserted with
        // id 42 gets rowId 42 back.
        entity.setRasifal_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RasifalResult entity) {
        if(entity != null) {
            return entity.getRasifal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RasifalResult entity) {
        // Throws on every call: a primitive long key has no null state to show whether the entity
        // was saved.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public RasifalResult readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+4 in table order, so with offset 3 photo comes from
        // column 4; NULL text columns become null fields.
        RasifalResult entity = new RasifalResult(
            cursor.getLong(offset + 0), // rasifal_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // photo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RasifalResult entity, int offset) {
        entity.setRasifal_id(cursor.getLong(offset + 0));
        entity.setPhoto(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPost_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so a stored row never yields a null key here.
        return cursor.getLong(offset + 0);
    }    
  
}
