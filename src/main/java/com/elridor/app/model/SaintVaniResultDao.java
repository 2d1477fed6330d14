/*
 * Maps SaintVaniResult objects to a seventeen-column SQLite table through greenDAO's AbstractDao.
 * Each Property ordinal fixes one column position. bindValues uses it as ordinal plus one for
 * statement parameters, and readEntity uses offset plus ordinal for cursor reads. newsId is the
 * key and is written to _id as given, so it is also the SQLite row id. The four columns backed by
 * primitive fields are NOT NULL and bound on every write; the thirteen text columns are bound only
 * when non-null.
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
 * DAO for table "SAINT_VANI_RESULT".
*/
public class SaintVaniResultDao extends AbstractDao<SaintVaniResult, Long> {

    /**
     * Repeated as a literal in createTable and dropTable; the three must stay equal.
     */
    public static final String TABLENAME = "SAINT_VANI_RESULT";

    /**
     * Properties of entity SaintVaniResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key mapped to _id. Ordinals 1, 10 and 11 are the only other properties
         * with primitive types, which is why their columns are NOT NULL.
         */
        public final static Property NewsId = new Property(0, long.class, "newsId", true, "_id");
        public final static Property FileTypeId = new Property(1, int.class, "fileTypeId", false, "FILE_TYPE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property TitleEnglish = new Property(3, String.class, "titleEnglish", false, "TITLE_ENGLISH");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property NewsDate = new Property(5, String.class, "newsDate", false, "NEWS_DATE");
        public final static Property NewsTime = new Property(6, String.class, "newsTime", false, "NEWS_TIME");
        public final static Property FileUrl = new Property(7, String.class, "fileUrl", false, "FILE_URL");
        public final static Property City = new Property(8, String.class, "city", false, "CITY");
        public final static Property PostDate = new Property(9, String.class, "postDate", false, "POST_DATE");
        public final static Property Sid = new Property(10, long.class, "sid", false, "SID");
        public final static Property UserId = new Property(11, int.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(12, String.class, "userName", false, "USER_NAME");
        public final static Property UserEmail = new Property(13, String.class, "userEmail", false, "USER_EMAIL");
        public final static Property User_mobile = new Property(14, String.class, "user_mobile", false, "USER_MOBILE");
        public final static Property UserCity = new Property(15, String.class, "userCity", false, "USER_CITY");
        public final static Property UserPhoto = new Property(16, String.class, "userPhoto", false, "USER_PHOTO");
    }


    public SaintVaniResultDao(DaoConfig config) {
        super(config);
    }
    
    public SaintVaniResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on an existing
        // table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get INTEGER NOT NULL columns and String fields get nullable TEXT, so
        // only text columns can come back NULL. The column order follows the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"SAINT_VANI_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: newsId
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 1: fileTypeId
                "\"TITLE\" TEXT," + // 2: title
                "\"TITLE_ENGLISH\" TEXT," + // 3: titleEnglish
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"NEWS_DATE\" TEXT," + // 5: newsDate
                "\"NEWS_TIME\" TEXT," + // 6: newsTime
                "\"FILE_URL\" TEXT," + // 7: fileUrl
                "\"CITY\" TEXT," + // 8: city
                "\"POST_DATE\" TEXT," + // 9: postDate
                "\"SID\" INTEGER NOT NULL ," + // 10: sid
                "\"USER_ID\" INTEGER NOT NULL ," + // 11: userId
                "\"USER_NAME\" TEXT," + // 12: userName
                "\"USER_EMAIL\" TEXT," + // 13: userEmail
                "\"USER_MOBILE\" TEXT," + // 14: user_mobile
                "\"USER_CITY\" TEXT," + // 15: userCity
                "\"USER_PHOTO\" TEXT);"); // 16: userPhoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error; with it the call passes
        // silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAINT_VANI_RESULT\"";
        db.execSQL(sql);
    }

    /**
     * Parameters follow each Property ordinal plus one: 1 and 2 take the key and file type, 3 to
     * 10 the text fields up to postDate, 11 and 12 sid and userId, and 13 to 17 the user text
     * fields. clearBindings first resets every parameter to NULL, so an unbound null string does
     * not inherit a value from an earlier use of the statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaintVaniResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNewsId());
        // fileTypeId is an int but is bound with bindLong, which widens it without loss.
        stmt.bindLong(2, entity.getFileTypeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String titleEnglish = entity.getTitleEnglish();
        if (titleEnglish != null) {
            stmt.bindString(4, titleEnglish);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String newsDate = entity.getNewsDate();
        if (newsDate != null) {
            stmt.bindString(6, newsDate);
        }
 
        String newsTime = entity.getNewsTime();
        if (newsTime != null) {
            stmt.bindString(7, newsTime);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(8, fileUrl);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String postDate = entity.getPostDate();
        if (postDate != null) {
            stmt.bindString(10, postDate);
        }
        // sid and userId sit between the two text blocks, so their parameters 11 and 12 interrupt
        // the run of string bindings. Inserting a column before them shifts every later index
        // here, in the other overload and in both readEntity methods.
        stmt.bindLong(11, entity.getSid());
        stmt.bindLong(12, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(13, userName);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(14, userEmail);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(15, user_mobile);
        }
 
        String userCity = entity.getUserCity();
        if (userCity != null) {
            stmt.bindString(16, userCity);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(17, userPhoto);
        }
    }

    /**
     * Same order and indices as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * any change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaintVaniResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNewsId());
        stmt.bindLong(2, entity.getFileTypeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String titleEnglish = entity.getTitleEnglish();
        if (titleEnglish != null) {
            stmt.bindString(4, titleEnglish);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String newsDate = entity.getNewsDate();
        if (newsDate != null) {
            stmt.bindString(6, newsDate);
        }
 
        String newsTime = entity.getNewsTime();
        if (newsTime != null) {
            stmt.bindString(7, newsTime);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(8, fileUrl);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String postDate = entity.getPostDate();
        if (postDate != null) {
            stmt.bindString(10, postDate);
        }
        stmt.bindLong(11, entity.getSid());
        stmt.bindLong(12, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(13, userName);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(14, userEmail);
        }
 
        String user_mobile = entity.getUser_mobile();
        if (user_mobile != null) {
            stmt.bindString(15, user_mobile);
        }
 
        String userCity = entity.getUserCity();
        if (userCity != null) {
            stmt.bindString(16, userCity);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(17, userPhoto);
        }
    }

    /**
     * The key is the first column of this entity's slice, wherever offset places that slice in the
     * cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Reads seventeen columns from offset onward. Primitive columns use getLong or getInt with no
     * null check, since the schema forbids NULL there; text columns check isNull first so NULL
     * becomes a Java null. Example: with offset 0, sid is column 10 and userPhoto is column 16;
     * with offset 5 they are columns 15 and 21.
     */
    @Override
    public SaintVaniResult readEntity(Cursor cursor, int offset) {
        SaintVaniResult entity = new SaintVaniResult( //
            cursor.getLong(offset + 0), // newsId
            cursor.getInt(offset + 1), // fileTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // titleEnglish
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // newsDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // newsTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // city
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // postDate
            cursor.getLong(offset + 10), // sid
            cursor.getInt(offset + 11), // userId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userEmail
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // user_mobile
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userCity
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // userPhoto
        );
        return entity;
    }
     
    /**
     * Updates an existing object through its setters, using the same positions as the
     * constructor-based overload; the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SaintVaniResult entity, int offset) {
        entity.setNewsId(cursor.getLong(offset + 0));
        // Read with getInt to match the int field, although it was written with bindLong.
        entity.setFileTypeId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitleEnglish(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNewsDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewsTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPostDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSid(cursor.getLong(offset + 10));
        entity.setUserId(cursor.getInt(offset + 11));
        entity.setUserName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserEmail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUser_mobile(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserCity(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserPhoto(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * Stores the SQLite row id back into newsId. Because the key was bound into _id, inserting
     * newsId 7 returns rowId 7, and the setter writes 7 again.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaintVaniResult entity, long rowId) {
        entity.setNewsId(rowId);
        return rowId;
    }
    
    /**
     * Null only for a null entity; an unset newsId comes back as 0L.
     */
    @Override
    public Long getKey(SaintVaniResult entity) {
        if(entity != null) {
            return entity.getNewsId();
        } else {
            return null;
        }
    }

    /**
     * Throws on every call; the primitive key has no absent state to test.
     */
    @Override
    public boolean hasKey(SaintVaniResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets AbstractDao modify entities of this type in place through the
     * setter-based readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
