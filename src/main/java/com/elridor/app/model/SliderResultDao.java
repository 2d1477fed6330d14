/*
 * Maps SliderResult objects to rows of the SLIDER_RESULT table for greenDAO, with slideId as the
 * _id primary key followed by link, image and post_date. The JSON key for the id is slide_id, the
 * Property name is the Java field name slideId, and the column is _id. The Properties ordinals,
 * createTable's column order, the bindValues indexes and the readEntity offsets must all agree.
 * AbstractDao calls bindValues to write rows, readEntity and readKey to read them, and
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
 * DAO for table "SLIDER_RESULT".
*/
public class SliderResultDao extends AbstractDao<SliderResult, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SLIDER_RESULT";

    /**
     * Properties of entity SliderResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uses the Java field name slideId, not the JSON key slide_id, as the Property name; the
         * stored column is _id.
         */
        public final static Property SlideId = new Property(0, long.class, "slideId", true, "_id");
        public final static Property Link = new Property(1, String.class, "link", false, "LINK");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Post_date = new Property(3, String.class, "post_date", false, "POST_DATE");
    }


    public SliderResultDao(DaoConfig config) {
        super(config);
    }
    
    public SliderResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // passing true avoids that.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLIDER_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: slideId
                "\"LINK\" TEXT," + // 1: link
                "\"IMAGE\" TEXT," + // 2: image
                "\"POST_DATE\" TEXT);"); // 3: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLIDER_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SliderResult entity) {
        // Clearing resets every parameter to NULL. Without it, a reused statement would keep a
        // former entity's link, image or post_date when the new one has null there.
        stmt.clearBindings();
        // Index is ordinal + 1: slideId 1, link 2, image 3, post_date 4. The id is bound even when
        // it is 0.
        stmt.bindLong(1, entity.getSlideId());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(4, post_date);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for the Android SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SliderResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSlideId());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(4, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the row, at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SliderResult readEntity(Cursor cursor, int offset) {
        // With offset 4, slideId comes from column 4, link from 5, image from 6 and post_date from
        // 7. NULL columns give null strings.
        SliderResult entity = new SliderResult( //
            cursor.getLong(offset + 0), // slideId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // link
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SliderResult entity, int offset) {
        // Reuses the passed object and replaces all four fields from the cursor.
        entity.setSlideId(cursor.getLong(offset + 0));
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPost_date(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SliderResult entity, long rowId) {
        // SQLite's row id for an INTEGER PRIMARY KEY column is the bound id, so this writes back
        // the same id.
        entity.setSlideId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SliderResult entity) {
        // A present entity always has a key, even 0; only a null entity returns null.
        if(entity != null) {
            return entity.getSlideId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SliderResult entity) {
        // Always throws, since a primitive slideId is never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing SLIDER_RESULT rows by their _id.
        return true;
    }
    
}
