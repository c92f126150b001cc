/*
 * The service registers for step counter events when it is created and turns each raw reading into
 * a running total for the day. It answers bound clients with that total through an
 * ISportStepInterface binder. All state lives in SharedPreferences under three keys: the day the
 * total belongs to, the last raw reading and the total itself. Every event reads all three and
 * rewrites them, so a new instance picks up where the last one stopped.
 */
package com.belrofen.step.lib;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the step counter sensor, whose reading is the steps since the device
 * started, and keeps them in SharedPreferences so that a restarted service goes on from them.
 */
public class TodayStepService extends Service implements SensorEventListener {
    /**
     * Package-visible so that tests can seed the stored state under the same file and keys.
     */
    static final String PREFS = "today_step";
    static final String DATE = "date";
    static final String LAST_READING = "last_reading";
    static final String STEPS = "steps";
    private SharedPreferences prefs;
    private SensorManager sensorManager;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step counter no listener is registered, and the binder keeps answering the
        // stored day's total, or 0.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the events once the service is gone; the stored state stays for the next instance.
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    private static String today() {
        // Locale.US fixes the digits and form of the date key, so the comparison in todaySteps
        // doesn't depend on the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private int todaySteps() {
        // The stored total counts only when its date is today; a missing date on the first run, or
        // an older one, gives 0.
        return today().equals(prefs.getString(DATE, null)) ? prefs.getInt(STEPS, 0) : 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int reading = (int) event.values[0];
        // -1 means no reading has been stored yet, so the first event only records a baseline and
        // adds nothing.
        int last = prefs.getInt(LAST_READING, -1);
        // On the first event of a new day this is 0, and the gap since the previous day's last
        // reading goes to the new day: last 1000 yesterday and 1004 today gives 4.
        int steps = todaySteps();
        if (last >= 0) {
            // A reading below the last one means the device restarted and counts from 0 again.
            steps += reading < last ? reading : reading - last;
        }
        // apply updates the in-memory store at once, so the next event and the binder see the new
        // values.
        prefs.edit().putString(DATE, today()).putInt(LAST_READING, reading).putInt(STEPS, steps).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new stub that reads the stored total when called, not a cached number.
        return new ISportStepInterface.Stub() {
            @Override
            public int getCurrentTimeSportStep() {
                return todaySteps();
            }
        };
    }
}
