/*
 * greenDAO data-access class that stores MediaResult objects in the MEDIA_RESULT SQLite table,
 * keyed by media_id in the "_id" column. createTable and dropTable manage the schema. bindValues
 * writes an entity's eight fields into statement slots 1 to 8 for inserts and updates, and readKey
 * and readEntity rebuild keys and objects from cursor columns starting at an offset. The column
 * order is shared by Properties, the CREATE TABLE statement, both bindValues methods, both
 * readEntity methods and the MediaResult constructor, so a change to one must be made to all of
 * them.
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
 * DAO for table "MEDIA_RESULT".
*/
public class MediaResultDao extends AbstractDao<MediaResult, Long> {

    public static final String TABLENAME = "MEDIA_RESULT";

    /**
     * Properties of entity MediaResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position. It is used as the cursor offset in
         * readEntity and, plus one, as the bind slot in bindValues. media_id is the primary key
         * and is stored under the column name "_id".
         */
        public final static Property Media_id = new Property(0, long.class, "media_id", true, "_id");
        public final static Property Is_youtube_video = new Property(1, int.class, "is_youtube_video", false, "IS_YOUTUBE_VIDEO");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(4, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property User_name = new Property(5, String.class, "user_name", false, "USER_NAME");
        public final static Property Video = new Property(6, String.class, "video", false, "VIDEO");
        public final static Property Post_date = new Property(7, String.class, "post_date", false, "POST_DATE");
    }

    public MediaResultDao(DaoConfig config) {
        super(config);
    }
    
    public MediaResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing. With false, a second call fails
        // with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite a column declared INTEGER PRIMARY KEY is an alias for the rowid, so media_id
        // values become row ids. The two int columns are NOT NULL to match their primitive fields,
        // while the five text columns accept NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: media_id
                "\"IS_YOUTUBE_VIDEO\" INTEGER NOT NULL ," + // 1: is_youtube_video
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"TITLE_ENGLISH\" TEXT," + // 4: title_english
                "\"USER_NAME\" TEXT," + // 5: user_name
                "\"VIDEO\" TEXT," + // 6: video
                "\"POST_DATE\" TEXT);"); // 7: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an error instead of
        // being skipped; in both cases all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaResult entity) {
        // Clearing first matters because a statement may be reused for many entities. A null
        // string is simply not bound, so only the cleared slot guarantees NULL is stored instead
        // of the previous entity's value.
        stmt.clearBindings();
 
        // Slots start at 1 while property ordinals start at 0, so each slot is its column ordinal
        // plus one. The three primitive fields are always bound, with the ints widened to long.
        stmt.bindLong(1, entity.getMedia_id());
        stmt.bindLong(2, entity.getIs_youtube_video());
        stmt.bindLong(3, entity.getType());
 
        // Strings are bound only when non-null; the untouched slot stores NULL, which readEntity
        // turns back into null.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(5, title_english);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(8, post_date);
        }
    }

    /**
     * Mirrors the DatabaseStatement version slot for slot, but on the Android SQLiteStatement.
     * Both must be edited together, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaResult entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getMedia_id());
        stmt.bindLong(2, entity.getIs_youtube_video());
        stmt.bindLong(3, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(5, title_english);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(8, post_date);
        }
    }

    /**
     * Returning true allows AbstractDao's update operations for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block. That column is NOT NULL,
        // so the value is always an actual number, boxed to Long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MediaResult readEntity(Cursor cursor, int offset) {
        // int and long columns are read directly, while text columns are checked with isNull first
        // so that SQL NULL becomes a Java null. offset lets the same code read a row where these
        // columns do not start at index 0; for example, with offset 3, title comes from column 6.
        MediaResult entity = new MediaResult( //
            cursor.getLong(offset + 0), // media_id
            cursor.getInt(offset + 1), // is_youtube_video
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title_english
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // video
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // post_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaResult entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity. Every other reference to this object sees the reloaded
        // values.
        entity.setMedia_id(cursor.getLong(offset + 0));
        entity.setIs_youtube_video(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle_english(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPost_date(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MediaResult entity, long rowId) {
        // After an insert, the row id SQLite returns is written back into media_id. Because "_id"
        // is the rowid alias, this equals the bound media_id, so the entity keeps the key it was
        // stored under.
        entity.setMedia_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MediaResult entity) {
        // A null entity yields a null key; any real entity yields its media_id, including 0, since
        // a primitive field is never absent.
        if(entity != null) {
            return entity.getMedia_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaResult entity) {
        // Always throws, whatever entity is passed, so this DAO cannot report whether a
        // MediaResult has a key. Any greenDAO operation that calls hasKey fails with this
        // exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
