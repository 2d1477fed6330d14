/*
 * Maps StateResult objects onto the three-column STATE_RESULT table through greenDAO's
 * AbstractDao, which drives these overrides when it inserts, loads or refreshes rows. bindValues
 * writes the id, name and English name into a prepared statement at indexes 1 to 3, and readEntity
 * reads them back from a cursor at offset, offset plus one and offset plus two. The createTable
 * column order, the Property ordinals and those indexes must match, since both directions work
 * purely by position.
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
 * DAO for table "STATE_RESULT".
*/
public class StateResultDao extends AbstractDao<StateResult, Long> {

    public static final String TABLENAME = "STATE_RESULT";

    /**
     * Properties of entity StateResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor positions relative to offset; only State_id is the key,
         * and it maps to _id.
         */
        public final static Property State_id = new Property(0, long.class, "state_id", true, "_id");
        public final static Property State_name = new Property(1, String.class, "state_name", false, "STATE_NAME");
        public final static Property State_name_english = new Property(2, String.class, "state_name_english", false, "STATE_NAME_ENGLISH");
    }


    public StateResultDao(DaoConfig config) {
        super(config);
    }
    
    public StateResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // IF NOT EXISTS makes the call repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATE_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: state_id
                "\"STATE_NAME\" TEXT," + // 1: state_name
                "\"STATE_NAME_ENGLISH\" TEXT);"); // 2: state_name_english
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StateResult entity) {
        // Both name columns are bound only when non-null, so clearing the reused statement first
        // is what turns a null field into NULL rather than a stale value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getState_id());
 
        String state_name = entity.getState_name();
        if (state_name != null) {
            stmt.bindString(2, state_name);
        }
 
        String state_name_english = entity.getState_name_english();
        if (state_name_english != null) {
            stmt.bindString(3, state_name_english);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StateResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getState_id());
 
        String state_name = entity.getState_name();
        if (state_name != null) {
            stmt.bindString(2, state_name);
        }
 
        String state_name_english = entity.getState_name_english();
        if (state_name_english != null) {
            stmt.bindString(3, state_name_english);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public StateResult readEntity(Cursor cursor, int offset) {
        // Each text column goes through isNull first, so a stored NULL comes back as a Java null.
        StateResult entity = new StateResult( //
            cursor.getLong(offset + 0), // state_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // state_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // state_name_english
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StateResult entity, int offset) {
        entity.setState_id(cursor.getLong(offset + 0));
        entity.setState_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setState_name_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StateResult entity, long rowId) {
        // The row id SQLite returns after an insert equals _id, because an INTEGER PRIMARY KEY
        // column is the row id; it overwrites state_id.
        entity.setState_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StateResult entity) {
        if(entity != null) {
            return entity.getState_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StateResult entity) {
        // Throws on every call; state_id is a primitive long, so an entity always carries some
        // key, 0 included, and there is no unset state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
