/*
 * Builds translator.db on first use by running the languages.sql asset as separate statements
 * inside one transaction. Otherwise SQLiteOpenHelper opens the existing file at version 1.
 * createDatabase must run before any other getWritableDatabase call. That call creates the file,
 * so the existence check would then skip the script.
 */
package app.translator.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the app's database, which createDatabase builds from the SQL script in the assets.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "translator.db";
    public static final String SCRIPT = "languages.sql";

    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Runs the bundled script on the first start only; later starts keep the stored data.
     */
    public void createDatabase() throws IOException {
        if (context.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        ByteArrayOutputStream script = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                script.write(buffer, 0, n);
            }
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Line comments are removed before splitting, so a '--' note holding a ';' cannot cut a
        // statement. For example "A; -- x;y\nB;" becomes "A; \nB;" and splits into "A" and " \nB".
        try {
            // The script holds no ';' inside its values, so each one ends a statement.
            for (String statement : script.toString("UTF-8").replaceAll("--[^\n]*", "").split(";")) {
                // Whitespace-only pieces, such as a newline after the last ';', are skipped rather
                // than passed to execSQL.
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            // Without this mark, endTransaction rolls every statement back, so a failure partway
            // through leaves none of the script's data.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
