// Stand-in for the ads SDK's logger (renamed c.c.b.a.a.v.a_2): P2 writes an error to the log.
package c.c.b.a.a.v;

import android.util.Log;

public class a_2 {

    public static final String TAG = "Ads";

    public static void P2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
