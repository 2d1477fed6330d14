/*
 * Persists JinvaniCategoryResult objects in JINVANI_CATEGORY_RESULT through greenDAO's AbstractDao
 * hooks. jinvani_category_id is the primary key, stored in "_id". title and photo are nullable
 * TEXT columns. Data goes in through bindValues, using slots 1 to 3 in column order. It comes back
 * through readEntity, at cursor positions offset to offset+2. The Properties ordinals tie these
 * positions to the schema in createTable.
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
 * DAO for table "JINVANI_CATEGORY_RESULT".
*/
public class JinvaniCategoryResultDao extends AbstractDao<JinvaniCategoryResult, Long> {

    /**
     * Has to agree with the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "JINVANI_CATEGORY_RESULT";

    /**
     * Properties of entity JinvaniCategoryResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column, and its database name is "_id", not the property name.
         */
        public final static Property Jinvani_category_id = new Property(0, long.class, "jinvani_category_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Photo = new Property(2, String.class, "photo", false, "PHOTO");
    }


    public JinvaniCategoryResultDao(DaoConfig config) {
        super(config);
    }
    
    public JinvaniCategoryResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Selects the IF NOT EXISTS form when the flag is true, so creating the table a second
        // time is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JINVANI_CATEGORY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: jinvani_category_id
                "\"TITLE\" TEXT," + // 1: title
                "\"PHOTO\" TEXT);"); // 2: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, this DROP raises an error. When ifExists
        // is true, the statement simply has nothing to remove.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JINVANI_CATEGORY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JinvaniCategoryResult entity) {
        // Only non-null strings are bound. Clearing first makes sure a null title or photo is
        // stored as NULL and does not reuse a value bound for an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getJinvani_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(3, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JinvaniCategoryResult entity) {
        // Identical logic for a raw SQLiteStatement. Keep the slot numbers equal to those in the
        // DatabaseStatement overload.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getJinvani_category_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(3, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public JinvaniCategoryResult readEntity(Cursor cursor, int offset) {
        // The constructor takes the columns in schema order. With offset 1, the key comes from
        // column 1, title from 2 and photo from 3. The key column is NOT NULL, so it is read
        // without an isNull check.
        JinvaniCategoryResult entity = new JinvaniCategoryResult( //
            cursor.getLong(offset + 0), // jinvani_category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JinvaniCategoryResult entity, int offset) {
        // Overwrites the key and both strings of an existing object with the row's values.
        entity.setJinvani_category_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoto(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JinvaniCategoryResult entity, long rowId) {
        // Writes the rowid of the new row into the key field. This works because "_id" is an
        // INTEGER PRIMARY KEY.
        entity.setJinvani_category_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JinvaniCategoryResult entity) {
        if(entity != null) {
            // Boxes the primitive key, so every non-null entity reports a key, even if that key is
            // still 0.
            return entity.getJinvani_category_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JinvaniCategoryResult entity) {
        // A primitive long key is never null, so key presence is not decidable here and the method
        // always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
