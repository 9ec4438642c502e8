// Stand-in for a class of the ad SDK, which no registry here serves: a player's audio-focus state
// (0 none, 1 held, 2 lost for now, 3 ducked) and the last command given to the player (-1 stop,
// 0 pause, 1 play).
package com.google.android.gms.internal.ads;

public class AudioFocusManager {
    public int state = 1;
    public int command = 1;

    public void abandonFocus() {
        state = 0;
    }

    public void setPlayerCommand(int command) {
        this.command = command;
    }

    public void setFocusState(int state) {
        this.state = state;
    }
}
