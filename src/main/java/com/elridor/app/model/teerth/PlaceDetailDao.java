/*
 * Maps PlaceDetail objects to rows of the PLACE_DETAIL SQLite table for greenDAO, with place_id as
 * the row key. createTable and dropTable manage the schema, the two bindValues methods copy an
 * entity's fields into a prepared statement for inserts and updates, and the two readEntity
 * methods rebuild an entity from a cursor row. All of them depend on one fixed column order, the
 * ordinals in Properties: table column n, statement parameter n+1 and cursor column offset+n
 * always hold the same field. Adding or moving a field therefore means changing every method in
 * step.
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

public class PlaceDetailDao extends AbstractDao<PlaceDetail, Long> {

    /**
     * The same table name is written out inside the quoted SQL of createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PLACE_DETAIL";

    /**
     * Properties of entity PlaceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the primary key, and
         * column name; place_id is the only key and lives in the column "_id", so SQL and queries
         * must use _id rather than PLACE_ID.
         */
        public final static Property Place_id = new Property(0, long.class, "place_id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Short_name = new Property(2, String.class, "short_name", false, "SHORT_NAME");
        public final static Property Full_name = new Property(3, String.class, "full_name", false, "FULL_NAME");
        public final static Property Name_english = new Property(4, String.class, "name_english", false, "NAME_ENGLISH");
        public final static Property God_name = new Property(5, String.class, "god_name", false, "GOD_NAME");
        public final static Property About_teerth = new Property(6, String.class, "about_teerth", false, "ABOUT_TEERTH");
        public final static Property Office_contact = new Property(7, String.class, "office_contact", false, "OFFICE_CONTACT");
        public final static Property Office_email = new Property(8, String.class, "office_email", false, "OFFICE_EMAIL");
        public final static Property Office_website = new Property(9, String.class, "office_website", false, "OFFICE_WEBSITE");
        /**
         * latitude and longitude are the only primitive fields besides the key, which is why their
         * columns are NOT NULL and they are bound and read without null checks.
         */
        public final static Property Latitude = new Property(10, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(11, double.class, "longitude", false, "LONGITUDE");
        public final static Property Photo_temple = new Property(12, String.class, "photo_temple", false, "PHOTO_TEMPLE");
        public final static Property Photo_god = new Property(13, String.class, "photo_god", false, "PHOTO_GOD");
    }


    /**
     * This form passes only the configuration to the base class; the constructor below also hands
     * it a DaoSession.
     */
    public PlaceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public PlaceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PLACE_DETAIL"
        // (...), so calling it on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid; the
        // TEXT columns accept NULL to match the nullable String fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PLACE_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: place_id
                "\"TYPE\" TEXT," + // 1: type
                "\"SHORT_NAME\" TEXT," + // 2: short_name
                "\"FULL_NAME\" TEXT," + // 3: full_name
                "\"NAME_ENGLISH\" TEXT," + // 4: name_english
                "\"GOD_NAME\" TEXT," + // 5: god_name
                "\"ABOUT_TEERTH\" TEXT," + // 6: about_teerth
                "\"OFFICE_CONTACT\" TEXT," + // 7: office_contact
                "\"OFFICE_EMAIL\" TEXT," + // 8: office_email
                "\"OFFICE_WEBSITE\" TEXT," + // 9: office_website
                "\"LATITUDE\" REAL NOT NULL ," + // 10: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 11: longitude
                "\"PHOTO_TEMPLE\" TEXT," + // 12: photo_temple
                "\"PHOTO_GOD\" TEXT);"); // 13: photo_god
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLACE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlaceDetail entity) {
        // Statements are reused from one entity to the next, so clearing first turns every
        // parameter skipped below into NULL; without it a null field would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // Parameter indices are 1-based, one above the property ordinal: place_id (ordinal 0) is
        // parameter 1 and photo_god (ordinal 13) is parameter 14.
        stmt.bindLong(1, entity.getPlace_id());
 
        String type = entity.getType();
        // A null String is simply not bound, which after clearBindings stores SQL NULL in the
        // column.
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String short_name = entity.getShort_name();
        if (short_name != null) {
            stmt.bindString(3, short_name);
        }
 
        String full_name = entity.getFull_name();
        if (full_name != null) {
            stmt.bindString(4, full_name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(5, name_english);
        }
 
        String god_name = entity.getGod_name();
        if (god_name != null) {
            stmt.bindString(6, god_name);
        }
 
        String about_teerth = entity.getAbout_teerth();
        if (about_teerth != null) {
            stmt.bindString(7, about_teerth);
        }
 
        String office_contact = entity.getOffice_contact();
        if (office_contact != null) {
            stmt.bindString(8, office_contact);
        }
 
        String office_email = entity.getOffice_email();
        if (office_email != null) {
            stmt.bindString(9, office_email);
        }
 
        String office_website = entity.getOffice_website();
        if (office_website != null) {
            stmt.bindString(10, office_website);
        }
        // Primitive doubles cannot be null, so these two parameters are always bound and always
        // satisfy the NOT NULL columns.
        stmt.bindDouble(11, entity.getLatitude());
        stmt.bindDouble(12, entity.getLongitude());
 
        String photo_temple = entity.getPhoto_temple();
        if (photo_temple != null) {
            stmt.bindString(13, photo_temple);
        }
 
        String photo_god = entity.getPhoto_god();
        if (photo_god != null) {
            stmt.bindString(14, photo_god);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlaceDetail entity) {
        // Same binding as the DatabaseStatement version above, for the Android SQLiteStatement
        // path; both must keep identical index order, or rows written through one path would read
        // back with fields in the wrong places.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getPlace_id());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String short_name = entity.getShort_name();
        if (short_name != null) {
            stmt.bindString(3, short_name);
        }
 
        String full_name = entity.getFull_name();
        if (full_name != null) {
            stmt.bindString(4, full_name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(5, name_english);
        }
 
        String god_name = entity.getGod_name();
        if (god_name != null) {
            stmt.bindString(6, god_name);
        }
 
        String about_teerth = entity.getAbout_teerth();
        if (about_teerth != null) {
            stmt.bindString(7, about_teerth);
        }
 
        String office_contact = entity.getOffice_contact();
        if (office_contact != null) {
            stmt.bindString(8, office_contact);
        }
 
        String office_email = entity.getOffice_email();
        if (office_email != null) {
            stmt.bindString(9, office_email);
        }
 
        String office_website = entity.getOffice_website();
        if (office_website != null) {
            stmt.bindString(10, office_website);
        }
        stmt.bindDouble(11, entity.getLatitude());
        stmt.bindDouble(12, entity.getLongitude());
 
        String photo_temple = entity.getPhoto_temple();
        if (photo_temple != null) {
            stmt.bindString(13, photo_temple);
        }
 
        String photo_god = entity.getPhoto_god();
        if (photo_god != null) {
            stmt.bindString(14, photo_god);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(PlaceDetail entity, long rowId) {
        // After an insert the rowid SQLite reports is written back into the entity; because _id
        // aliases the rowid, it equals the place_id that was bound, e.g. binding 42 gives rowId
        // 42.
        entity.setPlace_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlaceDetail entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPlace_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlaceDetail entity) {
        // Calling this always throws UnsupportedOperationException, so no caller can use it to
        // test a PlaceDetail for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing rows, not only inserts.
        return true;
    }
    
    @Override
    public PlaceDetail readEntity(Cursor cursor, int offset) {
        // Reads 14 consecutive columns starting at offset: with offset 3, place_id comes from
        // column 3 and photo_god from column 16. Text columns turn SQL NULL into null, while the
        // key and both coordinates are read directly.
        PlaceDetail entity = new PlaceDetail(
            cursor.getLong(offset + 0), // place_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // short_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // full_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name_english
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // god_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // about_teerth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // office_contact
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // office_email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // office_website
            cursor.getDouble(offset + 10), // latitude
            cursor.getDouble(offset + 11), // longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photo_temple
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // photo_god
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlaceDetail entity, int offset) {
        // Refills an existing entity in place using the same column layout as the constructing
        // readEntity, overwriting every field including the key.
        entity.setPlace_id(cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShort_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFull_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName_english(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGod_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAbout_teerth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOffice_contact(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOffice_email(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOffice_website(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.getDouble(offset + 10));
        entity.setLongitude(cursor.getDouble(offset + 11));
        entity.setPhoto_temple(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhoto_god(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block, the same column readEntity uses for place_id.
        return cursor.getLong(offset + 0);
    }
    
}
