/*
 * Maps TalentResult objects to rows of the SQLite table TALENT_RESULT through greenDAO's
 * AbstractDao, with the long talent_id as the key stored in "_id". createTable and dropTable
 * manage the table schema. On a write, the bindValues overloads copy the entity's twenty fields
 * into statement slots 1 to 20. On a read, readKey and the readEntity overloads take the same
 * twenty fields back from cursor columns offset+0 to offset+19. The column order in the CREATE
 * TABLE text, the Properties ordinals, the bind indexes and the cursor offsets all describe one
 * layout, so adding or moving a field means changing all four together.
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
 * DAO for table "TALENT_RESULT".
 */
public class TalentResultDao extends AbstractDao<TalentResult, Long> {

    /**
     * Same table name as the quoted identifier in the SQL text of createTable and dropTable;
     * changing one without the others splits the DAO from its table.
     */
    public static final String TABLENAME = "TALENT_RESULT";

    /**
     * Properties of entity TalentResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset that readEntity reads and is one less than the
         * bind index in bindValues. Talent_id is the only key property and maps to column "_id",
         * not to a column named after the field.
         */
        public final static Property Talent_id = new Property(0, long.class, "talent_id", true, "_id");
        public final static Property By_user_id = new Property(1, long.class, "by_user_id", false, "BY_USER_ID");
        public final static Property User_id = new Property(2, long.class, "user_id", false, "USER_ID");
        public final static Property Talent_cat_id = new Property(3, long.class, "talent_cat_id", false, "TALENT_CAT_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property About_in_short = new Property(5, String.class, "about_in_short", false, "ABOUT_IN_SHORT");
        public final static Property About_talent = new Property(6, String.class, "about_talent", false, "ABOUT_TALENT");
        public final static Property Logo = new Property(7, String.class, "logo", false, "LOGO");
        public final static Property Photo = new Property(8, String.class, "photo", false, "PHOTO");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        public final static Property District = new Property(11, String.class, "district", false, "DISTRICT");
        public final static Property State = new Property(12, String.class, "state", false, "STATE");
        public final static Property Contact = new Property(13, String.class, "contact", false, "CONTACT");
        public final static Property Email = new Property(14, String.class, "email", false, "EMAIL");
        public final static Property Website = new Property(15, String.class, "website", false, "WEBSITE");
        /**
         * Latitude and Longitude are primitive doubles, so they are never null and match the REAL
         * NOT NULL columns in createTable.
         */
        public final static Property Latitude = new Property(16, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(17, double.class, "longitude", false, "LONGITUDE");
        public final static Property Avg_rating = new Property(18, String.class, "avg_rating", false, "AVG_RATING");
        public final static Property Post_date = new Property(19, String.class, "post_date", false, "POST_DATE");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes the DaoSession to the
     * superclass.
     */
    public TalentResultDao(DaoConfig config) {
        super(config);
    }
    
    public TalentResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does not raise an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four id columns and the two coordinates are NOT NULL because their fields are
        // primitives. Every text column accepts NULL, which is how a null String field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"TALENT_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: talent_id
                "\"BY_USER_ID\" INTEGER NOT NULL ," + // 1: by_user_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"TALENT_CAT_ID\" INTEGER NOT NULL ," + // 3: talent_cat_id
                "\"NAME\" TEXT," + // 4: name
                "\"ABOUT_IN_SHORT\" TEXT," + // 5: about_in_short
                "\"ABOUT_TALENT\" TEXT," + // 6: about_talent
                "\"LOGO\" TEXT," + // 7: logo
                "\"PHOTO\" TEXT," + // 8: photo
                "\"ADDRESS\" TEXT," + // 9: address
                "\"CITY\" TEXT," + // 10: city
                "\"DISTRICT\" TEXT," + // 11: district
                "\"STATE\" TEXT," + // 12: state
                "\"CONTACT\" TEXT," + // 13: contact
                "\"EMAIL\" TEXT," + // 14: email
                "\"WEBSITE\" TEXT," + // 15: website
                "\"LATITUDE\" REAL NOT NULL ," + // 16: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 17: longitude
                "\"AVG_RATING\" TEXT," + // 18: avg_rating
                "\"POST_DATE\" TEXT);"); // 19: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error. Otherwise the
        // DROP statement fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALENT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TalentResult entity) {
        // A statement can be bound again for a later entity. Clearing first makes sure that a null
        // field skipped below leaves SQL NULL in its slot, and not the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based while Property ordinals are 0-based, so talent_id (ordinal 0)
        // goes to slot 1 and talent_cat_id (ordinal 3) to slot 4. These four longs are always
        // bound because they cannot be null.
        stmt.bindLong(1, entity.getTalent_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getUser_id());
        stmt.bindLong(4, entity.getTalent_cat_id());
 
        String name = entity.getName();
        // Each String is bound only when it is non-null. If name is null, slot 5 stays cleared and
        // the NAME column receives NULL, and readEntity later turns that NULL back into null.
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String about_in_short = entity.getAbout_in_short();
        if (about_in_short != null) {
            stmt.bindString(6, about_in_short);
        }
 
        String about_talent = entity.getAbout_talent();
        if (about_talent != null) {
            stmt.bindString(7, about_talent);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(9, photo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(12, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(13, state);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(14, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(16, website);
        }
        // The coordinates sit between the text fields at slots 17 and 18 (ordinals 16 and 17).
        // They are bound unconditionally because doubles have no null.
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
 
        String avg_rating = entity.getAvg_rating();
        if (avg_rating != null) {
            stmt.bindString(19, avg_rating);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            // Slot 20 is the last one and matches the twenty columns created in createTable.
            stmt.bindString(20, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TalentResult entity) {
        // Copies the same twenty fields in the same order as the DatabaseStatement overload above.
        // The two must stay identical, or a row written through one statement type would differ
        // from a row written through the other.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTalent_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getUser_id());
        stmt.bindLong(4, entity.getTalent_cat_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String about_in_short = entity.getAbout_in_short();
        if (about_in_short != null) {
            stmt.bindString(6, about_in_short);
        }
 
        String about_talent = entity.getAbout_talent();
        if (about_talent != null) {
            stmt.bindString(7, about_talent);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(9, photo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(12, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(13, state);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(14, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(16, website);
        }
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
 
        String avg_rating = entity.getAvg_rating();
        if (avg_rating != null) {
            stmt.bindString(19, avg_rating);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(20, post_date);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on TalentResult entities.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns, at the given offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TalentResult readEntity(Cursor cursor, int offset) {
        // Builds a new TalentResult from one cursor row. Offset shifts every column index, so with
        // offset 3 the name is read from column 7. Text columns are checked with isNull so that
        // SQL NULL becomes a Java null. Numeric columns are read directly, since the schema
        // declares them NOT NULL.
        TalentResult entity = new TalentResult(
            cursor.getLong(offset + 0), // talent_id
            cursor.getLong(offset + 1), // by_user_id
            cursor.getLong(offset + 2), // user_id
            cursor.getLong(offset + 3), // talent_cat_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // about_in_short
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // about_talent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // logo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // district
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // state
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // contact
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // email
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // website
            cursor.getDouble(offset + 16), // latitude
            cursor.getDouble(offset + 17), // longitude
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // avg_rating
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // post_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TalentResult entity, int offset) {
        // Fills an existing instance from the row instead of allocating a new one, and overwrites
        // every one of the twenty fields. It uses the same offsets and null handling as the other
        // readEntity.
        entity.setTalent_id(cursor.getLong(offset + 0));
        entity.setBy_user_id(cursor.getLong(offset + 1));
        entity.setUser_id(cursor.getLong(offset + 2));
        entity.setTalent_cat_id(cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAbout_in_short(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAbout_talent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoto(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDistrict(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setState(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setContact(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEmail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWebsite(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLatitude(cursor.getDouble(offset + 16));
        entity.setLongitude(cursor.getDouble(offset + 17));
        entity.setAvg_rating(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPost_date(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TalentResult entity, long rowId) {
        // Stores the SQLite row id in talent_id after an insert. The "_id" column is an INTEGER
        // PRIMARY KEY, so it is the row id, and for example an insert that produced row id 42
        // leaves the entity holding 42.
        entity.setTalent_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TalentResult entity) {
        // A null entity yields a null key. Otherwise the primitive id is boxed into a Long, so a
        // non-null entity never has a null key.
        if(entity != null) {
            return entity.getTalent_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TalentResult entity) {
        // Any call throws, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
}
