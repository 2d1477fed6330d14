/*
 * Maps SaintParichayaResult objects to rows of a thirteen-column SQLite table through greenDAO's
 * AbstractDao. Properties fixes each column's position. On writes, bindValues uses that position
 * plus one, since statement parameters start at 1; on reads, readEntity uses offset plus position.
 * The key is the entity's own saint_id, written into _id, so the id carried by the object becomes
 * the SQLite row id instead of one SQLite assigns. createTable and dropTable are static and need
 * only a Database, so schema setup can run without a DAO instance.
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
 * DAO for table "SAINT_PARICHAYA_RESULT".
*/
public class SaintParichayaResultDao extends AbstractDao<SaintParichayaResult, Long> {

    /**
     * Must equal the table name in createTable and dropTable, which repeat it as a literal instead
     * of using this constant.
     */
    public static final String TABLENAME = "SAINT_PARICHAYA_RESULT";

    /**
     * Properties of entity SaintParichayaResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal used for binding and cursor offsets, the Java type, the
         * field name, a primary-key flag and the column name. Only this key maps to _id; every
         * other column is the upper-case field name.
         */
        public final static Property Saint_id = new Property(0, long.class, "saint_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Name_english = new Property(2, String.class, "name_english", false, "NAME_ENGLISH");
        public final static Property Dob = new Property(3, String.class, "dob", false, "DOB");
        public final static Property Father_name = new Property(4, String.class, "father_name", false, "FATHER_NAME");
        public final static Property Mother_name = new Property(5, String.class, "mother_name", false, "MOTHER_NAME");
        public final static Property Birth_place = new Property(6, String.class, "birth_place", false, "BIRTH_PLACE");
        public final static Property Education = new Property(7, String.class, "education", false, "EDUCATION");
        public final static Property Deeksha_date = new Property(8, String.class, "deeksha_date", false, "DEEKSHA_DATE");
        public final static Property Deeksha_place = new Property(9, String.class, "deeksha_place", false, "DEEKSHA_PLACE");
        public final static Property Deeksha_by = new Property(10, String.class, "deeksha_by", false, "DEEKSHA_BY");
        public final static Property About = new Property(11, String.class, "about", false, "ABOUT");
        public final static Property Photo = new Property(12, String.class, "photo", false, "PHOTO");
    }


    /**
     * Both constructors hand their arguments to AbstractDao; the second also passes the DaoSession
     * to the base class.
     */
    public SaintParichayaResultDao(DaoConfig config) {
        super(config);
    }
    
    public SaintParichayaResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "SAINT_PARICHAYA_RESULT" (...), so running it against an existing table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id itself. The
        // other twelve columns are nullable TEXT, matching the entity's String fields, and they
        // are listed in Property ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"SAINT_PARICHAYA_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: saint_id
                "\"NAME\" TEXT," + // 1: name
                "\"NAME_ENGLISH\" TEXT," + // 2: name_english
                "\"DOB\" TEXT," + // 3: dob
                "\"FATHER_NAME\" TEXT," + // 4: father_name
                "\"MOTHER_NAME\" TEXT," + // 5: mother_name
                "\"BIRTH_PLACE\" TEXT," + // 6: birth_place
                "\"EDUCATION\" TEXT," + // 7: education
                "\"DEEKSHA_DATE\" TEXT," + // 8: deeksha_date
                "\"DEEKSHA_PLACE\" TEXT," + // 9: deeksha_place
                "\"DEEKSHA_BY\" TEXT," + // 10: deeksha_by
                "\"ABOUT\" TEXT," + // 11: about
                "\"PHOTO\" TEXT);"); // 12: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this becomes DROP TABLE "SAINT_PARICHAYA_RESULT", which fails when
        // the table is absent; with true that case passes silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAINT_PARICHAYA_RESULT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement: parameter 1 is the key and parameters 2 to 13 are the
     * text fields in Property order. clearBindings comes first so that every parameter starts as
     * NULL. Without it, a statement reused for another entity would keep the earlier entity's
     * string wherever the current field is null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaintParichayaResult entity) {
        stmt.clearBindings();
        // Bound unconditionally because the key is a primitive long. An entity never given an id
        // is stored with key 0, and a plain insert of an id already present violates the primary
        // key.
        stmt.bindLong(1, entity.getSaint_id());
 
        String name = entity.getName();
        // A null string is simply left unbound, which writes NULL after clearBindings; the same
        // pattern repeats for each text column below.
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(3, name_english);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(4, dob);
        }
 
        String father_name = entity.getFather_name();
        if (father_name != null) {
            stmt.bindString(5, father_name);
        }
 
        String mother_name = entity.getMother_name();
        if (mother_name != null) {
            stmt.bindString(6, mother_name);
        }
 
        String birth_place = entity.getBirth_place();
        if (birth_place != null) {
            stmt.bindString(7, birth_place);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String deeksha_date = entity.getDeeksha_date();
        if (deeksha_date != null) {
            stmt.bindString(9, deeksha_date);
        }
 
        String deeksha_place = entity.getDeeksha_place();
        if (deeksha_place != null) {
            stmt.bindString(10, deeksha_place);
        }
 
        String deeksha_by = entity.getDeeksha_by();
        if (deeksha_by != null) {
            stmt.bindString(11, deeksha_by);
        }
 
        String about = entity.getAbout();
        if (about != null) {
            stmt.bindString(12, about);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both must
     * keep identical indices, or one code path writes fields into the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaintParichayaResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSaint_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String name_english = entity.getName_english();
        if (name_english != null) {
            stmt.bindString(3, name_english);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(4, dob);
        }
 
        String father_name = entity.getFather_name();
        if (father_name != null) {
            stmt.bindString(5, father_name);
        }
 
        String mother_name = entity.getMother_name();
        if (mother_name != null) {
            stmt.bindString(6, mother_name);
        }
 
        String birth_place = entity.getBirth_place();
        if (birth_place != null) {
            stmt.bindString(7, birth_place);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String deeksha_date = entity.getDeeksha_date();
        if (deeksha_date != null) {
            stmt.bindString(9, deeksha_date);
        }
 
        String deeksha_place = entity.getDeeksha_place();
        if (deeksha_place != null) {
            stmt.bindString(10, deeksha_place);
        }
 
        String deeksha_by = entity.getDeeksha_by();
        if (deeksha_by != null) {
            stmt.bindString(11, deeksha_by);
        }
 
        String about = entity.getAbout();
        if (about != null) {
            stmt.bindString(12, about);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }
    }

    /**
     * Reads the key from the first column of this entity's slice of the cursor; offset lets that
     * slice start somewhere other than column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity from thirteen consecutive columns starting at offset, in Property
     * order. isNull is checked before getString so that a NULL column becomes a Java null; the key
     * column skips that check because the schema declares it NOT NULL. Example: with offset 13,
     * name comes from cursor column 14 and photo from column 25.
     */
    @Override
    public SaintParichayaResult readEntity(Cursor cursor, int offset) {
        SaintParichayaResult entity = new SaintParichayaResult( //
            cursor.getLong(offset + 0), // saint_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name_english
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dob
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // father_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mother_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birth_place
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // education
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deeksha_date
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deeksha_place
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deeksha_by
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // about
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // photo
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place through its setters, using the same column positions
     * as the constructor-based overload; the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SaintParichayaResult entity, int offset) {
        entity.setSaint_id(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName_english(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDob(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFather_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMother_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBirth_place(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEducation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeeksha_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeeksha_place(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeeksha_by(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAbout(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhoto(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * greenDAO passes the SQLite row id here after an insert. Because _id is the row id and the
     * key was already bound, the value matches the one just written. For example, inserting
     * saint_id 42 yields rowId 42, and the setter stores 42 again.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaintParichayaResult entity, long rowId) {
        entity.setSaint_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity. Otherwise the primitive id is boxed, so an id that was
     * never set comes back as 0L, not null.
     */
    @Override
    public Long getKey(SaintParichayaResult entity) {
        if(entity != null) {
            return entity.getSaint_id();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException. The long key has no unset state to test, so
     * callers cannot use this check on this DAO.
     */
    @Override
    public boolean hasKey(SaintParichayaResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be modified in place, which
     * the setter-based readEntity overload does.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
