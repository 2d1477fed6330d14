/*
 * Stores HomeTabResult objects in the HOME_TAB_RESULT table through greenDAO's AbstractDao
 * callbacks. The sno field is both the entity key and the "_id" primary key. The image,
 * title_english and activity fields are nullable TEXT columns in positions 1 to 3. bindValues
 * writes the fields in that column order with one-based slots, and the two readEntity overloads
 * read them in the same order from an offset. Schema, bindings and reads must change together.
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
 * DAO for table "HOME_TAB_RESULT".
*/
public class HomeTabResultDao extends AbstractDao<HomeTabResult, Long> {

    /**
     * Has the same value as the quoted name used in createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "HOME_TAB_RESULT";

    /**
     * Properties of entity HomeTabResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Sno is marked as the primary key. Its column name is "_id" even though the property
         * name is sno.
         */
        public final static Property Sno = new Property(0, long.class, "sno", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public final static Property Title_english = new Property(2, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Activity = new Property(3, String.class, "activity", false, "ACTIVITY");
    }


    public HomeTabResultDao(DaoConfig config) {
        super(config);
    }
    
    public HomeTabResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        // Passing true makes repeated setup harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only "_id" carries NOT NULL. Each of the other three columns may hold NULL, which is why
        // every string bind and read below is guarded.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_TAB_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: sno
                "\"IMAGE\" TEXT," + // 1: image
                "\"TITLE_ENGLISH\" TEXT," + // 2: title_english
                "\"ACTIVITY\" TEXT);"); // 3: activity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_TAB_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeTabResult entity) {
        // Slots are one-based, so column index n is bound at slot n+1. For example, activity at
        // position 3 goes to slot 4. Clearing first lets a skipped null string end up as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSno());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(4, activity);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain SQLiteStatement. Any new column has to be
     * bound in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeTabResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSno());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(4, activity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block. The key is never null
        // because "_id" is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public HomeTabResult readEntity(Cursor cursor, int offset) {
        // Builds a new object using the constructor's positional order. With offset 0, image is
        // read from column 1 and activity from column 3, and a NULL cell becomes a null field.
        HomeTabResult entity = new HomeTabResult( //
            cursor.getLong(offset + 0), // sno
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title_english
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // activity
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeTabResult entity, int offset) {
        // Overwrites every field of an existing instance from the cursor. This includes sno, so
        // the object takes on the identity of the row it is refreshed from.
        entity.setSno(cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActivity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeTabResult entity, long rowId) {
        // Copies the insert's rowId into sno. Because "_id" is the rowid alias, this is the value
        // the row was stored under.
        entity.setSno(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeTabResult entity) {
        // Returns null only for a null entity. For any other entity the primitive sno is boxed,
        // including 0 on an object that was never given a key.
        if(entity != null) {
            return entity.getSno();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeTabResult entity) {
        // Key presence cannot be derived from a primitive that is never null, so this method
        // always throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
