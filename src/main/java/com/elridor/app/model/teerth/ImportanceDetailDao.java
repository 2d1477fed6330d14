/*
 * Maps ImportanceDetail objects to rows of the IMPORTANCE_DETAIL SQLite table through greenDAO,
 * keyed by the long importance_id stored in the _id column. The column order is the same in four
 * places: the Properties ordinals, the CREATE TABLE statement, the bind indexes and the cursor
 * offsets. That order is id, place id, then three nullable text columns. AbstractDao calls
 * bindValues when writing, readKey and readEntity when loading a cursor row, and
 * updateKeyAfterInsert after an insert, so adding or moving a column means editing all of them
 * together.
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

public class ImportanceDetailDao extends AbstractDao<ImportanceDetail, Long> {

    public static final String TABLENAME = "IMPORTANCE_DETAIL";

    /**
     * Properties of entity ImportanceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the _id column that readKey and
         * getKey work with.
         */
        public final static Property Importance_id = new Property(0, long.class, "importance_id", true, "_id");
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property No_of_temples = new Property(2, String.class, "no_of_temples", false, "NO_OF_TEMPLES");
        public final static Property Is_hill_temple = new Property(3, String.class, "is_hill_temple", false, "IS_HILL_TEMPLE");
        public final static Property Importance = new Property(4, String.class, "importance", false, "IMPORTANCE");
    }


    public ImportanceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ImportanceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "IMPORTANCE_DETAIL" (...), so running it against an existing schema does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMPORTANCE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: importance_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"NO_OF_TEMPLES\" TEXT," + // 2: no_of_temples
                "\"IS_HILL_TEMPLE\" TEXT," + // 3: is_hill_temple
                "\"IMPORTANCE\" TEXT);"); // 4: importance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMPORTANCE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImportanceDetail entity) {
        // The same statement can be reused for many entities, and null strings below are skipped
        // rather than bound. Clearing first leaves those slots NULL instead of carrying over the
        // previous entity's text.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so index 1 is column ordinal 0 (_id); the id is always bound,
        // so an insert writes the entity's own id value.
        stmt.bindLong(1, entity.getImportance_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String no_of_temples = entity.getNo_of_temples();
        if (no_of_temples != null) {
            stmt.bindString(3, no_of_temples);
        }
 
        String is_hill_temple = entity.getIs_hill_temple();
        if (is_hill_temple != null) {
            stmt.bindString(4, is_hill_temple);
        }
 
        String importance = entity.getImportance();
        if (importance != null) {
            stmt.bindString(5, importance);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImportanceDetail entity) {
        // Must stay identical to the DatabaseStatement overload above, since the two only differ
        // in statement type.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getImportance_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String no_of_temples = entity.getNo_of_temples();
        if (no_of_temples != null) {
            stmt.bindString(3, no_of_temples);
        }
 
        String is_hill_temple = entity.getIs_hill_temple();
        if (is_hill_temple != null) {
            stmt.bindString(4, is_hill_temple);
        }
 
        String importance = entity.getImportance();
        if (importance != null) {
            stmt.bindString(5, importance);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which need not be 0 when other
        // columns come first in the row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImportanceDetail readEntity(Cursor cursor, int offset) {
        ImportanceDetail entity = new ImportanceDetail( //
            cursor.getLong(offset + 0), // importance_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // no_of_temples
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // is_hill_temple
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // importance
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImportanceDetail entity, int offset) {
        // Overwrites every field of an existing instance from the row at offset, refreshing the
        // object in place.
        entity.setImportance_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setNo_of_temples(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_hill_temple(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImportance(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImportanceDetail entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowid is the _id value, so an insert
        // returning rowId 42 sets importance_id to 42 and returns 42.
        entity.setImportance_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImportanceDetail entity) {
        // A null entity gives null; otherwise the primitive id, including 0, is boxed and
        // returned.
        if(entity != null) {
            return entity.getImportance_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ImportanceDetail entity) {
        // The key is a primitive long that can never be null, so there is no keyless state to test
        // and every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that instances can be modified in place, which readEntity with an
        // existing entity and updateKeyAfterInsert both do.
        return true;
    }
    
}
