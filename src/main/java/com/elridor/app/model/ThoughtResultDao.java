/*
 * Maps ThoughtResult objects to rows of the SQLite table THOUGHT_RESULT for greenDAO's
 * AbstractDao, keyed by thought_id, which is stored in the _id column. createTable and dropTable
 * build and remove the schema. bindValues copies an entity's fields into statement parameters 1 to
 * 5, and readEntity and readKey copy them back from a cursor row starting at a given offset. For
 * every field, the column position, Property ordinal, bind index minus one and cursor offset
 * agree, so a column that is added or moved must be changed in all four places.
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
 * DAO for table "THOUGHT_RESULT".
*/
public class ThoughtResultDao extends AbstractDao<ThoughtResult, Long> {

    public static final String TABLENAME = "THOUGHT_RESULT";

    /**
     * Properties of entity ThoughtResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name; only Thought_id is marked as the key, and it lives in the column "_id".
         */
        public final static Property Thought_id = new Property(0, long.class, "thought_id", true, "_id");
        public final static Property FileTypeId = new Property(1, int.class, "fileTypeId", false, "FILE_TYPE_ID");
        public final static Property Thought = new Property(2, String.class, "thought", false, "THOUGHT");
        public final static Property Photo = new Property(3, String.class, "photo", false, "PHOTO");
        public final static Property Post_date = new Property(4, String.class, "post_date", false, "POST_DATE");
    } ;


    public ThoughtResultDao(DaoConfig config) {
        super(config);
    }
    
    public ThoughtResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "THOUGHT_RESULT"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"THOUGHT_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: thought_id
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 1: fileTypeId
                "\"THOUGHT\" TEXT NOT NULL ," + // 2: thought
                "\"PHOTO\" TEXT," + // 3: photo
                "\"POST_DATE\" TEXT);"); // 4: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THOUGHT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThoughtResult entity) {
        // Clearing first means a null photo or post_date, which is skipped below, binds as SQL
        // NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getThought_id());
        stmt.bindLong(2, entity.getFileTypeId());
        // This value is bound without a null check and its column is NOT NULL, so thought must be
        // set before saving.
        stmt.bindString(3, entity.getThought());
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThoughtResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getThought_id());
        stmt.bindLong(2, entity.getFileTypeId());
        stmt.bindString(3, entity.getThought());
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ThoughtResult entity, long rowId) {
        // Writes the SQLite row id back into the entity so that its key matches the stored row.
        entity.setThought_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ThoughtResult entity) {
        if(entity != null) {
            return entity.getThought_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThoughtResult entity) {
        // Always throws, so code that needs the key should call getKey; for a non-null entity
        // getKey always returns a value, because thought_id is a primitive long.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ThoughtResult readEntity(Cursor cursor, int offset) {
        // Nullable columns 3 and 4 are checked with isNull so that SQL NULL becomes Java null,
        // while columns 0 to 2 are read directly; with offset 5, for example, thought_id comes
        // from cursor column 5 and post_date from column 9.
        ThoughtResult entity = new ThoughtResult( //
            cursor.getLong(offset + 0), // thought_id
            cursor.getInt(offset + 1), // fileTypeId
            cursor.getString(offset + 2), // thought
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ThoughtResult entity, int offset) {
        entity.setThought_id(cursor.getLong(offset + 0));
        entity.setFileTypeId(cursor.getInt(offset + 1));
        entity.setThought(cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPost_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
}
