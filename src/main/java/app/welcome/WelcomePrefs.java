package app.welcome;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {

    public Context context;

    // Shared pref mode
    private static final int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";

    public SharedPreferences pref;

    // Editor for Shared preferences
    public SharedPreferences.Editor editor;

    public WelcomePrefs(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file private to this app. Renaming PREF_NAME would leave earlier
        // stored values behind.
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Edits made through this editor persist only after commit() or apply().
        editor = pref.edit();
    }

}
