/*
 * Checks TodayStepService's counting against its stored state: a restarted instance goes on from
 * the kept count, a lower reading after a device restart is added as is, and a count kept from
 * another day is dropped. Each test creates the service with onCreate run. It reads the count
 * through the same binder interface that a client would use.
 */
package com.belrofen.step.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.RemoteException;

import com.belrofen.step.ModuleExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class TodayStepServiceTest {
    /**
     * Field initializers run before each test, so every service created later finds the sensor and
     * registers.
     */
    private final SensorManager sensors = ModuleExample.stepCounter();

    private static TodayStepService create() {
        return Robolectric.buildService(TodayStepService.class).create().get();
    }

    private static int steps(TodayStepService service) throws RemoteException {
        // asInterface on an in-process stub returns the stub itself, so the call runs directly.
        return ISportStepInterface.Stub.asInterface(service.onBind(null)).getCurrentTimeSportStep();
    }

    @Test
    public void restartedServiceGoesOnFromTodaysCount() throws RemoteException {
        TodayStepService first = create();
        ModuleExample.feed(sensors, "1000,1004");
        // Unregistering the first instance means the later feed reaches only the second.
        first.onDestroy();
        TodayStepService second = create();
        // The second instance reads the stored total 4 and last reading 1004, so 1010 adds 6 for a
        // total of 10.
        assertEquals(4, steps(second));
        ModuleExample.feed(sensors, "1010");
        assertEquals(10, steps(second));
    }

    @Test
    public void readingBelowTheLastAddsTheReading() throws RemoteException {
        TodayStepService service = create();
        ModuleExample.feed(sensors, "1000,1004,3");
        // 1000 sets the baseline and 1004 adds 4. Then 3 is below 1004, so it counts as 3 steps
        // since the restart: 7.
        assertEquals(7, steps(service));
    }

    @Test
    public void keptDateNotTodayStartsFromZero() throws RemoteException {
        // Seeds another day's state: a total of 50 and a last reading of 1000.
        RuntimeEnvironment.getApplication().getSharedPreferences(TodayStepService.PREFS, Context.MODE_PRIVATE)
                .edit().putString(TodayStepService.DATE, "2000-01-01").putInt(TodayStepService.STEPS, 50)
                .putInt(TodayStepService.LAST_READING, 1000).apply();
        TodayStepService service = create();
        // The date mismatch makes todaySteps return 0 and ignore the 50.
        assertEquals(0, steps(service));
        ModuleExample.feed(sensors, "1004");
        // The kept reading still serves as the baseline, so 1004 adds 4 to the fresh 0.
        assertEquals(4, steps(service));
    }
}
