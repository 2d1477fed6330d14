/*
 * Maps PathshalaQueResult objects to and from the PATHSHALA_QUE_RESULT table through greenDAO. The
 * question id is both the object's primitive long key and the table's _id, so each row is keyed by
 * the id the caller supplies rather than one chosen by SQLite. Properties, the CREATE TABLE text,
 * both bindValues overloads and both readEntity methods share one order of nine columns, and a
 * change to one must be made in all. The id and the three int fields are bound and read without
 * null checks, matching their NOT NULL columns, while the five text fields may be null.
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
 * DAO for table "PATHSHALA_QUE_RESULT".
 */
public class PathshalaQueResultDao extends AbstractDao<PathshalaQueResult, Long> {

    public static final String TABLENAME = "PATHSHALA_QUE_RESULT";

    /**
     * Properties of entity PathshalaQueResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class, not Long, marks the key as never null. It is stored in "_id", and its
         * ordinal 0 is the column position readEntity reads.
         */
        public final static Property Pathshala_que_id = new Property(0, long.class, "pathshala_que_id", true, "_id");
        public final static Property By_user_id = new Property(1, int.class, "by_user_id", false, "BY_USER_ID");
        public final static Property Que_type = new Property(2, int.class, "que_type", false, "QUE_TYPE");
        public final static Property Ans_type_id = new Property(3, int.class, "ans_type_id", false, "ANS_TYPE_ID");
        public final static Property Question = new Property(4, String.class, "question", false, "QUESTION");
        public final static Property Que_english = new Property(5, String.class, "que_english", false, "QUE_ENGLISH");
        public final static Property Answer = new Property(6, String.class, "answer", false, "ANSWER");
        public final static Property File_url = new Property(7, String.class, "file_url", false, "FILE_URL");
        public final static Property Post_date = new Property(8, String.class, "post_date", false, "POST_DATE");
    }


    public PathshalaQueResultDao(DaoConfig config) {
        super(config);
    }
    
    public PathshalaQueResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the SQLite row id. The bound
        // question id is used as is, so two inserts with the same id, such as the default 0,
        // collide on the key.
        db.execSQL("CREATE TABLE " + constraint + "\"PATHSHALA_QUE_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: pathshala_que_id
                "\"BY_USER_ID\" INTEGER NOT NULL ," + // 1: by_user_id
                "\"QUE_TYPE\" INTEGER NOT NULL ," + // 2: que_type
                "\"ANS_TYPE_ID\" INTEGER NOT NULL ," + // 3: ans_type_id
                "\"QUESTION\" TEXT," + // 4: question
                "\"QUE_ENGLISH\" TEXT," + // 5: que_english
                "\"ANSWER\" TEXT," + // 6: answer
                "\"FILE_URL\" TEXT," + // 7: file_url
                "\"POST_DATE\" TEXT);"); // 8: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATHSHALA_QUE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PathshalaQueResult entity) {
        // Clearing first resets every parameter to NULL, so any text field skipped below for being
        // null is stored as NULL rather than as an earlier binding's value.
        stmt.clearBindings();
 
        // The key is always bound, even when it is 0. An object built with the no-arg constructor
        // is therefore stored under _id 0.
        stmt.bindLong(1, entity.getPathshala_que_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getQue_type());
        stmt.bindLong(4, entity.getAns_type_id());
 
        // A null text field stays unbound and is stored as NULL; readEntity turns that back into
        // null.
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(5, question);
        }
 
        String que_english = entity.getQue_english();
        if (que_english != null) {
            stmt.bindString(6, que_english);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(8, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(9, post_date);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Both must keep the same 1-based indexes, where column ordinal n binds at n + 1.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PathshalaQueResult entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getPathshala_que_id());
        stmt.bindLong(2, entity.getBy_user_id());
        stmt.bindLong(3, entity.getQue_type());
        stmt.bindLong(4, entity.getAns_type_id());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(5, question);
        }
 
        String que_english = entity.getQue_english();
        if (que_english != null) {
            stmt.bindString(6, que_english);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(8, file_url);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(9, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Never returns null, because the _id column is NOT NULL and getLong yields a primitive
        // that is boxed here.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PathshalaQueResult readEntity(Cursor cursor, int offset) {
        // The offset lets the columns start partway through a wider cursor row. With offset 2, the
        // id comes from column 2 and post_date from column 10. The order must match
        // PathshalaQueResult's nine-argument constructor.
        PathshalaQueResult entity = new PathshalaQueResult(
            cursor.getLong(offset + 0), // pathshala_que_id
            cursor.getInt(offset + 1), // by_user_id
            cursor.getInt(offset + 2), // que_type
            cursor.getInt(offset + 3), // ans_type_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // question
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // que_english
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // answer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // file_url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // post_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PathshalaQueResult entity, int offset) {
        // Refills an existing object in place, reading the same offsets as the constructor form
        // above.
        entity.setPathshala_que_id(cursor.getLong(offset + 0));
        entity.setBy_user_id(cursor.getInt(offset + 1));
        entity.setQue_type(cursor.getInt(offset + 2));
        entity.setAns_type_id(cursor.getInt(offset + 3));
        entity.setQuestion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQue_english(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFile_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPost_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PathshalaQueResult entity, long rowId) {
        // Because _id is the row id, the returned rowId equals the bound id: inserting question 42
        // gives rowId 42, and 42 is written back unchanged.
        entity.setPathshala_que_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PathshalaQueResult entity) {
        // For any non-null entity this returns the boxed primitive id, so the key is never null.
        if(entity != null) {
            return entity.getPathshala_que_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PathshalaQueResult entity) {
        // Every call throws. The key is a primitive long with no unset state to test, so code that
        // needs to know whether an object was stored cannot ask this method.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True means rows may be updated in place through this DAO.
        return true;
    }
    
}
