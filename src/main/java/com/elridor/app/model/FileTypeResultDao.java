/*
 * Maps FileTypeResult entities to and from rows of the FILE_TYPE_RESULT SQLite table through
 * greenDAO's AbstractDao. Unlike a primitive key, the key here is a nullable Long id. An entity
 * with a null id is inserted with a NULL _id, SQLite assigns the rowid, and updateKeyAfterInsert
 * writes it back. hasKey then reports whether that has happened. Column order must stay the same
 * across Properties, createTable, both bindValues and both readEntity.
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
 * DAO for table "FILE_TYPE_RESULT".
*/
public class FileTypeResultDao extends AbstractDao<FileTypeResult, Long> {

    public static final String TABLENAME = "FILE_TYPE_RESULT";

    /**
     * Properties of entity FileTypeResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Boxed Long so the key can be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property File_type_id = new Property(1, int.class, "file_type_id", false, "FILE_TYPE_ID");
        public final static Property File_type = new Property(2, String.class, "file_type", false, "FILE_TYPE");
    }


    public FileTypeResultDao(DaoConfig config) {
        super(config);
    }
    
    public FileTypeResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. FILE_TYPE_ID is NOT
        // NULL because file_type_id is a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_TYPE_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_TYPE_ID\" INTEGER NOT NULL ," + // 1: file_type_id
                "\"FILE_TYPE\" TEXT);"); // 2: file_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_TYPE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileTypeResult entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL. Inserting NULL into an INTEGER PRIMARY KEY column
        // makes SQLite pick the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFile_type_id());
 
        String file_type = entity.getFile_type();
        if (file_type != null) {
            stmt.bindString(3, file_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileTypeResult entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Same rule for the platform SQLiteStatement, so both insert paths leave a null id for
        // SQLite to fill.
        stmt.bindLong(2, entity.getFile_type_id());
 
        String file_type = entity.getFile_type();
        if (file_type != null) {
            stmt.bindString(3, file_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Needs the isNull check because this key type can be null, unlike the primitive keys read
        // with getLong alone.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FileTypeResult readEntity(Cursor cursor, int offset) {
        FileTypeResult entity = new FileTypeResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // file_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // file_type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FileTypeResult entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFile_type_id(cursor.getInt(offset + 1));
        entity.setFile_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FileTypeResult entity, long rowId) {
        // For example, an entity inserted with a null id that SQLite numbers 5 has setId(5) called
        // and keeps 5 from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FileTypeResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileTypeResult entity) {
        // False for an entity made with the no-arg constructor until an insert or readEntity sets
        // the id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
