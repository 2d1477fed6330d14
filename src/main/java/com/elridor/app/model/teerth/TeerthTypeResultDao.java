/*
 * Maps TeerthTypeResult entities to the two-column TEERTH_TYPE_RESULT SQLite table for greenDAO,
 * whose AbstractDao calls these hooks. createTable and dropTable manage the schema. bindValues
 * writes an entity into an insert or update statement by column position, and readEntity and
 * readKey read a row back from a cursor offset. After an insert, updateKeyAfterInsert copies the
 * new row id into the entity. The column order, id first and then name, must match across
 * Properties, createTable, the bind indexes and the cursor offsets.
 */
package com.elridor.app.model.teerth;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elridor.app.model.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEERTH_TYPE_RESULT".
*/
public class TeerthTypeResultDao extends AbstractDao<TeerthTypeResult, Long> {

    public static final String TABLENAME = "TEERTH_TYPE_RESULT";

    /**
     * Properties of entity TeerthTypeResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is a primitive long marked as primary key and stored in the _id column, which
         * createTable declares as INTEGER PRIMARY KEY.
         */
        public final static Property Teerth_Category_id = new Property(0, long.class, "teerth_Category_id", true, "_id");
        /**
         * Nullable text column at ordinal 1; its column name must stay identical to the one
         * createTable creates.
         */
        public final static Property Teerth_Category_name = new Property(1, String.class, "teerth_Category_name", false, "TEERTH__CATEGORY_NAME");
    }


    public TeerthTypeResultDao(DaoConfig config) {
        super(config);
    }
    
    public TeerthTypeResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEERTH_TYPE_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: teerth_Category_id
                "\"TEERTH__CATEGORY_NAME\" TEXT);"); // 1: teerth_Category_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEERTH_TYPE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeerthTypeResult entity) {
        // Statements are reused, so clearing first matters: a null name then leaves parameter 2 as
        // NULL rather than the previous entity's name.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so 1 is _id and 2 is the name, one past the Properties
        // ordinals.
        stmt.bindLong(1, entity.getTeerth_Category_id());
 
        String teerth_Category_name = entity.getTeerth_Category_name();
        if (teerth_Category_name != null) {
            stmt.bindString(2, teerth_Category_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeerthTypeResult entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must be kept in step.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTeerth_Category_id());
 
        String teerth_Category_name = entity.getTeerth_Category_name();
        if (teerth_Category_name != null) {
            stmt.bindString(2, teerth_Category_name);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(TeerthTypeResult entity, long rowId) {
        // The _id INTEGER PRIMARY KEY column is SQLite's row id, so the insert's rowId is the key;
        // for example, rowId 7 sets the entity's id to 7 and returns 7.
        entity.setTeerth_Category_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TeerthTypeResult entity) {
        if(entity != null) {
            return entity.getTeerth_Category_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeerthTypeResult entity) {
        // Throws for every entity, including one never inserted, because the primitive id cannot
        // be tested for absence.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public TeerthTypeResult readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so _id is read at
        // offset and the name at offset + 1; SQL NULL becomes a Java null.
        TeerthTypeResult entity = new TeerthTypeResult(
            cursor.getLong(offset + 0), // teerth_Category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // teerth_Category_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeerthTypeResult entity, int offset) {
        entity.setTeerth_Category_id(cursor.getLong(offset + 0));
        entity.setTeerth_Category_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, without building an entity.
        return cursor.getLong(offset + 0);
    }    

}
