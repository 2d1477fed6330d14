/*
 * Stores and loads TeerthankarResult objects in the SQLite table TEERTHANKAR_RESULT through
 * greenDAO's AbstractDao, keyed by the long teerthankar_id kept in "_id". The bindValues overloads
 * write the ten fields into statement slots 1 to 10. readKey and the readEntity overloads read
 * them back from cursor columns offset+0 to offset+9. The Properties ordinals, the column order in
 * createTable, the bind indexes and the cursor offsets must stay in step.
 */
package com.elridor.app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TeerthankarResultDao extends AbstractDao<TeerthankarResult, Long> {

	public static class Properties {
		/**
		 * Ordinals 0 to 9 are the cursor offsets that readEntity reads, and one more than each
		 * gives the bind index. Teerthankar_id is the key, stored in "_id".
		 */
		public final static Property Teerthankar_id = new Property(0, long.class, "teerthankar_id", true, "_id");
		public final static Property Teerthankar_type = new Property(1, int.class, "teerthankar_type", false, "TEERTHANKAR_TYPE");
		public final static Property Name_hindi = new Property(2, String.class, "name_hindi", false, "NAME_HINDI");
		public final static Property Name_english = new Property(3, String.class, "name_english", false, "NAME_ENGLISH");
		public final static Property Teerthankar_image = new Property(4, String.class, "teerthankar_image", false, "TEERTHANKAR_IMAGE");
		public final static Property Symbol_image = new Property(5, String.class, "symbol_image", false, "SYMBOL_IMAGE");
		public final static Property Symbol_text = new Property(6, String.class, "symbol_text", false, "SYMBOL_TEXT");
		public final static Property Teerthankar_detail = new Property(7, String.class, "teerthankar_detail", false, "TEERTHANKAR_DETAIL");
		public final static Property Parichay_page_url = new Property(8, String.class, "parichay_page_url", false, "PARICHAY_PAGE_URL");
		public final static Property Post_date = new Property(9, String.class, "post_date", false, "POST_DATE");
	};

	/**
	 * Same name as the quoted table identifier used in createTable and dropTable.
	 */
	public final static String TABLENAME = "TEERTHANKAR_RESULT";

	public TeerthankarResultDao(DaoConfig config) {
		super(config);
	}

	public TeerthankarResultDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * ifNotExists adds IF NOT EXISTS so the call succeeds when the table is already present. Only
	 * the id and type columns are NOT NULL, because only those fields are primitives.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS "
				: "";
		db.execSQL("CREATE TABLE " + constraint
				+ "\"TEERTHANKAR_RESULT\" ("
				+ "\"_id\" INTEGER PRIMARY KEY NOT NULL ,"
				+ // 0: teerthankar_id
				"\"TEERTHANKAR_TYPE\" INTEGER NOT NULL ,"
				+ // 1: teerthankar_type
				"\"NAME_HINDI\" TEXT," + // 2: name_hindi
				"\"NAME_ENGLISH\" TEXT," + // 3: name_english
				"\"TEERTHANKAR_IMAGE\" TEXT," + // 4: teerthankar_image
				"\"SYMBOL_IMAGE\" TEXT," + // 5: symbol_image
				"\"SYMBOL_TEXT\" TEXT," + // 6: symbol_text
				"\"TEERTHANKAR_DETAIL\" TEXT," + // 7: teerthankar_detail
				"\"PARICHAY_PAGE_URL\" TEXT," + // 8: parichay_page_url
				"\"POST_DATE\" TEXT);"); // 9: post_date
	}

	/**
	 * Without ifExists, dropping a missing table raises an SQL error.
	 */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS "
				: "") + "\"TEERTHANKAR_RESULT\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt,
			TeerthankarResult entity) {
		// Clearing bindings first stops a skipped null String from keeping a value bound for an
		// earlier entity.
		stmt.clearBindings();

		stmt.bindLong(1, entity.getTeerthankar_id());
		// The int type is bound with bindLong. readEntity reads it back with getInt.
		stmt.bindLong(2, entity.getTeerthankar_type());

		// Strings are bound only when non-null. For example, a null name_hindi leaves slot 3
		// cleared, so NAME_HINDI is stored as NULL.
		String name_hindi = entity.getName_hindi();
		if (name_hindi != null) {
			stmt.bindString(3, name_hindi);
		}

		String name_english = entity.getName_english();
		if (name_english != null) {
			stmt.bindString(4, name_english);
		}

		String teerthankar_image = entity.getTeerthankar_image();
		if (teerthankar_image != null) {
			stmt.bindString(5, teerthankar_image);
		}

		String symbol_image = entity.getSymbol_image();
		if (symbol_image != null) {
			stmt.bindString(6, symbol_image);
		}

		String symbol_text = entity.getSymbol_text();
		if (symbol_text != null) {
			stmt.bindString(7, symbol_text);
		}

		String teerthankar_detail = entity.getTeerthankar_detail();
		if (teerthankar_detail != null) {
			stmt.bindString(8, teerthankar_detail);
		}

		String parichay_page_url = entity.getParichay_page_url();
		if (parichay_page_url != null) {
			stmt.bindString(9, parichay_page_url);
		}

		String post_date = entity.getPost_date();
		if (post_date != null) {
			stmt.bindString(10, post_date);
		}
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt,
			TeerthankarResult entity) {
		// Repeats the DatabaseStatement overload's order and null handling for Android's
		// SQLiteStatement, so both paths write identical rows.
		stmt.clearBindings();

		stmt.bindLong(1, entity.getTeerthankar_id());
		stmt.bindLong(2, entity.getTeerthankar_type());

		String name_hindi = entity.getName_hindi();
		if (name_hindi != null) {
			stmt.bindString(3, name_hindi);
		}

		String name_english = entity.getName_english();
		if (name_english != null) {
			stmt.bindString(4, name_english);
		}

		String teerthankar_image = entity.getTeerthankar_image();
		if (teerthankar_image != null) {
			stmt.bindString(5, teerthankar_image);
		}

		String symbol_image = entity.getSymbol_image();
		if (symbol_image != null) {
			stmt.bindString(6, symbol_image);
		}

		String symbol_text = entity.getSymbol_text();
		if (symbol_text != null) {
			stmt.bindString(7, symbol_text);
		}

		String teerthankar_detail = entity.getTeerthankar_detail();
		if (teerthankar_detail != null) {
			stmt.bindString(8, teerthankar_detail);
		}

		String parichay_page_url = entity.getParichay_page_url();
		if (parichay_page_url != null) {
			stmt.bindString(9, parichay_page_url);
		}

		String post_date = entity.getPost_date();
		if (post_date != null) {
			stmt.bindString(10, post_date);
		}
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// true allows AbstractDao update operations on these entities.
		return true;
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key is the first of the entity's columns at the offset.
		return cursor.getLong(offset + 0);
	}

	@Override
	public TeerthankarResult readEntity(Cursor cursor, int offset) {
		// Passes the row to the ten-argument constructor in column order. Text columns go through
		// isNull so that SQL NULL becomes Java null. With offset 2, for example, name_english
		// comes from column 5.
		TeerthankarResult entity = new TeerthankarResult(cursor.getLong(offset
				+ 0), // teerthankar_id
				cursor.getInt(offset + 1), // teerthankar_type
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name_hindi
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name_english
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teerthankar_image
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // symbol_image
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // symbol_text
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // teerthankar_detail
				cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // parichay_page_url
				cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // post_date
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, TeerthankarResult entity, int offset) {
		// Overwrites all ten fields of an existing instance using the same offsets as the
		// readEntity above.
		entity.setTeerthankar_id(cursor.getLong(offset + 0));
		entity.setTeerthankar_type(cursor.getInt(offset + 1));
		entity.setName_hindi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setName_english(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setTeerthankar_image(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setSymbol_image(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setSymbol_text(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setTeerthankar_detail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setParichay_page_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setPost_date(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
	}

	@Override
	protected final Long updateKeyAfterInsert(TeerthankarResult entity, long rowId) {
		// "_id" is an INTEGER PRIMARY KEY and so equals the SQLite row id. Writing rowId back
		// keeps the entity's id the same as the stored row.
		entity.setTeerthankar_id(rowId);
		return rowId;
	}

	@Override
	public Long getKey(TeerthankarResult entity) {
		// Returns null only for a null entity. Otherwise the primitive id is boxed.
		if (entity != null) {
			return entity.getTeerthankar_id();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(TeerthankarResult entity) {
		// Every call throws, for any argument.
		throw new UnsupportedOperationException(
				"Unsupported for entities with a non-null key");
	}
}
