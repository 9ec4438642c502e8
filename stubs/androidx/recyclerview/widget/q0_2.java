// Stand-in for RecyclerView's layout manager (an obfuscated class of an AAR no registry here
// serves): rows of rowHeight pixels, one row a position.
package androidx.recyclerview.widget;

import android.animation.ObjectAnimator;

public class q0_2 {
    public final int rowHeight;

    public q0_2(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    /** Smooth-scrolls the view to the row of position. */
    public void y0(RecyclerView view, int position) {
        ObjectAnimator.ofInt(view, "scrollY", position * rowHeight).start();
    }
}
