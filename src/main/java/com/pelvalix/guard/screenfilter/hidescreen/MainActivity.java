package com.pelvalix.guard.screenfilter.hidescreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Where the intro ends and the filter's notification leads: starts and stops myService, and opens
 * CustomizationActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Without overlay permission myService would stop itself, so the system's permission screen
     * opens instead.
     */
    public void startFilter(View view) {
        if (!Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
            return;
        }
        Intent serviceIntent = new Intent(MainActivity.this, myService.class);
        serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android");
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    public void stopFilter(View view) {
        stopService(new Intent(MainActivity.this, myService.class));
    }

    public void customize(View view) {
        startActivity(new Intent(MainActivity.this, CustomizationActivity.class));
    }
}
