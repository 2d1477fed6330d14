/*
 * Maps BreakingNewsResult objects to rows of the BREAKING_NEWS_RESULT table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, loads and refreshes entities. One
 * column order, fixed by the Properties ordinals, runs through every method. createTable declares
 * the columns in that order, bindValues fills 1-based statement parameters at ordinal plus one,
 * and readEntity reads 0-based cursor columns at offset plus the ordinal. breaking_news_id doubles
 * as the SQLite rowid, so the key handed back after an insert is the entity's own id. Adding or
 * reordering a column means editing all of these together.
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
 * DAO for table "BREAKING_NEWS_RESULT".
*/
public class BreakingNewsResultDao extends AbstractDao<BreakingNewsResult, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BREAKING_NEWS_RESULT";

    /**
     * Properties of entity BreakingNewsResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its column is "_id", not BREAKING_NEWS_ID,
         * so raw SQL on this property must use that name.
         */
        public final static Property Breaking_news_id = new Property(0, long.class, "breaking_news_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Thought = new Property(3, String.class, "thought", false, "THOUGHT");
        public final static Property Thought_title = new Property(4, String.class, "thought_title", false, "THOUGHT_TITLE");
        public final static Property Live_tv_link = new Property(5, String.class, "live_tv_link", false, "LIVE_TV_LINK");
        /**
         * The property name updateMsg follows the Java field, while the column name is UPDATE_MSG.
         */
        public final static Property UpdateMsg = new Property(6, String.class, "updateMsg", false, "UPDATE_MSG");
        public final static Property Current_version_code = new Property(7, int.class, "current_version_code", false, "CURRENT_VERSION_CODE");
        public final static Property Min_version_code = new Property(8, int.class, "min_version_code", false, "MIN_VERSION_CODE");
        public final static Property Is_advertisement = new Property(9, int.class, "is_advertisement", false, "IS_ADVERTISEMENT");
        public final static Property Primarycolor = new Property(10, String.class, "primarycolor", false, "PRIMARYCOLOR");
        public final static Property Secondarycolor = new Property(11, String.class, "secondarycolor", false, "SECONDARYCOLOR");
        public final static Property Admob_app_id = new Property(12, String.class, "admob_app_id", false, "ADMOB_APP_ID");
    }


    public BreakingNewsResultDao(DaoConfig config) {
        super(config);
    }
    
    public BreakingNewsResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, since bindValues and readEntity
        // address columns by position, not by name; the three int fields are NOT NULL because Java
        // primitives cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"BREAKING_NEWS_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: breaking_news_id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"THOUGHT\" TEXT," + // 3: thought
                "\"THOUGHT_TITLE\" TEXT," + // 4: thought_title
                "\"LIVE_TV_LINK\" TEXT," + // 5: live_tv_link
                "\"UPDATE_MSG\" TEXT," + // 6: updateMsg
                "\"CURRENT_VERSION_CODE\" INTEGER NOT NULL ," + // 7: current_version_code
                "\"MIN_VERSION_CODE\" INTEGER NOT NULL ," + // 8: min_version_code
                "\"IS_ADVERTISEMENT\" INTEGER NOT NULL ," + // 9: is_advertisement
                "\"PRIMARYCOLOR\" TEXT," + // 10: primarycolor
                "\"SECONDARYCOLOR\" TEXT," + // 11: secondarycolor
                "\"ADMOB_APP_ID\" TEXT);"); // 12: admob_app_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BREAKING_NEWS_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BreakingNewsResult entity) {
        // Statements are reused between entities and keep earlier bindings until cleared. Clearing
        // first makes every string field left unbound below go in as NULL, instead of the previous
        // entity's value.
        stmt.clearBindings();
        // Parameter indices are 1-based. Property ordinal 0 binds at 1, title (ordinal 1) at 2,
        // and so on up to admob_app_id (ordinal 12) at 13.
        stmt.bindLong(1, entity.getBreaking_news_id());
 
        String title = entity.getTitle();
        // A null string is skipped rather than bound, which after clearBindings stores SQL NULL;
        // readEntity turns that back into null.
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String thought = entity.getThought();
        if (thought != null) {
            stmt.bindString(4, thought);
        }
 
        String thought_title = entity.getThought_title();
        if (thought_title != null) {
            stmt.bindString(5, thought_title);
        }
 
        String live_tv_link = entity.getLive_tv_link();
        if (live_tv_link != null) {
            stmt.bindString(6, live_tv_link);
        }
 
        String updateMsg = entity.getUpdateMsg();
        if (updateMsg != null) {
            stmt.bindString(7, updateMsg);
        }
        // The three int fields are always bound, each widened to a long by bindLong, since they
        // cannot be null.
        stmt.bindLong(8, entity.getCurrent_version_code());
        stmt.bindLong(9, entity.getMin_version_code());
        stmt.bindLong(10, entity.getIs_advertisement());
 
        String primarycolor = entity.getPrimarycolor();
        if (primarycolor != null) {
            stmt.bindString(11, primarycolor);
        }
 
        String secondarycolor = entity.getSecondarycolor();
        if (secondarycolor != null) {
            stmt.bindString(12, secondarycolor);
        }
 
        String admob_app_id = entity.getAdmob_app_id();
        if (admob_app_id != null) {
            stmt.bindString(13, admob_app_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BreakingNewsResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBreaking_news_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String thought = entity.getThought();
        if (thought != null) {
            stmt.bindString(4, thought);
        }
 
        String thought_title = entity.getThought_title();
        if (thought_title != null) {
            stmt.bindString(5, thought_title);
        }
 
        String live_tv_link = entity.getLive_tv_link();
        if (live_tv_link != null) {
            stmt.bindString(6, live_tv_link);
        }
 
        String updateMsg = entity.getUpdateMsg();
        if (updateMsg != null) {
            stmt.bindString(7, updateMsg);
        }
        stmt.bindLong(8, entity.getCurrent_version_code());
        stmt.bindLong(9, entity.getMin_version_code());
        stmt.bindLong(10, entity.getIs_advertisement());
 
        String primarycolor = entity.getPrimarycolor();
        if (primarycolor != null) {
            stmt.bindString(11, primarycolor);
        }
 
        String secondarycolor = entity.getSecondarycolor();
        if (secondarycolor != null) {
            stmt.bindString(12, secondarycolor);
        }
 
        String admob_app_id = entity.getAdmob_app_id();
        if (admob_app_id != null) {
            stmt.bindString(13, admob_app_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor; the key is that
        // first column, and because it is NOT NULL it always yields a value.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BreakingNewsResult readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal: with offset 0, title comes from column 1
        // and admob_app_id from column 12. String columns check isNull first so SQL NULL becomes
        // Java null, while the three NOT NULL int columns are read directly.
        BreakingNewsResult entity = new BreakingNewsResult( //
            cursor.getLong(offset + 0), // breaking_news_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thought
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thought_title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // live_tv_link
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateMsg
            cursor.getInt(offset + 7), // current_version_code
            cursor.getInt(offset + 8), // min_version_code
            cursor.getInt(offset + 9), // is_advertisement
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // primarycolor
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // secondarycolor
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // admob_app_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BreakingNewsResult entity, int offset) {
        // Fills an existing instance with the same column mapping as the two-argument readEntity,
        // overwriting every field including the key.
        entity.setBreaking_news_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThought(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThought_title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLive_tv_link(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateMsg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrent_version_code(cursor.getInt(offset + 7));
        entity.setMin_version_code(cursor.getInt(offset + 8));
        entity.setIs_advertisement(cursor.getInt(offset + 9));
        entity.setPrimarycolor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSecondarycolor(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAdmob_app_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BreakingNewsResult entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, SQLite uses it as the rowid, so rowId equals the
        // id that was bound: inserting id 42 returns 42, and 42 is set back on the entity.
        entity.setBreaking_news_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BreakingNewsResult entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed, so an id of 0
        // comes back as 0L rather than null.
        if(entity != null) {
            return entity.getBreaking_news_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BreakingNewsResult entity) {
        // Always throws: the id is a primitive long, so there is no unset-key state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write loaded values into existing instances through
        // the setters, as the three-argument readEntity does.
        return true;
    }
    
}
