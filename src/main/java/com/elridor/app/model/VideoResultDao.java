/*
 * Translates VideoResult objects to and from the VIDEO_RESULT table for greenDAO's AbstractDao,
 * which drives the overrides below during insert, update, load and refresh. The five columns line
 * up by position everywhere: Properties ordinal n, DDL column n, bind index n+1 and cursor column
 * offset+n. Adding or reordering a column means editing all of these plus the VideoResult
 * constructor. video_id is the _id primary key and the only NOT NULL column.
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
 * DAO for table "VIDEO_RESULT".
*/
public class VideoResultDao extends AbstractDao<VideoResult, Long> {

    /**
     * Repeated literally in the DDL strings below, which do not read this constant.
     */
    public static final String TABLENAME = "VIDEO_RESULT";

    /**
     * Properties of entity VideoResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Video_id
         * is the key and maps to _id.
         */
        public final static Property Video_id = new Property(0, long.class, "video_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property File_url = new Property(3, String.class, "file_url", false, "FILE_URL");
        public final static Property Post_date = new Property(4, String.class, "post_date", false, "POST_DATE");
    }


    public VideoResultDao(DaoConfig config) {
        super(config);
    }
    
    public VideoResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op; without it SQLite rejects creating a
        // table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid alias; the four TEXT columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: video_id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"FILE_URL\" TEXT," + // 3: file_url
                "\"POST_DATE\" TEXT);"); // 4: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoResult entity) {
        // Clearing first sets all five parameters to NULL, so a null title, description, file_url
        // or post_date is stored as NULL instead of a value left from the previously bound entity.
        stmt.clearBindings();
        // Index 1 is ordinal 0; post_date, ordinal 4, binds at 5.
        stmt.bindLong(1, entity.getVideo_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(4, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVideo_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(4, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(5, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a nonzero offset skips columns that come before this table's
        // in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public VideoResult readEntity(Cursor cursor, int offset) {
        // Positional read into the five-argument constructor; isNull turns SQL NULL text into Java
        // null.
        VideoResult entity = new VideoResult( //
            cursor.getLong(offset + 0), // video_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // file_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoResult entity, int offset) {
        // Replaces every field of the given instance, key included.
        entity.setVideo_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFile_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPost_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoResult entity, long rowId) {
        // With _id as the rowid alias and the id bound explicitly, rowId equals it: video_id 7 is
        // inserted as row 7, and 7 is stored back and returned.
        entity.setVideo_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoResult entity) {
        // Returns null for a null entity, otherwise the boxed id.
        if(entity != null) {
            return entity.getVideo_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoResult entity) {
        // The key is a primitive long with no absent state; calling this throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True: existing instances may be changed in place, as the setter-based readEntity does.
        return true;
    }
    
}
