package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for LitePal (not served here), only what the app calls: models kept in Android
 * SQLite, a table per model class named after it, a column per field, the row id in the field id.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;

    /**
     * The name and version are fixed here; LitePal reads them from litepal.xml.
     */
    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The fields kept as columns: all but static and transient ones. */
    public static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!field.isSynthetic() && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isInteger(Field field) {
        return field.getType() == long.class || field.getType() == int.class;
    }

    /** The database, with the table of cls created if it is not there yet. */
    public static SQLiteDatabase database(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(cls)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(isInteger(field) ? " INTEGER" : " TEXT");
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The model's fields, id left out, as column values. */
    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            if (!field.getName().equals("id")) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        }
        return values;
    }

    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static int delete(Class<?> cls, long id) {
        return database(cls).delete(cls.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static class Query {
        private final String orderBy;

        Query(String orderBy) {
            this.orderBy = orderBy;
        }

        /** Every row of cls's table, in the given order. */
        public <T> List<T> find(Class<T> cls) {
            List<T> models = new ArrayList<>();
            try (Cursor cursor = database(cls).query(cls.getSimpleName(), null, null, null, null, null, orderBy)) {
                while (cursor.moveToNext()) {
                    T model = cls.getDeclaredConstructor().newInstance();
                    for (Field field : columns(cls)) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        if (field.getType() == long.class) {
                            field.setLong(model, cursor.getLong(column));
                        } else if (field.getType() == int.class) {
                            field.setInt(model, cursor.getInt(column));
                        } else {
                            // Fields other than long, int and String cannot be read back here,
                            // because setting a String throws; LitePal maps more types.
                            field.set(model, cursor.getString(column));
                        }
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return models;
        }
    }
}
