/*
 * Foreground service that shows a colored, translucent filter as a system overlay window, plus a
 * second small overlay window holding an expand button. onCreate reads the color from "MyPref" and
 * the saved height and alpha from "com.example.app", sizes and tints the filter, adds both
 * windows, and wires up the buttons, seek bars and dragging. onStartCommand then posts the
 * notification the service needs to run in the foreground. The height and brightness bars write
 * their values back through setHeight and setBrightness, using the same keys as
 * CustomizationActivity. ColorActivity and CustomizationActivity stop and restart the service so
 * that a new onCreate reloads everything, and onDestroy removes whichever windows were added.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import dispatch.ClickDispatcher;

import handlers.ServiceClickHandler;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

public class myService extends Service {

    /**
     * Both window manager fields hold the WINDOW_SERVICE manager. overlayRoot and minimizedIcon
     * are added through windowManager, secondaryView through secondaryWindowManager, and onDestroy
     * removes each one through the same field it was added with.
     */
    public WindowManager windowManager;
    public View overlayRoot;
    public View panelView, bottomPanel;
    public WindowManager secondaryWindowManager;
    public SeekBar heightSeekBar, brightnessSeekBar;
    public TextView heightLabel, brightnessLabel;
    public int selectedColor;
    public ConstraintLayout controlsLayout;
    public ImageView minimizedIcon;
    public ImageView expandButton;
    public SharedPreferences.Editor edit;
    public FrameLayout container;
    /**
     * Display height in pixels, set in onCreate before the first loadHeight. It is the 100% mark
     * for the height bar and the divisor in loadHeight.
     */
    public static int screenHeight;
    public View secondaryView;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }


    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate() {
        super.onCreate();
        // Adding a TYPE_APPLICATION_OVERLAY window needs the draw-over-apps permission, so without
        // it the service stops before any view is created. The null checks in onDestroy cover this
        // path.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        secondaryWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated without a parent, so the window layout params given to addView decide its size
        // and position.
        overlayRoot = LayoutInflater.from(this).inflate(R.layout.layout_filter_overlay, null);
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        selectedColor = preferences.getInt("int", 0xf9000000);
        overlayRoot.setBackgroundColor(selectedColor);

        secondaryView = LayoutInflater.from(this).inflate(R.layout.service_show, null);

        // Views
        controlsLayout = overlayRoot.findViewById(R.id.bottom_layout);
        // The controls stay hidden until expandButton is tapped.
        controlsLayout.setVisibility(View.GONE);

        expandButton = secondaryView.findViewById(R.id.expandButton);

        container = overlayRoot.findViewById(R.id.relative_layout);

        panelView = overlayRoot.findViewById(R.id.horizontal_layout); // horizontal layout
        bottomPanel = overlayRoot.findViewById(R.id.main_layout);

        heightSeekBar = overlayRoot.findViewById(R.id.heightseekbar);
        heightSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        brightnessSeekBar = overlayRoot.findViewById(R.id.brightness);
        brightnessSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        brightnessLabel = overlayRoot.findViewById(R.id.brightness_label);
        heightLabel = overlayRoot.findViewById(R.id.height_label);

        // FLAG_NOT_TOUCHABLE lets every touch pass through the filter to the apps below. While it
        // is set, the drag and seek bar listeners on this window receive no events; expandButton's
        // click later replaces these flags.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
        );

        WindowManager.LayoutParams button = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        // Converts 25 dp to pixels and rounds up: at density 2.75 this is 68.75, so the window
        // sits 69 px below the top.
        layoutParams.y = (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);

        button.gravity = Gravity.TOP;
        button.x = 0;
        button.y = (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);

        // Assigning replaces the constructor's flags with this full set. FLAG_NOT_TOUCH_MODAL
        // sends touches outside the button to the windows behind it.
        button.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // The button window wraps its content and is centered at the top, unlike the full-width
        // filter.
        button.width = WindowManager.LayoutParams.WRAP_CONTENT;
        button.height = WindowManager.LayoutParams.WRAP_CONTENT;
        button.gravity = Gravity.TOP | Gravity.CENTER;

        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // Height and alpha are applied before addView so the filter first appears at its saved
        // size. The seek bar listeners are attached further down, so these setProgress calls leave
        // the percent labels as inflated.
        loadHeight();
        loadBrightness();


        windowManager.addView(overlayRoot, layoutParams);
        secondaryWindowManager.addView(secondaryView, button);

        panelView.setOnClickListener(new ServiceClickHandler(this, 4));

        overlayRoot.findViewById(R.id.color_filter).setOnClickListener(new ClickDispatcher(this, 5));

        // Minimizing hides the filter and its panels and adds a separate draggable icon window at
        // the top-left, 100 px down. The icon's click listener is set after its touch listener.
        overlayRoot.findViewById(R.id.minimize_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayRoot.setVisibility(View.GONE);
                panelView.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);

                // A new icon view is built on each minimize. The field keeps the latest one, which
                // onDestroy removes if it is still attached.
                minimizedIcon = new ImageView(myService.this);
                minimizedIcon.setImageResource(R.drawable.app_logo_img);
                minimizedIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                minimizedIcon.setPadding(8, 8, 8, 8);
                minimizedIcon.setAdjustViewBounds(true);
                Drawable background = getResources().getDrawable(R.drawable.cirlce);
                minimizedIcon.setBackground(background);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(60, 60);
                minimizedIcon.setLayoutParams(params1);

                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.x = 0;
                params.y = 100;

                windowManager.addView(minimizedIcon, params);

                try {
                    minimizedIcon.setOnTouchListener(new View.OnTouchListener() {

                        int startX , startY;
                        float downRawX,downRawY;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    startX = params.x;
                                    startY = params.y;
                                    downRawX = event.getRawX();
                                    downRawY = event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // The new position is the start position plus the finger's
                                    // movement in raw screen coordinates, so the icon's own motion
                                    // does not feed back. For example, start x 0 and a finger
                                    // moving from raw x 40 to 140 give x 100.
                                    params.x = startX + (int) (event.getRawX() - downRawX);
                                    params.y = startY + (int) (event.getRawY() - downRawY);


                                    windowManager.updateViewLayout(minimizedIcon, params);
                                    break;
                                case MotionEvent.ACTION_UP:
                                    // A drag ends as a cancel, so only a tap reaches the click
                                    // listener.
                                    if (Math.abs(event.getRawX() - downRawX) >= 10 || Math.abs(event.getRawY() - downRawY) >= 10) {
                                        event.setAction(MotionEvent.ACTION_CANCEL);
                                    }
                                    break;
                            }
                            // Returning false for every action leaves the view's own touch
                            // handling running, which is what delivers a tap to the click listener
                            // set below.
                            return false;
                        }
                    });
                }catch (Exception e){}

                minimizedIcon.setOnClickListener(new listeners.ClickListenerAdapter(myService.this, 8));

            }
        });

        ((ImageView) overlayRoot.findViewById(R.id.restore_button)).setOnClickListener(new adapters.ClickListenerAdapter(this, 7));

        panelView.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);

        expandButton.setVisibility(View.VISIBLE);

        loadHeight();
        loadBrightness();

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlsLayout.setVisibility(View.VISIBLE);
                panelView.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.VISIBLE);
                expandButton.setVisibility(View.GONE);

                WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlayRoot.getLayoutParams();
                // Replacing the flags drops FLAG_NOT_TOUCHABLE, so from here on the filter window
                // takes touches for the seek bars and dragging, while still not taking focus.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                windowManager.updateViewLayout(overlayRoot, params);

            }
        });

        heightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The label shows the raw progress as a percent; setHeight may still ignore values
                // that are too small.
                heightLabel.setText(String.valueOf(progress) + " %");
                setHeight(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                brightnessLabel.setText(String.valueOf(progress) + " %");
                setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        overlayRoot.findViewById(R.id.main).setOnTouchListener(new View.OnTouchListener() {
            private int startX, startY;
            private float downRawX, downRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ACTION_DOWN records the window and finger positions. Returning true
                        // claims the gesture so that MOVE and UP arrive here.
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Moves the filter window by the finger's raw movement, the same way the
                        // minimized icon is dragged, using the params object given to addView.
                        layoutParams.x = startX + (int) (event.getRawX() - downRawX);
                        layoutParams.y = startY + (int) (event.getRawY() - downRawY);
                        windowManager.updateViewLayout(overlayRoot, layoutParams);
                        return true;

                    case MotionEvent.ACTION_UP:
                        int offsetX = (int) (event.getRawX() - downRawX);
                        int offsetY = (int) (event.getRawY() - downRawY);
                        // Movement under 10 px on both axes counts as a tap, for example lifting 6
                        // px right and 3 px down. A tap while horizontal_layout is showing swaps
                        // it for the bottom panel.
                        boolean isClick = Math.abs(offsetX) < 10 && Math.abs(offsetY) < 10;

                        if (isClick && (overlayRoot == null
                                || overlayRoot.findViewById(R.id.horizontal_layout).getVisibility() == View.VISIBLE)) {
                            panelView.setVisibility(View.GONE);
                            bottomPanel.setVisibility(View.VISIBLE);
                        }
                        return true;
                }
                return false;
            }
        });
    }

    public final void setBrightness(int progress) {
        // Maps progress to window alpha as 255 minus 1.7 times progress, truncated: 50 gives 255 -
        // 85 = 170, and 100 gives 85. The value is applied to the background and saved under
        // "WindowBright" on every change.
        int brightnessValue = 255 - (int) Math.abs(progress * 1.7);
        overlayRoot.getBackground().setAlpha(brightnessValue);
        edit = getSharedPreferences("com.example.app", MODE_PRIVATE).edit();
        edit.putInt("WindowBright", brightnessValue);
        edit.apply();
    }

    public final void setHeight(int progress) {
        try {
            // Values here are pixels, since screenHeight and getDimension both give pixels.
            // Multiplying before dividing keeps integer precision, for example 2400 * 50 / 100 =
            // 1200.
            int newHeightDp = screenHeight * progress / 100;
            int minHeightDp = (int) getResources().getDimension(R.dimen.indicator_height);
            int indicatorHeightDp = (int) getResources().getDimension(R.dimen.indicator_margin);
            int minimumHeight = minHeightDp + indicatorHeightDp;
            // Heights at or below the two dimensions combined are ignored, neither applied nor
            // saved, so the filter keeps its previous height.
            if (newHeightDp > minimumHeight) {
                FrameLayout.LayoutParams validLayoutParams = new FrameLayout.LayoutParams(
                        Resources.getSystem().getDisplayMetrics().widthPixels,
                        newHeightDp);

                View mainLayout = overlayRoot.findViewById(R.id.main);

                mainLayout.setLayoutParams(validLayoutParams);

                edit = getSharedPreferences("com.example.app", MODE_PRIVATE).edit();
                edit.putInt("WindowHeight", newHeightDp);
                edit.apply();

            }
        } catch (Exception e) {
            // Any exception during resizing is printed, and the method returns without saving.
            e.printStackTrace();
        }
    }

    public final void loadHeight() {
        SharedPreferences preferences = getSharedPreferences("com.example.app", MODE_PRIVATE);
        int saveHeight = preferences.getInt("WindowHeight", -1);
        // With nothing saved, 50% is applied and, through setHeight, also saved.
        if (saveHeight == -1) {
            if (heightSeekBar != null) {
                heightSeekBar.setProgress(50);
            }
            setHeight(50);
            return;
        }


        // Converts the saved pixels back to percent with integer division: 1200 * 100 / 2400 = 50.
        // The percent is taken against the current screenHeight.
        int heightProg = saveHeight * 100 / screenHeight;
        if (heightSeekBar != null) {
            heightSeekBar.setProgress(heightProg);
        }
        setHeight(heightProg);
    }

    public final void loadBrightness() {
        SharedPreferences preferences = getSharedPreferences("com.example.app", MODE_PRIVATE);
        int brightness = preferences.getInt("WindowBright", -1);
        // With nothing saved, progress 50 is applied, so alpha 170 is stored by setBrightness.
        if (brightness == -1) {
            if (brightnessSeekBar != null) {
                brightnessSeekBar.setProgress(50);
            }
            setBrightness(50);
            return;
        }

        // Rounding up undoes setBrightness's truncation, so alpha 199 gives progress 33 and is saved
        // unchanged.
        int brightnessProg = (int) Math.ceil((255 - brightness) / 1.7);
        if (brightnessSeekBar != null) {
            brightnessSeekBar.setProgress(brightnessProg);
        }
        setBrightness(brightnessProg);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The "inputExtra" text sent by the activities becomes the notification's content text.
        String input = intent.getStringExtra("inputExtra");

        NotificationChannel serviceChannel = new NotificationChannel(
                "ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists changes nothing, so this can run on every start.
        if (manager != null) {
            manager.createNotificationChannel(serviceChannel);
        }

        // Flag is depending on Android version
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must state its mutability. Either branch opens
        // MainActivity when the notification is tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, MainActivity.class),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, MainActivity.class),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        // From API 34 a foreground service must pass a type to startForeground. Special use is
        // given here, and it must be one of the types declared for the service in the app
        // manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
            notification.setContentTitle("Foreground Service");
            notification.setContentText(input);
            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setContentIntent(pendingIntent);
            Notification foregroundNotification = notification.build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, 1, foregroundNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, 1, foregroundNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(1, foregroundNotification);
            }
        }else{
            // Below API 34, the same notification is posted through startForeground without a
            // type.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
            notification.setContentTitle("Foreground Service");
            notification.setContentText(input);
            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setContentIntent(pendingIntent);
            Notification foregroundNotification = notification.build();

            startForeground(1, foregroundNotification);
        }
        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed. It runs again only when an activity starts it.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each removal is guarded so that windows never added, as on the stopSelf path in
        // onCreate, are skipped. The icon is removed only while it is still attached to a window.
        if (overlayRoot != null) windowManager.removeView(overlayRoot);
        if (secondaryView != null ) secondaryWindowManager.removeView(secondaryView);
        if (minimizedIcon != null && minimizedIcon.getParent() != null) windowManager.removeView(minimizedIcon);
    }
}
