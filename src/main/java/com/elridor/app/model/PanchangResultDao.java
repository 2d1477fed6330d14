/*
 * Maps PanchangResult objects to and from rows of the PANCHANG_RESULT SQLite table through
 * greenDAO. Properties, the CREATE TABLE text, both bindValues overloads and both readEntity
 * methods share one column order: id, month_m, start_m, end_m, vikram_samvat_m, veer_samvat_m. A
 * column added or moved must change in all of them together. Writes go from the entity through
 * bindValues into a statement, reads go from a cursor through readEntity, and after an insert
 * updateKeyAfterInsert copies the new row id back. Every field, the id included, is nullable, and
 * a null id lets SQLite pick the key.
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
 * DAO for table "PANCHANG_RESULT".
 */
public class PanchangResultDao extends AbstractDao<PanchangResult, Long> {

    /**
     * The same table name is written out again in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "PANCHANG_RESULT";

    /**
     * Properties of entity PanchangResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is this property's column position, which readEntity adds to its offset. The
         * true flag marks it as the primary key, stored in the "_id" column rather than one named
         * after the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Month_m = new Property(1, String.class, "month_m", false, "MONTH_M");
        public final static Property Start_m = new Property(2, String.class, "start_m", false, "START_M");
        public final static Property End_m = new Property(3, String.class, "end_m", false, "END_M");
        public final static Property Vikram_samvat_m = new Property(4, String.class, "vikram_samvat_m", false, "VIKRAM_SAMVAT_M");
        public final static Property Veer_samvat_m = new Property(5, String.class, "veer_samvat_m", false, "VEER_SAMVAT_M");
    }


    public PanchangResultDao(DaoConfig config) {
        super(config);
    }
    
    public PanchangResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has the table does nothing
        // instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ids that are not reused
        // after rows are deleted. The nullable Long id relies on this to get a key when none is
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"PANCHANG_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONTH_M\" TEXT," + // 1: month_m
                "\"START_M\" TEXT," + // 2: start_m
                "\"END_M\" TEXT," + // 3: end_m
                "\"VIKRAM_SAMVAT_M\" TEXT," + // 4: vikram_samvat_m
                "\"VEER_SAMVAT_M\" TEXT);"); // 5: veer_samvat_m
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PANCHANG_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PanchangResult entity) {
        // Clearing first resets every parameter to NULL, so a column skipped below for a null
        // field is stored as NULL rather than as a value left from an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so NULL goes into the INTEGER PRIMARY KEY and SQLite assigns
        // the next id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String month_m = entity.getMonth_m();
        if (month_m != null) {
            stmt.bindString(2, month_m);
        }
 
        String start_m = entity.getStart_m();
        if (start_m != null) {
            stmt.bindString(3, start_m);
        }
 
        String end_m = entity.getEnd_m();
        if (end_m != null) {
            stmt.bindString(4, end_m);
        }
 
        String vikram_samvat_m = entity.getVikram_samvat_m();
        if (vikram_samvat_m != null) {
            stmt.bindString(5, vikram_samvat_m);
        }
 
        String veer_samvat_m = entity.getVeer_samvat_m();
        if (veer_samvat_m != null) {
            stmt.bindString(6, veer_samvat_m);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on Android's own
     * SQLiteStatement. Both must use the same 1-based indexes, where column ordinal n binds at n +
     * 1.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PanchangResult entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String month_m = entity.getMonth_m();
        if (month_m != null) {
            stmt.bindString(2, month_m);
        }
 
        String start_m = entity.getStart_m();
        if (start_m != null) {
            stmt.bindString(3, start_m);
        }
 
        String end_m = entity.getEnd_m();
        if (end_m != null) {
            stmt.bindString(4, end_m);
        }
 
        String vikram_samvat_m = entity.getVikram_samvat_m();
        if (vikram_samvat_m != null) {
            stmt.bindString(5, vikram_samvat_m);
        }
 
        String veer_samvat_m = entity.getVeer_samvat_m();
        if (veer_samvat_m != null) {
            stmt.bindString(6, veer_samvat_m);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PanchangResult readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider cursor row. With
        // offset 6, id comes from column 6 and veer_samvat_m from column 11. The constructor's
        // argument order must match these positions.
        PanchangResult entity = new PanchangResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // month_m
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // start_m
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // end_m
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vikram_samvat_m
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // veer_samvat_m
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PanchangResult entity, int offset) {
        // Refills an existing object in place, reading the same offsets as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonth_m(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStart_m(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnd_m(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVikram_samvat_m(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVeer_samvat_m(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PanchangResult entity, long rowId) {
        // After an insert with a null id, SQLite may return row id 7; the entity then gets id 7,
        // so a later update finds the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PanchangResult entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PanchangResult entity) {
        // Unlike getKey, this needs a non-null entity. It returns false for an object not yet
        // inserted with a null id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True means rows of this table may be updated in place through this DAO, not only
        // inserted or deleted.
        return true;
    }
    
}
