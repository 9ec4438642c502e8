// Stand-in for the fragment host (an obfuscated class of an AAR no registry here serves): e is the
// activity that it belongs to.
package androidx.fragment.app;

import android.app.Activity;

public final class f0_2 {
    public final Activity e;

    public f0_2(Activity e) {
        this.e = e;
    }
}
