// Stand-in for RecyclerView (an AAR no registry here serves): a view with its layout manager E and
// N, set while scrolling is suppressed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public boolean N;
    public q0_2 E;

    public RecyclerView(Context context) {
        super(context);
    }
}
