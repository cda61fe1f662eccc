// Stand-in for the ads SDK's binder interface (renamed c.c.b.a.c.a_2) and its stub a_3.
package c.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    abstract class a_3 {

        /** The interface that the binder's own process attached under this type's name, else null. */
        public static a_2 d2(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            return local instanceof a_2 ? (a_2) local : null;
        }
    }
}
