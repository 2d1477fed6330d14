/*
 * Maps PanchangDayResult objects to rows of the SQLite table PANCHANG_DAY_RESULT through
 * greenDAO's AbstractDao, which calls the overrides here when it writes, loads or refreshes rows.
 * The table has 35 columns in one fixed order: an autoincrement _id, three NOT NULL integers for
 * day, month and year, and 31 nullable TEXT columns. That order is shared by the Properties
 * ordinals, the CREATE TABLE text, the bind indexes and the cursor reads, so a column that is
 * added or moved must change in all four places. Writing goes from the entity through bindValues
 * into a prepared statement. Reading goes from a cursor through readEntity into an entity, and
 * updateKeyAfterInsert copies a new row id back.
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
 * The key type is the boxed Long that AbstractDao's key parameter needs, while the Id property
 * below is declared with primitive long.class.
 */
public class PanchangDayResultDao extends AbstractDao<PanchangDayResult, Long> {

    /**
     * createTable and dropTable spell this name out again in their SQL instead of using the
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "PANCHANG_DAY_RESULT";

    /**
     * Properties of entity PanchangDayResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity field name, the primary-key
         * flag and the column name. The ordinal gives the column's position: readEntity reads it
         * at cursor index offset + ordinal, and bindValues binds it at parameter ordinal + 1. Only
         * Id sets the key flag, and it maps to the _id column name that Android cursor adapters
         * look for.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Day_d, Month_d and Year_d are the only int properties, and their columns are NOT NULL,
         * so filters on them never meet NULL rows.
         */
        public final static Property Day_d = new Property(1, int.class, "day_d", false, "DAY_D");
        public final static Property Month_d = new Property(2, int.class, "month_d", false, "MONTH_D");
        public final static Property Year_d = new Property(3, int.class, "year_d", false, "YEAR_D");
        /**
         * From ordinal 4 through 34, every property is a String on a nullable TEXT column. A null
         * field is stored as SQL NULL and read back as null.
         */
        public final static Property Tithi_s = new Property(4, String.class, "tithi_s", false, "TITHI_S");
        public final static Property Tithi_e = new Property(5, String.class, "tithi_e", false, "TITHI_E");
        public final static Property Tithi_sh = new Property(6, String.class, "tithi_sh", false, "TITHI_SH");
        public final static Property Tithi_eh = new Property(7, String.class, "tithi_eh", false, "TITHI_EH");
        public final static Property Paksh = new Property(8, String.class, "paksh", false, "PAKSH");
        public final static Property Paksh_h = new Property(9, String.class, "paksh_h", false, "PAKSH_H");
        public final static Property Mahina = new Property(10, String.class, "mahina", false, "MAHINA");
        public final static Property Mahina_h = new Property(11, String.class, "mahina_h", false, "MAHINA_H");
        public final static Property Vikram_samvat = new Property(12, String.class, "vikram_samvat", false, "VIKRAM_SAMVAT");
        public final static Property Veer_samvat = new Property(13, String.class, "veer_samvat", false, "VEER_SAMVAT");
        /**
         * The field name keeps its capital D ("Detail") while the column is DETAIL. Conditions
         * built from a Property use its column name, so the odd spelling does not affect queries.
         */
        public final static Property Detail = new Property(14, String.class, "Detail", false, "DETAIL");
        public final static Property Special = new Property(15, String.class, "special", false, "SPECIAL");
        public final static Property Suryoday = new Property(16, String.class, "suryoday", false, "SURYODAY");
        public final static Property Suryast = new Property(17, String.class, "suryast", false, "SURYAST");
        /**
         * D1 to D8 take ordinals 18 to 25 and N1 to N8 take 26 to 33. They sit in one contiguous
         * run, so their bind indexes are 19 to 26 and 27 to 34.
         */
        public final static Property D1 = new Property(18, String.class, "d1", false, "D1");
        public final static Property D2 = new Property(19, String.class, "d2", false, "D2");
        public final static Property D3 = new Property(20, String.class, "d3", false, "D3");
        public final static Property D4 = new Property(21, String.class, "d4", false, "D4");
        public final static Property D5 = new Property(22, String.class, "d5", false, "D5");
        public final static Property D6 = new Property(23, String.class, "d6", false, "D6");
        public final static Property D7 = new Property(24, String.class, "d7", false, "D7");
        public final static Property D8 = new Property(25, String.class, "d8", false, "D8");
        public final static Property N1 = new Property(26, String.class, "n1", false, "N1");
        public final static Property N2 = new Property(27, String.class, "n2", false, "N2");
        public final static Property N3 = new Property(28, String.class, "n3", false, "N3");
        public final static Property N4 = new Property(29, String.class, "n4", false, "N4");
        public final static Property N5 = new Property(30, String.class, "n5", false, "N5");
        public final static Property N6 = new Property(31, String.class, "n6", false, "N6");
        public final static Property N7 = new Property(32, String.class, "n7", false, "N7");
        public final static Property N8 = new Property(33, String.class, "n8", false, "N8");
        /**
         * Sangyak has the last ordinal, 34. That makes 35 columns in all, and 35 is the highest
         * bind index.
         */
        public final static Property Sangyak = new Property(34, String.class, "sangyak", false, "SANGYAK");
    }


    /**
     * Passes only the table config to AbstractDao. The overload below also hands over the owning
     * DaoSession.
     */
    public PanchangDayResultDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Gives AbstractDao the session as well as the config, so the DAO is tied to that session.
     */
    public PanchangDayResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so it
        // can run on every open. With false, SQLite raises an error if the table is already there.
        // AUTOINCREMENT on _id means SQLite never hands out a row id that was used before, even
        // after deletes.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PANCHANG_DAY_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"DAY_D\" INTEGER NOT NULL ," + // 1: day_d
                "\"MONTH_D\" INTEGER NOT NULL ," + // 2: month_d
                "\"YEAR_D\" INTEGER NOT NULL ," + // 3: year_d
                "\"TITHI_S\" TEXT," + // 4: tithi_s
                "\"TITHI_E\" TEXT," + // 5: tithi_e
                "\"TITHI_SH\" TEXT," + // 6: tithi_sh
                "\"TITHI_EH\" TEXT," + // 7: tithi_eh
                "\"PAKSH\" TEXT," + // 8: paksh
                "\"PAKSH_H\" TEXT," + // 9: paksh_h
                "\"MAHINA\" TEXT," + // 10: mahina
                "\"MAHINA_H\" TEXT," + // 11: mahina_h
                "\"VIKRAM_SAMVAT\" TEXT," + // 12: vikram_samvat
                "\"VEER_SAMVAT\" TEXT," + // 13: veer_samvat
                "\"DETAIL\" TEXT," + // 14: Detail
                "\"SPECIAL\" TEXT," + // 15: special
                "\"SURYODAY\" TEXT," + // 16: suryoday
                "\"SURYAST\" TEXT," + // 17: suryast
                "\"D1\" TEXT," + // 18: d1
                "\"D2\" TEXT," + // 19: d2
                "\"D3\" TEXT," + // 20: d3
                "\"D4\" TEXT," + // 21: d4
                "\"D5\" TEXT," + // 22: d5
                "\"D6\" TEXT," + // 23: d6
                "\"D7\" TEXT," + // 24: d7
                "\"D8\" TEXT," + // 25: d8
                "\"N1\" TEXT," + // 26: n1
                "\"N2\" TEXT," + // 27: n2
                "\"N3\" TEXT," + // 28: n3
                "\"N4\" TEXT," + // 29: n4
                "\"N5\" TEXT," + // 30: n5
                "\"N6\" TEXT," + // 31: n6
                "\"N7\" TEXT," + // 32: n7
                "\"N8\" TEXT," + // 33: n8
                "\"SANGYAK\" TEXT);"); // 34: sangyak
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing passes silently; with false, SQLite
        // reports an error. Dropping the table removes every stored day row with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PANCHANG_DAY_RESULT\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared write statement from one entity through greenDAO's Database wrapper type.
     * The SQLiteStatement overload below does the same for Android's own statement type. Each
     * value binds at its Property ordinal plus 1 because SQL parameters count from 1: tithi_s,
     * ordinal 4, binds at 5, and sangyak, ordinal 34, binds at 35.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PanchangDayResult entity) {
        // The same prepared statement can serve many entities. Clearing first leaves each
        // parameter whose field is null unbound, which SQLite takes as NULL, instead of keeping
        // the text bound for the previous entity.
        stmt.clearBindings();
        // The key and the three date integers are bound with no null check because their
        // properties are declared as primitive long and int.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDay_d());
        stmt.bindLong(3, entity.getMonth_d());
        stmt.bindLong(4, entity.getYear_d());
 
        // Every String field from here on follows one pattern: it is bound at ordinal + 1 only
        // when non-null, and otherwise left cleared so its column gets NULL. An empty string is
        // bound as an empty string, not as NULL.
        String tithi_s = entity.getTithi_s();
        if (tithi_s != null) {
            stmt.bindString(5, tithi_s);
        }
 
        String tithi_e = entity.getTithi_e();
        if (tithi_e != null) {
            stmt.bindString(6, tithi_e);
        }
 
        String tithi_sh = entity.getTithi_sh();
        if (tithi_sh != null) {
            stmt.bindString(7, tithi_sh);
        }
 
        String tithi_eh = entity.getTithi_eh();
        if (tithi_eh != null) {
            stmt.bindString(8, tithi_eh);
        }
 
        String paksh = entity.getPaksh();
        if (paksh != null) {
            stmt.bindString(9, paksh);
        }
 
        String paksh_h = entity.getPaksh_h();
        if (paksh_h != null) {
            stmt.bindString(10, paksh_h);
        }
 
        String mahina = entity.getMahina();
        if (mahina != null) {
            stmt.bindString(11, mahina);
        }
 
        String mahina_h = entity.getMahina_h();
        if (mahina_h != null) {
            stmt.bindString(12, mahina_h);
        }
 
        String vikram_samvat = entity.getVikram_samvat();
        if (vikram_samvat != null) {
            stmt.bindString(13, vikram_samvat);
        }
 
        String veer_samvat = entity.getVeer_samvat();
        if (veer_samvat != null) {
            stmt.bindString(14, veer_samvat);
        }
 
        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(15, Detail);
        }
 
        String special = entity.getSpecial();
        if (special != null) {
            stmt.bindString(16, special);
        }
 
        String suryoday = entity.getSuryoday();
        if (suryoday != null) {
            stmt.bindString(17, suryoday);
        }
 
        String suryast = entity.getSuryast();
        if (suryast != null) {
            stmt.bindString(18, suryast);
        }
 
        // d1 through d8 fill indexes 19 to 26, and n1 through n8 below fill 27 to 34, each one
        // past its ordinal.
        String d1 = entity.getD1();
        if (d1 != null) {
            stmt.bindString(19, d1);
        }
 
        String d2 = entity.getD2();
        if (d2 != null) {
            stmt.bindString(20, d2);
        }
 
        String d3 = entity.getD3();
        if (d3 != null) {
            stmt.bindString(21, d3);
        }
 
        String d4 = entity.getD4();
        if (d4 != null) {
            stmt.bindString(22, d4);
        }
 
        String d5 = entity.getD5();
        if (d5 != null) {
            stmt.bindString(23, d5);
        }
 
        String d6 = entity.getD6();
        if (d6 != null) {
            stmt.bindString(24, d6);
        }
 
        String d7 = entity.getD7();
        if (d7 != null) {
            stmt.bindString(25, d7);
        }
 
        String d8 = entity.getD8();
        if (d8 != null) {
            stmt.bindString(26, d8);
        }
 
        String n1 = entity.getN1();
        if (n1 != null) {
            stmt.bindString(27, n1);
        }
 
        String n2 = entity.getN2();
        if (n2 != null) {
            stmt.bindString(28, n2);
        }
 
        String n3 = entity.getN3();
        if (n3 != null) {
            stmt.bindString(29, n3);
        }
 
        String n4 = entity.getN4();
        if (n4 != null) {
            stmt.bindString(30, n4);
        }
 
        String n5 = entity.getN5();
        if (n5 != null) {
            stmt.bindString(31, n5);
        }
 
        String n6 = entity.getN6();
        if (n6 != null) {
            stmt.bindString(32, n6);
        }
 
        String n7 = entity.getN7();
        if (n7 != null) {
            stmt.bindString(33, n7);
        }
 
        String n8 = entity.getN8();
        if (n8 != null) {
            stmt.bindString(34, n8);
        }
 
        // Index 35 is the last parameter, one more than the ordinal 34 that readEntity uses for
        // the same column.
        String sangyak = entity.getSangyak();
        if (sangyak != null) {
            stmt.bindString(35, sangyak);
        }
    }

    /**
     * Works like the DatabaseStatement overload but for Android's SQLiteStatement. Both overloads
     * must keep the same indexes and null handling, or rows written through one statement type
     * would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PanchangDayResult entity) {
        // Clearing stops a null field from inheriting a value bound for an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDay_d());
        stmt.bindLong(3, entity.getMonth_d());
        stmt.bindLong(4, entity.getYear_d());
 
        String tithi_s = entity.getTithi_s();
        if (tithi_s != null) {
            stmt.bindString(5, tithi_s);
        }
 
        String tithi_e = entity.getTithi_e();
        if (tithi_e != null) {
            stmt.bindString(6, tithi_e);
        }
 
        String tithi_sh = entity.getTithi_sh();
        if (tithi_sh != null) {
            stmt.bindString(7, tithi_sh);
        }
 
        String tithi_eh = entity.getTithi_eh();
        if (tithi_eh != null) {
            stmt.bindString(8, tithi_eh);
        }
 
        String paksh = entity.getPaksh();
        if (paksh != null) {
            stmt.bindString(9, paksh);
        }
 
        String paksh_h = entity.getPaksh_h();
        if (paksh_h != null) {
            stmt.bindString(10, paksh_h);
        }
 
        String mahina = entity.getMahina();
        if (mahina != null) {
            stmt.bindString(11, mahina);
        }
 
        String mahina_h = entity.getMahina_h();
        if (mahina_h != null) {
            stmt.bindString(12, mahina_h);
        }
 
        String vikram_samvat = entity.getVikram_samvat();
        if (vikram_samvat != null) {
            stmt.bindString(13, vikram_samvat);
        }
 
        String veer_samvat = entity.getVeer_samvat();
        if (veer_samvat != null) {
            stmt.bindString(14, veer_samvat);
        }
 
        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(15, Detail);
        }
 
        String special = entity.getSpecial();
        if (special != null) {
            stmt.bindString(16, special);
        }
 
        String suryoday = entity.getSuryoday();
        if (suryoday != null) {
            stmt.bindString(17, suryoday);
        }
 
        String suryast = entity.getSuryast();
        if (suryast != null) {
            stmt.bindString(18, suryast);
        }
 
        String d1 = entity.getD1();
        if (d1 != null) {
            stmt.bindString(19, d1);
        }
 
        String d2 = entity.getD2();
        if (d2 != null) {
            stmt.bindString(20, d2);
        }
 
        String d3 = entity.getD3();
        if (d3 != null) {
            stmt.bindString(21, d3);
        }
 
        String d4 = entity.getD4();
        if (d4 != null) {
            stmt.bindString(22, d4);
        }
 
        String d5 = entity.getD5();
        if (d5 != null) {
            stmt.bindString(23, d5);
        }
 
        String d6 = entity.getD6();
        if (d6 != null) {
            stmt.bindString(24, d6);
        }
 
        String d7 = entity.getD7();
        if (d7 != null) {
            stmt.bindString(25, d7);
        }
 
        String d8 = entity.getD8();
        if (d8 != null) {
            stmt.bindString(26, d8);
        }
 
        String n1 = entity.getN1();
        if (n1 != null) {
            stmt.bindString(27, n1);
        }
 
        String n2 = entity.getN2();
        if (n2 != null) {
            stmt.bindString(28, n2);
        }
 
        String n3 = entity.getN3();
        if (n3 != null) {
            stmt.bindString(29, n3);
        }
 
        String n4 = entity.getN4();
        if (n4 != null) {
            stmt.bindString(30, n4);
        }
 
        String n5 = entity.getN5();
        if (n5 != null) {
            stmt.bindString(31, n5);
        }
 
        String n6 = entity.getN6();
        if (n6 != null) {
            stmt.bindString(32, n6);
        }
 
        String n7 = entity.getN7();
        if (n7 != null) {
            stmt.bindString(33, n7);
        }
 
        String n8 = entity.getN8();
        if (n8 != null) {
            stmt.bindString(34, n8);
        }
 
        String sangyak = entity.getSangyak();
        if (sangyak != null) {
            stmt.bindString(35, sangyak);
        }
    }

    /**
     * Receives the row id SQLite assigned to the insert and writes it into the entity. The object
     * in memory then carries the same key as its row, so later calls that look it up by getKey
     * reach that row. The same id is returned boxed as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PanchangDayResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id as a Long. Null comes back only when the entity argument itself is
     * null.
     */
    @Override
    public Long getKey(PanchangDayResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, so no caller may use hasKey with this DAO. The key property is a primitive
     * long, which has no null state that could mean "no key yet".
     */
    @Override
    public boolean hasKey(PanchangDayResult entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that rows of this type may be updated in place, not only
     * inserted or deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the cursor's current row, starting at column offset. The offset is
     * non-zero when other columns come before this entity's in the result: with offset 5, day_d is
     * read from column 6 and sangyak from column 39. The key and the integers are read directly.
     * Each text column is checked with isNull first, so SQL NULL becomes null.
     */
    @Override
    public PanchangDayResult readEntity(Cursor cursor, int offset) {
        // The values are passed in ordinal order, 0 to 34. The constructor's parameters must
        // follow the same order, because the compiler cannot catch a swap among the 31 String
        // arguments.
        PanchangDayResult entity = new PanchangDayResult(
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // day_d
            cursor.getInt(offset + 2), // month_d
            cursor.getInt(offset + 3), // year_d
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tithi_s
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tithi_e
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tithi_sh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tithi_eh
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // paksh
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // paksh_h
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mahina
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mahina_h
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vikram_samvat
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // veer_samvat
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Detail
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // special
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // suryoday
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // suryast
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // d1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // d2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // d3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // d4
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // d5
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // d6
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // d7
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // d8
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // n1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // n2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // n3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // n4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // n5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // n6
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // n7
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // n8
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // sangyak
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offset and
     * index rules as the other readEntity. This refreshes an object already in memory without
     * building a new one. A column that is NULL sets its field to null, wiping any earlier value.
     */
    @Override
    public void readEntity(Cursor cursor, PanchangDayResult entity, int offset) {
        // The key is set as well, so afterwards the object holds the row's _id even if it held a
        // different id before.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDay_d(cursor.getInt(offset + 1));
        entity.setMonth_d(cursor.getInt(offset + 2));
        entity.setYear_d(cursor.getInt(offset + 3));
        entity.setTithi_s(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTithi_e(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTithi_sh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTithi_eh(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPaksh(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPaksh_h(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMahina(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMahina_h(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVikram_samvat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVeer_samvat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDetail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpecial(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSuryoday(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSuryast(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setD1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setD2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setD3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setD4(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setD5(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setD6(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setD7(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setD8(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setN1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setN2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setN3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setN4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setN5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setN6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setN7(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setN8(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSangyak(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }

    /**
     * Reads only the _id column, at offset + 0, and boxes it. With offset 5 that is column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
}
