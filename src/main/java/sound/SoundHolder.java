package sound;

import android.media.MediaPlayer;

/**
 * The sound player.
 */
public final class SoundHolder {
    public static MediaPlayer soundPlayer;
}
