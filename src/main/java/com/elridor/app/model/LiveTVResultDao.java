/*
 * Maps LiveTVResult objects to rows of the five-column LIVE_TVRESULT table through the hooks that
 * greenDAO's AbstractDao calls on insert, load and refresh. bindValues writes fields into
 * statement parameters 1 to 5. readKey and both readEntity methods take the same columns back from
 * a cursor, starting at a given offset. Because everything is positional, the Properties ordinals,
 * the createTable column list, the bind indexes and the cursor offsets must change together.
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
 * DAO for table "LIVE_TVRESULT".
*/
public class LiveTVResultDao extends AbstractDao<LiveTVResult, Long> {

    public static final String TABLENAME = "LIVE_TVRESULT";

    /**
     * Properties of entity LiveTVResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal N is read at cursor offset + N and bound at parameter N + 1, so Title, with
         * ordinal 1, goes to parameter 2. The true flag marks tv_id as the key held in _id.
         */
        public final static Property Tv_id = new Property(0, long.class, "tv_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Link = new Property(2, String.class, "link", false, "LINK");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property UpdatedAt = new Property(4, String.class, "updatedAt", false, "UPDATED_AT");
    }


    public LiveTVResultDao(DaoConfig config) {
        super(config);
    }
    
    public LiveTVResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so a second call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_TVRESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: tv_id
                "\"TITLE\" TEXT," + // 1: title
                "\"LINK\" TEXT," + // 2: link
                "\"IMAGE\" TEXT," + // 3: image
                "\"UPDATED_AT\" TEXT);"); // 4: updatedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_TVRESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveTVResult entity) {
        // Resets every parameter to NULL. The null checks below skip binding, so without this a
        // reused statement would keep the previous entity's string.
        stmt.clearBindings();
        // The key is always bound, even when it is zero, so a row is stored under the tv_id the
        // entity holds instead of one SQLite chooses.
        stmt.bindLong(1, entity.getTv_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(3, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(5, updatedAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveTVResult entity) {
        // Same bindings for a plain Android statement; any column change must be made in both
        // overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTv_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(3, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(5, updatedAt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LiveTVResult readEntity(Cursor cursor, int offset) {
        // With offset 3, as when this entity's columns follow others in a joined query, tv_id
        // comes from column 3 and title from column 4. A NULL column yields a null string.
        LiveTVResult entity = new LiveTVResult( //
            cursor.getLong(offset + 0), // tv_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // link
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // updatedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LiveTVResult entity, int offset) {
        // Refills an existing instance from the same columns rather than allocating a new one.
        entity.setTv_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLink(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdatedAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LiveTVResult entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so the new
        // rowid is copied back into tv_id.
        entity.setTv_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LiveTVResult entity) {
        if(entity != null) {
            // The primitive is boxed, so a tv_id of zero comes back as 0L, never null.
            return entity.getTv_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveTVResult entity) {
        // tv_id is a primitive long and cannot be null, so whether a key is set cannot be told;
        // every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
