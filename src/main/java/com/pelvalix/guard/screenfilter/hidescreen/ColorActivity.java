/*
 * Lets the user pick the filter color and stores it in the "MyPref" preferences, where myService
 * reads it when it builds its overlay. onCreate styles the status bar area, starts the picker from
 * the saved "int" color and subscribes a ColorPickListener to it. hj writes selectedColor under
 * two keys. If myService is running, hj also stops and restarts it so that a fresh instance draws
 * the new color. gh pushes the picker's starting color out again.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import callbacks.ViewCallbackDelegate;

import colorpick.ColorPickListener;

import com.pelvalix.guard.screenfilter.hidescreen.colorpicker.ColorPickerView;

import java.util.Locale;

public class ColorActivity extends AppCompatActivity {
    public ColorPickerView colorPicker;
    public TextView colorCodeText;
    public View previewView;
    /**
     * Color that hj saves. onCreate seeds it from the saved "int" value, and hj stores whatever it
     * holds at the moment it runs.
     */
    public int selectedColor;
    public ConstraintLayout rootLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color);
        String colorHex = "#68308f";
        int color = Color.parseColor(colorHex);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }


        // From API 35 the window is drawn edge to edge, so the fixed color is painted on the root
        // layout behind the status bar and an insets listener is set on it. Older versions color
        // the status bar itself instead.
        if (Build.VERSION.SDK_INT >= 35) {
            EdgeToEdge.enable(this);
            setContentView(R.layout.activity_color);
            rootLayout = findViewById(R.id.main);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewCallbackDelegate(22));
            rootLayout.setBackgroundColor(color);
        } else {
            getWindow().setStatusBarColor(color);
            setContentView(R.layout.activity_color);
            rootLayout = findViewById(R.id.main);
        }



        Window window = getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        // Passing false keeps the status bar icons light so they stay readable on the colored
        // background.
        controller.setAppearanceLightStatusBars(false);
        // Asks for insets to be dispatched again, so any listener set on the root above receives
        // them for the newly set content.
        ViewCompat.requestApplyInsets(rootLayout);

        colorPicker = findViewById(R.id.holocolorpicker);
        previewView = findViewById(R.id.color_preview);
        colorCodeText = findViewById(R.id.color_code);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Falls back to the same default as myService and CustomizationActivity when no color has
        // been saved yet.
        selectedColor = sharedPreferences.getInt("int", 0xf9000000);
        colorPicker.setInitialColor(selectedColor);
        colorPicker.setEnabledAlpha(true);

        colorPicker.subscribe(new ColorPickListener(this));
    }

    public void back(View view) {
        finish();
    }


    /**
     * Sends colorPicker.initialColor out through the picker's emitter. This method itself writes
     * no preference.
     */
    public void gh(View view) {
        colorPicker.emitter.emit(colorPicker.initialColor, true);
    }




    public void hj(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        // Both forms are written: a hex string from toHexString, and the raw int under "int",
        // which is the key myService and CustomizationActivity read.
        myEdit.putString("color", toHexString(selectedColor));
        myEdit.putInt("int", selectedColor);
        myEdit.apply();

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        boolean serviceFound = false;

        // Looks for myService among running services by class name. On recent platform versions
        // this list holds only the app's own services, which is all this check needs.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (myService.class.getName().equals(service.service.getClassName())) {
                serviceFound = true;

                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "Overlay permission was removed. Please enable it in settings.", Toast.LENGTH_LONG).show();
                } else {
                    // Stopping before starting makes the next start build a new instance whose
                    // onCreate reads the color just written. apply() updates the in-memory
                    // preferences at once, so the new value is already visible there.
                    stopService(new Intent(ColorActivity.this, myService.class));
                    Intent serviceIntent = new Intent(ColorActivity.this, myService.class);
                    serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android");
                    ContextCompat.startForegroundService(this, serviceIntent);
                }

                break;
            }
        }

        // The toast shows only when the service is not running; a running service gets the restart
        // instead.
        if(!serviceFound){
            Toast.makeText(this, "Color Selected", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Packs the four channels as two upper-case hex digits each, alpha first. For example, alpha
     * 128, red 255, green 0, blue 0 gives "0x80FF0000".
     */
    public static String toHexString(int color) {
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
