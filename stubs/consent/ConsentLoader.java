// Stand-in for the consent SDK, which no registry here serves: loads the next privacy-options form.
package consent;

public final class ConsentLoader implements Runnable {
    public final int mode;
    public final ConsentManager manager;

    public ConsentLoader(int mode, ConsentManager manager) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.formHolder.set(new ConsentForm());
    }
}
