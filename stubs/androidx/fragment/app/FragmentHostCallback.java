// Stand-in for the fragment host, whose AAR keeps mActivity private: the activity it belongs to.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final Activity mActivity;

    public FragmentHostCallback(Activity mActivity) {
        this.mActivity = mActivity;
    }
}
