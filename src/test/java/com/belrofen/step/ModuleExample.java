/*
 * Builds the Robolectric device that Main runs on: a step counter sensor, a live TodayStepService
 * whose binder answers bind requests, and a feed that pushes raw readings to the sensor's
 * listeners. The other tests share these helpers. The order matters: stepCounter must run before
 * the service is created, because the service looks for the sensor only in onCreate. Feed reaches
 * only listeners that are already registered.
 */
package com.belrofen.step;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.belrofen.step.lib.TodayStepService;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The start: plays the engine and the device around Main. Run with
 * mvn -q test -Dtest=ModuleExample -Dreadings=1000,1004,1010
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleExample {
    /** Gives the device a step counter sensor. */
    public static SensorManager stepCounter() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // Without this the service finds no default step counter and never registers, so no
        // reading is ever counted.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        return sensors;
    }

    /** Creates the step service and hands its binder to binding, as Android would. */
    static void plugIn() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs onCreate, so the service registers its listener here.
        TodayStepService service = Robolectric.setupService(TodayStepService.class);
        // A bindService call for this component then gets this binder rather than creating another
        // service; onBind ignores its intent, so null is enough.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), service.onBind(null));
    }

    /**
     * Sends each comma-separated reading, in order, as one sensor event; every part must parse as
     * a float or the call throws.
     */
    public static void feed(SensorManager sensors, String readings) {
        for (String reading : readings.split(",")) {
            // Listeners get the event at once, so the service's stored count is already updated
            // when feed returns.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                    new float[] {Float.parseFloat(reading)}).build());
        }
    }

    @Test
    public void run() {
        SensorManager sensors = stepCounter();
        plugIn();
        UZModuleContext page = new UZModuleContext(RuntimeEnvironment.getApplication());
        Main main = new Main(new UZWebView());
        main.jsmethod_test(page);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        main.jsmethod_startStep(page);
        // Lets startStep's posted work finish, so the first getStep runs after the start is done.
        ShadowLooper.idleMainLooper();
        main.jsmethod_getStep(page);
        System.out.println("getStep: " + page.getResult());
        // Reads from the readings property, else the same three values as MainTest, which end at a
        // count of 10.
        feed(sensors, System.getProperty("readings", "1000,1004,1010"));
        // Moves the looper clock on so that the poll can read the new count before the last
        // getStep.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        main.jsmethod_getStep(page);
        System.out.println("getStep: " + page.getResult());
    }
}
