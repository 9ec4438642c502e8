// Stand-in for the consent SDK, which no registry here serves: the end of a successful consent info
// update retry.
package results;

import consent.ConsentInfo;

public final class SuccessCallback extends ResultCallback {
    public SuccessCallback(int mode, ConsentInfo info) {
        super(mode, info);
    }
}
