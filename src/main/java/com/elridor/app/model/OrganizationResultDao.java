/*
 * Maps OrganizationResult to the ORGANIZATION_RESULT table for greenDAO, with org_id as the _id
 * primary key followed by eighteen columns. createTable and dropTable manage the schema, the two
 * bindValues methods copy an entity into a prepared statement, and the two readEntity methods copy
 * a cursor row into a new or existing entity. One column layout runs through the Properties
 * ordinals, the CREATE TABLE text, the 1-based bind indexes and the offset-based reads. Any field
 * change must therefore be made in all of them, and in the entity's positional constructor, at
 * once.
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
 * DAO for table "ORGANIZATION_RESULT".
*/
public class OrganizationResultDao extends AbstractDao<OrganizationResult, Long> {

    public static final String TABLENAME = "ORGANIZATION_RESULT";

    /**
     * Properties of entity OrganizationResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 18 set each column's position. A Property's ordinal is its index from the
         * cursor offset when reading, and its ordinal plus one is its parameter index when
         * binding. Only Org_id carries the primary-key flag.
         */
        public final static Property Org_id = new Property(0, long.class, "org_id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Org_cat_id = new Property(2, long.class, "org_cat_id", false, "ORG_CAT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Offer_services = new Property(4, String.class, "offer_services", false, "OFFER_SERVICES");
        public final static Property About_org = new Property(5, String.class, "about_org", false, "ABOUT_ORG");
        public final static Property Logo = new Property(6, String.class, "logo", false, "LOGO");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property District = new Property(10, String.class, "district", false, "DISTRICT");
        public final static Property State = new Property(11, String.class, "state", false, "STATE");
        public final static Property Contact = new Property(12, String.class, "contact", false, "CONTACT");
        public final static Property Email = new Property(13, String.class, "email", false, "EMAIL");
        public final static Property Website = new Property(14, String.class, "website", false, "WEBSITE");
        /**
         * The coordinates are the only double properties. They map to REAL columns and are read
         * and bound with getDouble and bindDouble.
         */
        public final static Property Latitude = new Property(15, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(16, double.class, "longitude", false, "LONGITUDE");
        public final static Property Avg_rating = new Property(17, String.class, "avg_rating", false, "AVG_RATING");
        public final static Property Post_date = new Property(18, String.class, "post_date", false, "POST_DATE");
    }


    public OrganizationResultDao(DaoConfig config) {
        super(config);
    }
    
    public OrganizationResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three ids and two coordinates are NOT NULL because their fields are primitives and
        // can never be null. All fourteen text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ORGANIZATION_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: org_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"ORG_CAT_ID\" INTEGER NOT NULL ," + // 2: org_cat_id
                "\"NAME\" TEXT," + // 3: name
                "\"OFFER_SERVICES\" TEXT," + // 4: offer_services
                "\"ABOUT_ORG\" TEXT," + // 5: about_org
                "\"LOGO\" TEXT," + // 6: logo
                "\"PHOTO\" TEXT," + // 7: photo
                "\"ADDRESS\" TEXT," + // 8: address
                "\"CITY\" TEXT," + // 9: city
                "\"DISTRICT\" TEXT," + // 10: district
                "\"STATE\" TEXT," + // 11: state
                "\"CONTACT\" TEXT," + // 12: contact
                "\"EMAIL\" TEXT," + // 13: email
                "\"WEBSITE\" TEXT," + // 14: website
                "\"LATITUDE\" REAL NOT NULL ," + // 15: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 16: longitude
                "\"AVG_RATING\" TEXT," + // 17: avg_rating
                "\"POST_DATE\" TEXT);"); // 18: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORGANIZATION_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrganizationResult entity) {
        // Clears all parameters first. A null String field is skipped rather than bound, and a
        // cleared parameter is NULL, so nothing from a previously bound entity carries into this
        // row.
        stmt.clearBindings();
        // The first three parameters are the ids. They are always bound since they are primitives,
        // so an id left at 0 is stored as 0.
        stmt.bindLong(1, entity.getOrg_id());
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindLong(3, entity.getOrg_cat_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String offer_services = entity.getOffer_services();
        if (offer_services != null) {
            stmt.bindString(5, offer_services);
        }
 
        String about_org = entity.getAbout_org();
        if (about_org != null) {
            stmt.bindString(6, about_org);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(7, logo);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(11, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(12, state);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(13, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(15, website);
        }
        // The coordinates sit between website (index 15) and avg_rating (index 18): latitude has
        // ordinal 15 and so binds at 16, and longitude binds at 17. They are always bound, so an
        // unset location is written as 0.0.
        stmt.bindDouble(16, entity.getLatitude());
        stmt.bindDouble(17, entity.getLongitude());
 
        String avg_rating = entity.getAvg_rating();
        if (avg_rating != null) {
            stmt.bindString(18, avg_rating);
        }
 
        // post_date is the last column, ordinal 18, so it binds at index 19, matching the table's
        // nineteen columns.
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(19, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrganizationResult entity) {
        // Same binding as the DatabaseStatement version, but on Android's SQLiteStatement. If the
        // two ever bind different indexes, rows written through each path will not agree.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrg_id());
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindLong(3, entity.getOrg_cat_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String offer_services = entity.getOffer_services();
        if (offer_services != null) {
            stmt.bindString(5, offer_services);
        }
 
        String about_org = entity.getAbout_org();
        if (about_org != null) {
            stmt.bindString(6, about_org);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(7, logo);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(11, district);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(12, state);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(13, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(15, website);
        }
        stmt.bindDouble(16, entity.getLatitude());
        stmt.bindDouble(17, entity.getLongitude());
 
        String avg_rating = entity.getAvg_rating();
        if (avg_rating != null) {
            stmt.bindString(18, avg_rating);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(19, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, so the key is known without building the entity.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public OrganizationResult readEntity(Cursor cursor, int offset) {
        // Every argument is read at offset plus its ordinal, in the constructor's parameter order.
        // If these columns begin at index 19 of a wider cursor, city is read from column 28 and
        // post_date from column 37. Text columns that are SQL NULL become null Strings, while the
        // id and coordinate columns are read directly.
        OrganizationResult entity = new OrganizationResult( //
            cursor.getLong(offset + 0), // org_id
            cursor.getLong(offset + 1), // user_id
            cursor.getLong(offset + 2), // org_cat_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // offer_services
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // about_org
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // district
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // state
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // contact
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // email
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // website
            cursor.getDouble(offset + 15), // latitude
            cursor.getDouble(offset + 16), // longitude
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avg_rating
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrganizationResult entity, int offset) {
        // Overwrites all nineteen fields of an existing instance in place, using the same offsets
        // as the constructing readEntity, so both readers must change together.
        entity.setOrg_id(cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setOrg_cat_id(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOffer_services(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAbout_org(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDistrict(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContact(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWebsite(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLatitude(cursor.getDouble(offset + 15));
        entity.setLongitude(cursor.getDouble(offset + 16));
        entity.setAvg_rating(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPost_date(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrganizationResult entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. The row id
        // written back is therefore the org_id bound at index 1.
        entity.setOrg_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrganizationResult entity) {
        // Returns null only for a null entity. An entity with no org_id set yields 0L because the
        // field is a primitive long.
        if(entity != null) {
            return entity.getOrg_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrganizationResult entity) {
        // Throws for every entity, so this DAO never answers whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
