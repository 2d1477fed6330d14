/*
 * Maps ProgramResult entities to and from the PROGRAM_RESULT SQLite table through greenDAO's
 * AbstractDao, keyed by the primitive long program_id stored in the "_id" column. createTable and
 * dropTable manage the schema. The two bindValues overloads copy an entity's twenty fields into a
 * statement, and the readEntity and readKey methods rebuild entities or keys from a cursor row.
 * All of them depend on one shared column order: the Property ordinal, the column's position in
 * CREATE TABLE and the cursor offset are the same number, and the bind index is that number plus
 * one. A column that is added or moved must therefore be changed in every one of them together.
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
 * DAO for table "PROGRAM_RESULT".
*/
public class ProgramResultDao extends AbstractDao<ProgramResult, Long> {

    /**
     * Table name for this entity; createTable and dropTable write the same name as a quoted
     * literal, so a rename has to touch all three.
     */
    public static final String TABLENAME = "PROGRAM_RESULT";

    /**
     * Properties of entity ProgramResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the column's position in
         * createTable and the cursor offset used by readEntity; the boolean marks the primary key,
         * here only program_id, whose column is named "_id" rather than PROGRAM_ID.
         */
        public final static Property Program_id = new Property(0, long.class, "program_id", true, "_id");
        public final static Property File_type_id = new Property(1, int.class, "file_type_id", false, "FILE_TYPE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(3, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Program_date = new Property(5, String.class, "program_date", false, "PROGRAM_DATE");
        public final static Property Program_time = new Property(6, String.class, "program_time", false, "PROGRAM_TIME");
        public final static Property File_url = new Property(7, String.class, "file_url", false, "FILE_URL");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property Contact = new Property(10, String.class, "contact", false, "CONTACT");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property Website = new Property(12, String.class, "website", false, "WEBSITE");
        public final static Property Post_date = new Property(13, String.class, "post_date", false, "POST_DATE");
        /**
         * user_id is a primitive int, like file_type_id, so it maps to an INTEGER NOT NULL column
         * and can never be stored as null.
         */
        public final static Property User_id = new Property(14, int.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(15, String.class, "user_name", false, "USER_NAME");
        public final static Property User_email = new Property(16, String.class, "user_email", false, "USER_EMAIL");
        public final static Property User_mobile = new Property(17, String.class, "user_mobile", false, "USER_MOBILE");
        public final static Property User_city = new Property(18, String.class, "user_city", false, "USER_CITY");
        public final static Property User_photo = new Property(19, String.class, "user_photo", false, "USER_PHOTO");
    }


    /**
     * Builds the DAO without a session; the second constructor also hands the DaoSession to the
     * base class.
     */
    public ProgramResultDao(DaoConfig config) {
        super(config);
    }
    
    public ProgramResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key and the two int fields are NOT NULL because they come from primitive
        // getters; every String field is a nullable TEXT column.
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRAM_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: program_id
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 1: file_type_id
                "\"TITLE\" TEXT," + // 2: title
                "\"TITLE_ENGLISH\" TEXT," + // 3: title_english
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"PROGRAM_DATE\" TEXT," + // 5: program_date
                "\"PROGRAM_TIME\" TEXT," + // 6: program_time
                "\"FILE_URL\" TEXT," + // 7: file_url
                "\"ADDRESS\" TEXT," + // 8: address
                "\"CITY\" TEXT," + // 9: city
                "\"CONTACT\" TEXT," + // 10: contact
                "\"EMAIL\" TEXT," + // 11: email
                "\"WEBSITE\" TEXT," + // 12: website
                "\"POST_DATE\" TEXT," + // 13: post_date
                "\"USER_ID\" INTEGER NOT NULL ," + // 14: user_id
                "\"USER_NAME\" TEXT," + // 15: user_name
                "\"USER_EMAIL\" TEXT," + // 16: user_email
                "\"USER_MOBILE\" TEXT," + // 17: user_mobile
                "\"USER_CITY\" TEXT," + // 18: user_city
                "\"USER_PHOTO\" TEXT);"); // 19: user_photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it is
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRAM_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProgramResult entity) {
        // Clearing first matters because null Strings are skipped below rather than bound, so
        // without it a reused statement would keep the previous entity's value at that index
        // instead of writing NULL.
        stmt.clearBindings();
        // Bind indices are 1-based, so each is the Property ordinal plus one: program_id (ordinal
        // 0) goes to index 1 and title (ordinal 2) to index 3. The key comes from a primitive, so
        // it is never null, and an unset id reaches the statement as 0.
        stmt.bindLong(1, entity.getProgram_id());
        stmt.bindLong(2, entity.getFile_type_id());
 
        String title = entity.getTitle();
        // A null String leaves index 3 unbound, which SQLite treats as NULL, so a null title comes
        // back as null from readEntity.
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
 
        String program_date = entity.getProgram_date();
        if (program_date != null) {
            stmt.bindString(6, program_date);
        }
 
        String program_time = entity.getProgram_time();
        if (program_time != null) {
            stmt.bindString(7, program_time);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(8, file_url);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(11, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(13, website);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(14, post_date);
        }
        // user_id sits at index 15 between the nullable text columns, matching its ordinal 14; it
        // is bound unconditionally because an int has no null.
        stmt.bindLong(15, entity.getUser_id());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(16, user_name);
        }
 
        String user_email = entity.getUser_email();
        if (user_email != null) {
            stmt.bindString(17, user_email);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(18, user_mobile);
        }
 
        String user_city = entity.getUser_city();
        if (user_city != null) {
            stmt.bindString(19, user_city);
        }
 
        String user_photo = entity.getUser_photo();
        if (user_photo != null) {
            stmt.bindString(20, user_photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProgramResult entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two must stay identical in index order and null handling, or rows written through one
        // path would read back differently.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getProgram_id());
        stmt.bindLong(2, entity.getFile_type_id());
 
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
 
        String program_date = entity.getProgram_date();
        if (program_date != null) {
            stmt.bindString(6, program_date);
        }
 
        String program_time = entity.getProgram_time();
        if (program_time != null) {
            stmt.bindString(7, program_time);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(8, file_url);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(11, contact);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(13, website);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(14, post_date);
        }
        stmt.bindLong(15, entity.getUser_id());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(16, user_name);
        }
 
        String user_email = entity.getUser_email();
        if (user_email != null) {
            stmt.bindString(17, user_email);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(18, user_mobile);
        }
 
        String user_city = entity.getUser_city();
        if (user_city != null) {
            stmt.bindString(19, user_city);
        }
 
        String user_photo = entity.getUser_photo();
        if (user_photo != null) {
            stmt.bindString(20, user_photo);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ProgramResult entity, long rowId) {
        // After an insert the base class passes SQLite's row id here. Since _id is an INTEGER
        // PRIMARY KEY it equals program_id, and writing it back keeps the in-memory entity in step
        // with the stored row.
        entity.setProgram_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProgramResult entity) {
        // Returns null only for a null entity; otherwise the primitive id is boxed, so an entity
        // never yields a null key, even before insert.
        if(entity != null) {
            return entity.getProgram_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProgramResult entity) {
        // Always throws: with a primitive key every entity has some value, so a saved entity
        // cannot be told from a new one, and callers must not rely on this check.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ProgramResult readEntity(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so the same mapping can
        // read a row from a query that puts other columns first; with offset 3 the key is read
        // from column 3 and title from column 5. Text columns are checked with isNull so SQL NULL
        // stays null, while the key and the two int columns are NOT NULL in the schema and are
        // read directly.
        ProgramResult entity = new ProgramResult( //
            cursor.getLong(offset + 0), // program_id
            cursor.getInt(offset + 1), // file_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title_english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // program_date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // program_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // file_url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contact
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // website
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // post_date
            cursor.getInt(offset + 14), // user_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // user_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // user_email
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // user_mobile
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // user_city
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // user_photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProgramResult entity, int offset) {
        // Fills an existing entity in place with the same offsets and null checks as the
        // constructor-based readEntity; every field is overwritten, so nothing from the entity's
        // earlier state survives.
        entity.setProgram_id(cursor.getLong(offset + 0));
        entity.setFile_type_id(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProgram_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProgram_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFile_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContact(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWebsite(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPost_date(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUser_id(cursor.getInt(offset + 14));
        entity.setUser_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUser_email(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUser_mobile(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUser_city(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUser_photo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the offset, without building an entity.
        return cursor.getLong(offset + 0);
    }    
}
