// Stand-in for a class of the ad SDK, which no registry here serves: the audio-focus listener of a player.
package com.google.android.gms.internal.ads;

public final class AudioFocusListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }
}
