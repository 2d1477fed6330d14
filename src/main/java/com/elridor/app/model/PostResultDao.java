/*
 * Maps PostResult objects to and from the POST_RESULT table through greenDAO. The row key is pId,
 * stored in _id, while the separate id field goes to its own ID column, so two rows may share an
 * id but never a pId. Properties, the CREATE TABLE text, both bindValues overloads and both
 * readEntity methods share one order of fifteen columns, and a column added or moved must change
 * in all of them. The numeric fields and title are NOT NULL and are bound and read without checks.
 * The other text fields may be null; they are skipped when binding and read back as null.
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
 * DAO for table "POST_RESULT".
 */
public class PostResultDao extends AbstractDao<PostResult, Long> {

    /**
     * The same table name is written out again in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "POST_RESULT";

    /**
     * Properties of entity PostResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes pId the primary key, stored in "_id". It is easy to
         * confuse with the Id property below, which is an ordinary column.
         */
        public final static Property PId = new Property(0, long.class, "pId", true, "_id");
        /**
         * Id has no key flag and no unique constraint in createTable, so it does not identify a
         * row; pId does.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property FileTypeId = new Property(2, int.class, "fileTypeId", false, "FILE_TYPE_ID");
        public final static Property PostType = new Property(3, String.class, "postType", false, "POST_TYPE");
        public final static Property Flag = new Property(4, int.class, "flag", false, "FLAG");
        /**
         * Title is the only text property whose column is declared NOT NULL, which is why
         * bindValues and readEntity handle it without null checks.
         */
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property FileUrl = new Property(7, String.class, "fileUrl", false, "FILE_URL");
        public final static Property PostDate = new Property(8, String.class, "postDate", false, "POST_DATE");
        public final static Property UserId = new Property(9, int.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property UserEmail = new Property(11, String.class, "userEmail", false, "USER_EMAIL");
        public final static Property UserMobile = new Property(12, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property UserCity = new Property(13, String.class, "userCity", false, "USER_CITY");
        public final static Property UserPhoto = new Property(14, String.class, "userPhoto", false, "USER_PHOTO");
    }


    public PostResultDao(DaoConfig config) {
        super(config);
    }
    
    public PostResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it serves as the SQLite row id
        // and takes whatever pId is bound. TITLE and every INTEGER column reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: pId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 2: fileTypeId
                "\"POST_TYPE\" TEXT," + // 3: postType
                "\"FLAG\" INTEGER NOT NULL ," + // 4: flag
                "\"TITLE\" TEXT NOT NULL ," + // 5: title
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"FILE_URL\" TEXT," + // 7: fileUrl
                "\"POST_DATE\" TEXT," + // 8: postDate
                "\"USER_ID\" INTEGER NOT NULL ," + // 9: userId
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"USER_EMAIL\" TEXT," + // 11: userEmail
                "\"USER_MOBILE\" TEXT," + // 12: userMobile
                "\"USER_CITY\" TEXT," + // 13: userCity
                "\"USER_PHOTO\" TEXT);"); // 14: userPhoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PostResult entity) {
        // Clearing first resets every parameter to NULL, so each nullable text field skipped below
        // is stored as NULL rather than as a value from an earlier binding.
        stmt.clearBindings();
 
        // pId is always bound and becomes the row id. An object left with pId 0 is stored under
        // _id 0, and a second such insert collides on the key.
        stmt.bindLong(1, entity.getPId());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getFileTypeId());
 
        // A null postType stays unbound, so NULL is stored; readEntity maps it back to null.
        String postType = entity.getPostType();
        if (postType != null) {
            stmt.bindString(4, postType);
        }
        // Indexes are the column ordinal plus one: flag is ordinal 4, so it binds at 5, between
        // the nullable postType and the required title.
        stmt.bindLong(5, entity.getFlag());
        // Title is bound with no null check. A null title cannot be stored, because the column is
        // NOT NULL and Android's bindString rejects null, so callers must set a title before
        // inserting.
        stmt.bindString(6, entity.getTitle());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(8, fileUrl);
        }
 
        String postDate = entity.getPostDate();
        if (postDate != null) {
            stmt.bindString(9, postDate);
        }
        // userId is ordinal 9, so it binds at index 10. As a primitive it is always bound, 0
        // included.
        stmt.bindLong(10, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(12, userEmail);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(13, userMobile);
        }
 
        String userCity = entity.getUserCity();
        if (userCity != null) {
            stmt.bindString(14, userCity);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(15, userPhoto);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Both must keep identical indexes and the same required or optional handling for each column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PostResult entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getPId());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getFileTypeId());
 
        String postType = entity.getPostType();
        if (postType != null) {
            stmt.bindString(4, postType);
        }
        stmt.bindLong(5, entity.getFlag());
        // As in the other overload, a null title cannot be stored here.
        stmt.bindString(6, entity.getTitle());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(8, fileUrl);
        }
 
        String postDate = entity.getPostDate();
        if (postDate != null) {
            stmt.bindString(9, postDate);
        }
        stmt.bindLong(10, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String userEmail = entity.getUserEmail();
        if (userEmail != null) {
            stmt.bindString(12, userEmail);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(13, userMobile);
        }
 
        String userCity = entity.getUserCity();
        if (userCity != null) {
            stmt.bindString(14, userCity);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(15, userPhoto);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Never returns null, because _id is NOT NULL and getLong yields a primitive that is boxed
        // here.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PostResult readEntity(Cursor cursor, int offset) {
        // The offset lets the columns start partway through a wider cursor row. With offset 5, pId
        // comes from column 5 and userPhoto from column 19. The order must match PostResult's
        // fifteen-argument constructor, and title is read without an isNull check because its
        // column cannot hold NULL.
        PostResult entity = new PostResult(
            cursor.getLong(offset + 0), // pId
            cursor.getLong(offset + 1), // id
            cursor.getInt(offset + 2), // fileTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // postType
            cursor.getInt(offset + 4), // flag
            cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // postDate
            cursor.getInt(offset + 9), // userId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userEmail
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userMobile
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userCity
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // userPhoto
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PostResult entity, int offset) {
        // Refills an existing object in place, using the same offsets and null handling as the
        // constructor form above.
        entity.setPId(cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setFileTypeId(cursor.getInt(offset + 2));
        entity.setPostType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlag(cursor.getInt(offset + 4));
        // No isNull check is needed, because the NOT NULL TITLE column always holds a string.
        entity.setTitle(cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPostDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.getInt(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserMobile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserCity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserPhoto(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PostResult entity, long rowId) {
        // Because _id is the row id, the returned rowId equals the bound pId: inserting pId 15
        // gives rowId 15, so writing it back changes nothing.
        entity.setPId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PostResult entity) {
        // For any non-null entity this returns the boxed primitive pId, so the key is never null.
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PostResult entity) {
        // Every call throws. pId is a primitive long with no unset state, so there is nothing for
        // this method to report, and callers must not depend on it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True means rows may be updated in place through this DAO.
        return true;
    }
    
}
