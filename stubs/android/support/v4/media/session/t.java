// Stand-in for the consent SDK, which no registry here serves (an obfuscated class of it): the end of a
// successful consent info update retry.
package android.support.v4.media.session;

import consent.ConsentInfo;
import results.ResultCallback;

public final class t extends ResultCallback {
    public t(int mode, ConsentInfo info) {
        super(mode, info);
    }
}
