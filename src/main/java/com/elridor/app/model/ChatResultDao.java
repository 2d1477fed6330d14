/*
 * Maps ChatResult entities to and from rows of the CHAT_RESULT SQLite table through greenDAO's
 * AbstractDao, which calls these hooks. Properties gives each field its ordinal, and createTable
 * lays the columns out in that same order. Both bindValues overloads write an entity into
 * statement parameter ordinal+1, and both readEntity overloads read it back from cursor column
 * offset+ordinal. The key is the primitive chat_id stored in _id, so it is always present and is
 * bound on every insert rather than generated. A column change has to be made in the same position
 * in Properties, createTable, both bindValues and both readEntity.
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
 * DAO for table "CHAT_RESULT".
*/
public class ChatResultDao extends AbstractDao<ChatResult, Long> {

    /**
     * Same quoted name that createTable and dropTable use in their SQL.
     */
    public static final String TABLENAME = "CHAT_RESULT";

    /**
     * Properties of entity ChatResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the cursor ordinal that readEntity relies on. The true flag marks
         * the primary key, which lives in the _id column rather than in a column named after the
         * field.
         */
        public final static Property Chat_id = new Property(0, long.class, "chat_id", true, "_id");
        public final static Property Sender_id = new Property(1, long.class, "sender_id", false, "SENDER_ID");
        public final static Property Receiver_id = new Property(2, long.class, "receiver_id", false, "RECEIVER_ID");
        public final static Property Chat_type = new Property(3, int.class, "chat_type", false, "CHAT_TYPE");
        public final static Property Chat_msg = new Property(4, String.class, "chat_msg", false, "CHAT_MSG");
        public final static Property Date_time = new Property(5, String.class, "date_time", false, "DATE_TIME");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Photo = new Property(10, String.class, "photo", false, "PHOTO");
    }


    public ChatResultDao(DaoConfig config) {
        super(config);
    }
    
    public ChatResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four primitive fields become NOT NULL INTEGER columns, and the String fields are
        // nullable TEXT so a null field can round-trip. _id is INTEGER PRIMARY KEY, which SQLite
        // treats as an alias for rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chat_id
                "\"SENDER_ID\" INTEGER NOT NULL ," + // 1: sender_id
                "\"RECEIVER_ID\" INTEGER NOT NULL ," + // 2: receiver_id
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 3: chat_type
                "\"CHAT_MSG\" TEXT," + // 4: chat_msg
                "\"DATE_TIME\" TEXT," + // 5: date_time
                "\"NAME\" TEXT," + // 6: name
                "\"CITY\" TEXT," + // 7: city
                "\"MOBILE\" TEXT," + // 8: mobile
                "\"EMAIL\" TEXT," + // 9: email
                "\"PHOTO\" TEXT);"); // 10: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatResult entity) {
        // Clearing first resets all eleven parameters to NULL. A null String that is skipped below
        // is then stored as NULL instead of keeping the previous entity's value on this reused
        // statement.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so property ordinal n binds to parameter n+1; for example
        // chat_id, ordinal 0, goes to parameter 1.
        stmt.bindLong(1, entity.getChat_id());
        stmt.bindLong(2, entity.getSender_id());
        stmt.bindLong(3, entity.getReceiver_id());
        // chat_type is an int, widened to long for bindLong.
        stmt.bindLong(4, entity.getChat_type());
 
        String chat_msg = entity.getChat_msg();
        // A null message is not bound, so parameter 5 keeps the NULL set by clearBindings.
        if (chat_msg != null) {
            stmt.bindString(5, chat_msg);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(6, date_time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(11, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatResult entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // The two must stay identical so that either insert path writes the same row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChat_id());
        stmt.bindLong(2, entity.getSender_id());
        stmt.bindLong(3, entity.getReceiver_id());
        stmt.bindLong(4, entity.getChat_type());
 
        String chat_msg = entity.getChat_msg();
        if (chat_msg != null) {
            stmt.bindString(5, chat_msg);
        }
 
        String date_time = entity.getDate_time();
        if (date_time != null) {
            stmt.bindString(6, date_time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(11, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3 the key is read
        // from column 3.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ChatResult readEntity(Cursor cursor, int offset) {
        // Arguments follow the ChatResult constructor order, which is the column order. The TEXT
        // columns go through isNull so that SQL NULL becomes Java null. The NOT NULL integer
        // columns are read directly.
        ChatResult entity = new ChatResult( //
            cursor.getLong(offset + 0), // chat_id
            cursor.getLong(offset + 1), // sender_id
            cursor.getLong(offset + 2), // receiver_id
            cursor.getInt(offset + 3), // chat_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chat_msg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mobile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatResult entity, int offset) {
        // Refills an existing entity in place rather than building a new one, using the same
        // column positions as the constructor form above.
        entity.setChat_id(cursor.getLong(offset + 0));
        entity.setSender_id(cursor.getLong(offset + 1));
        entity.setReceiver_id(cursor.getLong(offset + 2));
        entity.setChat_type(cursor.getInt(offset + 3));
        entity.setChat_msg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoto(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatResult entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid SQLite returns equals the bound chat_id.
        // For example, chat_id 42 gives rowId 42, so this write keeps the key unchanged.
        entity.setChat_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatResult entity) {
        // A null entity gives a null key instead of throwing; otherwise the primitive chat_id is
        // boxed.
        if(entity != null) {
            return entity.getChat_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatResult entity) {
        // The key is a primitive long that can never be absent, so this check is not supported and
        // every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because ChatResult has a setter for every column, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
