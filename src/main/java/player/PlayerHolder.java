/*
 * Static slots for one MediaPlayer and a position pair, shared by all code that uses this class.
 */
package player;

import android.media.MediaPlayer;

/**
 * The music player and its positions.
 */
public final class PlayerHolder {
    public static MediaPlayer musicPlayer;
    public static final State state = new State();

    public static final class State {
        public int position;
        public int startPosition;
    }
}
