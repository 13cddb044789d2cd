package org.litepal.crud;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/** Replacement for LitePal's model base (not served here): see org.litepal.LitePal. */
public class LitePalSupport {

    /** Inserts this model as a new row and writes the row's id into its field id. */
    public boolean save() {
        try {
            long id = LitePal.database(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this));
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.setLong(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            // Unlike LitePal, whose save() returns false on failure, this throws.
            throw new IllegalStateException(e);
        }
    }

    /** Writes this model over the row with the given id. */
    public int update(long id) {
        try {
            return LitePal.database(getClass()).update(getClass().getSimpleName(), LitePal.values(this), "id = ?", new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
