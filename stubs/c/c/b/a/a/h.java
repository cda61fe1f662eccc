// Stand-in for the ads SDK's banner view (renamed c.c.b.a.a.h). It keeps what it is given and the
// lifecycle calls that reach it, and shows no ad: no ad service is reached from here.
package c.c.b.a.a;

import android.content.Context;
import android.view.View;

public class h extends View {

    public f adSize;
    public String adUnitId;
    public e request;
    public boolean paused;
    public boolean destroyed;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: keeps the request. */
    public void b(e request) {
        this.request = request;
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }
}
