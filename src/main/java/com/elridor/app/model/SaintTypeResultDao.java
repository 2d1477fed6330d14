/*
 * Maps SaintTypeResult objects to a two-column SQLite table keyed by saint_type_id, following the
 * greenDAO AbstractDao pattern. Property ordinals drive statement parameters on writes and cursor
 * offsets on reads. The stored key is the object's own id written into _id, so a row with key 0 is
 * an ordinary row like any other.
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
 * DAO for table "SAINT_TYPE_RESULT".
*/
public class SaintTypeResultDao extends AbstractDao<SaintTypeResult, Long> {

    /**
     * Repeated as a literal in createTable and dropTable; the three must stay equal.
     */
    public static final String TABLENAME = "SAINT_TYPE_RESULT";

    /**
     * Properties of entity SaintTypeResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in _id; ordinal 1 is the nullable type text.
         */
        public final static Property Saint_type_id = new Property(0, long.class, "saint_type_id", true, "_id");
        public final static Property Saint_type = new Property(1, String.class, "saint_type", false, "SAINT_TYPE");
    }


    public SaintTypeResultDao(DaoConfig config) {
        super(config);
    }
    
    public SaintTypeResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, rerunning this on an existing table is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Two columns only: the INTEGER PRIMARY KEY _id, which SQLite uses as the row id, and
        // nullable SAINT_TYPE text.
        db.execSQL("CREATE TABLE " + constraint + "\"SAINT_TYPE_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: saint_type_id
                "\"SAINT_TYPE\" TEXT);"); // 1: saint_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAINT_TYPE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaintTypeResult entity) {
        stmt.clearBindings();
        // Always bound, so an entity whose id was never set goes in with key 0. A plain insert of
        // a second such entity then clashes with that row.
        stmt.bindLong(1, entity.getSaint_type_id());
 
        String saint_type = entity.getSaint_type();
        // A null type is left unbound and so is written as NULL after clearBindings.
        if (saint_type != null) {
            stmt.bindString(2, saint_type);
        }
    }

    /**
     * Must bind the same two parameters in the same order as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaintTypeResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSaint_type_id());
 
        String saint_type = entity.getSaint_type();
        if (saint_type != null) {
            stmt.bindString(2, saint_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Column offset+0 is the key and offset+1 is the type text. With offset 0, a cursor row
     * holding 5 and a text value becomes an object with id 5 and that text, or a null type if the
     * column is NULL.
     */
    @Override
    public SaintTypeResult readEntity(Cursor cursor, int offset) {
        SaintTypeResult entity = new SaintTypeResult( //
            cursor.getLong(offset + 0), // saint_type_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // saint_type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaintTypeResult entity, int offset) {
        entity.setSaint_type_id(cursor.getLong(offset + 0));
        entity.setSaint_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Writes the SQLite row id back into the entity. Because the bound id is the row id, inserting
     * id 3 returns and stores 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaintTypeResult entity, long rowId) {
        entity.setSaint_type_id(rowId);
        return rowId;
    }
    
    /**
     * Null only for a null entity; an unset id is reported as 0L.
     */
    @Override
    public Long getKey(SaintTypeResult entity) {
        if(entity != null) {
            return entity.getSaint_type_id();
        } else {
            return null;
        }
    }

    /**
     * Throws on every call; the primitive key has no absent state to test.
     */
    @Override
    public boolean hasKey(SaintTypeResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
