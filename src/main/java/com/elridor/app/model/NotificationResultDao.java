/*
 * Persists NotificationResult objects in the twelve-column NOTIFICATION_RESULT table by
 * implementing the callbacks that greenDAO's AbstractDao uses to insert, load and refresh rows. On
 * the way in, bindValues copies getters into parameters 1 to 12. On the way out, readKey takes the
 * key and readEntity builds or refills an object from the columns after a cursor offset. The key
 * is the primitive notification_id stored in _id, and notification_type is the only other
 * non-string value. Both are always written, while the ten string columns may hold NULL. Column
 * order is the contract shared by Properties, createTable, bindValues and readEntity.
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
 * DAO for table "NOTIFICATION_RESULT".
*/
public class NotificationResultDao extends AbstractDao<NotificationResult, Long> {

    public static final String TABLENAME = "NOTIFICATION_RESULT";

    /**
     * Properties of entity NotificationResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal N links a property to cursor offset + N and bind parameter N + 1. For example,
         * User_email, ordinal 8, is bound at 9 and read at offset + 8.
         */
        public final static Property Notification_id = new Property(0, long.class, "notification_id", true, "_id");
        /**
         * Notification_type is the one non-key int property; its column is NOT NULL, and it is
         * read with getInt without a null test.
         */
        public final static Property Notification_type = new Property(1, int.class, "notification_type", false, "NOTIFICATION_TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(3, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property Date_time = new Property(6, String.class, "date_time", false, "DATE_TIME");
        public final static Property User_name = new Property(7, String.class, "user_name", false, "USER_NAME");
        public final static Property User_email = new Property(8, String.class, "user_email", false, "USER_EMAIL");
        public final static Property User_mobile = new Property(9, String.class, "user_mobile", false, "USER_MOBILE");
        public final static Property User_city = new Property(10, String.class, "user_city", false, "USER_CITY");
        public final static Property User_photo = new Property(11, String.class, "user_photo", false, "USER_PHOTO");
    }


    public NotificationResultDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so repeated calls do nothing; passing
        // false makes SQLite fail if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: notification_id
                "\"NOTIFICATION_TYPE\" INTEGER NOT NULL ," + // 1: notification_type
                "\"TITLE\" TEXT," + // 2: title
                "\"TITLE_ENGLISH\" TEXT," + // 3: title_english
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"PHOTO\" TEXT," + // 5: photo
                "\"DATE_TIME\" TEXT," + // 6: date_time
                "\"USER_NAME\" TEXT," + // 7: user_name
                "\"USER_EMAIL\" TEXT," + // 8: user_email
                "\"USER_MOBILE\" TEXT," + // 9: user_mobile
                "\"USER_CITY\" TEXT," + // 10: user_city
                "\"USER_PHOTO\" TEXT);"); // 11: user_photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, the DROP fails in SQLite when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationResult entity) {
        // Every parameter returns to NULL here. That is what stores a null string as NULL, because
        // the checks below skip binding it; a reused statement would otherwise keep values from
        // the previous entity.
        stmt.clearBindings();
        // notification_id is bound even when it is zero, so rows are keyed by the entity's own id
        // and SQLite does not choose one.
        stmt.bindLong(1, entity.getNotification_id());
        stmt.bindLong(2, entity.getNotification_type());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(7, date_time);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(8, user_name);
        }
 
        String user_email = entity.getUser_email();
        if (user_email != null) {
            stmt.bindString(9, user_email);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(10, user_mobile);
        }
 
        String user_city = entity.getUser_city();
        if (user_city != null) {
            stmt.bindString(11, user_city);
        }
 
        String user_photo = entity.getUser_photo();
        if (user_photo != null) {
            stmt.bindString(12, user_photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationResult entity) {
        // Identical bindings for a plain Android SQLiteStatement; changing a column means changing
        // both overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNotification_id());
        stmt.bindLong(2, entity.getNotification_type());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(7, date_time);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(8, user_name);
        }
 
        String user_email = entity.getUser_email();
        if (user_email != null) {
            stmt.bindString(9, user_email);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(10, user_mobile);
        }
 
        String user_city = entity.getUser_city();
        if (user_city != null) {
            stmt.bindString(11, user_city);
        }
 
        String user_photo = entity.getUser_photo();
        if (user_photo != null) {
            stmt.bindString(12, user_photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id, the first of the entity's columns, at the offset itself.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationResult readEntity(Cursor cursor, int offset) {
        // Columns are taken positionally from offset. With offset 2, notification_id is column 2,
        // notification_type column 3 and user_photo column 13, and each NULL text column becomes a
        // null string.
        NotificationResult entity = new NotificationResult( //
            cursor.getLong(offset + 0), // notification_id
            cursor.getInt(offset + 1), // notification_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title_english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // user_email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // user_mobile
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // user_city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // user_photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotificationResult entity, int offset) {
        // Refreshes an existing instance in place from the same twelve columns.
        entity.setNotification_id(cursor.getLong(offset + 0));
        entity.setNotification_type(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUser_email(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUser_mobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUser_city(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUser_photo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NotificationResult entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's rowid is the key; it is written back
        // into notification_id and returned.
        entity.setNotification_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotificationResult entity) {
        if(entity != null) {
            // The long is boxed, so null comes back only for a null entity, and an id of zero
            // comes back as 0L.
            return entity.getNotification_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationResult entity) {
        // A primitive key is never null, so its presence cannot be checked and every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as mutable so AbstractDao may set the key on it after
        // an insert.
        return true;
    }
    
}
