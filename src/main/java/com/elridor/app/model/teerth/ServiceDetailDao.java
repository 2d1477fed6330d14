/*
 * Maps ServiceDetail objects to rows of the SERVICE_DETAIL SQLite table for greenDAO, with
 * service_id as the row key. The schema methods, the two bindValues methods and the two readEntity
 * methods all follow the ordinals in Properties. Table column n, statement parameter n+1 and
 * cursor column offset+n hold the same field, so a field added or moved has to be changed in every
 * method at once.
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

public class ServiceDetailDao extends AbstractDao<ServiceDetail, Long> {

    public static final String TABLENAME = "SERVICE_DETAIL";

    /**
     * Properties of entity ServiceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * service_id is the primary key and is stored in the column "_id"; place_id is an ordinary
         * column named PLACE_ID and is not a key here.
         */
        public final static Property Service_id = new Property(0, long.class, "service_id", true, "_id");
        /**
         * Because place_id is a primitive long, its column is NOT NULL and it is bound and read
         * with no null check.
         */
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Bhojanalaya = new Property(2, String.class, "bhojanalaya", false, "BHOJANALAYA");
        public final static Property Aushdhalaya = new Property(3, String.class, "aushdhalaya", false, "AUSHDHALAYA");
        public final static Property Vidyalaya = new Property(4, String.class, "vidyalaya", false, "VIDYALAYA");
        public final static Property Pustkalaya = new Property(5, String.class, "pustkalaya", false, "PUSTKALAYA");
        public final static Property Std_pco = new Property(6, String.class, "std_pco", false, "STD_PCO");
        public final static Property People_capacity = new Property(7, String.class, "people_capacity", false, "PEOPLE_CAPACITY");
    }


    public ServiceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SERVICE_DETAIL"
        // (...), so repeating the call on an existing table raises no SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: service_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"BHOJANALAYA\" TEXT," + // 2: bhojanalaya
                "\"AUSHDHALAYA\" TEXT," + // 3: aushdhalaya
                "\"VIDYALAYA\" TEXT," + // 4: vidyalaya
                "\"PUSTKALAYA\" TEXT," + // 5: pustkalaya
                "\"STD_PCO\" TEXT," + // 6: std_pco
                "\"PEOPLE_CAPACITY\" TEXT);"); // 7: people_capacity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceDetail entity) {
        // Statements are reused, so clearing first makes each String skipped below end up NULL
        // rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        // Parameters are 1-based: service_id is 1, place_id is 2, and people_capacity (ordinal 7)
        // is 8.
        stmt.bindLong(1, entity.getService_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String bhojanalaya = entity.getBhojanalaya();
        // A null String stays unbound and is stored as SQL NULL.
        if (bhojanalaya != null) {
            stmt.bindString(3, bhojanalaya);
        }
 
        String aushdhalaya = entity.getAushdhalaya();
        if (aushdhalaya != null) {
            stmt.bindString(4, aushdhalaya);
        }
 
        String vidyalaya = entity.getVidyalaya();
        if (vidyalaya != null) {
            stmt.bindString(5, vidyalaya);
        }
 
        String pustkalaya = entity.getPustkalaya();
        if (pustkalaya != null) {
            stmt.bindString(6, pustkalaya);
        }
 
        String std_pco = entity.getStd_pco();
        if (std_pco != null) {
            stmt.bindString(7, std_pco);
        }
 
        String people_capacity = entity.getPeople_capacity();
        if (people_capacity != null) {
            stmt.bindString(8, people_capacity);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceDetail entity) {
        // Identical binding for the Android SQLiteStatement path; both versions must keep the same
        // index order so rows read back the same whichever path wrote them.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getService_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String bhojanalaya = entity.getBhojanalaya();
        if (bhojanalaya != null) {
            stmt.bindString(3, bhojanalaya);
        }
 
        String aushdhalaya = entity.getAushdhalaya();
        if (aushdhalaya != null) {
            stmt.bindString(4, aushdhalaya);
        }
 
        String vidyalaya = entity.getVidyalaya();
        if (vidyalaya != null) {
            stmt.bindString(5, vidyalaya);
        }
 
        String pustkalaya = entity.getPustkalaya();
        if (pustkalaya != null) {
            stmt.bindString(6, pustkalaya);
        }
 
        String std_pco = entity.getStd_pco();
        if (std_pco != null) {
            stmt.bindString(7, std_pco);
        }
 
        String people_capacity = entity.getPeople_capacity();
        if (people_capacity != null) {
            stmt.bindString(8, people_capacity);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ServiceDetail entity, long rowId) {
        // The rowid reported after an insert is copied back into service_id; since _id is INTEGER
        // PRIMARY KEY it is the rowid itself, so the value matches what was bound.
        entity.setService_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ServiceDetail entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getService_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceDetail entity) {
        // Always throws UnsupportedOperationException, so this check cannot be used for
        // ServiceDetail.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows as well as insert new ones.
        return true;
    }
    
    @Override
    public ServiceDetail readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset: with offset 0, service_id is column
        // 0 and people_capacity column 7; with offset 14 they are columns 14 and 21. Text columns
        // turn SQL NULL into null.
        ServiceDetail entity = new ServiceDetail(
            cursor.getLong(offset + 0), // service_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bhojanalaya
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // aushdhalaya
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vidyalaya
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pustkalaya
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // std_pco
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // people_capacity
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceDetail entity, int offset) {
        // Overwrites every field of the given entity from the same column layout, the key
        // included.
        entity.setService_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setBhojanalaya(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAushdhalaya(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVidyalaya(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPustkalaya(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStd_pco(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPeople_capacity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block, matching where readEntity reads service_id.
        return cursor.getLong(offset + 0);
    }
    
}
