/*
 * Maps BlogResult objects to the twelve-column BLOG_RESULT table through greenDAO's AbstractDao,
 * keyed by the blog id in the _id column. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity into a prepared insert or update statement, and readKey and
 * the two readEntity methods copy a cursor row back. Every method depends on the same column
 * order, from blog_id through user_photo, that Properties records by ordinal, so adding, removing
 * or reordering a column means editing all of them together.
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
 * DAO for table "BLOG_RESULT".
*/
public class BlogResultDao extends AbstractDao<BlogResult, Long> {

    public static final String TABLENAME = "BLOG_RESULT";

    /**
     * Properties of entity BlogResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity field name, primary-key flag and column
         * name. Only this property is flagged as the key, and its column is named _id rather than
         * BLOG_ID.
         */
        public final static Property Blog_id = new Property(0, long.class, "blog_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(2, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Blog_by_name = new Property(4, String.class, "blog_by_name", false, "BLOG_BY_NAME");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property Post_date = new Property(6, String.class, "post_date", false, "POST_DATE");
        public final static Property User_name = new Property(7, String.class, "user_name", false, "USER_NAME");
        public final static Property User_email = new Property(8, String.class, "user_email", false, "USER_EMAIL");
        public final static Property User_mobile = new Property(9, String.class, "user_mobile", false, "USER_MOBILE");
        public final static Property User_city = new Property(10, String.class, "user_city", false, "USER_CITY");
        /**
         * The last ordinal is 11, so a row spans twelve cursor columns starting at the read
         * offset.
         */
        public final static Property User_photo = new Property(11, String.class, "user_photo", false, "USER_PHOTO");
    }


    public BlogResultDao(DaoConfig config) {
        super(config);
    }
    
    public BlogResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing schema does nothing instead of raising an error. Only _id is NOT
        // NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOG_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: blog_id
                "\"TITLE\" TEXT," + // 1: title
                "\"TITLE_ENGLISH\" TEXT," + // 2: title_english
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"BLOG_BY_NAME\" TEXT," + // 4: blog_by_name
                "\"PHOTO\" TEXT," + // 5: photo
                "\"POST_DATE\" TEXT," + // 6: post_date
                "\"USER_NAME\" TEXT," + // 7: user_name
                "\"USER_EMAIL\" TEXT," + // 8: user_email
                "\"USER_MOBILE\" TEXT," + // 9: user_mobile
                "\"USER_CITY\" TEXT," + // 10: user_city
                "\"USER_PHOTO\" TEXT);"); // 11: user_photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true the statement becomes DROP TABLE IF EXISTS, so dropping a missing
        // table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOG_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlogResult entity) {
        // Clearing first makes every parameter skipped below SQL NULL. Without it, a reused
        // statement would keep the previous entity's value in any column whose field is null now.
        stmt.clearBindings();
        // The id is a primitive long, so it is always bound; an entity whose id was never set is
        // written with _id 0.
        stmt.bindLong(1, entity.getBlog_id());
 
        String title = entity.getTitle();
        if (title != null) {
            // The bind index is the property ordinal plus one. For example, title (ordinal 1) goes
            // to 2, description (ordinal 3) to 4 and user_photo (ordinal 11) to 12.
            stmt.bindString(2, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String blog_by_name = entity.getBlog_by_name();
        if (blog_by_name != null) {
            stmt.bindString(5, blog_by_name);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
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
    protected final void bindValues(SQLiteStatement stmt, BlogResult entity) {
        // Mirrors the DatabaseStatement overload on the framework statement type. The indices in
        // the two overloads must stay identical, or one path would store fields in the wrong
        // columns.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBlog_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String blog_by_name = entity.getBlog_by_name();
        if (blog_by_name != null) {
            stmt.bindString(5, blog_by_name);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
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
        // offset is the cursor column where this entity's twelve columns begin, so the key is read
        // from that first column.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BlogResult readEntity(Cursor cursor, int offset) {
        // Reads by position, not by name. With offset 0 the columns run from _id at 0 to
        // USER_PHOTO at 11; with offset 5 they run from 5 to 16. Each text column is checked with
        // isNull so that NULL becomes a null field.
        BlogResult entity = new BlogResult( //
            cursor.getLong(offset + 0), // blog_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title_english
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // blog_by_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // post_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // user_email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // user_mobile
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // user_city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // user_photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BlogResult entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor-based
        // overload; both overloads must change together.
        entity.setBlog_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBlog_by_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPost_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUser_email(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUser_mobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUser_city(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUser_photo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BlogResult entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and the returned rowId equals
        // the bound blog_id. Writing it back keeps the entity's key equal to its row.
        entity.setBlog_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BlogResult entity) {
        // The primitive long is boxed, so a non-null entity always yields a non-null key; 0 is
        // returned for an id that was never set.
        if(entity != null) {
            return entity.getBlog_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlogResult entity) {
        // Throws for every entity. With a primitive key there is no missing-key state to report,
        // so callers must use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that loaded instances of this entity may be modified
        // through their setters.
        return true;
    }
    
}
