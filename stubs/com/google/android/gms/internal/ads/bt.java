// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: an ad view that pauses while its
// window is hidden.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class bt extends View implements xs {
    public boolean paused;

    public bt(Context context) {
        super(context);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        paused = visibility != View.VISIBLE;
    }
}
