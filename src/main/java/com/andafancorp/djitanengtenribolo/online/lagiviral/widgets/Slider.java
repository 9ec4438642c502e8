package com.andafancorp.djitanengtenribolo.online.lagiviral.widgets;

import android.content.Context;
import android.widget.SeekBar;

/**
 * A slider that shows its value on a seek bar.
 */
public class Slider extends SeekBar {
    public Slider(Context context) {
        super(context);
    }

    public void setValue(int value) {
        setProgress(value);
    }
}
