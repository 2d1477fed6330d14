/*
 * Maps QuizExtraDetail objects to the three-column QUIZ_EXTRA_DETAIL table through greenDAO, keyed
 * by the primitive long eid stored in the "_id" column. Writing goes through the bindValues
 * overloads and reading through readEntity and readKey. All of them use the same column order: the
 * Property ordinal equals the column position and the cursor offset, and the bind index is one
 * more.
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
 * DAO for table "QUIZ_EXTRA_DETAIL".
*/
public class QuizExtraDetailDao extends AbstractDao<QuizExtraDetail, Long> {

    public static final String TABLENAME = "QUIZ_EXTRA_DETAIL";

    /**
     * Properties of entity QuizExtraDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Eid = new Property(0, long.class, "eid", true, "_id");
        public final static Property Terms_condition = new Property(1, String.class, "terms_condition", false, "TERMS_CONDITION");
        public final static Property Banner = new Property(2, String.class, "banner", false, "BANNER");
    }


    public QuizExtraDetailDao(DaoConfig config) {
        super(config);
    }
    
    public QuizExtraDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds "IF NOT EXISTS " only when asked, so a second call on an existing table doesn't
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_EXTRA_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: eid
                "\"TERMS_CONDITION\" TEXT," + // 1: terms_condition
                "\"BANNER\" TEXT);"); // 2: banner
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUIZ_EXTRA_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuizExtraDetail entity) {
        // Cleared first because a null terms_condition or banner is left unbound, which SQLite
        // stores as NULL; without clearing, a reused statement would keep the previous entity's
        // text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getEid());
 
        String terms_condition = entity.getTerms_condition();
        if (terms_condition != null) {
            stmt.bindString(2, terms_condition);
        }
 
        String banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(3, banner);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuizExtraDetail entity) {
        // Uses the same indices and null handling as the DatabaseStatement overload; keep both in
        // step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getEid());
 
        String terms_condition = entity.getTerms_condition();
        if (terms_condition != null) {
            stmt.bindString(2, terms_condition);
        }
 
        String banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(3, banner);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(QuizExtraDetail entity, long rowId) {
        // Copies SQLite's new row id into eid, which is the same value as _id because that column
        // is the INTEGER PRIMARY KEY.
        entity.setEid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QuizExtraDetail entity) {
        if(entity != null) {
            return entity.getEid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuizExtraDetail entity) {
        // Always throws, since a primitive eid never signals whether the entity has been stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public QuizExtraDetail readEntity(Cursor cursor, int offset) {
        // Reads eid from the column at offset and the two texts from the next two columns, turning
        // SQL NULL into null through isNull.
        QuizExtraDetail entity = new QuizExtraDetail( //
            cursor.getLong(offset + 0), // eid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // terms_condition
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // banner
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuizExtraDetail entity, int offset) {
        // Refills an existing object in place, overwriting all three fields with the same offsets
        // as the constructor-based readEntity.
        entity.setEid(cursor.getLong(offset + 0));
        entity.setTerms_condition(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBanner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at the offset, without building an object.
        return cursor.getLong(offset + 0);
    }    
}
