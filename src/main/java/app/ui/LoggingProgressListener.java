package app.ui;

import android.util.Log;

import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

import listeners.ProgressListener;

/**
 * Implementation for {@link ProgressListener} which logs the progress using android's {@link
 * Log} class
 */
public final class LoggingProgressListener  implements ProgressListener{

    @Override
    public final void onProgress(int progress) {
        // The tag is the activity's fully qualified class name, and the value is logged as decimal
        // text.
        Log.d(MP3MainActivity.class.getName(), Integer.toString(progress));
    }
}
