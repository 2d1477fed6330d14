/*
 * Maps BhajanResult objects to the BHAJAN_RESULT table through greenDAO's AbstractDao, keyed by
 * the bhajan id in the _id column. bindValues writes an entity into a prepared statement, readKey
 * and the two readEntity methods read a cursor row back, and createTable and dropTable manage the
 * schema. All of them share the column order id, type, title, title_english, singer, audio,
 * post_date, which Properties mirrors by ordinal. Any column change has to be made in every one of
 * these methods together.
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
 * DAO for table "BHAJAN_RESULT".
*/
public class BhajanResultDao extends AbstractDao<BhajanResult, Long> {

    public static final String TABLENAME = "BHAJAN_RESULT";

    /**
     * Properties of entity BhajanResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Bhajan_id = new Property(0, long.class, "bhajan_id", true, "_id");
        /**
         * Type is a primitive int, so unlike the text columns it is always bound; its ordinal of 1
         * means bind index 2 and cursor column offset + 1.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Title_english = new Property(3, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property Singer = new Property(4, String.class, "singer", false, "SINGER");
        public final static Property Audio = new Property(5, String.class, "audio", false, "AUDIO");
        public final static Property Post_date = new Property(6, String.class, "post_date", false, "POST_DATE");
    }


    public BhajanResultDao(DaoConfig config) {
        super(config);
    }
    
    public BhajanResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and TYPE are NOT NULL. The five TEXT columns accept NULL, which bindValues
        // produces by leaving their parameters unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"BHAJAN_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: bhajan_id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"TITLE_ENGLISH\" TEXT," + // 3: title_english
                "\"SINGER\" TEXT," + // 4: singer
                "\"AUDIO\" TEXT," + // 5: audio
                "\"POST_DATE\" TEXT);"); // 6: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true the statement becomes DROP TABLE IF EXISTS, so dropping a table
        // that is not there does nothing instead of raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BHAJAN_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BhajanResult entity) {
        // Clearing first is what turns a skipped parameter into NULL. Without it, a reused
        // statement would keep, for example, the previous row's singer when this entity's singer
        // is null.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBhajan_id());
        stmt.bindLong(2, entity.getType());
 
        // The bind index is the property ordinal plus one: title (ordinal 2) goes to 3, and so on
        // up to post_date (ordinal 6) at 7.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(5, singer);
        }
 
        String audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(6, audio);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BhajanResult entity) {
        // Mirrors the DatabaseStatement overload on the framework statement type; both overloads
        // must use the same indices.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBhajan_id());
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(4, title_english);
        }
 
        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(5, singer);
        }
 
        String audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(6, audio);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, which lets the same code
        // read rows whose columns do not begin at 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BhajanResult readEntity(Cursor cursor, int offset) {
        // Reads by position, not by name. For example, with offset 2 the id comes from column 2,
        // type from column 3 and post_date from column 8. Each text column is tested with isNull
        // so that NULL comes back as a null field.
        BhajanResult entity = new BhajanResult( //
            cursor.getLong(offset + 0), // bhajan_id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title_english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // singer
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // audio
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BhajanResult entity, int offset) {
        // Refills an existing instance using the same column mapping as the constructor-based
        // overload above.
        entity.setBhajan_id(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSinger(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAudio(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPost_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BhajanResult entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and rowId matches the bound
        // bhajan_id; storing it keeps the entity's key equal to the row's.
        entity.setBhajan_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BhajanResult entity) {
        if(entity != null) {
            return entity.getBhajan_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BhajanResult entity) {
        // Throws for every entity. With a primitive long key there is no missing-key state, so
        // getKey is the way to read the key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
