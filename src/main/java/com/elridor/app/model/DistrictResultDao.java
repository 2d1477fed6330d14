/*
 * Maps DistrictResult objects to rows of the DISTRICT_RESULT table. Properties fixes each field's
 * ordinal and column. bindValues writes an entity into an insert or update statement at positions
 * ordinal plus one. readKey and the readEntity methods read a cursor at positions offset plus
 * ordinal. district_id is both the entity key and the _id INTEGER PRIMARY KEY, so the greenDAO
 * base class looks rows up by it.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DistrictResultDao extends AbstractDao<DistrictResult, Long> {

    /**
     * The quoted table name used in the SQL below must match this value.
     */
    public static final String TABLENAME = "DISTRICT_RESULT";

    /**
     * Properties of entity DistrictResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 3 must agree with the cursor offsets in readEntity and with the bind
         * indexes 1 to 4 in bindValues. The true flag marks the primary key, which is stored in
         * the column _id.
         */
        public final static Property District_id = new Property(0, long.class, "district_id", true, "_id");
        public final static Property State_id = new Property(1, int.class, "state_id", false, "STATE_ID");
        public final static Property District_name = new Property(2, String.class, "district_name", false, "DISTRICT_NAME");
        public final static Property District_name_english = new Property(3, String.class, "district_name_english", false, "DISTRICT_NAME_ENGLISH");
    }


    public DistrictResultDao(DaoConfig config) {
        super(config);
    }
    
    public DistrictResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "DISTRICT_RESULT" ( ...
        // ). STATE_ID is NOT NULL, but the two name columns accept NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRICT_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: district_id
                "\"STATE_ID\" INTEGER NOT NULL ," + // 1: state_id
                "\"DISTRICT_NAME\" TEXT," + // 2: district_name
                "\"DISTRICT_NAME_ENGLISH\" TEXT);"); // 3: district_name_english
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "DISTRICT_RESULT".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRICT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DistrictResult entity) {
        // The statement is reused across entities. Clearing first makes a null name go in as NULL
        // instead of the previous entity's value, because null names are skipped rather than
        // bound.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getDistrict_id());
        // The int state id is widened to long for binding.
        stmt.bindLong(2, entity.getState_id());
 
        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(3, district_name);
        }
 
        String district_name_english = entity.getDistrict_name_english();
        if (district_name_english != null) {
            stmt.bindString(4, district_name_english);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DistrictResult entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getDistrict_id());
        stmt.bindLong(2, entity.getState_id());
 
        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(3, district_name);
        }
 
        String district_name_english = entity.getDistrict_name_english();
        if (district_name_english != null) {
            stmt.bindString(4, district_name_english);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the entity's first position. The column is NOT NULL, so getLong
        // returns a real id.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DistrictResult readEntity(Cursor cursor, int offset) {
        // Positions are relative to offset, so the entity can be read from a cursor whose columns
        // start later, for example offset 4 reads columns 4 to 7. Null text columns become null
        // fields.
        DistrictResult entity = new DistrictResult(
            cursor.getLong(offset + 0), // district_id
            cursor.getInt(offset + 1), // state_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // district_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // district_name_english
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistrictResult entity, int offset) {
        // Refills an existing object instead of allocating a new one, using the same column
        // positions as the constructor path.
        entity.setDistrict_id(cursor.getLong(offset + 0));
        entity.setState_id(cursor.getInt(offset + 1));
        entity.setDistrict_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistrict_name_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DistrictResult entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY it aliases SQLite's rowid, so rowId is the id that
        // was stored. Writing it back keeps the entity and the row in agreement.
        entity.setDistrict_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DistrictResult entity) {
        // Returns null only for a null entity. Otherwise the primitive id is boxed, so a district
        // with id 0 still yields key 0.
        if(entity != null) {
            return entity.getDistrict_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DistrictResult entity) {
        // The key is a primitive long that always holds a value, so any caller of hasKey gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh an existing entity object from a cursor
        // rather than only create new ones.
        return true;
    }
    
}
