/*
 * Maps EBookResult entities to and from rows of the EBOOK_RESULT SQLite table through greenDAO's
 * AbstractDao. Properties assigns ordinals, createTable lays out columns in the same order,
 * bindValues writes ordinal n to statement parameter n+1, and readEntity reads cursor column
 * offset+n. Only the primitive book_id, stored in _id, is required. The six String fields are all
 * optional and round-trip as NULL when absent. Any column change must keep the same position in
 * every one of these methods.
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
 * DAO for table "EBOOK_RESULT".
*/
public class EBookResultDao extends AbstractDao<EBookResult, Long> {

    public static final String TABLENAME = "EBOOK_RESULT";

    /**
     * Properties of entity EBookResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag, so book_id maps to _id and readKey reads it first.
         */
        public final static Property Book_id = new Property(0, long.class, "book_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(2, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property Photo = new Property(4, String.class, "photo", false, "PHOTO");
        public final static Property Pdf = new Property(5, String.class, "pdf", false, "PDF");
        public final static Property Post_date = new Property(6, String.class, "post_date", false, "POST_DATE");
    }


    public EBookResultDao(DaoConfig config) {
        super(config);
    }
    
    public EBookResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeated create is skipped; with false it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the only NOT NULL column and aliases SQLite's rowid. Every other column is
        // nullable TEXT, so a book with only book_id set can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"TITLE\" TEXT," + // 1: title
                "\"TITLE_ENGLISH\" TEXT," + // 2: title_english
                "\"AUTHOR\" TEXT," + // 3: author
                "\"PHOTO\" TEXT," + // 4: photo
                "\"PDF\" TEXT," + // 5: pdf
                "\"POST_DATE\" TEXT);"); // 6: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EBOOK_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EBookResult entity) {
        // Resets all seven parameters to NULL so that skipped null fields below are stored as
        // NULL, not as the prior entity's values.
        stmt.clearBindings();
        // The only primitive field, so it is always bound, at parameter 1 for ordinal 0.
        stmt.bindLong(1, entity.getBook_id());
 
        String title = entity.getTitle();
        // Skipping a null title leaves parameter 2 NULL from clearBindings.
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(5, photo);
        }
 
        String pdf = entity.getPdf();
        // A null pdf is skipped and stored as NULL in column PDF.
        if (pdf != null) {
            stmt.bindString(6, pdf);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EBookResult entity) {
        // Identical binding for the platform SQLiteStatement; it must stay in step with the
        // DatabaseStatement overload.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBook_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(3, title_english);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(5, photo);
        }
 
        String pdf = entity.getPdf();
        if (pdf != null) {
            stmt.bindString(6, pdf);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, for example 0 for a plain table query.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public EBookResult readEntity(Cursor cursor, int offset) {
        // Arguments match the EBookResult constructor, which follows column order. Each TEXT
        // column is checked with isNull so SQL NULL becomes Java null.
        EBookResult entity = new EBookResult( //
            cursor.getLong(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title_english
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // author
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pdf
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EBookResult entity, int offset) {
        // Refills an existing entity with the same column positions as the constructor form above.
        entity.setBook_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoto(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPdf(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPost_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EBookResult entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid returned for book_id 15 is 15, so the key
        // is unchanged.
        entity.setBook_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EBookResult entity) {
        // Returns null for a null entity and the boxed book_id otherwise.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EBookResult entity) {
        // A primitive key cannot be missing, so this check is unsupported and every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because every column has a setter, used by the in-place readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
