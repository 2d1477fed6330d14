/*
 * Maps ConvienceDetail objects to rows of the CONVIENCE_DETAIL SQLite table through the hooks
 * AbstractDao calls on insert, update, load and refresh. The Properties ordinals, the CREATE TABLE
 * column list, the bind indexes and the cursor offsets all follow the same order (id, place_id,
 * railway_station, bus_stand, route), so a change to one must be made in all.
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
 * DAO for table "CONVIENCE_DETAIL".
*/
public class ConvienceDetailDao extends AbstractDao<ConvienceDetail, Long> {

    public static final String TABLENAME = "CONVIENCE_DETAIL";

    /**
     * Properties of entity ConvienceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property maps to the _id column, not to a column named after the field.
         */
        public final static Property Convience_id = new Property(0, long.class, "convience_id", true, "_id");
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Railway_station = new Property(2, String.class, "railway_station", false, "RAILWAY_STATION");
        public final static Property Bus_stand = new Property(3, String.class, "bus_stand", false, "BUS_STAND");
        public final static Property Route = new Property(4, String.class, "route", false, "ROUTE");
    }


    public ConvienceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ConvienceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id. The long columns are NOT NULL like their
        // primitive fields, and the three text columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVIENCE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: convience_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"RAILWAY_STATION\" TEXT," + // 2: railway_station
                "\"BUS_STAND\" TEXT," + // 3: bus_stand
                "\"ROUTE\" TEXT);"); // 4: route
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVIENCE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConvienceDetail entity) {
        // Clears what a previous execution of this reused statement bound, so skipped null fields
        // really become NULL.
        stmt.clearBindings();
        // Bind indexes are the Property ordinal plus one: railway_station (2) binds at 3, and
        // route (4) binds at 5.
        stmt.bindLong(1, entity.getConvience_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String railway_station = entity.getRailway_station();
        // Leaving a null text unbound writes NULL into its column.
        if (railway_station != null) {
            stmt.bindString(3, railway_station);
        }
 
        String bus_stand = entity.getBus_stand();
        if (bus_stand != null) {
            stmt.bindString(4, bus_stand);
        }
 
        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(5, route);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConvienceDetail entity) {
        // Kept identical to the DatabaseStatement overload, for the plain Android statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getConvience_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String railway_station = entity.getRailway_station();
        if (railway_station != null) {
            stmt.bindString(3, railway_station);
        }
 
        String bus_stand = entity.getBus_stand();
        if (bus_stand != null) {
            stmt.bindString(4, bus_stand);
        }
 
        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(5, route);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor row; at offset 0, the key is
        // column 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ConvienceDetail readEntity(Cursor cursor, int offset) {
        // NULL text columns are checked with isNull and returned as null; the two NOT NULL ids are
        // read as longs.
        ConvienceDetail entity = new ConvienceDetail( //
            cursor.getLong(offset + 0), // convience_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // railway_station
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bus_stand
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // route
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConvienceDetail entity, int offset) {
        // Refreshes an existing instance field by field instead of building a new one.
        entity.setConvience_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setRailway_station(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBus_stand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoute(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConvienceDetail entity, long rowId) {
        // Stores the row id from the insert as the entity's id, which is the value of _id.
        entity.setConvience_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConvienceDetail entity) {
        // Returns null only for a null entity; otherwise it boxes the primitive id, which is 0 if
        // never set.
        if(entity != null) {
            return entity.getConvience_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConvienceDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
