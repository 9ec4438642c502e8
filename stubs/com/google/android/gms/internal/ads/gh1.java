// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: a player's audio-focus state
// (0 none, 1 held, 2 lost for now, 3 ducked) and the last command given to the player (-1 stop,
// 0 pause, 1 play).
package com.google.android.gms.internal.ads;

public class gh1 {
    public int state = 1;
    public int command = 1;

    /** Abandons audio focus. */
    public void a() {
        state = 0;
    }

    public void b(int command) {
        this.command = command;
    }

    public void c(int state) {
        this.state = state;
    }
}
