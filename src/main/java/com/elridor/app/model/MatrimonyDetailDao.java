/*
 * Maps MatrimonyDetail objects to rows of the SQLite table MATRIMONY_DETAIL and back. There are 53
 * columns: a long primary key stored in "_id", a long USERID that must not be null, and 51 text
 * columns that may be null. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into a prepared statement. The two readEntity methods build or
 * refill an entity from a cursor row. getKey, readKey and updateKeyAfterInsert deal with the
 * primary key. One column order is shared by the Properties ordinals, the CREATE TABLE text, the
 * bind indexes (ordinal plus one) and the cursor positions (offset plus ordinal), so a column
 * added, removed or moved must change in every one of these places at once.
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
 * DAO for table "MATRIMONY_DETAIL".
*/
public class MatrimonyDetailDao extends AbstractDao<MatrimonyDetail, Long> {

    /**
     * Table name as exposed to callers. createTable and dropTable write the same name out
     * literally instead of using this constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "MATRIMONY_DETAIL";

    /**
     * Properties of entity MatrimonyDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order: an ordinal, a Java type, a field name, a primary-key flag
         * and a column name. The ordinal is the column's position, read by readEntity at offset
         * plus ordinal and bound by bindValues at ordinal plus one. Mid is the only property
         * flagged as key. Its Java type is primitive long, so an entity always carries some key
         * value, with 0 when never set, and it lives in the "_id" column rather than one named
         * after the field.
         */
        public final static Property Mid = new Property(0, long.class, "mid", true, "_id");
        /**
         * First text property. Like every String property here it maps to a nullable TEXT column,
         * and a null value reaches the database as SQL NULL.
         */
        public final static Property Regno = new Property(1, String.class, "regno", false, "REGNO");
        /**
         * The second of only two primitive long properties. It matches the NOT NULL USERID column
         * and is bound and read without any null check.
         */
        public final static Property Userid = new Property(2, long.class, "userid", false, "USERID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property English_name = new Property(4, String.class, "english_name", false, "ENGLISH_NAME");
        public final static Property Gender = new Property(5, String.class, "gender", false, "GENDER");
        public final static Property Dob = new Property(6, String.class, "dob", false, "DOB");
        public final static Property Dot = new Property(7, String.class, "dot", false, "DOT");
        public final static Property Birth_place = new Property(8, String.class, "birth_place", false, "BIRTH_PLACE");
        public final static Property Weight = new Property(9, String.class, "weight", false, "WEIGHT");
        public final static Property Height = new Property(10, String.class, "height", false, "HEIGHT");
        public final static Property Color = new Property(11, String.class, "color", false, "COLOR");
        public final static Property Nakshatra = new Property(12, String.class, "nakshatra", false, "NAKSHATRA");
        public final static Property Upjati = new Property(13, String.class, "upjati", false, "UPJATI");
        public final static Property Manglik_status = new Property(14, String.class, "manglik_status", false, "MANGLIK_STATUS");
        public final static Property Self_gotra = new Property(15, String.class, "self_gotra", false, "SELF_GOTRA");
        public final static Property Moorwali = new Property(16, String.class, "moorwali", false, "MOORWALI");
        public final static Property Mama_gotra = new Property(17, String.class, "mama_gotra", false, "MAMA_GOTRA");
        public final static Property Is_bandhan = new Property(18, String.class, "is_bandhan", false, "IS_BANDHAN");
        public final static Property Other = new Property(19, String.class, "other", false, "OTHER");
        public final static Property Education = new Property(20, String.class, "education", false, "EDUCATION");
        public final static Property Occupation = new Property(21, String.class, "occupation", false, "OCCUPATION");
        public final static Property Occupation_type = new Property(22, String.class, "occupation_type", false, "OCCUPATION_TYPE");
        /**
         * The field name, getter, setter and column all use this exact spelling. A query built
         * from this constant and a raw SQL string naming the column must agree on it.
         */
        public final static Property Monthy_income = new Property(23, String.class, "monthy_income", false, "MONTHY_INCOME");
        public final static Property Locality = new Property(24, String.class, "locality", false, "LOCALITY");
        public final static Property State = new Property(25, String.class, "state", false, "STATE");
        public final static Property District = new Property(26, String.class, "district", false, "DISTRICT");
        public final static Property City = new Property(27, String.class, "city", false, "CITY");
        public final static Property Pincode = new Property(28, String.class, "pincode", false, "PINCODE");
        public final static Property Email = new Property(29, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(30, String.class, "mobile", false, "MOBILE");
        public final static Property Photo1 = new Property(31, String.class, "photo1", false, "PHOTO1");
        public final static Property Photo2 = new Property(32, String.class, "photo2", false, "PHOTO2");
        public final static Property Father_name = new Property(33, String.class, "father_name", false, "FATHER_NAME");
        public final static Property F_occupation = new Property(34, String.class, "f_occupation", false, "F_OCCUPATION");
        public final static Property F_monthly_income = new Property(35, String.class, "f_monthly_income", false, "F_MONTHLY_INCOME");
        public final static Property F_address = new Property(36, String.class, "f_address", false, "F_ADDRESS");
        public final static Property F_pincode = new Property(37, String.class, "f_pincode", false, "F_PINCODE");
        public final static Property F_mobile = new Property(38, String.class, "f_mobile", false, "F_MOBILE");
        /**
         * Sibling counts are held as String, not numbers, so ordering or summing them in a query
         * follows text rules unless the query casts the column.
         */
        public final static Property No_of_brothers_married = new Property(39, String.class, "no_of_brothers_married", false, "NO_OF_BROTHERS_MARRIED");
        public final static Property No_of_brothers_unmarried = new Property(40, String.class, "no_of_brothers_unmarried", false, "NO_OF_BROTHERS_UNMARRIED");
        public final static Property No_of_sisters_married = new Property(41, String.class, "no_of_sisters_married", false, "NO_OF_SISTERS_MARRIED");
        public final static Property No_of_sisters_unmarried = new Property(42, String.class, "no_of_sisters_unmarried", false, "NO_OF_SISTERS_UNMARRIED");
        public final static Property Is_own_residence = new Property(43, String.class, "is_own_residence", false, "IS_OWN_RESIDENCE");
        public final static Property First_contact_name = new Property(44, String.class, "first_contact_name", false, "FIRST_CONTACT_NAME");
        public final static Property First_contact_city = new Property(45, String.class, "first_contact_city", false, "FIRST_CONTACT_CITY");
        public final static Property First_contact_mobile = new Property(46, String.class, "first_contact_mobile", false, "FIRST_CONTACT_MOBILE");
        public final static Property Second_contact_name = new Property(47, String.class, "second_contact_name", false, "SECOND_CONTACT_NAME");
        public final static Property Second_contact_city = new Property(48, String.class, "second_contact_city", false, "SECOND_CONTACT_CITY");
        public final static Property Second_contact_mobile = new Property(49, String.class, "second_contact_mobile", false, "SECOND_CONTACT_MOBILE");
        /**
         * Held as text, not boolean. A query filtering on it must compare against whatever string
         * values the rest of the app stores.
         */
        public final static Property Is_premium = new Property(50, String.class, "is_premium", false, "IS_PREMIUM");
        /**
         * Timestamps are plain TEXT with no conversion in this class. Sorting by them in SQL is
         * only chronological if the stored strings share a sortable format.
         */
        public final static Property Created_at = new Property(51, String.class, "created_at", false, "CREATED_AT");
        /**
         * Last ordinal. It lines up with the last column in createTable, bind index 53 in
         * bindValues and cursor position offset plus 52 in readEntity.
         */
        public final static Property Updated_at = new Property(52, String.class, "updated_at", false, "UPDATED_AT");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession. AbstractDao takes the database
     * connection and table metadata from the config.
     */
    public MatrimonyDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands AbstractDao the owning DaoSession. The config still supplies the
     * database and table details.
     */
    public MatrimonyDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix makes the call harmless when the table already exists;
        // with false SQLite reports an error in that case. The trailing space keeps the keyword
        // apart from the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list is in ordinal order; the trailing comments give each column's ordinal
        // and field. "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of
        // the rowid. That is why updateKeyAfterInsert can copy the insert's row id straight into
        // mid. Only "_id" and USERID are NOT NULL; every TEXT column accepts NULL, matching
        // bindValues, which leaves unbound parameters null. No indexes or unique constraints are
        // created beyond the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"MATRIMONY_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: mid
                "\"REGNO\" TEXT," + // 1: regno
                "\"USERID\" INTEGER NOT NULL ," + // 2: userid
                "\"NAME\" TEXT," + // 3: name
                "\"ENGLISH_NAME\" TEXT," + // 4: english_name
                "\"GENDER\" TEXT," + // 5: gender
                "\"DOB\" TEXT," + // 6: dob
                "\"DOT\" TEXT," + // 7: dot
                "\"BIRTH_PLACE\" TEXT," + // 8: birth_place
                "\"WEIGHT\" TEXT," + // 9: weight
                "\"HEIGHT\" TEXT," + // 10: height
                "\"COLOR\" TEXT," + // 11: color
                "\"NAKSHATRA\" TEXT," + // 12: nakshatra
                "\"UPJATI\" TEXT," + // 13: upjati
                "\"MANGLIK_STATUS\" TEXT," + // 14: manglik_status
                "\"SELF_GOTRA\" TEXT," + // 15: self_gotra
                "\"MOORWALI\" TEXT," + // 16: moorwali
                "\"MAMA_GOTRA\" TEXT," + // 17: mama_gotra
                "\"IS_BANDHAN\" TEXT," + // 18: is_bandhan
                "\"OTHER\" TEXT," + // 19: other
                "\"EDUCATION\" TEXT," + // 20: education
                "\"OCCUPATION\" TEXT," + // 21: occupation
                "\"OCCUPATION_TYPE\" TEXT," + // 22: occupation_type
                "\"MONTHY_INCOME\" TEXT," + // 23: monthy_income
                "\"LOCALITY\" TEXT," + // 24: locality
                "\"STATE\" TEXT," + // 25: state
                "\"DISTRICT\" TEXT," + // 26: district
                "\"CITY\" TEXT," + // 27: city
                "\"PINCODE\" TEXT," + // 28: pincode
                "\"EMAIL\" TEXT," + // 29: email
                "\"MOBILE\" TEXT," + // 30: mobile
                "\"PHOTO1\" TEXT," + // 31: photo1
                "\"PHOTO2\" TEXT," + // 32: photo2
                "\"FATHER_NAME\" TEXT," + // 33: father_name
                "\"F_OCCUPATION\" TEXT," + // 34: f_occupation
                "\"F_MONTHLY_INCOME\" TEXT," + // 35: f_monthly_income
                "\"F_ADDRESS\" TEXT," + // 36: f_address
                "\"F_PINCODE\" TEXT," + // 37: f_pincode
                "\"F_MOBILE\" TEXT," + // 38: f_mobile
                "\"NO_OF_BROTHERS_MARRIED\" TEXT," + // 39: no_of_brothers_married
                "\"NO_OF_BROTHERS_UNMARRIED\" TEXT," + // 40: no_of_brothers_unmarried
                "\"NO_OF_SISTERS_MARRIED\" TEXT," + // 41: no_of_sisters_married
                "\"NO_OF_SISTERS_UNMARRIED\" TEXT," + // 42: no_of_sisters_unmarried
                "\"IS_OWN_RESIDENCE\" TEXT," + // 43: is_own_residence
                "\"FIRST_CONTACT_NAME\" TEXT," + // 44: first_contact_name
                "\"FIRST_CONTACT_CITY\" TEXT," + // 45: first_contact_city
                "\"FIRST_CONTACT_MOBILE\" TEXT," + // 46: first_contact_mobile
                "\"SECOND_CONTACT_NAME\" TEXT," + // 47: second_contact_name
                "\"SECOND_CONTACT_CITY\" TEXT," + // 48: second_contact_city
                "\"SECOND_CONTACT_MOBILE\" TEXT," + // 49: second_contact_mobile
                "\"IS_PREMIUM\" TEXT," + // 50: is_premium
                "\"CREATED_AT\" TEXT," + // 51: created_at
                "\"UPDATED_AT\" TEXT);"); // 52: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error instead of doing nothing.
        // The table name is quoted exactly as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATRIMONY_DETAIL\"";
        // Drops the table and every row in it. Code that calls createTable afterwards gets an
        // empty table.
        db.execSQL(sql);
    }

    /**
     * Binds one entity to a statement wrapped by the library's DatabaseStatement interface. The
     * SQLiteStatement overload below repeats the same steps for the Android class, so any change
     * here must be copied there. SQL parameters are numbered from 1, so each bind index is the
     * property ordinal plus one. For example, name has ordinal 3 and is bound at index 4, and
     * updated_at has ordinal 52 and is bound at index 53.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MatrimonyDetail entity) {
        // Resets every parameter to NULL before binding. A null String field is simply skipped
        // further down. Without this reset, a reused statement would keep the value bound for the
        // previous entity in that slot, and the new row would get the wrong data.
        stmt.clearBindings();
        // The key is bound even when it is 0, because the primitive getter cannot signal "unset".
        // The row's "_id" is therefore whatever mid holds at bind time.
        stmt.bindLong(1, entity.getMid());
 
        // This read-check-bind pattern repeats for each String field. A null value is left unbound
        // and so stays NULL from clearBindings. An empty string is not null, so it is stored as an
        // empty TEXT value, not NULL.
        String regno = entity.getRegno();
        if (regno != null) {
            stmt.bindString(2, regno);
        }
        // USERID is bound on every call. The primitive long is never null, so the column's NOT
        // NULL rule is always met, with 0 when the field was never set.
        stmt.bindLong(3, entity.getUserid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String english_name = entity.getEnglish_name();
        if (english_name != null) {
            stmt.bindString(5, english_name);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(7, dob);
        }
 
        String dot = entity.getDot();
        if (dot != null) {
            stmt.bindString(8, dot);
        }
 
        String birth_place = entity.getBirth_place();
        if (birth_place != null) {
            stmt.bindString(9, birth_place);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(10, weight);
        }
 
        // Height, like weight, is bound as the exact string held, with no unit handling or parsing
        // here.
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(11, height);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(12, color);
        }
 
        String nakshatra = entity.getNakshatra();
        if (nakshatra != null) {
            stmt.bindString(13, nakshatra);
        }
 
        String upjati = entity.getUpjati();
        if (upjati != null) {
            stmt.bindString(14, upjati);
        }
 
        String manglik_status = entity.getManglik_status();
        if (manglik_status != null) {
            stmt.bindString(15, manglik_status);
        }
 
        String self_gotra = entity.getSelf_gotra();
        if (self_gotra != null) {
            stmt.bindString(16, self_gotra);
        }
 
        String moorwali = entity.getMoorwali();
        if (moorwali != null) {
            stmt.bindString(17, moorwali);
        }
 
        String mama_gotra = entity.getMama_gotra();
        if (mama_gotra != null) {
            stmt.bindString(18, mama_gotra);
        }
 
        String is_bandhan = entity.getIs_bandhan();
        if (is_bandhan != null) {
            stmt.bindString(19, is_bandhan);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(20, other);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(21, education);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(22, occupation);
        }
 
        String occupation_type = entity.getOccupation_type();
        if (occupation_type != null) {
            stmt.bindString(23, occupation_type);
        }
 
        // Uses the same field spelling as the property and column. The index here is 24, which is
        // ordinal 23 plus one.
        String monthy_income = entity.getMonthy_income();
        if (monthy_income != null) {
            stmt.bindString(24, monthy_income);
        }
 
        String locality = entity.getLocality();
        if (locality != null) {
            stmt.bindString(25, locality);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(26, state);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(27, district);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(28, city);
        }
 
        String pincode = entity.getPincode();
        if (pincode != null) {
            stmt.bindString(29, pincode);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(30, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(31, mobile);
        }
 
        // Photo fields are plain text values stored unchanged. This DAO does not check or load
        // what they refer to.
        String photo1 = entity.getPhoto1();
        if (photo1 != null) {
            stmt.bindString(32, photo1);
        }
 
        String photo2 = entity.getPhoto2();
        if (photo2 != null) {
            stmt.bindString(33, photo2);
        }
 
        String father_name = entity.getFather_name();
        if (father_name != null) {
            stmt.bindString(34, father_name);
        }
 
        String f_occupation = entity.getF_occupation();
        if (f_occupation != null) {
            stmt.bindString(35, f_occupation);
        }
 
        String f_monthly_income = entity.getF_monthly_income();
        if (f_monthly_income != null) {
            stmt.bindString(36, f_monthly_income);
        }
 
        String f_address = entity.getF_address();
        if (f_address != null) {
            stmt.bindString(37, f_address);
        }
 
        String f_pincode = entity.getF_pincode();
        if (f_pincode != null) {
            stmt.bindString(38, f_pincode);
        }
 
        String f_mobile = entity.getF_mobile();
        if (f_mobile != null) {
            stmt.bindString(39, f_mobile);
        }
 
        // Counts are bound as strings, so "2" and "02" are stored as different values.
        String no_of_brothers_married = entity.getNo_of_brothers_married();
        if (no_of_brothers_married != null) {
            stmt.bindString(40, no_of_brothers_married);
        }
 
        String no_of_brothers_unmarried = entity.getNo_of_brothers_unmarried();
        if (no_of_brothers_unmarried != null) {
            stmt.bindString(41, no_of_brothers_unmarried);
        }
 
        String no_of_sisters_married = entity.getNo_of_sisters_married();
        if (no_of_sisters_married != null) {
            stmt.bindString(42, no_of_sisters_married);
        }
 
        String no_of_sisters_unmarried = entity.getNo_of_sisters_unmarried();
        if (no_of_sisters_unmarried != null) {
            stmt.bindString(43, no_of_sisters_unmarried);
        }
 
        String is_own_residence = entity.getIs_own_residence();
        if (is_own_residence != null) {
            stmt.bindString(44, is_own_residence);
        }
 
        String first_contact_name = entity.getFirst_contact_name();
        if (first_contact_name != null) {
            stmt.bindString(45, first_contact_name);
        }
 
        String first_contact_city = entity.getFirst_contact_city();
        if (first_contact_city != null) {
            stmt.bindString(46, first_contact_city);
        }
 
        String first_contact_mobile = entity.getFirst_contact_mobile();
        if (first_contact_mobile != null) {
            stmt.bindString(47, first_contact_mobile);
        }
 
        // The second-contact fields take indexes 48 to 50, directly after the first-contact fields
        // at 45 to 47, in the same order as the columns.
        String second_contact_name = entity.getSecond_contact_name();
        if (second_contact_name != null) {
            stmt.bindString(48, second_contact_name);
        }
 
        String second_contact_city = entity.getSecond_contact_city();
        if (second_contact_city != null) {
            stmt.bindString(49, second_contact_city);
        }
 
        String second_contact_mobile = entity.getSecond_contact_mobile();
        if (second_contact_mobile != null) {
            stmt.bindString(50, second_contact_mobile);
        }
 
        String is_premium = entity.getIs_premium();
        if (is_premium != null) {
            stmt.bindString(51, is_premium);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(52, created_at);
        }
 
        // The last parameter, index 53, must equal the number of columns in the table. An insert
        // statement prepared for a different column count would not match these indexes.
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(53, updated_at);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but applied directly to Android's
     * SQLiteStatement. The indexes and null handling must stay identical in both so that either
     * path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MatrimonyDetail entity) {
        // Needed here for the same reason as in the other overload: null fields are skipped, so
        // old bindings on a reused statement must be cleared first.
        stmt.clearBindings();
        // Binds the primitive key unconditionally, the same way as the other overload.
        stmt.bindLong(1, entity.getMid());
 
        String regno = entity.getRegno();
        if (regno != null) {
            stmt.bindString(2, regno);
        }
        // USERID is always bound here as well, keeping the NOT NULL column filled.
        stmt.bindLong(3, entity.getUserid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String english_name = entity.getEnglish_name();
        if (english_name != null) {
            stmt.bindString(5, english_name);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
 
        String dob = entity.getDob();
        if (dob != null) {
            stmt.bindString(7, dob);
        }
 
        String dot = entity.getDot();
        if (dot != null) {
            stmt.bindString(8, dot);
        }
 
        // From this point on the String fields are bound, or left NULL, at the same indexes as in
        // the DatabaseStatement overload.
        String birth_place = entity.getBirth_place();
        if (birth_place != null) {
            stmt.bindString(9, birth_place);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(10, weight);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(11, height);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(12, color);
        }
 
        String nakshatra = entity.getNakshatra();
        if (nakshatra != null) {
            stmt.bindString(13, nakshatra);
        }
 
        String upjati = entity.getUpjati();
        if (upjati != null) {
            stmt.bindString(14, upjati);
        }
 
        String manglik_status = entity.getManglik_status();
        if (manglik_status != null) {
            stmt.bindString(15, manglik_status);
        }
 
        String self_gotra = entity.getSelf_gotra();
        if (self_gotra != null) {
            stmt.bindString(16, self_gotra);
        }
 
        String moorwali = entity.getMoorwali();
        if (moorwali != null) {
            stmt.bindString(17, moorwali);
        }
 
        String mama_gotra = entity.getMama_gotra();
        if (mama_gotra != null) {
            stmt.bindString(18, mama_gotra);
        }
 
        String is_bandhan = entity.getIs_bandhan();
        if (is_bandhan != null) {
            stmt.bindString(19, is_bandhan);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(20, other);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(21, education);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(22, occupation);
        }
 
        String occupation_type = entity.getOccupation_type();
        if (occupation_type != null) {
            stmt.bindString(23, occupation_type);
        }
 
        String monthy_income = entity.getMonthy_income();
        if (monthy_income != null) {
            stmt.bindString(24, monthy_income);
        }
 
        String locality = entity.getLocality();
        if (locality != null) {
            stmt.bindString(25, locality);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(26, state);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(27, district);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(28, city);
        }
 
        // Pincode and the other code-like fields stay text, so leading zeros survive the round
        // trip.
        String pincode = entity.getPincode();
        if (pincode != null) {
            stmt.bindString(29, pincode);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(30, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(31, mobile);
        }
 
        String photo1 = entity.getPhoto1();
        if (photo1 != null) {
            stmt.bindString(32, photo1);
        }
 
        String photo2 = entity.getPhoto2();
        if (photo2 != null) {
            stmt.bindString(33, photo2);
        }
 
        String father_name = entity.getFather_name();
        if (father_name != null) {
            stmt.bindString(34, father_name);
        }
 
        String f_occupation = entity.getF_occupation();
        if (f_occupation != null) {
            stmt.bindString(35, f_occupation);
        }
 
        String f_monthly_income = entity.getF_monthly_income();
        if (f_monthly_income != null) {
            stmt.bindString(36, f_monthly_income);
        }
 
        String f_address = entity.getF_address();
        if (f_address != null) {
            stmt.bindString(37, f_address);
        }
 
        String f_pincode = entity.getF_pincode();
        if (f_pincode != null) {
            stmt.bindString(38, f_pincode);
        }
 
        String f_mobile = entity.getF_mobile();
        if (f_mobile != null) {
            stmt.bindString(39, f_mobile);
        }
 
        String no_of_brothers_married = entity.getNo_of_brothers_married();
        if (no_of_brothers_married != null) {
            stmt.bindString(40, no_of_brothers_married);
        }
 
        String no_of_brothers_unmarried = entity.getNo_of_brothers_unmarried();
        if (no_of_brothers_unmarried != null) {
            stmt.bindString(41, no_of_brothers_unmarried);
        }
 
        String no_of_sisters_married = entity.getNo_of_sisters_married();
        if (no_of_sisters_married != null) {
            stmt.bindString(42, no_of_sisters_married);
        }
 
        String no_of_sisters_unmarried = entity.getNo_of_sisters_unmarried();
        if (no_of_sisters_unmarried != null) {
            stmt.bindString(43, no_of_sisters_unmarried);
        }
 
        String is_own_residence = entity.getIs_own_residence();
        if (is_own_residence != null) {
            stmt.bindString(44, is_own_residence);
        }
 
        String first_contact_name = entity.getFirst_contact_name();
        if (first_contact_name != null) {
            stmt.bindString(45, first_contact_name);
        }
 
        String first_contact_city = entity.getFirst_contact_city();
        if (first_contact_city != null) {
            stmt.bindString(46, first_contact_city);
        }
 
        String first_contact_mobile = entity.getFirst_contact_mobile();
        if (first_contact_mobile != null) {
            stmt.bindString(47, first_contact_mobile);
        }
 
        String second_contact_name = entity.getSecond_contact_name();
        if (second_contact_name != null) {
            stmt.bindString(48, second_contact_name);
        }
 
        String second_contact_city = entity.getSecond_contact_city();
        if (second_contact_city != null) {
            stmt.bindString(49, second_contact_city);
        }
 
        String second_contact_mobile = entity.getSecond_contact_mobile();
        if (second_contact_mobile != null) {
            stmt.bindString(50, second_contact_mobile);
        }
 
        String is_premium = entity.getIs_premium();
        if (is_premium != null) {
            stmt.bindString(51, is_premium);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(52, created_at);
        }
 
        // Final bind at index 53, matching updated_at, which is read back at cursor position
        // offset plus 52.
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(53, updated_at);
        }
    }

    /**
     * Called after an insert with the row id SQLite returned. Because "_id" is the rowid alias,
     * this id is the row's primary key. The method writes it into the entity and returns it boxed.
     * For example, if the insert yields rowId 42, the entity's mid becomes 42 and 42 is returned
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MatrimonyDetail entity, long rowId) {
        // Overwrites whatever mid held before the insert, so the in-memory entity matches the
        // stored row.
        entity.setMid(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's primary key boxed as a Long. A null entity gives null; any other entity
     * gives a non-null value, 0 when mid was never set.
     */
    @Override
    public Long getKey(MatrimonyDetail entity) {
        if(entity != null) {
            // Autoboxes the primitive mid, so this branch never returns null.
            return entity.getMid();
        } else {
            return null;
        }
    }

    /**
     * Always throws, for every entity, including a null one. Any caller that asks this DAO whether
     * an entity already has a key gets the exception instead of an answer. Code that decides
     * between insert and update must do so some other way.
     */
    @Override
    public boolean hasKey(MatrimonyDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reports that MatrimonyDetail instances can be changed in place through their setters.
     * updateKeyAfterInsert and the refilling readEntity both depend on that.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the cursor's current row. Column i of the entity is read at
     * position offset plus i, so the row may start anywhere in a wider result. For example, with
     * offset 5 the name comes from cursor column 8. The arguments must follow the MatrimonyDetail
     * constructor's parameter order exactly, because the values are matched by position, not by
     * name.
     */
    @Override
    public MatrimonyDetail readEntity(Cursor cursor, int offset) {
        // Only the two long columns are read without an isNull check, relying on the schema making
        // them NOT NULL. Every text column is checked first, so SQL NULL becomes a Java null
        // instead of whatever getString would give for it.
        MatrimonyDetail entity = new MatrimonyDetail( //
            cursor.getLong(offset + 0), // mid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // regno
            cursor.getLong(offset + 2), // userid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // english_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dob
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dot
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birth_place
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // weight
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // height
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // color
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nakshatra
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // upjati
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // manglik_status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // self_gotra
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // moorwali
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mama_gotra
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // is_bandhan
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // other
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // education
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // occupation
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // occupation_type
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // monthy_income
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // locality
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // state
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // district
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // city
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // pincode
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // email
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // mobile
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // photo1
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // photo2
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // father_name
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // f_occupation
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // f_monthly_income
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // f_address
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // f_pincode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // f_mobile
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // no_of_brothers_married
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // no_of_brothers_unmarried
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // no_of_sisters_married
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // no_of_sisters_unmarried
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // is_own_residence
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // first_contact_name
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // first_contact_city
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // first_contact_mobile
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // second_contact_name
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // second_contact_city
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // second_contact_mobile
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // is_premium
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // created_at
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // updated_at
        );
        // The caller gets a fresh instance built only from the cursor. Nothing is cached or
        // attached within this method.
        return entity;
    }
     
    /**
     * Overwrites an existing entity's fields from the cursor's current row, using the same offset
     * scheme as the constructor-based readEntity. Every field is set, including mid. A NULL column
     * sets its field to null and so clears any value the entity held before. Callers can therefore
     * rely on the entity matching the row exactly afterwards.
     */
    @Override
    public void readEntity(Cursor cursor, MatrimonyDetail entity, int offset) {
        // The key is replaced as well, so the entity takes on the identity of the row being read,
        // whatever it was before.
        entity.setMid(cursor.getLong(offset + 0));
        entity.setRegno(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without a null check, like in the other readEntity, because USERID cannot be NULL
        // in this table.
        entity.setUserid(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnglish_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDob(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDot(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirth_place(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeight(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setColor(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNakshatra(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpjati(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setManglik_status(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSelf_gotra(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMoorwali(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMama_gotra(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIs_bandhan(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOther(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEducation(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOccupation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOccupation_type(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMonthy_income(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLocality(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setState(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDistrict(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Each remaining text field follows the same rule: set from the column when it has a
        // value, otherwise set to null.
        entity.setCity(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPincode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setEmail(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMobile(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPhoto1(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPhoto2(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFather_name(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setF_occupation(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setF_monthly_income(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setF_address(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setF_pincode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setF_mobile(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setNo_of_brothers_married(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setNo_of_brothers_unmarried(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setNo_of_sisters_married(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setNo_of_sisters_unmarried(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIs_own_residence(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setFirst_contact_name(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setFirst_contact_city(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setFirst_contact_mobile(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSecond_contact_name(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSecond_contact_city(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSecond_contact_mobile(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setIs_premium(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCreated_at(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // Last column, at offset plus 52. It must stay in step with the final constructor argument
        // and with bind index 53.
        entity.setUpdated_at(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
     }
    
    /**
     * Reads only the primary key from the row at the given offset, without building an entity. The
     * cursor must already be positioned on a row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always at offset plus 0 because Mid has ordinal 0. The primitive result is
        // boxed, so this never returns null.
        return cursor.getLong(offset + 0);
    }    

}
