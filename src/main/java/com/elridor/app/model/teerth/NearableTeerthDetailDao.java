/*
 * Maps NearableTeerthDetail objects to rows of the NEARABLE_TEERTH_DETAIL SQLite table through
 * greenDAO, keyed by near_place_id stored in the _id column. The six columns (id, place id, name,
 * distance text, latitude, longitude) keep one order across the Properties ordinals, the CREATE
 * TABLE statement, the bind indexes and the cursor offsets. AbstractDao calls bindValues to write
 * an entity, readKey and readEntity to load one from a cursor row, and updateKeyAfterInsert after
 * an insert. Any column change therefore has to be made in every one of these places.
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

public class NearableTeerthDetailDao extends AbstractDao<NearableTeerthDetail, Long> {

    public static final String TABLENAME = "NEARABLE_TEERTH_DETAIL";

    /**
     * Properties of entity NearableTeerthDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the _id column that readKey and
         * getKey use.
         */
        public final static Property Near_place_id = new Property(0, long.class, "near_place_id", true, "_id");
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Near_place_name = new Property(2, String.class, "near_place_name", false, "NEAR_PLACE_NAME");
        public final static Property Near_place_distance_km = new Property(3, String.class, "near_place_distance_km", false, "NEAR_PLACE_DISTANCE_KM");
        public final static Property Latitude = new Property(4, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, double.class, "longitude", false, "LONGITUDE");
    }


    public NearableTeerthDetailDao(DaoConfig config) {
        super(config);
    }
    
    public NearableTeerthDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so an existing table is left as
        // is instead of causing an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEARABLE_TEERTH_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: near_place_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"NEAR_PLACE_NAME\" TEXT," + // 2: near_place_name
                "\"NEAR_PLACE_DISTANCE_KM\" TEXT," + // 3: near_place_distance_km
                "\"LATITUDE\" REAL NOT NULL ," + // 4: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 5: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEARABLE_TEERTH_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NearableTeerthDetail entity) {
        // The statement can be reused between entities, and null name or distance values are
        // skipped rather than bound. Clearing first makes those slots NULL instead of keeping the
        // last entity's values.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getNear_place_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String near_place_name = entity.getNear_place_name();
        if (near_place_name != null) {
            stmt.bindString(3, near_place_name);
        }
 
        String near_place_distance_km = entity.getNear_place_distance_km();
        if (near_place_distance_km != null) {
            stmt.bindString(4, near_place_distance_km);
        }
        // Latitude and longitude are primitives and are always bound at indexes 5 and 6; an unset
        // coordinate goes in as 0.0, which satisfies the NOT NULL REAL columns.
        stmt.bindDouble(5, entity.getLatitude());
        stmt.bindDouble(6, entity.getLongitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NearableTeerthDetail entity) {
        // Must stay identical to the DatabaseStatement overload above, since the two only differ
        // in statement type.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getNear_place_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String near_place_name = entity.getNear_place_name();
        if (near_place_name != null) {
            stmt.bindString(3, near_place_name);
        }
 
        String near_place_distance_km = entity.getNear_place_distance_km();
        if (near_place_distance_km != null) {
            stmt.bindString(4, near_place_distance_km);
        }
        stmt.bindDouble(5, entity.getLatitude());
        stmt.bindDouble(6, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0
        // even when other columns come first.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NearableTeerthDetail readEntity(Cursor cursor, int offset) {
        NearableTeerthDetail entity = new NearableTeerthDetail( //
            cursor.getLong(offset + 0), // near_place_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // near_place_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // near_place_distance_km
            cursor.getDouble(offset + 4), // latitude
            cursor.getDouble(offset + 5) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NearableTeerthDetail entity, int offset) {
        // Overwrites all six fields of an existing instance from the row at offset, refreshing it
        // in place.
        entity.setNear_place_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setNear_place_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNear_place_distance_km(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NearableTeerthDetail entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowid is the _id value, so an insert
        // returning rowId 7 sets near_place_id to 7 and returns 7.
        entity.setNear_place_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NearableTeerthDetail entity) {
        // A null entity gives null; otherwise the primitive id, including 0, is boxed and
        // returned.
        if(entity != null) {
            return entity.getNear_place_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(NearableTeerthDetail entity) {
        // The key is a primitive long that can never be null, so there is no keyless state to
        // check and every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that instances can be changed in place, as readEntity with an existing
        // entity and updateKeyAfterInsert do.
        return true;
    }
    
}
