/*
 * Sets the filter's brightness with a seek bar over a preview view painted in the saved filter
 * color, and opens ColorActivity to change that color. Brightness is held as an overlay alpha in
 * brightnessValue. applyBrightness turns progress into that alpha and fades the preview. The value
 * is saved under "WindowBright" in the "com.example.app" preferences, the same key myService uses.
 * Saving happens in apply, or when the user lets go of the bar while myService runs, in which case
 * the service is also restarted so it reloads the value.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import callbacks.ViewCallbackDelegate;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tasks.PremiumPurchaseTask;

public class CustomizationActivity extends AppCompatActivity {

    public SeekBar brightnessSeekBar;
    public View overlayView;
    /**
     * This is the default for "int" when no color is saved, the same fallback as ColorActivity and
     * myService use for that key.
     */
    private static final int DEFAULT_COLOR = 0xf9000000;
    /**
     * Alpha from 0 to 255, last set by applyBrightness. apply and onStopTrackingTouch read it when
     * saving.
     */
    public int brightnessValue;
    public ConstraintLayout warningLayout;
    public ConstraintLayout rootLayout;
    public FrameLayout containerLayout;



    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String colorHex = "#68308f";
        int color = Color.parseColor(colorHex);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }



        if (Build.VERSION.SDK_INT >= 35) {
            EdgeToEdge.enable(this);
            setContentView(R.layout.activity_customization);
            rootLayout = findViewById(R.id.main);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewCallbackDelegate(22));
            rootLayout.setBackgroundColor(color);
        } else {
            getWindow().setStatusBarColor(color);
            setContentView(R.layout.activity_customization);
            rootLayout = findViewById(R.id.main);
        }



        Window window = getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);
        ViewCompat.requestApplyInsets(rootLayout);

        warningLayout = findViewById(R.id.warningConstraintLayout);
        brightnessSeekBar = findViewById(R.id.seekBar);
        overlayView = findViewById(R.id.overlay_view);
        containerLayout = findViewById(R.id.frame_layout);


        // Two preference files are used: "com.example.app" holds the brightness (and myService's
        // height), and "MyPref" holds the color.
        SharedPreferences pref = getSharedPreferences("com.example.app", MODE_PRIVATE);
        brightnessValue = pref.getInt("WindowBright", -1);
        // Reverses applyBrightness with truncation. With nothing saved, the -1 default gives 256 /
        // 1.7 ≈ 150.6, cut to 150, and applyBrightness(150) then sets alpha 0. A saved 255 gives
        // progress 0.
        int brightnessProg = (int) ((255 - brightnessValue) / 1.7);

        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int color1 = pref.getInt("int", DEFAULT_COLOR);


        overlayView.setBackgroundColor(color1);
        // Progress is set before the listener below is attached, so opening the screen does not
        // show the warning. applyBrightness is called directly instead.
        brightnessSeekBar.setProgress(brightnessProg);
        applyBrightness(brightnessProg);


        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Any bar change after setup shows the warning; apply hides it again.
                warningLayout.setVisibility( View.VISIBLE );
                applyBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

                // The value is saved here only when myService is running, followed by a restart so
                // the service's loadBrightness picks it up. Otherwise the change stays unsaved
                // until apply runs. If the overlay permission is gone, the value is still saved
                // but the service is left as it is.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (myService.class.getName().equals(service.service.getClassName())) {

                        SharedPreferences pref = getSharedPreferences("com.example.app", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putInt("WindowBright", brightnessValue);
                        edit.apply();


                        if (!Settings.canDrawOverlays(CustomizationActivity.this)) {
                            Toast.makeText(CustomizationActivity.this, "Overlay permission was removed. Please enable it in settings.", Toast.LENGTH_LONG).show();
                        } else {
                            stopService(new Intent(CustomizationActivity.this, myService.class));
                            Intent serviceIntent = new Intent(CustomizationActivity.this, myService.class);
                            serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android");
                            ContextCompat.startForegroundService(CustomizationActivity.this, serviceIntent);
                        }

                        break;
                    }
                }
            }
        });

        PremiumHelper premiumHelper = PremiumHelper.getInstance();
        premiumHelper.k.r("customization_screen", new Bundle[0]);
    }

    public final void applyBrightness(int progress) {
        // Uses the same formula as myService.setBrightness: progress 0 gives 255, and progress 100
        // gives 255 - 170 = 85. The alpha is then applied to the preview's background drawable.
        brightnessValue = 255 - (int) Math.abs(progress * 1.7);
        overlayView.getBackground().setAlpha(brightnessValue);
    }

    public void back1(View view) {
        finish();
    }

    public void apply(View view) {
        // Saves without restarting myService, so a running overlay picks up the value only when it
        // next reloads its preferences.
        SharedPreferences pref = getSharedPreferences("com.example.app", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("WindowBright", brightnessValue);
        edit.apply();

        Toast.makeText(CustomizationActivity.this, "Applied", Toast.LENGTH_LONG).show();
        Log.d("CustomizationActivity", String.format("onHappyMoment: Activity=%s", getClass().getSimpleName()));
        PremiumHelper instance = PremiumHelper.getInstance();
        instance.n.h = true;
        // The task runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PremiumPurchaseTask(800, instance, this, -1, null, null));
        // Hides the warning shown by bar changes, now that the value is saved.
        warningLayout.setVisibility( View.GONE );
    }

    public void color_screen(View view) {
        // Opens the color picker; any color saved there reaches the preview only when onCreate
        // here runs again.
        Intent intent = new Intent(CustomizationActivity.this, ColorActivity.class);
        startActivity(intent);
    }

    public void pattren_screen(View view) {

    }
}
