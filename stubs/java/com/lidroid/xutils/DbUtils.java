package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for xUtils 2's DbUtils (com.lidroid.xutils, not served by any registry): a real SQLite
 * store of entities, one table per entity class, each row the entity's fields as JSON (fields
 * marked {@link Transient}, static or transient are not stored) under its id. The id is the field
 * named "id" or "_id" (as in xUtils); a numeric id of 0 gets the next free number on save, as
 * xUtils' auto-increment does. All SQL is parameterised. Failures come out as DbException. One
 * instance per database name and application.
 */
public class DbUtils {
    private static final String DEFAULT_DB_NAME = "xUtils.db";
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();

    private final Context appContext;
    private final SQLiteOpenHelper helper;
    private final Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new SkipTransient())
            .addDeserializationExclusionStrategy(new SkipTransient()).create();

    private DbUtils(Context context, String dbName) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = new SQLiteOpenHelper(appContext, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DbUtils create(Context context) {
        return create(context, DEFAULT_DB_NAME);
    }

    public static synchronized DbUtils create(Context context, String dbName) {
        DbUtils db = INSTANCES.get(dbName);
        // A cached instance is replaced when its application context differs. xUtils keys its
        // cache by database name alone and makes no such check.
        if (db == null || db.appContext != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            db = new DbUtils(context, dbName);
            INSTANCES.put(dbName, db);
        }
        return db;
    }

    /** Inserts the entity, or replaces the stored one with the same id. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        if (entity == null) {
            return;
        }
        try {
            SQLiteDatabase db = table(entity.getClass());
            Field idField = idField(entity.getClass());
            Object id = idField.get(entity);
            if (isUnset(id)) {
                id = nextId(db, entity.getClass());
                setId(entity, idField, id);
            }
            ContentValues values = new ContentValues();
            values.put("id", String.valueOf(id));
            values.put("json", gson.toJson(entity));
            if (db.update(tableName(entity.getClass()), values, "id = ?", new String[]{String.valueOf(id)}) == 0) {
                db.insertOrThrow(tableName(entity.getClass()), null, values);
            }
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void save(Object entity) throws DbException {
        saveOrUpdate(entity);
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities != null) {
            for (Object entity : entities) {
                saveOrUpdate(entity);
            }
        }
    }

    /**
     * Rewrites the stored entity with the same id (all fields are stored, whatever columns are
     * named); nothing happens when none is stored, as with SQL UPDATE.
     */
    public synchronized void update(Object entity, String... updateColumnNames) throws DbException {
        if (entity == null) {
            return;
        }
        try {
            Object id = idField(entity.getClass()).get(entity);
            if (isUnset(id) || findById(entity.getClass(), id) == null) {
                return;
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        saveOrUpdate(entity);
    }

    public synchronized void delete(Object entity) throws DbException {
        if (entity == null) {
            return;
        }
        try {
            deleteById(entity.getClass(), idField(entity.getClass()).get(entity));
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    public synchronized void deleteById(Class<?> entityType, Object idValue) throws DbException {
        try {
            table(entityType).delete(tableName(entityType), "id = ?", new String[]{String.valueOf(idValue)});
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public synchronized void deleteAll(Class<?> entityType) throws DbException {
        try {
            table(entityType).delete(tableName(entityType), null, null);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public synchronized <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        try (Cursor c = table(entityType).query(tableName(entityType), new String[]{"json"}, "id = ?",
                new String[]{String.valueOf(idValue)}, null, null, null)) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), entityType) : null;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /** Every stored entity of the type, in the order first saved. */
    public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
        // An empty list comes back when nothing is stored, because table() creates the table on
        // first use. xUtils returns null when the entity's table does not exist yet.
        List<T> result = new ArrayList<>();
        try (Cursor c = table(entityType).query(tableName(entityType), new String[]{"json"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                result.add(gson.fromJson(c.getString(0), entityType));
            }
            return result;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public synchronized long count(Class<?> entityType) throws DbException {
        try (Cursor c = table(entityType).rawQuery("SELECT COUNT(*) FROM " + tableName(entityType), null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public synchronized void close() {
        // The instance stays in INSTANCES, so a later create with this name returns it, and the
        // helper reopens the database on its next use. xUtils' close also removes the instance
        // from its cache.
        helper.close();
    }

    private SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName(type) + " (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
        return db;
    }

    /** The class name with every character that is not a letter, digit or _ made _ (safe as a name). */
    private static String tableName(Class<?> type) {
        return "\"" + type.getName().replaceAll("[^A-Za-z0-9_]", "_") + "\"";
    }

    private static Field idField(Class<?> type) throws DbException {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (String name : new String[]{"id", "_id"}) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f;
                } catch (NoSuchFieldException ignored) {
                    // try the next name / the superclass
                }
            }
        }
        throw new DbException(type.getName() + " has no id field");
    }

    private static boolean isUnset(Object id) {
        return id == null || (id instanceof Number && ((Number) id).longValue() == 0);
    }

    private long nextId(SQLiteDatabase db, Class<?> type) {
        long max = 0;
        try (Cursor c = db.query(tableName(type), new String[]{"id"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                try {
                    max = Math.max(max, Long.parseLong(c.getString(0)));
                } catch (NumberFormatException ignored) {
                    // a non-numeric id does not count
                }
            }
        }
        return max + 1;
    }

    private static void setId(Object entity, Field idField, Object id) throws IllegalAccessException {
        long value = ((Number) id).longValue();
        Class<?> t = idField.getType();
        if (t == int.class || t == Integer.class) {
            idField.set(entity, (int) value);
        } else if (t == long.class || t == Long.class) {
            idField.set(entity, value);
        } else if (t == String.class) {
            idField.set(entity, String.valueOf(value));
        }
    }

    private static final class SkipTransient implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Transient.class) != null || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.TRANSIENT);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
