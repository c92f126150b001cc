/*
 * Drives Main's page-facing methods under Robolectric. Each call goes through one shared
 * UZModuleContext, which keeps the last answer given to the page.
 */
package com.belrofen.step;

import static org.junit.Assert.assertEquals;

import android.hardware.SensorManager;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final UZModuleContext page = new UZModuleContext(RuntimeEnvironment.getApplication());
    private final Main main = new Main(new UZWebView());

    /**
     * Calls getStep, then reads the number field from the answer it left in the context.
     */
    private int getStep() throws JSONException {
        main.jsmethod_getStep(page);
        return page.getResult().getInt("number");
    }

    @Test
    public void testShowsToast() {
        main.jsmethod_test(page);
        assertEquals("keyil", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getStepAnswersTheStepsOnceThePollHasRun() throws JSONException {
        SensorManager sensors = ModuleExample.stepCounter();
        ModuleExample.plugIn();
        main.jsmethod_startStep(page);
        // Runs the work that startStep posted to the main looper before the first read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, getStep());
        ModuleExample.feed(sensors, "1000,1004,1010");
        // Readings alone don't change the answer; it stays 0 until the looper clock moves on.
        assertEquals(0, getStep());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // Advancing 3000 ms lets the poll run: 1000, 1004, 1010 gives 4 + 6 = 10.
        assertEquals(10, getStep());
    }

    @Test
    public void getFormatHMS() {
        // 4830000 ms is 4830 s, or 1 h 20 min 30 s.
        assertEquals("01:20:30", Main.getFormatHMS(4830000));
    }
}
