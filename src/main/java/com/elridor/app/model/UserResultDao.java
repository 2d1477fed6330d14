/*
 * Maps UserResult objects to and from the USER_RESULT SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads or refreshes rows. Column position
 * is the shared contract: Properties ordinal n, CREATE TABLE column n, bind index n+1 and cursor
 * column offset+n all name the same field, so the four lists must change together. The long
 * user_id is the _id primary key. The static createTable and dropTable methods work on a Database
 * directly and need no DAO instance.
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
 * DAO for table "USER_RESULT".
*/
public class UserResultDao extends AbstractDao<UserResult, Long> {

    /**
     * The DDL strings below repeat this name literally instead of reading this constant, so
     * renaming the table means editing both.
     */
    public static final String TABLENAME = "USER_RESULT";

    /**
     * Properties of entity UserResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * user_id is the only key and lives in the _id column, so queries on User_id address _id.
         */
        public final static Property User_id = new Property(0, long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        /**
         * Stored as a NOT NULL int; nothing here limits it to 0 or 1.
         */
        public final static Property Is_admin = new Property(6, int.class, "is_admin", false, "IS_ADMIN");
    }


    public UserResultDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to AbstractDao along with the table config.
     */
    public UserResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing; with false, SQLite raises an error if USER_RESULT
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid; only _id and IS_ADMIN are NOT
        // NULL because they come from primitive long and int fields, while the String columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"CITY\" TEXT," + // 2: city
                "\"MOBILE\" TEXT," + // 3: mobile
                "\"EMAIL\" TEXT," + // 4: email
                "\"PHOTO\" TEXT," + // 5: photo
                "\"IS_ADMIN\" INTEGER NOT NULL );"); // 6: is_admin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets dropping an absent table succeed instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserResult entity) {
        // clearBindings first resets every parameter to NULL; the null checks below then skip
        // binding, so a null String is written as SQL NULL rather than keeping the value bound for
        // the previous entity.
        stmt.clearBindings();
        // Bind indexes are 1-based, one past the ordinal: user_id (ordinal 0) binds at 1 and
        // is_admin (ordinal 6) at 7. The primitive id is always bound, so an insert stores exactly
        // this value as _id.
        stmt.bindLong(1, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        stmt.bindLong(7, entity.getIs_admin());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * stay identical when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        stmt.bindLong(7, entity.getIs_admin());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so rows whose columns
        // follow others can be read; with offset 3 the key comes from column 3 and name from
        // column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserResult readEntity(Cursor cursor, int offset) {
        // Columns are read by position into the all-argument constructor, so its argument order
        // must equal the table's column order. Text columns are tested with isNull so SQL NULL
        // becomes Java null; _id and IS_ADMIN are NOT NULL and read directly.
        UserResult entity = new UserResult( //
            cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.getInt(offset + 6) // is_admin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserResult entity, int offset) {
        // Overwrites every field of an existing instance from the row, key included, so no value
        // from before the refresh survives.
        entity.setUser_id(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_admin(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserResult entity, long rowId) {
        // Because _id is the rowid alias and the id was bound explicitly, rowId equals that id: an
        // entity with user_id 42 is inserted as row 42, and 42 is written back and returned.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserResult entity) {
        // A null entity yields a null key instead of an exception; otherwise the long is boxed.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserResult entity) {
        // user_id is a primitive long with no unset state to test; any call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances may be changed in place, which the setter-based
        // readEntity does.
        return true;
    }
    
}
