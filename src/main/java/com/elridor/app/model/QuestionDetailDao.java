/*
 * Maps QuestionDetail entities to the QUESTION_DETAIL table through greenDAO, keyed by the
 * primitive long qid in the "_id" column. Each entity holds a long userid, a text question, four
 * text options and an int answer. The schema methods, the two bindValues overloads and the
 * readEntity and readKey methods all share one column order: the Property ordinal is the column
 * position and the cursor offset, and the bind index is that ordinal plus one. Changing a column
 * means updating each of them together.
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
 * DAO for table "QUESTION_DETAIL".
*/
public class QuestionDetailDao extends AbstractDao<QuestionDetail, Long> {

    public static final String TABLENAME = "QUESTION_DETAIL";

    /**
     * Properties of entity QuestionDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only qid is the primary key (fourth argument true) and lives in the "_id" column; userid
         * and answer are primitives and so map to NOT NULL integer columns.
         */
        public final static Property Qid = new Property(0, long.class, "qid", true, "_id");
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property Option1 = new Property(3, String.class, "option1", false, "OPTION1");
        public final static Property Option2 = new Property(4, String.class, "option2", false, "OPTION2");
        public final static Property Option3 = new Property(5, String.class, "option3", false, "OPTION3");
        public final static Property Option4 = new Property(6, String.class, "option4", false, "OPTION4");
        public final static Property Answer = new Property(7, int.class, "answer", false, "ANSWER");
    }


    public QuestionDetailDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when ifNotExists is true, so a repeated call on an
        // existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: qid
                "\"USERID\" INTEGER NOT NULL ," + // 1: userid
                "\"QUESTION\" TEXT," + // 2: question
                "\"OPTION1\" TEXT," + // 3: option1
                "\"OPTION2\" TEXT," + // 4: option2
                "\"OPTION3\" TEXT," + // 5: option3
                "\"OPTION4\" TEXT," + // 6: option4
                "\"ANSWER\" INTEGER NOT NULL );"); // 7: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionDetail entity) {
        // clearBindings must run first because the question and the four option columns are
        // skipped when null, so a reused statement would otherwise carry the last entity's text at
        // those indices.
        stmt.clearBindings();
        // qid and userid are always bound from primitives, so neither can be written as NULL; an
        // unsaved question reaches the statement with qid 0.
        stmt.bindLong(1, entity.getQid());
        stmt.bindLong(2, entity.getUserid());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String option1 = entity.getOption1();
        if (option1 != null) {
            stmt.bindString(4, option1);
        }
 
        String option2 = entity.getOption2();
        if (option2 != null) {
            stmt.bindString(5, option2);
        }
 
        String option3 = entity.getOption3();
        if (option3 != null) {
            stmt.bindString(6, option3);
        }
 
        String option4 = entity.getOption4();
        if (option4 != null) {
            stmt.bindString(7, option4);
        }
        // answer goes to index 8 (its ordinal 7 plus one), after the optional text columns.
        stmt.bindLong(8, entity.getAnswer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionDetail entity) {
        // Must mirror the DatabaseStatement overload index for index and in its null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQid());
        stmt.bindLong(2, entity.getUserid());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String option1 = entity.getOption1();
        if (option1 != null) {
            stmt.bindString(4, option1);
        }
 
        String option2 = entity.getOption2();
        if (option2 != null) {
            stmt.bindString(5, option2);
        }
 
        String option3 = entity.getOption3();
        if (option3 != null) {
            stmt.bindString(6, option3);
        }
 
        String option4 = entity.getOption4();
        if (option4 != null) {
            stmt.bindString(7, option4);
        }
        stmt.bindLong(8, entity.getAnswer());
    }

    @Override
    protected final Long updateKeyAfterInsert(QuestionDetail entity, long rowId) {
        // The row id that SQLite returns after insert becomes qid, since _id is the INTEGER
        // PRIMARY KEY and therefore is the row id.
        entity.setQid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QuestionDetail entity) {
        if(entity != null) {
            return entity.getQid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuestionDetail entity) {
        // Always throws, because a primitive qid gives every entity a key value, so new and stored
        // entities cannot be told apart this way.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public QuestionDetail readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so offset 0 reads a row of this table alone;
        // nullable text uses isNull to keep SQL NULL as null.
        QuestionDetail entity = new QuestionDetail( //
            cursor.getLong(offset + 0), // qid
            cursor.getLong(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // option1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // option2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // option3
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // option4
            cursor.getInt(offset + 7) // answer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuestionDetail entity, int offset) {
        // Overwrites all eight fields of the given entity in place, in the same order and at the
        // same offsets as the constructor call above.
        entity.setQid(cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOption1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOption2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOption3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOption4(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnswer(cursor.getInt(offset + 7));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
}
