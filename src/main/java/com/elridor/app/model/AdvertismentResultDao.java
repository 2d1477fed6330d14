/*
 * Maps AdvertismentResult objects to rows of ADVERTISMENT_RESULT and back for greenDAO's
 * AbstractDao. Each Properties ordinal is also the column position. The bindValues methods use
 * ordinal + 1 as the 1-based statement index. The readEntity methods read cursor column offset +
 * ordinal. adID is both the entity key and the "_id" column.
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
 * DAO for table "ADVERTISMENT_RESULT".
*/
public class AdvertismentResultDao extends AbstractDao<AdvertismentResult, Long> {

    public static final String TABLENAME = "ADVERTISMENT_RESULT";

    /**
     * Properties of entity AdvertismentResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, which is stored in the column named "_id".
         */
        public final static Property AdID = new Property(0, long.class, "adID", true, "_id");
        public final static Property Ad_title = new Property(1, String.class, "ad_title", false, "AD_TITLE");
        public final static Property Ad_links = new Property(2, String.class, "ad_links", false, "AD_LINKS");
        public final static Property Ad_image = new Property(3, String.class, "ad_image", false, "AD_IMAGE");
    }


    public AdvertismentResultDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertismentResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating over an existing table leaves it and its rows in place
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is NOT NULL; the three text columns accept NULL, which the null checks on read
        // rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISMENT_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: adID
                "\"AD_TITLE\" TEXT," + // 1: ad_title
                "\"AD_LINKS\" TEXT," + // 2: ad_links
                "\"AD_IMAGE\" TEXT);"); // 3: ad_image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops all advertisement rows together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISMENT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertismentResult entity) {
        // clearBindings resets every parameter to NULL, so a null string skipped below is stored
        // as NULL, not as a value left from the previous entity.
        stmt.clearBindings();
        // Statement parameters are 1-based: ordinal 0 (adID) binds at index 1, and ad_image
        // (ordinal 3) at index 4.
        stmt.bindLong(1, entity.getAdID());
 
        String ad_title = entity.getAd_title();
        if (ad_title != null) {
            stmt.bindString(2, ad_title);
        }
 
        String ad_links = entity.getAd_links();
        if (ad_links != null) {
            stmt.bindString(3, ad_links);
        }
 
        String ad_image = entity.getAd_image();
        if (ad_image != null) {
            stmt.bindString(4, ad_image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertismentResult entity) {
        stmt.clearBindings();
        // Same mapping as the DatabaseStatement overload, for code paths that pass a raw
        // SQLiteStatement.
        stmt.bindLong(1, entity.getAdID());
 
        String ad_title = entity.getAd_title();
        if (ad_title != null) {
            stmt.bindString(2, ad_title);
        }
 
        String ad_links = entity.getAd_links();
        if (ad_links != null) {
            stmt.bindString(3, ad_links);
        }
 
        String ad_image = entity.getAd_image();
        if (ad_image != null) {
            stmt.bindString(4, ad_image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and _id is the first of
        // them.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AdvertismentResult readEntity(Cursor cursor, int offset) {
        // A NULL text column becomes a Java null rather than being read with getString.
        AdvertismentResult entity = new AdvertismentResult( //
            cursor.getLong(offset + 0), // adID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ad_title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ad_links
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ad_image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdvertismentResult entity, int offset) {
        // Fills an existing entity in place using the same column layout as the constructor path
        // above.
        entity.setAdID(cursor.getLong(offset + 0));
        entity.setAd_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAd_links(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAd_image(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AdvertismentResult entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so the inserted row id is written
        // back as adID.
        entity.setAdID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AdvertismentResult entity) {
        // A null entity has no key and gives null.
        if(entity != null) {
            return entity.getAdID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvertismentResult entity) {
        // Any call throws. adID is a primitive long, so the entity has no null-key state for this
        // check to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Entities are mutable, so greenDAO may write the inserted key back into them.
        return true;
    }
    
}
