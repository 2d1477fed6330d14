/*
 * Maps OrgRatingResult to ORG_RATING_RESULT for greenDAO, with rate_id as the _id primary key
 * followed by seven further columns. Writes go from entity to statement through bindValues. Reads
 * go from cursor to entity through readEntity, either building a new object with the
 * eight-argument constructor or overwriting an existing one through setters. Both paths, the
 * Properties ordinals and the CREATE TABLE order share one column layout, so adding or moving a
 * field means updating each of them in step.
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
 * DAO for table "ORG_RATING_RESULT".
*/
public class OrgRatingResultDao extends AbstractDao<OrgRatingResult, Long> {

    public static final String TABLENAME = "ORG_RATING_RESULT";

    /**
     * Properties of entity OrgRatingResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in the table and in every bind and read
         * below.
         */
        public final static Property Rate_id = new Property(0, long.class, "rate_id", true, "_id");
        public final static Property Org_id = new Property(1, long.class, "org_id", false, "ORG_ID");
        public final static Property User_id = new Property(2, long.class, "user_id", false, "USER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Photo = new Property(4, String.class, "photo", false, "PHOTO");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property Rate_point = new Property(6, String.class, "rate_point", false, "RATE_POINT");
        public final static Property Date_time = new Property(7, String.class, "date_time", false, "DATE_TIME");
    }


    public OrgRatingResultDao(DaoConfig config) {
        super(config);
    }
    
    public OrgRatingResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three long fields get NOT NULL because primitives cannot hold null. The five String
        // columns accept NULL to match null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_RATING_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: rate_id
                "\"ORG_ID\" INTEGER NOT NULL ," + // 1: org_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"NAME\" TEXT," + // 3: name
                "\"PHOTO\" TEXT," + // 4: photo
                "\"COMMENT\" TEXT," + // 5: comment
                "\"RATE_POINT\" TEXT," + // 6: rate_point
                "\"DATE_TIME\" TEXT);"); // 7: date_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_RATING_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgRatingResult entity) {
        // Statement parameters are 1-based, so each ordinal is shifted by one: ordinal 3 (name)
        // binds at index 4 and ordinal 7 (date_time) at index 8. Clearing first leaves every
        // skipped null field as NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRate_id());
        stmt.bindLong(2, entity.getOrg_id());
        stmt.bindLong(3, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(5, photo);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
 
        String rate_point = entity.getRate_point();
        if (rate_point != null) {
            stmt.bindString(7, rate_point);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(8, date_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgRatingResult entity) {
        // Mirrors the DatabaseStatement version for the plain Android SQLiteStatement. The two
        // must bind the same indexes, or rows written through one path would not match the columns
        // read back.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRate_id());
        stmt.bindLong(2, entity.getOrg_id());
        stmt.bindLong(3, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(5, photo);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
 
        String rate_point = entity.getRate_point();
        if (rate_point != null) {
            stmt.bindString(7, rate_point);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(8, date_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public OrgRatingResult readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // The isNull checks turn SQL NULL back into a null String. With offset 0, comment is read
        // from column 5 and date_time from column 7.
        OrgRatingResult entity = new OrgRatingResult( //
            cursor.getLong(offset + 0), // rate_id
            cursor.getLong(offset + 1), // org_id
            cursor.getLong(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rate_point
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // date_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrgRatingResult entity, int offset) {
        // Overwrites every field of an existing instance, so an object can be refreshed in place
        // instead of being replaced by a new one.
        entity.setRate_id(cursor.getLong(offset + 0));
        entity.setOrg_id(cursor.getLong(offset + 1));
        entity.setUser_id(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoto(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRate_point(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrgRatingResult entity, long rowId) {
        // Since _id is declared INTEGER PRIMARY KEY it is SQLite's rowid, so the returned row id
        // is the rate_id that was bound at index 1.
        entity.setRate_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrgRatingResult entity) {
        if(entity != null) {
            return entity.getRate_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrgRatingResult entity) {
        // Throws for every entity, so any caller that asks this DAO whether an entity has a key
        // gets an UnsupportedOperationException instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
