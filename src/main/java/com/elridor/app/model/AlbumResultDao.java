/*
 * Maps AlbumResult objects to rows of ALBUM_RESULT and back for greenDAO's AbstractDao. It works
 * like the other generated DAOs, but this table has two int columns besides the key. Each
 * Properties ordinal is the column position: bindValues binds at ordinal + 1 and readEntity reads
 * offset + ordinal. album_id is both the entity key and the "_id" column.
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
 * DAO for table "ALBUM_RESULT".
*/
public class AlbumResultDao extends AbstractDao<AlbumResult, Long> {

    public static final String TABLENAME = "ALBUM_RESULT";

    /**
     * Properties of entity AlbumResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks album_id as the primary key, stored in "_id".
         */
        public final static Property Album_id = new Property(0, long.class, "album_id", true, "_id");
        public final static Property Album_type = new Property(1, int.class, "album_type", false, "ALBUM_TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Photo = new Property(3, String.class, "photo", false, "PHOTO");
        /**
         * Ordinal 4 means imageCount binds at statement index 5 and is read from cursor column
         * offset + 4.
         */
        public final static Property ImageCount = new Property(4, int.class, "imageCount", false, "IMAGE_COUNT");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
    }


    public AlbumResultDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table and its rows are kept instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (id, type, image count) are NOT NULL columns; the text columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: album_id
                "\"ALBUM_TYPE\" INTEGER NOT NULL ," + // 1: album_type
                "\"TITLE\" TEXT," + // 2: title
                "\"PHOTO\" TEXT," + // 3: photo
                "\"IMAGE_COUNT\" INTEGER NOT NULL ," + // 4: imageCount
                "\"CREATED_AT\" TEXT);"); // 5: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes every stored album together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumResult entity) {
        // clearBindings resets every parameter to NULL, so a null text field stays NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbum_id());
        // Primitive int fields are always bound, with no null check, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getAlbum_type());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
        // Bound between the two optional strings, in ordinal order, at index 5.
        stmt.bindLong(5, entity.getImageCount());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumResult entity) {
        // Same mapping as the DatabaseStatement overload, for callers that pass a raw
        // SQLiteStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbum_id());
        stmt.bindLong(2, entity.getAlbum_type());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
        stmt.bindLong(5, entity.getImageCount());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AlbumResult readEntity(Cursor cursor, int offset) {
        // The argument order must match the AlbumResult constructor. The int columns are read
        // without null checks because the table declares them NOT NULL.
        AlbumResult entity = new AlbumResult( //
            cursor.getLong(offset + 0), // album_id
            cursor.getInt(offset + 1), // album_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photo
            cursor.getInt(offset + 4), // imageCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // created_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlbumResult entity, int offset) {
        // Refreshes an existing entity in place using the same column layout.
        entity.setAlbum_id(cursor.getLong(offset + 0));
        entity.setAlbum_type(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageCount(cursor.getInt(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AlbumResult entity, long rowId) {
        // The INTEGER PRIMARY KEY column is SQLite's rowid, so the returned row id becomes
        // album_id.
        entity.setAlbum_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AlbumResult entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getAlbum_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumResult entity) {
        // Any call throws. album_id is a primitive long and never null, so there is no missing-key
        // state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Entities are mutable, so greenDAO can write the key back after an insert.
        return true;
    }
    
}
