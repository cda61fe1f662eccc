// Stand-in for the ads SDK's start-up entry (its renamed class b.i.b.c_2), which no registry serves.
// It sets nothing up and calls the listener back at once.
package b.i.b;

import android.content.Context;

import c.c.b.a.a.w.b_2;

public class c_2 {

    public static void M(Context context, c.c.b.a.a.w.c_2 listener) {
        listener.a(new b_2());
    }
}
