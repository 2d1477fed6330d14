/*
 * Maps SamadhanResult objects to rows of the SAMADHAN_RESULT table for greenDAO. Each Properties
 * entry gives a field its column and an ordinal. That ordinal is the cursor offset in readEntity,
 * and the ordinal plus one is the parameter index in bindValues, so all three must keep
 * createTable's column order. AbstractDao calls bindValues when it writes a row, readEntity and
 * readKey for query rows, and updateKeyAfterInsert with the row id that SQLite returns.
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
 * DAO for table "SAMADHAN_RESULT".
*/
public class SamadhanResultDao extends AbstractDao<SamadhanResult, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SAMADHAN_RESULT";

    /**
     * Properties of entity SamadhanResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in _id; as an INTEGER PRIMARY KEY column it is
         * SQLite's row id.
         */
        public final static Property Samadhan_id = new Property(0, long.class, "samadhan_id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property Post_date = new Property(6, String.class, "post_date", false, "POST_DATE");
    }


    public SamadhanResultDao(DaoConfig config) {
        super(config);
    }
    
    public SamadhanResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAMADHAN_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: samadhan_id
                "\"QUESTION\" TEXT," + // 1: question
                "\"ANSWER\" TEXT," + // 2: answer
                "\"NAME\" TEXT," + // 3: name
                "\"CITY\" TEXT," + // 4: city
                "\"PHOTO\" TEXT," + // 5: photo
                "\"POST_DATE\" TEXT);"); // 6: post_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAMADHAN_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SamadhanResult entity) {
        // A statement can be reused for several entities. Clearing first leaves every unbound
        // parameter NULL, so a null field is stored as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
        // Parameter indexes are the Property ordinal plus one, from id at 1 and question at 2 up
        // to post_date at 7. The id is always bound, so an unset id is written as 0.
        stmt.bindLong(1, entity.getSamadhan_id());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, for Android's
     * SQLiteStatement, so the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SamadhanResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSamadhan_id());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
 
        String post_date = entity.getPost_date();
        if (post_date != null) {
            stmt.bindString(7, post_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row, so the key is read from offset +
        // 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SamadhanResult readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 6 in constructor order. With offset 2, question
        // comes from column 3 and post_date from column 8. NULL text columns become null fields.
        SamadhanResult entity = new SamadhanResult( //
            cursor.getLong(offset + 0), // samadhan_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // post_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SamadhanResult entity, int offset) {
        // Refills an existing object in place and overwrites every field, writing null where the
        // column is NULL.
        entity.setSamadhan_id(cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPost_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SamadhanResult entity, long rowId) {
        // For an INTEGER PRIMARY KEY, the row id SQLite returns equals the bound id, so the entity
        // keeps that value.
        entity.setSamadhan_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SamadhanResult entity) {
        // Only a null entity gives null; an id of 0 comes back as 0L.
        if(entity != null) {
            return entity.getSamadhan_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SamadhanResult entity) {
        // Throws for every entity. With a primitive id, the key can never be null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
