// Stand-in for a class of the ad SDK, which no registry here serves: an ad view that pauses while its
// window is hidden.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class AdContentView extends View implements WindowListener {
    public boolean paused;

    public AdContentView(Context context) {
        super(context);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        paused = visibility != View.VISIBLE;
    }
}
