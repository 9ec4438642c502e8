// Stand-in for the consent SDK, which no registry here serves: tells a form listener what came of a
// request: 0 no consent info, 1 not ready, 2 no error, 3 no form.
package consent;

import java.util.function.Consumer;

public final class PostRunnable implements Runnable {
    private static final String[] ERRORS = {"No consent information", "Consent information is not ready", null, "No privacy options form is available"};
    public final Consumer<String> listener;
    public final int mode;

    public PostRunnable(Consumer<String> listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        listener.accept(ERRORS[mode]);
    }
}
