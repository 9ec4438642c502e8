package com.andafancorp.djitanengtenribolo.offline.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The play screen: shows which play list was chosen on the main screen.
 */
public class PlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(MP3MainActivity.playListKey == null ? "Belum ada daftar putar" : "Play List " + MP3MainActivity.playListIndex);
        setTitle(text.getText());
        setContentView(text);
    }
}
