/*
 * Maps GalleryResult objects to rows of the GALLERY_RESULT SQLite table for greenDAO's
 * AbstractDao. Writes pass through bindValues, which copies the four fields into statement slots 1
 * to 4. Reads pass through readEntity, which pulls the same fields back from cursor columns offset
 * to offset+3. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the
 * cursor offsets all describe one layout, so a change to one must be made in all of them.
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
 * DAO for table "GALLERY_RESULT".
*/
public class GalleryResultDao extends AbstractDao<GalleryResult, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which write the name out
     * literally rather than using this constant.
     */
    public static final String TABLENAME = "GALLERY_RESULT";

    /**
     * Properties of entity GalleryResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the positions that readEntity adds to offset. gallery_id is the key
         * property, and it is stored in the "_id" column rather than in a column named after it.
         */
        public final static Property Gallery_id = new Property(0, long.class, "gallery_id", true, "_id");
        public final static Property Album_id = new Property(1, long.class, "album_id", false, "ALBUM_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Photo = new Property(3, String.class, "photo", false, "PHOTO");
    }


    public GalleryResultDao(DaoConfig config) {
        super(config);
    }
    
    public GalleryResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "GALLERY_RESULT", so
        // running it against an existing schema leaves the table as it is instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GALLERY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: gallery_id
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 1: album_id
                "\"TITLE\" TEXT," + // 2: title
                "\"PHOTO\" TEXT);"); // 3: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GALLERY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GalleryResult entity) {
        // A null title or photo is skipped rather than bound. Clearing first turns those slots
        // into SQL NULL, so a reused statement cannot carry over the previous entity's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGallery_id());
        stmt.bindLong(2, entity.getAlbum_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GalleryResult entity) {
        // Performs the same binding as the DatabaseStatement overload, but on the raw Android
        // statement. Both overloads must be kept in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGallery_id());
        stmt.bindLong(2, entity.getAlbum_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public GalleryResult readEntity(Cursor cursor, int offset) {
        // The offset lets these columns start anywhere in a wider cursor. With offset 2,
        // gallery_id comes from column 2 and photo from column 5. Only the TEXT columns are
        // checked with isNull, because the schema declares the two INTEGER columns NOT NULL.
        GalleryResult entity = new GalleryResult( //
            cursor.getLong(offset + 0), // gallery_id
            cursor.getLong(offset + 1), // album_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GalleryResult entity, int offset) {
        entity.setGallery_id(cursor.getLong(offset + 0));
        entity.setAlbum_id(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GalleryResult entity, long rowId) {
        // "_id" is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the rowId from the
        // insert is the key written back here.
        entity.setGallery_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GalleryResult entity) {
        if(entity != null) {
            return entity.getGallery_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GalleryResult entity) {
        // The key is a primitive long and is never null, so key presence cannot be read from it,
        // and this method always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
