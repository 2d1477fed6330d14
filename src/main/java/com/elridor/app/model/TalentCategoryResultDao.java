/*
 * Maps TalentCategoryResult objects onto TALENT_CATEGORY_RESULT for greenDAO's AbstractDao,
 * storing only the category id and name. bindValues writes them at indexes 1 and 2, and readEntity
 * reads them back at offset and offset plus one, so the createTable order and the Property
 * ordinals must match. A row loaded here has a null talentList, since the constructor used by
 * readEntity never sets it.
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
 * DAO for table "TALENT_CATEGORY_RESULT".
*/
public class TalentCategoryResultDao extends AbstractDao<TalentCategoryResult, Long> {

    public static final String TABLENAME = "TALENT_CATEGORY_RESULT";

    /**
     * Properties of entity TalentCategoryResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id and ordinal 1 is CATEGORY_NAME.
         */
        public final static Property Talent_cat_id = new Property(0, long.class, "talent_cat_id", true, "_id");
        public final static Property Category_name = new Property(1, String.class, "category_name", false, "CATEGORY_NAME");
    }


    public TalentCategoryResultDao(DaoConfig config) {
        super(config);
    }
    
    public TalentCategoryResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TALENT_CATEGORY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: talent_cat_id
                "\"CATEGORY_NAME\" TEXT);"); // 1: category_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALENT_CATEGORY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TalentCategoryResult entity) {
        stmt.clearBindings();
        // The key is always bound, so an id of 0 is stored as 0, while a null category name is
        // left unbound and becomes NULL after clearBindings.
        stmt.bindLong(1, entity.getTalent_cat_id());
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(2, category_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TalentCategoryResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTalent_cat_id());
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(2, category_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TalentCategoryResult readEntity(Cursor cursor, int offset) {
        TalentCategoryResult entity = new TalentCategoryResult( //
            cursor.getLong(offset + 0), // talent_cat_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // category_name
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place; talentList is not touched, so whatever that
     * instance already held stays.
     */
    @Override
    public void readEntity(Cursor cursor, TalentCategoryResult entity, int offset) {
        entity.setTalent_cat_id(cursor.getLong(offset + 0));
        entity.setCategory_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TalentCategoryResult entity, long rowId) {
        // Overwrites talent_cat_id with SQLite's row id, which is the _id value for an INTEGER
        // PRIMARY KEY column.
        entity.setTalent_cat_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TalentCategoryResult entity) {
        // Boxes the primitive id, so the result is null only when the entity itself is null.
        if(entity != null) {
            return entity.getTalent_cat_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TalentCategoryResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write values back into entities, such as the
        // row id after an insert.
        return true;
    }
    
}
