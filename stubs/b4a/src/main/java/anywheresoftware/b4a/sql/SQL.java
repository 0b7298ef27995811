// Stand-in for the B4A SQL library: SQLite databases through android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * One SQLite database file. All SQL objects that open the same file share one connection, so
 * re-initialising an object (or opening a file in several modules) leaves earlier cursors usable.
 */
public class SQL {
    private static final HashMap<String, SQLiteDatabase> open = new HashMap<String, SQLiteDatabase>();
    private SQLiteDatabase db;

    /** A query result, positioned with setPosition and read by column name. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        /** The value of the column (name in any case, as in SQL) in the current row as text; SQL NULL gives null. */
        public String GetString(String column) {
            Cursor c = getObject();
            int i = c.getColumnIndex(column);
            for (int k = 0; i < 0 && k < c.getColumnCount(); k++)
                if (c.getColumnName(k).equalsIgnoreCase(column))
                    i = k;
            if (i < 0)
                throw new IllegalArgumentException("No column " + column + " in " + java.util.Arrays.toString(c.getColumnNames()));
            return c.getString(i);
        }

        public void Close() {
            getObject().close();
        }
    }

    /** Opens dir/fileName; a missing file is created when createIfNecessary, else it is an error. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        java.io.File f = new java.io.File(dir, fileName);
        String path = f.getAbsolutePath();
        synchronized (open) {
            SQLiteDatabase d = open.get(path);
            if (d == null || !d.isOpen() || !f.exists()) {
                d = SQLiteDatabase.openDatabase(path, null,
                        createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE
                                : SQLiteDatabase.OPEN_READWRITE);
                open.put(path, d);
            }
            db = d;
        }
    }

    private SQLiteDatabase db() {
        if (db == null)
            throw new RuntimeException("SQL should first be initialized.");
        return db;
    }

    public void ExecNonQuery(String statement) {
        db().execSQL(statement);
    }

    /** Runs the statement with the list items bound to its ? parameters in order. */
    public void ExecNonQuery2(String statement, List args) {
        Object[] a = new Object[args.getSize()];
        for (int i = 0; i < a.length; i++)
            a[i] = args.Get(i);
        db().execSQL(statement, a);
    }

    public Cursor ExecQuery(String query) {
        return db().rawQuery(query, null);
    }

    /** Runs the query with the strings bound to its ? parameters in order. */
    public Cursor ExecQuery2(String query, String[] args) {
        return db().rawQuery(query, args);
    }
}
