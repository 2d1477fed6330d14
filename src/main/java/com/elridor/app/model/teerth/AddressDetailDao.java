/*
 * Maps AddressDetail objects to and from the ADDRESS_DETAIL table for greenDAO's AbstractDao,
 * which calls these overrides while inserting, updating, loading and refreshing. Nine columns are
 * matched by position: Properties ordinal n, DDL column n, bind index n+1 and cursor column
 * offset+n, so a new or reordered column must be changed in each list and in the AddressDetail
 * constructor. address_id is the _id primary key and place_id a NOT NULL integer, while the seven
 * text columns may be NULL.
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
 * DAO for table "ADDRESS_DETAIL".
*/
public class AddressDetailDao extends AbstractDao<AddressDetail, Long> {

    /**
     * The DDL strings repeat this name literally instead of using the constant.
     */
    public static final String TABLENAME = "ADDRESS_DETAIL";

    /**
     * Properties of entity AddressDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Address_id is the only key and maps to _id.
         */
        public final static Property Address_id = new Property(0, long.class, "address_id", true, "_id");
        /**
         * Plain integer column; with no foreign key in the DDL, SQLite does not verify the value
         * against any other table.
         */
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Landmark = new Property(3, String.class, "landmark", false, "LANDMARK");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property District = new Property(5, String.class, "district", false, "DISTRICT");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        /**
         * Ordinal 8 is the last column, so it binds at index 9 and is read from cursor column
         * offset + 8.
         */
        public final static Property Postal_code = new Property(8, String.class, "postal_code", false, "POSTAL_CODE");
    }


    public AddressDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the owning session to AbstractDao together with the table config.
     */
    public AddressDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op; otherwise SQLite errors when
        // ADDRESS_DETAIL already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the rowid; only _id and PLACE_ID are NOT NULL,
        // matching the two primitive longs.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: address_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"ADDRESS\" TEXT," + // 2: address
                "\"LANDMARK\" TEXT," + // 3: landmark
                "\"CITY\" TEXT," + // 4: city
                "\"DISTRICT\" TEXT," + // 5: district
                "\"STATE\" TEXT," + // 6: state
                "\"COUNTRY\" TEXT," + // 7: country
                "\"POSTAL_CODE\" TEXT);"); // 8: postal_code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps dropping a missing table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressDetail entity) {
        // Clearing sets all nine parameters to NULL, so each null string skipped below is stored
        // as NULL rather than the previous entity's value.
        stmt.clearBindings();
        // The two longs always bind at 1 and 2; the seven strings occupy 3 to 9, one past their
        // ordinals 2 to 8.
        stmt.bindLong(1, entity.getAddress_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String landmark = entity.getLandmark();
        if (landmark != null) {
            stmt.bindString(4, landmark);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String postal_code = entity.getPostal_code();
        if (postal_code != null) {
            stmt.bindString(9, postal_code);
        }
    }

    /**
     * The same nine bindings for Android's SQLiteStatement; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAddress_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String landmark = entity.getLandmark();
        if (landmark != null) {
            stmt.bindString(4, landmark);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String postal_code = entity.getPostal_code();
        if (postal_code != null) {
            stmt.bindString(9, postal_code);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, found at offset; a nonzero offset skips
        // columns that come before it in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AddressDetail readEntity(Cursor cursor, int offset) {
        // Reads nine columns positionally into the constructor; the ids are read directly since
        // their columns are NOT NULL, and isNull maps each NULL text column to null.
        AddressDetail entity = new AddressDetail( //
            cursor.getLong(offset + 0), // address_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // landmark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // district
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // postal_code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AddressDetail entity, int offset) {
        // Replaces all nine fields of the given instance, key included.
        entity.setAddress_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLandmark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDistrict(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPostal_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AddressDetail entity, long rowId) {
        // Since _id aliases the rowid and the id was bound explicitly, rowId equals it: address_id
        // 3 inserts as row 3, and 3 is set back and returned.
        entity.setAddress_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AddressDetail entity) {
        // A null entity returns a null key; otherwise the id is boxed.
        if(entity != null) {
            return entity.getAddress_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressDetail entity) {
        // address_id is a primitive long with no absent state; any call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances may be changed in place, as the setter-based readEntity
        // does.
        return true;
    }
    
}
