/*
 * Lets greenDAO persist JainSaarDetail question-and-answer pairs in the JAIN_SAAR_DETAIL table.
 * The qid field acts as the primary key in "_id". The question and answer fields are nullable TEXT
 * columns at positions 1 and 2. bindValues writes the fields to slots 1 to 3, and the readEntity
 * overloads read them from offset to offset+2. A change to one of these places must be made in all
 * of them.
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
 * DAO for table "JAIN_SAAR_DETAIL".
*/
public class JainSaarDetailDao extends AbstractDao<JainSaarDetail, Long> {

    /**
     * Matches the literal table name used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "JAIN_SAAR_DETAIL";

    /**
     * Properties of entity JainSaarDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is each column's position inside the entity's block of cursor columns. Here
         * qid is at 0, question at 1 and answer at 2.
         */
        public final static Property Qid = new Property(0, long.class, "qid", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
    }


    public JainSaarDetailDao(DaoConfig config) {
        super(config);
    }
    
    public JainSaarDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists false yields CREATE TABLE "JAIN_SAAR_DETAIL" (...), which
        // raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JAIN_SAAR_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: qid
                "\"QUESTION\" TEXT," + // 1: question
                "\"ANSWER\" TEXT);"); // 2: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JAIN_SAAR_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JainSaarDetail entity) {
        // Clears the slots so that an answer or question skipped for being null is stored as NULL
        // rather than as a leftover value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQid());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JainSaarDetail entity) {
        // The SQLiteStatement variant of the binding above. It uses the same slot numbers and null
        // handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQid());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public JainSaarDetail readEntity(Cursor cursor, int offset) {
        // Reads the three columns starting at offset. With offset 4, qid is read from column 4 and
        // answer from column 6, and NULL text becomes a null string.
        JainSaarDetail entity = new JainSaarDetail( //
            cursor.getLong(offset + 0), // qid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // answer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JainSaarDetail entity, int offset) {
        // Refreshes a caller-supplied instance in place, replacing all three fields, including the
        // key.
        entity.setQid(cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(JainSaarDetail entity, long rowId) {
        // The row id returned by the insert equals the "_id" value, because the INTEGER PRIMARY
        // KEY column is SQLite's rowid.
        entity.setQid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JainSaarDetail entity) {
        // A null entity yields a null key. Any other entity yields its qid boxed as a Long.
        if(entity != null) {
            return entity.getQid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JainSaarDetail entity) {
        // Because qid is a primitive long, this method cannot report whether a key is set, so it
        // always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows of this table to be written back as updates, not only
        // inserted.
        return true;
    }
    
}
