// Stand-in for RecyclerView, whose AAR keeps mLayout and mLayoutSuppressed private to its package:
// a view whose layout manager scrolls rows of rowHeight pixels, one row a position.
package androidx.recyclerview.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public boolean mLayoutSuppressed;
    public LayoutManager mLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    public static class LayoutManager {
        public final int rowHeight;

        public LayoutManager(int rowHeight) {
            this.rowHeight = rowHeight;
        }

        public void smoothScrollToPosition(RecyclerView view, int position) {
            ObjectAnimator.ofInt(view, "scrollY", position * rowHeight).start();
        }
    }
}
