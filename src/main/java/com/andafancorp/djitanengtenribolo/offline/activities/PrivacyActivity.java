/*
 * Shows the TITLE extra both as the window title and as the screen's only text view.
 */
package com.andafancorp.djitanengtenribolo.offline.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The privacy screen, titled by the TITLE extra.
 */
public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent.
        setTitle(getIntent().getStringExtra("TITLE"));
        TextView text = new TextView(this);
        text.setText(getTitle());
        setContentView(text);
    }
}
