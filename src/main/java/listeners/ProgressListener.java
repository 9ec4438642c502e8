package listeners;

import progress.ProgressCallback;

/**
 * Listens for progress; as a {@link ProgressCallback} it hands each update on to onProgress.
 */
public interface ProgressListener extends ProgressCallback {
    void onProgress(int progress);

    @Override
    default void update(int value) {
        onProgress(value);
    }
}
