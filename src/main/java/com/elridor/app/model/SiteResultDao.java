/*
 * Maps SiteResult objects to rows of the SITE_RESULT table for greenDAO, using four columns:
 * site_id as the _id primary key, then title, link and image. The Properties ordinals, the
 * createTable column list, the bindValues indexes (ordinal + 1) and the readEntity cursor offsets
 * (offset + ordinal) must all stay in the same order. AbstractDao drives these methods: bindValues
 * to write a row, readEntity and readKey to turn query rows back into objects, and
 * updateKeyAfterInsert after an insert.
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
 * DAO for table "SITE_RESULT".
*/
public class SiteResultDao extends AbstractDao<SiteResult, Long> {

    public static final String TABLENAME = "SITE_RESULT";

    /**
     * Properties of entity SiteResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; its Property name is the Java field site_id, while its column is
         * _id.
         */
        public final static Property Site_id = new Property(0, long.class, "site_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Link = new Property(2, String.class, "link", false, "LINK");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
    }


    public SiteResultDao(DaoConfig config) {
        super(config);
    }
    
    public SiteResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when ifNotExists is true, so a repeated call on an existing table
        // does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: site_id
                "\"TITLE\" TEXT," + // 1: title
                "\"LINK\" TEXT," + // 2: link
                "\"IMAGE\" TEXT);"); // 3: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteResult entity) {
        // Clears bindings left from a previous entity, so a null title, link or image is written
        // as NULL rather than the old value.
        stmt.clearBindings();
        // site_id is always bound at index 1, so an unset id is stored as 0 and a second row with
        // the same id conflicts with the primary key.
        stmt.bindLong(1, entity.getSite_id());
 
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
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSite_id());
 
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SiteResult readEntity(Cursor cursor, int offset) {
        // With offset 0, the id comes from column 0, title from 1, link from 2 and image from 3.
        // NULL columns come back as null rather than being read as text.
        SiteResult entity = new SiteResult( //
            cursor.getLong(offset + 0), // site_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // link
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SiteResult entity, int offset) {
        // Overwrites every field of the given object, including clearing strings to null for NULL
        // columns.
        entity.setSite_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLink(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SiteResult entity, long rowId) {
        // The returned row id equals the bound site_id, because _id is the row id column.
        entity.setSite_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SiteResult entity) {
        // Returns the boxed id; null comes back only when the entity itself is null.
        if(entity != null) {
            return entity.getSite_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SiteResult entity) {
        // Throws UnsupportedOperationException for any argument, because the primitive key is
        // never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
