/*
 * Maps ContactDetail objects to rows of the CONTACT_DETAIL SQLite table, and greenDAO's
 * AbstractDao calls these overrides to insert, update, load and refresh them. One column order
 * runs through it all: the Properties ordinals 0–4, the CREATE TABLE columns, the bind indexes 1–5
 * and the cursor offsets +0 to +4. Any column change must touch all four.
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
 * DAO for table "CONTACT_DETAIL".
*/
public class ContactDetailDao extends AbstractDao<ContactDetail, Long> {

    public static final String TABLENAME = "CONTACT_DETAIL";

    /**
     * Properties of entity ContactDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is the key, and its column is _id rather than a name built from the
         * field.
         */
        public final static Property Contact_id = new Property(0, long.class, "contact_id", true, "_id");
        public final static Property Place_id = new Property(1, long.class, "place_id", false, "PLACE_ID");
        public final static Property Contact_name = new Property(2, String.class, "contact_name", false, "CONTACT_NAME");
        public final static Property Contact_mobile = new Property(3, String.class, "contact_mobile", false, "CONTACT_MOBILE");
        public final static Property Contact_post = new Property(4, String.class, "contact_post", false, "CONTACT_POST");
    }


    public ContactDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ContactDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's row id. The two id columns are NOT NULL to match
        // their primitive long fields, while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: contact_id
                "\"PLACE_ID\" INTEGER NOT NULL ," + // 1: place_id
                "\"CONTACT_NAME\" TEXT," + // 2: contact_name
                "\"CONTACT_MOBILE\" TEXT," + // 3: contact_mobile
                "\"CONTACT_POST\" TEXT);"); // 4: contact_post
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactDetail entity) {
        // Bindings survive on a reused statement, so without clearing, a null field would be
        // written with the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are one above the Property ordinal: contact_id (0) binds at 1, and
        // contact_post (4) binds at 5.
        stmt.bindLong(1, entity.getContact_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String contact_name = entity.getContact_name();
        // A null field stays unbound and is written as SQL NULL.
        if (contact_name != null) {
            stmt.bindString(3, contact_name);
        }
 
        String contact_mobile = entity.getContact_mobile();
        if (contact_mobile != null) {
            stmt.bindString(4, contact_mobile);
        }
 
        String contact_post = entity.getContact_post();
        if (contact_post != null) {
            stmt.bindString(5, contact_post);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactDetail entity) {
        // Must bind exactly as the DatabaseStatement version does.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getContact_id());
        stmt.bindLong(2, entity.getPlace_id());
 
        String contact_name = entity.getContact_name();
        if (contact_name != null) {
            stmt.bindString(3, contact_name);
        }
 
        String contact_mobile = entity.getContact_mobile();
        if (contact_mobile != null) {
            stmt.bindString(4, contact_mobile);
        }
 
        String contact_post = entity.getContact_post();
        if (contact_post != null) {
            stmt.bindString(5, contact_post);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3, the key is column
        // 3 and place_id is column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ContactDetail readEntity(Cursor cursor, int offset) {
        // isNull is checked first so that NULL text comes back as null; the NOT NULL long columns
        // are read directly.
        ContactDetail entity = new ContactDetail( //
            cursor.getLong(offset + 0), // contact_id
            cursor.getLong(offset + 1), // place_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contact_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contact_mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // contact_post
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactDetail entity, int offset) {
        // Overwrites every field of the given instance in place with the row's values.
        entity.setContact_id(cursor.getLong(offset + 0));
        entity.setPlace_id(cursor.getLong(offset + 1));
        entity.setContact_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContact_mobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContact_post(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactDetail entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity; since _id is the row id, this is
        // the stored key.
        entity.setContact_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactDetail entity) {
        // The primitive id is boxed, so an entity never given an id reports key 0, not null.
        if(entity != null) {
            return entity.getContact_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
