/*
 * Maps AawasDetail objects to and from the AAWAS_DETAIL table for greenDAO's AbstractDao, which
 * invokes these overrides on insert, update, load and refresh; the class sits in the teerth
 * package but takes its DaoSession from com.elridor.app.model. Six columns are matched by
 * position: Properties ordinal n, DDL column n, bind index n+1 and cursor column offset+n.
 * aawas_id is the _id primary key and place_id a second NOT NULL integer, so both are bound and
 * read without null checks, while the four text columns may hold NULL.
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
 * DAO for table "AAWAS_DETAIL".
*/
public class AawasDetailDao extends AbstractDao<AawasDetail, Long> {

    /**
     * The DDL below repeats this name as a literal; a rename must change both.
     */
    public static final String TABLENAME = "AAWAS_DETAIL";

    /**
     * Properties of entity AawasDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * Aawas_id is a key, stored as _id.
         */
        public final static Property Aawas_id = new Property(0, long.class, "aawas_id", true, "_id");
        /**
         * An ordinary column: the DDL declares no foreign key, so SQLite does not check the value
         * against any other table.
         */
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Room_no_with_latbath = new Property(2, String.class, "room_no_with_latbath", false, "ROOM_NO_WITH_LATBATH");
        public final static Property Room_no_without_latbath = new Property(3, String.class, "room_no_without_latbath", false, "ROOM_NO_WITHOUT_LATBATH");
        public final static Property Hall = new Property(4, String.class, "hall", false, "HALL");
        public final static Property Guest_house = new Property(5, String.class, "guest_house", false, "GUEST_HOUSE");
    }


    public AawasDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AawasDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated create harmless; without it SQLite errors if AAWAS_DETAIL
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the rowid alias; PLACE_ID is NOT NULL because it comes
        // from a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"AAWAS_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: aawas_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"ROOM_NO_WITH_LATBATH\" TEXT," + // 2: room_no_with_latbath
                "\"ROOM_NO_WITHOUT_LATBATH\" TEXT," + // 3: room_no_without_latbath
                "\"HALL\" TEXT," + // 4: hall
                "\"GUEST_HOUSE\" TEXT);"); // 5: guest_house
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the drop succeed when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AAWAS_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AawasDetail entity) {
        // Resetting every parameter to NULL first means a skipped null string below is stored as
        // NULL, not as the previous entity's value.
        stmt.clearBindings();
        // Both longs are bound unconditionally at 1 and 2; the text fields follow at 3 to 6, one
        // past their ordinals 2 to 5.
        stmt.bindLong(1, entity.getAawas_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String room_no_with_latbath = entity.getRoom_no_with_latbath();
        if (room_no_with_latbath != null) {
            stmt.bindString(3, room_no_with_latbath);
        }
 
        String room_no_without_latbath = entity.getRoom_no_without_latbath();
        if (room_no_without_latbath != null) {
            stmt.bindString(4, room_no_without_latbath);
        }
 
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(5, hall);
        }
 
        String guest_house = entity.getGuest_house();
        if (guest_house != null) {
            stmt.bindString(6, guest_house);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep it identical to the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AawasDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAawas_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String room_no_with_latbath = entity.getRoom_no_with_latbath();
        if (room_no_with_latbath != null) {
            stmt.bindString(3, room_no_with_latbath);
        }
 
        String room_no_without_latbath = entity.getRoom_no_without_latbath();
        if (room_no_without_latbath != null) {
            stmt.bindString(4, room_no_without_latbath);
        }
 
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(5, hall);
        }
 
        String guest_house = entity.getGuest_house();
        if (guest_house != null) {
            stmt.bindString(6, guest_house);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns start in the cursor row; the key is the first of
        // them.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AawasDetail readEntity(Cursor cursor, int offset) {
        // Reads columns positionally into the six-argument constructor; the two ids are NOT NULL
        // and read directly, and text columns use isNull to map SQL NULL to null.
        AawasDetail entity = new AawasDetail( //
            cursor.getLong(offset + 0), // aawas_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // room_no_with_latbath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // room_no_without_latbath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hall
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // guest_house
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AawasDetail entity, int offset) {
        // Overwrites all six fields of an existing instance, key included.
        entity.setAawas_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setRoom_no_with_latbath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoom_no_without_latbath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHall(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGuest_house(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AawasDetail entity, long rowId) {
        // rowId equals the explicitly bound _id because _id aliases the rowid: aawas_id 15 inserts
        // as row 15, and 15 is written back and returned.
        entity.setAawas_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AawasDetail entity) {
        // Null entity gives a null key; otherwise the id is boxed.
        if(entity != null) {
            return entity.getAawas_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AawasDetail entity) {
        // The primitive key has no unset state; any call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that instances may be modified in place, matching the setter-based readEntity.
        return true;
    }
    
}
