/*
 * Maps ContactResult entities to and from rows of the CONTACT_RESULT SQLite table through
 * greenDAO's AbstractDao. Properties fixes each field's ordinal, createTable uses the same column
 * order, bindValues writes ordinal n to parameter n+1, and readEntity reads column offset+n. The
 * primitive contact_id is the key in _id, so it is always bound on insert and never generated. A
 * column change must be made in the same position across all of these methods.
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
 * DAO for table "CONTACT_RESULT".
*/
public class ContactResultDao extends AbstractDao<ContactResult, Long> {

    public static final String TABLENAME = "CONTACT_RESULT";

    /**
     * Properties of entity ContactResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so contact_id is stored in _id and read first
         * by readKey and readEntity.
         */
        public final static Property Contact_id = new Property(0, long.class, "contact_id", true, "_id");
        public final static Property Sno = new Property(1, int.class, "sno", false, "SNO");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Facebook_url = new Property(5, String.class, "facebook_url", false, "FACEBOOK_URL");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }


    public ContactResultDao(DaoConfig config) {
        super(config);
    }
    
    public ContactResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so creating an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and SNO are NOT NULL, matching the two primitive fields. The five String fields
        // are nullable TEXT, so a contact with no name, mobile, email, facebook_url or photo can
        // still be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: contact_id
                "\"SNO\" INTEGER NOT NULL ," + // 1: sno
                "\"NAME\" TEXT," + // 2: name
                "\"MOBILE\" TEXT," + // 3: mobile
                "\"EMAIL\" TEXT," + // 4: email
                "\"FACEBOOK_URL\" TEXT," + // 5: facebook_url
                "\"PHOTO\" TEXT);"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // false omits IF EXISTS, so dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactResult entity) {
        // Resets all seven parameters to NULL, so a skipped null String below is written as NULL
        // rather than a value left from an earlier bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContact_id());
        // sno, ordinal 1, binds to parameter 2 because SQLite parameters start at 1.
        stmt.bindLong(2, entity.getSno());
 
        String name = entity.getName();
        // A null name is skipped and parameter 3 stays NULL.
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String facebook_url = entity.getFacebook_url();
        if (facebook_url != null) {
            stmt.bindString(6, facebook_url);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactResult entity) {
        // Must match the DatabaseStatement overload exactly, so both statement types store the
        // same row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContact_id());
        stmt.bindLong(2, entity.getSno());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String facebook_url = entity.getFacebook_url();
        if (facebook_url != null) {
            stmt.bindString(6, facebook_url);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key; offset is the first column of this entity in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ContactResult readEntity(Cursor cursor, int offset) {
        // Positional arguments follow the ContactResult constructor, which follows column order.
        // isNull turns SQL NULL into Java null for the TEXT columns.
        ContactResult entity = new ContactResult( //
            cursor.getLong(offset + 0), // contact_id
            cursor.getInt(offset + 1), // sno
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // facebook_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactResult entity, int offset) {
        // Overwrites every field of an existing entity with the same positions as the constructor
        // form.
        entity.setContact_id(cursor.getLong(offset + 0));
        entity.setSno(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFacebook_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactResult entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the returned rowid equals the bound contact_id. For
        // example, inserting contact_id 7 returns 7 and the key stays 7.
        entity.setContact_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactResult entity) {
        // Null entity yields null instead of a NullPointerException.
        if(entity != null) {
            return entity.getContact_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactResult entity) {
        // A primitive key is always present, so this check is unsupported and any call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because every column has a setter, which the in-place readEntity and
        // updateKeyAfterInsert need.
        return true;
    }
    
}
