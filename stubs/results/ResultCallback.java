// Stand-in for the consent SDK, which no registry here serves: the end of a consent info update retry.
package results;

import consent.ConsentInfo;

public class ResultCallback implements Runnable {
    public final int mode;
    public final ConsentInfo info;

    public ResultCallback(int mode, ConsentInfo info) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public void run() {
        info.setRetryInProgress(false);
    }
}
