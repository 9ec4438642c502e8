/*
 * Runs the launcher screen with two controls: start opens MP3MainActivity, and any other clicked
 * view opens the splash popup menu, handled by PrivacyMenuListener.
 */
package com.andafancorp.djitanengtenribolo.offline.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.andafancorp.djitanengtenribolo.R;

import app.ui.PrivacyMenuListener;
import dialogs.DialogHost;

/**
 * The launcher screen: a menu with the privacy settings, and the way on to the main screen.
 */
public class SplashActivityAndre extends Activity implements View.OnClickListener {
    /**
     * Not final; PermissionRequester sends every request with this code, so a change here reaches
     * all of its requests.
     */
    public static int REQUEST_CODE = 100;
    public final DialogHost dialogHost = new DialogHost(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.start).setOnClickListener(this);
        findViewById(R.id.menu).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only start is checked; the else branch covers menu and any other view given this
        // listener.
        if (view.getId() == R.id.start) {
            startActivity(new Intent(this, MP3MainActivity.class));
        } else {
            // The menu is anchored to the clicked view and inflated anew on each click.
            PopupMenu menu = new PopupMenu(this, view);
            menu.inflate(R.menu.splash);
            menu.setOnMenuItemClickListener(new PrivacyMenuListener(this));
            menu.show();
        }
    }
}
