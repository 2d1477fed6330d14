/*
 * Maps SaintLocationResult objects to the SAINT_LOCATION_RESULT table through greenDAO.
 * createTable and dropTable manage the schema, both bindValues overloads write an entity into
 * statement parameters 1 to 14, and the readEntity methods rebuild or refresh an entity from
 * cursor columns starting at a given offset. Each column's position has to agree in four places:
 * the Properties ordinal, the CREATE TABLE order, the bind index (ordinal plus one) and the cursor
 * offset (offset plus ordinal). The long primitive key saint_id is stored in the "_id" column and
 * is written back from the row id after an insert.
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
 * DAO for table "SAINT_LOCATION_RESULT".
*/
public class SaintLocationResultDao extends AbstractDao<SaintLocationResult, Long> {

    /**
     * Must match the quoted table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "SAINT_LOCATION_RESULT";

    /**
     * Properties of entity SaintLocationResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key, stored in a column named "_id" rather than SAINT_ID;
         * each later ordinal N binds at index N+1 and reads from offset+N.
         */
        public final static Property Saint_id = new Property(0, long.class, "saint_id", true, "_id");
        public final static Property Saint_type_id = new Property(1, int.class, "saint_type_id", false, "SAINT_TYPE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Name_english = new Property(3, String.class, "name_english", false, "NAME_ENGLISH");
        public final static Property Achary_shri = new Property(4, String.class, "achary_shri", false, "ACHARY_SHRI");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property Landmark = new Property(6, String.class, "landmark", false, "LANDMARK");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property District = new Property(8, String.class, "district", false, "DISTRICT");
        public final static Property State = new Property(9, String.class, "state", false, "STATE");
        /**
         * Latitude and longitude are double primitives, which is why their columns are declared
         * REAL NOT NULL.
         */
        public final static Property Latitude = new Property(10, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(11, double.class, "longitude", false, "LONGITUDE");
        public final static Property Contact_no = new Property(12, String.class, "contact_no", false, "CONTACT_NO");
        public final static Property Post_date = new Property(13, String.class, "post_date", false, "POST_DATE");
    }


    public SaintLocationResultDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also passes the session on to greenDAO.
     */
    public SaintLocationResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing; with false, SQLite
        // raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL appears only on the four columns backed by primitives (_id, SAINT_TYPE_ID,
        // LATITUDE, LONGITUDE); every TEXT column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SAINT_LOCATION_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: saint_id
                "\"SAINT_TYPE_ID\" INTEGER NOT NULL ," + // 1: saint_type_id
                "\"NAME\" TEXT," + // 2: name
                "\"NAME_ENGLISH\" TEXT," + // 3: name_english
                "\"ACHARY_SHRI\" TEXT," + // 4: achary_shri
                "\"PHOTO\" TEXT," + // 5: photo
                "\"LANDMARK\" TEXT," + // 6: landmark
                "\"CITY\" TEXT," + // 7: city
                "\"DISTRICT\" TEXT," + // 8: district
                "\"STATE\" TEXT," + // 9: state
                "\"LATITUDE\" REAL NOT NULL ," + // 10: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 11: longitude
                "\"CONTACT_NO\" TEXT," + // 12: contact_no
                "\"POST_DATE\" TEXT);"); // 13: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS avoids an SQLite error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAINT_LOCATION_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaintLocationResult entity) {
        // Clearing comes first because a null string skips its bind; without this, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        // The primitive key is always bound, so an entity whose saint_id is 0 is inserted with _id
        // 0 rather than getting an id assigned by SQLite.
        stmt.bindLong(1, entity.getSaint_id());
        stmt.bindLong(2, entity.getSaint_type_id());
 
        String name = entity.getName();
        // A null name is simply not bound, so the column receives NULL after clearBindings.
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(4, name_english);
        }
 
        String achary_shri = entity.getAchary_shri();
        if (achary_shri != null) {
            stmt.bindString(5, achary_shri);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String landmark = entity.getLandmark();
        if (landmark != null) {
            stmt.bindString(7, landmark);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(9, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(10, state);
        }
        // Coordinates are always bound, so an unset value is stored as 0.0 and not as NULL.
        stmt.bindDouble(11, entity.getLatitude());
        stmt.bindDouble(12, entity.getLongitude());
 
        String contact_no = entity.getContact_no();
        if (contact_no != null) {
            stmt.bindString(13, contact_no);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(14, post_date);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for the platform SQLiteStatement; both
     * bodies must change together or the two paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaintLocationResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSaint_id());
        stmt.bindLong(2, entity.getSaint_type_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(4, name_english);
        }
 
        String achary_shri = entity.getAchary_shri();
        if (achary_shri != null) {
            stmt.bindString(5, achary_shri);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String landmark = entity.getLandmark();
        if (landmark != null) {
            stmt.bindString(7, landmark);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(9, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(10, state);
        }
        stmt.bindDouble(11, entity.getLatitude());
        stmt.bindDouble(12, entity.getLongitude());
 
        String contact_no = entity.getContact_no();
        if (contact_no != null) {
            stmt.bindString(13, contact_no);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(14, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SaintLocationResult readEntity(Cursor cursor, int offset) {
        // The offset lets a caller read this entity from a wider cursor: with offset 3, saint_id
        // comes from column 3 and post_date from column 16. The primitive columns are read without
        // an isNull check, which the NOT NULL constraints allow.
        SaintLocationResult entity = new SaintLocationResult( //
            cursor.getLong(offset + 0), // saint_id
            cursor.getInt(offset + 1), // saint_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name_english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // achary_shri
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // landmark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // district
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // state
            cursor.getDouble(offset + 10), // latitude
            cursor.getDouble(offset + 11), // longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // contact_no
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaintLocationResult entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based read above.
        entity.setSaint_id(cursor.getLong(offset + 0));
        entity.setSaint_type_id(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAchary_shri(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLandmark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDistrict(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setState(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.getDouble(offset + 10));
        entity.setLongitude(cursor.getDouble(offset + 11));
        entity.setContact_no(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPost_date(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaintLocationResult entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the row id SQLite returns from the insert is the
        // key, so it is copied into saint_id.
        entity.setSaint_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaintLocationResult entity) {
        // Only a null entity yields a null key; an entity with saint_id 0 returns 0L.
        if(entity != null) {
            return entity.getSaint_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaintLocationResult entity) {
        // A long primitive key has no absent state, so this method always throws and any path that
        // calls it for this DAO ends in the exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored entities of this type.
        return true;
    }
    
}
