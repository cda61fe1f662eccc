// Stand-in for androidx's RecyclerView: the served library has no public A(), which TextUtil calls.
// A() describes the view's state from the view itself.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Lays out nothing here, unlike androidx's RecyclerView, which positions its children through
     * its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public String A() {
        return " " + super.toString() + ", children:" + getChildCount() + ", context:" + getContext();
    }
}
