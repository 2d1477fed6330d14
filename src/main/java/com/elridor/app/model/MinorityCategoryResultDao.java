/*
 * Maps MinorityCategoryResult entities to the MINORITY_CATEGORY_RESULT SQLite table through
 * greenDAO's AbstractDao, keyed by a long id stored in the _id column. The static createTable and
 * dropTable methods manage the schema. The bindValues pair copies an entity into an insert or
 * update statement, and readKey and readEntity turn cursor rows back into entities. Property
 * ordinals, createTable's column order, bind indexes and cursor offsets all line up: property n is
 * column n, bound at index n + 1 and read at offset + n.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MinorityCategoryResultDao extends AbstractDao<MinorityCategoryResult, Long> {

    public static final String TABLENAME = "MINORITY_CATEGORY_RESULT";

    /**
     * Properties of entity MinorityCategoryResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as primary key by the true argument and maps to the _id column, not
         * to a column named after the field.
         */
        public final static Property Minority_category_id = new Property(0, long.class, "minority_category_id", true, "_id");
        public final static Property Minority_category_name = new Property(1, String.class, "minority_category_name", false, "MINORITY_CATEGORY_NAME");
    };


    public MinorityCategoryResultDao(DaoConfig config) {
        super(config);
    }
    
    public MinorityCategoryResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MINORITY_CATEGORY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: minority_category_id
                "\"MINORITY_CATEGORY_NAME\" TEXT);"); // 1: minority_category_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MINORITY_CATEGORY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MinorityCategoryResult entity) {
        // Clearing first means a skipped index is NULL, not a value bound for an earlier entity if
        // the statement is run again.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getMinority_category_id());
 
        String minority_category_name = entity.getMinority_category_name();
        // A null name is not bound, so after clearBindings the TEXT column receives NULL.
        if (minority_category_name != null) {
            stmt.bindString(2, minority_category_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MinorityCategoryResult entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getMinority_category_id());
 
        String minority_category_name = entity.getMinority_category_name();
        if (minority_category_name != null) {
            stmt.bindString(2, minority_category_name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MinorityCategoryResult readEntity(Cursor cursor, int offset) {
        // isNull keeps a stored NULL as a Java null, matching how bindValues left a null name
        // unbound.
        MinorityCategoryResult entity = new MinorityCategoryResult( //
            cursor.getLong(offset + 0), // minority_category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // minority_category_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MinorityCategoryResult entity, int offset) {
        entity.setMinority_category_id(cursor.getLong(offset + 0));
        entity.setMinority_category_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MinorityCategoryResult entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's rowId equals the _id value, so an entity
        // inserted with id 42 gets 42 written back and returned.
        entity.setMinority_category_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MinorityCategoryResult entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed, so a non-null
        // entity never yields null.
        if(entity != null) {
            return entity.getMinority_category_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MinorityCategoryResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
