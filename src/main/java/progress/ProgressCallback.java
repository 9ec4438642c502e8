package progress;

/**
 * Receives a progress value.
 */
public interface ProgressCallback {
    void update(int value);
}
