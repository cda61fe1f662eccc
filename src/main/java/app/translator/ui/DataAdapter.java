/*
 * Gives the screen one handle on the app's database. openDatabase must run before setLanguages,
 * because database stays null until it is called. setLanguages rewrites the positions table.
 */
package app.translator.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The screen's way into the app's database: the language list and the last chosen pair.
 */
public class DataAdapter {

    public final Context context;
    public final DatabaseHelper dbHelper;
    public SQLiteDatabase database;

    public DataAdapter(Context context) {
        this.context = context;
        this.dbHelper = new DatabaseHelper(context);
    }

    public void openDatabase() {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Keeps only the given pair of language _ids, so the next start reads it back.
     */
    public void setLanguages(int fromId, int toId) {
        // Every row is deleted first, so the table holds a single row after each call and a reader
        // of its first row gets the latest pair.
        database.delete("positions", null, null);
        database.execSQL("INSERT INTO positions (frompos, topos) VALUES (?, ?)",
                new Object[] {fromId, toId});
    }
}
