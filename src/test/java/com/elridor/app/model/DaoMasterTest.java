/*
 * Checks the generated greenDAO schema on a Robolectric SQLite database. It confirms that every
 * DAO in a session has its table, and that each entity type survives an insert followed by two
 * different reads. It also confirms that opening a database stamped with an older schema version
 * drops and recreates every table. openSession is the shared entry point, and roundTrip uses
 * reflection to fill and compare any entity without per-type code.
 */
package com.elridor.app.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    /**
     * A null name gives the standard Android in-memory database. A name opens that file in the
     * app's database folder, so the upgrade test can build the file beforehand. Callers close the
     * session's database themselves.
     */
    private static DaoSession openSession(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return new DaoMaster(new DaoMaster.DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    @Test
    public void createsATableForEveryRegisteredDao() {
        DaoSession session = openSession(null);
        // The count of DAOs the session registers, so adding or dropping an entity changes this
        // number.
        assertEquals(63, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // Looks the table up by its exact name in sqlite_master; moveToFirst is false when no
            // such table exists, and the assertion message then names it.
            Cursor cursor = session.getDatabase().rawQuery(
                    "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{dao.getTablename()});
            assertTrue(dao.getTablename(), cursor.moveToFirst());
            cursor.close();
        }
        session.getDatabase().close();
    }

    /**
     * Every property gets a value of its own, so a column read back at another index than it was
     * bound to shows up as a wrong value.
     */
    @Test
    public void everyDaoStoresAndLoadsAnEntityWithItsValues() throws Exception {
        DaoSession session = openSession(null);
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            roundTrip(session, dao);
        }
        session.getDatabase().close();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void roundTrip(DaoSession session, AbstractDao dao) throws Exception {
        // Takes the first type argument of the DAO's generic superclass, AbstractDao<entity, key>,
        // as the entity class; this relies on each DAO extending AbstractDao directly with
        // concrete arguments.
        Class<?> type = (Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        assertSame(dao, session.getDao(type));
        Property[] properties = dao.getProperties();
        // newInstance needs a no-argument constructor on every entity.
        Object entity = type.newInstance();
        for (Property property : properties) {
            // The field is found by the property's name, so each entity field must be named
            // exactly as its Property.
            field(type, property).set(entity, sample(property));
        }
        dao.insertOrReplaceInTx(entity);
        // Clearing the identity scope makes loadAll and refresh build values from the cursor;
        // without it loadAll could hand back the inserted instance and compare the entity with
        // itself.
        session.clear();

        List<?> rows = dao.loadAll();
        assertEquals(type.getSimpleName(), 1, rows.size());
        // refresh reads through the other readEntity, the one that fills an existing instance.
        Object refreshed = type.newInstance();
        // refresh finds the row by the key already on the instance, so only the primary key is set
        // before the call.
        field(type, dao.getPkProperty()).set(refreshed, sample(dao.getPkProperty()));
        dao.refresh(refreshed);
        for (Property property : properties) {
            String what = type.getSimpleName() + "." + property.name;
            assertEquals(what, sample(property), field(type, property).get(rows.get(0)));
            assertEquals(what, sample(property), field(type, property).get(refreshed));
        }
    }

    /**
     * getDeclaredField sees only fields declared on the class itself; setAccessible lets private
     * fields be read and written.
     */
    private static Field field(Class<?> type, Property property) throws NoSuchFieldException {
        Field field = type.getDeclaredField(property.name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Each value depends on the property's ordinal, so no two columns share a value. For example,
     * ordinal 0 of type long gives 1001L, ordinal 2 of type int gives 103, ordinal 3 of type
     * double gives 4.25, and ordinal 4 of any other type gives "value 5".
     */
    private static Object sample(Property property) {
        int n = property.ordinal + 1;
        if (property.type == long.class || property.type == Long.class) {
            return 1000L + n;
        } else if (property.type == int.class) {
            return 100 + n;
        } else if (property.type == double.class) {
            return n + 0.25;
        }
        return "value " + n;
    }

    @Test
    public void devOpenHelperUpgradeDropsAndRecreatesTheTables() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds the database by hand with a two-column THOUGHT_RESULT table and one row. Its
        // version is one below SCHEMA_VERSION, so the next open through DevOpenHelper runs its
        // upgrade path.
        SQLiteDatabase old = context.openOrCreateDatabase("upgrade.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"THOUGHT_RESULT\" (\"_id\" INTEGER PRIMARY KEY, \"THOUGHT\" TEXT)");
        old.execSQL("INSERT INTO \"THOUGHT_RESULT\" VALUES (1, 'old')");
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        DaoSession session = openSession("upgrade.db");
        Database db = session.getDatabase();
        assertEquals(DaoMaster.SCHEMA_VERSION, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        // Zero rows means the old row went away with the dropped table.
        assertEquals(0, session.getThoughtResultDao().count());
        // The old table had no FILE_TYPE_ID or PHOTO column; the recreated one has them.
        session.getThoughtResultDao().insertOrReplaceInTx(new ThoughtResult(2, 3, "new", "photo", "date"));
        session.clear();
        assertEquals("photo", session.getThoughtResultDao().load(2L).getPhoto());
        // count() fails on a missing table, so this also shows every table is back.
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // Only the ThoughtResult DAO should hold the single row inserted above; every other
            // table is empty.
            assertEquals(dao.getTablename(), dao == session.getThoughtResultDao() ? 1 : 0, dao.count());
        }
        db.close();
    }
}
