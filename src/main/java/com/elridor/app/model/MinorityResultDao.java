/*
 * Maps MinorityResult objects to the ten-column MINORITY_RESULT SQLite table through greenDAO's
 * AbstractDao, with the long minority_id as key in the _id column. createTable and dropTable
 * manage the schema. The two bindValues overloads copy an entity into a statement for insert or
 * update, and readKey and the two readEntity forms turn a cursor row into a new entity or refresh
 * an existing one. Properties, createTable, bindValues and readEntity share one column order, so a
 * column that is added or moved must change in all four.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MinorityResultDao extends AbstractDao<MinorityResult, Long> {

    public static final String TABLENAME = "MINORITY_RESULT";

    /**
     * Properties of entity MinorityResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to _id. Ordinals 0 to 9 must match both the
         * createTable column order and the MinorityResult constructor order.
         */
        public final static Property Minority_id = new Property(0, long.class, "minority_id", true, "_id");
        /**
         * The three int properties become INTEGER NOT NULL columns in createTable, matching fields
         * that cannot hold null.
         */
        public final static Property By_user_id = new Property(1, int.class, "by_user_id", false, "BY_USER_ID");
        public final static Property Minority_category_id = new Property(2, int.class, "minority_category_id", false, "MINORITY_CATEGORY_ID");
        public final static Property Minority_category_name = new Property(3, String.class, "minority_category_name", false, "MINORITY_CATEGORY_NAME");
        public final static Property File_type_id = new Property(4, int.class, "file_type_id", false, "FILE_TYPE_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(6, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property File_url = new Property(8, String.class, "file_url", false, "FILE_URL");
        public final static Property Post_date = new Property(9, String.class, "post_date", false, "POST_DATE");
    };


    public MinorityResultDao(DaoConfig config) {
        super(config);
    }
    
    public MinorityResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so calling this on a database that already has the table
        // does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MINORITY_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: minority_id
                "\"BY_USER_ID\" INTEGER NOT NULL ," + // 1: by_user_id
                "\"MINORITY_CATEGORY_ID\" INTEGER NOT NULL ," + // 2: minority_category_id
                "\"MINORITY_CATEGORY_NAME\" TEXT," + // 3: minority_category_name
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 4: file_type_id
                "\"TITLE\" TEXT," + // 5: title
                "\"TITLE_ENGLISH\" TEXT," + // 6: title_english
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"FILE_URL\" TEXT," + // 8: file_url
                "\"POST_DATE\" TEXT);"); // 9: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the statement fail instead
        // of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MINORITY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MinorityResult entity) {
        // Clearing first means a string field skipped below is bound as NULL, not left holding a
        // value from an earlier entity when the statement is executed again.
        stmt.clearBindings();
 
        // Indexes are 1-based, so property ordinal n binds at n + 1: the key at 1, the int fields
        // at 2, 3 and 5, and the strings at 4 and 6 to 10. bindLong widens the int fields to long.
        stmt.bindLong(1, entity.getMinority_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getMinority_category_id());
 
        String minority_category_name = entity.getMinority_category_name();
        // Null strings are skipped, which leaves their TEXT columns NULL; the int columns are
        // always bound because primitives cannot be null.
        if (minority_category_name != null) {
            stmt.bindString(4, minority_category_name);
        }
        stmt.bindLong(5, entity.getFile_type_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(7, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(9, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(10, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MinorityResult entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's SQLiteStatement.
        // The two must stay in step, or rows written through one path would differ from rows
        // written through the other.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getMinority_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getMinority_category_id());
 
        String minority_category_name = entity.getMinority_category_name();
        if (minority_category_name != null) {
            stmt.bindString(4, minority_category_name);
        }
        stmt.bindLong(5, entity.getFile_type_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(7, title_english);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(9, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(10, post_date);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so when this table's columns start at
        // offset 5 the key is read from column 5.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MinorityResult readEntity(Cursor cursor, int offset) {
        // Arguments follow the MinorityResult constructor order. The int columns are read
        // directly, and each TEXT column is checked with isNull so a stored NULL comes back as
        // null. With offset 0, file_type_id comes from column 4 and file_url from column 8.
        MinorityResult entity = new MinorityResult( //
            cursor.getLong(offset + 0), // minority_id
            cursor.getInt(offset + 1), // by_user_id
            cursor.getInt(offset + 2), // minority_category_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // minority_category_name
            cursor.getInt(offset + 4), // file_type_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title_english
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // file_url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // post_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MinorityResult entity, int offset) {
        // Fills an existing instance in place, using the same column-to-field mapping as the
        // constructor-based readEntity and overwriting every field.
        entity.setMinority_id(cursor.getLong(offset + 0));
        entity.setBy_user_id(cursor.getInt(offset + 1));
        entity.setMinority_category_id(cursor.getInt(offset + 2));
        entity.setMinority_category_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFile_type_id(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle_english(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFile_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPost_date(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MinorityResult entity, long rowId) {
        // With _id declared INTEGER PRIMARY KEY, the rowId SQLite reports equals the _id value, so
        // inserting an entity with minority_id 7 writes 7 back and returns 7.
        entity.setMinority_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MinorityResult entity) {
        // A null entity maps to a null key; any other entity yields its boxed minority_id, which
        // is never null.
        if(entity != null) {
            return entity.getMinority_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MinorityResult entity) {
        // Every call throws UnsupportedOperationException, so callers cannot use this to ask
        // whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
