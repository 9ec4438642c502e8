/*
 * Exit confirmation handler. Mode 0 stops the shared music and sound players if they are playing,
 * then finishes the host activity. Any other mode sends the task to the background and leaves
 * playback running.
 */
package app.ui;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentHostCallback;

import player.PlayerHolder;
import sound.SoundHolder;

/**
 * 对话框确认退出的按钮的监听处理
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final FragmentHostCallback host;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                MediaPlayer musicPlayer = PlayerHolder.musicPlayer;
                if (musicPlayer != null && musicPlayer.isPlaying()) {
                    musicPlayer.stop();
                    // Both stored positions are reset to 0 only when music was actually playing. A
                    // player that was not playing keeps its stored positions.
                    PlayerHolder.state.position = 0;
                    PlayerHolder.state.startPosition = 0;
                }
                MediaPlayer soundPlayer = SoundHolder.soundPlayer;
                if (soundPlayer != null && soundPlayer.isPlaying()) {
                    soundPlayer.stop();
                }
                host.mActivity.finish();
                return;
            default:
                host.mActivity.moveTaskToBack(true);
                return;
        }
    }

    public ExitDialogListener(FragmentHostCallback host, int mode) {
        this.host = host;
        this.mode = mode;
    }
}
